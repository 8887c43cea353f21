/*
 * Runs an image carousel on a ViewPager: setViews builds page-indicator dots, installs an adapter
 * that builds pages through a caller-supplied creator, and keeps the dots and an optional listener
 * in step with the selected page. Auto-advance is a self-rescheduling Handler message: startRoll
 * posts the first one, each delivery moves one page forward and posts the next, and touch-down or
 * detaching cancels it. isRunning gates the loop, isSelectRunning gates starting it, and
 * className1, recorded at attach, halts advancing once ZzTool.getClassName1 for the context
 * returns something else.
 */
package com.eltadex.nurse.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.MyOnClick;
import com.eltadex.nurse.utils.UIUtils;
import com.eltadex.nurse.utils.ZzTool;
import com.eltadex.nurse.widget.photopicker.DepthPageTransformer;

import java.lang.ref.WeakReference;

public class MyRollViewPager extends ViewPager {
    //圆点集合
    private LinearLayout llPointview;
    //子类页面数量
    private int pageSize;
    //上一个圆点的序号
    private int lastPosition;
    private PageSelectListener pageListener;
    /**
     * Checked only by startRoll; setViews forces it false for a single page, and only
     * setSelectRunning sets it back.
     */
    private boolean isSelectRunning = true;  //是否允许自动滚动
    /**
     * Read by the adapter's getCount on every call.
     */
    boolean isMaxRound = true;  //是否开启循环方式
    private final Drawable mSelectSrc;
    private final Drawable mNormalSrc;
    private Context ctx;
    /**
     * True while a roll message chain is meant to be alive; startRoll refuses to post a second
     * chain while it is set.
     */
    private boolean isRunning = false;//关闭广告轮播
    /**
     * Message code used for every post, removal and check on handler, chosen once per instance by
     * ZzTool.getRandomNum.
     */
    private final int ROLL = ZzTool.getRandomNum(1, 1000000000);
    private messageHandler mHideHandler = new messageHandler(this);

    private static class messageHandler extends Handler {
        private WeakReference<MyRollViewPager> controlViewWeakReference;// 弱引用

        public messageHandler(MyRollViewPager controlView) {
            this.controlViewWeakReference = new WeakReference<MyRollViewPager>(controlView);// 对象的弱引用
        }

        @Override
        public void handleMessage(Message msg) {
            MyRollViewPager controlView = controlViewWeakReference.get();
            if (controlView != null) {
                boolean running = controlView.isRunning;
            }
            super.handleMessage(msg);
        }
    }

    private Handler handler = new Handler() {//用于轮播
        @Override
        public void handleMessage(Message msg) {
            // A message advances the pager only if rolling is on, the code matches ROLL and
            // getClassName1 for the context still equals the value stored by addToWindow. When a
            // check fails nothing is reposted, so the chain ends while isRunning can stay true,
            // and startRoll then returns early until a touch-down or detach clears it.
            if (isRunning && msg.what == ROLL && ZzTool.equals(ZzTool.getClassName1(ctx), className1)) {
                //轮播滚动
                setCurrentItem(getCurrentItem() + 1);
                // Removing pending ROLL messages before reposting keeps a single delay chain, so
                // advances stay 5 seconds apart.
                handler.removeMessages(ROLL);
                handler.sendEmptyMessageDelayed(ROLL, 5 * 1000);
            }
        }
    };

    public MyRollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        ctx = context;
        // Selected and normal dot drawables come from fixed indices 18 and 13 of the ViewHelp
        // styleable; either is null when not set.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ViewHelp);
        mSelectSrc = a.getDrawable(18);
        mNormalSrc = a.getDrawable(13);
        a.recycle();
    }

    /**
     * 初始化数据
     *
     * @param pageSize       页面个数
     * @param llPointview    滚动小圆点的父布局
     * @param viewCtreateker viewpager子布局生成器的实现
     */
    public void setViews(int pageSize, LinearLayout llPointview, MyOnClick.getview viewCtreateker) {
        this.pageSize = pageSize;
        lastPosition = 0;
        // Listeners from an earlier setViews call are dropped so repeated calls do not stack dot
        // updates.
        clearOnPageChangeListeners();
        if (this.pageSize == 1) {
            isSelectRunning = false;
        }
        // Dots are removed from the previously given container, which may differ from the new one.
        if (this.llPointview != null) {
            this.llPointview.removeAllViews();
        }
        this.llPointview = llPointview;
        // No dots are built for a single page; 4 pages give 4 image views, the first selected,
        // with a dip2px(8) gap after each one except the last.
        if (llPointview != null && pageSize > 1) {
            for (int i = 0; i < pageSize; i++) {
                ImageView pointView = new ImageView(ctx);
                if (i == 0) {
                    pointView.setImageDrawable(mSelectSrc);
                } else {
                    pointView.setImageDrawable(mNormalSrc);
                }
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                if (i != pageSize - 1) {
                    params.rightMargin = UIUtils.dip2px(8);
                }
                pointView.setLayoutParams(params);
                this.llPointview.addView(pointView);
            }
        }
        setAdapter(new MyRollAdapter(viewCtreateker));
        setPageTransformer(true, new DepthPageTransformer());
        // 通过PageChangeListener实现重置小圆点
        OnPageChangeListener mOnPageChangeListener = new OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // In loop mode positions run up to Integer.MAX_VALUE, so they are folded to a page
                // index; position 7 with 3 pages selects dot 1.
                int newpos = position % MyRollViewPager.this.pageSize;
                //改变选中的下标
                if (MyRollViewPager.this.llPointview != null) {
                    // The old dot at lastPosition is reset before the new one is marked, and
                    // lastPosition is updated only afterwards, so the next selection clears the
                    // right dot.
                    ImageView oldimg = (ImageView) MyRollViewPager.this.llPointview.getChildAt(newpos);
                    ((ImageView) (MyRollViewPager.this.llPointview.getChildAt(lastPosition))).setImageDrawable(mNormalSrc);
                    oldimg.setImageDrawable(mSelectSrc);
                }
                lastPosition = newpos;
                if (pageListener != null) {
                    pageListener.onPageSelected(newpos);
                }
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        };
        this.addOnPageChangeListener(mOnPageChangeListener);
    }

    /**
     * 是否自动滚动
     *
     * @param isSelectRunning
     */
    public void setSelectRunning(boolean isSelectRunning) {
        this.isSelectRunning = isSelectRunning;
    }
    /*
     * 是否循环滚动
     */

    public void setMaxRound(boolean off) {
        this.isMaxRound = off;
    }


    /**
     * pageSelect选中监听
     *
     * @param listener
     */
    public void setPageChange(PageSelectListener listener) {
        this.pageListener = listener;
    }

    public interface PageSelectListener {
        public void onPageSelected(int position);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        addToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        onDetachedWindow();
    }

    private String className1;

    /**
     * 添加到界面后继续开始滚动
     */
    public void addToWindow() {
        // Records the class name the context reports at attach; every roll tick compares against
        // it.
        className1 = ZzTool.getClassName1(ctx);
        startRoll();
    }

    /**
     * 取消轮播
     */
    public void onDetachedWindow() {
        // Clearing isRunning as well as the queue lets startRoll post a fresh chain on the next
        // attach or touch release.
        isRunning = false;
        handler.removeMessages(ROLL);
    }

    /**
     * 开始轮播
     */
    public void startRoll() {
        // Order matters: isSelectRunning blocks rolling entirely, isRunning blocks a duplicate
        // chain, and the first advance waits 3 seconds rather than the 5 used between later ones.
        if (!isSelectRunning) {
            return;
        }
        if (isRunning) {
            return;
        }
        isRunning = true;
        handler.removeMessages(ROLL);
        handler.sendEmptyMessageDelayed(ROLL, 3 * 1000);

    }

    /**
     * 重写触摸事件避免点击时还自动滚动
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Down stops rolling for the length of a touch, and up or cancel restarts it with the 3
        // second first delay; the event still goes to ViewPager so swiping works.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_UP:
                startRoll();
                break;
            case MotionEvent.ACTION_CANCEL:
                startRoll();
                break;
            case MotionEvent.ACTION_DOWN:
                isRunning = false;
                handler.removeMessages(ROLL);
                touchDownX = (int) ev.getX();
                touchDownY = (int) ev.getY();
                startDownTime = SystemClock.uptimeMillis();
                break;
        }
        return super.onTouchEvent(ev);
    }

    private int downX, downY;
    long startDownTime;
    int touchDownX;
    int touchDownY;

    public class MyRollAdapter extends PagerAdapter {
        private MyOnClick.getview viewCreator;

        public MyRollAdapter(MyOnClick.getview viewCtreateker) {
            this.viewCreator = viewCtreateker;
        }

        //        获得页面的总数
        @Override
        public int getCount() {
            // Loop mode with more than one page reports Integer.MAX_VALUE positions so the pager
            // can keep moving forward; otherwise the real page count, which stays 1 for a single
            // page even in loop mode.
            if (!isMaxRound) {
                return pageSize;
            } else if (pageSize > 1) {
                return Integer.MAX_VALUE;
            } else {
                return pageSize;
            }
        }

        //        获得相应位置上的view
        //position:要显示的view的位置，从0开始
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            //对ViewPager页号求模取出View列表中要显示的项
            position %= pageSize;
            // Position 1000 with 3 pages builds page 1; the creator is called again for each
            // instantiated position, and the view is both added and returned as the page key.
            View vieView = viewCreator.initView(position, container);
            container.addView(vieView);
            return vieView;
        }

        //        判断instantiateItem(ViewGroup container, int position)函数所返回来的Key与一个页面视图是否是
//        相同的，绝大部分情况下都是return arg0==arg1即可
        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // Pages are keyed by the view itself, matching what instantiateItem returns.
            return arg0 == arg1;
        }

        //        销毁页面
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The key is always the page view returned by instantiateItem, so the cast holds for
            // every object this adapter created.
            container.removeView((View) object);
        }
    }

}
