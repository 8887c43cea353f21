/*
 * Shows four full-screen guide images in a MyRollViewPager, with looping and auto-scrolling turned
 * off. A tap on any page saves the "firstLanding" preference and calls ActManager.isLoginGo.
 */
package com.eltadex.nurse.ui.welcome;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.BaseActivity;
import com.eltadex.nurse.base.MyOnClick;
import com.eltadex.nurse.utils.ActManager;
import com.eltadex.nurse.utils.SpUtils;
import com.eltadex.nurse.view.MyRollViewPager;

/**
 * 说明：新人指导页
 */

public class GuideFragmntActivity extends BaseActivity {
    MyRollViewPager guideViewPager;
    /**
     * Array order sets page order, with icon_yindao4 shown first.
     */
    private Integer[] img=new Integer[]{R.drawable.icon_yindao4,R.drawable.icon_yindao1,R.drawable.icon_yindao2,R.drawable.icon_yindao3};

    @Override
    public void initView() {
        // Auto-scroll and looping are turned off, so pages change only when the user swipes.
        guideViewPager.setMaxRound(false);
        guideViewPager.setSelectRunning(false);
        guideViewPager.setViews(img.length, null, new MyOnClick.getview()
        {
            @Override
            public View initView(final int position, ViewGroup parent)
            {
                // Each page inflates guide_view and shows the drawable at its position in img.
                View view = LayoutInflater.from(ctx).inflate(R.layout.guide_view,parent,false);
                ImageView guideImg = view.findViewById(R.id.guide_img);
                guideImg.setImageResource(img[position]);
                // The listener goes on every page, not just the last, so any tap ends the guide.
                guideImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int size = img.length ;
                        // Saving this key records that the guide has been seen.
                        SpUtils.saveStr("firstLanding", "firstLanding");
                        ActManager.isLoginGo(ctx);
                    }
                });
                return view;
            }
        });

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_guide_fragmnt;
    }
}
