/*
 * Holds one page of orders waiting to be taken: a list of ListBean rows and a hasNextPage flag.
 * Every row field is a String, including earnAmount, so any arithmetic or comparison on a row
 * value needs parsing first.
 */
package com.eltadex.nurse.bean;

import java.util.List;

/**
 * 待接单
 */
public class DaijieDanBean {

    private List<ListBean> list;
    /**
     * Defaults to false when never set, which reads as no further page.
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
         * orderSonId is the only identifier a row carries.
         */
        private String orderSonId;
        /**
         * productImg is a String held as is, and loading it is up to the caller.
         */
        private String productImg;
        private String productSpecsName;
        /**
         * orderServiceForm and orderServiceFormDesc are both stored as Strings, and neither is
         * derived from the other, so they can disagree if set separately.
         */
        private String orderServiceForm;
        private String orderServiceFormDesc;
        /**
         * The row keeps two separate time Strings, serviceTimeBetween and callOrderServiceTimeStr;
         * nothing here parses or reconciles them.
         */
        private String serviceTimeBetween;
        private String callOrderServiceTimeStr;
        private String serviceAddressPlus;
        private String conditionRemark;
        /**
         * earnAmount is a String, unlike the double amounts in other beans of this package, so
         * summing earnings needs parsing.
         */
        private String earnAmount;
        /**
         * serviceStrongPrompt and conditionRemark are held exactly as given, and either may be
         * null.
         */
        private String serviceStrongPrompt;

        public String getOrderSonId() {
            return orderSonId;
        }

        public void setOrderSonId(String orderSonId) {
            this.orderSonId = orderSonId;
        }

        public String getProductImg() {
            return productImg;
        }

        public void setProductImg(String productImg) {
            this.productImg = productImg;
        }

        public String getProductSpecsName() {
            return productSpecsName;
        }

        public void setProductSpecsName(String productSpecsName) {
            this.productSpecsName = productSpecsName;
        }

        public String getOrderServiceForm() {
            return orderServiceForm;
        }

        public void setOrderServiceForm(String orderServiceForm) {
            this.orderServiceForm = orderServiceForm;
        }

        public String getOrderServiceFormDesc() {
            return orderServiceFormDesc;
        }

        public void setOrderServiceFormDesc(String orderServiceFormDesc) {
            this.orderServiceFormDesc = orderServiceFormDesc;
        }

        public String getServiceTimeBetween() {
            return serviceTimeBetween;
        }

        public void setServiceTimeBetween(String serviceTimeBetween) {
            this.serviceTimeBetween = serviceTimeBetween;
        }

        public String getCallOrderServiceTimeStr() {
            return callOrderServiceTimeStr;
        }

        public void setCallOrderServiceTimeStr(String callOrderServiceTimeStr) {
            this.callOrderServiceTimeStr = callOrderServiceTimeStr;
        }

        public String getServiceAddressPlus() {
            return serviceAddressPlus;
        }

        public void setServiceAddressPlus(String serviceAddressPlus) {
            this.serviceAddressPlus = serviceAddressPlus;
        }

        public String getConditionRemark() {
            return conditionRemark;
        }

        public void setConditionRemark(String conditionRemark) {
            this.conditionRemark = conditionRemark;
        }

        public String getEarnAmount() {
            return earnAmount;
        }

        public void setEarnAmount(String earnAmount) {
            this.earnAmount = earnAmount;
        }

        public String getServiceStrongPrompt() {
            return serviceStrongPrompt;
        }

        public void setServiceStrongPrompt(String serviceStrongPrompt) {
            this.serviceStrongPrompt = serviceStrongPrompt;
        }
    }
}
