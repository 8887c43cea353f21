/*
 * First-run guide shown as a ViewPager of four inflated layouts. The open button on the last page
 * stores isFirstRun as false in shared preferences, starts MainActivity and finishes this
 * activity.
 */
package com.eltadex.nurse.ui;

import com.eltadex.nurse.ui.activity.main.MainActivity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.eltadex.nurse.R;
import com.eltadex.nurse.ui.adapter.WelcomeAdapter;
import com.eltadex.nurse.utils.SharedPrefUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导页
 */
public class WelcomeActivity extends FragmentActivity {

    private ViewPager pager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The pager is built in code and used as the whole content view, so no layout file wraps
        // it.
        pager = new ViewPager(getApplicationContext());
        setContentView(pager);

        initViews();
    }

    private void initViews() {
        List<View> views = new ArrayList<View>();

        views.add(View.inflate(getApplicationContext(), R.layout.welcome_page1, null));
        views.add(View.inflate(getApplicationContext(), R.layout.welcome_page2, null));
        views.add(View.inflate(getApplicationContext(), R.layout.welcome_page3, null));

        View view = View.inflate(getApplicationContext(), R.layout.welcome_page4, null);

        view.findViewById(R.id.welcome_open).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Writing false here is this screen's only change to the isFirstRun preference,
                // and it happens only when the open button is tapped.
                SharedPrefUtil.saveBooleanConfig(getApplicationContext(), "isFirstRun",
                        false);

                startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
                finish();
            }
        });

        // Added last so the page with the open button is the final one the user swipes to.
        views.add(view);

        pager.setAdapter(new WelcomeAdapter(views));
    }

}
