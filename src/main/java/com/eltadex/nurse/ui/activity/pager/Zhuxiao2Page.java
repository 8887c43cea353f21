/*
 * Page that only inflates layout_zhuxiao2. It binds no views and handles no events; ZhuxiaoPage
 * opens it from its tv_next handler.
 */
package com.eltadex.nurse.ui.activity.pager;

import android.content.Context;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.MyBasePage;

public class Zhuxiao2Page extends MyBasePage {


    public Zhuxiao2Page(Context ctx) {
        super(ctx);
    }

    @Override
    protected void bindEvent() {

    }

    @Override
    public void initData() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.layout_zhuxiao2;
    }
}
