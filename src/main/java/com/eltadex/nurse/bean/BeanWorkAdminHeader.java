/*
 * Groups two amount strings with two sets of order counts, one for received orders and one for
 * sent orders, each held in its own nested type. The outer getters return the nested objects
 * themselves, which stay null until set, so reading any count needs a null check on the nested
 * object first.
 */
package com.eltadex.nurse.bean;

/**
 * 工作台管理员
 */
public class BeanWorkAdminHeader {
    public String getAccruedAmount() {
        return accruedAmount;
    }

    public void setAccruedAmount(String accruedAmount) {
        this.accruedAmount = accruedAmount;
    }

    public String getAwaitAmount() {
        return awaitAmount;
    }

    public void setAwaitAmount(String awaitAmount) {
        this.awaitAmount = awaitAmount;
    }

    /**
     * Both amounts are kept as text exactly as set, and no numeric parsing happens in this class.
     */
    private String accruedAmount;
    private String awaitAmount;

    private ReceiveOrderCountBean receiveOrderCount;
    private SendOrderCountBean sendOrderCount;

    public ReceiveOrderCountBean getReceiveOrderCount() {
        return receiveOrderCount;
    }

    public void setReceiveOrderCount(ReceiveOrderCountBean receiveOrderCount) {
        this.receiveOrderCount = receiveOrderCount;
    }

    public SendOrderCountBean getSendOrderCount() {
        return sendOrderCount;
    }

    public void setSendOrderCount(SendOrderCountBean sendOrderCount) {
        this.sendOrderCount = sendOrderCount;
    }

    /**
     * Four int counts with no relation enforced between them; orderCount is not computed from the
     * finished, unfinished and cancelled counts, so finished 5, unfinished 3 and cancelled 1 may
     * sit beside any orderCount that was set.
     */
    public static class ReceiveOrderCountBean {
        private int cancelOrderCount;

        public int getCancelOrderCount() {
            return cancelOrderCount;
        }

        public void setCancelOrderCount(int cancelOrderCount) {
            this.cancelOrderCount = cancelOrderCount;
        }

        public int getFinishOrderCount() {
            return finishOrderCount;
        }

        public void setFinishOrderCount(int finishOrderCount) {
            this.finishOrderCount = finishOrderCount;
        }

        public int getOrderCount() {
            return orderCount;
        }

        public void setOrderCount(int orderCount) {
            this.orderCount = orderCount;
        }

        public int getUnFinishOrderCount() {
            return unFinishOrderCount;
        }

        public void setUnFinishOrderCount(int unFinishOrderCount) {
            this.unFinishOrderCount = unFinishOrderCount;
        }

        private int finishOrderCount;
        private int orderCount;
        private int unFinishOrderCount;
    }
    /**
     * Holds the same four counts as ReceiveOrderCountBean but is a separate type, so a value of
     * one cannot be passed where the other is expected without copying; each count defaults to 0
     * when never set.
     */
    public static class SendOrderCountBean {
        private int cancelOrderCount;

        public int getCancelOrderCount() {
            return cancelOrderCount;
        }

        public void setCancelOrderCount(int cancelOrderCount) {
            this.cancelOrderCount = cancelOrderCount;
        }

        public int getFinishOrderCount() {
            return finishOrderCount;
        }

        public void setFinishOrderCount(int finishOrderCount) {
            this.finishOrderCount = finishOrderCount;
        }

        public int getOrderCount() {
            return orderCount;
        }

        public void setOrderCount(int orderCount) {
            this.orderCount = orderCount;
        }

        public int getUnFinishOrderCount() {
            return unFinishOrderCount;
        }

        public void setUnFinishOrderCount(int unFinishOrderCount) {
            this.unFinishOrderCount = unFinishOrderCount;
        }

        private int finishOrderCount;
        private int orderCount;
        private int unFinishOrderCount;
    }
}
