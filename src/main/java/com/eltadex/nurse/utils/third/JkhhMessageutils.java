package com.eltadex.nurse.utils.third;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.eltadex.nurse.application.JKHHApp;
import com.eltadex.nurse.application.MyString;
import com.eltadex.nurse.application.URLConstant;
import com.eltadex.nurse.bean.GuanKanQxbean;
import com.eltadex.nurse.bean.baoxianBean;
import com.eltadex.nurse.bean.wodeHuanzhe;
import com.eltadex.nurse.net.MyCallBack;
import com.eltadex.nurse.net.MyNetClient;
import com.eltadex.nurse.ui.activity.activity.BindingActivity;
import com.eltadex.nurse.ui.activity.activity.BuyActivity;
import com.eltadex.nurse.ui.activity.activity.CoursePackageActivity;
import com.eltadex.nurse.ui.activity.activity.TestNumberActivity;
import com.eltadex.nurse.ui.activity.activity.frozenActivity;
import com.eltadex.nurse.ui.activity.download.DownLoadActivity;
import com.eltadex.nurse.ui.activity.download.DownLoadVipPage;
import com.eltadex.nurse.ui.activity.login.LoginActivity;
import com.eltadex.nurse.ui.activity.main.MainActivity;
import com.eltadex.nurse.ui.activity.pager.ServiceBuyPage;
import com.eltadex.nurse.ui.activity.pager.improveInformation;
import com.eltadex.nurse.ui.activity.payresult.ExpritCourseActivity;
import com.eltadex.nurse.ui.fragment.service.MyServiceOrderList;
import com.eltadex.nurse.ui.fragment.service.QianMing1page;
import com.eltadex.nurse.ui.fragment.service.QianMing2page;
import com.eltadex.nurse.ui.fragment.service.ServiceCaseList;
import com.eltadex.nurse.ui.fragment.service.ServiceJianKangList;
import com.eltadex.nurse.ui.fragment.service.ServiceOrderList;
import com.eltadex.nurse.ui.fragment.service.ServiceProjectList;
import com.eltadex.nurse.ui.fragment.service.ServiceQitaList;
import com.eltadex.nurse.ui.fragment.service.ServiceZhishiList;
import com.eltadex.nurse.ui.listpage.BusinessList;
import com.eltadex.nurse.ui.listpage.Collectpager;
import com.eltadex.nurse.ui.listpage.CourseClassificationActivity;
import com.eltadex.nurse.ui.listpage.GoodsList;
import com.eltadex.nurse.ui.listpage.IncomeAndExpendPage;
import com.eltadex.nurse.ui.listpage.MessageActivity;
import com.eltadex.nurse.ui.listpage.MyCourseActivity;
import com.eltadex.nurse.ui.listpage.MyMemberListActivity;
import com.eltadex.nurse.ui.listpage.MyTestList;
import com.eltadex.nurse.ui.listpage.VipCourseList;
import com.eltadex.nurse.ui.listpage.WorkMyTeamActivity;
import com.eltadex.nurse.ui.listpage.order.WorkMyOrderActivity;
import com.eltadex.nurse.ui.listpage.order.WorkServiceOrderActivity;
import com.eltadex.nurse.ui.main_me.activity.CertificateActivity;
import com.eltadex.nurse.ui.main_me.activity.CouponActivity;
import com.eltadex.nurse.ui.main_me.activity.CustomerServiceActivity;
import com.eltadex.nurse.ui.main_me.activity.EditMeCorterActivity;
import com.eltadex.nurse.ui.main_me.activity.HospitalActivity;
import com.eltadex.nurse.ui.main_me.activity.MeCenterActivity;
import com.eltadex.nurse.ui.main_me.activity.SetActivity;
import com.eltadex.nurse.ui.main_me.activity.SkillActivity;
import com.eltadex.nurse.ui.main_me.activity.WallectActivity;
import com.eltadex.nurse.ui.main_work.activity.MemberDetailsActivity;
import com.eltadex.nurse.ui.main_work.activity.RecommendServiceActivity;
import com.eltadex.nurse.ui.webview.XiaoeSdkActivity;
import com.eltadex.nurse.utils.ActManager;
import com.eltadex.nurse.utils.ActTo;
import com.eltadex.nurse.utils.AppUtils;
import com.eltadex.nurse.utils.DialogHelp;
import com.eltadex.nurse.utils.EventReportingUtils;
import com.eltadex.nurse.utils.JsonUtils;
import com.eltadex.nurse.utils.JsonUtilsObj;
import com.eltadex.nurse.utils.KLog;
import com.eltadex.nurse.utils.SpUtils;
import com.eltadex.nurse.utils.UIUtils;
import com.eltadex.nurse.utils.ZzTool;
import com.eltadex.nurse.widget.pdf.PDFPlayerPageVertical;
import com.eltadex.nurse.widget.pdf.PDFTabList;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

public class JkhhMessageutils {

    /**
     * 按跳转链接打开对应页面
     */
    public static void toUrl(final Context ctx, String str) {
        if (ZzTool.isEmpty(str)) {
            return;
        }

        KLog.log("redirectLink", str, MyString.listTab.keySet().contains(str));

        if (str.endsWith(".pdf")) {
            ActManager.ShowPagerFromAct(ctx, PDFPlayerPageVertical.class, "", str);
            return;
        }
        if (!SpUtils.getCurrentUser().isLogin()) {
            UIUtils.showOnMain("请重新登录");
            ActTo.goClear(JKHHApp.ctx, LoginActivity.class);
            return;
        }
        if (str.equals("nurse://study.type")) {//课程分类页
            ActManager.ShowPagerFromAct(ctx, CourseClassificationActivity.class, "分类", "");
        } else if (str.startsWith("nurse://weixin.kf?url=")) {//微信客服链接
            ActTo.openLLQ(ctx, JsonUtilsObj.getUrlParamValue(str, "url"));
        } else if (str.equals("nurse://vip.my.course")) {//我的学习记录
            ActManager.ShowPagerFromAct(ctx, VipCourseList.class, "学习记录", "");
        } else if (str.equals("nurse://vip.download")) {//下载记录
            ActManager.ShowPagerFromAct(ctx, DownLoadVipPage.class, "下载记录", "");
        } else if (str.equals("nurse://vip.orders")) {//交易记录
            ActManager.ShowPagerFromAct(ctx, BusinessList.class, "交易记录", "");
        } else if (str.startsWith("nurse://service.insurance?id=")) {//服务中保险
            String orderId = JsonUtilsObj.getUrlParamValue(str, "id");
            MyNetClient.get().getInsurancePdfUrlByOrder(orderId, new MyCallBack(ctx) {
                @Override
                public void onReceiveData(final String error) {
                    final List<baoxianBean> list = JsonUtils.list(error, baoxianBean.class);
                    if (ZzTool.isNoNull(list)) {
                        if (list.size() == 1) {
                            ActManager.ShowPagerFromAct(ctx, PDFPlayerPageVertical.class, list.get(0).getInsuranceName(), list.get(0).getInsuranceUrl());
                        } else {
                            /**使用TabList，多个保险可以切换查看*/
                            ActManager.ShowPagerFromAct(ctx, PDFTabList.class, "服务中保险", error);
                        }
                    }
                }

                @Override
                public void onReceiveError(String error, int errorCode) {
                }
            });
        } else if (str.startsWith("nurse://xiaoe?")) {
            final String url = JsonUtilsObj.getUrlParamValue(str, "url");
            if ("1".equals(JsonUtilsObj.getUrlParamValue(str, "limitFlag"))) {
                String zhuboName = ZzTool.substring(url, "alive/", "?");
                MyNetClient.get().getZhiboQx(zhuboName, new MyCallBack(ctx) {
                    @Override
                    public void onReceiveData(final String error) {
                        GuanKanQxbean guanKanQxbean = JsonUtils.bean(error, GuanKanQxbean.class);
                        if (guanKanQxbean.getWatchLimitState() == 1) {
                            ActTo.go(ctx, XiaoeSdkActivity.class, url, "");
                        } else {
                            DialogHelp.getMessageDialog(ctx, guanKanQxbean.getAlertMessage(),
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                        }
                                    });
                        }
                    }

                    @Override
                    public void onReceiveError(String error, int errorCode) {
                    }
                });
            } else {
                ActTo.go(ctx, XiaoeSdkActivity.class, url, "");
            }
        } else if (str.startsWith("nurse://service.confirm?")) {//双方确认
            String cameraReocrdId = JsonUtilsObj.getUrlParamValue(str, "recordId");
            ActManager.ShowPagerFromAct(ctx, QianMing2page.class, "双方确认服务", cameraReocrdId);
        } else if (str.startsWith("nurse://weixin.mp?")) {//打开小程序
            String userName = JsonUtilsObj.getUrlParamValue(str, "userName");
            String path = JsonUtilsObj.getUrlParamValue(str, "path");
            IWXAPI api = WXAPIFactory.createWXAPI(ctx, URLConstant.WEICHAT_APPID);
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = userName;
            req.path = path;
            req.miniprogramType = 0;
            api.sendReq(req);
        } else if (str.startsWith("nurse://service.health.record")) {//健康档案
            ActManager.ShowPagerFromAct(ctx, ServiceJianKangList.class, "健康档案", "");
        } else if (str.startsWith("nurse://otherPager?")) {//打开 androidPager 中查询出的页面。查询结果正常情况应该是唯一的
            String stringPager = JsonUtilsObj.getUrlParamValue(str, "androidPager");
            List<String> list = AppUtils.getClasses(ctx, stringPager);
            if (ZzTool.isNoNull(list) && list.size() == 1) {
                String title = JsonUtilsObj.getUrlParamValue(str, "title");
                String param = JsonUtilsObj.getUrlParamValue(str, "paramet");
                Class c = JsonUtils.getClass(list.get(0));
                ActManager.ShowPagerFromAct(ctx, c, title, param);
            } else {
                KLog.log("androidPager匹配失败", stringPager, list.toString());
            }
        } else if (str.startsWith("nurse://service.agree?")) {//知情同意书
            ActManager.ShowPagerFromAct(ctx, QianMing1page.class, "知情同意书", str);
        } else if (str.startsWith("nurse://service.project")) {//护理服务项目
            ActManager.ShowPagerFromAct(ctx, ServiceProjectList.class, "护理服务项目", "");
        } else if (str.startsWith("nurse://service.knowledge")) {//护理小知识
            ActManager.ShowPagerFromAct(ctx, ServiceZhishiList.class, "护理服务小知识", "");
        } else if (str.startsWith("nurse://service.course")) {//其他课程
            ActManager.ShowPagerFromAct(ctx, ServiceQitaList.class, "其他课程", "");
        } else if (str.startsWith("nurse://service.case")) {//服务案例
            ActManager.ShowPagerFromAct(ctx, ServiceCaseList.class, "服务案例", "");
        } else if (str.startsWith("nurse://service.wait")) {//护理服务订单
            ActManager.ShowPagerFromAct(ctx, ServiceOrderList.class, "服务订单", "");
        } else if (str.startsWith("nurse://study.course.detail.try?operateCourseId=")) {//限时课程详情
            String updateCourseId = ZzTool.getSubstringId(str, "?operateCourseId=");
            EventReportingUtils.saveEventInfoId(ctx, "B000005", "B000005-005", updateCourseId);
            ActManager.goToCourseDetailFromActFor(ctx, updateCourseId, "", "", "", "1", 110);
        } else if (str.startsWith("nurse://course.buy?courseId=")) {//购买课程下单
            String updateCourseId = ZzTool.getSubstringId(str, "?courseId=");
            Intent intent = new Intent(ctx, BuyActivity.class);
            intent.putExtra("courseId", updateCourseId);
            ActTo.go(ctx, intent, 177);
        } else if (str.startsWith("nurse://callCenter?")) {//在线客服
            ActTo.go(ctx, CustomerServiceActivity.class, str, "");
        } else if (str.startsWith("nurse://callCenter")) {//在线客服
            ActTo.go(ctx, CustomerServiceActivity.class);
        } else if (str.startsWith("nurse://jumpIMP2P?id=")) {//私聊跳转
            String userid = JsonUtilsObj.getUrlParamValue(str, "id");
            MyNetClient.get().getMyPatientCardDetail(userid, new MyCallBack(ctx) {
                @Override
                public void onReceiveData(String error) {
                    wodeHuanzhe bean = JsonUtils.bean(error, wodeHuanzhe.class);
                }

                @Override
                public void onReceiveError(String error, int errorCode) {
                }
            });
        } else if (str.startsWith("nurse://study.home?channelCode=")) {//课程的tab
            String channelCode = JsonUtilsObj.getUrlParamValue(str, "channelCode");
            KLog.log("channelCode", channelCode);
            if (ctx instanceof MainActivity) {
                ((MainActivity) ctx).setChannel(channelCode);
            } else {
                ActTo.goHomeSelect(ctx, "nurse://study.home", channelCode);
            }
        } else if (str.startsWith("nurse://news.home?channelCode=")) {//资讯的tab
            String channelCode = JsonUtilsObj.getUrlParamValue(str, "channelCode");
            if (ctx instanceof MainActivity) {
                ((MainActivity) ctx).setFristChannel(channelCode);
            } else {
                ActTo.goHomeSelect(ctx, "nurse://news.home", channelCode);
            }
        } else if (MyString.listTab.keySet().contains(str)) {
            /**首页各tab*/
            KLog.log("redirectLink", str);
            if (ctx instanceof MainActivity) {
                ((MainActivity) ctx).setCurrentItem(str);
            } else {
                ActTo.goHomeSelect(ctx, str, "");
            }
        } else if (str.startsWith("nurse://mine.basicInfo")) {//完善信息
            ActManager.ShowPagerFromAct(ctx, improveInformation.class, "完善信息", "");
        } else if (str.startsWith("nurse://study.type")) {//课程分类页
            ActManager.ShowPagerFromAct(ctx, CourseClassificationActivity.class, "分类", "");
        } else if (str.startsWith("nurse://study.introduce")) {
            String id = str.substring(str.indexOf("?id=")).replace("?id=", "");
            ActManager.goWebView(ctx, URLConstant.Base_h5 + "courseDetails.html?courseId=" + id);
        } else if (str.startsWith("nurse://study.courseDetail")) {//课程推广
            String id = str.substring(str.indexOf("?courseId=")).replace("?courseId=", "");
            ActManager.goWebView(ctx, URLConstant.Base_h5 + "courseDetails.html?courseId=" + id);
        } else if (str.startsWith("nurse://course.check.myCourse")) {//已购买课程
            str = str.replace("undefined", "").replace("null", "");
            String operateCourseId = JsonUtilsObj.getUrlParamValue(str, "operateCourseId");
            String courseName = JsonUtilsObj.getUrlParamValue(str, "courseName");
            String coursePackageId = JsonUtilsObj.getUrlParamValue(str, "coursePackageId");
            String atomicCourseId = JsonUtilsObj.getUrlParamValue(str, "atomicCourseId");
            String knowledgeId = JsonUtilsObj.getUrlParamValue(str, "knowledgeId");
            String studySource = JsonUtilsObj.getUrlParamValue(str, "courseType");
            if (str.contains("courseType=2")) {
                Intent intent = new Intent(ctx, CoursePackageActivity.class);
                intent.putExtra("operateCourseId", operateCourseId);
                intent.putExtra("courseName", courseName);
                ActTo.go(ctx, intent, 1);
            } else if (str.contains("pastDueFlag=1")) {
                Intent intent = new Intent(ctx, ExpritCourseActivity.class);
                intent.putExtra("courseId", operateCourseId);
                ctx.startActivity(intent);
            } else if (str.contains("frozenFlag=1")) {
                ctx.startActivity(new Intent(ctx, frozenActivity.class));
            } else {
                ActManager.goToCourseDetailFromActFor(ctx, operateCourseId, coursePackageId, atomicCourseId, knowledgeId, "0", studySource, 0);
            }
        } else if (str.startsWith("nurse://study.course.detail.try")) {//限时课程详情
            String opera = str.substring(str.indexOf("operateCourseId="), str.indexOf("&coursePackageId=")).replace("operateCourseId=", "");
            String coursePack = str.substring(str.indexOf("coursePackageId="), str.indexOf("&atomicCourseId=")).replace("coursePackageId=", "");
            String atomic = str.substring(str.indexOf("atomicCourseId="), str.indexOf("&knowledgeId=")).replace("atomicCourseId=", "");
            String knowledge = str.substring(str.indexOf("knowledgeId="));
            ActManager.goToCourseDetailFromActFor(ctx, opera, coursePack, atomic, knowledge, "1", 110);
        } else if (str.startsWith("nurse://study.my.course")) {//我的课程
            ActManager.ShowPagerFromAct(ctx, MyCourseActivity.class, "我的课程", "");
        } else if (str.startsWith("nurse://study.plan")) {//课程学习计划
            String id = str.substring(str.indexOf("?courseId=")).replace("?courseId=", "");
            ActManager.goWebView(ctx, URLConstant.Base_h5 + "studyPlan.html?courseId=" + id);
        } else if (str.startsWith("nurse://study.course.detail")) {//课程详情
            String updateCourseId = JsonUtilsObj.getUrlParamValue(str, "operateCourseId");
            String coursePackageId = JsonUtilsObj.getUrlParamValue(str, "coursePackageId");
            String atomicCourseId = JsonUtilsObj.getUrlParamValue(str, "atomicCourseId");
            String knowledgeId = JsonUtilsObj.getUrlParamValue(str, "knowledgeId");
            ActManager.goToCourseDetailFromActFor(ctx, updateCourseId, coursePackageId, atomicCourseId, knowledgeId, "0", 110);
        } else if (str.startsWith("nurse://study.course.expired")) {//课程过期
            String id = str.substring(str.indexOf("?id=")).replace("?id=", "");
            Intent intent1 = new Intent(ctx, ExpritCourseActivity.class);
            intent1.putExtra("courseId", id);
            ctx.startActivity(intent1);
        } else if (str.startsWith("nurse://study.cache.video.list")) {//下载列表
            EventReportingUtils.saveEventInfo(ctx, "B000001", "B000001-010");
            ActTo.go(ctx, DownLoadActivity.class);
        } else if (str.startsWith("nurse://study.wrong.question")) {//错题列表
            ActManager.goWebView(ctx, URLConstant.Base_h5 + "topicWrong.html");
        } else if (str.startsWith("nurse://study.exam.list")) {//考试列表
            ActManager.ShowPagerFromAct(ctx, MyTestList.class, "全部考试", "");
        } else if (str.startsWith("nurse://study.exam.number")) {//考场号
            String number = "";
            String paperNo = "";
            if (str.contains("testingNumber=")) {
                number = str.substring(str.indexOf("testingNumber=")).replace("testingNumber=", "");
            }
            if (str.contains("skillTagId=")) {
                paperNo = str.substring(str.indexOf("skillTagId=")).replace("skillTagId=", "");
            }
            if (!TextUtils.isEmpty(number)) {
                ActManager.ShowPagerFromAct(ctx, TestNumberActivity.class, "考场号", number);
            } else if (!TextUtils.isEmpty(paperNo)) {
                MyNetClient.get().getTestingNumberByTestPaperNo(paperNo, new MyCallBack(ctx) {
                    @Override
                    public void onReceiveData(String error) {
                        ActManager.ShowPagerFromAct(ctx, TestNumberActivity.class, "考场号", error);
                    }

                    @Override
                    public void onReceiveError(String error, int errorCode) {
                    }
                });
            } else {
                ActManager.ShowPagerFromAct(ctx, TestNumberActivity.class, "考场号", "");
            }
        } else if (str.startsWith("nurse://study.practice")) {//章节练习
            String opera = str.substring(str.indexOf("operateCourseId="), str.indexOf("&coursePackageId=")).replace("operateCourseId=", "");
            String coursePackageId = str.substring(str.indexOf("coursePackageId="), str.indexOf("&atomicCourseId=")).replace("coursePackageId=", "");
            String atomic = str.substring(str.indexOf("atomicCourseId="), str.indexOf("&knowledgeId=")).replace("atomicCourseId=", "");
            String knowledge = str.substring(str.indexOf("knowledgeId=")).replace("knowledgeId=", "");
            ActManager.goWebView(ctx, URLConstant.Base_h5 + "topicStudy.html?operateCourseId=" + opera + "&coursePackageId=" + coursePackageId + "&atomicCourseId=&knowledgeId=" + knowledge);
        } else if (str.startsWith("nurse://service.order.buy")) {
            ActManager.ShowPagerFromAct(ctx, ServiceBuyPage.class, "结算", str.substring(str.indexOf("orderNo=")).replace("orderNo=", ""));

        } else if (str.startsWith("nurse://study.exam.detail") || str.startsWith("nurse://testing?")) {//考试详情
            String aId = "";
            String studyId = "";
            if (str.contains("testingNumber=")) {
                aId = str.substring(str.indexOf("testingNumber=")).replace("testingNumber=", "");
            }
            if (str.contains("skillTagId=")) {
                studyId = str.substring(str.indexOf("skillTagId=")).replace("skillTagId=", "");
            }
            if (!TextUtils.isEmpty(aId)) {
                ActManager.goWebView(ctx, URLConstant.Base_h5 + "joinExam.html?testingNumber=" + aId, 100);
            }
            if (!TextUtils.isEmpty(studyId)) {
                ActManager.goWebView(ctx, URLConstant.Base_h5 + "joinExam.html?skillTagId=" + studyId, 100);
            }
        } else if (str.startsWith("nurse://news.detail")) {//资讯详情
            String id = str.substring(str.indexOf("?newsId=")).replace("?newsId=", "");
            ActManager.goWebView(ctx, URLConstant.Base_h5 + "articleDetails.html?id=" + id);
        } else if (str.startsWith("nurse://find.recommendService.list")) {
            ctx.startActivity(new Intent(ctx, RecommendServiceActivity.class));
        } else if (str.startsWith("nurse://find.recommendService.detail")) {//工作室推荐服务
            String id = str.substring(str.indexOf("?id=")).replace("?id=", "");
            ActManager.goWebView(ctx, URLConstant.Base_h5 + "serviceDetails.html?id=" + id);
        } else if (str.startsWith("nurse://find.serviceOrder.detail")) {//服务预约
            String id = str.substring(str.indexOf("?id=")).replace("?id=", "");
            ActManager.goWebView(ctx, URLConstant.Base_h5 + "serviceDetails.html?id=" + id);
        } else if (str.startsWith("nurse://workstation.releaseOrder") && !str.startsWith("nurse://workstation.releaseOrder.list")) {//发布订单
            ActManager.goWebView(ctx, URLConstant.Base_h5 + "sendOrder.html");
        } else if (str.startsWith("nurse://workstation.card")) {//工作室名片
            ActManager.goWebView(ctx, URLConstant.Base_h5 + "studioDetails.html?workstationId=");
        } else if (str.startsWith("nurse://workstation.recommendService.detail")) {//工作室推荐服务
            String id = str.substring(str.indexOf("?id=")).replace("?id=", "");
            ActManager.goWebView(ctx, URLConstant.Base_h5 + "serviceDetails.html?id=" + id);
        } else if (str.startsWith("nurse://workstation.myTeam")) {//我的工作室成员
            ActManager.ShowPagerFromAct(ctx, WorkMyTeamActivity.class, "工作室成员", "");
        } else if (str.startsWith("nurse://workstation.personInfo")) {//成员资料
            Intent intent = new Intent(ctx, MemberDetailsActivity.class);
            intent.putExtra("memberId", str.substring(str.indexOf("?id=")).replace("?id=", ""));
            ctx.startActivity(intent);
        } else if (str.startsWith("nurse://workstation.receiveOrder.list")) {//接到订单
            ActManager.ShowPagerFromAct(ctx, WorkServiceOrderActivity.class, "订单列表", "1");
        } else if (str.startsWith("nurse://workstation.releaseOrder.list")) {//发布订单
            ActManager.ShowPagerFromAct(ctx, WorkServiceOrderActivity.class, "订单列表", "1");
        } else if (str.startsWith("nurse://workstation.myOrder.list")) {//我的订单
            ActManager.ShowPagerFromAct(ctx, WorkMyOrderActivity.class, "我的订单", "");
        } else if (str.startsWith("nurse://mine.homepage")) {//护士主页
            ctx.startActivity(new Intent(ctx, MeCenterActivity.class));
        } else if (str.startsWith("nurse://mine.info")) {//护士信息
            ctx.startActivity(new Intent(ctx, EditMeCorterActivity.class));
        } else if (str.startsWith("nurse://mine.wallet")) {//护士钱包
            ctx.startActivity(new Intent(ctx, WallectActivity.class));
        } else if (str.startsWith("nurse://mine.bill")) {//收支明细
            ActManager.ShowPagerFromAct(ctx, IncomeAndExpendPage.class, "收支明细", "");
        } else if (str.startsWith("nurse://mine.study.data")) {//学习情况
            ActManager.goWebView(ctx, URLConstant.Base_h5 + "studyData.html");
        } else if (str.startsWith("nurse://mine.certification.list")) {//执业证件
            ctx.startActivity(new Intent(ctx, CertificateActivity.class));
        } else if (str.startsWith("nurse://mine.skill.list")) {//专业技能
            ctx.startActivity(new Intent(ctx, SkillActivity.class));
        } else if (str.startsWith("nurse://mine.my.hospital")) {//我的医院
            ctx.startActivity(new Intent(ctx, HospitalActivity.class));
        } else if (str.startsWith("nurse://mine.collection")) {//收藏
            ActManager.ShowPagerFromAct(ctx, Collectpager.class, "收藏", "");
        } else if (str.startsWith("nurse://mine.coupon")) {//优惠券
            ctx.startActivity(new Intent(ctx, CouponActivity.class));
        } else if (str.startsWith("nurse://mine.serviceOrder.list")) {//商品类订单
            ActManager.ShowPagerFromAct(ctx, GoodsList.class, "商品类订单", "");
        } else if (str.startsWith("nurse://mine.commodityOrder.list")) {//我的服务订单
            ActManager.ShowPagerFromAct(ctx, MyServiceOrderList.class, "我的服务订单", "");
        } else if (str.startsWith("nurse://mine.message")) {//消息
            ActManager.ShowPagerFromAct(ctx, MessageActivity.class, "消息", "");
        } else if (str.startsWith("nurse://mine.setting")) {//设置
            ctx.startActivity(new Intent(ctx, SetActivity.class));
        } else if (str.startsWith("nurse://mine.account")) {//账号设置
            ctx.startActivity(new Intent(ctx, BindingActivity.class));
        } else if (str.startsWith("nurse://otherLink?url=")) {//打开链接
            ActManager.goWebView(ctx, str.replace("nurse://otherLink?url=", ""));
        } else if (str.startsWith("nurse://workstation.changeAdmin")) {//我的成员
            ActManager.ShowPagerFromAct(ctx, MyMemberListActivity.class, "我的成员", "");
        }
    }
}
