/*
 * Static helpers that start one-off animations on views passed in by callers. They use both the
 * older view Animation classes (alpha, rotate, translate, XML resources) and property animators
 * (ObjectAnimator, ValueAnimator, AnimatorSet). No state is kept between calls: each method builds
 * a new animation, sets its duration and interpolator, and starts it at once, except
 * leftRightShake, which returns its animator unstarted. setZoomIn drives zoomIn and zoomOut
 * together: it lifts a content view by the amount it would overflow the screen bottom and shrinks
 * a background view to match, and its false branch undoes both.
 */
package com.eltadex.nurse.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.PointF;
import android.support.v4.view.animation.FastOutSlowInInterpolator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.MyOnClick;
import com.eltadex.nurse.widget.menu.BezierEvaluator;
import com.eltadex.nurse.widget.menu.BounceEaseOut;
import com.eltadex.nurse.widget.menu.SpringInterpolator;

public class AnimUtils {

    /**
     * 设置默认Activity跳转页面的动画
     * @param activity
     */
    public static void Up_down(Activity activity){
        // overridePendingTransition applies only to the transition just requested, so this must be
        // called right after startActivity or finish on the same activity.
        activity.overridePendingTransition(R.anim.animation_activity_enter, R.anim.animation_activity_exit);
    }

    /**
     * 设置闪烁动画
     */
    public static void startFlashing(View v, boolean startFlash, int offset) {
        AlphaAnimation mAlphaAnim;
        // Fades from invisible to opaque in 50 ms; REVERSE makes each repeat fade back out, so an
        // infinite repeat count gives a steady blink, while a count of 0 gives a single fade-in.
        mAlphaAnim = new AlphaAnimation(0.0f, 1.0f);
        mAlphaAnim.setDuration(50);
        mAlphaAnim.setRepeatMode(Animation.REVERSE);
        mAlphaAnim.setRepeatCount(0);
        if (startFlash) {
            mAlphaAnim.setRepeatCount(Animation.INFINITE);
        }
        // offset delays the first pass by that many milliseconds, which lets several views blink
        // out of step.
        mAlphaAnim.setStartOffset(offset);
        v.startAnimation(mAlphaAnim);
    }

    /**
     * 横向移动动画 0-原位移动到相距x距离
     * @param view 控件
     * @param x 距离
     */
    public static void translationX(View view,float x){
        // Starts from the view's current translationX, so a view that is already shifted slides on
        // from where it is instead of jumping back first.
        translationX(view,view.getTranslationX(),x);
    }

    /**
     * 横向移动动画 开始距离-相距x距离
     * @param view  控件
     * @param startX 起步距离
     * @param x 距离
     */
    public static void translationX(View view,float startX,float x){
        translationX(view,startX,x,null);
    }

    /**
     * 横向移动动画 开始距离-相距x距离
     * @param view 控件
     * @param startX 起步距离
     * @param x 距离
     * @param listener 动画监听
     */
    public static void translationX(View view,float startX,float x, Animator.AnimatorListener listener){
        ObjectAnimator sliderAnimation = ObjectAnimator.ofFloat(view, "translationX", startX, x);
        sliderAnimation.setDuration(200);
        if (listener!=null)
            sliderAnimation.addListener(listener);
        // A target of 0 is treated as returning home: AnticipateInterpolator first pulls slightly
        // the other way before moving, while any other target uses an overshoot (tension 1.4) that
        // passes x and settles back, all within 200 ms.
        if (x==0)
            sliderAnimation.setInterpolator(new AnticipateInterpolator());
        else
            sliderAnimation.setInterpolator(new OvershootInterpolator(1.4f));
        sliderAnimation.start();
    }

    public static void startRotate(final View img, boolean clockwise, int time) {
        Animation mRotateAnim;
        // Both pivots are 0.5 relative to the view itself, so it spins about its own centre;
        // clockwise goes 0 to 360 degrees, otherwise 360 to 0.
        if (clockwise)
            mRotateAnim = new RotateAnimation(0, 360,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
        else mRotateAnim = new RotateAnimation(360, 0,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        // Infinite RESTART with a linear interpolator gives constant speed with no easing at each
        // lap; time is the milliseconds for one full turn.
        mRotateAnim.setRepeatCount(Animation.INFINITE);
        mRotateAnim.setInterpolator(new LinearInterpolator());// 不停顿
        mRotateAnim.setStartOffset(0);
        mRotateAnim.setRepeatMode(Animation.RESTART);
        mRotateAnim.setDuration(time);

        img.startAnimation(mRotateAnim);
    }

    public static void setSnake(View viewIcon) {
        //1.加载资源
        Context context = viewIcon.getContext();
        // The shake is defined in the tab_shake animation resource and loaded through the view's
        // own context.
        Animation shakeAnim = AnimationUtils.loadAnimation(context, R.anim.tab_shake);
        //2.启动动画
        viewIcon.startAnimation(shakeAnim);
    }

    public static void getBezier(Point start,Point end,Point controlPoint){
        // Animates a Point from start to end through the given BezierEvaluator built around
        // controlPoint, over 400 ms with ease-in and ease-out.
        BezierEvaluator evaluator = new BezierEvaluator(controlPoint);
        //动画，计算器在括号里
        ValueAnimator va = ValueAnimator.ofObject(evaluator, start, end);
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                //随着时间进度的增加，根据path进度每次都获得一个xy的坐标
                Point p = (Point) animation.getAnimatedValue();
            }
        });
        va.setDuration(400);
        va.setInterpolator(new AccelerateDecelerateInterpolator());
        //动画开始
        va.start();
    }

    public static void getSpringProgress(final MyOnClick.fraction fraction) {
        // Runs 0 to 1 over 1000 ms with the ValueAnimator default interpolator; the custom
        // evaluator ignores the start and end values and returns the interpolated fraction itself.
        ValueAnimator va = ValueAnimator.ofFloat(0, 1);
        va.setEvaluator(new TypeEvaluator() {
            @Override
            public Object evaluate( float fr, Object startValue, Object endValue) {
                // Every frame's fraction goes to the caller through fraction.set, so the caller
                // receives the eased progress directly; values outside 0 to 1 are logged but still
                // passed on.
                fraction.set(fr);
                if (fr>1)
                    KLog.log("fraction大于1",fr);
                if (fr<0)
                    KLog.log("fraction小于0",fr);
                return fr;
            }
        });
        va.setDuration(1000);
        va.start();
    }

    /**
     * 全屏渐入渐出Acitivity 图片动画
     */
    public static void welcomeAnim(final ImageView mBackgroundImage,int id){
        // The drawable is set before the animation starts, so the image_welcome animation plays on
        // the new image.
        mBackgroundImage.setImageDrawable(mBackgroundImage
                .getContext().getResources().getDrawable(id));
        Animation mBackgroundAnimation = AnimationUtils
                .loadAnimation(mBackgroundImage.getContext(), R.anim.image_welcome);
        mBackgroundImage.startAnimation(mBackgroundAnimation);
        mBackgroundAnimation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {}

            @Override
            public void onAnimationRepeat(Animation animation) {}

            @Override
            public void onAnimationEnd(Animation animation) {
                // When the animation ends, the image view's drawing cache is released.
                mBackgroundImage.destroyDrawingCache();
            }
        });
    }

    /**
     * 弹出
     @param v : 被弹出的view
     */
    public static void popup(final View v){
        // Alpha is set to 0 and the view made VISIBLE before starting, so it does not flash at
        // full opacity before the first frame.
        v.setAlpha(0);
        v.setVisibility(View.VISIBLE);
        // Alpha and both scales go from 0 to 1 together about the view's pivot;
        // OvershootInterpolator makes the scale pass 1 briefly before settling, over 400 ms.
        ObjectAnimator alpha = ObjectAnimator.ofPropertyValuesHolder(v,
                PropertyValuesHolder.ofFloat("alpha", 0f, 1f),
                PropertyValuesHolder.ofFloat("scaleX", .0f, 1f),
                PropertyValuesHolder.ofFloat("scaleY", .0f, 1f));
        alpha.setDuration(400);
        alpha.setInterpolator(new OvershootInterpolator());
        alpha.start();
    }

    /**
     收起
     @param v : 被收起的view
     */
    public static void popout(final View v){
        ObjectAnimator alpha = ObjectAnimator.ofPropertyValuesHolder(v,
                PropertyValuesHolder.ofFloat("alpha", 1f, 0f),
                PropertyValuesHolder.ofFloat("scaleX", 1f, .0f),
                PropertyValuesHolder.ofFloat("scaleY", 1f, .0f));
        alpha.setDuration(400);
        // At the end the view is set to GONE, so once it has shrunk to nothing it also stops
        // taking layout space and touches.
        alpha.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                v.setVisibility(View.GONE);
            }
        });
        alpha.setInterpolator(new AnticipateOvershootInterpolator());
        alpha.start();
    }

    public static void attrAnim(View mIvIcon, Point point, Point pointTo, int millis) {
        //同时执行几个属性的变化
        ObjectAnimator mAnimator = ObjectAnimator.ofPropertyValuesHolder(mIvIcon,
                //通过笛卡尔坐标系，来确定方向
                PropertyValuesHolder.ofFloat(View.TRANSLATION_X, point.x - pointTo.x),
                PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, point.y - pointTo.y),
                PropertyValuesHolder.ofFloat(View.ROTATION, -360f),
                PropertyValuesHolder.ofFloat(View.SCALE_X, 0f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 0f),
                PropertyValuesHolder.ofFloat(View.ALPHA, 0f)
        );
        mAnimator.setDuration(millis);
        mAnimator.setInterpolator(new FastOutSlowInInterpolator());
        mAnimator.start();
    }
    /**
     * 左右晃动
     */
    public static ObjectAnimator leftRightShake(View targetView) {

        // translationX swings between -40 and 40 pixels at fractions 0.10, 0.26, 0.42, 0.58, 0.74
        // and 0.90, starting and ending at 0; with 500 ms each swing of 0.16 lasts about 80 ms.
        Keyframe kf0 = Keyframe.ofFloat(0f, 0f);
        Keyframe kf1 = Keyframe.ofFloat(.10f, -40);
        Keyframe kf2 = Keyframe.ofFloat(.26f, 40);
        Keyframe kf3 = Keyframe.ofFloat(.42f, -40);
        Keyframe kf4 = Keyframe.ofFloat(.58f, 40);
        Keyframe kf5 = Keyframe.ofFloat(.74f, -40);
        Keyframe kf6 = Keyframe.ofFloat(.90f, 40);
        Keyframe kf7 = Keyframe.ofFloat(1f, 0f);
        PropertyValuesHolder pvhLeftRight = PropertyValuesHolder.ofKeyframe(View.TRANSLATION_X, kf0, kf1, kf2, kf3, kf4, kf5, kf6, kf7);
        // The animator is returned unstarted, so the caller must call start and can change it
        // first.
        ObjectAnimator anim = ObjectAnimator.ofPropertyValuesHolder(targetView, pvhLeftRight).setDuration(500);


        return anim;
    }
    public static void doAnim(View target1) {
        String[] propertyNames = {"rotateX", "rotate", "rotateY", "translateX", "translateY", "translateXPercentage",
                "translateYPercentage", "scaleX", "scaleY", "scale", "alpha"};
        // Both scales go 0 to 1 at the halfway keyframe and back to 0, so with 1200 ms and
        // infinite repeats the view pulses from nothing to full size every 1.2 seconds.
        ObjectAnimator vpAnim = ObjectAnimator.ofPropertyValuesHolder(target1,
                PropertyValuesHolder.ofKeyframe("scaleX", Keyframe.ofFloat(0f, 0f), Keyframe.ofFloat(.5f, 1f), Keyframe.ofFloat(1f, 0f)),
                PropertyValuesHolder.ofKeyframe("scaleY", Keyframe.ofFloat(0f, 0f), Keyframe.ofFloat(.5f, 1f), Keyframe.ofFloat(1f, 0f)));
        vpAnim.setDuration(1200);
        vpAnim.setRepeatCount(ObjectAnimator.INFINITE);
        vpAnim.start();
    }

    public static void setDropout(View view){
        // top plus height is the distance from the parent's top to the view's bottom, so starting
        // at translationY -y puts the view just above the parent; for example top 50 and height
        // 100 start it at -150.
        int y = view.getTop()+view.getHeight();

        AnimatorSet mHeadAnim = new AnimatorSet();

        ObjectAnimator mIvHeadAlphaAnim = ObjectAnimator.ofFloat(view, "alpha", 0, 1F);
        BounceEaseOut bounceEaseOut = new BounceEaseOut(1000);
        ObjectAnimator mIvHeadDropOutAnim = ObjectAnimator.ofFloat(view, "translationY", -y, 0F);
        // The drop uses BounceEaseOut as its evaluator while alpha fades in alongside; the set's
        // 500 ms duration applies to both child animators.
        mIvHeadDropOutAnim.setEvaluator(bounceEaseOut);

        mHeadAnim.playTogether(mIvHeadAlphaAnim, mIvHeadDropOutAnim);
        mHeadAnim.setDuration(500);
        mHeadAnim.start();
    }

    public static void open(View expandableLayout) {
        // 1.开始弹开
        AnimatorSet mOpenAniSet = new AnimatorSet();
        ObjectAnimator alpha = ObjectAnimator.ofFloat(expandableLayout,"alpha",0f,1f);
        // The view rises from a quarter of its height below its place back to 0 while fading in;
        // the quarter uses integer division, so a height of 201 gives 50 pixels.
        ObjectAnimator y = ObjectAnimator.ofFloat(expandableLayout,"translationY",expandableLayout.getHeight()/4,0f);
        mOpenAniSet.playTogether(alpha,y);
        // The interpolator set on the AnimatorSet is applied to both children.
        mOpenAniSet.setInterpolator(new SpringInterpolator());
        mOpenAniSet.setDuration(500);
        mOpenAniSet.start();
    }

    public static void close(View expandableLayout) {
        // 1.开始收起
        AnimatorSet mOpenAniSet = new AnimatorSet();
        ObjectAnimator alpha = ObjectAnimator.ofFloat(expandableLayout,"alpha",1f,0f);
        // Mirrors open: it fades out while sinking by a quarter of the height, with
        // OvershootInterpolator instead of the spring.
        ObjectAnimator y = ObjectAnimator.ofFloat(expandableLayout,"translationY",0f,expandableLayout.getHeight()/4);
        mOpenAniSet.playTogether(alpha,y);
        mOpenAniSet.setInterpolator(new OvershootInterpolator());
        mOpenAniSet.setDuration(500);
        mOpenAniSet.start();
    }
    
    /** 
     * 自由落体动画 
     * @param imgBall 
     */  
    public static void fallDown(final View imgBall) {

        DecelerateInterpolator interpolator = new DecelerateInterpolator();

        int screenWidth = UIUtils.getScreenWidth();
        int screenHeight = UIUtils.getScreenHeight();
        //1.创建开始和结束的PointF(TypeEvaluator第一个参数需要PointF类型的)  
        final PointF startPoint = new PointF(screenWidth / 2, 0);
        // The ball starts at the top centre of the screen and ends one ball width left of centre
        // with its bottom at the screen bottom; for a 1080 by 1920 screen and a 100 by 100 view it
        // goes from (540, 0) to (440, 1820).
        final PointF endPoint = new PointF(screenWidth / 2 - imgBall.getWidth(), screenHeight - imgBall.getHeight());

        //2.创建属性动画来执行  
        ValueAnimator valueAnimator = new ValueAnimator();
        valueAnimator.setObjectValues(startPoint, endPoint);
        valueAnimator.setInterpolator(interpolator);
        //3.设置TypeEvaluator,这个分数百分比是通过Interpolator计算出来的结果，也就是加速度减速度以后的结果
        valueAnimator.setEvaluator(new TypeEvaluator() {
            @Override
            public Object evaluate(float fraction, Object startValue, Object endValue) {
                PointF startPoint = (PointF) startValue;
                PointF endPoint = (PointF) endValue;
                float x = startPoint.x + fraction * (endPoint.x - startPoint.x);
                float y = startPoint.y + fraction * (endPoint.y - startPoint.y);
                PointF pointF = new PointF(x, y);
                KLog.log("Interpolator", "fraction" + fraction);
                return pointF;
            }
        });

        //4.设置时间，开始动画，添加监听

        valueAnimator.setDuration(1000);
        valueAnimator.start();
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                PointF pointF = (PointF) animation.getAnimatedValue();
                // setX and setY place the view by absolute position in its parent, overriding its
                // layout position on every frame.
                imgBall.setX(pointF.x);
                imgBall.setY(pointF.y);
            }
        });
    }  


    /**
     * 放大或者缩小动画
     *
     * @param enlarge    放大或者缩小
     * @param distance   边框与控件的距离
     * @param content    动画内容
     * @param scrollView 被动画背景
     */
    public static void setZoomIn(boolean enlarge, int distance, View content, View scrollView) {

        ObjectAnimator animator;
        //屏幕高度
        int screenHeight = UIUtils.getScreenHeight();

        if (enlarge) {

            //边框与控件的距离距离
            int[] location = new int[2];
            content.getLocationOnScreen(location);
            int x = location[0];
            int y = location[1];

            KLog.log("y", y);
            //底部尺寸  边框屏幕底部距离-控件距离高度
            int bottom = screenHeight - (y + content.getHeight());

            KLog.log("bottom", bottom);
            // Only when the requested distance exceeds the free space does anything move, and
            // zoomIn receives the same overflow so the background matches the lift.
            if (distance > bottom) {
                animator = ObjectAnimator.ofFloat(content, "translationY", 0, -(distance - bottom));
                animator.setDuration(300);
                animator.setInterpolator(new AccelerateDecelerateInterpolator());
                animator.start();
                zoomIn(scrollView, distance - bottom);
            }

        } else {

            // Collapsing returns the content from wherever it is to translation 0 and asks zoomOut
            // to restore the background.
            animator = ObjectAnimator.ofFloat(content, "translationY", content.getTranslationY(), 0);
            animator.setDuration(300);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.start();

            zoomOut(scrollView);
        }
    }

    /**
     * 底部上升的动画
     *
     * @param view
     */
    public static void slideToUp(View view) {
        // The view enters from one of its own heights below its place; fillAfter with fillEnabled
        // keeps the end state after 300 ms, while the layout position itself never changes.
        Animation slide = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f);

        slide.setDuration(300);
        slide.setFillAfter(true);
        slide.setFillEnabled(true);
        view.startAnimation(slide);
    }

    /**
     * 底部下降的动画
     *
     * @param view
     */
    public static void slideToDown(final View view) {
        // Moves the view down by its own height and holds it there through fillAfter; only the
        // drawing moves, so the view still takes layout space.
        TranslateAnimation slide = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
        slide.setDuration(300);
        slide.setFillAfter(true);
        slide.setFillEnabled(true);
        view.startAnimation(slide);
        slide.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }
        });
    }

    /**
     * 底部背景放大动画
     *
     * @param view
     * @param distance 移动的距离
     */
    public static void zoomIn(View view, float distance) {
        // With the pivot at the bottom centre, scaling to 0.8 shrinks toward the bottom edge, and
        // the view is also lifted by half the given distance.
        view.setPivotY(view.getHeight());
        view.setPivotX(view.getWidth() / 2);
        AnimatorSet set = new AnimatorSet();
        ObjectAnimator x = ObjectAnimator.ofFloat(view, "scaleX", 1f, 0.8f);
        ObjectAnimator y = ObjectAnimator.ofFloat(view, "scaleY", 1f, 0.8f);
        ObjectAnimator z = ObjectAnimator.ofFloat(view, "translationY", 0, -distance / 2);

        set.play(z).with(x).with(y);
        set.setDuration(300);
        set.start();
    }

    /**
     * 底部背景缩小动画
     *
     * @param view
     */
    public static void zoomOut(View view) {
        // A translationY of 0 is taken to mean the background is not zoomed, so there is nothing
        // to undo.
        if (view.getTranslationY() == 0) {

            return;
        }

        view.setPivotY(view.getHeight());
        view.setPivotX(view.getWidth() / 2);
        AnimatorSet set = new AnimatorSet();
        // The scale animates up from 0.8 regardless of the view's current scale, and translationY
        // returns to 0 from its current value, over 300 ms.
        ObjectAnimator x = ObjectAnimator.ofFloat(view, "scaleX", 0.8f, 1f);
        ObjectAnimator y = ObjectAnimator.ofFloat(view, "scaleY", 0.8f, 1f);
        ObjectAnimator z = ObjectAnimator.ofFloat(view, "translationY", view.getTranslationY(), 0);

        set.play(z).with(x).with(y);
        set.setDuration(300);
        set.start();
    }
    public static void hideAnimation(View view) {
    }

}
