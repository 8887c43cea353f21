/*
 * Stores order and payment values: amounts, names, pay time and type, validity of the bought item,
 * plus a switch flag with its URL and a reason text. Every member is a bare field with a getter
 * and setter that store and return values unchanged; nothing is computed, converted or checked.
 */
package com.eltadex.nurse.bean;

public class BeanExpritData {

    private String orderId;
    private String orderNo;
    /**
     * The amount and its CNY form are two independent strings; setting one never updates the
     * other, so whoever fills the object has to keep them consistent.
     */
    private String orderRealPayAmount;
    private String orderRealPayAmountCNY;
    private String commodityName;
    private String couponName;
    private String couponAmount;
    /**
     * Pay time and both validity fields are plain strings, so any date parsing or formatting lies
     * with the code that reads them.
     */
    private String orderPayTime;
    /**
     * Pay type and its description are stored separately with no mapping between them in this
     * class.
     */
    private String orderPayType;
    private String orderPayTypeDesc;
    private String commodityEffectiveDays;
    private String commodityEffectiveTime;

    /**
     * The only primitive field: an unset flag reads as 0, the same as an explicit 0, while every
     * other field here reads as null until set.
     */
    private int switchFlag;
    /**
     * Stored apart from switchFlag; the class does not require a URL when the flag is set, so
     * readers should check it for null or empty.
     */
    private String switchUrl;
    private String reason;
   private String  coursePayType;

    public String getCoursePayType() {
        return coursePayType;
    }

    public void setCoursePayType(String coursePayType) {
        this.coursePayType = coursePayType;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public int getSwitchFlag() {
        return switchFlag;
    }

    public void setSwitchFlag(int switchFlag) {
        this.switchFlag = switchFlag;
    }

    public String getSwitchUrl() {
        return switchUrl;
    }

    public void setSwitchUrl(String switchUrl) {
        this.switchUrl = switchUrl;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderRealPayAmount() {
        return orderRealPayAmount;
    }

    public void setOrderRealPayAmount(String orderRealPayAmount) {
        this.orderRealPayAmount = orderRealPayAmount;
    }

    public String getOrderRealPayAmountCNY() {
        return orderRealPayAmountCNY;
    }

    public void setOrderRealPayAmountCNY(String orderRealPayAmountCNY) {
        this.orderRealPayAmountCNY = orderRealPayAmountCNY;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public String getCouponAmount() {
        return couponAmount;
    }

    public void setCouponAmount(String couponAmount) {
        this.couponAmount = couponAmount;
    }

    public String getOrderPayTime() {
        return orderPayTime;
    }

    public void setOrderPayTime(String orderPayTime) {
        this.orderPayTime = orderPayTime;
    }

    public String getOrderPayType() {
        return orderPayType;
    }

    public void setOrderPayType(String orderPayType) {
        this.orderPayType = orderPayType;
    }

    public String getOrderPayTypeDesc() {
        return orderPayTypeDesc;
    }

    public void setOrderPayTypeDesc(String orderPayTypeDesc) {
        this.orderPayTypeDesc = orderPayTypeDesc;
    }

    public String getCommodityEffectiveDays() {
        return commodityEffectiveDays;
    }

    public void setCommodityEffectiveDays(String commodityEffectiveDays) {
        this.commodityEffectiveDays = commodityEffectiveDays;
    }

    public String getCommodityEffectiveTime() {
        return commodityEffectiveTime;
    }

    public void setCommodityEffectiveTime(String commodityEffectiveTime) {
        this.commodityEffectiveTime = commodityEffectiveTime;
    }
}
