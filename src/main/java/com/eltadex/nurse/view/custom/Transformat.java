/*
 * Glide bitmap transformation that fits a loaded bitmap to a requested view size and hands the
 * result to a caller-supplied BitmapSet callback, whose return value becomes the output. A width
 * alone scales by width, a height alone scales by height, and both together clip to that size;
 * with neither, Glide's target size is used instead. Each instance carries a random key used for
 * equality, hashing and the disk cache key.
 */
package com.eltadex.nurse.view.custom;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.eltadex.nurse.utils.BitmapUtils;

import java.security.MessageDigest;
import java.util.UUID;

/**
 * 获取不同view尺寸图片资源
 * viewWidth 与 viewHeight 均为 0 时改用 Glide 给出的尺寸（尺寸为 1 视为 0）
 *
 */
public class Transformat extends BitmapTransformation {
    /**
     * Bytes of this fixed ID and the instance key form the disk cache key, so each instance has its own key.
     */
    private static final String ID = "com.eltadex.nurse.view.custom.Transformat";
    private static final byte[] ID_BYTES = ID.getBytes(CHARSET);

    private final String instanceKey = UUID.randomUUID().toString();

    BitmapSet bitmapSet;

    int viewWidth, viewHeight;

    public Transformat(BitmapSet bitmapSet, int viewWidth, int viewHeight) {
        this.bitmapSet = bitmapSet;
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // With view sizes of 0 and Glide asking for 1 by 400, width becomes 0 and height 400, so
        // the height-only branch scales to 400.
        if (viewWidth == 0 && viewHeight == 0) {
            outHeight = outHeight == 1 ? 0 : outHeight;
            outWidth = outWidth == 1 ? 0 : outWidth;
            // These fields keep the adopted sizes for any later call on this instance.
            viewHeight = outHeight;
            viewWidth = outWidth;
        }

        if (viewWidth > 0 && viewHeight == 0) {
            toTransform = BitmapUtils.scaleByWidth(toTransform, viewWidth);
        }

        if (viewHeight > 0 && viewWidth == 0) {
            toTransform = BitmapUtils.scaleByHeight(toTransform, viewHeight);
        }

        if (viewWidth > 0 && viewHeight > 0) {
            toTransform = BitmapUtils.clip(toTransform, viewWidth, viewHeight);
        }
        // If no size is positive, the unscaled bitmap reaches the callback.
        Bitmap result = bitmapSet.get(toTransform);
        bitmapSet = null;
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Each instance has its own sizes and callback, so only the same instance is equal.
        return o instanceof Transformat && instanceKey.equals(((Transformat) o).instanceKey);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        messageDigest.update(instanceKey.getBytes(CHARSET));
    }

    @Override
    public int hashCode() {
        return instanceKey.hashCode();
    }

    public interface BitmapSet {
        Bitmap get(Bitmap bitmap);
    }
}
