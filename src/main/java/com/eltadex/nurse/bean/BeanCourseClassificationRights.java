/*
 * Holds one right-hand category entry: only an id and a name, the same two string fields as the
 * left-hand entry but without relationType.
 */
package com.eltadex.nurse.bean;

/**
 * 课程分类右侧二级分类
 */
public class BeanCourseClassificationRights {

    private String categoryId;
    private String categoryName;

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
}
