/*
 * Collapses an app-bar view as a NestedScrollView scrolls. The constructor reads the needed view
 * ids from styled attributes, and initView, posted so children are measured, links them. The app
 * bar moves up with the scroll position, clamped so it never shrinks past the height of the
 * min-height view. The single registered listener receives each new offset, and addOnLayoutChange
 * reruns initView whenever the app bar lays out again.
 */
package com.eltadex.nurse.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.eltadex.nurse.R;
import com.eltadex.nurse.utils.ZzTool;

public class BehaviorFrameLayout extends RelativeLayout {

    private int mMinHeightViewId;
    private int mAppBarViewId;
    private int mScrollViewId;
    private int mTmpView;
    private View mAppBarView;
    private int mMinHeight;
    private OnOffsetChangedL listeners;


    public BehaviorFrameLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ViewHelp);
        // attribute indices within R.styleable.ViewHelp
        mAppBarViewId = ta.getResourceId(4, 0);
        mMinHeightViewId = ta.getResourceId(12, 0);
        mTmpView = ta.getResourceId(27,0);
        mScrollViewId = ta.getResourceId(16, 0);
        ta.recycle();
    // Posted because children have not been measured while the constructor runs.
    post(new Runnable() {
        @Override
        public void run() {
            initView();
        }
    });
    }

    public void initView() {
        // Without both an app-bar id and a scroll-view id nothing is wired; the min-height view is
        // optional and mMinHeight stays 0 without it.
        if (mAppBarViewId != 0 && mScrollViewId != 0) {
            mAppBarView = findViewById(mAppBarViewId);
            final int h = mAppBarView.getMeasuredHeight();
            if(mMinHeightViewId!=0){
                mMinHeight = findViewById(mMinHeightViewId).getHeight();
            }
            // Example: an app bar 300 px tall and a min-height view 100 px tall give maxOffset
            // 200.
            final int maxOffset = h-mMinHeight;
            NestedScrollView inViewById = (NestedScrollView)findViewById(mScrollViewId );
            View aViewById = findViewById(mTmpView);
            // Sizes the view named by mTmpView to the app bar's measured height and 1 pixel wide;
            // its parent must accept LinearLayout params.
            aViewById.setLayoutParams(new LinearLayout.LayoutParams(1, h));
            inViewById.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                @Override
                public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // With maxOffset 200, scrollY 150 moves the bar up 150, while scrollY 400
                    // stops at 200, leaving 100 px showing.
                    int scy = scrollY>maxOffset?maxOffset:scrollY;
                    mAppBarView.setTranslationY(-scy);

                    // Elevation 5 while the bar is moved, 0 when it is back at rest.
                    if (mAppBarView.getTranslationY() != 0) {
                        mAppBarView.setTranslationZ(5);
                    } else {
                        mAppBarView.setTranslationZ(0);
                    }
                    if (listeners != null) {
                        // The listener gets ZzTool.numDiv of the clamped offset and maxOffset.
                        float n = ZzTool.numDiv(scy, maxOffset);
                        listeners.offsetChanged(mAppBarView, n);
                    }

                }
            });
        }
    }

    /**
     * Posted so it runs after the constructor's posted initView has set mAppBarView. Each layout
     * change reruns initView, recomputing heights and replacing the scroll listener. Each call
     * adds another layout listener.
     */
    public void addOnLayoutChange(){
        post(new Runnable() {
            @Override
            public void run() {
                if(mAppBarView!=null){
                mAppBarView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                    @Override
                    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                        initView();
                    }
                });
                }
            }
        });
    }

    /**
     * Replaces any earlier listener; only one is kept.
     */
    public void addOnOffsetChangedListener(OnOffsetChangedL listener) {
        this.listeners = listener;
    }

    public interface OnOffsetChangedL {
        void offsetChanged(View view, float offset);
    }

}
