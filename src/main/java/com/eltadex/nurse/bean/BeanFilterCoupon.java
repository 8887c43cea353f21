/*
 * Represents a coupon offered at purchase, with the same fields and types as a row of the coupon
 * list minus the status description and the two id lists. Values are only stored and returned;
 * nothing here checks the validity window or the status.
 */
package com.eltadex.nurse.bean;

/**
 * 购买时可选的优惠券
 */
public class BeanFilterCoupon {

    private String id;
    private int type;
    private int couponType;
    private String couponTypeDesc;
    /**
     * Double face value; decimal fractions may not be exact, so round or format before display or
     * comparison.
     */
    private double couponFaceValue;
    /**
     * Times are kept as strings exactly as received.
     */
    private String effectiveStartTime;
    private String effectiveEndTime;
    /**
     * Raw int status, with no description field in this class.
     */
    private int useStatus;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCouponType() {
        return couponType;
    }

    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    public String getCouponTypeDesc() {
        return couponTypeDesc;
    }

    public void setCouponTypeDesc(String couponTypeDesc) {
        this.couponTypeDesc = couponTypeDesc;
    }

    public double getCouponFaceValue() {
        return couponFaceValue;
    }

    public void setCouponFaceValue(double couponFaceValue) {
        this.couponFaceValue = couponFaceValue;
    }

    public String getEffectiveStartTime() {
        return effectiveStartTime;
    }

    public void setEffectiveStartTime(String effectiveStartTime) {
        this.effectiveStartTime = effectiveStartTime;
    }

    public String getEffectiveEndTime() {
        return effectiveEndTime;
    }

    public void setEffectiveEndTime(String effectiveEndTime) {
        this.effectiveEndTime = effectiveEndTime;
    }

    public int getUseStatus() {
        return useStatus;
    }

    public void setUseStatus(int useStatus) {
        this.useStatus = useStatus;
    }
}
