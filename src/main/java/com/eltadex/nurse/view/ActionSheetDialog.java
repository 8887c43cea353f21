/*
 * Bottom-anchored action sheet dialog built from a list of labeled click handlers. Callers chain
 * setTitle and addSheetItem, which only record state, then call myShow. myShow clears the content
 * layout, builds one divider and one row per recorded item, and shows the dialog. Clicking a row
 * runs its handler and then dismisses; the cancel view only dismisses. Rows are rebuilt on every
 * myShow, so items added between shows appear the next time.
 */
package com.eltadex.nurse.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.eltadex.nurse.R;
import com.eltadex.nurse.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class ActionSheetDialog extends MyCommonDialog {
    private Context context;
    private TextView txt_title;
    private ScrollView sLayout_content;
    private LinearLayout lLayout_content;

    /**
     * Items recorded by addSheetItem in insertion order; rows are generated from it only inside
     * setSheetItems.
     */
    private List<SheetItem> sheetItemList = new ArrayList<>();

    public ActionSheetDialog(Context context) {
        super(context, R.layout.view_actionsheet, Gravity.BOTTOM);
        this.context = context;
        sLayout_content = (ScrollView) findViewById(R.id.sLayout_content);
        lLayout_content = (LinearLayout) findViewById(R.id.lLayout_content);
        txt_title = (TextView) findViewById(R.id.txt_title);
        findViewById(R.id.txt_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Makes the title view visible, so a sheet that never calls this keeps the visibility its
     * layout gives the title.
     */
    public ActionSheetDialog setTitle(String title) {
        txt_title.setVisibility(View.VISIBLE);
        txt_title.setText(title);
        return this;
    }

    /**
     * Returns the live list, not a copy, so edits by the caller change the rows built by the next
     * myShow.
     */
    public List<SheetItem> getSheetItemList() {
        return sheetItemList;
    }


    public ActionSheetDialog addSheetItem(String strItem, View.OnClickListener listener) {
        sheetItemList.add(new SheetItem(strItem, Color.parseColor("#037BFF"), listener));
        return this;
    }

    /**
     * Lets a builder chain skip an item: when isAdd is false nothing is recorded and the chain
     * continues.
     */
    public ActionSheetDialog addSheetItem(boolean isAdd, String strItem, View.OnClickListener listener) {
        if (isAdd) sheetItemList.add(new SheetItem(strItem, Color.parseColor("#037BFF"), listener));
        return this;
    }

    private void setSheetItems() {
        int size = sheetItemList.size();
        // Seven or more items cap the scroll area at 500 pixels; with six or fewer it keeps the
        // layout's own height.
        if (size >= 7) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) sLayout_content.getLayoutParams();
            params.height = 500;
            sLayout_content.setLayoutParams(params);
        }

        for (int i = 0; i < size; i++) {
            SheetItem item = sheetItemList.get(i);

            String strItem = item.name;
            int color = item.color;
            // The handler is called on click without a null check, so every item needs a non-null
            // listener.
            final View.OnClickListener itemClickListener = item.itemClickListener;

            TextView txtView = new TextView(context);
            txtView.setText(strItem);
            txtView.setTextSize(18);
            txtView.setGravity(Gravity.CENTER);
            txtView.setBackgroundResource(R.drawable.actionsheet_middle_selector);
            txtView.setTextColor(color);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams
                    (ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.dip2px(45));
            txtView.setLayoutParams(params);
            txtView.setOnClickListener(new View.OnClickListener() {

                public void onClick(View v) {
                    itemClickListener.onClick(v);
                    dismiss();
                }
            });

            // 分割线
            View gv = new View(context);
            gv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
            gv.setBackgroundColor(Color.parseColor("#D8D8D8"));
            // The divider is added before its row, so even the first row has a line above it.
            lLayout_content.addView(gv);
            lLayout_content.addView(txtView);


        }
    }

    /**
     * 在show的时候, 调用"setSheetItems"方法.
     */
    public void myShow() {
        // Clearing first keeps repeated myShow calls from stacking duplicate rows.
        lLayout_content.removeAllViews();
        setSheetItems();
        show();
    }

    public class SheetItem {
        String name;
        int color;
        View.OnClickListener itemClickListener;

        public SheetItem(String name, int color, View.OnClickListener itemClickListener) {
            this.name = name;
            this.color = color;
            this.itemClickListener = itemClickListener;
        }
    }
}
