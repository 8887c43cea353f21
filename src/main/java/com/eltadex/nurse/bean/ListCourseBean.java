/*
 * Holds one course entry that can also serve as a list row: it implements MultiItemEntity and
 * reports an itemType that starts at 0 and can be changed later. The counts, prices, discount type
 * and time-limit flag are all Strings. courseType, isVipCourse, numFlag, assistType, leixngType
 * and sellType are ints. Any arithmetic on the String fields first needs parsing, and that parsing
 * must cope with null.
 */
package com.eltadex.nurse.bean;

import com.eltadex.nurse.base.MyBaseRvAdapter;

public class ListCourseBean implements MyBaseRvAdapter.MultiItemEntity {

    private String id;
    private String name;
    private int courseType;
    private String learnCount;
    /**
     * Stored as text here but as an int in KechengTuijianBean, so moving values between the two
     * beans needs conversion.
     */
    private String knowledgeCount;
    private String testPaperCount;
    private String sellTypeDesc;
    /**
     * The flag and its description text are separate fields, set independently, and nothing checks
     * that they match.
     */
    private String timeLimitFreeFlag;
    private String timeLimitFreeFlagDesc;
    /**
     * Prices are text and keep whatever formatting they arrive with, and no check ties the CNY
     * prices to sellPrice or finalPrice.
     */
    private String sellPriceCNY;
    private String sellPrice;
    private String finalPriceCNY;
    private String finalPrice;
    /**
     * A String here but an int in KechengTuijianBean, so comparisons must be made as text: the
     * string "1" and the int 1 are not equal.
     */
    private String discountType;
    private String courseCoverUrl;
    private String courseIcon;//标签图标
    private String discountTypeDesc;
    private int isVipCourse;
    private int numFlag;
    private int assistType;//1:科室选购辅助资料：目前仅心电图
    /**
     * Reads 0 when never set, so an entry whose setter was skipped falls into the first case named
     * beside it.
     */
    private int leixngType;//0 文章 1 视频；用于搜索跳转
    /**
     * No constructor takes it and only setItemType changes it, so every new instance starts as
     * type 0.
     */
    private int itemType = 0;
    private int sellType;

    /**
     * The only constructor, so strings start null and ints start 0, itemType included.
     */
    public  ListCourseBean(){

    }
    public int getIsVipCourse() {
        return isVipCourse;
    }

    public void setIsVipCourse(int isVipCourse) {
        this.isVipCourse = isVipCourse;
    }

    public String getCourseIcon() {
        return courseIcon;
    }

    public void setCourseIcon(String courseIcon) {
        this.courseIcon = courseIcon;
    }

    public String getDiscountTypeDesc() {
        return discountTypeDesc;
    }

    public void setDiscountTypeDesc(String discountTypeDesc) {
        this.discountTypeDesc = discountTypeDesc;
    }

    public int getNumFlag() {
        return numFlag;
    }

    public void setNumFlag(int numFlag) {
        this.numFlag = numFlag;
    }

    public int getLeixngType() {
        return leixngType;
    }

    public void setLeixngType(int leixngType) {
        this.leixngType = leixngType;
    }

    public String getDiscountType() {
        return discountType;
    }

    public void setDiscountType(String discountType) {
        this.discountType = discountType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCourseType() {
        return courseType;
    }

    public void setCourseType(int courseType) {
        this.courseType = courseType;
    }

    public String getLearnCount() {
        return learnCount;
    }

    public void setLearnCount(String learnCount) {
        this.learnCount = learnCount;
    }

    public String getKnowledgeCount() {
        return knowledgeCount;
    }

    public void setKnowledgeCount(String knowledgeCount) {
        this.knowledgeCount = knowledgeCount;
    }

    public int getAssistType() {
        return assistType;
    }

    public void setAssistType(int assistType) {
        this.assistType = assistType;
    }

    public String getTestPaperCount() {
        return testPaperCount;
    }

    public void setTestPaperCount(String testPaperCount) {
        this.testPaperCount = testPaperCount;
    }
    public int getSellType() {
        return sellType;
    }

    public void setSellType(int sellType) {
        this.sellType = sellType;
    }
    /**
     * Changes the row type after creation, unlike CourseSearchP, whose type is fixed once the row
     * is built.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getSellTypeDesc() {
        return sellTypeDesc;
    }

    public void setSellTypeDesc(String sellTypeDesc) {
        this.sellTypeDesc = sellTypeDesc;
    }

    public String getTimeLimitFreeFlag() {
        return timeLimitFreeFlag;
    }

    public void setTimeLimitFreeFlag(String timeLimitFreeFlag) {
        this.timeLimitFreeFlag = timeLimitFreeFlag;
    }

    public String getTimeLimitFreeFlagDesc() {
        return timeLimitFreeFlagDesc;
    }

    public void setTimeLimitFreeFlagDesc(String timeLimitFreeFlagDesc) {
        this.timeLimitFreeFlagDesc = timeLimitFreeFlagDesc;
    }

    public String getSellPriceCNY() {
        return sellPriceCNY;
    }

    public void setSellPriceCNY(String sellPriceCNY) {
        this.sellPriceCNY = sellPriceCNY;
    }

    public String getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(String sellPrice) {
        this.sellPrice = sellPrice;
    }

    public String getFinalPriceCNY() {
        return finalPriceCNY;
    }

    public void setFinalPriceCNY(String finalPriceCNY) {
        this.finalPriceCNY = finalPriceCNY;
    }

    public String getFinalPrice() {
        return finalPrice;
    }

    public void setFinalPrice(String finalPrice) {
        this.finalPrice = finalPrice;
    }

    /**
     * Returns the last value passed to setItemType, or 0 if it was never called.
     */
    @Override
    public int getItemType() {
        return this.itemType;
    }

    public String getCourseCoverUrl() {
        return courseCoverUrl;
    }

    public void setCourseCoverUrl(String courseCoverUrl) {
        this.courseCoverUrl = courseCoverUrl;
    }

}
