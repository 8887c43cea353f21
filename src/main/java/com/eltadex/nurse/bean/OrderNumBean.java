/*
 * Holds order counters for two kinds of orders, goods orders and service orders, each in its own
 * nested holder.
 */
package com.eltadex.nurse.bean;

public class OrderNumBean {


    /**
     * commodityOrderCountVO : {"obligationsCount":"0","paymentCount":"0","receiptCount":"0","evaluateCount":"0"}
     * serviceOrderCountVO : {"receiveOrderCount":"1","serviceCount":"0","followDoorCount":"0"}
     */

    private CommodityOrderCountVOBean commodityOrderCountVO;
    private ServiceOrderCountVOBean serviceOrderCountVO;

    public CommodityOrderCountVOBean getCommodityOrderCountVO() {
        return commodityOrderCountVO;
    }

    public void setCommodityOrderCountVO(CommodityOrderCountVOBean commodityOrderCountVO) {
        this.commodityOrderCountVO = commodityOrderCountVO;
    }

    public ServiceOrderCountVOBean getServiceOrderCountVO() {
        return serviceOrderCountVO;
    }

    public void setServiceOrderCountVO(ServiceOrderCountVOBean serviceOrderCountVO) {
        this.serviceOrderCountVO = serviceOrderCountVO;
    }

    /**
     * The sample lists four counts, but only obligationsCount has a field; paymentCount,
     * receiptCount and evaluateCount are not kept.
     */
    public static class CommodityOrderCountVOBean {
        /**
         * obligationsCount : 0
         * paymentCount : 0
         * receiptCount : 0
         * evaluateCount : 0
         */

        private String obligationsCount;

        /**
         * The count is returned as text such as "0", so a caller that needs a number has to parse
         * it and handle null.
         */
        public String getObligationsCount() {
            return obligationsCount;
        }

        public void setObligationsCount(String obligationsCount) {
            this.obligationsCount = obligationsCount;
        }
    }

    /**
     * Only receiveOrderCount out of the three listed counts is stored; serviceCount and
     * followDoorCount are dropped.
     */
    public static class ServiceOrderCountVOBean {
        /**
         * receiveOrderCount : 1
         * serviceCount : 0
         * followDoorCount : 0
         */

        private String receiveOrderCount;

        /**
         * Returned as text such as "1", and null when the key was absent.
         */
        public String getReceiveOrderCount() {
            return receiveOrderCount;
        }

        public void setReceiveOrderCount(String receiveOrderCount) {
            this.receiveOrderCount = receiveOrderCount;
        }
    }
}
