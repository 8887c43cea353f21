package com.eltadex.nurse.bean;

import java.io.Serializable;

/**
 * 看大图时一张图片的数据：地址，以及点开它的那个控件在屏幕上的位置、大小和图片矩阵，
 * 供大图页做展开动画。要放进Intent传给大图页，所以是Serializable。
 */
public class PictureData implements Serializable {

    public String url;
    public String originalUrl;
    /** 控件在屏幕上的坐标 {x, y} */
    public int[] location;
    /** 控件的宽高 {width, height} */
    public int[] size;
    /** 图片的宽高 {width, height} */
    public int[] imageSize;
    /** ImageView图片矩阵的9个值 */
    public float[] matrixValue;
}
