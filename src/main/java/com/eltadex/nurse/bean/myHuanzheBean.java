/*
 * Holds one page of patient entries with a hasNextPage marker. Each ListBean entry holds a
 * patient's id, name, picture address, sex, age, phone and remark, plus a nurse phone and a flag.
 * All accessors only store and return values.
 */
package com.eltadex.nurse.bean;

import java.util.List;

/**
 * 我的患者
 */
public class myHuanzheBean {

    private List<ListBean> list;
    /**
     * hasNextPage is a primitive boolean, so when it is never set it stays false, which reads as
     * no further page.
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

        private String id;
        private String patientName;
        private String patientHeadUrl;
        /**
         * patientSex and patientAge are ints with no range check; when unset they read 0, which
         * can't be told apart from a stored 0.
         */
        private int patientSex;
        private int patientAge;
        /**
         * patientPhone and nursePhone are separate strings kept as given, and no format check is
         * made on either.
         */
        private String patientPhone;
        private String patientRemark;
        private String nursePhone;
        /**
         * dndFlag is an int flag that is 0 when never set; this class gives its values no meaning.
         */
        private int dndFlag;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPatientName() {
            return patientName;
        }

        public void setPatientName(String patientName) {
            this.patientName = patientName;
        }

        public String getPatientHeadUrl() {
            return patientHeadUrl;
        }

        public void setPatientHeadUrl(String patientHeadUrl) {
            this.patientHeadUrl = patientHeadUrl;
        }

        public int getPatientSex() {
            return patientSex;
        }

        public void setPatientSex(int patientSex) {
            this.patientSex = patientSex;
        }

        public int getPatientAge() {
            return patientAge;
        }

        public void setPatientAge(int patientAge) {
            this.patientAge = patientAge;
        }

        public String getPatientPhone() {
            return patientPhone;
        }

        public void setPatientPhone(String patientPhone) {
            this.patientPhone = patientPhone;
        }

        public String getPatientRemark() {
            return patientRemark;
        }

        public void setPatientRemark(String patientRemark) {
            this.patientRemark = patientRemark;
        }

        public String getNursePhone() {
            return nursePhone;
        }

        public void setNursePhone(String nursePhone) {
            this.nursePhone = nursePhone;
        }

        public int getDndFlag() {
            return dndFlag;
        }

        public void setDndFlag(int dndFlag) {
            this.dndFlag = dndFlag;
        }
    }
}
