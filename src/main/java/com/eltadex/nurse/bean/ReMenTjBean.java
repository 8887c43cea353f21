/*
 * Holds one hot word entry: the word, its heat value, an id, a creation time and a use flag, all
 * stored exactly as received.
 */
package com.eltadex.nurse.bean;

public class ReMenTjBean {

    /**
     * createTime : 2018-07
     * hotValue : 5000T
     * hotWord : 示例热词
     * id : z7802ebe0d354c068825f56f086d6922
     * useFlag : 1
     */

    private String createTime;
    /**
     * The heat value is text and the sample carries a letter suffix, so it cannot be treated as a
     * plain number without stripping that suffix.
     */
    private String hotValue;
    private String hotWord;
    private String id;
    /**
     * Int code rather than a boolean; the sample value is 1.
     */
    private int useFlag;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getHotValue() {
        return hotValue;
    }

    public void setHotValue(String hotValue) {
        this.hotValue = hotValue;
    }

    public String getHotWord() {
        return hotWord;
    }

    public void setHotWord(String hotWord) {
        this.hotWord = hotWord;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getUseFlag() {
        return useFlag;
    }

    public void setUseFlag(int useFlag) {
        this.useFlag = useFlag;
    }
}
