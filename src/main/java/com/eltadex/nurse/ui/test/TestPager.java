/*
 * Drives a ShadowLayout from a panel of seek bars so its padding, corner radius and shadow color
 * can be adjusted live. bindEvent gives seven bars one padding slot each and wires the corner,
 * alpha and shade bars. The tab layout then decides whether a tap on one of seven text views
 * nudges the matching bar up or down, or sets it back to the middle. Bar changes, whether dragged
 * or set by code, reach the layout through the listeners.
 */
package com.eltadex.nurse.ui.test;

import android.content.Context;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.MyBasePage;
import com.eltadex.nurse.utils.KLog;
import com.eltadex.nurse.utils.ZzTool;
import com.eltadex.nurse.widget.indicator.MyTabLayout;
import com.eltadex.nurse.widget.shadow.ShadowLayout;

public class TestPager extends MyBasePage {
    SeekBar skbar_1;
    SeekBar skbar_2;
    SeekBar skbar_3;
    SeekBar skbar_4;
    SeekBar skbar_5;
    SeekBar skbar_6;
    SeekBar skbar_7;
    SeekBar skbar_corner;
    SeekBar skbar_alpha;
    SeekBar skbar_hei;
    ShadowLayout mShadowLayout;
    TextView tvInfo;
    MyTabLayout mTablayout;

    public TestPager(Context context) {
        super(context);
    }

    @Override
    public void initData() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.item_test_img;
    }

    /**
     * The shadow color is kept as two strings, an alpha prefix and a color body. Each color bar
     * replaces only its own half and joins it with the other's latest value, so before any move
     * the color reads "#66" + "AAAAAA" = "#66AAAAAA".
     */
    private String alpha = "#66";
    private String blackcolor = "AAAAAA";

    @Override
    protected void bindEvent() {
        // This reads the bound view fields, so TestPager_ViewBinding must have filled them before
        // this runs.
        mShadowLayout.setTextView(tvInfo);
        // Type indexes 0 to 6 follow bar order, so skbar_1 adjusts slot 0 and skbar_7 adjusts slot
        // 6.
        setskbar(skbar_1, 0);
        setskbar(skbar_2, 1);
        setskbar(skbar_3, 2);
        setskbar(skbar_4, 3);
        setskbar(skbar_5, 4);
        setskbar(skbar_6, 5);
        setskbar(skbar_7, 6);
        skbar_corner.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                KLog.log("progress", progress);
                mShadowLayout.setmCornerRadius(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        skbar_hei.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                blackcolor = ZzTool.getBlack(progress);
                mShadowLayout.setmShadowColor(alpha + blackcolor);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        skbar_alpha.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress is multiplied by five first, so a progress of 10 is passed as 50.
                alpha = ZzTool.getAlpha(progress * 5);
                mShadowLayout.setmShadowColor(alpha + blackcolor);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

    }

    private void setskbar(SeekBar skbar, final int type) {
        skbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Subtracting 50 makes the bar's midpoint zero: progress 50 gives 0, 80 gives 30
                // and 20 gives -30.
                mShadowLayout.setPading(type, progress - 50);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    public void onclick(View view) {
        // Tab 0 steps +1, tab 1 steps -1 and tab 2 means reset to 50. Any other position leaves n
        // at 0, so a tap adds nothing.
        int position = mTablayout.getCurrentItem();
        int n = 0;
        if (position == 0) {
            n = 1;
        }
        if (position == 1) {
            n = -1;
        }
        if (position == 2) {
            n = 50;
        }
        KLog.log("num", n);
        switch (view.getId()) {
            case R.id.tv_view1:
                setNum(n, skbar_1);
                break;

            case R.id.tv_view2:
                setNum(n, skbar_2);
                break;

            case R.id.tv_view3:
                setNum(n, skbar_3);
                break;

            case R.id.tv_view4:
                setNum(n, skbar_4);
                break;

            case R.id.tv_view5:
                setNum(n, skbar_5);
                break;

            case R.id.tv_view6:
                setNum(n, skbar_6);
                break;

            case R.id.tv_view7:
                setNum(n, skbar_7);
                break;
        }
    }

    private void setNum(int n, SeekBar bar) {
        // Here 50 is a reset marker, not a step. SeekBar clamps the new progress to its range, and
        // a changed value fires the setskbar listener, so taps reach the shadow layout as drags
        // do.
        if (n == 50) {
            bar.setProgress(50);
        } else {
            bar.setProgress(bar.getProgress() + n);
        }
    }
}
