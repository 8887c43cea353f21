package com.eltadex.nurse.widget.menu;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.view.View;
import android.widget.TextView;

import com.eltadex.nurse.R;
import com.eltadex.nurse.utils.AnimUtils;
import com.eltadex.nurse.utils.ImgUtils;
import com.eltadex.nurse.utils.NetUtils;
import com.eltadex.nurse.utils.UIUtils;
import com.eltadex.nurse.utils.ZzTool;
import com.eltadex.nurse.view.MyViewDialog;

public class MoreWindow extends MyViewDialog {
    /**
     * setShowItem matches these exact strings. Any other key shows nothing.
     */
    public static final String WECHAT = "微信";
    public static final String MOMENTS = "朋友圈";
    public static final String FAVORITE = "收藏";
    public static final String CUSTOMER_SERVICE = "客服";
    public static final String COPY_CODE = "复制口令";
    public static final String POSTER = "画报分享";
    private boolean isShow = true;
    private Point mPoint;
    private final RevealColorView revealView;
    private final View llOpenview;
    private TextView tvWx, tvPyq, tvSc, tvKf, tvFuzhi, tvHuabao;

    public void setImageResource(int resId) {
        ZzTool.setDrawable(tvSc, resId, 1);
    }

    /**
     * A matching key makes that item visible and wires the listener. Returns this for chaining.
     */
    public MoreWindow setShowItem(String itemKey, View.OnClickListener listener) {
        if (WECHAT.equals(itemKey)) {
            setOnClick(tvWx, listener);
        }
        if (MOMENTS.equals(itemKey)) {
            setOnClick(tvPyq, listener);
        }
        if (FAVORITE.equals(itemKey)) {
            setOnClick(tvSc, listener);
        }
        if (CUSTOMER_SERVICE.equals(itemKey)) {
            setOnClick(tvKf, listener);
        }
        if (COPY_CODE.equals(itemKey)) {
            setOnClick(tvFuzhi, listener);
        }
        if (POSTER.equals(itemKey)) {
            setOnClick(tvHuabao, listener);
        }
        return this;
    }

    /**
     * The listener runs only while the network is connected, and the window then closes. When
     * offline, a toast is shown and the window stays open.
     */
    public void setOnClick(View view, View.OnClickListener listener) {
        view.setVisibility(View.VISIBLE);
        ImgUtils.setOnClick(view, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetUtils.isNetConnected()) {
                    listener.onClick(v);
                    closeAnimation();
                } else {
                    UIUtils.show("当前网络不可用,请检查网络设置");
                }
            }
        });
    }

    public MoreWindow(Context context) {
        super(context, R.layout.layout_bmb3);
        this.revealView = (RevealColorView) findViewById(R.id.rv_revealcolorview);
        this.llOpenview = findViewById(R.id.ll_openview);
        // The items stay hidden until the reveal animation ends and nextAnim opens them.
        ImgUtils.setVisibleC(false, llOpenview);
        ImgUtils.setOnClick(revealView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Once closing has started, isShow is false, so further backdrop taps do not start
                // a second hide.
                if (isShow) {
                    closeAnimation();
                }
            }
        });
        tvWx = (TextView) findViewById(R.id.tv_wx);
        tvPyq = (TextView) findViewById(R.id.tv_pyq);

        tvSc = (TextView) findViewById(R.id.tv_sc);
        tvKf = (TextView) findViewById(R.id.tv_kf);
        tvFuzhi = (TextView) findViewById(R.id.tv_fuzhi);
        tvHuabao = (TextView) findViewById(R.id.tv_huabao);

    }

    public void showMore() {
        show();
        // Runs after show() has returned, so revealView's screen position is read while the dialog
        // is displayed.
        post(new Runnable() {
            @Override
            public void run() {
                // The origin is in screen coordinates: horizontal centre, 25 dp above the bottom
                // edge.
                Point p = new Point(UIUtils.getScreenWidth() / 2, UIUtils.getScreenHeight() - UIUtils.dip2px(25));
                startAnimation(p);
            }
        });
    }

    /**
     * Start animation at the center of this view
     *
     * @param view the view which we need the animation at his center
     */
    public void startAnimation(View view) {
        // closeAnimation reuses mPoint, so one of the startAnimation overloads must run first.
        mPoint = getLocationInView(revealView, view);
        nextAnim();
    }


    /**
     * Start animation at a specific point
     *
     * @param p point at which the animation starts
     */
    public void startAnimation(Point p) {
        mPoint = getLocationInView(revealView, p);
        nextAnim();
    }

    private void nextAnim() {
        isShow = true;
        // Black with alpha 0x99, about 60% opaque.
        int endColor = Color.parseColor("#99000000");
        int startRadius = 0;
        revealView.reveal(mPoint.x, mPoint.y, endColor, startRadius, 220 * 2, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The menu items open only after the reveal has finished.
                AnimUtils.open(llOpenview);
            }
        });
    }


    public void closeAnimation() {
        // isShow is cleared first and the items are hidden at once. dismiss() waits until the hide
        // animation ends.
        isShow = false;
        ImgUtils.setVisibleC(false, llOpenview);
        revealView.hide(mPoint.x, mPoint.y, Color.TRANSPARENT, 0, 110 * 3, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                dismiss();
            }
        });
    }


    /**
     * Return a Point in a View coordinates which is located in anotherView coord system
     *
     * @param reference view that define the coordinates system
     * @param p         a point in reference coord system
     * @return a point that has been converted to the reference coordinates system
     */
    public Point getLocationInView(View reference, Point p) {
        int[] l0 = new int[2];
        reference.getLocationOnScreen(l0);

        int[] l1 = new int[]{p.x, p.y};
        // Subtracts the reference's screen origin. For example, p (540, 1800) with the reference
        // at (0, 75) gives (540, 1725).
        l1[0] -= l0[0];
        l1[1] -= +l0[1];

        return new Point(l1[0], l1[1]);
    }

    /**
     * Return the location of the View v in another View coordinates system
     *
     * @param reference view that define the coordinates system
     * @param v         view which we need the absolute location
     * @return the location of the View v in a View coordinates system
     */
    public Point getLocationInView(View reference, View v) {
        int[] l0 = new int[2];
        reference.getLocationOnScreen(l0);

        int[] l1 = new int[2];
        v.getLocationOnScreen(l1);

        // Adding half the width and height gives v's centre rather than its top-left corner.
        l1[0] = l1[0] - l0[0] + v.getWidth() / 2;
        l1[1] = l1[1] - l0[1] + v.getHeight() / 2;

        return new Point(l1[0], l1[1]);
    }


}
