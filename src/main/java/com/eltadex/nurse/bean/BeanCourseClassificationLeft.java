/*
 * Holds one left-hand category entry: an id, a display name and an integer relationType that
 * defaults to 0 when unset.
 */
package com.eltadex.nurse.bean;

/**
 * 课程分类左侧一级分类
 */
public class BeanCourseClassificationLeft {

    private String categoryId;
    private String categoryName;
    /**
     * Raw int from the data; this class gives its values no meaning.
     */
    private int relationType;

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public int getRelationType() {
        return relationType;
    }

    public void setRelationType(int relationType) {
        this.relationType = relationType;
    }
}
