/*
 * Holds one page of health records and a flag telling whether another page follows. Each row
 * carries a record id, the sub-order it belongs to, the person's name, sex and age, a certificate
 * number, two phone fields, a remark, a creation time and an automaticManual value. Every field is
 * text except sex.
 */
package com.eltadex.nurse.bean;

import java.util.List;

/**
 * 健康档案
 */
public class JiankangDanganBean {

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
     * sex is the only int and reads 0 until set; every other field reads null until set. mobile
     * and phone are separate fields, so a row can carry both, either or neither.
     */
    public static class ListBean {

        private String id;
        private String orderSonId;
        private String cname;
        private int sex;
        private String age;
        /**
         * Held as plain text and passed out unchanged by its getter, with no format check.
         */
        private String certNo;
        private String mobile;
        private String phone;
        private String remark;
        private String createTime;
        /**
         * This is a string, not a flag, so compare it as text rather than as a number.
         */
        private String automaticManual;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public String getCertNo() {
            return certNo;
        }

        public void setCertNo(String certNo) {
            this.certNo = certNo;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getAutomaticManual() {
            return automaticManual;
        }

        public void setAutomaticManual(String automaticManual) {
            this.automaticManual = automaticManual;
        }
    }
}
