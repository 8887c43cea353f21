/*
 * Plain enum of the four crop corners; ordinal() runs 0 to 3 in the declared order, with TOP_LEFT
 * at 0 and BOTTOM_RIGHT at 3.
 */
package com.eltadex.nurse.widget.idcardcamera.cropper;

/**
 * 类说明：裁剪位置，左上，右上 ，左下，右下
 */

public enum CropPosition {
     TOP_LEFT,TOP_RIGHT,BOTTOM_LEFT,BOTTOM_RIGHT;
}
