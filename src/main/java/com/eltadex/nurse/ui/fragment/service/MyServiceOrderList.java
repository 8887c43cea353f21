/*
 * Shows a nurse's service orders in a four-tab pager: all, accepted, completed and cancelled. Each
 * tab is a paged list loaded from MyNetClient with its own status filter. Each row shows the order
 * details, an earnings line, a status icon taken from mapSrc and one action button. The button's
 * label and click depend on the order's status and service form: form "5" is handled inside
 * loadView, form "12" by doItemloadDataHesuan and every other form by doItemloadData. The two
 * helpers walk a chain of steps and show the first one not yet done; after a successful server
 * step they reload the list. A scanner result reaches the server through currentOrderSonId and the
 * activity-result handler registered in initMyAdapter.
 */
package com.eltadex.nurse.ui.fragment.service;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.eltadex.nurse.R;
import com.eltadex.nurse.application.JKHHApp;
import com.eltadex.nurse.base.ListPage;
import com.eltadex.nurse.base.MyBasePage;
import com.eltadex.nurse.base.MyBaseRvAdapter;
import com.eltadex.nurse.base.MyBaseTabPage;
import com.eltadex.nurse.base.MyCommPagerAdapter;
import com.eltadex.nurse.base.MyOnClick;
import com.eltadex.nurse.bean.NameAndValue;
import com.eltadex.nurse.bean.ServiceOrderListBean;
import com.eltadex.nurse.net.MyCallBack;
import com.eltadex.nurse.net.MyNetClient;
import com.eltadex.nurse.utils.ActManager;
import com.eltadex.nurse.utils.ActTo;
import com.eltadex.nurse.utils.BroadcastUtils;
import com.eltadex.nurse.utils.DialogHelp;
import com.eltadex.nurse.utils.JsonUtils;
import com.eltadex.nurse.utils.JsonUtilsObj;
import com.eltadex.nurse.utils.KLog;
import com.eltadex.nurse.utils.LocationUtils;
import com.eltadex.nurse.utils.MyViewUtils;
import com.eltadex.nurse.utils.NoDoubleClickL;
import com.eltadex.nurse.utils.QxUtils;
import com.eltadex.nurse.utils.SpannableStringUtils;
import com.eltadex.nurse.utils.UIUtils;
import com.eltadex.nurse.utils.VoiceManager;
import com.eltadex.nurse.utils.ZzTool;
import com.eltadex.nurse.utils.third.RPSDKUtils;
import com.eltadex.nurse.widget.zxing.CaptureActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MyServiceOrderList extends MyBaseTabPage {

    /**
     * Tab titles, in the same order as the four addItem calls in initMyAdapter, so tab i shows the
     * list filtered by the i-th status string.
     */
    private String[] title = {"全部", "已接单", "已完成", "已取消"};
    /**
     * Maps an order status code to its label and state icon. It is filled in initMyAdapter and
     * read on every row bind.
     */
    private Map<Integer, NameAndValue> mapSrc;
    /**
     * Key view of mapSrc. A status outside it has its action button hidden by both helper methods.
     */
    private Set<Integer> allcode;
    /**
     * Order id of the row whose tube-scan button was clicked last. The activity-result handler
     * attaches the scanned data to this order, so it must be set before the scanner starts.
     */
    private String currentOrderSonId;

    public MyServiceOrderList(Context context) {
        super(context);
    }

    /**
     * Builds the pager and also wires the refresh broadcast and the activity-result handler.
     * mapSrc and allcode are filled here, before any page is created, because loadView and both
     * helpers read them on every bind.
     */
    @Override
    public MyCommPagerAdapter initMyAdapter() {
        // Any broadcast with this action reloads the list, so a change made elsewhere to an order
        // shows up here.
        BroadcastUtils.register(ctx, "刷新服务订单", new BroadcastUtils.Receiver() {
            @Override
            public void onReceive(Intent intent) {
                onRefresh();
            }
        });
        // Receives the result of the scanner that the tube-scan button starts with request code
        // 189. The "text" and "url" extras are saved against currentOrderSonId, and the list
        // reloads on success so the row moves on to completion.
        getEmptyAct().setOnActivityResult(new MyOnClick.onActivityResult() {
            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                if (requestCode == 189 || requestCode == 189) {
                    // With no result Intent, nothing is sent to the server.
                    if (data != null) {
                        String text = data.getStringExtra("text");
                        String url = data.getStringExtra("url");
                        MyNetClient.get().saveOrderNucleicTestTube(text, url, currentOrderSonId, new MyCallBack(ctx) {
                            @Override
                            public void onReceiveData(String data) {
                                onRefresh();
                            }

                            @Override
                            public void onReceiveError(String data, int type) {

                            }
                        });
                    }
                }
            }
        });
        // Statuses 81, 83 and 84 share the cancelled label and icon, and 80 is refund in progress.
        // Codes not listed here get no state icon and no action button.
        mapSrc = new HashMap<>();
        mapSrc.put(51, new NameAndValue("待服务", R.drawable.icon_daifuwu));
        mapSrc.put(55, new NameAndValue("已出发", R.drawable.icon_yichufa));
        mapSrc.put(53, new NameAndValue("服务中", R.drawable.icon_fuwuzhong));
        mapSrc.put(54, new NameAndValue("服务完成", R.drawable.icon_fuwuwanc));
        mapSrc.put(81, new NameAndValue("已取消", R.drawable.icon_yiquxiao));
        mapSrc.put(83, new NameAndValue("已取消", R.drawable.icon_yiquxiao));
        mapSrc.put(84, new NameAndValue("已取消", R.drawable.icon_yiquxiao));
        mapSrc.put(80, new NameAndValue("退款中", R.drawable.icon_tuikuanzhong));
        // allcode is backed by mapSrc, so it holds exactly these eight codes.
        allcode = mapSrc.keySet();
        ArrayList<MyBasePage> pages = new ArrayList<>();
        // The order of these calls must match title: all, uncompleted, completed, canceled.
        addItem(pages, "all");
        addItem(pages, "uncompleted");
        addItem(pages, "completed");
        addItem(pages, "canceled");
        tabLayout.setItemTabByTitle(ZzTool.getListStr(title));
        return new MyCommPagerAdapter(pages);
    }

    /**
     * Adds one list page that requests orders for the given status string. The anonymous page
     * captures status, so each tab keeps its own filter for every page it loads.
     */
    private void addItem(List<MyBasePage> pages, String status) {
        pages.add(new ListPage<ServiceOrderListBean.ListBean>(ctx) {
            @Override
            public void loadData(boolean isFrist) {
                // mPage is the page's current page number. It is sent as a string together with
                // the tab's status filter.
                MyNetClient.get().getMyServiceOrderList("" + mPage, "" + status, new MyCallBack(ctx) {
                    @Override
                    public void onReceiveData(String data) {
                        // The response body is parsed into one page of orders plus a next-page
                        // flag.
                        ServiceOrderListBean listBean = JsonUtils.bean(data, ServiceOrderListBean.class);
                        List<ServiceOrderListBean.ListBean> orderList = listBean.getList();
                        // The empty view is set on each successful response, so an empty result
                        // shows the no-orders message.
                        View emptyView1 = ZzTool.getEmptyView(recyclerView, "当前没有订单哦");
                        setEmpId(emptyView1);
                        boolean hasNextPage = listBean.isHasNextPage();//是否有下一页
                        // Passes the page of orders and the next-page flag to the ListPage base
                        // before marking the load finished.
                        comMethodNew(orderList, hasNextPage);
                        setLoaded(false);
                    }

                    @Override
                    public void onReceiveError(String data, int type) {

                    }
                });
            }

            @Override
            protected MyBaseRvAdapter<ServiceOrderListBean.ListBean> loadAdapter() {
                // Binds one item_servicedingdan row. The fixed texts are set first, then the state
                // icon, then the action button. The button is sized last because its width depends
                // on the label chosen above.
                return new MyBaseRvAdapter<ServiceOrderListBean.ListBean>(ctx, R.layout.item_servicedingdan) {
                    @Override
                    protected void loadView(final MyBaseVHolder holder, final ServiceOrderListBean.ListBean item, int position) {
                        // The divider is shown only above the first row.
                        holder.setVisible(R.id.line_view, position == 0);
                        holder.setText(R.id.tv_name, item.getProductSpecsName() + "  ");
                        // When present, the service form description is appended after the product
                        // name in grey at 0.7 size.
                        if (ZzTool.isNoEmpty(item.getOrderServiceFormDesc())) {
                            holder.append(R.id.tv_name, ZzTool.getString(ctx, "#858787", "(" + item.getOrderServiceFormDesc() + ")", 0.7f));
                        }

                        holder.setText(R.id.tv_addr, "地址：" + item.getServiceAddressPlus());
                        holder.setText(R.id.tv_time, "时间：" + item.getServiceTimeBetween());
                        // The remark is shown with an empty-string fallback, so a missing remark
                        // leaves only the label.
                        holder.setText(R.id.tv_remark, "备注：" + ZzTool.isNoEmpty(item.getConditionRemark(), ""));
                        // Form "5" orders use these views differently: tv_addr shows the call
                        // time, tv_time shows the remark and tv_remark is cleared. This overrides
                        // the three texts set just above.
                        if (ZzTool.equals(item.getOrderServiceForm(), "5")) {
                            holder.setText(R.id.tv_addr, "时间：" + item.getCallOrderServiceTimeStr());
                            holder.setText(R.id.tv_time, "备注：" + ZzTool.isNoEmpty(item.getConditionRemark(), ""));
                            holder.setText(R.id.tv_remark, "");
                        }
                        holder.setImg_shape(R.id.im_view, item.getProductImg());
                        // Earnings line: a fixed label, then " ¥ " and the formatted amount in
                        // orange, with the amount drawn at 1.5 times the size.
                        holder.setText(R.id.tv_view3, SpannableStringUtils
                                .getBuilder(ctx, "此单收益")
                                .append(" ¥ ")
                                .setForegroundColor(Color.parseColor("#FF6824"))
                                .append(ZzTool.numFormat(item.getEarnAmount()))
                                .setProportion(1.5f)
                                .setForegroundColor(Color.parseColor("#FF6824"))
                                .create());
                        ImageView imageView = (ImageView) holder.getView(R.id.im_state);
                        // For a status missing from mapSrc, the icon is made INVISIBLE rather than
                        // GONE, so it keeps its space and the row layout does not shift.
                        NameAndValue nameAndValue = mapSrc.get(item.getStatus());
                        if (nameAndValue != null) {
                            imageView.setVisibility(View.VISIBLE);
                            holder.setImageResid(R.id.im_state, nameAndValue.getCode());
                        } else {
                            imageView.setVisibility(View.INVISIBLE);
                        }
                        // Form "5" gets its button logic inline. Status 51 shows start service, 53
                        // shows complete, 54 shows evaluate until voted, and any other status
                        // shows no button. No location, face or recording steps apply to this
                        // form.
                        if (ZzTool.equals(item.getOrderServiceForm(), "5")) {
                            holder.setVisible(R.id.tv_viewbt, true);
                            if (item.getStatus() == 51) {
                                holder.setText(R.id.tv_viewbt, "开始服务", new NoDoubleClickL() {
                                    @Override
                                    public void onNoDoubleClick(View v) {
                                        // The server is told that service has started, and the
                                        // order detail page opens only after a successful
                                        // response.
                                        MyNetClient.get().operateOrder("nurseStartServe", item.getOrderSonId(), "", "", new MyCallBack(ctx) {
                                            @Override
                                            public void onReceiveData(String data) {
                                                ActManager.goWebViewPlusService(ctx, "orderDetail.html?orderSonId=" + item.getOrderSonId(), 6662);
                                            }

                                            @Override
                                            public void onReceiveError(String data, int type) {

                                            }
                                        });
                                    }
                                });
                            } else if (item.getStatus() == 54) {
                                // The evaluate button is shown until the server's record reports a
                                // vote. After that the button is hidden.
                                if (item.getOrderRecordHaveVO().getHaveVoted() != 1) {
                                    holder.setText(R.id.tv_viewbt, "评价", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            ActManager.goWebViewPlusService(ctx, "evaluation.html?orderSonId=" + item.getOrderSonId() + "&orderServiceFormDesc=" + item.getOrderServiceFormDesc(), 6662);
                                        }
                                    });
                                } else {
                                    holder.setVisible(R.id.tv_viewbt, false);
                                }
                            } else if (item.getStatus() == 53) {
                                holder.setText(R.id.tv_viewbt, "服务完成", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        MyNetClient.get().operateOrder("nurseCompleteServe", item.getOrderSonId(), "", "", new MyCallBack(ctx) {
                                            @Override
                                            public void onReceiveData(String data) {
                                                // Reloads the list so this row is bound again with
                                                // its new status.
                                                mParentloadData(false);
                                            }

                                            @Override
                                            public void onReceiveError(String data, int type) {

                                            }
                                        });
                                    }
                                });
                            } else {
                                holder.setVisible(R.id.tv_viewbt, false);
                            }
                        } else {
                            if (position == 2) {
                                KLog.log("item.getOrderServiceForm() ", item.getOrderServiceForm(), "item.getStatus() ", item.getStatus());
                            }
                            // Form "12" goes to doItemloadDataHesuan, whose chain ends with a
                            // test-tube scan. Every other form goes to doItemloadData, whose chain
                            // ends with consent and nursing records. Both receive a callback that
                            // reloads the list.
                            if (ZzTool.equals(item.getOrderServiceForm(), "12")) {
                                doItemloadDataHesuan(holder, item, position, new MyOnClick.position() {
                                    @Override
                                    public void OnClick(int position) {
                                        mParentloadData(false);
                                    }
                                });
                            } else {
                                doItemloadData(holder, item, position, new MyOnClick.position() {
                                    @Override
                                    public void OnClick(int position) {
                                        mParentloadData(false);
                                    }
                                });
                            }
                        }

                        // Sets the button width from the trimmed label length: 6 characters gives
                        // 125dp, 7 gives 140dp and anything else gives 95dp. For example,
                        // "确认知情同意书" has 7 characters and gets 140dp, "填写护理记录" has 6 and gets
                        // 125dp, and "开始服务" has 4 and gets 95dp. A hidden button is sized too,
                        // from whatever text it last held.
                        TextView viewById = (TextView) holder.getView(R.id.tv_viewbt);
                        if (viewById.getText().toString().trim().length() == 6) {
                            MyViewUtils.setViewWH2(viewById, UIUtils.dip2px(125), UIUtils.dip2px(30));
                        } else if (viewById.getText().toString().trim().length() == 7) {
                            MyViewUtils.setViewWH2(viewById, UIUtils.dip2px(140), UIUtils.dip2px(30));
                        } else {
                            MyViewUtils.setViewWH2(viewById, UIUtils.dip2px(95), UIUtils.dip2px(30));
                        }
                    }

                    // Tapping a row opens the order detail web page for its orderSonId.
                    @Override
                    protected void onItemClick(ServiceOrderListBean.ListBean item, int position) {
                        ActManager.goWebViewPlusService(ctx, "orderDetail.html?orderSonId=" + item.getOrderSonId(), 6662);
                    }

                };
            }
        });
    }


    /**
     * Chooses the action button for a form "12" order. Status 55 starts service after a location
     * check and an optional face check. Status 53 shows the first unfinished step of recording,
     * tube scan and completion. Status 54 shows evaluate, and status 51 shows depart. mll is
     * called after each successful server step; here it reloads the list, so the row is bound
     * again with the server's new state. Cancelled, refunding and unknown statuses hide the
     * button.
     */
    public void doItemloadDataHesuan(final MyBaseRvAdapter.MyBaseVHolder holder,
                                     final ServiceOrderListBean.ListBean item, int position, MyOnClick.position mll) {
        // Status 55 (departed): a click checks location permission, requests a fresh location fix
        // and refuses to start unless the order's address is within positionCircleSize.
        if (item.getStatus() == 55) {
            holder.setText(R.id.tv_viewbt, "开始服务", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without location permission, only a toast is shown and no location request
                    // is made.
                    if (!QxUtils.checkShowAllDialogLocation(ctx)) {
                        UIUtils.show("请开启定位权限");
                    } else {
                        LocationUtils.get().startLocation(ctx, new MyOnClick.position() {
                            @Override
                            public void OnClick(int position) {
                                // distanceTo reads the position stored in JKHHApp at the moment
                                // this callback runs.
                                double distance = distanceTo(item);
                                KLog.log("distance", distance, JKHHApp.latitude, JKHHApp.longitude, ZzTool.parseDouble(item.getLatitude()), ZzTool.parseDouble(item.getLongitude()));
                                // Example: with positionCircleSize 200, a distance of 250 shows
                                // the not-arrived toast and sends nothing, while 150 continues to
                                // the next step.
                                if (distance > item.getPositionCircleSize()) {
                                    UIUtils.show("您未到达服务指定位置，请尽快前往");
                                } else {
                                    // When faceFlag is 1, a face check through RPSDKUtils runs
                                    // first and its callback reports the result with
                                    // updateNurseFaceIdentify. Otherwise nurseStartServe is sent
                                    // directly.
                                    if (item.getFaceFlag() == 1) {
                                        MyOnClick.position tgCallback = new MyOnClick.position() {
                                            @Override
                                            public void OnClick(int position1) {
                                                MyNetClient.get().updateNurseFaceIdentify(item.getOrderSonId(), new MyCallBack(ctx) {
                                                    @Override
                                                    public void onReceiveData(String data) {
                                                        // Reloads first so the row shows the new state. The
                                                        // recording dialog is then offered if this order
                                                        // needs a recording and recording permission is
                                                        // granted.
                                                        mll.OnClick(0);
                                                        if (item.getNeedRecordFlag() == 1) {
                                                            if (QxUtils.checkShowAllDialogLuyin(ctx)) {
                                                                DialogHelp.luyinTixing(ctx, position1, new View.OnClickListener() {
                                                                    @Override
                                                                    public void onClick(View v) {
                                                                        // The recorder starts and is tagged with this
                                                                        // order's id before the reload. The rebound row then
                                                                        // sees a running recording with a matching id and
                                                                        // moves past the recording step. A second reload
                                                                        // runs after the postDelayed delay.
                                                                        VoiceManager.get().startRecorder();
                                                                        VoiceManager.get().setOrderSonId(item.getOrderSonId());
                                                                        mll.OnClick(0);
                                                                        ZzTool.postDelayed(ctx, 61000, new Runnable() {
                                                                            @Override
                                                                            public void run() {
                                                                                mll.OnClick(0);

                                                                            }
                                                                        });
                                                                    }
                                                                });
                                                            }
                                                        }
                                                    }

                                                    @Override
                                                    public void onReceiveError(String data, int type) {

                                                    }
                                                });
                                            }
                                        };
                                        RPSDKUtils.start(ctx, tgCallback);
                                    } else {
                                        // Without a face check, the start request is sent
                                        // directly. On success the list reloads and, if recording
                                        // permission is granted, the recording dialog is offered.
                                        MyNetClient.get().operateOrder("nurseStartServe", item.getOrderSonId(), "", "", new MyCallBack(ctx) {
                                            @Override
                                            public void onReceiveData(String data) {
                                                KLog.log("开始服务","");
                                                mll.OnClick(0);
                                                if (QxUtils.checkShowAllDialogLuyin(ctx)) {
                                                    DialogHelp.luyinTixing(ctx, position, new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            VoiceManager.get().startRecorder();
                                                            VoiceManager.get().setOrderSonId(item.getOrderSonId());
                                                            mll.OnClick(0);
                                                            ZzTool.postDelayed(ctx, 61000, new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    mll.OnClick(0);

                                                                }
                                                            });
                                                        }
                                                    });
                                                }
                                            }

                                            @Override
                                            public void onReceiveError(String data, int type) {

                                            }
                                        });
                                    }
                                }
                            }
                        });
                    }
                }
            });
        }
        // Status 53 (in service): three callbacks are built as a chain. Each one either shows its
        // own button or calls the next, so the button ends up on the first step not yet done:
        // recording, then tube scan, then completion.
        if (item.getStatus() == 53) {
            // Final step: stops the service started at departure, reports completion and, on
            // success, reloads the list and finishes the recording.
            MyOnClick.position mll服务完成 = new MyOnClick.position() {
                @Override
                public void OnClick(int position) {
                    holder.setText(R.id.tv_viewbt, "服务完成", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ActTo.closeService1(ctx);
                            MyNetClient.get().operateOrder("nurseCompleteServe", item.getOrderSonId(), "", "", new MyCallBack(ctx) {
                                @Override
                                public void onReceiveData(String data) {
                                    mll.OnClick(0);
                                    VoiceManager.get().clickRecordFinish();
                                }

                                @Override
                                public void onReceiveError(String data, int type) {

                                }
                            });
                        }
                    });
                }
            };
            // If the tube is not scanned (testTubeFlag 0), the button stores the order id and
            // opens the scanner with request 189. The handler in initMyAdapter saves that scan
            // result. If the tube is already scanned, the scanned icon replaces the state icon and
            // the chain moves on to completion.
            MyOnClick.position mll试管扫码 = new MyOnClick.position() {
                @Override
                public void OnClick(int position) {
                    if (item.getTestTubeFlag() == 0) {
                        holder.setText(R.id.tv_viewbt, "试管扫码", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                currentOrderSonId = item.getOrderSonId();
                                ActTo.go(ctx, CaptureActivity.class, 189);
                            }
                        });
                    } else {
                        holder.setImageResid(R.id.im_state, R.drawable.icon_yisaoma);
                        mll服务完成.OnClick(0);
                    }
                }
            };
            // The recording step applies only when needRecordFlag is 1 and the server has no
            // recording yet. A recording already running in VoiceManager for this same order
            // counts as done. VoiceManager is shared, so a recording running for a different order
            // still shows the start-recording button here.
            if (item.getNeedRecordFlag() == 1) {
                if (item.getOrderRecordHaveVO().getHaveVoiceRecord() != 1) {
                    if (VoiceManager.get().isRecordng() && ZzTool.equals(VoiceManager.get().getOrderSonId(), item.getOrderSonId())) {
                        KLog.log("录音中", "录音中");
                        mll试管扫码.OnClick(0);
                    } else {
                        holder.setText(R.id.tv_viewbt, "开始录音", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (QxUtils.checkShowAllDialogLuyin(ctx)) {
                                    DialogHelp.luyinTixing(ctx, position, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Tags the recorder with this order, then reloads the
                                            // list so the row is bound into the next step.
                                            VoiceManager.get().startRecorder();
                                            VoiceManager.get().setOrderSonId(item.getOrderSonId());
                                            mll.OnClick(0);
                                        }
                                    });
                                }
                            }
                        });
                    }
                } else {
                    mll试管扫码.OnClick(0);
                }
            } else {
                mll试管扫码.OnClick(0);
            }
        }
        // Visibility is reset to visible on each bind after the 55 and 53 branches. The checks
        // below then hide the button for voted, cancelled, refunding, unknown or
        // not-yet-departable orders.
        holder.setVisible(R.id.tv_viewbt, true);
        if (item.getStatus() == 54) {
            if (item.getOrderRecordHaveVO().getHaveVoted() != 1) {
                holder.setText(R.id.tv_viewbt, "评价", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActManager.goWebViewPlusService(ctx,
                                "evaluation.html?orderSonId=" + item.getOrderSonId() + "&orderServiceFormDesc=" + item.getOrderServiceFormDesc(),
                                6662);
                    }
                });
            } else {
                holder.setVisible(R.id.tv_viewbt, false);
            }
        }
        // Per mapSrc, 80 is refunding and 81, 83 and 84 are cancelled; none of these has an
        // action.
        if (item.getStatus() == 80 || item.getStatus() == 81 || item.getStatus() == 83 || item.getStatus() == 84) {
            holder.setVisible(R.id.tv_viewbt, false);
        }

        // Any status not in mapSrc also gets no button, whatever text an earlier step set.
        if (!allcode.contains(item.getStatus())) {
            holder.setVisible(R.id.tv_viewbt, false);
        }

        // Status 51 (awaiting service): depart is shown only when isCanNurseStartGo allows it.
        // This path has no call-visit step before departure.
        if (item.getStatus() == 51) {
            if (item.isCanNurseStartGo()) {
                holder.setText(R.id.tv_viewbt, "出发", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!QxUtils.checkShowAllDialogLocation(ctx)) {
                            UIUtils.show("请开启定位权限");
                        } else {
                            // JKHHApp.SBorderSonId is shared app state, set to this order just
                            // before startService1 is called. The nurseGo request follows, and the
                            // list reloads on success.
                            JKHHApp.SBorderSonId = item.getOrderSonId();
                            ActTo.startService1(ctx);
                            MyNetClient.get().operateOrder("nurseGo", item.getOrderSonId(), "", "", new MyCallBack(ctx) {
                                @Override
                                public void onReceiveData(String data) {
                                    mll.OnClick(0);
                                }

                                @Override
                                public void onReceiveError(String data, int type) {

                                }
                            });
                        }
                    }
                });
            } else {
                holder.setVisible(R.id.tv_viewbt, false);
            }
        }
    }

    /**
     * Chooses the action button for all forms other than "5" and "12", with the same layout as
     * doItemloadDataHesuan but different steps. Status 55 always goes through the face check.
     * Status 53 chains recording, informed consent, nursing record and completion. Status 51 may
     * require a patient call visit before depart. mll is called after each successful server step.
     */
    public void doItemloadData(final MyBaseRvAdapter.MyBaseVHolder holder, final ServiceOrderListBean.ListBean item, int position, MyOnClick.position mll) {

        if (item.getStatus() == 55) {
            holder.setText(R.id.tv_viewbt, "开始服务", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!QxUtils.checkShowAllDialogLocation(ctx)) {
                        UIUtils.show("请开启定位权限");
                    } else {
                        LocationUtils.get().startLocation(ctx, new MyOnClick.position() {
                            @Override
                            public void OnClick(int position) {
                                // Uses the same distance gate as doItemloadDataHesuan: if the
                                // order's address is farther than positionCircleSize, a toast is
                                // shown and nothing else happens.
                                double distance = distanceTo(item);
                                KLog.log("distance", distance, JKHHApp.latitude, JKHHApp.longitude, ZzTool.parseDouble(item.getLatitude()), ZzTool.parseDouble(item.getLongitude()));
                                if (distance > item.getPositionCircleSize()) {
                                    UIUtils.show("您未到达服务指定位置，请尽快前往");
                                } else {
                                    // The face check always runs in this path. A passed check is
                                    // reported with updateNurseFaceIdentify; then the list reloads
                                    // and the recording dialog is offered when needRecordFlag is 1
                                    // and permission is granted.
                                    MyOnClick.position tgCallback = new MyOnClick.position() {
                                        @Override
                                        public void OnClick(int position1) {
                                            MyNetClient.get().updateNurseFaceIdentify(item.getOrderSonId(), new MyCallBack(ctx) {
                                                @Override
                                                public void onReceiveData(String data) {
                                                    mll.OnClick(0);
                                                    if (item.getNeedRecordFlag() == 1) {
                                                        if (QxUtils.checkShowAllDialogLuyin(ctx)) {
                                                            DialogHelp.luyinTixing(ctx, position1, new View.OnClickListener() {
                                                                @Override
                                                                public void onClick(View v) {
                                                                    VoiceManager.get().startRecorder();
                                                                    VoiceManager.get().setOrderSonId(item.getOrderSonId());
                                                                    mll.OnClick(0);
                                                                    ZzTool.postDelayed(ctx, 61000, new Runnable() {
                                                                        @Override
                                                                        public void run() {
                                                                            mll.OnClick(0);

                                                                        }
                                                                    });
                                                                }
                                                            });
                                                        }
                                                    }
                                                }

                                                @Override
                                                public void onReceiveError(String data, int type) {

                                                }
                                            });
                                        }
                                    };
                                    RPSDKUtils.start(ctx, tgCallback);
                                }
                            }
                        });
                    }
                }
            });
        }
        // Status 53 chain: recording, then informed consent, then nursing record, then completion.
        // Each callback shows its own button when its need flag is 1 and the server record is
        // missing, and otherwise calls the next. Example: needRecordFlag 0, needInformed 1 with
        // the agreement signed, and needNursingRecords 1 with no record gives the nursing-record
        // button.
        if (item.getStatus() == 53) {
            MyOnClick.position mll服务完成 = new MyOnClick.position() {
                @Override
                public void OnClick(int position) {
                    holder.setText(R.id.tv_viewbt, "服务完成", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ActTo.closeService1(ctx);
                            MyNetClient.get().operateOrder("nurseCompleteServe", item.getOrderSonId(), "", "", new MyCallBack(ctx) {
                                @Override
                                public void onReceiveData(String data) {
                                    mll.OnClick(0);
                                    VoiceManager.get().clickRecordFinish();
                                }

                                @Override
                                public void onReceiveError(String data, int type) {

                                }
                            });
                        }
                    });
                }
            };
            MyOnClick.position mll填写护理记录 = new MyOnClick.position() {
                @Override
                public void OnClick(int position) {
                    if (item.getNeedNursingRecords() == 1) {
                        if (item.getOrderRecordHaveVO().getHaveNurseRecord() != 1) {
                            // Opens nursingRecord.html with productId, orderId and orderSonId,
                            // which JsonUtilsObj.getUrl builds into the link.
                            holder.setText(R.id.tv_viewbt, "填写护理记录", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    String url = new JsonUtilsObj()
                                            .add("productId", item.getProductId())
                                            .add("orderId", item.getOrderId())
                                            .add("orderSonId", item.getOrderSonId())
                                            .getUrl("nursingRecord.html");
                                    ActManager.goWebViewPlusService(ctx, url, 6662);
                                }
                            });
                        } else {
                            mll服务完成.OnClick(0);
                        }
                    } else {
                        mll服务完成.OnClick(0);
                    }
                }
            };
            // The consent step opens QianMing1page with a URL built from the same three ids on an
            // empty page name.
            MyOnClick.position mll知情同意书 = new MyOnClick.position() {
                @Override
                public void OnClick(int position) {
                    if (item.getNeedInformed() == 1) {
                        if (item.getOrderRecordHaveVO().getHaveSignAgreement() != 1) {
                            holder.setText(R.id.tv_viewbt, "确认知情同意书", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    String url = new JsonUtilsObj()
                                            .add("productId", item.getProductId())
                                            .add("orderId", item.getOrderId())
                                            .add("orderSonId", item.getOrderSonId())
                                            .getUrl("");
                                    ActManager.ShowPagerFromAct(ctx, QianMing1page.class, "知情同意书", url, 6662);

                                }
                            });
                        } else {
                            mll填写护理记录.OnClick(0);
                        }
                    } else {
                        mll填写护理记录.OnClick(0);
                    }
                }
            };
            // Recording gate, the same as in the form "12" path. A recording already running in
            // VoiceManager for this order skips on to consent.
            if (item.getNeedRecordFlag() == 1) {
                if (item.getOrderRecordHaveVO().getHaveVoiceRecord() != 1) {
                    if (VoiceManager.get().isRecordng() && ZzTool.equals(VoiceManager.get().getOrderSonId(), item.getOrderSonId())) {
                        KLog.log("录音中", "录音中");
                        mll知情同意书.OnClick(0);
                    } else {
                        holder.setText(R.id.tv_viewbt, "开始录音", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (QxUtils.checkShowAllDialogLuyin(ctx)) {
                                    DialogHelp.luyinTixing(ctx, position, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            VoiceManager.get().startRecorder();
                                            VoiceManager.get().setOrderSonId(item.getOrderSonId());
                                            mll.OnClick(0);
                                        }
                                    });
                                }
                            }
                        });
                    }
                } else {
                    mll知情同意书.OnClick(0);
                }
            } else {
                mll知情同意书.OnClick(0);
            }
        }
        // Visibility is reset to visible on each bind, before the status 51, 54, cancelled and
        // unknown checks below.
        holder.setVisible(R.id.tv_viewbt, true);
        // Status 51: if a call visit is required and not yet recorded, the button opens
        // phoneInterviews.html. Once the visit is recorded, or if none is needed, the depart step
        // runs.
        if (item.getStatus() == 51) {
            MyOnClick.position mll出发 = new MyOnClick.position() {
                @Override
                public void OnClick(int position) {
                    // Depart is shown only when the server allows it. Otherwise the button is
                    // hidden and this status has no action.
                    if (item.isCanNurseStartGo()) {
                        holder.setText(R.id.tv_viewbt, "出发", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!QxUtils.checkShowAllDialogLocation(ctx)) {
                                    UIUtils.show("请开启定位权限");
                                } else {
                                    // Shared app state is set to this order before the service
                                    // starts. The nurseGo request follows, and the list reloads on
                                    // success.
                                    JKHHApp.SBorderSonId = item.getOrderSonId();
                                    ActTo.startService1(ctx);
                                    MyNetClient.get().operateOrder("nurseGo", item.getOrderSonId(), "", "", new MyCallBack(ctx) {
                                        @Override
                                        public void onReceiveData(String data) {
                                            mll.OnClick(0);
                                        }

                                        @Override
                                        public void onReceiveError(String data, int type) {

                                        }
                                    });
                                }
                            }
                        });
                    } else {
                        holder.setVisible(R.id.tv_viewbt, false);
                    }
                }
            };
            if (item.getNeedNurseCallVisit() == 1) {
                if (item.getOrderRecordHaveVO().getHaveReturnVisitRecord() != 1) {
                    holder.setText(R.id.tv_viewbt, "确认患者信息", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String url = new JsonUtilsObj()
                                    .add("productId", item.getProductId())
                                    .add("orderId", item.getOrderId())
                                    .add("orderSonId", item.getOrderSonId())
                                    .getUrl("phoneInterviews.html");
                            ActManager.goWebViewPlusService(ctx, url, 6662);
                        }
                    });
                } else {
                    mll出发.OnClick(0);
                }

            } else {
                mll出发.OnClick(0);
            }

        }
        // Status 54 (service done): evaluate is shown until the server reports a vote, then there
        // is no button.
        if (item.getStatus() == 54) {
            if (item.getOrderRecordHaveVO().getHaveVoted() != 1) {
                holder.setText(R.id.tv_viewbt, "评价", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActManager.goWebViewPlusService(ctx,
                                "evaluation.html?orderSonId=" + item.getOrderSonId() + "&orderServiceFormDesc=" + item.getOrderServiceFormDesc(),
                                6662);
                    }
                });

            } else {
                holder.setVisible(R.id.tv_viewbt, false);
            }
        }
        if (item.getStatus() == 80 || item.getStatus() == 81 || item.getStatus() == 83 || item.getStatus() == 84) {
            holder.setVisible(R.id.tv_viewbt, false);
        }

        // Statuses outside mapSrc get no button, overriding any text set above.
        if (!allcode.contains(item.getStatus())) {
            holder.setVisible(R.id.tv_viewbt, false);
        }
    }

    /**
     * Great-circle distance in meters from the current position (JKHHApp) to the order's address.
     */
    private static double distanceTo(ServiceOrderListBean.ListBean item) {
        // The nurse's position comes from shared app state. The order's coordinates are strings
        // parsed with ZzTool.parseDouble.
        double lat1 = JKHHApp.latitude;
        double lng1 = JKHHApp.longitude;
        double lat2 = ZzTool.parseDouble(item.getLatitude());
        double lng2 = ZzTool.parseDouble(item.getLongitude());
        // Mean Earth radius in meters, which is why the haversine result below is in meters.
        double r = 6371000.0;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2))
                * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        // Example: two points 0.001° apart in latitude at the same longitude give dLat ≈ 1.745e-5
        // rad, a ≈ 7.6e-11 and atan2 ≈ 8.73e-6. The distance is then 2 × 6371000 × 8.73e-6 ≈ 111
        // m.
        return 2 * r * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

}
