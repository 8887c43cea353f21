/*
 * Filled through setters and addPhoto. equals and hashCode use only id, so two directories with
 * the same id but different photos or names are equal, and a HashSet or HashMap keeps just one of
 * them. A null id equals only another null id.
 */
package com.eltadex.nurse.widget.photopicker.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 一个图片目录（媒体库的bucket）：id、名称、封面、最新图片的添加时间和目录里的图片。
 * 两个目录id相同即视为同一个目录。
 */
public class PhotoDirectory {

    private String id; //目录id
    private String name; //目录名称
    private String coverPath; //封面图片路径
    private long dateAdded; //添加时间
    /**
     * Starts empty, and getPhotos returns this same list, so a change made by a caller changes the
     * directory.
     */
    private List<Photo> photos = new ArrayList<>(); //目录下的图片

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    public void setDateAdded(long dateAdded) {
        this.dateAdded = dateAdded;
    }

    public List<Photo> getPhotos() {
        return photos;
    }

    /**
     * 添加一张未选中的图片
     */
    public void addPhoto(int id, String path) {
        photos.add(new Photo(id, path, false));
    }

    /**
     * 目录下所有图片的路径，顺序同getPhotos()
     */
    public List<String> getPhotoPaths() {
        // Sized up front to the photo count; each path sits at the same index as its Photo.
        List<String> paths = new ArrayList<>(photos.size());
        for (Photo photo : photos) {
            paths.add(photo.getPath());
        }
        return paths;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PhotoDirectory)) {
            return false;
        }
        PhotoDirectory other = (PhotoDirectory) o;
        // Compares ids without failing on null: two directories whose ids are both null count as
        // equal.
        return id == null ? other.id == null : id.equals(other.id);
    }

    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }
}
