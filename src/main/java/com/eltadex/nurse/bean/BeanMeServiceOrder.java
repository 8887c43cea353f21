/*
 * Holds the entries of the user's service order list. The outer class only scopes the nested entry
 * type, which carries the order number, status, total, product name, first service time, and
 * contact province and city.
 */
package com.eltadex.nurse.bean;

/**
 * 我的服务订单
 */
public class BeanMeServiceOrder {

    public static class ListBean {

        private String orderNo;
        /**
         * Status is a raw integer code that is 0 when unset; this class holds no names or rules
         * for its values.
         */
        private int orderStatus;
        /**
         * The total is a double, 0.0 when unset, so a missing total reads the same as a zero one.
         */
        private double orderTotalAmountCNY;
        private String serviceProductName;
        /**
         * Time and place are strings kept as received, with no parsing or formatting.
         */
        private String firstServiceTime;
        private String contactsProvince;
        private String contactsCity;

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public double getOrderTotalAmountCNY() {
            return orderTotalAmountCNY;
        }

        public void setOrderTotalAmountCNY(double orderTotalAmountCNY) {
            this.orderTotalAmountCNY = orderTotalAmountCNY;
        }

        public String getServiceProductName() {
            return serviceProductName;
        }

        public void setServiceProductName(String serviceProductName) {
            this.serviceProductName = serviceProductName;
        }

        public String getFirstServiceTime() {
            return firstServiceTime;
        }

        public void setFirstServiceTime(String firstServiceTime) {
            this.firstServiceTime = firstServiceTime;
        }

        public String getContactsProvince() {
            return contactsProvince;
        }

        public void setContactsProvince(String contactsProvince) {
            this.contactsProvince = contactsProvince;
        }

        public String getContactsCity() {
            return contactsCity;
        }

        public void setContactsCity(String contactsCity) {
            this.contactsCity = contactsCity;
        }
    }
}
