/*
 * Builds the information screen: a ViewPager with three information pages, each its own child
 * fragment, and a StripView tab strip bound to that pager with a matching title array.
 * onCreateView inflates the layout and keeps the root in view, which initView then searches for
 * the pager and the strip. When the fragment detaches, the support Fragment's private child
 * fragment manager field is cleared through reflection.
 */
package com.eltadex.nurse.ui.information;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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

public class InformationMainFragment extends BaseTitleFragment {

    private View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.information_main, container, false);
        initView();
        return view;
    }

    private void initView() {
        ViewPager base_viewpager = (ViewPager) view
                .findViewById(R.id.base_viewpager);
        StripView common_strip = (StripView) view
                .findViewById(R.id.common_strip);

        // Tab order follows list order: titles[i] labels pagers.get(i), so the two lists must
        // change together.
        List<Fragment> pagers = new ArrayList<Fragment>();

        pagers.add(new InformationPager1Fragment());
        pagers.add(new InformationPager2Fragment());
        pagers.add(new InformationPager3Fragment());

        String[] titles = {"初级护士", "初级护师", "主管护师"};

        // With three pages, a limit of 2 keeps every page alive from any position (from page 0,
        // page 2 is two steps away), so swiping never destroys a page and rebuilds its view.
        base_viewpager.setOffscreenPageLimit(2);

        // The pages are nested inside this fragment, so they are managed by its child fragment
        // manager and not by the activity's manager.
        base_viewpager.setAdapter(new FragmentsAdapter(pagers,
                getChildFragmentManager()));

        common_strip.show(base_viewpager, titles);
    }


    @Override
    public void onDetach() {
        super.onDetach();
        // Nulling mChildFragmentManager makes a later getChildFragmentManager call after
        // re-attaching create a new manager instead of reusing the one bound to the old host. If
        // the field is missing or cannot be written, the checked exception is rethrown unchecked
        // and onDetach fails.
        try {
            Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
            childFragmentManager.setAccessible(true);
            childFragmentManager.set(this, null);

        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    private final int MSG_SHOW_SLIDE_MENU = 12542;

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int tag = msg.what;
        }
    };
}
