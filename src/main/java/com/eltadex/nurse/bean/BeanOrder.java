/*
 * Holds one page of studio orders plus a flag telling whether another page follows. Each order
 * carries its id and number, product name, total, first service time, city and area, and a
 * special-order mark.
 */
package com.eltadex.nurse.bean;

import java.util.List;

/**
 * 工作室订单
 */
public class BeanOrder {

    private List<ListBean> list;
    /**
     * False by default, so an unset flag reads as the last page.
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

    public static class ListBean {

        /**
         * The order id and the order number are separate fields, and nothing here links them or
         * derives one from the other.
         */
        private String orderId;
        private String orderNo;
        private String serviceProductName;
        /**
         * The total is a double, 0.0 when unset, so a missing total cannot be told apart from a
         * zero one.
         */
        private double orderTotalAmountCNY;
        /**
         * Time and place are strings kept as received, with no parsing.
         */
        private String firstServiceTime;
        private String contactsCity;
        private String contactsArea;
        /**
         * Stored as an int rather than a boolean and 0 when unset; which values mark a special
         * order is not set out in this class.
         */
        private int isSpecialOrder;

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

        public String getServiceProductName() {
            return serviceProductName;
        }

        public void setServiceProductName(String serviceProductName) {
            this.serviceProductName = serviceProductName;
        }

        public double getOrderTotalAmountCNY() {
            return orderTotalAmountCNY;
        }

        public void setOrderTotalAmountCNY(double orderTotalAmountCNY) {
            this.orderTotalAmountCNY = orderTotalAmountCNY;
        }

        public String getFirstServiceTime() {
            return firstServiceTime;
        }

        public void setFirstServiceTime(String firstServiceTime) {
            this.firstServiceTime = firstServiceTime;
        }

        public String getContactsCity() {
            return contactsCity;
        }

        public void setContactsCity(String contactsCity) {
            this.contactsCity = contactsCity;
        }

        public String getContactsArea() {
            return contactsArea;
        }

        public void setContactsArea(String contactsArea) {
            this.contactsArea = contactsArea;
        }

        public int getIsSpecialOrder() {
            return isSpecialOrder;
        }

        public void setIsSpecialOrder(int isSpecialOrder) {
            this.isSpecialOrder = isSpecialOrder;
        }
    }
}
