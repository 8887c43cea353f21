/*
 * Decodes a QR code from a Bitmap with ZXing. The bitmap's pixels become a luminance source, which
 * is binarized and handed to the QR reader with the try-harder and UTF-8 hints; a null bitmap or
 * any decoding error gives "".
 */
package com.eltadex.nurse.utils;

import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.EnumMap;
import java.util.Map;

/**
 * 二维码识别（zxing）
 */
public class QRHelper {

    /**
     * 识别图片里的二维码，返回其中的文字；图片为空或没有识别到时返回 ""
     */
    public static String getReult(Bitmap bitmap) {
        if (bitmap == null) {
            return "";
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        // Copies the whole image into pixels with a row stride equal to width, the packed layout
        // RGBLuminanceSource expects.
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        try {
            return new QRCodeReader().decode(binaryBitmap, hints).getText();
        } catch (Exception e) {
            KLog.log("二维码识别失败", e);
            return "";
        }
    }
}
