/*
 * Changes this layout's background color through a circle that grows from, or shrinks toward, a
 * given point. A child inkView carries an oval ShapeDrawable and is measured as a square sized
 * from the view's diagonal. reveal paints the circle in the new color, grows it, and sets the
 * background when it ends. hide sets the final background first and shrinks the circle to uncover
 * it. Both use prepareView to center inkView on the point and keep a single ViewPropertyAnimator,
 * cancelling any running one. Every animator callback is forwarded to the caller's listener when
 * one is given.
 */
package com.eltadex.nurse.widget.menu;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.RelativeLayout;

import com.eltadex.nurse.utils.MyViewUtils;

/**
 * Custom view that supports custom color reveal animation.
 */
    public class RevealColorView extends RelativeLayout {

        /**
         * prepareAnimator is called with the literals 0 and 2, matching these values; its body
         * does not read that argument.
         */
        public static final int ANIMATION_REVEAL = 0;
        public static final int ANIMATION_HIDE = 2;

        private RelativeLayout inkView;
        private ViewPropertyAnimator animator;
        private ShapeDrawable circle;
        private int inkColor;
        /**
         * inkView's diameter is the diagonal times 2/SCALE, and end scales are SCALE times
         * calculateScale. For a 1080×1920 view this gives a 550px ink circle, scaled 4× at the
         * center to 2200px, which is enough to reach every corner.
         */
        private static final float SCALE = 8f;

        public RevealColorView(Context context) {
            this(context, null);
        }

        public RevealColorView(Context context, AttributeSet attrs) {
            this(context, attrs, 0);
        }

        public RevealColorView(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            // In the layout editor, construction stops here and leaves inkView and circle null;
            // onLayout and onMeasure check for that.
            if (isInEditMode()) {
                return;
            }
            inkView = new RelativeLayout(context);
            addView(inkView);
            circle = new ShapeDrawable(new OvalShape());
            MyViewUtils.setBackground(inkView, circle);
            inkView.setVisibility(INVISIBLE);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            if (inkView != null) {
                // inkView is laid out at the top-left corner on every pass; prepareView moves it
                // with translation instead.
                inkView.layout(0, 0, inkView.getMeasuredWidth(), inkView.getMeasuredHeight());
            }
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int w = MeasureSpec.getSize(widthMeasureSpec);
            int h = MeasureSpec.getSize(heightMeasureSpec);
            setMeasuredDimension(w, h);

            int d = (int) ((float) Math.sqrt(w * w + h * h) * 2 / SCALE);
            int spec = MeasureSpec.makeMeasureSpec(d, MeasureSpec.EXACTLY);
            if (inkView != null) {
                inkView.measure(spec, spec);
            }
        }

        /**
         * reveal color with a circle growing from the given point.
         *
         * @param color new background color
         * @param x     the x coordinate of the circle's center
         * @param y     the y coordinate of the circle's center
         */
        public void reveal(int x, int y, int color, final Animator.AnimatorListener listener) {
            reveal(x, y, color, 0, 3 * 140L, listener);
        }

        /**
         * reveal color with a circle growing from the given point.
         *
         * @param color       new background color
         * @param x           the x coordinate of the circle's center
         * @param y           the y coordinate of the circle's center
         * @param startRadius the start circle's radius in pixel
         * @param duration    animation duration
         */
        public void reveal(int x, int y, int color, int startRadius,
                           long duration, final Animator.AnimatorListener listener) {
            // Revealing the current color again does nothing. hide resets inkColor to TRANSPARENT,
            // so that color can be revealed again afterwards.
            if (color == inkColor) {
                return;
            }
            this.inkColor = color;
            // Only one animator is kept, so a new call cancels the running one before reusing
            // inkView.
            if (animator != null) {
                animator.cancel();
            }
            circle.getPaint().setColor(color);
            inkView.setVisibility(VISIBLE);

            // Converts the start radius to a scale of inkView's diameter: 0 starts from a point,
            // and a 50px radius on a 550px circle gives about 0.18.
            float startScale = startRadius * 2f / inkView.getHeight();

            final int finalColor = color;
            float endScale = calculateScale(x, y) * SCALE;

            prepareView(inkView, x, y, startScale);

            animator = inkView.animate().scaleX(endScale).scaleY(endScale);
            animator.setDuration(duration).setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    if (listener != null) {
                        listener.onAnimationStart(animation);
                    }
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // The new color becomes the real background only at the end, and the ink
                    // circle is then hidden over it.
                    setBackgroundColor(finalColor);
                    inkView.setVisibility(INVISIBLE);
                    if (listener != null) {
                        listener.onAnimationEnd(animation);
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    if (listener != null) {
                        listener.onAnimationCancel(animation);
                    }
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                    if (listener != null) {
                        listener.onAnimationRepeat(animation);
                    }
                }
            });
            prepareAnimator(animator, 0).start();
        }

        /**
         * hide with a circle shrinking towards the given point
         *
         * @param x
         * @param y
         * @param finalColor
         */
        public void hide(int x, int y, final int finalColor, final Animator.AnimatorListener listener) {
            hide(x, y, finalColor, 0, 3 * 140L, listener);
        }

        /**
         * hide with a circle shrinking towards the given point
         *
         * @param x
         * @param y
         * @param finalColor
         * @param finalRadius
         * @param duration
         */
        public void hide(int x, int y, final int finalColor, int finalRadius,
                         long duration, final Animator.AnimatorListener listener) {
            inkColor = Color.TRANSPARENT;
            if (animator != null) {
                animator.cancel();
            }
            inkView.setVisibility(VISIBLE);
            // The final color is set underneath first. The circle keeps its previous paint color
            // and shrinks to uncover the final color.
            setBackgroundColor(finalColor);
            float startScale = calculateScale(x, y) * SCALE;

            // inkView is measured square, so its width here matches the height used in reveal.
            float endScale = finalRadius * 2f / inkView.getWidth();
            prepareView(inkView, x, y, startScale);
            animator = inkView.animate().scaleX(endScale).scaleY(endScale);
            animator.setDuration(duration).setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    if (listener != null) {
                        listener.onAnimationStart(animation);
                    }
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    inkView.setVisibility(INVISIBLE);
                    if (listener != null) {
                        listener.onAnimationEnd(animation);
                    }

                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    if (listener != null) {
                        listener.onAnimationCancel(animation);
                    }
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                    if (listener != null) {
                        listener.onAnimationRepeat(animation);
                    }
                }
            });

            prepareAnimator(animator, 2).start();

        }

        public ViewPropertyAnimator prepareAnimator(final ViewPropertyAnimator animator, final int startCorner) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                // On API 16 and later, the scaling runs in a hardware layer for the animation's
                // duration.
                animator.withLayer();
            }
            animator.setInterpolator(BakedBezierInterpolator.getInstance());
            return animator;
        }

        /**
         * Layout puts inkView at 0,0, so translating by the point minus half the size centers it
         * on (x, y). A pivot at its center makes scaling grow around that point; e.g. a 550px view
         * and x 300 give translationX 25.
         */
        private void prepareView(final View view, int x, int y, float scale) {
            int w = view.getWidth() / 2;
            int h = view.getHeight() / 2;
            view.setTranslationX(x - w);
            view.setTranslationY(y - h);
            view.setPivotX(w);
            view.setPivotY(h);
            view.setScaleX(scale);
            view.setScaleY(scale);
        }

        /**
         * Returns half plus half the point's distance from the center over the half-diagonal: 0.5
         * at the center, 1 at a corner. Times SCALE, the ink radius becomes the half-diagonal plus
         * that distance, which by the triangle inequality reaches the farthest corner.
         */
        private float calculateScale(int x, int y) {
            float w = getWidth() / 2.f;
            float h = getHeight() / 2.f;

            float d = (float) Math.sqrt(w * w + h * h);

            float startX = w - x;
            float startY = h - y;
            return 0.5f + (float) Math.sqrt(startX * startX + startY * startY) / d * 0.5f;
        }

    }
