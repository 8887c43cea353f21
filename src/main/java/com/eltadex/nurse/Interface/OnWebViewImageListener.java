package com.eltadex.nurse.Interface;

/**
 * 网络图片接口
 */
public interface OnWebViewImageListener {

    /**
     * 显示点击的图片
     */
    public void showImagePreview(String imgUrl);

}
