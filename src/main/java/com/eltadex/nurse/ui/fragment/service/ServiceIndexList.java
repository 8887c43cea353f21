/*
 * Builds the home service page as one list of mixed row types, filled by two chained requests:
 * first the order and people counts, then the service info lists. loadData assembles the rows in a
 * fixed order (banner, counts, a type 7 row, products, nursing courses, other courses, and a
 * closing type 6 row) and hands them to comMethodNew as a single page. setLister keeps the chosen
 * city in step across the static cityCode, JKHHApp's cityCodes/cityName and SpUtils. When the
 * chosen city differs from JKHHApp.cityCodes当前, a dialog offers to switch back to it and reload.
 * Item heights are re-measured into itemHeights whenever the list scrolls.
 */
package com.eltadex.nurse.ui.fragment.service;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.eltadex.nurse.R;
import com.eltadex.nurse.application.JKHHApp;
import com.eltadex.nurse.base.ListPage;
import com.eltadex.nurse.base.MyBaseRvAdapter;
import com.eltadex.nurse.base.MyOnClick;
import com.eltadex.nurse.bean.MyLocationBean;
import com.eltadex.nurse.bean.ServiceIndexBean;
import com.eltadex.nurse.bean.ServiceIndexPlus;
import com.eltadex.nurse.bean.ServiceindexListBean;
import com.eltadex.nurse.net.MyCallBack;
import com.eltadex.nurse.net.MyNetClient;
import com.eltadex.nurse.ui.listpage.search.SearchCityActivity;
import com.eltadex.nurse.utils.ActTo;
import com.eltadex.nurse.utils.BroadcastUtils;
import com.eltadex.nurse.utils.DialogHelp;
import com.eltadex.nurse.utils.ImgUtils;
import com.eltadex.nurse.utils.JsonUtils;
import com.eltadex.nurse.utils.KLog;
import com.eltadex.nurse.utils.MyViewUtils;
import com.eltadex.nurse.utils.SpUtils;
import com.eltadex.nurse.utils.UIUtils;
import com.eltadex.nurse.utils.ZzTool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 主页,顶部轮播
 */

public class ServiceIndexList extends ListPage<ServiceIndexPlus> {

    @Override
    protected int setLayoutId() {
        return R.layout.main_fragment_service;
    }


    /**
     * Static, so it is shared by every instance; it is set from JKHHApp.cityCodes in setLister and
     * from the "定位刷新" broadcast.
     */
    public static String cityCode;
    /**
     * Copied into the counts row before it is added in loadData. It stays 0 when the one-argument
     * constructor is used.
     */
    int mVerifyFlag = 0;
    private LinearLayoutManager linearLayoutManager;
    Map<Integer, Integer> itemHeights = new HashMap<>();// 适配器每个item的高度集合
    /**
     * Estimated list height in px. loadData sums fixed dp heights for each row it adds and
     * converts the total with UIUtils.dip2px.
     */
    private int recyclerViewHeight;

    public ServiceIndexList(Context context, int mVerifyFlag) {
        super(context);
        this.mVerifyFlag = mVerifyFlag;
    }

    public ServiceIndexList(Context context) {
        super(context);
    }

    /**
     * Besides creating the adapter, this installs the height tracking. post defers the first
     * measurement until the RecyclerView has run its layout pass, so visible items have real
     * heights.
     */
    @Override
    protected MyBaseRvAdapter<ServiceIndexPlus> loadAdapter() {
        // 获取适配器每个item的高度,初始化itemHeights
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                MyViewUtils.getItemHeights(itemHeights, linearLayoutManager);
            }
        });
        // Heights are recorded again on every scroll step, because rows that scroll into view were
        // not measured before.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 滑动时重新获取每个item的高度
                MyViewUtils.getItemHeights(itemHeights, linearLayoutManager);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Once scrolling stops, this walks the recorded heights up to the last visible
                // position and takes the bottom offset of the last visible view against the
                // RecyclerView's bottom.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int bottomPosition = linearLayoutManager.findLastVisibleItemPosition();
                    for (int i = 0; i <= bottomPosition; i++) {
                        if (itemHeights.get(i) != null) {
                            int itemHeight = itemHeights.get(i);
                        }
                    }

                    View lastView = linearLayoutManager.findViewByPosition(bottomPosition);
                    if (lastView != null) {
                        int offset = lastView.getBottom() - recyclerView.getBottom();
                    }
                }


            }
        });


        return new ServiceIndexAdapter(ctx);
    }


    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // The reference is kept so the scroll code can look up visible positions and their views.
        linearLayoutManager = new LinearLayoutManager(ctx);
        return linearLayoutManager;
    }

    @Override
    public void setSmartrefresh() {
        ImgUtils.setSmartrefresh(swipeRefreshWidget, true, false);
    }

    /**
     * 选择城市
     */
    TextView tvCity;

    /**
     * Registers three broadcast receivers, may show the location dialog once at setup, loads the
     * stored city into tvCity and opens city search when it is tapped.
     */
    @Override
    public void setLister() {
        BroadcastUtils.register(ctx, "定位刷新", new BroadcastUtils.Receiver() {
            @Override
            public void onReceive(Intent intent) {
                String name = intent.getStringExtra("name");
                // The broadcast counts only when it carries a non-empty name. "code" is taken as
                // given, even if it is absent.
                if (ZzTool.isNoEmpty(name)) {
                    tvCity.setText(name);
                    cityCode = intent.getStringExtra("code");
                    JKHHApp.cityCodes = cityCode;
                    JKHHApp.cityName = name;
                    SpUtils.saveLocation(new MyLocationBean(JKHHApp.cityCodes, JKHHApp.cityName));
                    // The dialog appears only when the newly chosen city differs from
                    // JKHHApp.cityCodes当前. Its click ignores the position, restores the 当前 code
                    // and name, stores them and reloads through mParentloadData.
                    if (!ZzTool.equals(JKHHApp.cityCodes当前, JKHHApp.cityCodes)) {
                        DialogHelp.locationDialog(ctx, new MyOnClick.position() {
                            @Override
                            public void OnClick(int position) {
                                JKHHApp.cityCodes = JKHHApp.cityCodes当前;
                                JKHHApp.cityName = JKHHApp.cityName当前;
                                SpUtils.saveLocation(new MyLocationBean(JKHHApp.cityCodes, JKHHApp.cityName));
                                tvCity.setText(JKHHApp.cityName);
                                mParentloadData(false);
                            }
                        });

                    }
                    KLog.log(ctx, "name", name, "cityCode", cityCode);
                }


            }
        });

        // The same check runs once at setup, so a stored city that differs from cityCodes当前
        // triggers the dialog as soon as the page starts.
        if (!ZzTool.equals(JKHHApp.cityCodes当前, JKHHApp.cityCodes)) {
            DialogHelp.locationDialog(ctx, new MyOnClick.position() {
                @Override
                public void OnClick(int position) {
                    JKHHApp.cityCodes = JKHHApp.cityCodes当前;
                    JKHHApp.cityName = JKHHApp.cityName当前;
                    SpUtils.saveLocation(new MyLocationBean(JKHHApp.cityCodes, JKHHApp.cityName));
                    tvCity.setText(JKHHApp.cityName);
                    mParentloadData(false);
                }
            });
        }

        // ServiceJianKangList sends this broadcast when the user leaves it by back press, so the
        // home list is rebuilt after health records change.
        BroadcastUtils.register(ctx, "保存护理服务刷新", new BroadcastUtils.Receiver() {
            @Override
            public void onReceive(Intent intent) {
                loadData(false);
            }
        });
        //加载城市名称
        cityCode = JKHHApp.cityCodes;
        tvCity.setText(JKHHApp.cityName);
        tvCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current city text is passed to SearchCityActivity, which is started with
                // request code 100.
                Intent intent = new Intent(ctx, SearchCityActivity.class);
                intent.putExtra("city_name", tvCity.getText().toString().trim());
                ActTo.go(ctx, intent, 100);
            }
        });

        // An IM message only re-binds rows of item type 7, which is the type of the row loadData
        // always adds after the counts row.
        BroadcastUtils.register(ctx, "IM消息刷新", new BroadcastUtils.Receiver() {
            @Override
            public void onReceive(Intent intent) {
                List<ServiceIndexPlus> datas = myBaseRvAdapter.getData();
                for (int i = 0; i < datas.size(); i++) {
                    if (datas.get(i).getItemType() == 7) {
                        myBaseRvAdapter.notifyItemChanged(i);
                    }
                }
            }
        });


    }

    /**
     * Rebuilds the whole list on every call, whatever refresh is. The second request is started
     * only after the counts response arrives, so both responses are in hand when the rows are
     * built.
     */
    @Override
    public void loadData(boolean refresh) {
        MyNetClient.get().getOrderPeopleCount(new MyCallBack(ctx) {
            @Override
            public void onReceiveData(String data) {
                ServiceIndexBean beanIndex = JsonUtils.bean(data, ServiceIndexBean.class);
                MyNetClient.get().getServiceInfoList(new MyCallBack(ctx) {
                    @Override
                    public void onReceiveData(String data) {
                        ServiceindexListBean bean = JsonUtils.bean(data, ServiceindexListBean.class);
                        List<ServiceIndexPlus> lists = new ArrayList<>();
                        List bannerList = bean.getRotationPicture();
                        List serviceCourseVOList = bean.getServiceCourseVOList();
                        List serviceProductVOList = bean.getServiceProductVOList();
                        List otherCourseVOList = bean.getOtherCourseVOList();
                        bean.getServiveCasusVOList();
                        // Height estimate in dp. For example, banner, counts, the type 7 row and
                        // products come to 137+43+60+228 = 468. With every section present the
                        // total is 137+43+60+228+226+226+179 = 1099.
                        int totalHeight = 0;
                        // Each optional section is added only when ZzTool.isNoNull accepts its
                        // list, and each one adds its own fixed height.
                        if (ZzTool.isNoNull(bannerList)) {
                            //轮播
                            lists.add(getBean(new MyOnClick.Obj<ServiceIndexPlus>() {
                                @Override
                                public void setObj(ServiceIndexPlus row) {
                                    row.setRotationPicture(bannerList);
                                }
                            }));
                            totalHeight += 137;
                        }
                        // The counts row appears only when showFlag is 1. It carries mVerifyFlag
                        // so the row can use it.
                        if (beanIndex.getShowFlag() == 1) {
                            //服务数字
                            beanIndex.setNewRecruitVerifyFlag(mVerifyFlag);
                            lists.add(new ServiceIndexPlus(beanIndex));
                            totalHeight += 43;
                        }
                        // This row is added unconditionally and is the one the "IM消息刷新" receiver
                        // refreshes.
                        lists.add(getBean(new MyOnClick.Obj<ServiceIndexPlus>() {
                            @Override
                            public void setObj(ServiceIndexPlus row) {
                                row.setItemType(7);
                            }
                        }));
                        totalHeight += 60;

                        if (ZzTool.isNoNull(serviceProductVOList)) {
                            //服务选择
                            lists.add(getBean(new MyOnClick.Obj<ServiceIndexPlus>() {
                                @Override
                                public void setObj(ServiceIndexPlus row) {
                                    row.setServiceProductVOList(serviceProductVOList);
                                }
                            }));
                            totalHeight += 228;
                        }


                        if (ZzTool.isNoNull(serviceCourseVOList)) {
                            //护理课堂
                            lists.add(getBean(new MyOnClick.Obj<ServiceIndexPlus>() {
                                @Override
                                public void setObj(ServiceIndexPlus row) {
                                    row.setServiceCourseVOList(serviceCourseVOList);
                                }
                            }));
                            totalHeight += 226;
                        }

                        if (ZzTool.isNoNull(otherCourseVOList)) {
                            //其他课堂
                            lists.add(getBean(new MyOnClick.Obj<ServiceIndexPlus>() {
                                @Override
                                public void setObj(ServiceIndexPlus row) {
                                    row.setOtherCourseVOList(otherCourseVOList);
                                }
                            }));
                            totalHeight += 226;
                        }

                        // Always the last row. It carries createFlag from the service info
                        // response.
                        lists.add(getBean(new MyOnClick.Obj<ServiceIndexPlus>() {
                            @Override
                            public void setObj(ServiceIndexPlus row) {
                                row.setItemType(6);
                                row.setCreateFlag(bean.getCreateFlag());
                            }
                        }));
                        totalHeight += 179;
                        // false tells the base list that no further page exists, so the home page
                        // never loads more.
                        comMethodNew(lists, false);
                        recyclerViewHeight = UIUtils.dip2px(totalHeight);
                        KLog.log("recyclerViewHeight", recyclerViewHeight, "totalHeight", totalHeight, "UIUtils.getScreenHeight()", UIUtils.getScreenHeight());

                    }

                    // A failed second request leaves the list as it was; the failure handler of
                    // the counts request at the end of loadData does the same.
                    @Override
                    public void onReceiveError(String s, int i) {
                    }
                });
            }

            @Override
            public void onReceiveError(String s, int i) {
            }
        });
    }

    /**
     * Creates an empty row and lets the caller fill in its fields before it is returned, which
     * keeps each row's setup inline at the point where it is added.
     */
    private ServiceIndexPlus getBean(MyOnClick.Obj<ServiceIndexPlus> obj) {
        ServiceIndexPlus bean = new ServiceIndexPlus();
        obj.setObj(bean);
        return bean;
    }
}
