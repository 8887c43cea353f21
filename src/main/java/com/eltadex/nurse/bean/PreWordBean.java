/*
 * Holds one preset search word as a string that reads null until set.
 */
package com.eltadex.nurse.bean;

/**
 * 搜索框预置词
 */
public class PreWordBean {

    private String preWord;

    public String getPreWord() {
        return preWord;
    }

    public void setPreWord(String preWord) {
        this.preWord = preWord;
    }
}
