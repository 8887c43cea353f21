/*
 * Holds the details of one income or expense record: its identifiers, product, money values,
 * channel and state descriptions, and its creation and completion times. Each value sits behind a
 * plain getter and setter.
 */
package com.eltadex.nurse.bean;

/**
 * 收支详情
 */
public class BeanIAE {

    private String accountHistoryNo;
    private String trxNo;
    private String productName;
    /**
     * This is the only numeric money value here. It defaults to 0.0 when unset, so a missing
     * amount cannot be told apart from a real zero.
     */
    private double amount;
    /**
     * These money values are strings kept exactly as received. Anything that adds or compares them
     * must parse them first and handle null, which is their value until set.
     */
    private String receivableAmount;
    private String serviceCharge;
    private String tax;
    private String channelDesc;
    /**
     * Channel and state are held as display text; no code here maps them from codes.
     */
    private String stateDesc;
    /**
     * Both times are plain strings with no parsing, so their format is whatever the setter was
     * given.
     */
    private String createTime;
    private String completeTime;

    public String getAccountHistoryNo() {
        return accountHistoryNo;
    }

    public void setAccountHistoryNo(String accountHistoryNo) {
        this.accountHistoryNo = accountHistoryNo;
    }

    public String getTrxNo() {
        return trxNo;
    }

    public void setTrxNo(String trxNo) {
        this.trxNo = trxNo;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getReceivableAmount() {
        return receivableAmount;
    }

    public void setReceivableAmount(String receivableAmount) {
        this.receivableAmount = receivableAmount;
    }

    public String getServiceCharge() {
        return serviceCharge;
    }

    public void setServiceCharge(String serviceCharge) {
        this.serviceCharge = serviceCharge;
    }

    public String getTax() {
        return tax;
    }

    public void setTax(String tax) {
        this.tax = tax;
    }

    public String getChannelDesc() {
        return channelDesc;
    }

    public void setChannelDesc(String channelDesc) {
        this.channelDesc = channelDesc;
    }

    public String getStateDesc() {
        return stateDesc;
    }

    public void setStateDesc(String stateDesc) {
        this.stateDesc = stateDesc;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCompleteTime() {
        return completeTime;
    }

    public void setCompleteTime(String completeTime) {
        this.completeTime = completeTime;
    }
}
