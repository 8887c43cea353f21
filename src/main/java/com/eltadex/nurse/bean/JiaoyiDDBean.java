/*
 * Holds one page of transaction records and a flag for whether another page follows. Each row has
 * a member name, a numeric status with a separate text description, the pay time, pay type text
 * and four amounts.
 */
package com.eltadex.nurse.bean;

import java.util.List;

/**
 * 交易记录
 */
public class JiaoyiDDBean {

    /**
     * Null until set; hasNextPage reads false until set.
     */
    private List<ListBean> list;
    private boolean hasNextPage;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public static class ListBean {

        private String vipName;
        /**
         * status reads 0 until set. statusDesc is stored separately, so setting one does not
         * change the other.
         */
        private int status;
        private String statusDesc;
        private String payTime;
        private String payTypeDesc;
        /**
         * totalAmount is the only amount held as a double. The coupon, real-pay and refund amounts
         * are strings, so combining them, for example 100.0 minus "20", needs the string parsed
         * first.
         */
        private double totalAmount;
        private String couponAmount;
        private String realPayAmount;
        private String refundAmount;

        public String getVipName() {
            return vipName;
        }

        public void setVipName(String vipName) {
            this.vipName = vipName;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getStatusDesc() {
            return statusDesc;
        }

        public void setStatusDesc(String statusDesc) {
            this.statusDesc = statusDesc;
        }

        public String getPayTime() {
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public String getPayTypeDesc() {
            return payTypeDesc;
        }

        public void setPayTypeDesc(String payTypeDesc) {
            this.payTypeDesc = payTypeDesc;
        }

        public double getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(double totalAmount) {
            this.totalAmount = totalAmount;
        }

        public String getCouponAmount() {
            return couponAmount;
        }

        public void setCouponAmount(String couponAmount) {
            this.couponAmount = couponAmount;
        }

        public String getRealPayAmount() {
            return realPayAmount;
        }

        public void setRealPayAmount(String realPayAmount) {
            this.realPayAmount = realPayAmount;
        }

        public String getRefundAmount() {
            return refundAmount;
        }

        public void setRefundAmount(String refundAmount) {
            this.refundAmount = refundAmount;
        }
    }
}
