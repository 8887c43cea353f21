/*
 * Changeable state for one grid cell: the constructor leaves camera false, so the capture cell
 * must be marked with setCamera(true) afterwards, and selection is flipped in place with
 * setSelect.
 */
package com.eltadex.nurse.widget.photopicker.entity;

/**
 * 选图页的一张图片：媒体库id、文件路径、是否选中；camera为true的是第一格的拍照入口，不是图片。
 */
public class Photo {

    private int id; //媒体库中的id
    private String path; //图片路径
    private boolean select; //是否选中
    private boolean camera; //是否是拍照入口

    public Photo(int id, String path, boolean select) {
        this.id = id;
        this.path = path;
        this.select = select;
    }

    public String getPath() {
        return path;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isCamera() {
        return camera;
    }

    public void setCamera(boolean camera) {
        this.camera = camera;
    }
}
