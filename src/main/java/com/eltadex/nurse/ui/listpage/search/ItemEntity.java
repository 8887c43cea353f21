/*
 * Holds one listed entry: an id, a display value, a sort letter, fuzzy-search keys and a type
 * string, all set through the constructor or setters.
 */
package com.eltadex.nurse.ui.listpage.search;

import java.util.List;

/**
 * 自定义类用来表示字母表的JavaBean
 */
public class ItemEntity {

    /**
     * 显示数据拼音的首字母
     */
    private String mSortLetters;

    /**
     * Keys for fuzzy matching; the constructor and setter store the caller's list reference
     * itself, so later changes to that list show up here.
     */
    private List<String> mFuzzySearchKey;

    /**
     * Display text, read through getValue and replaced through setmValue.
     */
    private String mValue;

    private String id;

    private  String type;

    public ItemEntity() {
    }

    public ItemEntity(String id, String type,String value, String sortLetters, List<String> fuzzySearchKey) {
        this.id = id;
        this.mValue = value;
        this.mSortLetters = sortLetters;
        this.mFuzzySearchKey = fuzzySearchKey;
    }

    public String getId() {
        return id;
    }

    public String getValue() {
        return mValue;
    }

    public void setmValue(String mValue) {
        this.mValue = mValue;
    }

    public void setmSortLetters(String mSortLetters) {
        this.mSortLetters = mSortLetters;
    }

    public void setmFuzzySearchKey(List<String> mFuzzySearchKey) {
        this.mFuzzySearchKey = mFuzzySearchKey;
    }



    public void setId(String id) {
        this.id = id;
    }

    /**
     * Set only through setType; nothing else in this class assigns it, so it stays null until
     * setType is called.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }


}
