/*
 * Shows a paged list of health records. loadData requests page mPage, passes hasNextPage on to
 * comMethodNew and shows the add button only while the list has records. Each row shows name, sex
 * and age, opens a detail web page from its swipe area and has buttons for care records, calling,
 * editing and deleting. Deleting, or receiving the "刷新健康档案列表" broadcast, reloads the list. Leaving
 * by back press returns to MainActivity and sends "保存护理服务刷新" so the home service list rebuilds.
 */
package com.eltadex.nurse.ui.fragment.service;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.ListPage;
import com.eltadex.nurse.base.MyBaseRvAdapter;
import com.eltadex.nurse.base.MyOnClick;
import com.eltadex.nurse.bean.CallPhone;
import com.eltadex.nurse.bean.JiankangDanganBean;
import com.eltadex.nurse.net.MyCallBack;
import com.eltadex.nurse.net.MyNetClient;
import com.eltadex.nurse.ui.activity.main.MainActivity;
import com.eltadex.nurse.utils.ActManager;
import com.eltadex.nurse.utils.ActTo;
import com.eltadex.nurse.utils.BroadcastUtils;
import com.eltadex.nurse.utils.DialogHelp;
import com.eltadex.nurse.utils.JsonUtils;
import com.eltadex.nurse.utils.JsonUtilsObj;
import com.eltadex.nurse.utils.NoDoubleClickL;
import com.eltadex.nurse.utils.ZzTool;
import com.eltadex.nurse.view.SwipeHelperP;

import java.util.List;

/**
 * 健康档案列表
 */
public class ServiceJianKangList extends ListPage<JiankangDanganBean.ListBean> {
    @Override
    protected int setLayoutId() {
        return R.layout.fragment_common_order6;
    }


    public ServiceJianKangList(Context context) {
        super(context);
    }

    /**
     * A single helper serves every row, and addView is called on each bind, including when a view
     * holder is re-bound for another item.
     */
    SwipeHelperP mSwipeHelperP = new SwipeHelperP();

    /**
     * Registers the reload broadcast and the back-press handler once, when the adapter is created.
     */
    @Override
    protected MyBaseRvAdapter<JiankangDanganBean.ListBean> loadAdapter() {
        BroadcastUtils.register(ctx, "刷新健康档案列表", new BroadcastUtils.Receiver() {
            @Override
            public void onReceive(Intent intent) {
                mParentloadData(false);
            }
        });
        // Replaces the activity's normal back behaviour.
        getBaseAct().setFinishListener(new MyOnClick.onBackPressed() {
            @Override
            public void onBackPressed() {
                ActTo.finishTo(ctx, MainActivity.class, false);
                BroadcastUtils.send(ctx, "保存护理服务刷新");
            }
        });
        return new MyBaseRvAdapter<JiankangDanganBean.ListBean>(ctx, R.layout.item_jiankang) {
            @Override
            protected void loadView(MyBaseVHolder holder, JiankangDanganBean.ListBean item, int position) {
                // Only the first row shows the top divider.
                holder.setVisible(R.id.line_view, position == 0);
                // Sex 1 shows 男 and any other value shows 女, so the text reads name｜sex｜ageplus岁.
                holder.setText(R.id.tv_name, "" + item.getCname() + "｜" + ZzTool.code3Yuan(item.getSex() == 1, "男", "女") + "｜" + item.getAge() + "岁");
                holder.setText(R.id.tv_time, item.getCreateTime());
                View llViewSwipe = holder.getView(R.id.ll_viewswipe);//滑动显示区域

                View llViewBtm = holder.getView(R.id.ll_viewbtm);//底部固定区域

                // Tapping the swipe area opens the record detail. Automatic records
                // (automaticManual 1) pass only the id; all others also pass orderSonId, built
                // into the URL by JsonUtilsObj. Every web page here uses request code 6662.
                mSwipeHelperP.addView(llViewSwipe, new MyOnClick.position() {
                    @Override
                    public void OnClick(int position) {
                        int automaticManual = ZzTool.parseInt(item.getAutomaticManual());
                        if (automaticManual == 1) {
                            ActManager.goWebViewPlusService(ctx, "fileDetail.html?id=" + item.getId(), 6662);
                        } else {
                            String url = new JsonUtilsObj()
                                    .add("id", item.getId())
                                    .add("orderSonId", item.getOrderSonId())
                                    .getUrl("fileDetail.html");
                            ActManager.goWebViewPlusService(ctx, url, 6662);
                        }
                    }
                });


                TextView tvView3 = holder.getView(R.id.tv_view3);
                tvView3.setText("潜在需求：");
                // A missing remark is shown as an empty string, coloured #222222, after the label.
                tvView3.append(ZzTool.getString("#222222", ZzTool.isNoEmpty(item.getRemark(), "")));
                holder.setVisible(R.id.im_view, false);
                // Automatic records show the phone row and hide the action bar and its divider;
                // all other records do the reverse.
                if (ZzTool.parseInt(item.getAutomaticManual()) == 1) {
                    holder.setVisible(R.id.view_line, false);
                    holder.setVisible(R.id.ll_phone, true);
                    holder.setText(R.id.tv_phone, ZzTool.isNoEmpty(item.getPhone(), ""));
                    holder.setVisible(R.id.ll_view, false);
                } else {
                    holder.setVisible(R.id.view_line, true);
                    holder.setVisible(R.id.ll_phone, false);
                    holder.setVisible(R.id.ll_view, true);
                }
                holder.setOnClick(R.id.tv_jilv, new NoDoubleClickL() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        // Opens ServiceHuliList titled "护理记录" for this record's certificate
                        // number.
                        ActManager.ShowPagerFromAct(ctx, ServiceHuliList.class, "护理记录", item.getCertNo(), 6662);
                    }
                });
                holder.setOnClick(R.id.tv_lianxi, new NoDoubleClickL() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        // After the dialog, a virtual number bound to the order is requested and
                        // that number is dialled, not the mobile number passed to the dialog.
                        DialogHelp.bohaoTixing(ctx, item.getMobile(), new NoDoubleClickL() {
                            @Override
                            public void onNoDoubleClick(View v) {
                                MyNetClient.get().createPatientBindNursePhone(item.getOrderSonId(),
                                        new MyCallBack(ctx) {
                                            @Override
                                            public void onReceiveData(String data) {
                                                CallPhone callPhone = JsonUtils.bean(data, CallPhone.class);
                                                ActTo.Tel(ctx, callPhone.getDstVirtualNum());
                                            }

                                            @Override
                                            public void onReceiveError(String s, int i) {
                                            }
                                        });
                            }
                        });
                    }
                });
                holder.setOnClick(R.id.tv_xiugai, new NoDoubleClickL() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        ActManager.goWebViewPlusService(ctx, "editFile.html?source=list&id=" + item.getId(), 6662);
                    }
                });
                holder.setOnClick(R.id.tv_shanchu, new NoDoubleClickL() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        // Deletes by orderSonId, certNo and id together, and reloads the list only
                        // after the server reports success.
                        MyNetClient.get().deleteHealthyCaseManager( item.getOrderSonId(), item.getCertNo(), item.getId(), new MyCallBack(ctx) {
                            @Override
                            public void onReceiveData(String data) {
                                mParentloadData(false);
                            }

                            @Override
                            public void onReceiveError(String s, int i) {
                            }
                        });
                    }
                });

            }

            @Override
            protected void onItemClick(JiankangDanganBean.ListBean item, int position) {

            }
        };
    }

    /**
     * Bound to R.id.tv_view by ServiceJianKangList_ViewBinding; it is the button that starts
     * adding a record.
     */
    View tvView1;

    /**
     * Opens the edit page with no id, so it starts a new record. It is called from the click
     * listener on tvView1.
     */
    public void 添加档案() {
        ActManager.goWebViewPlusService(ctx, "editFile.html?source=list", 6662);
    }

    @Override
    public void loadData(boolean refresh) {
        // The page number is sent as a string built from mPage.
        MyNetClient.get().getHealthyCaseManagerPage(mPage + "", new MyCallBack(ctx) {
            @Override
            public void onReceiveData(String data) {
                JiankangDanganBean bean = JsonUtils.bean(data, JiankangDanganBean.class);
                List<JiankangDanganBean.ListBean> dataList = bean.getList();
                // Sets the empty view with the "no records yet" message before the data is
                // applied.
                setEmpId(ZzTool.getEmptyView(recyclerView, "当前您还没有添加健康档案哦"));
                comMethodNew(dataList, bean.isHasNextPage());
                // The add button is hidden when ZzTool.isNoNull rejects the returned list, and
                // shown otherwise.
                if (!ZzTool.isNoNull(dataList)) {
                    tvView1.setVisibility(View.GONE);
                } else {
                    tvView1.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onReceiveError(String s, int i) {
            }
        });
    }
}
