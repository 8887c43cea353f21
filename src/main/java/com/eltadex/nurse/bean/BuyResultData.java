/*
 * Holds a payment result: an int state, the commodity name, the amount as a double and the
 * completion time as a String, each with a plain getter and setter.
 */
package com.eltadex.nurse.bean;

/**
 * 支付结果
 */
public class BuyResultData {

    /**
     * Defaults to 0 when unset, and the class defines no named values for it.
     */
    private int state;
    private String commodityName;
    private double amountCNY;
    private String completeTime;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }

    public double getAmountCNY() {
        return amountCNY;
    }

    public void setAmountCNY(double amountCNY) {
        this.amountCNY = amountCNY;
    }

    public String getCompleteTime() {
        return completeTime;
    }

    public void setCompleteTime(String completeTime) {
        this.completeTime = completeTime;
    }
}
