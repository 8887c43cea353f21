/*
 * Shows, hides and toggles the soft keyboard through InputMethodManager, and switches an EditText
 * between hidden and visible password input. The methods share no state. Those that take a Context
 * cast it to Activity, so they need an Activity.
 */
package com.eltadex.nurse.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import com.eltadex.nurse.R;

public class KeyBoardUtils {
    /**
     * 打开软键盘
     */
    public static void openKeybord(final View editText) {
        // Focus is requested first so that this view is the input target when the posted show
        // request runs.
        editText.requestFocus();
        // 延迟到视图消息队列中再打开软键盘
        editText.post(new Runnable() {

            @Override
            public void run() {
                Context context = editText.getContext();
                InputMethodManager imm = (InputMethodManager) context
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(editText, 0);
            }
        });
    }




    /**
     * 关闭软键盘
     */
    public static void closeKeybord(View editText) {
        Context context = editText.getContext();
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // The window token of the given view chooses which window's keyboard is hidden.
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * 隐藏键盘
     */
    public static void hideSoftInput(Activity activity) {
        View localView = activity.getCurrentFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Without a focused view there is no window token to hide against, so the call is skipped.
        if (inputMethodManager != null && inputMethodManager.isActive()
                && localView != null) {
            inputMethodManager.hideSoftInputFromWindow(
                    localView.getWindowToken(), 0);
        }
    }
    /**
     * The Handler binds to the calling thread's Looper, so this must be called on a thread that
     * has one, such as the main thread. The cast to Activity happens only when the runnable fires
     * 500 ms later.
     */
    public static void hideSoftInput500(final Context ctx) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                hideSoftInput((Activity) ctx);
            }
        },500);
    }

    /**
     * 获得当前获取焦点的软键盘
     * @return 返回当前获取焦点的软键盘
     */
    public static View getInput(Context ctx) {
        return ((Activity) ctx).getCurrentFocus();
    }

    /**
     * 如果当前键盘处于显示状态则隐藏，处于隐藏状态则显示
     *
     * @see InputMethodManager#SHOW_FORCED
     *      强制显示
     */
    public static void toggleSoftInput(View v) {
        Context context = v.getContext();
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED asks for the keyboard to be shown even when it was not opened by an explicit
        // user action.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    /**
     * Any input type other than exactly text plus password becomes a hidden password. Only that
     * exact type switches to visible. The icon changes with the state when img is not null.
     */
    public static void showOrHide(EditText et,ImageView img) {
        // The cursor position is read before the input type changes and restored afterwards.
        int index = et.getSelectionStart();
        if (et.getInputType() != (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
            et.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            if(img!=null)
                img.setImageResource(R.mipmap.password_visility);
        } else {
            et.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            if(img!=null)
            img.setImageResource(R.drawable.icon_yandianji);
        }
        et.setSelection(index);
        // Password input types can switch the view to a monospace typeface, so sans serif is set
        // again to keep the font the same in both states.
        Typeface typeface = Typeface.SANS_SERIF;
        et.setTypeface(typeface);
    }
}
