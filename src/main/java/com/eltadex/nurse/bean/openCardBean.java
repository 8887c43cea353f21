/*
 * Holds a card id plus course and tag id strings. Each is a single String even though the names
 * are plural, so any splitting into separate ids is left to callers.
 */
package com.eltadex.nurse.bean;

public class openCardBean {

    /**
     * cardId : 1
     * courseIds : lj4vqs5j9
     * tagIds : a9fglg42g
     */

    private String cardId;
    /**
     * The sample shows one token per field, but the type allows any text. Splitting or validation
     * happens outside this class.
     */
    private String courseIds;
    private String tagIds;

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getCourseIds() {
        return courseIds;
    }

    public void setCourseIds(String courseIds) {
        this.courseIds = courseIds;
    }

    public String getTagIds() {
        return tagIds;
    }

    public void setTagIds(String tagIds) {
        this.tagIds = tagIds;
    }
}
