/*
 * Standalone activity form of the recruitment screen: it sets up the back title, then builds the
 * same two recruitment pages and tab strip that RecruitmentFragment builds. Because the pages sit
 * directly in an activity, they use the activity's support fragment manager and need no reflection
 * cleanup.
 */
package com.eltadex.nurse.ui.information;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.eltadex.nurse.R;
import com.eltadex.nurse.ui.adapter.FragmentsAdapter;
import com.eltadex.nurse.ui.base.BaseTitleActivity;
import com.eltadex.nurse.widget.StripView;

import java.util.ArrayList;
import java.util.List;

/*
 * 招聘信息
 */
public class RecruitmentMainActivity extends BaseTitleActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recruitment_main);
        // The title back control is set up before initView builds the pager, right after
        // setContentView.
        initTitleBack();
        initView();
    }

    private void initView() {
        ViewPager base_viewpager = (ViewPager) findViewById(R.id.base_viewpager);
        StripView common_strip = (StripView) findViewById(R.id.common_strip);
        List<Fragment> pagers = new ArrayList<Fragment>();
        pagers.add(new RecruitmentPager1Fragment());
        pagers.add(new RecruitmentPager2Fragment());
        String[] titles = {"护士招聘", "高端招聘"};

        // A limit of 1 keeps both pages resident, so each page loads its column once.
        base_viewpager.setOffscreenPageLimit(1);
        base_viewpager.setAdapter(new FragmentsAdapter(pagers, getSupportFragmentManager()));
        common_strip.show(base_viewpager, titles);
    }
}
