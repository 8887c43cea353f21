/*
 * Lists the icons in FontIcon.ICON_MAP in a five-column grid, with each cell showing the glyph and
 * its name with "ty_", "fa_" and "md_" removed. loadData fills the list after FontIcon.getData and
 * hands it to comMethod. loadAdapter also adds a search action that scrolls the grid to the first
 * matching icon.
 */
package com.eltadex.nurse.ui.test;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.ListPage;
import com.eltadex.nurse.base.MyBaseRvAdapter;
import com.eltadex.nurse.base.MyOnClick;
import com.eltadex.nurse.bean.NameAndValue;
import com.eltadex.nurse.utils.DialogHelp;
import com.eltadex.nurse.utils.ImgUtils;
import com.eltadex.nurse.utils.ZzTool;
import com.eltadex.nurse.widget.supertext.FontIcon;

import java.util.List;

public class TestPic extends ListPage<NameAndValue> {
    private List<NameAndValue> iconMap;
    private GridLayoutManager gridLayoutManager;

    public TestPic(Context context) {
        super(context);
    }

    @Override
    public void setSmartrefresh() {
        ImgUtils.setSmartrefresh(swipeRefreshWidget, true, false);
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // The manager is kept in a field so the search handler can scroll it; each call creates a
        // new one and replaces the field.
        gridLayoutManager = new GridLayoutManager(ctx, 5);
        return gridLayoutManager;
    }

    @Override
    protected MyBaseRvAdapter<NameAndValue> loadAdapter() {
        getEmptyAct().setRightText("搜索", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogHelp.getEditTextDialog(ctx, "搜索文件", "", new MyOnClick.title() {
                    @Override
                    public void OnClick(String info) {
                        // The loop scans in list order and stops at the first name that contains
                        // the typed text, placing that item at the top with zero offset. No match
                        // leaves the grid where it is, and an empty query matches the first item
                        // because every string contains the empty string.
                        for (int i = 0; i < iconMap.size(); i++) {
                            if (iconMap.get(i).getName().contains(info)) {
                                //调用这个方法后，recyclerview会列表滚动到指定item位置
                                gridLayoutManager.scrollToPositionWithOffset(i, 0);//第一个参数是position
                                break;
                            }
                        }
                    }
                });
            }
        });

        return new MyBaseRvAdapter<NameAndValue>(ctx, R.layout.test_itemimg) {
            @Override
            protected void loadView(final MyBaseVHolder holder, final NameAndValue o, final int position) {
                final TextView exapleChange = (TextView) holder.getView(R.id.tv_name);
                exapleChange.setTextColor(ZzTool.getColor());
                FontIcon.setText(exapleChange, o);
                // replace removes every occurrence, not only a leading one, so "fa_home" shows as
                // "home" and "md_fa_x" shows as "x".
                holder.setText(R.id.tv_name1, o.getName().replace("ty_", "").replace("fa_", "").replace("md_",
                        ""));
                // Tapping the glyph sets a fresh color from ZzTool.getColor on that cell only. The
                // cell gets another color whenever the holder is bound again.
                exapleChange.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        exapleChange.setTextColor(ZzTool.getColor());
                    }
                });
            }

            @Override
            protected void onItemClick(NameAndValue o, int position) {
            }
        };
    }

    @Override
    public void loadData(boolean canAdd) {
        FontIcon.getData();
        iconMap = FontIcon.ICON_MAP;
        comMethod(iconMap);
    }
}
