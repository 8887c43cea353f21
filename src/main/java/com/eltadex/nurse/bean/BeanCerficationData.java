/*
 * Groups certificates under one category: an integer type, its description text and the
 * certificates in that category. Each certificate carries an id, a name and two integer audit
 * fields. These values pass through unchanged, with no checks or defaults beyond Java's zero and
 * null.
 */
package com.eltadex.nurse.bean;

import java.util.List;

/**
 * 证书分类及该分类下的证书
 */
public class BeanCerficationData {

    /**
     * Integer category key; 0 when not set.
     */
    private int certificateType;
    private String certificateTypeDesc;
    /**
     * Stored as given; null if never set.
     */
    private List<ListUserNurseCertificateAppVOBean> listUserNurseCertificateAppVO;

    public int getCertificateType() {
        return certificateType;
    }

    public void setCertificateType(int certificateType) {
        this.certificateType = certificateType;
    }

    public String getCertificateTypeDesc() {
        return certificateTypeDesc;
    }

    public void setCertificateTypeDesc(String certificateTypeDesc) {
        this.certificateTypeDesc = certificateTypeDesc;
    }

    public List<ListUserNurseCertificateAppVOBean> getListUserNurseCertificateAppVO() {
        return listUserNurseCertificateAppVO;
    }

    public void setListUserNurseCertificateAppVO(List<ListUserNurseCertificateAppVOBean> listUserNurseCertificateAppVO) {
        this.listUserNurseCertificateAppVO = listUserNurseCertificateAppVO;
    }

    /**
     * One certificate within the category.
     */
    public static class ListUserNurseCertificateAppVOBean {

        private String id;
        private String certificateName;
        /**
         * Kept as a raw int; this class gives the numbers no meaning.
         */
        private int auditStatus;
        private int auditType;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCertificateName() {
            return certificateName;
        }

        public void setCertificateName(String certificateName) {
            this.certificateName = certificateName;
        }

        public int getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(int auditStatus) {
            this.auditStatus = auditStatus;
        }

        public int getAuditType() {
            return auditType;
        }

        public void setAuditType(int auditType) {
            this.auditType = auditType;
        }
    }
}
