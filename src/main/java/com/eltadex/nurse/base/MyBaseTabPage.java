/*
 * Tab page that shows a subclass-supplied pager adapter in a ViewPager linked to a tab bar, using
 * a fixed layout. initData creates the adapter, attaches it to the pager and then binds the tab
 * layout, so it must run before onRefresh. onRefresh reloads only the currently visible child
 * page.
 */
package com.eltadex.nurse.base;

import android.content.Context;
import android.support.v4.view.ViewPager;

import com.eltadex.nurse.R;
import com.eltadex.nurse.utils.ZzTool;
import com.eltadex.nurse.widget.indicator.MyTabLayout;

/**
 * 实现ViewPager和TabLayout配合的基类
 */
public abstract class MyBaseTabPage extends MyBasePage {


    @Override
    protected int setLayoutId() {
        return R.layout.mybasetab_pager;
    }


    public MyBaseTabPage(Context ctx) {
        super(ctx);
    }

    @Override
    protected void bindEvent() {

    }

    private MyCommPagerAdapter adapter;
    protected MyTabLayout tabLayout;
    ViewPager viewPager;


    public abstract MyCommPagerAdapter initMyAdapter();


    @Override
    public void initData() {
        adapter = initMyAdapter();
        // The title argument is parsed as a start page, which is used only when it is greater than
        // 0. Otherwise the adapter's default overload is used.
        int curPage = ZzTool.parseInt(getArguments());
        if (curPage > 0) {
            adapter.addViewPager(viewPager, curPage);
        } else {
            adapter.addViewPager(viewPager);
        }
        tabLayout.setViewPager(viewPager);

    }

    protected void onRefresh(){

        // A ListPage child reloads through mParentloadData(false); any other page reruns its
        // initData.
        MyBasePage page = adapter.getPagerList().get(viewPager.getCurrentItem());
        if(page instanceof ListPage){
            ((ListPage) page).mParentloadData(false);

        }else {
            page.initData();
        }

    }

}
