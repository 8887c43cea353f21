/*
 * Draws a three-dot loading indicator: three circle sprites sit in a horizontal row and each
 * pulses from nothing to full size and back. Children are created, then given staggered start
 * delays, then positioned whenever the bounds change, all inside the square that clipSquare cuts
 * from the bounds.
 */
package com.eltadex.nurse.widget.loading.style;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.graphics.Rect;

import com.eltadex.nurse.widget.loading.Sprite;
import com.eltadex.nurse.widget.loading.sprite.CircleSprite;
import com.eltadex.nurse.widget.loading.sprite.SpriteContainer;

public class ThreeBounce extends SpriteContainer {
    @Override
    public Sprite[] onCreateChild() {
        return new Sprite[]{new Bounce(), new Bounce(), new Bounce()};
    }

    @Override
    public void onChildCreated(Sprite... sprites) {
        super.onChildCreated(sprites);
        // Delays of 160 and 320 ms stagger the dots left to right, so their peaks follow one
        // another across the row.
        sprites[1].setAnimationDelay(160);
        sprites[2].setAnimationDelay(320);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        Rect rect = clipSquare(bounds);
        // The row is laid out in the clipped square. For a width of 240, the radius is 30, so each
        // dot is 60 wide.
        int radius = rect.width() / 8;

        int top = rect.centerY() - radius;
        int bottom = rect.centerY() + radius;

        for (int i = 0; i < getChildCount(); i++) {
            Sprite sprite = getChildAt(i);
            // The multiplication happens before the integer division. With a width of 240, the
            // dots start at 0, 80 and 160, and the last one ends at 220.
            int left = rect.left + i * rect.width() / 3;
            int right = left + radius * 2;
            sprite.setDrawBounds(left, top, right, bottom);
        }
    }

    private class Bounce extends CircleSprite {
        Bounce() {
            // The dot starts at scale 0, the same value as the first keyframe, so it is hidden
            // until its animation grows it.
            setScale(0);
        }

        @Override
        public ValueAnimator onCreateAnimation() {
            // Over 1400 ms, the dot reaches full size at 560 ms, shrinks back to 0 by 1120 ms and
            // stays hidden for the rest of the cycle.
            PropertyValuesHolder scale = PropertyValuesHolder.ofKeyframe("scale",
                    Keyframe.ofFloat(0f, 0f),
                    Keyframe.ofFloat(0.4f, 1f),
                    Keyframe.ofFloat(0.8f, 0f),
                    Keyframe.ofFloat(1f, 0f)
            );
            ValueAnimator animator = ObjectAnimator.ofPropertyValuesHolder(this, scale);
            animator.setDuration(1400);
            // -1 is ValueAnimator.INFINITE, so the pulse loops until the animator is stopped.
            animator.setRepeatCount(-1);
            return animator;
        }
    }
}
