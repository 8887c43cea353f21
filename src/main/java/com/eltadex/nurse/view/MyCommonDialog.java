/*
 * Shows a dialog from a layout resource at full width and the given gravity, and keeps two dialogs
 * with the same key from showing at once. The key joins ZzTool.getClassName1 of the context, the
 * layout id and the gravity. show stores the key in the shared MyString.DialogShowIng map, and the
 * dismiss wrapper it installs removes it. Helper setters look views up by id in the content and
 * set text, images, visibility or click handlers.
 */
package com.eltadex.nurse.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.eltadex.nurse.R;
import com.eltadex.nurse.application.MyString;
import com.eltadex.nurse.utils.GrayManager;
import com.eltadex.nurse.utils.ImgUtils;
import com.eltadex.nurse.utils.MyViewUtils;
import com.eltadex.nurse.utils.ZzTool;

public class MyCommonDialog extends Dialog {
    private final String tag;
    DialogInterface.OnDismissListener dismissListener;

    public MyCommonDialog(Context context, int layout, int gravity) {
        this(context, layout, gravity, R.style.BottomDialog);
    }

    public MyCommonDialog(Context mContext, int layout, int gravity, int resId) {
        super(mContext);
        // Another dialog from the same context class with the same layout and gravity gets this
        // same key and is refused by show while this one is up.
        tag = ZzTool.getClassName1(mContext) + layout + gravity;//区分dialog
        View view = MyViewUtils.customWH(mContext, layout);
        this.setContentView(view);
        Window window = this.getWindow();

        // Clearing the decor's background and padding lets the inflated layout's own background
        // reach the window edges.
        window.getDecorView().setBackgroundColor(0);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(gravity);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A resId of 0 keeps the default window animation.
        if (resId != 0) {
            window.setWindowAnimations(resId);
        }
        GrayManager.getInstance().setLayerGrayType(getWindow().getDecorView());
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(true);
    }

    public void setOnClick(int cancelBtn, final View.OnClickListener onClickListener) {
        findViewById(cancelBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                }
                // Runs after the caller's listener; a null listener makes the view a plain dismiss
                // button.
                dismiss();
            }
        });
    }

    public void setOnClickNoDismiss(int cancelBtn, final View.OnClickListener onClickListener) {
        findViewById(cancelBtn).setOnClickListener(onClickListener);
    }

    public void setText(int id, String s) {
        TextView tvCancel = (TextView) findViewById(id);
        // Only text that ZzTool.isNoEmpty accepts is applied; otherwise the view keeps its current
        // text.
        if (tvCancel != null && ZzTool.isNoEmpty(s)) {
            tvCancel.setText(s);
        }
    }

    public void setText(int id, Spanned s) {
        TextView tvCancel = (TextView) findViewById(id);
        if (tvCancel != null && ZzTool.isNoEmpty(s)) {
            tvCancel.setText(s);
        }
    }

    public void setVisible(boolean isVisible, int ResId) {
        View viewById = findViewById(ResId);
        ImgUtils.setVisible(isVisible, viewById);
    }

    public void setImg(int id, String s) {
        ImageView img = (ImageView) findViewById(id);
        if (img != null && ZzTool.isNoEmpty(s)) {
            ImgUtils.setImg(img, s);
        }
    }

    public void setImg_ava(int id, String s) {
        ImageView img = (ImageView) findViewById(id);
        if (img != null && ZzTool.isNoEmpty(s)) {
            ImgUtils.setImg_ava(img, s);
        }
    }

    @Override
    public void show() {
        if (ZzTool.isNoEmpty((String) MyString.DialogShowIng.get(tag))) {
            return;
        }
        super.show();
        MyString.DialogShowIng.put(tag, "tag");
        // Installed through super because this class's override only stores the caller's listener;
        // the wrapper removes the key and then calls that listener.
        super.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(final DialogInterface dialog) {
                MyString.DialogShowIng.remove(tag);
                if (dismissListener != null) {
                    dismissListener.onDismiss(dialog);
                }
            }
        });
    }

    @Override
    public void setOnDismissListener(final DialogInterface.OnDismissListener listener) {
        // Stored, not installed: it only runs through the wrapper that show adds.
        this.dismissListener = listener;
    }

    /**
     * Needs ll_line, cancle_btn and sure_btn in the layout; it only changes those views and does
     * not touch setCancelable.
     */
    public void setMyCancelable(boolean cancelable) {
        if (!cancelable) {
            findViewById(R.id.ll_line).setVisibility(View.GONE);
            findViewById(R.id.cancle_btn).setVisibility(View.GONE);
            findViewById(R.id.sure_btn).setBackgroundResource(R.drawable.select_dialogbtn3);
        } else {
            findViewById(R.id.ll_line).setVisibility(View.VISIBLE);
            findViewById(R.id.cancle_btn).setVisibility(View.VISIBLE);
            findViewById(R.id.sure_btn).setBackgroundResource(R.drawable.select_dialogbtn2);
        }
    }
}
