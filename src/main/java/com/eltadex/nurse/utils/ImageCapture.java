/*
 * Takes one screenshot through screen projection once the user consents. requestCaptureScreen
 * keeps the projection manager and opens the consent screen with request code 1112. The caller
 * must then pass its activity result to onActivityResult, which mirrors the screen into an
 * ImageReader, gives the first usable frame to the callback as a Bitmap, and removes the listener.
 * capture keeps that bitmap so getPartBitmap can crop from it, and destroy releases the reader,
 * the projection and the bitmap.
 */
package com.eltadex.nurse.utils;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.media.Image;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;

import com.eltadex.nurse.base.MyOnClick;

import java.nio.ByteBuffer;

@SuppressLint("WrongConstant")
public class ImageCapture {

    /**
     * Request code for the consent screen; onActivityResult acts only on results that carry it.
     */
    public final static int 录屏权限code=1112;

    private MediaProjectionManager mMediaProjectionManager;
    private Bitmap mBitmap;
    private MediaProjection mMediaProjection;
    private ImageReader mImageReader;

    @TargetApi(21)
    public boolean requestCaptureScreen(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return false;
        }
        MediaProjectionManager mediaProjectionManager=(MediaProjectionManager) context.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        this.mMediaProjectionManager = mediaProjectionManager;
        if (mediaProjectionManager == null) {
            return false;
        }
        ActTo.go(context, mediaProjectionManager.createScreenCaptureIntent(), 录屏权限code);
        return true;
    }
    @TargetApi(21)
    public void onActivityResult(int requestCode, int resultCode, Intent data, MyOnClick.bitmap callback) {
        // -1 is the result code of an accepted request, and the same value is passed on to
        // getMediaProjection. Without a manager from requestCaptureScreen, and with no earlier
        // projection, nothing is captured.
        if (requestCode == 录屏权限code && resultCode == -1 && data != null) {
            if (this.mMediaProjectionManager != null) {
                this.mMediaProjection = this.mMediaProjectionManager.getMediaProjection(-1, data);
            }
            if (this.mMediaProjection == null) {
                return;
            }
            int screenWidth=UIUtils.getScreenWidth();
            int screenHeight=UIUtils.getScreenHeight()+UIUtils.getStatusBarHeight();
            int densityDpi=Resources.getSystem().getDisplayMetrics().densityDpi;

            // The reader holds at most 2 images and has the same size as the virtual display,
            // which renders at the system density into the reader's surface.
            mImageReader = ImageReader.newInstance(screenWidth, screenHeight, 1, 2);
            this.mMediaProjection.createVirtualDisplay("ScreenCapture", screenWidth, screenHeight, densityDpi, 16, mImageReader.getSurface(), null, null);
            mImageReader.setOnImageAvailableListener(new ImageReader.OnImageAvailableListener() {
                @Override
                public void onImageAvailable(ImageReader imageReader) {
                    // Exceptions from capture or from the callback reach the outer catch and are
                    // dropped. The listener is then still set, so the next frame is tried.
                    try {
                        Image image = imageReader.acquireLatestImage();
                        if (null != image) {
                            try {
                                Bitmap bitmap = capture(image);
                                callback.get(bitmap);
                                // Removing the listener after the first delivered frame makes each
                                // onActivityResult produce a single bitmap; the projection keeps
                                // running until destroy.
                                mImageReader.setOnImageAvailableListener(null, null);
                                image.close();
                            } catch (Throwable e) {
                                if (image != null) {
                                    try {
                                        image.close();
                                    } catch (Throwable closeError) {
                                        e.addSuppressed(closeError);
                                    }
                                }
                                throw e;
                            }
                        }
                        if (image != null) {
                            try {
                                image.close();
                            } catch (Exception e) {
                            }
                        }
                    } catch (Exception e) {
                    }
                }
            }, null);
        }
    }

    public Bitmap capture(Image image) {
        int width = image.getWidth();
        int height = image.getHeight();
        Image.Plane[] planes = image.getPlanes();
        ByteBuffer buffer = planes[0].getBuffer();
        int pixelStride = planes[0].getPixelStride();
        int rowStride = planes[0].getRowStride();
        // 每行末尾填充的像素数
        int rowPadding = (rowStride - (width * pixelStride)) / pixelStride;
        // Example: width 1080, pixel stride 4 and row stride 4352 give (4352 − 4320) / 4 = 8, so
        // the buffer is read into a 1088-wide bitmap and the left 1080 columns are cut out.
        Bitmap paddedBitmap = Bitmap.createBitmap(width + rowPadding, height, Bitmap.Config.ARGB_8888);
        paddedBitmap.copyPixelsFromBuffer(buffer);
        // The cropped bitmap is both kept in mBitmap and returned, so destroy also recycles the
        // bitmap the caller received.
        this.mBitmap = Bitmap.createBitmap(paddedBitmap, 0, 0, width, height);
        image.close();
        return this.mBitmap;
    }

    /**
     * Moves the rectangle back inside the last captured bitmap rather than shrinking it. Example:
     * bitmap width 1080, x = 1000 and width = 200 give x = 880. width and height must not exceed
     * the bitmap's own size, otherwise the moved origin is negative and createBitmap throws.
     * Returns null before any capture.
     */
    public Bitmap getPartBitmap(int x, int y, int width, int height) {
        if (this.mBitmap == null) {
            return null;
        }
        if (x < 0) {
            x = 0;
        }
        if (x + width > this.mBitmap.getWidth()) {
            x = this.mBitmap.getWidth() - width;
        }
        if (y < 0) {
            y = 0;
        }
        if (y + height > this.mBitmap.getHeight()) {
            y = this.mBitmap.getHeight() - height;
        }
        return Bitmap.createBitmap(this.mBitmap, x, y, width, height);
    }

    public void destroy() {
        // Each field is checked for null before release, so destroy can run before any capture or
        // a second time.
        if (this.mImageReader != null) {
            this.mImageReader.close();
        }
        if (this.mMediaProjection != null) {
            this.mMediaProjection.stop();
        }
        this.mMediaProjectionManager = null;
        this.mMediaProjection = null;
        this.mImageReader = null;
        if (this.mBitmap != null) {
            this.mBitmap.recycle();
            this.mBitmap = null;
        }
    }

}
