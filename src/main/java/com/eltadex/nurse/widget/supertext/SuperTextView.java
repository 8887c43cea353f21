/*
 * Builds a horizontal row in code: a TextView that takes the spare width through weight 1, then a
 * wrap-content Switch. The text is read once from android:text when the view is built. The Switch
 * keeps one fixed listener that forwards each change to whatever OnSwitchCheckedChangeListener is
 * set at that moment, so the listener can be set or replaced later.
 */
package com.eltadex.nurse.widget.supertext;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

/**
 * 设置行：左边一行文字，右边一个开关。
 * 文字取布局里的 android:text，没写则只有开关。
 */
public class SuperTextView extends LinearLayout {

    private TextView mLeftTextView;
    private Switch mSwitch;
    private OnSwitchCheckedChangeListener mListener;

    public SuperTextView(Context context) {
        // Every constructor ends in the three-argument one, so the row is built once however the
        // view is created.
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        CharSequence text = null;
        if (attrs != null) {
            // Only android:text is read, and the TypedArray is recycled right after reading, as
            // obtainStyledAttributes requires.
            TypedArray ta = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
            text = ta.getText(0);
            ta.recycle();
        }

        mLeftTextView = new TextView(context);
        mLeftTextView.setTextColor(Color.parseColor("#333333"));
        mLeftTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mLeftTextView.setText(text);
        // 没给文字时只显示开关
        if (text == null || text.length() == 0) mLeftTextView.setVisibility(GONE);
        // Width 0 with weight 1 makes the text fill whatever width the switch leaves.
        addView(mLeftTextView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        mSwitch = new Switch(context);
        mSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // A null listener, before any is set or after null is set, simply stops
                // forwarding.
                if (mListener != null) {
                    mListener.onCheckedChanged(buttonView, isChecked);
                }
            }
        });
        addView(mSwitch, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * 设置开关状态；已设置监听时，状态有变化会通知监听
     */
    public void setSwitchIsChecked(boolean checked) {
        mSwitch.setChecked(checked);
    }

    public void setSwitchCheckedChangeListener(OnSwitchCheckedChangeListener listener) {
        this.mListener = listener;
    }

    public interface OnSwitchCheckedChangeListener {
        void onCheckedChanged(CompoundButton buttonView, boolean isChecked);
    }
}
