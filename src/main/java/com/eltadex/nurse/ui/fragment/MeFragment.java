/*
 * Builds the personal page and switches the order shortcuts between a goods mode and a services
 * mode. initData starts four independent requests or listeners: share banner, VIP refresh
 * broadcast, profile tabs with a first-run guide, and the profile summary. Each fills its views
 * when its callback fires. The index field is shared state: bindEvent and onClicks set it through
 * initGoodsAndService, and the four order shortcuts in onClicks read it to pick which list opens
 * and which status argument to pass.
 */
package com.eltadex.nurse.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.MyBasePage;
import com.eltadex.nurse.base.MyOnClick;
import com.eltadex.nurse.bean.BeanHomeInit;
import com.eltadex.nurse.bean.MeTabsBean;
import com.eltadex.nurse.bean.SystemInfoBean;
import com.eltadex.nurse.bean.WodeFxBean;
import com.eltadex.nurse.net.MyCallBack;
import com.eltadex.nurse.net.MyCallBackP;
import com.eltadex.nurse.net.MyNetClient;
import com.eltadex.nurse.ui.activity.main.MainActivity;
import com.eltadex.nurse.ui.fragment.service.MyServiceOrderList;
import com.eltadex.nurse.ui.listpage.GoodsList;
import com.eltadex.nurse.ui.listpage.MessageActivity;
import com.eltadex.nurse.ui.main_me.activity.MeCenterActivity;
import com.eltadex.nurse.ui.main_me.activity.SetActivity;
import com.eltadex.nurse.utils.ActManager;
import com.eltadex.nurse.utils.ActTo;
import com.eltadex.nurse.utils.BroadcastUtils;
import com.eltadex.nurse.utils.EventReportingUtils;
import com.eltadex.nurse.utils.ImgUtils;
import com.eltadex.nurse.utils.JsonUtils;
import com.eltadex.nurse.utils.JsonUtilsObj;
import com.eltadex.nurse.utils.MyViewUtils;
import com.eltadex.nurse.utils.NetUtils;
import com.eltadex.nurse.utils.ShareUtils;
import com.eltadex.nurse.utils.SpUtils;
import com.eltadex.nurse.utils.ZzTool;
import com.eltadex.nurse.utils.third.JkhhMessageutils;
import com.eltadex.nurse.view.GuideViewDialog;
import com.eltadex.nurse.view.custom.MyCenterFwView;
import com.eltadex.nurse.view.custom.NewWodeFsView;
import com.eltadex.nurse.widget.menu.MoreWindow;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 我的
 */
public class MeFragment extends MyBasePage {
    /**
     * Starts in goods mode, matching index's initial value of 1, so the labels and the stored mode
     * agree before any tab is clicked.
     */
    @Override
    public void bindEvent() {
        initGoodsAndService(1);
    }

    /**
     * Holds 1 for goods mode and 2 for services mode. onClicks treats every value other than 1 as
     * services mode.
     */
    private int index = 1;
    public MeFragment(Context ctx) {
        super(ctx);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.main_fragment_me;
    }

    /**
     * These views are dereferenced without null checks in initData and initGoodsAndService, so
     * they must be assigned before bindEvent or initData runs.
     */
    TextView tvGoods;
    TextView tvService;
    TextView tvNum;
    View imGovip;
    View llLine1;
    View llLine2;
    ImageView imgAll;
    ImageView imgWait;
    ImageView imgSuccess;
    ImageView imgDismiss;
    TextView tvAll;
    TextView tvWait;
    TextView tvSucessd;
    TextView tvDismiss;
    TextView tvName;
    ImageView imgIcon;
    View tvCenter;
    NewWodeFsView cvNewwodefsview;
    MyCenterFwView tvMycenterfwview;
    ImageView rlShare;
    TextView tvVipdesc;
    @Override
    public void initData() {
        ((MainActivity)ctx).addUnReadTextView(tvNum,"我的页");

        // Loads the share banner image. The banner gets its click behaviour only after this
        // response arrives, so it has no handler from this method while the request is pending or
        // if it fails.
        MyNetClient.get().getMyShareData(new MyCallBack(ctx) {
            @Override
            public void onReceiveData(String json) {
                final WodeFxBean bean = JsonUtils.bean(json, WodeFxBean.class);
                String url = bean.getCoverImage();
                ImgUtils.setImg(rlShare,url);
                // The page is marked loaded only when the network is reported connected at
                // response time.
                if(NetUtils.isNetConnected()){
                    setLoaded(true);
                }
                rlShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventReportingUtils.saveEventInfo(ctx,"F000001", "F000001-004");
                        // jumpType "1" opens the share panel and "2" opens the nurse path URL. The
                        // two checks are independent, and any other value makes the click only
                        // record the event.
                        if(ZzTool.equals(bean.getJumpType(),"1")){
                            openShare(bean.getShareInfo());
                        }
                        if(ZzTool.equals(bean.getJumpType(),"2")){
                            JkhhMessageutils.toUrl(ctx,bean.getNursePath());
                        }
                    }
                });
            }

            @Override
            public void onReceiveError(String msg, int code) { }
        });
        // Each broadcast under this name re-requests the VIP base info.
        BroadcastUtils.register(ctx, "Js页面刷新", new BroadcastUtils.Receiver() {
            @Override
            public void onReceive(Intent intent) {
                MyNetClient.get().getAngelVipUserBaseInfo(new MyCallBackP(ctx) {
                    @Override
                    public Object onNext(String data) {
                        // The raw response is persisted first and then read back through SpUtils
                        // into the in-memory VIP data that onClick later reads.
                        SpUtils.saveStr("angelVIPData",data);
                        SpUtils.setAngelVIPData(SpUtils.getAngelVIPDataSp());
                        return null;
                    }

                    @Override
                    public void onReceiveData(Object data) {
                        setVipInfo();
                    }

                    @Override
                    public void onReceiveError(String msg, int code) {

                    }
                });
            }
        });
        // Shows the cached nickname at once, before loginHome returns and overwrites it with the
        // server value.
        if(ZzTool.isNoEmpty(SpUtils.getCurrentUser().getNickname())){
            ZzTool.setNickname(tvName,SpUtils.getCurrentUser().getNickname());
        }
        //个人中心 标签
        MyNetClient.get().getByTabs("1002", new MyCallBack(ctx) {
            @Override
            public void onReceiveData(String json) {
               final List<MeTabsBean> bean = JsonUtils.list(json, MeTabsBean.class);
               tvMycenterfwview.setData(bean);
               // Posting queues the guide until after the current message finishes, so it runs
               // once setData has added the credential and study-card views.
               tvMycenterfwview.post(new Runnable() {
                   @Override
                   public void run() {
                       //引导层
                       final View viewZhengshu = tvMycenterfwview.getCredentialsView();
                       final View viewStudyCard = tvMycenterfwview.getStudyCardView();
                       // The guide appears only when both target views exist. Its four steps run
                       // in the order given, and the last two are anchored to those views.
                       if (viewZhengshu != null && viewStudyCard != null) {
                           GuideViewDialog.show(
                                   new GuideViewDialog(ctx, "在这里查看消息通知").setAnimation(R.id.im_anim),
                                   new GuideViewDialog(ctx, "修改密码、更换手机号").setAnimation(R.id.im_anim),
                                   new GuideViewDialog(ctx, "实名认证、基础认证").setViewLocation(viewZhengshu, R.id.im_empty, R.id.im_anim).setAnimation(R.id.im_anim).getGuideViewDialog(new MyOnClick.view() {
                                       @Override
                                       public void initView(View view) {
                                           MyViewUtils.setViewNext(view.findViewById(R.id.ll_next), viewZhengshu);
                                       }
                                   })
                                   , new GuideViewDialog(ctx, "激活学习卡").setViewLocation(viewStudyCard, R.id.im_empty, R.id.im_anim).setAnimation(R.id.im_anim).setBackColor("#F84025").getGuideViewDialog(new MyOnClick.view() {
                                       @Override
                                       public void initView(View view) {
                                           MyViewUtils.setViewTop(view.findViewById(R.id.ll_top), viewStudyCard,0);
                                       }
                                   })
                           );
                       }
                   }
               });
            }

            @Override
            public void onReceiveError(String msg, int code) { }
        });
        // Sends an empty JSON object as the request body.
        MyNetClient.get().loginHome(new JSONObject(), new MyCallBack(ctx) {
            @Override
            public void onReceiveData(String json) {
                BeanHomeInit bean = JsonUtils.bean(json, BeanHomeInit.class);
                String nickname = bean.getNickname();
                double studyHours = bean.getStudyHours();
                String exampleExercises = bean.getExampleExercises();
                String continuousLearningDays = bean.getContinuousLearningDays();
                String headUrl = bean.getHeadUrl();
                // An empty or null head URL falls back to the bundled default avatar instead of
                // loading nothing.
                if (!TextUtils.isEmpty(headUrl)) {
                    ImgUtils.setImg_ava(imgIcon,headUrl);
                }else{
                    imgIcon.setImageResource(R.mipmap.me_home_header);
                }
                //设置昵称
                ZzTool.setNickname(tvName, nickname);
                //未登录时隐藏头像和个人中心入口
                tvName.post(new Runnable() {
                    @Override
                    public void run() {
                        if ("注册/登录".equals(tvName.getText().toString())){
                            imgIcon.setVisibility(View.INVISIBLE);
                            tvCenter.setVisibility(View.INVISIBLE);
                        }else {
                            imgIcon.setVisibility(View.VISIBLE);
                            tvCenter.setVisibility(View.VISIBLE);
                        }
                    }
                });
                //学习时长，练习题量,天数
                cvNewwodefsview.setNum(ZzTool.numFormat(studyHours), "" + continuousLearningDays, "" + exampleExercises);
                List<String> codes = new ArrayList<>();
                // appTabs may be null, and the list is guarded by isNoNull before use, so missing
                // tab data skips the loop.
                SystemInfoBean.AppTabsBean appTabs = SpUtils.getSystemInfo().getAppTabs();
                List<SystemInfoBean.AppTabsBean.ItemsBean> itemsBeanList = appTabs == null ? null : appTabs.getItems();
                if (ZzTool.isNoNull(itemsBeanList)) {
                    // Stamps each cached tab item with its list position. For example, a third
                    // item gets index 2.
                    for (int i = 0; i < itemsBeanList.size(); i++) {
                        itemsBeanList.get(i).setIndex(i);
                        codes.add(itemsBeanList.get(i).getFlag());
                    }
                }
            }

            @Override
            public void onReceiveError(String msg, int code) {
            }
        });
    }

    /**
     * Dispatches clicks by view id. Ids that match no case are ignored.
     */
    public void onClicks(View v){
        switch (v.getId()){
            case R.id.me_img_set://设置
                ActTo.go(ctx, SetActivity.class, 100);
                EventReportingUtils.saveEventInfo(ctx,"F000001","20XF001-002");
                break;
            case R.id.me_img_inform://消息
                ActManager.ShowPagerFromAct(ctx, MessageActivity.class,"消息","");
                EventReportingUtils.saveEventInfo(ctx,"F000001","F000001-001");
                break;

            case R.id.me_tv_center://个人中心
                ActTo.go(ctx, MeCenterActivity.class);
                EventReportingUtils.saveEventInfo(ctx,"F000001","20XF001-003");
                break;
            case R.id.me_tv_goods://商品
                // index is set before the labels are redrawn, so the shortcut cases below open the
                // list for the mode now shown.
                index =1;
                initGoodsAndService(1);
                EventReportingUtils.saveEventInfo(ctx,"F000001", "20XF001-004");
                break;
            case R.id.me_tv_services:
                index=2;
                initGoodsAndService(2);
                EventReportingUtils.saveEventInfo(ctx,"F000001","20XF001-009");
                break;
            // The status argument depends on the mode. For the waiting slot, goods mode passes "0"
            // and services mode passes "1", so the codes of the two lists cannot be swapped.
            case R.id.me_ll_wait:
                if(index==1){
                    ActManager.ShowPagerFromAct(ctx, GoodsList.class,"商品类订单", "0");
                    EventReportingUtils.saveEventInfo(ctx,"F000001","20XF001-006");
                }else{
                    EventReportingUtils.saveEventInfo(ctx,"F000001","20XF001-011");
                    ActManager.ShowPagerFromAct(ctx, MyServiceOrderList.class,"我的服务订单", "1");
                }
                break;
            // In goods mode "all" passes an empty status, while in services mode "all" passes "0".
            case R.id.me_ll_all:
                if(index==1){
                    ActManager.ShowPagerFromAct(ctx, GoodsList.class,"商品类订单", "");
                    EventReportingUtils.saveEventInfo(ctx,"F000001","20XF001-005");
                }else{
                    EventReportingUtils.saveEventInfo(ctx,"F000001","20XF001-010");
                    ActManager.ShowPagerFromAct(ctx, MyServiceOrderList.class,"我的服务订单", "0");
                }
                break;
            case R.id.me_ll_sucessed:
                if(index==1){
                    ActManager.ShowPagerFromAct(ctx, GoodsList.class,"商品类订单", "1");
                    EventReportingUtils.saveEventInfo(ctx,"F000001","20XF001-007");
                }else{
                    EventReportingUtils.saveEventInfo(ctx,"F000001","20XF001-012");
                    ActManager.ShowPagerFromAct(ctx, MyServiceOrderList.class,"我的服务订单", "2");
                }
                break;
            // The last slot passes "99" to the goods list but "3" to the service list.
            case R.id.me_ll_dissmiss:
                if(index==1) {
                    ActManager.ShowPagerFromAct(ctx, GoodsList.class, "商品类订单", "99");
                    EventReportingUtils.saveEventInfo(ctx,"F000001","20XF001-008");
                }else{
                    EventReportingUtils.saveEventInfo(ctx,"F000001","20XF001-013");
                    ActManager.ShowPagerFromAct(ctx, MyServiceOrderList.class, "我的服务订单", "3");
                }
                break;
        }
    }
    /**
     * Only type 1 selects goods mode, and any other value produces the services layout. Each
     * branch sets all four icons, all four labels, both underline views and both tab backgrounds,
     * so switching back and forth leaves no stale state.
     */
    private void initGoodsAndService(int type){
            if(type==1){
                // In goods mode the service label gets its drawable and the goods label's
                // background is cleared. The services branch does the opposite.
                tvService.setBackground(ContextCompat.getDrawable(ctx,R.mipmap.me_service));
                tvGoods.setBackground(null);
                llLine1.setVisibility(View.VISIBLE);
                llLine2.setVisibility(View.INVISIBLE);
                imgAll.setBackground(ContextCompat.getDrawable(ctx,R.mipmap.me_all));
                imgWait.setBackground(ContextCompat.getDrawable(ctx,R.mipmap.me_pay));
                imgSuccess.setBackground(ContextCompat.getDrawable(ctx,R.mipmap.me_payed));
                imgDismiss.setBackground(ContextCompat.getDrawable(ctx,R.mipmap.me_close));
                tvAll.setText("全部");
                tvWait.setText("待付款");
                tvSucessd.setText("已付款");
                tvDismiss.setText("已关闭");
            }else{
                tvGoods.setBackground(ContextCompat.getDrawable(ctx,R.mipmap.me_goods));
                tvService.setBackground(null);
                llLine2.setVisibility(View.VISIBLE);
                llLine1.setVisibility(View.INVISIBLE);
                imgAll.setBackground(ContextCompat.getDrawable(ctx,R.mipmap.me_all_service));
                imgWait.setBackground(ContextCompat.getDrawable(ctx,R.mipmap.me_ordered_service));
                imgSuccess.setBackground(ContextCompat.getDrawable(ctx,R.mipmap.me_success_service));
                imgDismiss.setBackground(ContextCompat.getDrawable(ctx,R.mipmap.me_dismiss_service_));
                tvAll.setText("全部");
                tvWait.setText("已接单");
                tvSucessd.setText("已完成");
                tvDismiss.setText("已取消");
            }
    }
    private void setVipInfo() {
    }
    /**
     * 分享
     * @param shareInfo
     */
    public void openShare(final WodeFxBean.ShareInfoBean shareInfo) {
        new MoreWindow(ctx)
                .setShowItem("微信", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        EventReportingUtils.saveEventInfo(ctx,"XF1010", "20XF1010-001");
                        ShareUtils.ShareItemUrlWeb(ctx, SHARE_MEDIA.WEIXIN, shareInfo.getUrl(), shareInfo.getTitle(), shareInfo.getContent(), shareInfo.getIcon());
                    }
                })
                .setShowItem("朋友圈", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        EventReportingUtils.saveEventInfo(ctx,"XF1010", "20XF1010-002");
                        ShareUtils.ShareItemUrlWeb(ctx, SHARE_MEDIA.WEIXIN_CIRCLE, shareInfo.getUrl(), shareInfo.getTitle(), shareInfo.getContent(), shareInfo.getIcon());
                    }
                })
                .showMore();
    }

    //*****************天使VIP入口*************************

    public void onClick() {
        EventReportingUtils.saveEventInfo(ctx,"TSVIP016","TSVIP016-001",new JsonUtilsObj().add("vipType", SpUtils.getAngelVIPData().getVipTypeDesc())
                .add("userVIPState", SpUtils.getAngelVIPData().getVipStatusDesc()));
        if (ctx instanceof MainActivity) {
            ((MainActivity) ctx).setCurrentItemByName("天使VIP");
        }
    }

    //*****************天使VIP入口*************************
}
