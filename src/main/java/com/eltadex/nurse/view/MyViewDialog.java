/*
 * Overlays an inflated layout full-screen on the host window's decor view, so it acts as a dialog
 * without opening a separate window. Before adding itself, show() dismisses each MyViewDialog it
 * finds in the decor view and reports code 1 to that dialog's listener. dismiss() reports 0 and
 * removes the view. On back press, haveViewsBackLister uses each dialog's back type to finish the
 * activity, dismiss the dialog with code 2, or only consume the event. The showAnim* variants
 * record which exit animation and keyboard handling MyDismiss applies later, and showing tracks
 * whether the view was added or removed through these paths.
 */
package com.eltadex.nurse.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.MyOnClick;
import com.eltadex.nurse.utils.ActTo;
import com.eltadex.nurse.utils.ImgUtils;
import com.eltadex.nurse.utils.KLog;
import com.eltadex.nurse.utils.KeyBoardUtils;
import com.eltadex.nurse.utils.MyViewUtils;
import com.eltadex.nurse.utils.NoDoubleClickL;
import com.eltadex.nurse.utils.ZzTool;
import com.eltadex.nurse.widget.uetool.Element;

public class MyViewDialog extends LinearLayout {

    /**
     * Back type that makes haveViewsBackLister consume the back press while leaving this dialog on
     * screen.
     */
    public static final String TYPE1 = "返回拦截,不操作";
    /**
     * Back type that makes haveViewsBackLister finish the activity; it returns at the first dialog
     * carrying it, so dialogs after it are not examined.
     */
    public static final String TYPE2 = "返回ACT一起关闭";
    /**
     * When true, MyDismiss hides the soft keyboard. Only showAnimRight sets it and nothing clears
     * it, so later dismissals of the same instance keep hiding the keyboard.
     */
    boolean 关闭隐藏键盘 = false;
    /**
     * Exit animation MyDismiss loads when isAnim is set; each showAnim* method overwrites it
     * before calling show().
     */
    int mAnimId = R.anim.dialog_bottom_out;
    private Context ctx;
    private View mDoAnimView;
    /**
     * Receives 0 from dismiss(), 1 when another dialog's show() replaces this one, and 2 when the
     * back key dismisses it; it is called before the view is removed.
     */
    private MyOnClick.position dismissListener;
    /**
     * Empty by default, which haveViewsBackLister treats as "dismiss on back".
     */
    private String mBactType = "";
    private boolean showing = false;
    boolean isAnim = false;

    /**
     * The layout is inflated with this view as root, so its top-level view becomes child 0, which
     * showViewDown relies on.
     */
    public MyViewDialog(Context context, int layoutId) {
        super(context);
        View adView = LayoutInflater.from(context).inflate(layoutId, this);
        MyViewUtils.customWH(adView);
        this.ctx = context;
    }


    public boolean isShowing() {
        return showing;
    }

    public void setShowing(boolean showing) {
        this.showing = showing;
    }

    /**
     * Returns the trimmed text of the TextView with that id, or an empty string when no view has
     * the id or it is not a TextView.
     */
    public String getText(int id) {
        View view1 = findViewById(id);
        if (view1 instanceof TextView) {
            return ((TextView) findViewById(id)).getText().toString().trim();
        }
        return "";
    }

    /**
     * The id must exist in the inflated layout, because findViewById's result is used directly.
     * The wrapper closes the dialog after the caller's handler runs, and a null listener still
     * closes it.
     */
    public void setOnClick(int id, final View.OnClickListener onclick) {
        findViewById(id).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onclick != null) onclick.onClick(v);
                dismiss();
            }
        });
    }

    public void setVisible(boolean isV, int id) {
        ImgUtils.setVisible(isV, findViewById(id));
    }


    public void setOnClickNoDismiss(int id, final View.OnClickListener onclick) {
        ImgUtils.setOnClick(findViewById(id), new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onclick != null) onclick.onClick(v);
            }
        });
    }

    /**
     * Keeps the existing text when data fails ZzTool.isNoEmpty or no view has the id; the cast
     * requires the view to be a TextView.
     */
    public void setText(int id, String data) {
        TextView view = (TextView) findViewById(id);
        if (view != null && ZzTool.isNoEmpty(data)) {
            view.setText(data);
        }
    }

    public void setAnim(int id, String txName) {
        // showViewDown animates this view, so this must be called before showViewDown.
        mDoAnimView = findViewById(id);
    }


    /**
     * Drops the content below an anchor view: child 0 gets a top margin equal to the bottom of the
     * rect Element reports for the anchor, so a bottom of 240 gives a 240 px margin. A tap on
     * child 0 closes the dialog.
     */
    public void showViewDown(View view) {
        Element ee = new Element(view);
        Rect r = ee.getRect();
        ViewGroup v1 = (ViewGroup) getChildAt(0);
        MyViewUtils.setMargins(v1, 0, r.bottom, 0, 0);
        v1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isShowing()) dismiss();
            }
        });
        // show() must run before the animations are set so the views are attached when they start.
        show();
        mDoAnimView.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_menu_in));
        v1.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_mask_in));

    }

    public void showAnimBottom() {
        // isAnim makes MyDismiss play the exit animation stored in mAnimId.
        isAnim = true;
        mAnimId = R.anim.dialog_bottom_out;
        show();
        this.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dialog_bottom_in));
    }

    public void showAnimRight() {
        isAnim = true;
        关闭隐藏键盘 = true;
        mAnimId = R.anim.dialog_right_out;
        show();
        // Requires ctx to be an Activity, because it is cast for hiding the keyboard.
        KeyBoardUtils.hideSoftInput((Activity) ctx);
        // Giving the root a click listener makes it clickable, so taps on the overlay background
        // are consumed here instead of reaching the views beneath it.
        this.setOnClickListener(new NoDoubleClickL() {
            @Override
            public void onNoDoubleClick(View v) {
                KLog.log("onNoDoubleClick", "onNoDoubleClick");
            }
        });
        this.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dialog_right_in));
    }

    public void showAnimCenter() {
        isAnim = true;
        mAnimId = R.anim.dialog_center_out;
        show();
        this.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dialog_center_in));
    }

    public void show() {
        FrameLayout mDecorView = MyViewUtils.getDecorView(ctx);
        // Existing dialogs are dismissed with code 1, so their listeners can tell a replacement
        // apart from a user dismissal.
        for (int i = 0; i < mDecorView.getChildCount(); i++) {//重复预防
            if (mDecorView.getChildAt(i) instanceof MyViewDialog) {
                ((MyViewDialog) mDecorView.getChildAt(i)).MyDismiss(1);
            }
        }
        mDecorView.addView(this, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        this.setShowing(true);
    }


    public String getBactType() {
        return mBactType;
    }

    public void setBactType(String bactType) {
        mBactType = bactType;
    }

    public void setOnDismissListener(MyOnClick.position onDismissListener) {
        dismissListener = onDismissListener;
    }

    public void dismiss() {
        MyDismiss(0);
    }

    /**
     * a is the code passed to the dismiss listener: 0 for dismiss(), 1 for replacement in show(),
     * 2 for the back key.
     */
    private void MyDismiss(int a) {
        // The listener is notified before the view is removed.
        if (dismissListener != null) {
            dismissListener.OnClick(a);
        }

        FrameLayout mDecorView = MyViewUtils.getDecorView(ctx);
        //--------------动画
        if (isAnim) {
            // The exit animation is set on this view just before it is taken out of the decor
            // view.
            this.setAnimation(AnimationUtils.loadAnimation(getContext(), mAnimId));
        }
        if (关闭隐藏键盘) {
            KeyBoardUtils.hideSoftInput((Activity) ctx);
        }

        mDecorView.removeView(this);
        this.setShowing(false);
    }

    /**
     * Called on back press and returns whether the press was consumed. A dialog with an empty back
     * type is dismissed with code 2 and counts as consumed. A TYPE1 dialog stays open and counts
     * as consumed. A TYPE2 dialog finishes the activity through ActTo.finish and returns true at
     * once. Any other non-empty type is ignored, so if no dialog matches, the result is false and
     * the back key goes on as normal.
     */
    public static boolean haveViewsBackLister(Activity ctxa) {
        FrameLayout mDecorView = MyViewUtils.getDecorView(ctxa);
        boolean isBack = false;
        for (int i = 0; i < mDecorView.getChildCount(); i++) {
            if (mDecorView.getChildAt(i) instanceof MyViewDialog) {
                MyViewDialog adView = (MyViewDialog) mDecorView.getChildAt(i);
                if (ZzTool.equals(adView.getBactType(), MyViewDialog.TYPE2)) {
                    ActTo.finish(ctxa);
                    return true;
                }
                if (ZzTool.isEmpty(adView.getBactType())) {
                    adView.MyDismiss(2);
                    isBack = true;
                }

                if (ZzTool.equals(adView.getBactType(), MyViewDialog.TYPE1)) {
                    isBack = true;
                }
            }
        }
        return isBack;
    }

    /**
     * Returns the first MyViewDialog among the decor view's children in child order, or null when
     * there is none.
     */
    public static MyViewDialog getMyViewDialog(Context ctxa) {
        FrameLayout mDecorView = MyViewUtils.getDecorView(ctxa);

        for (int i = 0; i < mDecorView.getChildCount(); i++) {
            if (mDecorView.getChildAt(i) instanceof MyViewDialog) {
                MyViewDialog adView = (MyViewDialog) mDecorView.getChildAt(i);
                return adView;
            }
        }
        return null;
    }
}
