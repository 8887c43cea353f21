/*
 * Base for overlay views that inflate their layout into themselves and are shown by adding
 * themselves full-screen to the activity's decor view. Construction inflates getLayoutId, binds
 * the views and calls initView. show first dismisses any other BaseCustomView on the decor view
 * with code 1. dismiss reports its code to the listener before removing the view.
 */
package com.eltadex.nurse.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.eltadex.nurse.utils.MyViewUtils;

/**
 * 自定义view的封装
 */
public abstract class BaseCustomView extends LinearLayout {

    protected Context ctx;
    private MyOnClick.position dismissListener;

    public BaseCustomView(Context context) {
        super(context );
        init(context);
    }

    public BaseCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Runs from the constructors, so getLayoutId and initView are called before a subclass's own
     * field initialisers have run and must not depend on those fields.
     */
    private void init(Context context) {
        ctx = context;
        LayoutInflater.from(context).inflate(getLayoutId() , this);
        ButterKnife.bind(this );
        initView();
    }

    private boolean isRunning = false;

    @Override
    protected void onAttachedToWindow() {
        super .onAttachedToWindow();
        isRunning = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super .onDetachedFromWindow();
        isRunning = false;
    }

    public abstract int getLayoutId();

    public abstract void initView();

    public void show() {
        FrameLayout decorView = MyViewUtils.getDecorView(ctx);
        for (int i = 0; i < decorView.getChildCount(); i++) {
            View view = decorView.getChildAt(i);
            if (view instanceof BaseCustomView) {
                ((BaseCustomView) view).dismiss(1);
            }
        }
        decorView.addView(this , new LayoutParams(LayoutParams.MATCH_PARENT , LayoutParams.MATCH_PARENT));
        setShowing(true);
    }

    public void dismiss() {
        dismiss(0);
    }

    /**
     * reCode is 0 when it comes from dismiss() and 1 when show replaces this view; the listener is
     * called before the view is removed.
     */
    public void dismiss(int reCode) {
        if (dismissListener != null) {
            dismissListener.OnClick(reCode);
        }
        FrameLayout decorView = MyViewUtils.getDecorView(ctx);
        decorView.removeView(this );
        setShowing(false);
    }

    public boolean isShowing() {
        return showing;
    }

    public void setShowing(boolean showing) {
        this .showing = showing;
    }

    private boolean showing = false;

    public void setOnDismissListener(MyOnClick.position position) {
        this .dismissListener = position;
    }
}
