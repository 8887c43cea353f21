/*
 * Holds values for a payment step: the item being bought, its price, the account balance, an
 * untyped coupon object and an order number, each behind a plain getter and setter pair.
 */
package com.eltadex.nurse.bean;

public class BeanInitPayService {

    private String commodityId;
    private String commodityName;
    /**
     * The amount is an int while its CNY form is a double, and the balance is a long while its CNY
     * form is a string; the paired fields are set independently and never derived from each other.
     */
    private int commodityAmount;
    private double commodityAmountCNY;
    private long accountBalance;
    private String accountBalanceCNY;
    /**
     * Typed as Object, so callers must cast it to whatever structure they expect and handle null,
     * which is its value until set.
     */
    private Object couponVO;
    private String orderNo;

    public String getCommodityId() {
        return commodityId;
    }

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }

    public int getCommodityAmount() {
        return commodityAmount;
    }

    public void setCommodityAmount(int commodityAmount) {
        this.commodityAmount = commodityAmount;
    }

    public double getCommodityAmountCNY() {
        return commodityAmountCNY;
    }

    public void setCommodityAmountCNY(double commodityAmountCNY) {
        this.commodityAmountCNY = commodityAmountCNY;
    }

    public long getAccountBalance() {
        return accountBalance;
    }

    public void setAccountBalance(long accountBalance) {
        this.accountBalance = accountBalance;
    }

    public String getAccountBalanceCNY() {
        return accountBalanceCNY;
    }

    public void setAccountBalanceCNY(String accountBalanceCNY) {
        this.accountBalanceCNY = accountBalanceCNY;
    }

    public Object getCouponVO() {
        return couponVO;
    }

    public void setCouponVO(Object couponVO) {
        this.couponVO = couponVO;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
