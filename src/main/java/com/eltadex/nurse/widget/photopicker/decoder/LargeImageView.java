/*
 * A ScaleImageView that also takes a BitmapDecoderFactory; setImage just passes the factory's
 * bitmap to setImageBitmap, and all zoom, drag and double-tap handling is inherited.
 */
package com.eltadex.nurse.widget.photopicker.decoder;

import android.content.Context;
import android.util.AttributeSet;

import com.eltadex.nurse.widget.photopicker.ScaleImageView;

/**
 * 看大图的控件：完整居中显示图片，可双指缩放、放大后拖动、双击放大/还原（见ScaleImageView）。
 */
public class LargeImageView extends ScaleImageView {

    public LargeImageView(Context context) {
        super(context);
    }

    public LargeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 显示图片来源里的图片
     */
    public void setImage(BitmapDecoderFactory factory) {
        setImageBitmap(factory.getBitmap());
    }
}
