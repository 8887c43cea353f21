/*
 * Collects animators as steps and plays them one after another in a single AnimatorSet, restarting
 * the set when it ends until the repeat count is used up. The target View is only checked for
 * whether it is attached to a window, so once it is detached no further repeats start. Steps must
 * be added before start, since start hands the step list to the set.
 */
package com.eltadex.nurse.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.support.v4.view.ViewCompat;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 顺序播放的一串动画：new AnimatorList().setTarget(v).缩放一下(v).setRepeatTimes(-1).start()
 * <p>
 * 名字是中文的方法是动画步骤（参数为要动的 View），TestAnimation 靠反射列出它们。
 */
public class AnimatorList {

    private final List<Animator> steps = new ArrayList<>();
    private View target;
    private int repeatTimes;
    private int played;

    /**
     * 整串动画所属的 View；它离开窗口后重复播放就停止
     */
    public AnimatorList setTarget(View target) {
        this.target = target;
        return this;
    }

    /**
     * 播完后再重复几次，-1 为一直重复
     */
    public AnimatorList setRepeatTimes(int repeatTimes) {
        this.repeatTimes = repeatTimes;
        return this;
    }

    /**
     * 放大到 1.1 倍再缩回原大小，共 600 毫秒
     */
    public AnimatorList 缩放一下(View view) {
        PropertyValuesHolder x = PropertyValuesHolder.ofFloat("scaleX", 1f, 1.1f, 1f);
        PropertyValuesHolder y = PropertyValuesHolder.ofFloat("scaleY", 1f, 1.1f, 1f);
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view, x, y);
        animator.setDuration(600);
        steps.add(animator);
        return this;
    }

    public void start() {
        if (steps.isEmpty()) {
            return;
        }
        played = 0;
        AnimatorSet set = new AnimatorSet();
        set.playSequentially(steps);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // played counts finished runs. With repeatTimes 2, the set restarts after runs 1
                // and 2 and stops after run 3. With 0 it plays once. With -1 it keeps restarting
                // while the target stays attached.
                played++;
                if (target != null && !ViewCompat.isAttachedToWindow(target)) {
                    return;
                }
                if (repeatTimes == -1 || played <= repeatTimes) {
                    animation.start();
                }
            }
        });
        set.start();
    }
}
