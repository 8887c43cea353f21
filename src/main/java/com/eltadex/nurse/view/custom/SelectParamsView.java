/*
 * Filter bar with up to three headers. Tapping a header scrolls the enclosing MyNestScrollView so
 * the bar reaches the top, then opens a MyViewDialog below it that lists the options for that
 * header's text. Picking an option stores its code in the public field chosen by that text, passes
 * the position to the mll listener and closes the dialog. While the parent scrolls, the bar is
 * pinned to the top once scrolled past its starting position, and any open dialog is dismissed.
 * Option lists are cached after their first load, so selection flags persist between openings
 * until clearData clears them.
 */
package com.eltadex.nurse.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.MyBaseRvAdapter;
import com.eltadex.nurse.base.MyOnClick;
import com.eltadex.nurse.bean.DataDictionaryBean;
import com.eltadex.nurse.ui.main_study.FilterFiledAdapter;
import com.eltadex.nurse.utils.EventReportingUtils;
import com.eltadex.nurse.utils.ImgUtils;
import com.eltadex.nurse.utils.JsonUtils;
import com.eltadex.nurse.utils.KLog;
import com.eltadex.nurse.utils.MyViewUtils;
import com.eltadex.nurse.utils.SpUtils;
import com.eltadex.nurse.utils.ZzTool;
import com.eltadex.nurse.view.MyNestScrollView;
import com.eltadex.nurse.view.MyViewDialog;

import java.util.List;

/**
 * 筛选条件的view
 */

public class SelectParamsView extends LinearLayout {
    private final String titleString;
    public MyBaseRvAdapter<DataDictionaryBean.ChildrenBean> filterAdapter;
    /**
     * The bar's starting Y inside the scroll content, captured on the first scroll. A value of 0
     * means it has not been captured yet.
     */
    private float 悬浮y0;


    private MyOnClick.position mll;
    /**
     * Codes of the chosen options, written by the dialog adapter according to the header text:
     * "时间", "金额" or "价格", "类型", and "订单量".
     */
    public String serviceTimeSection;
    public String amountEnum;
    public String serviceProductClassifyId;
    public String 订单量Id;

    /**
     * Option lists loaded lazily on first use and then reused, so their select flags survive
     * between dialog openings.
     */
    private List<DataDictionaryBean.ChildrenBean> orderFilterByTime;
    private List<DataDictionaryBean.ChildrenBean> orderFilterByJine;
    private List<DataDictionaryBean.ChildrenBean> workstationOrderFilter;
    private List<DataDictionaryBean.DWorkstationFieldBean> d_workstation_field;
    public FilterFiledAdapter shanchangAdapter;

    /**
     * Event codes sent when a dialog opens. Since namecode holds "金额", the amount branch reports
     * under key "2".
     */
    private String pagecode = "C000001";
    private String eventcode = "C000001-007";
    private String namecode = "金额";
    private String[] split;
    private View inflate;
    private MyViewDialog dialog;
    /**
     * Set by preshowDialog when it reuses a dialog that is already showing. setShowAnim then only
     * swaps the adapter.
     */
    private boolean is存在dialog;
    private MyNestScrollView parentNestedScrollView;
    /**
     * Tag of the placeholder view added to make deep scrolling possible; the dismiss listener
     * finds the placeholder by this tag and removes it.
     */
    public static String showDialog = "showDialogTag";
    private List<DataDictionaryBean.ChildrenBean> orderFilterByLeixing;

    public SelectParamsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ViewHelp);
        titleString = a.getString(25);
        // split stays null for an empty title, and init then keeps the layout's header texts.
        if (ZzTool.isNoEmpty(titleString)) {
            split = titleString.split(",");
        }
        a.recycle();
        init(context);
    }

    private void init(Context context) {
        inflate = LayoutInflater.from(context).inflate(R.layout.view_work_filter_layout1, this);
        // Three parts fill all three headers. Two parts fill two headers and hide the third header
        // with its divider. Any other count changes nothing.
        if (split != null) {
            if (split.length == 3) {
                ImgUtils.setText(inflate, R.id.tv_category_title, split[0]);
                ImgUtils.setText(inflate, R.id.tv_sort_title, split[1]);
                ImgUtils.setText(inflate, R.id.tv_filter_title, split[2]);
            }
            if (split.length == 2) {
                ImgUtils.setText(inflate, R.id.tv_category_title, split[0]);
                ImgUtils.setText(inflate, R.id.tv_sort_title, split[1]);
                ImgUtils.setVisible(false, findViewById(R.id.filter_ll_view3));
                ImgUtils.setVisible(false, findViewById(R.id.ll_line3));
            }
        }
        // Every header opens the dialog in the same way; the option type is the text of the
        // header's child TextView, so header labels must match the type strings preshowDialog
        // checks.
        findViewById(R.id.filter_ll_view1).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(v);
            }
        });
        findViewById(R.id.filter_ll_view2).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(v);
            }
        });
        findViewById(R.id.filter_ll_view3).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(v);
            }
        });
        // Posted so the lookup of the scroll parent runs after this view is attached to its
        // hierarchy.
        inflate.post(new Runnable() {
            @Override
            public void run() {
                parentNestedScrollView = MyViewUtils.findParentView(inflate, MyNestScrollView.class);
                if (parentNestedScrollView != null) {
                    parentNestedScrollView.setScrollL(new MyNestScrollView.ScrollL() {
                        @Override
                        public void onScroll(int l, int t, int oldl, int oldt) {
                            //滚动过初始位置后悬浮在顶部
                            if (悬浮y0 == 0) {
                                悬浮y0 = inflate.getY();
                            }
                            if (t != 悬浮y0 && 悬浮y0 != 0) {
                                if (t > 悬浮y0) {
                                    inflate.setY(t);
                                    inflate.setZ(10);
                                } else {
                                    inflate.setY(悬浮y0);
                                    inflate.setZ(0);
                                }
                            }
                            // Dismissal is posted so it runs after the scroll callback returns.
                            if (dialog != null && dialog.isShowing()) {
                                dialog.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        dialog.dismiss();
                                    }
                                });
                            }
                        }
                    });
                } else {
                    KLog.log("parentNestedScrollView null");
                }
            }
        });
        KLog.log("init", "init");
    }

    //类型，订单量，时间，金额
    public void setOnItenClick(MyOnClick.position mll) {
        this.mll = mll;
    }

    /**
     * Resets the time, amount and type codes and unselects the cached time, amount and type lists;
     * 订单量Id and the order-volume list are left as they are.
     */
    public void clearData() {
        serviceTimeSection = "";
        amountEnum = "";
        serviceProductClassifyId = "";
        clearSelect(orderFilterByTime);
        clearSelect(orderFilterByJine);
        clearSelect(orderFilterByLeixing);
    }

    private void clearSelect(List<DataDictionaryBean.ChildrenBean> list) {
        if (list == null) {
            return;
        }
        for (DataDictionaryBean.ChildrenBean bean : list) {
            bean.setSelect(false);
        }
    }

    /**
     * If a dialog is already open, its content is switched in place. Otherwise the bar is first
     * scrolled to the top so the dialog can open beneath it. Without a scroll parent, no dialog is
     * shown.
     */
    private void showDialog(View v) {
        Context context = v.getContext();
        TextView textView = MyViewUtils.getChildTextView(v);
        String type = textView.getText().toString();
        KLog.log("type", type);
        if (dialog != null && dialog.isShowing()) {
            preshowDialog(context, type);
        } else {
            if (parentNestedScrollView != null) {
                final int yyy = (int) inflate.getY();
                KLog.log("点击view位置,yyy", yyy);
                ViewGroup childAt = (ViewGroup) parentNestedScrollView.getChildAt(0);
                KLog.log("childAt.getHeight()", childAt.getHeight(), "parentNestedScrollView.getHeight()", parentNestedScrollView.getHeight());

                //判断是否可以直接滑动到
                if (yyy > childAt.getHeight() - parentNestedScrollView.getHeight()) {
                    //不可以，无法滑动到yyy，先添加占位view
                    View view = new View(context);
                    view.setTag(showDialog);
                    MyViewUtils.setViewWH(view, -1, yyy * 2);
                    childAt.addView(view);
                    // Each post waits a frame: the first lets the placeholder be laid out before
                    // scrolling, and the second opens the dialog after the scroll has moved the
                    // bar.
                    view.post(new Runnable() {
                        @Override
                        public void run() {
                            parentNestedScrollView.scrollTo(0, yyy);
                            parentNestedScrollView.post(new Runnable() {
                                @Override
                                public void run() {
                                    preshowDialog(context, type);
                                }
                            });
                        }
                    });
                } else {
                    //可以直接滑动到
                    KLog.log("可以直接滑动到,yyy", yyy);
                    parentNestedScrollView.scrollTo(0, yyy);
                    parentNestedScrollView.post(new Runnable() {
                        @Override
                        public void run() {
                            preshowDialog(context, type);
                        }
                    });
                }
            } else {
                KLog.log("parentNestedScrollView", parentNestedScrollView);
            }
        }
    }

    /**
     * A dialog that is still showing is reused. Otherwise a new one is created from
     * dialog_popview4.
     */
    private void preshowDialog(Context context, String showtype) {
        if (dialog != null && dialog.isShowing()) {
            is存在dialog = true;
        } else {
            is存在dialog = false;
            dialog = new MyViewDialog(context, R.layout.dialog_popview4);
        }

        dialog.setOnDismissListener(new MyOnClick.position() {
            @Override
            public void OnClick(int position) {
                KLog.log("setOnDismissListener", position);
                // Any dismiss code other than 1 removes the placeholder, which gives the scroll
                // content its height back.
                if (position != 1) {
                    if (parentNestedScrollView != null) {
                        View childAt = parentNestedScrollView.findViewWithTag(showDialog);
                        KLog.log("childAt1", childAt);
                        if (childAt != null) {
                            MyViewUtils.removeView(childAt);
                        }
                    }
                }
            }
        });
        // A new adapter is built on each call so its click handler captures the current showtype.
        filterAdapter = new MyBaseRvAdapter<DataDictionaryBean.ChildrenBean>(context, R.layout.item_filter_layout) {

            @Override
            protected void loadView(MyBaseVHolder holder, DataDictionaryBean.ChildrenBean name, int position) {
                TextView item_filter_tv_content = (TextView) holder.getView(R.id.item_filter_tv_content);
                // Selected rows get the check icon and accent text color; all others get the plain
                // icon and grey text.
                if (name.isSelect()) {
                    holder.setImageResid(R.id.im_select, R.drawable.icon_selectok);
                    item_filter_tv_content.setTextColor(Color.parseColor("#F84025"));
                } else {
                    item_filter_tv_content.setTextColor(Color.parseColor("#666666"));
                    holder.setImageResid(R.id.im_select, R.drawable.icon_selecton);
                }
                item_filter_tv_content.setText(name.getName());
            }

            @Override
            protected void onItemClick(DataDictionaryBean.ChildrenBean item, int position) {
                // Keeps a single selection: every selected row is cleared and redrawn before the
                // tapped row is marked. The flags live on the cached beans, so they persist.
                List<DataDictionaryBean.ChildrenBean> data = getData();
                for (int i = 0; i < data.size(); i++) {
                    DataDictionaryBean.ChildrenBean bean = data.get(i);
                    if (bean.isSelect()) {
                        bean.setSelect(false);
                        notifyItemChanged(i);
                    }
                }
                item.setSelect(true);
                notifyItemChanged(position);
                // showtype picks the field that receives the code. "金额" and "价格" both write
                // amountEnum.
                if (ZzTool.equals(showtype, "时间")) {
                    serviceTimeSection = item.getCode();
                }
                if (ZzTool.equals(showtype, "金额") || ZzTool.equals(showtype, "价格")) {
                    amountEnum = item.getCode();
                }
                if (ZzTool.equals(showtype, "类型")) {
                    serviceProductClassifyId = item.getCode();
                }
                if (ZzTool.equals(showtype, "订单量")) {
                    订单量Id = item.getCode();
                }
                if (mll != null) {
                    mll.OnClick(position);
                }
                dialog.dismiss();
            }
        };
        // Each branch logs an event, loads its list once and hands the cached list to the adapter.
        // Any other text shows nothing.
        if (ZzTool.equals(showtype, "时间")) {
            EventReportingUtils.saveEventInfo(getContext(), pagecode, eventcode, "{\"1\":\"时间\"}");
            if (orderFilterByTime == null) {
                KLog.log("orderFilterByTime == null", "");
                orderFilterByTime = SpUtils.getDataDictionary().getOrderFilterByTime();
                filterAdapter.setData(orderFilterByTime);
            } else {
                filterAdapter.setData(orderFilterByTime);
            }
            setShowAnim(dialog, filterAdapter);
        } else if (ZzTool.equals(showtype, "金额") || ZzTool.equals(showtype, "价格")) {
            if ("价格".equals(namecode)) {
                EventReportingUtils.saveEventInfo(getContext(), pagecode, eventcode, "{\"1\":\"" + namecode + "\"}");
            } else {
                EventReportingUtils.saveEventInfo(getContext(), pagecode, eventcode, "{\"2\":\"" + namecode + "\"}");
            }
            if (orderFilterByJine == null) {
                orderFilterByJine = SpUtils.getDataDictionary().getOrderFilterByAmount();
                filterAdapter.setData(orderFilterByJine);
            } else {
                filterAdapter.setData(orderFilterByJine);
            }
            setShowAnim(dialog, filterAdapter);
        } else if (ZzTool.equals(showtype, "类型")) {
            EventReportingUtils.saveEventInfo(getContext(), pagecode, eventcode, "{\"3\":\"类型\"}");
            if (orderFilterByLeixing == null) {
                String dataDictionaryType = SpUtils.getStr("getDataDictionaryType");
                // The type options come from a JSON string stored under "getDataDictionaryType"
                // rather than from the dictionary object.
                orderFilterByLeixing = JsonUtils.list(dataDictionaryType, DataDictionaryBean.ChildrenBean.class);
                filterAdapter.setData(orderFilterByLeixing);
            } else {
                filterAdapter.setData(orderFilterByLeixing);
            }
            setShowAnim(dialog, filterAdapter);
        } else if (ZzTool.equals(showtype, "订单量")) {
            EventReportingUtils.saveEventInfo(getContext(), "D000001", "D000001-005", "{\"1\":\"服务订单量\"}");
            if (workstationOrderFilter == null) {
                workstationOrderFilter = SpUtils.getDataDictionary().getWorkstationOrderFilter();
                filterAdapter.setData(workstationOrderFilter);
            } else {
                filterAdapter.setData(workstationOrderFilter);
            }
            setShowAnim(dialog, filterAdapter);
        } else if (ZzTool.equals(showtype, "擅长领域")) {
            EventReportingUtils.saveEventInfo(getContext(), "D000001", "D000001-005", "{\"1\":\"擅长领域\"}");
            if (d_workstation_field == null) {
                d_workstation_field = SpUtils.getDataDictionary().getD_workstation_field();
            }
            shanchangAdapter = new FilterFiledAdapter(context, new MyOnClick.position() {
                @Override
                public void OnClick(int position) {
                    if (mll != null) {
                        mll.OnClick(position);
                    }
                    dialog.dismiss();
                }
            });
            shanchangAdapter.setData(d_workstation_field);

            setShowAnim(dialog, shanchangAdapter);
        }
    }

    /**
     * On a new dialog, this sets a vertical layout manager, the adapter, the "平移" animation on the
     * list, and shows the dialog below the bar. A reused dialog only gets the new adapter, because
     * it is already laid out and visible.
     */
    public void setShowAnim(MyViewDialog dialog, RecyclerView.Adapter adapter) {
        RecyclerView rv_view = (RecyclerView) dialog.findViewById(R.id.rv_view);
        if (!is存在dialog) {
            LinearLayoutManager filterlinearLayoutManager = new LinearLayoutManager(dialog.getContext());
            rv_view.setLayoutManager(filterlinearLayoutManager);
        }
        rv_view.setAdapter(adapter);
        if (is存在dialog) {
            return;
        }
        dialog.setAnim(R.id.rv_view, "平移");
        dialog.showViewDown(inflate);
    }
}
