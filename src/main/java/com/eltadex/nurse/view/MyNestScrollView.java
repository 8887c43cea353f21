/*
 * A NestedScrollView that reports scroll changes to one ScrollL, to any ScrollL added with
 * addScrollL and, through ScrollState, as 开始, 滚动 and 结束 with a 200 ms idle timer. It can glide
 * back to the top with its own Scroller, stepped in computeScroll. It can also replace its content
 * with a list built from a ListBaseAdapter. Once setCallBack is called, the first child captured
 * in onFinishInflate can be dragged past an edge and springs back on release.
 */
package com.eltadex.nurse.view;

import android.content.Context;
import android.graphics.Rect;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.Scroller;

import com.eltadex.nurse.base.ListBaseAdapter;
import com.eltadex.nurse.utils.MyViewUtils;

import java.util.ArrayList;
import java.util.List;

public class MyNestScrollView extends NestedScrollView {

    public MyNestScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.ctx = context;
        mScroller = new Scroller(ctx);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldW, int oldH) {//视图大小变化会回调
        super.onSizeChanged(w, h, oldW, oldH);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        //boolean changed  左，上，右，下任一个Location 或 width，height改变 则为true，不变为false
        super.onLayout(changed, l, t, r, b);
    }

    private ScrollL scrollListener;
    private ScrollState scrollStateListener;

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null) {
            scrollListener.onScroll(l, t, oldl, oldt);
        }
        if (scrollStateListener != null) {
            // Same timing as MyHScrollView: 开始 on the first change after idle, 滚动 after that, and
            // 结束 200 ms after the last change.
            if (!isScroll) {
                scrollStateListener.onScrollStateChanged(开始);
                isScroll = true;
            } else {
                scrollStateListener.onScrollStateChanged(滚动);
                removeCallbacks(runnable);
                postDelayed(runnable = new Runnable() {
                    @Override
                    public void run() {
                        isScroll = false;
                        scrollStateListener.onScrollStateChanged(结束);
                    }
                }, 200);
            }

        }
        for (int i = 0; i < listeners.size(); i++) {
            ScrollL scrollListener1 = listeners.get(i);
            scrollListener1.onScroll(l, t, oldl, oldt);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

    }

    protected String tag = getClass().getSimpleName();

    public interface ScrollL {
        void onScroll(int l, int t, int oldl, int oldt);
    }

    public static int 开始 = 0;

    public static int 滚动 = 1;

    public static int 结束 = 2;
    private Context ctx;

    public interface ScrollState {
        void onScrollStateChanged(int a);
    }

    public void setScrollL(ScrollL scrollListener) {
        this.scrollListener = scrollListener;
    }

    public void setScrollState(ScrollState mScrollState) {
        this.scrollStateListener = mScrollState;
    }

    /**
     * A listener already in the list, by equals, is not added again.
     */
    public void addScrollL(ScrollL scrollListener) {
        if (!listeners.contains(scrollListener)) {
            listeners.add(scrollListener);
        }
    }

    public void removeScrollL(ScrollL scrollListener) {
        if (listeners != null) {
            listeners.remove(scrollListener);
        }
    }

    private List<ScrollL> listeners = new ArrayList<>();


    boolean isScroll = false;
    private Runnable runnable;


    private Scroller mScroller;

    /**
     * Existing children are removed because a NestedScrollView may hold only one direct child; the
     * new vertical LinearLayout is then filled by MyViewUtils.setListView.
     */
    public void setListView(ListBaseAdapter<String> mListBaseAdapter) {
        if (getChildCount() > 0) {
            removeAllViews();
        }
        LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        addView(linearLayout, layoutParams);
        MyViewUtils.setListView(linearLayout, mListBaseAdapter);
    }

    /**
     * delayMillis is the animation length. The deltas are the negatives of the current offsets, so
     * the Scroller ends at 0, 0: from scrollY 500 it moves by -500 over delayMillis ms.
     */
    public void smoothScrollToTop(int delayMillis) {
        int startX = getScrollX();
        int startY = getScrollY();
        int endX = -startX;
        int endY = -startY;
        mScroller.startScroll(startX, startY, endX, endY, delayMillis);
        invalidate();
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // While the Scroller is still running, each frame scrolls to its current point and asks
        // for another draw, which calls computeScroll again until it finishes.
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
            postInvalidate();
        }
    }

    public boolean isBottom() {
        // Needs at least one child. Compares exactly: a 2000 px child, 800 px view, no padding and
        // scrollY 1200 gives 1200 + 800 = 2000, so true.
        int h = getChildAt(0).getHeight();
        int st = getScrollY() + getHeight() - this.getPaddingTop() - this.getPaddingBottom();
        return h == st;
    }

    public boolean isTop() {
        return getScrollY() == 0;
    }

    public interface Callback {
        void callTop();

        void callBottom();
    }

    //是否可以下拉，true为可以,false为不可以
    private boolean dampingEnabled = false;
    private Rect mRect = new Rect();
    private View mView;
    // 滑动距离及坐标
    private int lastTouchY;
    private Callback mCallback;
    private boolean isFirst = true;
    private boolean isCalled;

    @Override
    protected void onFinishInflate() {
        if (getChildCount() > 0) {
            mView = getChildAt(0);
        }
        super.onFinishInflate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // 如果阻尼没有打开，则执行super方法
        if (dampingEnabled && mView != null) {
            // Runs alongside, not instead of, the normal handling below, which still gets every
            // event.
            commonOnTouch(ev);
        }
        return super.onTouchEvent(ev);
    }

    private void commonOnTouch(MotionEvent ev) {
        int action = ev.getAction();
        // 当前位置
        int currentY = (int) ev.getY();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                // 滑动距离
                int deltaY = currentY - lastTouchY;
                // ACTION_DOWN does not record lastTouchY, so it still holds the previous gesture's
                // position; the first move is treated as zero movement.
                if (isFirst) {
                    deltaY = 0;
                    isFirst = false;
                }
                // 当前位置赋值给滑动位置
                lastTouchY = currentY;
                // 判断需要移动的状态
                if (isNeedMove()) {
                    // The child's resting bounds are saved once per drag so resetPosition can
                    // restore them.
                    if (mRect.isEmpty()) {
                        mRect.set(mView.getLeft(), mView.getTop(), mView.getRight(), mView.getBottom());
                    }
                    // The child moves two thirds of the finger movement, truncated by integer
                    // division: 30 px gives 20 px, and -4 px gives -2 px.
                    mView.layout(mView.getLeft(), mView.getTop() + (deltaY * 2 / 3), mView.getRight(), mView.getBottom() + (deltaY * 2 / 3));
                }
                break;
            default:
                // Any other action, such as UP or CANCEL, ends the drag; an empty mRect means the
                // child was never moved.
                if (!mRect.isEmpty()) {
                    resetPosition();
                }
                isFirst = true;
                break;
        }
    }

    // 回到原始位置
    private void resetPosition() {
        // 执行动画
        boolean isTop = mView.getTop() > 0;
        // The child is laid back at mRect at once below, and this animation runs from the dragged
        // offset to zero, so it appears to glide back over 200 ms. A top above 0 on release gives
        // callTop, any other gives callBottom.
        TranslateAnimation mTranslateAnimation = new TranslateAnimation(0, 0, mView.getTop() - mRect.top, 0);
        mTranslateAnimation.setDuration(200);
        mTranslateAnimation.setFillAfter(true);
        Animation.AnimationListener mAnimationListener = new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (mCallback != null) {
                    if (isTop) {
                        mCallback.callTop();
                    } else {
                        mCallback.callBottom();
                    }
                }
            }
        };
        mTranslateAnimation.setAnimationListener(mAnimationListener);
        mView.startAnimation(mTranslateAnimation);
        // 将位置还原
        mView.layout(mRect.left, mRect.top, mRect.right, mRect.bottom);
        mRect.setEmpty();
        isFirst = true;
        isCalled = false;
    }

    /*
     * 是否需要移动布局：内容已滚动到顶部或底部
     */
    public boolean isNeedMove() {
        // offset is the largest scroll position: a 2000 px child in an 800 px view gives 1200.
        // When the child is shorter, offset is negative and only scrollY 0 matches.
        int offset = mView.getMeasuredHeight() - getHeight();//减去界面本身
        // 当前位置
        int scrollY = getScrollY();
        if (scrollY == 0 || scrollY == offset) {
            return true;
        }
        return false;
    }

    public void setCallBack(Callback mCallBackListener) {
        this.mCallback = mCallBackListener;
        // Setting a callback is the only way damping turns on, and it stays on.
        dampingEnabled = true;
    }
}
