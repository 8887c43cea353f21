/*
 * Moves and fades a sun view toward a logo as a BehaviorFrameLayout reports its offset fraction. A
 * posted Runnable records both views' points once the view's queued work runs, after layout has
 * given them positions. Each offset callback then moves the sun between those points and sets the
 * sun's alpha to 1 - percent. It sets the logo's alpha to twice the numSub result.
 */
package com.eltadex.nurse.ui.test;

import android.content.Context;
import android.graphics.Point;
import android.view.View;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.MyBasePage;
import com.eltadex.nurse.utils.MyViewUtils;
import com.eltadex.nurse.utils.ZzTool;
import com.eltadex.nurse.view.BehaviorFrameLayout;

public class TestPager1 extends MyBasePage {
    View sun;
    View logo;
    View tipText;
    View svView;
    BehaviorFrameLayout mAppBarLayout;

    private Point formpoint;
    private Point topoint;

    public TestPager1(Context context) {
        super(context);
    }

    @Override
    public void initData() {
    }

    @Override
    protected int setLayoutId() {
        return R.layout.test_pager2;
    }

    @Override
    protected void bindEvent() {
        tipText.post(new Runnable() {
            @Override
            public void run() {
                formpoint = MyViewUtils.getViewPoint(sun);
                topoint = MyViewUtils.getViewPoint(logo);
            }
        });

        mAppBarLayout.addOnOffsetChangedListener(new BehaviorFrameLayout.OnOffsetChangedL() {
            @Override
            public void offsetChanged(View behaviorView, float percent) {
                // Both points come from the posted Runnable above, so this relies on that Runnable
                // having run before the first offset arrives.
                MyViewUtils.viewFormPointTo(sun, formpoint, topoint, percent);
                //view渐隐
                sun.setAlpha(1 - percent);
                // numSub is fed percent and 0.5, and its result is doubled to give the logo's
                // alpha.
                float f = ZzTool.numSub(percent, 0.5f);
                logo.setAlpha(f * 2);
            }
        });

    }
}
