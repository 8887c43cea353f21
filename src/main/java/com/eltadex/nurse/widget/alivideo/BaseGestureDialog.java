/*
 * Popup window of a fixed 300 by 300 pixel size whose inflated layout holds an icon and a text
 * label, which subclasses fill in; show places it centred over a given view on screen.
 */
package com.eltadex.nurse.widget.alivideo;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.eltadex.nurse.R;

/**
 * 控制器框基类，用于播放器拖动手势时显示。
 */
public class BaseGestureDialog extends PopupWindow {
    ImageView mImageView;
    TextView mTextView;
    private int mDialogWidthAndHeight;

    public BaseGestureDialog(Context context) {
        super();
        LayoutInflater inflater = (LayoutInflater) context
                .getApplicationContext().getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE);
        View rootView = inflater.inflate(R.layout.alivc_dialog_gesture, null);
        rootView.measure(0, 0);
        setContentView(rootView);
        mTextView = (TextView) rootView.findViewById(R.id.gesture_text);
        mImageView = (ImageView) rootView.findViewById(R.id.gesture_image);
        // This size is in pixels and overrides whatever size the layout measured.
        mDialogWidthAndHeight = 300;
        setWidth(mDialogWidthAndHeight);
        setHeight(mDialogWidthAndHeight);
    }

    /**
     * 在 root 的中央显示
     */
    public void show(View root) {
        int[] location = new int[2]; // location[0] 控件左上角相对于屏幕的x坐标， location[1] 控件左上角相对于屏幕的y坐标。
        root.getLocationOnScreen(location);
        // Centring example: a view at screen x 0 that is 1080 wide gives x = 0 + (1080 - 300) / 2
        // = 390; a view narrower than 300 gives a start left of its edge.
        showAtLocation(root, Gravity.TOP | Gravity.LEFT, location[0] + (root.getRight() - root.getLeft() - mDialogWidthAndHeight) / 2
                , location[1] + (root.getBottom() - root.getTop() - mDialogWidthAndHeight) / 2);
    }
}
