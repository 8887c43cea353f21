/*
 * Holds the detail record for one goods order: order number, commodity name and validity, the
 * coupon applied, and payment time, method and amount. Every field is a plain stored value, so the
 * coupon amount and the actual payment are kept independently and neither is computed from the
 * other.
 */
package com.eltadex.nurse.bean;

/**
 * 商品订单详情
 */
public class BeanGoodsDetails {

    private String orderNo;
    private String commodityName;
    /**
     * Days as an int, while commodityEffectiveTime holds a separate string; the two are not
     * reconciled here.
     */
    private int commodityEffectiveDays;
    private String commodityEffectiveTime;
    private String couponName;
    /**
     * couponAmount is an int and couponAmountCNY a double; both are stored independently, and
     * nothing here converts one into the other.
     */
    private int couponAmount;
    private double couponAmountCNY;
    /**
     * Payment time and payment method description are raw strings.
     */
    private String orderPayTime;
    private String orderPayTypeDesc;
    /**
     * Double amount; decimal fractions are not exact in a double, so round or format it before
     * showing.
     */
    private double orderRealPayAmountCNY;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }

    public int getCommodityEffectiveDays() {
        return commodityEffectiveDays;
    }

    public void setCommodityEffectiveDays(int commodityEffectiveDays) {
        this.commodityEffectiveDays = commodityEffectiveDays;
    }

    public String getCommodityEffectiveTime() {
        return commodityEffectiveTime;
    }

    public void setCommodityEffectiveTime(String commodityEffectiveTime) {
        this.commodityEffectiveTime = commodityEffectiveTime;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public int getCouponAmount() {
        return couponAmount;
    }

    public void setCouponAmount(int couponAmount) {
        this.couponAmount = couponAmount;
    }

    public double getCouponAmountCNY() {
        return couponAmountCNY;
    }

    public void setCouponAmountCNY(double couponAmountCNY) {
        this.couponAmountCNY = couponAmountCNY;
    }

    public String getOrderPayTime() {
        return orderPayTime;
    }

    public void setOrderPayTime(String orderPayTime) {
        this.orderPayTime = orderPayTime;
    }

    public String getOrderPayTypeDesc() {
        return orderPayTypeDesc;
    }

    public void setOrderPayTypeDesc(String orderPayTypeDesc) {
        this.orderPayTypeDesc = orderPayTypeDesc;
    }

    public double getOrderRealPayAmountCNY() {
        return orderRealPayAmountCNY;
    }

    public void setOrderRealPayAmountCNY(double orderRealPayAmountCNY) {
        this.orderRealPayAmountCNY = orderRealPayAmountCNY;
    }
}
