/*
 * ViewPager calls transformPage for each attached page while scrolling: 0 is the centred page,
 * negative is to the left, positive to the right. Every branch sets all four properties, so a page
 * never keeps values from another branch.
 */
package com.eltadex.nurse.widget.photopicker;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * 翻页效果：往左滑走的页面正常平移；从右边进来的页面不平移，而是留在原地由小变大、由透明变不透明，
 * 看起来像是从下面一层浮上来。
 */
public class DepthPageTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.75f; //下面一层页面的最小缩放

    @Override
    public void transformPage(View page, float position) {
        if (position <= -1 || position >= 1) {
            // 完全在屏幕外
            page.setAlpha(0f);
            page.setTranslationX(0f);
            page.setScaleX(1f);
            page.setScaleY(1f);
        } else if (position <= 0) {
            // 当前页或正在往左滑走的页：普通平移
            page.setAlpha(1f);
            page.setTranslationX(0f);
            page.setScaleX(1f);
            page.setScaleY(1f);
        } else {
            // 右边的页：抵消掉翻页的平移，停在原地，随进入程度淡入并放大
            page.setAlpha(1f - position);
            // Cancels the pager's own offset of width * position, so the incoming page stays in
            // place.
            page.setTranslationX(-page.getWidth() * position);
            // Scale runs from 0.75 at position 1 to 1 at position 0; at position 0.5 it is 0.875
            // and alpha is 0.5.
            float scale = MIN_SCALE + (1f - MIN_SCALE) * (1f - position);
            page.setScaleX(scale);
            page.setScaleY(scale);
        }
    }
}
