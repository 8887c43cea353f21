/*
 * Holds one page of goods orders with a hasNextPage flag. Each row carries identifiers (order id
 * and number, course id, buyer org id), display text, a status as both a code string and a
 * description, two amounts, and a settlement url string. No method derives or validates anything.
 * The real-pay and total amounts are separate fields, so any difference between them is not
 * derived here.
 */
package com.eltadex.nurse.bean;

import java.util.List;

/**
 * 商品类订单
 */
public class BeanGoodsOrder {

    private List<ListBean> list;
    /**
     * False when unset.
     */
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

    /**
     * One order row.
     */
    public static class ListBean {

        private String orderId;
        /**
         * orderId and orderNo are separate strings; this class does not tie one to the other.
         */
        private String orderNo;
        private String courseId;
        private String buyUserOrgId;
        private String commodityName;
        private String createTime;
        /**
         * Status is a String code here, unlike the int status fields of the coupon beans, so
         * compare it with equals rather than ==.
         */
        private String orderStatus;
        private String orderStatusDesc;
        /**
         * Doubles; decimal fractions are not exact, so round before display or comparison.
         */
        private double orderRealPayAmountCNY;
        private double orderTotalAmountCNY;
        /**
         * Stored as given; may be null or empty, so check it before use.
         */
        private String paySettlementUrl;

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

        public String getCourseId() {
            return courseId;
        }

        public void setCourseId(String courseId) {
            this.courseId = courseId;
        }

        public String getBuyUserOrgId() {
            return buyUserOrgId;
        }

        public void setBuyUserOrgId(String buyUserOrgId) {
            this.buyUserOrgId = buyUserOrgId;
        }

        public String getCommodityName() {
            return commodityName;
        }

        public void setCommodityName(String commodityName) {
            this.commodityName = commodityName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getOrderStatusDesc() {
            return orderStatusDesc;
        }

        public void setOrderStatusDesc(String orderStatusDesc) {
            this.orderStatusDesc = orderStatusDesc;
        }

        public double getOrderRealPayAmountCNY() {
            return orderRealPayAmountCNY;
        }

        public void setOrderRealPayAmountCNY(double orderRealPayAmountCNY) {
            this.orderRealPayAmountCNY = orderRealPayAmountCNY;
        }

        public double getOrderTotalAmountCNY() {
            return orderTotalAmountCNY;
        }

        public void setOrderTotalAmountCNY(double orderTotalAmountCNY) {
            this.orderTotalAmountCNY = orderTotalAmountCNY;
        }

        public String getPaySettlementUrl() {
            return paySettlementUrl;
        }

        public void setPaySettlementUrl(String paySettlementUrl) {
            this.paySettlementUrl = paySettlementUrl;
        }
    }
}
