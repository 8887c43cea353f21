/*
 * Shows the workstation list for a user who has no workstation. A header holds a city label, a
 * search entry, a join/open button, a specialty and filter selector and an optional image
 * carousel. The filter state lives in cityCode, specialtyIds and filterEnum. The location
 * broadcast and the selector both update that state and call mParentloadData(false), and loadData
 * sends those fields with the inherited mPage. Each non-load-more response rebuilds the carousel.
 * setLister dereferences the bound header views, so the view binding must have run before it is
 * called.
 */
package com.eltadex.nurse.ui.fragment.workstation;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.eltadex.nurse.R;
import com.eltadex.nurse.application.JKHHApp;
import com.eltadex.nurse.application.URLConstant;
import com.eltadex.nurse.base.ListPage;
import com.eltadex.nurse.base.MyBaseRvAdapter;
import com.eltadex.nurse.base.MyOnClick;
import com.eltadex.nurse.bean.BeanCerficateInform;
import com.eltadex.nurse.bean.BeanWorkService;
import com.eltadex.nurse.bean.DataDictionaryBean;
import com.eltadex.nurse.net.MyCallBack;
import com.eltadex.nurse.net.MyNetClient;
import com.eltadex.nurse.ui.fragment.WorkStationFragment;
import com.eltadex.nurse.ui.listpage.search.EditSearchActivity;
import com.eltadex.nurse.ui.listpage.search.SearchCityActivity;
import com.eltadex.nurse.utils.ActManager;
import com.eltadex.nurse.utils.ActTo;
import com.eltadex.nurse.utils.BroadcastUtils;
import com.eltadex.nurse.utils.DialogHelp;
import com.eltadex.nurse.utils.EventReportingUtils;
import com.eltadex.nurse.utils.ImgUtils;
import com.eltadex.nurse.utils.JsonUtils;
import com.eltadex.nurse.utils.KLog;
import com.eltadex.nurse.utils.ZzTool;
import com.eltadex.nurse.utils.third.JkhhMessageutils;
import com.eltadex.nurse.view.MyRollViewPager;
import com.eltadex.nurse.view.custom.SelectParamsView;

import java.util.List;

import butterknife.BindView;

/**
 * 没有工作室
 */
public class noWorkStation extends ListPage<BeanWorkService.WorkstationListVOPageInfoBean.ListBean> implements MyOnClick.Obj {


    @BindView(R.id.noMomber_tv_address)
    TextView tvAddress;
    @BindView(R.id.noMomber_ll_search)
    View llSearch;
    @BindView(R.id.noMember_img_join)
    View imgJoin;
    @BindView(R.id.cv_selectparamsview2)
    SelectParamsView cvSelectparamsview2;
    @BindView(R.id.item_work_Banner)
    MyRollViewPager banner; //轮播图
    @BindView(R.id.ll_pointview)
    LinearLayout viewPoint;
    /**
     * Codes of the specialties ticked in the selector, rebuilt on every selector click. Until the
     * first click it is null, and Gson's JsonObject.add stores that as a JSON null in the request.
     */
    private JsonArray specialtyIds;
    /**
     * Copied from the selector's 订单量Id field on each selector click and sent as filterEnum. A null
     * value is sent as a JSON null.
     */
    private String filterEnum;
    /**
     * Set only by setObj. While it is null, loadData skips the parent fragment's initData call.
     */
    private WorkStationFragment mFragment;
    /**
     * Captured from JKHHApp.cityCodes when the page is built. Only the location broadcast replaces
     * it afterwards.
     */
    private String cityCode= JKHHApp.cityCodes;

    public noWorkStation(Context ctx) {
        super(ctx);
    }

    @Override
    public void setLister() {
        //接收定位刷新
        BroadcastUtils.register(ctx, "定位刷新", new BroadcastUtils.Receiver() {
            @Override
            public void onReceive(Intent intent) {
                String name = intent.getStringExtra("name");
                // A broadcast with an empty name is ignored entirely, so both the label and
                // cityCode keep their old values.
                if (ZzTool.isNoEmpty(name)){
                    tvAddress.setText(name);
                    cityCode = intent.getStringExtra("code");
                    KLog.log(ctx,"name",name,"cityCode",cityCode);
                    // Reloads through the parent list page so the next request carries the new
                    // cityCode.
                    mParentloadData(false);
                }

            }
        });
        cvSelectparamsview2.setOnItenClick(new MyOnClick.position() {
            @Override
            public void OnClick(int position) {
                // A new array is built on every click, so specialties that were deselected drop
                // out. If the selector has no adapter yet, an empty array is sent rather than
                // null.
                JsonArray array = new JsonArray();
                if(cvSelectparamsview2.shanchangAdapter!=null){
                    List<DataDictionaryBean.ChildrenBean> selectData = cvSelectparamsview2.shanchangAdapter.getSelectData();
                    for (DataDictionaryBean.ChildrenBean bean:selectData) {
                        array.add(bean.getCode());
                    }
                }
                specialtyIds=array;
                filterEnum=cvSelectparamsview2.订单量Id;
                KLog.log("filterEnum",filterEnum,"specialtyIds",specialtyIds.toString());
                mParentloadData(false);
            }
        });
        // The label starts from the app-wide JKHHApp.cityName, not from a broadcast.
        tvAddress.setText(JKHHApp.cityName);
        tvAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventReportingUtils.saveEventInfo(ctx,"D000001","D000001-001");
                Intent intent = new Intent(ctx, SearchCityActivity.class);
                // Hands the currently shown, trimmed city name to the city picker, which is
                // started with request code 100.
                intent.putExtra("city_name",tvAddress.getText().toString().trim());
                ActTo.go(ctx, intent,100);
            }
        });
        llSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ctx, EditSearchActivity.class);
                // Marks the search screen with the type "workFragment".
                intent.putExtra("type","workFragment");
                ctx.startActivity(intent);
            }
        });
        imgJoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventReportingUtils.saveEventInfo(ctx,"D000001","D000001-003");
                JsonObject params = new JsonObject();
                // The status check is sent with an empty parameter object.
                MyNetClient.get().checkWorkstationInfo(params, new MyCallBack(ctx) {
                    @Override
                    public void onReceiveData(String result) {
                        KLog.log("请求工作室状态", "result", result);
                        BeanCerficateInform info = JsonUtils.bean(result, BeanCerficateInform.class);
                        int flag = info.getJoinState();
                        KLog.log("工作室状态,joinState",info.getJoinState(),"flag",flag);
                        String joinStateDesc = info.getJoinStateDesc();
                        String workstationId = info.getWorkstationId();

                        KLog.log("flag",flag);
                        // Routes on joinState. Values 6, 7 and 8 open baseAuth.html. Value 9 opens
                        // applyStudio.html without parameters, 11 opens it with workstationId, and
                        // 10 opens it with review=1. Values 2 and 4 show a dialog instead of
                        // navigating. Any other value does nothing.
                        if (flag == 6 || flag == 7 || flag == 8) {
                            String url = URLConstant.Base_h5 + "baseAuth.html";
                            ActManager.goWebView(ctx, url);
                        } else if (flag == 9) {
                            String url = URLConstant.Base_h5 + "applyStudio.html";//跳转开设工作室h5
                            ActManager.goWebView(ctx, url);
                        } else if (flag == 11) {
                            // The id is concatenated unencoded. For example, workstationId "42"
                            // gives Base_h5 + "applyStudio.html?workstationId=42".
                            String url = URLConstant.Base_h5 + "applyStudio.html?workstationId=" + workstationId;//跳转开设工作室h5
                            ActManager.goWebView(ctx, url);
                        } else if (flag == 2) {
                            DialogHelp.showDialogTypeTwo(ctx, "您的工作室正在审核中", "请注意查收审核状态通知");
                        } else if (flag == 4) {
                            DialogHelp.showDialogTypeTwo(ctx, "您加入工作室的申请正在审核中", "不能开设新的工作室");
                        } else if (flag == 10) {
                            String url = URLConstant.Base_h5 + "applyStudio.html?review=1";
                            ActManager.goWebView(ctx, url);
                        }
                    }

                    // A failed status check triggers no handling here beyond whatever MyCallBack
                    // does itself.
                    @Override
                    public void onReceiveError(String message, int flag) {
                    }
                });
            }
        });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.item_workstation_no_member_header2;
    }

    @Override
    protected MyBaseRvAdapter<BeanWorkService.WorkstationListVOPageInfoBean.ListBean> loadAdapter() {
        // Each row is inflated from item_work and filled from one ListBean.
        MyBaseRvAdapter<BeanWorkService.WorkstationListVOPageInfoBean.ListBean> adapter = new MyBaseRvAdapter<BeanWorkService.WorkstationListVOPageInfoBean.ListBean>(ctx, R.layout.item_work) {
            @Override
            protected void loadView(MyBaseVHolder hodler, BeanWorkService.WorkstationListVOPageInfoBean.ListBean data, int type) {
                ImageView imgIcon = hodler.getView(R.id.item_work_img_icon);
                TextView tvName = hodler.getView(R.id.item_work_tv_name);
                TextView tvMessage = hodler.getView(R.id.item_work_tv_message);
                TextView tvOrder = hodler.getView(R.id.item_work_tv_order);
                FlexboxLayout flexboxLayout = hodler.getView(R.id.item_work_FlexboxLayout);
                tvName.setText(data.getName());
                ImgUtils.setImg(imgIcon, data.getAvatar());
                // For example, a receiveOrderCount of 12 shows "已服务12单".
                tvOrder.setText("已服务" + data.getReceiveOrderCount() + "单");
                tvMessage.setText(data.getTeamIntroduction());
                List<BeanWorkService.WorkstationListVOPageInfoBean.ListBean.SpecialtyVOListBean> list = data.getSpecialtyVOList();
                int size = list.size();
                // Row holders are reused, so the old tags must be cleared first or tags from
                // earlier rows would pile up.
                flexboxLayout.removeAllViews();
                // 只显示第一个擅长标签
                if (size > 0) {
                    // Inflated with a null parent, so the tag is added with the flexbox's default
                    // layout params.
                    View viewFLag = LayoutInflater.from(ctx).inflate(R.layout.item_layout_work_flag, null, false);
                    TextView flagTv = viewFLag.findViewById(R.id.item_work_flag_tv_name);
                    flagTv.setText(list.get(0).getSpecialtyName());
                    flexboxLayout.addView(viewFLag);
                }
            }

            @Override
            protected void onItemClick(BeanWorkService.WorkstationListVOPageInfoBean.ListBean data, int posion) {
                // Reports the click together with the workstation id before opening its detail
                // page.
                EventReportingUtils.saveEventInfoId(ctx,"D000001","D000001-006",data.getId());
                String workstationId = data.getId(); //id
                String url = URLConstant.Base_h5 + "studioDetails.html?workstationId=" + workstationId;
                ActManager.goWebView(ctx, url);
            }
        };
        return adapter;
    }

    @Override
    public void loadData(boolean isLoadMore) {
        JsonObject params = new JsonObject();
        // mPage comes from ListPage. The page size is always sent as the string "20".
        params.addProperty("pageNum", mPage);
        params.addProperty("pageSize", "20");
        params.addProperty("cityId", cityCode);
        params.add("specialtyIds", specialtyIds);
        params.addProperty("filterEnum", filterEnum);

        MyNetClient.get().workList(params, new MyCallBack(ctx) {
            @Override
            public void onReceiveData(String result) {
                KLog.log("result", result);
                BeanWorkService workService = JsonUtils.bean(result, BeanWorkService.class);

                List<BeanWorkService.WorkstationListVOPageInfoBean.ListBean> list1 = workService.getWorkstationListVOPageInfo().getList();
                // Passes the rows and the hasNextPage flag to the inherited comMethodNew, which
                // handles both first pages and appended pages.
                comMethodNew(list1, workService.getWorkstationListVOPageInfo().isHasNextPage());
                // Load-more responses stop here, so the carousel is built only from first-page
                // responses.
                if(isLoadMore) return;
                //轮播图
                List<BeanWorkService.RotationPictureListVOListBean> rotationPictureListVOList = workService.getRotationPictureListVOList();
                if (ZzTool.isNoNull(rotationPictureListVOList)) {
                    // Shows or hides the carousel's parent container, not only the pager, so the
                    // indicator area hides with it.
                    ImgUtils.setVisible(true, (View) banner.getParent());
                    // The pager gets the slide count, the indicator container viewPoint and a
                    // factory that builds the slide for each position.
                    banner.setViews(rotationPictureListVOList.size(), viewPoint, new MyOnClick.getview() {
                        @Override
                        public View initView(int position, ViewGroup parent) {
                            BeanWorkService.RotationPictureListVOListBean listBean = rotationPictureListVOList.get(position);
                            View view = LayoutInflater.from(ctx).inflate(R.layout.layout_shouye_bigcard1, parent, false);
                            ImageView img_bg = view.findViewById(R.id.im_bg);
                            ImgUtils.setImg_shape(img_bg, listBean.getRotationPicture());
                            view.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Reports the banner click to the server and ignores the
                                    // reply. The channel id is turned into a string by
                                    // concatenating it with "".
                                    MyNetClient.get().OnclickBanner(listBean.getId(), listBean.getNavigationClassificationId(), listBean.getPutChannelId() + "", listBean.getRotationPictureTitle(), new MyCallBack(ctx) {
                                        @Override
                                        public void onReceiveData(String result) {
                                        }

                                        @Override
                                        public void onReceiveError(String message, int flag) {
                                        }
                                    });
                                    String linkAddress = listBean.getLinkAddress();//跳转地址
                                    EventReportingUtils.saveEventInfoId(ctx,"E000001","E000001-003",listBean.getId());
                                    // Navigation starts right away, without waiting for the click
                                    // report. A banner with an empty link is only reported.
                                    if (!TextUtils.isEmpty(linkAddress)) {
                                        JkhhMessageutils.toUrl(ctx, linkAddress);
                                    }
                                }
                            });
                            return view;
                        }
                    });
                }else {
                    ImgUtils.setVisible(false, (View) banner.getParent());
                }
            }

            @Override
            public void onReceiveError(String message, int flag) {
            }
        });
        // Runs as soon as the request is sent, not when it returns, so the parent's initData
        // overlaps the list load.
        if (!isLoadMore) {
            if (mFragment != null) {
                mFragment.initData();

            }
        }
    }

    @Override
    public void setObj(Object obj) {
        // The argument must be a WorkStationFragment, otherwise the cast throws
        // ClassCastException.
        mFragment = (WorkStationFragment) obj;
    }

}
