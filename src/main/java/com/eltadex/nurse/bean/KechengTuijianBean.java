/*
 * Holds one course record: int flags and type codes; id, name, cover url and online time as
 * strings; counts; and two price pairs. Each price pair is an int price beside a double CNY price.
 * Every field has a plain getter and setter. Nothing here converts between the int and CNY prices
 * or validates the codes, so a sample like sellPrice 1 with sellPriceCNY 0.01 is kept exactly as
 * received.
 */
package com.eltadex.nurse.bean;

public class KechengTuijianBean {


    /**
     * appletFlag : 1
     * assistType : 1
     * comboFlag : 1
     * courseCoverUrl :
     * courseType : 1
     * discountType : 1
     * finalPrice : 0
     * finalPriceCNY : 0
     * havenFlag : 1
     * id : 723
     * knowledgeCount : 1
     * learnCount : 10
     * name : 单色 testpaper 0507
     * onlineTime : 2020-03-31 16:19
     * sellPrice : 1
     * sellPriceCNY : 0.01
     * sellType : 0
     * sellTypeDesc : 1
     * discountType
     *时间秒杀标志 0:普通售卖、1：限时秒杀、2：限时免费|3：限时优惠4-闪购优惠5-建议售价
     */
    /*timeLimitFreeFlag :
    限时免费：时间秒杀标志：标识可否限时秒杀，1可以2，不可以*/
    private int appletFlag;
    private int assistType;
    private int comboFlag;
    private String courseCoverUrl;
    private int courseType;
    /**
     * Stored without any range check, so a code outside the listed set passes through unchanged.
     */
    private int discountType;

    /**
     * finalPrice : 0
     * finalPriceCNY : 0
     * onlineTime : 2020-07-31 16:19
     */
    private int finalPrice;
    /**
     * A double, so a value such as 0.01 has no exact binary form; round or format it before
     * showing it.
     */
    private double finalPriceCNY;
    private int havenFlag;
    /**
     * Kept as a String even though the sample id is numeric.
     */
    private String id;
    private int knowledgeCount;
    /**
     * learnCount is a String while knowledgeCount is an int, so the two need different handling
     * when shown or compared.
     */
    private String learnCount;
    private String name;
    private String onlineTime;
    private int sellPrice;
    private double sellPriceCNY;
    /**
     * sellType is an int code and sellTypeDesc is separate text; they are set independently and
     * nothing keeps them in step.
     */
    private int sellType;
    private String sellTypeDesc;

    /**
     * discountType : 3
     * timeLimitFreeFlag : 2
     */

    private int timeLimitFreeFlag;

    public int getAppletFlag() {
        return appletFlag;
    }

    public void setAppletFlag(int appletFlag) {
        this.appletFlag = appletFlag;
    }

    public int getAssistType() {
        return assistType;
    }

    public void setAssistType(int assistType) {
        this.assistType = assistType;
    }

    public int getComboFlag() {
        return comboFlag;
    }

    public void setComboFlag(int comboFlag) {
        this.comboFlag = comboFlag;
    }

    public String getCourseCoverUrl() {
        return courseCoverUrl;
    }

    public void setCourseCoverUrl(String courseCoverUrl) {
        this.courseCoverUrl = courseCoverUrl;
    }

    public int getCourseType() {
        return courseType;
    }

    public void setCourseType(int courseType) {
        this.courseType = courseType;
    }

    public int getFinalPrice() {
        return finalPrice;
    }

    public void setFinalPrice(int finalPrice) {
        this.finalPrice = finalPrice;
    }

    public double getFinalPriceCNY() {
        return finalPriceCNY;
    }

    public void setFinalPriceCNY(double finalPriceCNY) {
        this.finalPriceCNY = finalPriceCNY;
    }

    public int getHavenFlag() {
        return havenFlag;
    }

    public void setHavenFlag(int havenFlag) {
        this.havenFlag = havenFlag;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOnlineTime() {
        return onlineTime;
    }

    public void setOnlineTime(String onlineTime) {
        this.onlineTime = onlineTime;
    }

    public int getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(int sellPrice) {
        this.sellPrice = sellPrice;
    }

    public double getSellPriceCNY() {
        return sellPriceCNY;
    }

    public void setSellPriceCNY(double sellPriceCNY) {
        this.sellPriceCNY = sellPriceCNY;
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

    public int getDiscountType() {
        return discountType;
    }

    public void setDiscountType(int discountType) {
        this.discountType = discountType;
    }

    /**
     * Returns the stored flag unchanged. It reads 0 if never set, a value the comment on the field
     * does not list.
     */
    public int getTimeLimitFreeFlag() {
        return timeLimitFreeFlag;
    }

    public void setTimeLimitFreeFlag(int timeLimitFreeFlag) {
        this.timeLimitFreeFlag = timeLimitFreeFlag;
    }
}
