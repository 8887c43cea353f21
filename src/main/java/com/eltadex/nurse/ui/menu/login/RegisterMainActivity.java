/*
 * Hosts the two registration pages in a swipeable pager. onCreate sets the layout and back title,
 * then initView creates the phone page and the email page in that order. initView wraps the pages
 * in a FragmentListAdapter and ties the pager to a StripView tab strip with matching titles.
 */
package com.eltadex.nurse.ui.menu.login;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.eltadex.nurse.R;
import com.eltadex.nurse.ui.adapter.FragmentListAdapter;
import com.eltadex.nurse.ui.base.BaseTitleActivity;
import com.eltadex.nurse.view.StripView;

import java.util.ArrayList;
import java.util.List;

public class RegisterMainActivity extends BaseTitleActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.register_main);
        initTitleBack();
        initView();
    }

    private void initView() {
        ViewPager mViewPager = (ViewPager) findViewById(R.id.base_viewpager);
        StripView mStripView = (StripView) findViewById(R.id.common_strip);
        List<Fragment> mFragmentList = new ArrayList<Fragment>();
        mFragmentList.add(new RegisterByPhoneFragment());
        mFragmentList.add(new RegisterByEmailFragment());
        // Titles match the fragments by index, so this array must keep the same order as the list
        // above.
        String[] mPageTitle = new String[] { "手机注册", "邮箱注册"} ;
        FragmentListAdapter mFragmentAdapter = new FragmentListAdapter(mFragmentList, getSupportFragmentManager());
        // A limit of 1 with only two pages means the page not on screen is still kept alongside
        // the visible one.
        mViewPager.setOffscreenPageLimit(1);
        mViewPager.setAdapter(mFragmentAdapter);
        mStripView.setup(mViewPager, mPageTitle);
    }

}
