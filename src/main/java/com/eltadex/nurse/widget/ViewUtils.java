/*
 * Builds and shows a loading dialog with a custom layout: an animated image, a message line, and
 * no dimming behind it. Callers get the dialog back already showing and must dismiss it
 * themselves, and a null context yields null with nothing shown.
 */
package com.eltadex.nurse.widget;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.eltadex.nurse.R;

/**
 *
 * @ClassName: ViewUtils @Description: View工具类，显示一个Loding动画
 */
public class ViewUtils {


    /**
     * 显示自定义Loding进度框
     * @param act Context
     * @param msg 进度框显示的文字信息
     * @return Loding进度框
     */
    public static ProgressDialog progressLoading(Context act, String msg, boolean canCacel) {
        // Final so that the key listener below can dismiss it.
        final ProgressDialog customProgressDialog;

        // 自定义布局
        if (act != null) {
            customProgressDialog = new ProgressDialog(act, R.style.CustomProgressDialog);

            customProgressDialog.setCancelable(canCacel);

            // show() comes before setContentView because ProgressDialog builds its own progress
            // layout when first shown, and setting the custom view afterwards replaces that
            // layout.
            customProgressDialog.show();

            View view = View.inflate(act, R.layout.customprogressdialog, null);

            customProgressDialog.setContentView(view);
            TextView id_tv_loadingms = (TextView) view.findViewById(R.id.id_tv_loadingmsg);

            id_tv_loadingms.setText(msg);
            id_tv_loadingms.setTextSize(18);

            View loadingImageView = view.findViewById(R.id.loadingImageView);
            // The loading image's background in the layout must be an animation drawable, or this
            // cast fails.
            AnimationDrawable animationDrawable = (AnimationDrawable) loadingImageView
                    .getBackground();
            animationDrawable.start();

            Window mWindow = customProgressDialog.getWindow();
            WindowManager.LayoutParams lp = mWindow.getAttributes();
            // A dim amount of 0 turns off the darkening behind the dialog, so the page under it
            // stays fully visible.
            lp.dimAmount = 0.0f;
            mWindow.setAttributes(lp);
            customProgressDialog.setCanceledOnTouchOutside(false);
            customProgressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // Back always dismisses the dialog and consumes the key, even when canCacel is
                    // false, so only outside touches are blocked by the line above.
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        customProgressDialog.dismiss();
                        return true;
                    }
                    return false;
                }
            });

            return customProgressDialog;
        }
        return null;
    }

}
