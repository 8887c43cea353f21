/*
 * Makes a view and everything drawn in it grayscale by giving it a hardware layer whose paint has
 * a zero-saturation color matrix. This is done only when the stored system info has grayStyle 1;
 * otherwise the view is left as it is.
 */
package com.eltadex.nurse.utils;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.View;

import com.eltadex.nurse.bean.SystemInfoBean;

/**
 * 全局置灰：系统配置 appProperties.grayStyle 为 1 时，页面和弹框整体显示为黑白
 */
public class GrayManager {

    private static final GrayManager INSTANCE = new GrayManager();

    public static GrayManager getInstance() {
        return INSTANCE;
    }

    /**
     * 需要置灰时给 view 设置饱和度为 0 的绘制层
     */
    public void setLayerGrayType(View view) {
        if (view == null || !isGray()) {
            return;
        }
        ColorMatrix cm = new ColorMatrix();
        // Saturation 0 maps each color to a gray of matching brightness.
        cm.setSaturation(0);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(cm));
        view.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
    }

    private boolean isGray() {
        // Read on every call, so a change in stored config affects views set up afterwards, while
        // views already given a layer are not reverted.
        SystemInfoBean.AppPropertiesBean pro = SpUtils.getSystemInfo().getAppProperties();
        return pro != null && pro.getGrayStyle() == 1;
    }
}
