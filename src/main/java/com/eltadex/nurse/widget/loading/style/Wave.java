/*
 * Draws a five-bar wave loading indicator: rectangle sprites stand side by side and each stretches
 * vertically in turn. Each bar gets its delay when it is created and its horizontal slot whenever
 * the bounds change.
 */
package com.eltadex.nurse.widget.loading.style;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.graphics.Rect;

import com.eltadex.nurse.widget.loading.Sprite;
import com.eltadex.nurse.widget.loading.sprite.RectSprite;
import com.eltadex.nurse.widget.loading.sprite.SpriteContainer;

public class Wave extends SpriteContainer {
    @Override
    public Sprite[] onCreateChild() {
        WaveItem[] items = new WaveItem[5];
        for (int i = 0; i < 5; i++) {
            items[i] = new WaveItem();
            // The delays run -1200, -1100, -1000, -900 and -800, each 100 ms after the previous
            // bar. The base of -1200 equals one full 1200 ms cycle.
            items[i].setAnimationDelay(i * 100 - 1200);
        }
        return items;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        Rect rect = clipSquare(bounds);
        // The square is split into one slot per child. A width of 250 gives slots 50 wide.
        int translateX = rect.width() / getChildCount();
        // The bar width is three fifths of a fifth of the square. For a width of 250: 250/5=50,
        // ×3=150, /5=30.
        int width = rect.width() / 5 * 3 / 5;
        for (int i = 0; i < getChildCount(); i++) {
            Sprite sprite = getChildAt(i);
            // Each bar is inset by a fifth of its slot. In the first 50-wide slot the bar spans
            // 10..40, which leaves 10 on each side and centres it.
            int l = rect.left + i * translateX + translateX / 5;
            int r = l + width;
            sprite.setDrawBounds(l, rect.top, r, rect.bottom);
        }
    }

    private class WaveItem extends RectSprite {
        WaveItem() {
            setScaleY(0.4f);
        }

        @Override
        public ValueAnimator onCreateAnimation() {
            // Starts at 0.4, rises to 1 by 20%, returns to the resting 0.4 by 40%, and holds 0.4 for
            // the rest of the cycle. The constructor's 0.4 is that resting value.
            PropertyValuesHolder scaleY = PropertyValuesHolder.ofKeyframe("scaleY",
                    Keyframe.ofFloat(0f, 0.4f),
                    Keyframe.ofFloat(0.2f, 1f),
                    Keyframe.ofFloat(0.4f, 0.4f),
                    Keyframe.ofFloat(1f, 0.4f)
            );
            ValueAnimator animator = ObjectAnimator.ofPropertyValuesHolder(this, scaleY);
            // The peak comes at 240 ms and the bar is back at rest by 480 ms. The duration matches
            // the -1200 delay base.
            animator.setDuration(1200);
            animator.setRepeatCount(-1);
            return animator;
        }
    }
}
