/*
 * Shows a grid of study shortcut buttons and opens each button's path when it is tapped. The
 * RecyclerView is found once in the constructor, right after the layout is inflated. setData
 * installs a new adapter only when the incoming list is non-empty and not equal to the one already
 * shown. setIndex plays a slide-out-and-back animation on the whole view.
 */
package com.eltadex.nurse.view.custom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.v4.view.animation.FastOutSlowInInterpolator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.MyBaseRvAdapter;
import com.eltadex.nurse.bean.StudyButtonBean;
import com.eltadex.nurse.utils.EventReportingUtils;
import com.eltadex.nurse.utils.ImgUtils;
import com.eltadex.nurse.utils.JsonUtilsObj;
import com.eltadex.nurse.utils.UIUtils;
import com.eltadex.nurse.utils.ZzTool;
import com.eltadex.nurse.utils.third.JkhhMessageutils;

import java.util.List;

public class StudyTABView extends LinearLayout {
    private final Context ctx;
    private final RecyclerView rvTab;
    private List<StudyButtonBean> studyButtonBeans;
    public static boolean isAnim;

    public StudyTABView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ctx = context;
        LayoutInflater.from(context).
                inflate(R.layout.xuexi_view, this);
        rvTab = (RecyclerView) findViewById(R.id.xuexi_tab);
    }

    public void setData(List<StudyButtonBean> data) {
        // Comparing with equals skips a rebuild when the same buttons arrive again. data must be
        // non-null, because equals is called on it before the null check.
        if (data.equals(studyButtonBeans)) {
            return;
        }
        if (ZzTool.isNull(data)) {
            return;
        }
        // Kept only for the equality check on the next call.
        studyButtonBeans = data;
        setRv(data, 5, UIUtils.getScreenWidth());
    }

    public void setIndex() {
        // Slides 300 px to the right over 300 ms. The end listener then starts the reverse slide,
        // so the view is back at translationX 0 about 600 ms after the start.
        ObjectAnimator outAnimator = ObjectAnimator.ofFloat(StudyTABView.this, "translationX", 0, 300);
        outAnimator.setDuration(300);
        outAnimator.setInterpolator(new FastOutSlowInInterpolator());
        outAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                ObjectAnimator inAnimator = ObjectAnimator.ofFloat(StudyTABView.this, "translationX", 300, 0);
                inAnimator.setDuration(300);
                inAnimator.setInterpolator(new FastOutSlowInInterpolator());
                inAnimator.start();
            }
        });
        outAnimator.start();
    }

    private void setRv(List<StudyButtonBean> data, int spanCount, int itemWith) {
        // The grid is fixed at five columns. Each cell shows the button's name and icon.
        ImgUtils.setRvAdapter(rvTab, new GridLayoutManager(ctx, 5),
                new MyBaseRvAdapter<StudyButtonBean>(ctx, R.layout.xuexi_view_item, data) {
                    @Override
                    protected void loadView(MyBaseVHolder holder, StudyButtonBean item, int position) {
                        holder.setText(R.id.tv_xuexiitem, item.getName());
                        holder.setImg(R.id.im_xuexiitem, item.getIcon());
                    }

                    @Override
                    protected void onItemClick(StudyButtonBean item, int position) {
                        // Records a click event with the button's id and name, then navigates to
                        // its path through JkhhMessageutils.toUrl.
                        EventReportingUtils.saveEventInfo(ctx,"B000001", "B000001-015",
                                new JsonUtilsObj().add("id", item.getId()).add("name", item.getName()));
                        JkhhMessageutils.toUrl(ctx, item.getPath());
                    }
                });
    }
}
