/*
 * Static helpers that create, convert and reshape Bitmaps and Drawables. Most operations draw into
 * a new ARGB_8888 bitmap through a Canvas and return it. Rounding first draws a mask shape, then
 * draws the image with SRC_IN, so only the pixels inside the mask survive. Shapes and selectors
 * are built from GradientDrawable and StateListDrawable, and saveBitmap writes a PNG into the
 * public pictures directory.
 */
package com.eltadex.nurse.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.util.Base64;
import android.view.View;

import com.eltadex.nurse.application.JKHHApp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片工具：Bitmap 与 Drawable 互转、裁剪缩放、圆角、形状背景、选择器、截图与保存
 */
public class BitmapUtils {

    /**
     * toRoundCorner 的 type：只圆上面两个角（图片在卡片顶部时用），其它值四个角都圆
     */
    private static final int ROUND_TOP = 5;

    /**
     * Converts with the system display density and rounds half up. At density 3, dp(10) is 30
     * pixels and dp(1.5f) is 5.
     */
    private static int dp(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    //-----------------------转换---------------------------------------

    /**
     * base64 文本转图片，可带 "data:image/png;base64," 前缀
     */
    public static Bitmap base64ToBitmap2(String base64) {
        if (base64 == null || base64.length() == 0) {
            return null;
        }
        // The prefix is cut at the first comma only when the text starts with "data:", so plain
        // base64 passes through unchanged.
        int comma = base64.indexOf(",");
        if (base64.startsWith("data:") && comma != -1) {
            base64 = base64.substring(comma + 1);
        }
        try {
            // Base64.decode throws IllegalArgumentException on malformed text, which is caught
            // below. Bytes that are not an image make decodeByteArray return null.
            byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            KLog.log("base64ToBitmap2", e);
            return null;
        }
    }

    public static Drawable bitmap2Drawable(Bitmap bitmap) {
        return new BitmapDrawable(JKHHApp.ctx.getResources(), bitmap);
    }

    /**
     * BitmapDrawable 直接取图，其它 Drawable 按固有尺寸画出来（没有固有尺寸按 1x1）
     */
    public static Bitmap drawable2Bitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Color drawables and unsized shape drawables report -1 as their intrinsic size, so each
        // side falls back to at least 1 pixel.
        int w = Math.max(1, drawable.getIntrinsicWidth());
        int h = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The bounds are saved and restored because setBounds changes the drawable itself. A view
        // already showing it would otherwise draw it at the new size.
        Rect old = new Rect(drawable.getBounds());
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        drawable.setBounds(old);
        return bitmap;
    }

    /**
     * 解码失败或文件不存在时返回 null
     */
    public static Bitmap getBitmapByFile(File file) {
        if (file == null || !file.isFile()) {
            return null;
        }
        return BitmapFactory.decodeFile(file.getAbsolutePath());
    }

    /**
     * 按 view 当前绘制的样子截图；view 还没有尺寸时返回 null
     */
    public static Bitmap getBitmapByView(View view) {
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        // draw paints the view and its children, at their current layout, into the new bitmap.
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * 截取 ctx 所在 Activity 的整个窗口；ctx 不属于 Activity 时返回 null
     */
    public static Bitmap getBitmapByView(Context ctx) {
        // Unwraps ContextWrapper layers until an Activity appears. A context that is not a
        // wrapper, or a null base, ends the loop and gives null.
        while (ctx instanceof ContextWrapper && !(ctx instanceof Activity)) {
            ctx = ((ContextWrapper) ctx).getBaseContext();
        }
        if (!(ctx instanceof Activity)) {
            return null;
        }
        return getBitmapByView(((Activity) ctx).getWindow().getDecorView());
    }

    public static Drawable getDrawable(Context ctx, int resId) {
        return ContextCompat.getDrawable(ctx, resId);
    }

    //-----------------------拼接 裁剪 缩放---------------------------------------

    /**
     * 上下拼成一张图：second 按 first 的宽度等比缩放后接在下面，底色白色
     */
    public static Bitmap bitmapAddBitmap(Bitmap first, Bitmap second) {
        // Example: first is 1080x1920 and second is 540x300. Second is scaled to 1080x600, and the
        // result is 1080x2520 with second drawn from y = 1920.
        Bitmap bottom = scaleByWidth(second, first.getWidth());
        Bitmap result = Bitmap.createBitmap(first.getWidth(), first.getHeight() + bottom.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(first, 0, 0, null);
        canvas.drawBitmap(bottom, 0, first.getHeight(), null);
        return result;
    }

    /**
     * 裁成 view 的尺寸（居中裁剪）
     */
    public static Bitmap clip(Bitmap bitmap, View view) {
        return clip(bitmap, view.getWidth(), view.getHeight());
    }

    /**
     * 居中裁剪并缩放到正好 width x height
     */
    public static Bitmap clip(Bitmap bitmap, int width, int height) {
        int bw = bitmap.getWidth();
        int bh = bitmap.getHeight();
        // The larger ratio makes the scaled crop cover the whole target. Example: a 1000x500
        // bitmap clipped to 200x200 gives scale 0.4 and a 500x500 crop starting at (250, 0), which
        // is then scaled to 200x200.
        float scale = Math.max((float) width / bw, (float) height / bh);
        // min and max keep the crop inside the bitmap and at least 1 pixel on each side.
        int cw = Math.min(bw, Math.max(1, Math.round(width / scale)));
        int ch = Math.min(bh, Math.max(1, Math.round(height / scale)));
        Bitmap cropped = Bitmap.createBitmap(bitmap, (bw - cw) / 2, (bh - ch) / 2, cw, ch);
        return Bitmap.createScaledBitmap(cropped, width, height, true);
    }

    /**
     * 取 (x, y) 起 width x height 的一块，超出图片的部分去掉；取不到任何像素时返回 null
     */
    public static Bitmap clip(Bitmap bitmap, int x, int y, int width, int height) {
        if (bitmap == null) {
            return null;
        }
        Rect rect = new Rect(x, y, x + width, y + height);
        // Rect.intersect shrinks rect to the overlap and returns false when there is none.
        // Example: on a 100x100 bitmap, x = y = 80 with 50x50 becomes a 20x20 piece at (80, 80).
        if (!rect.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight())) {
            return null;
        }
        return Bitmap.createBitmap(bitmap, rect.left, rect.top, rect.width(), rect.height());
    }

    /**
     * 等比缩放到指定宽度
     */
    public static Bitmap scaleByWidth(Bitmap bitmap, int width) {
        // The float cast keeps the division from truncating before rounding. For example, a
        // 540x300 bitmap scaled to width 1080 gets height 600.
        int height = Math.max(1, Math.round((float) bitmap.getHeight() * width / bitmap.getWidth()));
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * 等比缩放到指定高度
     */
    public static Bitmap scaleByHeight(Bitmap bitmap, int height) {
        int width = Math.max(1, Math.round((float) bitmap.getWidth() * height / bitmap.getHeight()));
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    //-----------------------圆形 圆角---------------------------------------

    /**
     * 居中裁成圆形，直径为宽高中较小的一边
     */
    public static Bitmap toRound(Bitmap bitmap) {
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The circle is the mask; the SRC_IN draw after it keeps bitmap pixels only where the
        // circle was drawn.
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // Negative offsets center the longer side. A 200x100 bitmap gives size 100 and is drawn at
        // x = -50, so its middle 100 pixels fill the circle.
        canvas.drawBitmap(bitmap, (size - bitmap.getWidth()) / 2f, (size - bitmap.getHeight()) / 2f, paint);
        return output;
    }

    /**
     * 四个角都圆
     */
    public static Bitmap toRoundCorner(Bitmap bitmap, int radius) {
        return toRoundCorner(bitmap, radius, 0);
    }

    /**
     * type 为 ROUND_TOP(5) 时只圆上面两个角，其它值四个角都圆
     */
    public static Bitmap toRoundCorner(Bitmap bitmap, int radius, int type) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        Bitmap output = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        canvas.drawRoundRect(new RectF(0, 0, w, h), radius, radius, paint);
        if (type == ROUND_TOP) {
            // 下半部分盖一个直角矩形，下面两个角就不圆了
            canvas.drawRect(0, h / 2f, w, h, paint);
        }
        // SRC_IN keeps only the image pixels that land on the rounded mask; everything else stays
        // transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, 0, 0, paint);
        return output;
    }

    public static Bitmap toRoundCorner(Context ctx, int resId, int radius) {
        return toRoundCorner(BitmapFactory.decodeResource(ctx.getResources(), resId), radius);
    }

    //-----------------------形状 选择器---------------------------------------

    /**
     * 圆角纯色背景，color 如 "#FF9999"
     */
    public static Drawable getShape(String color, int radius) {
        GradientDrawable drawable = new GradientDrawable();
        // Color.parseColor accepts "#RRGGBB" or "#AARRGGBB" and throws IllegalArgumentException
        // for text it cannot parse.
        drawable.setColor(Color.parseColor(color));
        drawable.setCornerRadius(radius);
        return drawable;
    }

    /**
     * 纯色圆形
     */
    public static Drawable getShapeCircle(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(color);
        return drawable;
    }

    /**
     * 圆角纯色背景，strokeWidth 大于 0 时带边框
     */
    public static Drawable getShapeDrawable(int color, int strokeColor, int strokeWidth, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        // With strokeWidth 0 or less, no border is set and strokeColor is ignored.
        if (strokeWidth > 0) {
            drawable.setStroke(strokeWidth, strokeColor);
        }
        drawable.setCornerRadius(radius);
        return drawable;
    }

    /**
     * 选择器：type 为 1 时按下或选中显示 on，其它值只有按下时显示 on；其余状态显示 normal
     */
    public static Drawable getSelector(int type, Drawable normal, Drawable on) {
        StateListDrawable drawable = new StateListDrawable();
        // StateListDrawable uses the first state set that matches. The pressed and selected
        // entries must therefore come before the empty set, which matches every state.
        drawable.addState(new int[]{android.R.attr.state_pressed}, on);
        if (type == 1) {
            drawable.addState(new int[]{android.R.attr.state_selected}, on);
        }
        drawable.addState(new int[]{}, normal);
        return drawable;
    }

    /**
     * 在原背景上加按下效果：按下时盖一层同圆角的半透明黑色
     */
    public static Drawable setSelector(Drawable background, float cornerRadius) {
        GradientDrawable shadow = new GradientDrawable();
        // 0x33000000 is black at alpha 0x33, about 20% opacity.
        shadow.setColor(0x33000000);
        shadow.setCornerRadius(cornerRadius);
        Drawable normal = background == null ? new ColorDrawable(Color.TRANSPARENT) : background;
        // A copy from the constant state gives the pressed layer its own Drawable instance,
        // separate from the normal one. A drawable without a constant state is used in both
        // places.
        Drawable pressedBase = normal.getConstantState() != null ? normal.getConstantState().newDrawable() : normal;
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[]{android.R.attr.state_pressed}, new LayerDrawable(new Drawable[]{pressedBase, shadow}));
        drawable.addState(new int[]{}, normal);
        return drawable;
    }

    /**
     * "普通色,按下或选中色"，如 "#333333,#FF5555"
     */
    public static ColorStateList setSelectorColor(String colors) {
        // The text needs two comma-separated parts. Fewer throw ArrayIndexOutOfBoundsException,
        // and parts after the second are ignored.
        String[] arr = colors.split(",");
        int normal = Color.parseColor(arr[0].trim());
        int on = Color.parseColor(arr[1].trim());
        // Pressed and selected both map to the second color; the empty state, listed last, catches
        // every other state.
        return new ColorStateList(
                new int[][]{{android.R.attr.state_pressed}, {android.R.attr.state_selected}, {}},
                new int[]{on, on, normal});
    }

    /**
     * 文字标签图（如"置顶"）：红底圆角，白色 10dp 文字
     */
    public static Bitmap getShapeText(String text) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(dp(10));
        paint.setColor(Color.WHITE);
        Paint.FontMetrics fm = paint.getFontMetrics();
        int padH = dp(3);
        int padV = dp(1);
        int w = (int) Math.ceil(paint.measureText(text)) + padH * 2;
        // The height covers the font's ascent to descent plus vertical padding. Ascent is
        // negative, so descent - ascent is the full line height.
        int h = (int) Math.ceil(fm.descent - fm.ascent) + padV * 2;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint bg = new Paint(Paint.ANTI_ALIAS_FLAG);
        bg.setColor(Color.parseColor("#FF5555"));
        canvas.drawRoundRect(new RectF(0, 0, w, h), dp(2), dp(2), bg);
        // The baseline sits at padV - ascent, which puts the top of the text padV below the
        // bitmap's top edge.
        canvas.drawText(text, padH, padV - fm.ascent, paint);
        return bitmap;
    }

    //-----------------------保存---------------------------------------

    /**
     * 以 PNG 存到系统图片目录，返回文件；写失败时文件不存在（isFile() 为 false）
     */
    public static File saveBitmap(Bitmap bitmap) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        // The millisecond timestamp in the name keeps successive saves apart, unless two happen
        // within the same millisecond.
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".png");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // A false return from compress is turned into an IOException, so the same catch
            // deletes the partial file.
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                throw new IOException("compress failed");
            }
            out.flush();
        } catch (IOException e) {
            KLog.log("saveBitmap", e);
            file.delete();
        } finally {
            // This runs on success and failure alike. out is still null here if the
            // FileOutputStream could not be created.
            IOUtils.close(out);
        }
        return file;
    }
}
