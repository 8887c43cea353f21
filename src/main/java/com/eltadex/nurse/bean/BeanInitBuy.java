/*
 * Holds the data needed to open the purchase page: the item's id, name, price and expiry, the
 * account balance, a list of tag ids, and a coupon held in a nested class. All values are plain
 * fields with getters and setters. No price, balance or discount arithmetic happens here.
 */
package com.eltadex.nurse.bean;

import java.util.List;

/**
 * 购买页初始化
 */
public class BeanInitBuy {

    private String commodityId;
    private String commodityName;
    /**
     * Price and balance are doubles that default to 0.0. This class never compares the balance
     * against the price, with or without the coupon.
     */
    private double commodityAmount;
    private String commodityExpiryDate;
    private double accountBalance;
    /**
     * Null until set, so callers must tell a missing tag list apart from an empty one.
     */
    private List<String> operateTagIds;
    /**
     * Null until set, so code that reads the coupon's face value must check for null first.
     */
    private CouponVOBean couponVO;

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

    public double getCommodityAmount() {
        return commodityAmount;
    }

    public void setCommodityAmount(double commodityAmount) {
        this.commodityAmount = commodityAmount;
    }

    public String getCommodityExpiryDate() {
        return commodityExpiryDate;
    }

    public void setCommodityExpiryDate(String commodityExpiryDate) {
        this.commodityExpiryDate = commodityExpiryDate;
    }

    public double getAccountBalance() {
        return accountBalance;
    }

    public void setAccountBalance(double accountBalance) {
        this.accountBalance = accountBalance;
    }

    public List<String> getOperateTagIds() {
        return operateTagIds;
    }

    public void setOperateTagIds(List<String> operateTagIds) {
        this.operateTagIds = operateTagIds;
    }

    public CouponVOBean getCouponVO() {
        return couponVO;
    }

    public void setCouponVO(CouponVOBean couponVO) {
        this.couponVO = couponVO;
    }

    public static class CouponVOBean {

        private String id;
        /**
         * Face value as a double, 0.0 when unset.
         */
        private double couponFaceValue;
        private String couponTypeDesc;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public double getCouponFaceValue() {
            return couponFaceValue;
        }

        public void setCouponFaceValue(double couponFaceValue) {
            this.couponFaceValue = couponFaceValue;
        }

        public String getCouponTypeDesc() {
            return couponTypeDesc;
        }

        public void setCouponTypeDesc(String couponTypeDesc) {
            this.couponTypeDesc = couponTypeDesc;
        }
    }
}
