/*
 * Holds the display and pricing values of one course as a flat set of fields, each reached through
 * a getter and setter that store and return values unchanged. Flags and type codes are ints, whose
 * unset value is 0, while prices, learner counts and validity days are strings, whose unset value
 * is null; nothing in the class checks or converts them.
 */
package com.eltadex.nurse.bean;

public class BeanInrtoduce  {

    private String id;
    private String name;
    private String operateCourseContent;
    /**
     * An int here, while the package and list beans keep knowledge counts as strings, so values
     * moved between them need conversion.
     */
    private int knowledgeCount;
    private String learnCount;
    /**
     * Validity days is a string, so any arithmetic on it needs parsing by the caller.
     */
    private String effectiveDays;
    private String payType;
    private int sellType;
    private int auditionFlag;  //试看
    /**
     * Unlike auditionFlag this flag is a string, so a check against it compares text rather than
     * an int.
     */
    private String timeLimitFreeFlag;  //限免
    /**
     * Sell and final prices each come as two strings with no relation enforced here; for instance
     * a final price above the sell price is stored as given.
     */
    private String sellPriceCNY;
    private String sellPrice;
    private String finalPriceCNY;
    private String finalPrice;

    /**
     * An unset collect flag reads as 0, indistinguishable from an explicit 0.
     */
    private int collectFlag;
    private String courseCover;
    private int appletFlag;
    /**
     * The button type is a bare int code; the class defines no constants for it, so its meaning
     * lives with the code that sets and reads it.
     */
    private int courseButtonType;  //课程按钮类型


    public int getAppletFlag() {
        return appletFlag;
    }

    public void setAppletFlag(int appletFlag) {
        this.appletFlag = appletFlag;
    }

    public String getCourseCover() {
        return courseCover;
    }

    public void setCourseCover(String courseCover) {
        this.courseCover = courseCover;
    }

    public int getCourseButtonType() {
        return courseButtonType;
    }

    public void setCourseButtonType(int courseButtonType) {
        this.courseButtonType = courseButtonType;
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

    public String getOperateCourseContent() {
        return operateCourseContent;
    }

    public void setOperateCourseContent(String operateCourseContent) {
        this.operateCourseContent = operateCourseContent;
    }

    public int getKnowledgeCount() {
        return knowledgeCount;
    }

    public void setKnowledgeCount(int knowledgeCount) {
        this.knowledgeCount = knowledgeCount;
    }

    public String getLearnCount() {
        return learnCount;
    }

    public void setLearnCount(String learnCount) {
        this.learnCount = learnCount;
    }

    public String getEffectiveDays() {
        return effectiveDays;
    }

    public void setEffectiveDays(String effectiveDays) {
        this.effectiveDays = effectiveDays;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public int getSellType() {
        return sellType;
    }

    public void setSellType(int sellType) {
        this.sellType = sellType;
    }

    public int getAuditionFlag() {
        return auditionFlag;
    }

    public void setAuditionFlag(int auditionFlag) {
        this.auditionFlag = auditionFlag;
    }

    public String getTimeLimitFreeFlag() {
        return timeLimitFreeFlag;
    }

    public void setTimeLimitFreeFlag(String timeLimitFreeFlag) {
        this.timeLimitFreeFlag = timeLimitFreeFlag;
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

    public int getCollectFlag() {
        return collectFlag;
    }

    public void setCollectFlag(int collectFlag) {
        this.collectFlag = collectFlag;
    }
}
