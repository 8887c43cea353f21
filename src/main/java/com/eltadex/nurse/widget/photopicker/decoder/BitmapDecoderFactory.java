/*
 * Holds one decoded Bitmap for LargeImageView.setImage and returns that same reference each time.
 */
package com.eltadex.nurse.widget.photopicker.decoder;

import android.graphics.Bitmap;

/**
 * 交给LargeImageView显示的图片来源，这里是一张已经解码好的Bitmap。
 */
public class BitmapDecoderFactory {

    private final Bitmap bitmap;

    public BitmapDecoderFactory(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
