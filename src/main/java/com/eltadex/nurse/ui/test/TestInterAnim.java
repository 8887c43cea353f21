/*
 * Shows one row per interpolator, each with a curve preview and a dot. Tapping the row title
 * replays the preview and animates the dot downward with the same interpolator. loadData builds
 * the fixed list of platform, support-library and custom interpolators and hands it to comMethod.
 * loadAdapter binds each interpolator to its InterpolatorPreView and uses the class's simple name
 * as the row title.
 */
package com.eltadex.nurse.ui.test;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Path;
import android.support.v4.view.animation.FastOutLinearInInterpolator;
import android.support.v4.view.animation.FastOutSlowInInterpolator;
import android.support.v4.view.animation.LinearOutSlowInInterpolator;
import android.support.v4.view.animation.PathInterpolatorCompat;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.BounceInterpolator;
import android.view.animation.CycleInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.ListPage;
import com.eltadex.nurse.base.MyBaseRvAdapter;
import com.eltadex.nurse.utils.ImgUtils;
import com.eltadex.nurse.widget.menu.BreathInterpolator;
import com.eltadex.nurse.widget.menu.ElasticOutInterpolator;
import com.eltadex.nurse.widget.menu.InterpolatorPreView;
import com.eltadex.nurse.widget.menu.SpringInterpolator;

import java.util.ArrayList;
import java.util.List;

public class TestInterAnim  extends ListPage<Interpolator> {

  
    public TestInterAnim(Context ctx) {
        super(ctx);
    }
    @Override
    public void setSmartrefresh() {
        ImgUtils.setSmartrefresh(swipeRefreshWidget, false, false);
    }
    @Override
    protected MyBaseRvAdapter<Interpolator> loadAdapter() {
        return new MyBaseRvAdapter<Interpolator>(ctx, R.layout.interpolator_item) {
            @Override
            protected void loadView(MyBaseVHolder holder, final Interpolator item, final int position) {

                final InterpolatorPreView interpolatorPreView=(InterpolatorPreView)holder.getView(R.id.interpolatorPreView);
                final View view_dot=holder.getView(R.id.view_dot);
                // The preview holds the interpolator, and the tap handler reads it back with
                // getInterpolator, so the dot and the preview follow the same curve.
                interpolatorPreView.setInterpolator(item);

                holder.setText(R.id.tv_title, item.getClass().getSimpleName());
                holder.getView(R.id.tv_title).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        interpolatorPreView.startAnim();
                        // Resetting to 0 first makes every tap start from the top, even if an
                        // earlier run has already moved the dot.
                        view_dot.setTranslationY(0f);
                        // Converts 60 dp to pixels; for example, at density 2.0 the dot travels
                        // 120 px.
                        float targetY = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, TestInterAnim.this.view.getContext().getResources().getDisplayMetrics());
                        ObjectAnimator animator = ObjectAnimator.ofFloat(view_dot,
                                "translationY", new float[]{0f, targetY});
                        animator.setInterpolator(interpolatorPreView.getInterpolator());
                        // The dot waits 500 ms, then moves for 1000 ms.
                        animator.setStartDelay(500);
                        animator.setDuration(500 * 2);
                        animator.start();
                    }
                });
            }


            @Override
            protected void onItemClick(Interpolator item, int position) {
            }
        };
    }

    @Override
    public void loadData(boolean isRefresh) {
        List<Interpolator> list = new ArrayList<>();

        list.add(new LinearInterpolator());
        // Custom curve for PathInterpolatorCompat, which expects a path from (0,0) to (1,1). The
        // cubic runs from (0,0) to (0.9,0) with control points (0,0) and (0.1,1), so the value
        // rises and falls back to 0 by x=0.9. The line then takes it to 1 at x=1.
        Path path = new Path();
        path.cubicTo(0, 0, 0.1f, 1, 0.9f, 0);
        path.lineTo(1, 1);
        list.add(PathInterpolatorCompat.create(path));
        list.add(new BounceInterpolator());
        list.add(new AccelerateInterpolator());
        list.add(new DecelerateInterpolator());
        list.add(new AccelerateDecelerateInterpolator());
        list.add(new AnticipateInterpolator());
        list.add(new OvershootInterpolator());
        list.add(new AnticipateOvershootInterpolator());
        list.add(new FastOutLinearInInterpolator());
        list.add(new LinearOutSlowInInterpolator());
        list.add(new FastOutSlowInInterpolator());
        // A factor of 0.5 gives sin(π·t), so the value goes 0 → 1 → 0: the dot reaches 60 dp at
        // mid-run and returns to its start.
        list.add(new CycleInterpolator(0.5f));
        list.add(new ElasticOutInterpolator());
        list.add(new BreathInterpolator());
        list.add(new SpringInterpolator());

        comMethod(list);

    }
}
