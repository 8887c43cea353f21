/*
 * Holds a studio's order counts together with one page of its orders. The four counts sit at top
 * level as Strings, while the rows live under pageList, which wraps a list of ListBean orders and
 * a hasNextPage flag. Reaching a row therefore takes getPageList().getList(), and each step can be
 * null until its setter has run.
 */
package com.eltadex.nurse.bean;

import java.util.List;

/**
 * 工作室订单统计和列表
 */
public class BeanWorkOrder {

    /**
     * The counts are Strings, so summing or comparing them needs parsing first. Nothing here
     * checks that the complete, incomplete and cancel counts add up to the total.
     */
    private String totalCount;
    private String completeCount;
    private String incompleteCount;
    private String cancelCount;
    /**
     * Null until setPageList runs, so callers must check it before reading the list or the flag.
     */
    private PageListBean pageList;

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public String getCompleteCount() {
        return completeCount;
    }

    public void setCompleteCount(String completeCount) {
        this.completeCount = completeCount;
    }

    public String getIncompleteCount() {
        return incompleteCount;
    }

    public void setIncompleteCount(String incompleteCount) {
        this.incompleteCount = incompleteCount;
    }

    public String getCancelCount() {
        return cancelCount;
    }

    public void setCancelCount(String cancelCount) {
        this.cancelCount = cancelCount;
    }

    public PageListBean getPageList() {
        return pageList;
    }

    public void setPageList(PageListBean pageList) {
        this.pageList = pageList;
    }

    public static class PageListBean {

        private List<ListBean> list;
        /**
         * Defaults to false when never set, which reads as no further page.
         */
        private boolean hasNextPage;

        public List<ListBean> getList() {
            // Returns the stored list reference, so changes a caller makes to it show up in this
            // bean.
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

            private String orderNo;
            /**
             * orderStatus is a numeric code and orderStatusDesc is text kept beside it. The class
             * never derives one from the other, so the two can disagree if they are set
             * separately.
             */
            private int orderStatus;
            private String orderStatusDesc;
            private String serviceProductName;
            /**
             * The amount is a double, while the counts above are Strings; formatting it for
             * display is left to the caller.
             */
            private double orderTotalAmountCNY;
            /**
             * firstServiceTime is kept as a String and is never parsed here.
             */
            private String firstServiceTime;
            /**
             * The contact address is split into province, city and area Strings, and joining them
             * for display is left to the caller.
             */
            private String contactsProvince;
            private String contactsCity;
            private String contactsArea;
            /**
             * createUserName and receiptUserName are plain name Strings with no user id stored
             * beside either one.
             */
            private String createUserName;
            private String receiptUserName;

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

            public String getOrderStatusDesc() {
                return orderStatusDesc;
            }

            public void setOrderStatusDesc(String orderStatusDesc) {
                this.orderStatusDesc = orderStatusDesc;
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

            public String getContactsArea() {
                return contactsArea;
            }

            public void setContactsArea(String contactsArea) {
                this.contactsArea = contactsArea;
            }

            public String getCreateUserName() {
                return createUserName;
            }

            public void setCreateUserName(String createUserName) {
                this.createUserName = createUserName;
            }

            public String getReceiptUserName() {
                return receiptUserName;
            }

            public void setReceiptUserName(String receiptUserName) {
                this.receiptUserName = receiptUserName;
            }
        }
    }
}
