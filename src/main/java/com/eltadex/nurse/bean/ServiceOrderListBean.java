/*
 * Holds one page of service orders and a flag for whether a further page follows. Each order row
 * carries ids, a status, product and service-form text, the service time and address, an earnings
 * amount and coordinates. It also has a circle size, a start-go boolean, six int flags, and a
 * nested object of six have-fields. The classes compute nothing and check no value; they only
 * store and return what they are given.
 */
package com.eltadex.nurse.bean;

import java.util.List;

/**
 * 我的服务订单
 */
public class ServiceOrderListBean {

    /**
     * Stored and returned as the same reference; null until set, while hasNextPage reads false
     * until set.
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
     * One order. Until set, the ints read 0, canNurseStartGo reads false and orderRecordHaveVO
     * reads null. So a row filled only in part looks like one whose flags are all off and that has
     * no record object.
     */
    public static class ListBean {

        /**
         * orderId and orderSonId are separate strings. Nothing here makes either unique or ties
         * one to the other.
         */
        private String orderId;
        private String orderSonId;
        private String productId;
        /**
         * status is a plain int, and no description field accompanies it in this row.
         */
        private int status;
        private String productImg;
        private String productSpecsName;
        /**
         * orderServiceForm and orderServiceFormDesc are both strings set independently, so setting
         * one does not update the other.
         */
        private String orderServiceForm;
        private String orderServiceFormDesc;
        /**
         * serviceTimeBetween and callOrderServiceTimeStr are text, kept in whatever format they
         * were set with; no parsing happens here.
         */
        private String serviceTimeBetween;
        private String callOrderServiceTimeStr;
        private String serviceAddressPlus;
        /**
         * conditionRemark is free text stored unchanged, and it reads null until set.
         */
        private String conditionRemark;
        /**
         * earnAmount is text, so it needs parsing before arithmetic. Joined as strings, "12.5"
         * plus "7.5" gives "12.57.5" instead of 20.0.
         */
        private String earnAmount;
        /**
         * Latitude and longitude are strings. Turning them into numbers with Double.parseDouble
         * throws NumberFormatException on text that is not a number, and NullPointerException on
         * null.
         */
        private String latitude;
        private String longitude;
        /**
         * An int with no unit or range enforced by this class.
         */
        private int positionCircleSize;
        /**
         * The only boolean among the order fields; its getter follows the isX form, so it is read
         * with isCanNurseStartGo.
         */
        private boolean canNurseStartGo;
        /**
         * This flag and the five after it are plain ints stored as given; this class limits none
         * of them to 0 or 1.
         */
        private int faceFlag;
        private int needInformed;
        private int needNurseCallVisit;
        private int needNursingRecords;
        private int needRecordFlag;
        private int testTubeFlag;
        /**
         * Null until set, so check it for null before asking for any of its have-fields.
         */
        private OrderRecordHaveVOBean orderRecordHaveVO;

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

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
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

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public int getPositionCircleSize() {
            return positionCircleSize;
        }

        public void setPositionCircleSize(int positionCircleSize) {
            this.positionCircleSize = positionCircleSize;
        }

        public boolean isCanNurseStartGo() {
            return canNurseStartGo;
        }

        public void setCanNurseStartGo(boolean canNurseStartGo) {
            this.canNurseStartGo = canNurseStartGo;
        }

        public int getFaceFlag() {
            return faceFlag;
        }

        public void setFaceFlag(int faceFlag) {
            this.faceFlag = faceFlag;
        }

        public int getNeedInformed() {
            return needInformed;
        }

        public void setNeedInformed(int needInformed) {
            this.needInformed = needInformed;
        }

        public int getNeedNurseCallVisit() {
            return needNurseCallVisit;
        }

        public void setNeedNurseCallVisit(int needNurseCallVisit) {
            this.needNurseCallVisit = needNurseCallVisit;
        }

        public int getNeedNursingRecords() {
            return needNursingRecords;
        }

        public void setNeedNursingRecords(int needNursingRecords) {
            this.needNursingRecords = needNursingRecords;
        }

        public int getNeedRecordFlag() {
            return needRecordFlag;
        }

        public void setNeedRecordFlag(int needRecordFlag) {
            this.needRecordFlag = needRecordFlag;
        }

        public int getTestTubeFlag() {
            return testTubeFlag;
        }

        public void setTestTubeFlag(int testTubeFlag) {
            this.testTubeFlag = testTubeFlag;
        }

        /**
         * Returns the same nested object that was stored, not a copy, so changing its fields
         * through this reference changes the row.
         */
        public OrderRecordHaveVOBean getOrderRecordHaveVO() {
            return orderRecordHaveVO;
        }

        public void setOrderRecordHaveVO(OrderRecordHaveVOBean orderRecordHaveVO) {
            this.orderRecordHaveVO = orderRecordHaveVO;
        }

        /**
         * Six int fields, each reading 0 until set. Nothing in this class relates them to the
         * order's need flags above; each is set and read on its own.
         */
        public static class OrderRecordHaveVOBean {

            /**
             * Like the order flags, each field is a plain int stored without a range check, so
             * values other than 0 and 1 pass through unchanged.
             */
            private int haveFaceIdentify;
            private int haveVoted;
            private int haveVoiceRecord;
            private int haveNurseRecord;
            private int haveSignAgreement;
            private int haveReturnVisitRecord;

            public int getHaveFaceIdentify() {
                return haveFaceIdentify;
            }

            public void setHaveFaceIdentify(int haveFaceIdentify) {
                this.haveFaceIdentify = haveFaceIdentify;
            }

            public int getHaveVoted() {
                return haveVoted;
            }

            public void setHaveVoted(int haveVoted) {
                this.haveVoted = haveVoted;
            }

            public int getHaveVoiceRecord() {
                return haveVoiceRecord;
            }

            public void setHaveVoiceRecord(int haveVoiceRecord) {
                this.haveVoiceRecord = haveVoiceRecord;
            }

            public int getHaveNurseRecord() {
                return haveNurseRecord;
            }

            public void setHaveNurseRecord(int haveNurseRecord) {
                this.haveNurseRecord = haveNurseRecord;
            }

            public int getHaveSignAgreement() {
                return haveSignAgreement;
            }

            public void setHaveSignAgreement(int haveSignAgreement) {
                this.haveSignAgreement = haveSignAgreement;
            }

            public int getHaveReturnVisitRecord() {
                return haveReturnVisitRecord;
            }

            public void setHaveReturnVisitRecord(int haveReturnVisitRecord) {
                this.haveReturnVisitRecord = haveReturnVisitRecord;
            }
        }
    }
}
