/*
 * Holds one page of nursing records and a flag for whether a further page exists. Each row names
 * an order and a sub-order, the person's name, sex and age, the product name, and start and end
 * times. The list reference is stored and returned without copying.
 */
package com.eltadex.nurse.bean;

import java.util.List;

/**
 * 护理记录
 */
public class HuLijlBean {

    /**
     * Null until setList runs; hasNextPage below reads false until set.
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

    /**
     * One record row. sex is an int and reads 0 until set, while every other field reads null
     * until set. age and both times are text, so they keep whatever format they were given.
     */
    public static class ListBean {

        private String orderId;
        private String orderSonId;
        private String cname;
        private int sex;
        private String age;
        private String productName;
        private String startTime;
        private String endTime;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getOrderSonId() {
            return orderSonId;
        }

        public void setOrderSonId(String orderSonId) {
            this.orderSonId = orderSonId;
        }

        public String getCname() {
            return cname;
        }

        public void setCname(String cname) {
            this.cname = cname;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }
    }
}
