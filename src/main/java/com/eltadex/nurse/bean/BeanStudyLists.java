/*
 * Holds one course entry of a study list: identity, counts, type codes, pricing and a cover URL,
 * each behind a getter and setter that store and return values unchanged. Field types are mixed,
 * so counts and prices are read differently depending on the field, and nothing here converts or
 * cross-checks them.
 */
package com.eltadex.nurse.bean;

public class BeanStudyLists {

    private String id;
    private String name;
    /**
     * Type codes and the learner count are ints that read as 0 when unset, whereas knowledgeCount
     * and testPaperCount are strings that read as null.
     */
    private int courseType;
    private int learnCount;
    private String knowledgeCount;
    private int assistType;
    private String testPaperCount;
    private int sellType;
    /**
     * Each coded value travels with a description field set separately; the class keeps no
     * mapping, so a code and its description can disagree.
     */
    private String sellTypeDesc;
    private String timeLimitFreeFlag;
    /**
     * Descriptions typed as Object need a cast by the caller and are null until set.
     */
    private Object timeLimitFreeFlagDesc;
    /**
     * discountType is a string code, unlike the int sellType, so comparisons against it are text
     * comparisons.
     */
    private String discountType;
    private Object discountTypeDesc;
    /**
     * Each price exists as a CNY string and a double, filled independently; for instance
     * setFinalPrice(9.9) leaves finalPriceCNY unchanged.
     */
    private String sellPriceCNY;
    private double sellPrice;
    private String finalPriceCNY;
    private double finalPrice;
    /**
     * Stored as a plain string with no format check.
     */
    private String courseCoverUrl;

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

    public int getLearnCount() {
        return learnCount;
    }

    public void setLearnCount(int learnCount) {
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

    public Object getTimeLimitFreeFlagDesc() {
        return timeLimitFreeFlagDesc;
    }

    public void setTimeLimitFreeFlagDesc(Object timeLimitFreeFlagDesc) {
        this.timeLimitFreeFlagDesc = timeLimitFreeFlagDesc;
    }

    public String getDiscountType() {
        return discountType;
    }

    public void setDiscountType(String discountType) {
        this.discountType = discountType;
    }

    public Object getDiscountTypeDesc() {
        return discountTypeDesc;
    }

    public void setDiscountTypeDesc(Object discountTypeDesc) {
        this.discountTypeDesc = discountTypeDesc;
    }

    public String getSellPriceCNY() {
        return sellPriceCNY;
    }

    public void setSellPriceCNY(String sellPriceCNY) {
        this.sellPriceCNY = sellPriceCNY;
    }

    public double getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(double sellPrice) {
        this.sellPrice = sellPrice;
    }

    public String getFinalPriceCNY() {
        return finalPriceCNY;
    }

    public void setFinalPriceCNY(String finalPriceCNY) {
        this.finalPriceCNY = finalPriceCNY;
    }

    public double getFinalPrice() {
        return finalPrice;
    }

    public void setFinalPrice(double finalPrice) {
        this.finalPrice = finalPrice;
    }

    public String getCourseCoverUrl() {
        return courseCoverUrl;
    }

    public void setCourseCoverUrl(String courseCoverUrl) {
        this.courseCoverUrl = courseCoverUrl;
    }
}
