/*
 * Returns the outcome of placing an order as four optional payment payloads: WeChatApp, AliApp, Qr
 * and AccountBalance. Each payload is its own nested class with no common parent, and each repeats
 * orderId and orderNo. Code that needs the order number must first find which getter returned a
 * non-null payload. All four start as null, and nothing in the class stops more than one being
 * set.
 */
package com.eltadex.nurse.bean;

/**
 * 下单结果，按支付方式只有一个不为空
 */
public class BeanpayResult {

    /**
     * Fields are capitalized like the type names they hold, and the getters and setters keep that
     * spelling after the get/set prefix.
     */
    private PayOrderWeChatAppBean PayOrderWeChatApp;
    private PayOrderAliAppBean PayOrderAliApp;
    private PayOrderQrBean PayOrderQr;
    private PayOrderAccountBalanceBean PayOrderAccountBalance;

    public PayOrderWeChatAppBean getPayOrderWeChatApp() {
        return PayOrderWeChatApp;
    }

    public void setPayOrderWeChatApp(PayOrderWeChatAppBean PayOrderWeChatApp) {
        // this. is required here because the parameter has the same name as the field. Without it,
        // the assignment would write the parameter back to itself and the field would stay null;
        // the same holds in every setter of this class.
        this.PayOrderWeChatApp = PayOrderWeChatApp;
    }

    public PayOrderAliAppBean getPayOrderAliApp() {
        return PayOrderAliApp;
    }

    public void setPayOrderAliApp(PayOrderAliAppBean PayOrderAliApp) {
        this.PayOrderAliApp = PayOrderAliApp;
    }

    public PayOrderQrBean getPayOrderQr() {
        return PayOrderQr;
    }

    public void setPayOrderQr(PayOrderQrBean PayOrderQr) {
        this.PayOrderQr = PayOrderQr;
    }

    public PayOrderAccountBalanceBean getPayOrderAccountBalance() {
        return PayOrderAccountBalance;
    }

    public void setPayOrderAccountBalance(PayOrderAccountBalanceBean PayOrderAccountBalance) {
        this.PayOrderAccountBalance = PayOrderAccountBalance;
    }

    public static class PayOrderWeChatAppBean {

        /**
         * orderId and orderNo appear in all four payload classes, so either one can be read
         * whichever way was used, once the non-null payload has been found.
         */
        private String orderId;
        private String orderNo;
        private String appId;
        private String partnerId;
        private String prepayId;
        private String packageValue;
        private String nonceStr;
        /**
         * timeStamp is a String, not a number, so any numeric use needs parsing.
         */
        private String timeStamp;
        /**
         * All these values arrive already formed; this class holds them and computes or verifies
         * nothing.
         */
        private String paySign;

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

        public String getAppId() {
            return appId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public String getPartnerId() {
            return partnerId;
        }

        public void setPartnerId(String partnerId) {
            this.partnerId = partnerId;
        }

        public String getPrepayId() {
            return prepayId;
        }

        public void setPrepayId(String prepayId) {
            this.prepayId = prepayId;
        }

        public String getPackageValue() {
            return packageValue;
        }

        public void setPackageValue(String packageValue) {
            this.packageValue = packageValue;
        }

        public String getNonceStr() {
            return nonceStr;
        }

        public void setNonceStr(String nonceStr) {
            this.nonceStr = nonceStr;
        }

        public String getTimeStamp() {
            return timeStamp;
        }

        public void setTimeStamp(String timeStamp) {
            this.timeStamp = timeStamp;
        }

        public String getPaySign() {
            return paySign;
        }

        public void setPaySign(String paySign) {
            this.paySign = paySign;
        }
    }

    public static class PayOrderAliAppBean {

        private String orderId;
        private String orderNo;
        /**
         * body is an opaque String that this class neither parses nor checks.
         */
        private String body;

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

        public String getBody() {
            return body;
        }

        public void setBody(String body) {
            this.body = body;
        }
    }

    public static class PayOrderQrBean {

        private String orderId;
        private String orderNo;
        /**
         * dateQrCode and typeDesc are Strings carried as they arrive; nothing here renders or
         * decodes them.
         */
        private String dateQrCode;
        private String typeDesc;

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

        public String getDateQrCode() {
            return dateQrCode;
        }

        public void setDateQrCode(String dateQrCode) {
            this.dateQrCode = dateQrCode;
        }

        public String getTypeDesc() {
            return typeDesc;
        }

        public void setTypeDesc(String typeDesc) {
            this.typeDesc = typeDesc;
        }
    }

    /**
     * Carries only the order identifiers, with no further payment data beside them.
     */
    public static class PayOrderAccountBalanceBean {

        private String orderId;
        private String orderNo;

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
    }
}
