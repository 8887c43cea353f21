/*
 * Shows six named numeric inputs in a four-column grid, lets the user edit each one through a text
 * dialog, and computes results from them when a button is tapped. loadData builds list1 in a fixed
 * order and hands it to comMethod, and the adapter renders each NameAndValue as a cell. The button
 * methods read list1 by index and write their result into tvValue. tvValue and the button wiring
 * come from TestJiSuanPage_ViewBinding, so the button methods need both binding and loadData to
 * have run first.
 */
package com.eltadex.nurse.ui.test;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.ListPage;
import com.eltadex.nurse.base.MyBaseRvAdapter;
import com.eltadex.nurse.base.MyOnClick;
import com.eltadex.nurse.bean.NameAndValue;
import com.eltadex.nurse.utils.ActManager;
import com.eltadex.nurse.utils.DialogHelp;
import com.eltadex.nurse.utils.ImgUtils;
import com.eltadex.nurse.utils.ZzTool;
import com.eltadex.nurse.widget.pdf.PDFLocalPage;

import java.util.ArrayList;
import java.util.List;

public class TestJiSuanPage extends ListPage<NameAndValue> {

    /**
     * Entries the calculation methods read by fixed index 0 to 5; null until loadData runs.
     */
    private List<NameAndValue> list1;

    public TestJiSuanPage(Context ctx) {
        super(ctx);
    }

    @Override
    public void setSmartrefresh() {
        ImgUtils.setSmartrefresh(swipeRefreshWidget, false, false);
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new GridLayoutManager(ctx, 4);
    }

    @Override
    protected MyBaseRvAdapter<NameAndValue> loadAdapter() {
        return new MyBaseRvAdapter<NameAndValue>(ctx, R.layout.item_onegvjisuan) {
            @Override
            protected void loadView(MyBaseVHolder holder, final NameAndValue bean, final int position) {
                TextView tv1 = (TextView) holder.getView(R.id.tv_tv1);
                // An empty value shows prompt text in one colour and a filled value shows itself
                // in another, so unfilled fields stand out.
                if (TextUtils.isEmpty(bean.getValue())) {
                    tv1.setText("点击填写");
                    tv1.setTextColor(Color.parseColor("#ff0000"));
                } else {
                    tv1.setText(bean.getValue());
                    tv1.setTextColor(Color.parseColor("#3684D7"));
                }
                holder.setText(R.id.tv_tv2, bean.getName());
            }

            @Override
            protected void onItemClick(final NameAndValue item, final int position) {
                // The callback stores the typed string on the tapped entry and refreshes only that
                // cell, which reruns loadView so the prompt turns into the value.
                DialogHelp.getEditTextDialog1(ctx, item, new MyOnClick.title() {
                    @Override
                    public void OnClick(String s) {
                        item.setValue(s);
                        notifyItemChanged(position);
                    }
                });
            }
        };
    }

    @Override
    public void loadData(final boolean isPull) {
        // Each call makes a new list with the same defaults, so values typed into the previous
        // list1 are not carried over; isPull is not consulted.
        list1 = new ArrayList<>();
        list1.add(new NameAndValue("股东盈余(亿)", "", ""));
        list1.add(new NameAndValue("增长(float)", "", ""));
        list1.add(new NameAndValue("最低增长(float)", "5", ""));
        list1.add(new NameAndValue("利率(float)", "6", ""));
        list1.add(new NameAndValue("时间", "10", ""));
        list1.add(new NameAndValue("总收益", "", ""));

        comMethod(list1);
    }


    TextView tvValue;

    /**
     * Passes entries 0 and 3 to ZzTool.numDiv; "" + v gives the float's default text, for example
     * 1.5f becomes "1.5".
     */
    public void 点击() {
        float value0 = ZzTool.parseFloat(list1.get(0).getValue());
        float value3 = ZzTool.parseFloat(list1.get(3).getValue());
        float v = ZzTool.numDiv(value0, value3);
        tvValue.setText("" + v);
    }


    /**
     * Two steps: ZzTool.numSub of entries 3 and 1, then ZzTool.numDiv of entry 0 by that
     * difference.
     */
    public void 点击0() {
        float value3 = ZzTool.parseFloat(list1.get(3).getValue());
        float value1 = ZzTool.parseFloat(list1.get(1).getValue());
        float a = ZzTool.numSub(value3, value1);

        float value0 = ZzTool.parseFloat(list1.get(0).getValue());
        float b = ZzTool.numDiv(value0, a);
        tvValue.setText("" + b);
    }

    public void 点击1() {
        // Hands the raw strings of entries 0 to 4, in index order, to ZzTool.numFormatXZGZ without
        // parsing them here.
        float v=ZzTool.numFormatXZGZ(list1.get(0).getValue(),list1.get(1).getValue(),list1.get(2).getValue(),list1.get(3).getValue(),list1.get(4).getValue());
        tvValue.setText("" + v);
    }

    public void 点击2() {
        // Uses entries 5 and 4, in that order, and shows the returned string unchanged.
        String s = ZzTool.numFormatNh(list1.get(5).getValue(), list1.get(4).getValue());
        tvValue.setText(s);
    }

    public void 点击3() {
        ActManager.ShowPagerFromAct(ctx, PDFLocalPage.class,"","");
    }

    @Override
    protected int setLayoutId() {
        return R.layout.layout_jisuan;
    }
}
