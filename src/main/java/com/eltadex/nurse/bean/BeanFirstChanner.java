/*
 * Represents a channel entry whose identity is its id alone. equals and hashCode both use id, so
 * two entries with the same id but different articleClassification or isLight are equal, and lists
 * and sets treat them as one channel.
 */
package com.eltadex.nurse.bean;

/**
 * 头条频道
 */
public class BeanFirstChanner {

    private String id;
    private String articleClassification;
    private int isLight;

    /**
     * 按id比较
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BeanFirstChanner)) {
            return false;
        }
        String otherId = ((BeanFirstChanner) o).id;
        // Two null ids count as equal.
        return id == null ? otherId == null : id.equals(otherId);
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0, matching equals.
        return id == null ? 0 : id.hashCode();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getArticleClassification() {
        return articleClassification;
    }

    public void setArticleClassification(String articleClassification) {
        this.articleClassification = articleClassification;
    }

    public int getIsLight() {
        return isLight;
    }

    public void setIsLight(int isLight) {
        this.isLight = isLight;
    }
}
