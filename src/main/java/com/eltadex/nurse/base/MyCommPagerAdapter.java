/*
 * Binds a fixed list of MyBasePage objects to a ViewPager, keeping each page view attached once
 * added and only hiding or showing it. addViewPager sets the adapter, keeps all pages offscreen,
 * and sends both the start position and every later selection to initData. initData calls a page's
 * initData only while that page's loaded flag is false. mViewPager is null until addViewPager
 * runs, and initData dereferences it.
 */
package com.eltadex.nurse.base;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.eltadex.nurse.utils.KLog;
import com.eltadex.nurse.utils.ZzTool;

import java.util.List;

//适用于缓存的viewpager//
public class MyCommPagerAdapter extends PagerAdapter {

    List<MyBasePage> pagerList;
    private int mCurrentPosition = 0;
    private ViewPager mViewPager;

    public MyCommPagerAdapter(List<MyBasePage> pagerList) {
        this.pagerList = pagerList;
    }

    @Override
    public int getCount() {
        return pagerList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public ViewPager getViewPager() {
        return mViewPager;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // destroyItem only hides views, so the root view may still be a child here; it is re-shown
        // instead of added again, since adding a view that already has a parent throws.
        MyBasePage basePager = pagerList.get(position);
        View rootView = basePager.getView();
        boolean isHad = false;
        for (int i = 0; i < container.getChildCount(); i++) {
            if (container.getChildAt(i) == rootView) {
                isHad = true;
                rootView.setVisibility(View.VISIBLE);
            }
        }
        if (!isHad) {
            container.addView(rootView);
        }
        return rootView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        view.setVisibility(View.GONE);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes notifyDataSetChanged rebuild every item through destroyItem and
        // instantiateItem.
        return POSITION_NONE;
    }


    public void addViewPager(ViewPager viewPager) {
        addViewPager(viewPager, 0);
    }

    public void addViewPager(ViewPager viewPager, int position) {
        mViewPager = viewPager;
        mViewPager.setAdapter(this);
        // A limit equal to the page count, e.g. 4 for four pages, keeps all pages instantiated.
        mViewPager.setOffscreenPageLimit(pagerList.size());
        //绑定监听//
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                KLog.log("mViewPager.getCurrentItem(),onPageSelected", position);
                initData(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        //初始化数据//
        mViewPager.post(new Runnable() {
            @Override
            public void run() {
                // Posted so the first load runs on a later UI-thread pass, after addViewPager has
                // returned.
                initData(position);
            }
        });
    }

    public void initData(int position) {
        // A null lookup result is skipped, and a page already marked loaded is not initialised
        // again.
        mCurrentPosition = position;
        mViewPager.setCurrentItem(position,false);
        MyBasePage basePager = ZzTool.getListBean(pagerList, position);
        KLog.log("mViewPager.getCurrentItem(),initData", basePager);
        if (basePager != null) {
            KLog.log("basePager.isLoaded()", basePager.isLoaded());
            if (!basePager.isLoaded()) {
                KLog.log("basePager.initData()");
                basePager.initData();
                basePager.setLoaded(true);
            }
        }
    }

    public int getCurrentPosition() {
        return mCurrentPosition;
    }

    public List<MyBasePage> getPagerList() {
        return pagerList;
    }
}
