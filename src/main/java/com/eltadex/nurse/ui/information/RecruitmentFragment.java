/*
 * Recruitment tab hosted inside another fragment: a two-page ViewPager of recruitment lists with a
 * StripView tab strip, built entirely in onCreateView. Pages are managed by this fragment's child
 * fragment manager. On detach, that manager's private field is cleared through reflection, as in
 * InformationMainFragment.
 */
package com.eltadex.nurse.ui.information;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eltadex.nurse.R;
import com.eltadex.nurse.ui.adapter.FragmentsAdapter;
import com.eltadex.nurse.ui.base.BaseTitleFragment;
import com.eltadex.nurse.widget.StripView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class RecruitmentFragment extends BaseTitleFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.recruitment_main, container, false);

        ViewPager base_viewpager = (ViewPager) view.findViewById(R.id.base_viewpager);
        StripView common_strip = (StripView) view.findViewById(R.id.common_strip);
        List<Fragment> pagers = new ArrayList<Fragment>();
        pagers.add(new RecruitmentPager1Fragment());
        pagers.add(new RecruitmentPager2Fragment());
        // Titles match pagers by index, so adding or moving a page means changing both lists.
        String[] titles = {"护士招聘", "高端招聘"};

        // With only two pages, a limit of 1 keeps both alive, so neither page reloads on swipe.
        base_viewpager.setOffscreenPageLimit(1);
        base_viewpager.setAdapter(new FragmentsAdapter(pagers, getChildFragmentManager()));
        common_strip.show(base_viewpager, titles);

        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        try {
            // Clears mChildFragmentManager so a re-attached fragment gets a new manager. A missing
            // or inaccessible field makes detach fail with a RuntimeException.
            Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
            childFragmentManager.setAccessible(true);
            childFragmentManager.set(this, null);

        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
