/*
 * A ProgressBar whose indeterminate drawable starts as a black RotatingCircle and can be swapped
 * for a Sprite, an Indicator or a LoadingRenderer wrapped in LoadingDrawable, also by class name
 * through reflection. The current Sprite and Indicator are kept in fields so that regaining window
 * focus restarts them while visible, and screen-off or unscheduling stops them.
 */
package com.eltadex.nurse.widget.loading;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.AnimationUtils;
import android.widget.ProgressBar;

import com.eltadex.nurse.utils.KLog;
import com.eltadex.nurse.widget.loading.render.LoadingDrawable;
import com.eltadex.nurse.widget.loading.render.LoadingRenderer;
import com.eltadex.nurse.widget.loading.style.RotatingCircle;

public class SpinKitView extends ProgressBar {

    private int mColor = Color.BLACK;
    private Sprite mSprite;
    private Indicator mIndicator;

    public SpinKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSprite = new RotatingCircle();
        mSprite.setColor(mColor);
        setIndeterminateDrawable(mSprite);
    }


    /**
     * Returns the stored Sprite even after setIndicator or setLoadingRenderer installed another
     * drawable, so it may not match what is drawn.
     */
    @Override
    public Sprite getIndeterminateDrawable() {
        return mSprite;
    }

    @Override
    public void unscheduleDrawable(Drawable who) {
        super.unscheduleDrawable(who);
        if (who instanceof  Sprite){
            ((Sprite) who).stop();
        }
        if (who instanceof Indicator){
            ((Indicator)who).stop();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);

        if (hasWindowFocus) {
            // Restarts only while visible, so a hidden or gone view does not animate when focus
            // returns.
            if (mSprite != null && getVisibility() == VISIBLE) {
                mSprite.start();
            }
            if (mIndicator != null && getVisibility() == VISIBLE) {
                mIndicator.start();
            }
        }
    }

    /**
     * 设置Sprite
     * @param sprite
     */
    public void setSprite(Sprite sprite){
        // mIndicator is left as it was, so an earlier Indicator still gets start and stop calls
        // from focus and screen events.
        mSprite = sprite;
        setIndeterminateDrawable(sprite);
    }

    /**
     * 设置Indicator
     * @param indicator
     */
    public void setIndicator(Indicator indicator) {
        mIndicator = indicator;
        setIndeterminateDrawable(indicator);
    }

    @Override
    public void onScreenStateChanged(int screenState) {
        super.onScreenStateChanged(screenState);
        if (screenState == SCREEN_STATE_OFF) {
            if (mSprite != null) {
                mSprite.stop();
            }
            if (mIndicator != null) {
                mIndicator.stop();
            }
        }
    }


    public void smoothToShow(){
        // The fade animation is started before the visibility change.
        startAnimation(AnimationUtils.loadAnimation(getContext(),android.R.anim.fade_in));
        setVisibility(VISIBLE);
    }

    public void smoothToHide(){
        startAnimation(AnimationUtils.loadAnimation(getContext(),android.R.anim.fade_out));
        setVisibility(GONE);
    }

    public void setName(String name){
        // The name must be a fully qualified class name with a no-argument constructor; otherwise
        // getIndicator logs and returns null and the current drawable stays.
        Object drawable = getIndicator(name);
        if (drawable==null){
            KLog.log("Object drawable",drawable,"item",name);
            return;
        }
        if (drawable instanceof Sprite){
            Sprite sprite = (Sprite) drawable;
            // This overload forces black; the two-argument overload applies the given color
            // instead.
            sprite.setColor(Color.BLACK);
            setSprite(sprite);
        }else if (drawable instanceof LoadingRenderer){
            LoadingRenderer loadingRenderer = (LoadingRenderer) drawable;
            // The renderer is wrapped in a new LoadingDrawable and kept in no field, so focus and
            // screen handlers never start or stop it.
            setIndeterminateDrawable(new LoadingDrawable(loadingRenderer));
        }else{
            // Any object that is neither a Sprite nor a LoadingRenderer is cast to Indicator, and
            // a class of another type throws ClassCastException here.
            setIndicator((Indicator) drawable);
        }
    }

    public void setName(String name,int color){
        Object drawable = getIndicator(name);
        if (drawable==null){
            KLog.log("Object drawable",drawable,"item",name);
            return;
        }
        if (drawable instanceof Sprite){
            Sprite sprite = (Sprite) drawable;
            sprite.setColor(color);
            setSprite(sprite);
        }else if (drawable instanceof LoadingRenderer){
            LoadingRenderer loadingRenderer = (LoadingRenderer) drawable;
            // The color argument is not applied on this path.
            setIndeterminateDrawable(new LoadingDrawable(loadingRenderer));
        }else{
            ((Indicator)drawable).setColor(color);
            setIndicator((Indicator) drawable);
        }
    }
    public void setLoadingRenderer(LoadingRenderer loadingRenderer) {
            setIndeterminateDrawable(new LoadingDrawable(loadingRenderer));

    }

    /**
     * Creates an instance of the class with the given name by reflection; returns null on failure.
     */
    public Object getIndicator(String item) {
        try {
            // Any failure, such as a missing class, an abstract class or no accessible no-argument
            // constructor, is caught, logged and turned into null.
            return Class.forName(item).newInstance();
        } catch (Exception e) {
            KLog.logExc(e);
            return null;
        }
    }

}
