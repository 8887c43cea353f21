/*
 * Keeps selection state for a group of tab views by remembering the previously and currently
 * selected view, so each click deselects the old view and selects the new one. Its OnChecked hook
 * can swap fragments in a container by position. Its static helpers do the geometry for
 * MyTabLayout: they center a RecyclerView item and place the indicator under a tab, interpolated
 * by the page-swipe offset.
 */
package com.eltadex.nurse.widget.indicator;

import android.graphics.Typeface;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import com.eltadex.nurse.utils.KLog;
import com.eltadex.nurse.utils.MyViewUtils;

import java.util.List;

/**
 * 类说明：tab 管理器 ，输入view，输出选中状态
 */
public class TabHelp {
    public OnChecked mll;
    /**
     * lastView is the view deselected on the next selection; selectView is the one just chosen.
     */
    View lastView;
    View selectView;

    /**
     * The order matters: the new view is stored, selection is toggled, and only then does lastView
     * move on, so the following click clears this view.
     */
    public void OnClick(View view) {
        selectView = view;
        mTextSelected();
        lastView = selectView;
    }

    public void mTextSelected() {
        if (lastView != null) lastView.setSelected(false);
        if (selectView != null) selectView.setSelected(true);
    }

    /**
     * Both ints are applied as pixel text sizes through COMPLEX_UNIT_PX. The old tab goes back to
     * normal weight and the new one is made bold.
     */
    public void mTextSelected(int textColor, int selectTextColor) {
        if (lastView != null) {
            lastView.setSelected(false);
           TextView lastViewTv= MyViewUtils.getChildTextView(lastView);
            lastViewTv.setTextSize(TypedValue.COMPLEX_UNIT_PX,textColor);
            lastViewTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        if (selectView != null){
            selectView.setSelected(true);
            TextView selectViewTv=MyViewUtils.getChildTextView(selectView);
            selectViewTv.setTextSize(TypedValue.COMPLEX_UNIT_PX,selectTextColor);
            selectViewTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
    }

    /**
     *
     * @param supportFragmentManager
     * @param fragments
     * @param fragmentContentId
     */
    public void setFragments(final FragmentManager supportFragmentManager, final List<Fragment> fragments,final int fragmentContentId) {
        // The first fragment is added at once; a later position replaces the container's content
        // with that list entry.
        supportFragmentManager.beginTransaction().add(fragmentContentId, fragments.get(0)).commit();
        setOnChecked(new OnChecked() {
            @Override
            public void OnChecked(int position) {
                // A position outside the list, or a failed commit, is logged instead of thrown.
                try {
                    supportFragmentManager.beginTransaction().replace(fragmentContentId, fragments.get(position)).commit();
                }catch (Exception e){
                    KLog.logExc(e);
                }
            }
        });
    }

    public void setOnChecked(OnChecked onChecked) {
        this.mll = onChecked;
    }



    public interface OnChecked {
        void OnChecked(int position);
    }
    /**
     * If the target is not laid out, the first visible item's width is used instead. With nothing
     * visible (no tabs yet), there is nothing to scroll.
     */
    public static void scrollToPosition(RecyclerView recyclerView, int position) {
        // The cast requires the RecyclerView to use a LinearLayoutManager.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        View viewWidth = layoutManager.findViewByPosition(position);
        if (viewWidth == null) {
            viewWidth = layoutManager.findViewByPosition(layoutManager.findFirstVisibleItemPosition());
        }
        if (viewWidth == null) return;
        // Places the item so its center sits at the list's center. For example, a 1080 px list and
        // a 200 px item give an offset of 540 − 100 = 440.
        layoutManager.scrollToPositionWithOffset(position, recyclerView.getWidth()/2- viewWidth.getWidth() / 2);
    }

    /**
     * 指示器根据位置偏移 移动到宽度中间居中位置上
     *
     * @param view
     * @param indicator
     * @param positionOffset
     * @param positionOffsetPixels
     */
    public static void mIndicatorSelected(View view, View indicator, float positionOffset, int positionOffsetPixels) {
        // The translation is the tab's left edge, plus half the gap between tab width and
        // indicator width, plus the getViewWidthPlus width times the offset; LinearInterpolator
        // returns the offset unchanged. For example, left 100, width 200 and a 40 px indicator
        // give 180, and an offset of 0.5 with a 200 px width adds 100, giving 280.
        if (view != null) {
            indicator.setTranslationX(MyViewUtils.getViewLeft(view)
                    + (MyViewUtils.getViewWidth(view) - indicator.getWidth()) / 2
                    + (MyViewUtils.getViewWidthPlus(view))
                    * new LinearInterpolator().getInterpolation(positionOffset));
        }else{
            // With no tab view, the indicator is moved one indicator width to the left of its
            // origin.
            indicator.setTranslationX(-indicator.getWidth());
        }
    }
}
