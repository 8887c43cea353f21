/*
 * Lists the names of AnimatorList's declared methods that contain Chinese characters, one tappable
 * row each, and plays the named animation on that row's spinner view when its title is tapped.
 * loadData collects the names by reflection and hands them to comMethod, and loadAdapter binds
 * each name to its row.
 */
package com.eltadex.nurse.ui.test;

import android.content.Context;
import android.view.View;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.ListPage;
import com.eltadex.nurse.base.MyBaseRvAdapter;
import com.eltadex.nurse.utils.AnimatorList;
import com.eltadex.nurse.utils.ImgUtils;
import com.eltadex.nurse.utils.JsonUtils;
import com.eltadex.nurse.utils.ZzTool;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class TestAnimation extends ListPage<String> {

    public TestAnimation(Context ctx) {
        super(ctx);
    }

    @Override
    public void setSmartrefresh() {
        ImgUtils.setSmartrefresh(swipeRefreshWidget, false, false);
    }

    @Override
    protected MyBaseRvAdapter<String> loadAdapter() {
        return new MyBaseRvAdapter<String>(ctx, R.layout.test_donghua) {
            @Override
            protected void loadView(MyBaseVHolder holder, final String item, final int position) {
                final View view = holder.getView(R.id.spin_kit);
                holder.setText(R.id.tv_name, item);

                holder.getView(R.id.tv_name).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A new AnimatorList is built on every tap and aimed at this row's view.
                        // JsonUtils.DoView receives the animator, the method name and the view
                        // before start is called.
                        AnimatorList anim = new AnimatorList().setTarget(view);
                        JsonUtils.DoView(anim, item, view);
                        anim.start();
                    }
                });
            }


            @Override
            protected void onItemClick(String item, int position) {
            }
        };
    }

    @Override
    public void loadData(boolean isRefresh) {
        List<String> list = new ArrayList<>();

        // getDeclaredMethods returns methods in no particular order, so row order can differ
        // between runs. The Chinese-name filter keeps out ASCII-named methods such as setTarget
        // and start.
        Method[] methods = AnimatorList.class.getDeclaredMethods();
        for (Method m : methods) {

            if (ZzTool.isHaveChinese(m.getName()))
                list.add(m.getName());
        }
        comMethod(list);

    }

}
