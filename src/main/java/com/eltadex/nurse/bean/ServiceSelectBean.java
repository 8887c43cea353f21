/*
 * Gson-mapped model of a product list: a top-level record with a code string, a count and a list
 * of ServiceProductListBean entries. Each entry is a flat set of product attributes plus a select
 * flag. Gson fills fields by reflection, matching keys to field names under its default naming
 * policy except where @SerializedName overrides. The getters and setters only copy values, without
 * checks. Keys missing from the JSON leave fields at Java defaults: null for strings and lists, 0
 * for ints, false for booleans.
 */
package com.eltadex.nurse.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServiceSelectBean {

    /**
     * Held as one String, not a List; this class never splits it into separate codes.
     */
    private String productCodeList;
    /**
     * No check ties this to the size of serviceProductList; the bean stores whatever value it is
     * given.
     */
    private int maxCount;
    /**
     * Null when the key is absent, so code iterating the returned list must allow for that.
     */
    private List<ServiceProductListBean> serviceProductList;

    public String getProductCodeList() {
        return productCodeList;
    }

    public void setProductCodeList(String productCodeList) {
        this.productCodeList = productCodeList;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public List<ServiceProductListBean> getServiceProductList() {
        return serviceProductList;
    }

    public void setServiceProductList(List<ServiceProductListBean> serviceProductList) {
        this.serviceProductList = serviceProductList;
    }

    /**
     * One product entry. Most coded attributes appear twice, as an int and as a matching String
     * ending in Desc. The pairs are set independently, so changing one leaves the other stale
     * unless both setters are called.
     */
    public static class ServiceProductListBean {

        /**
         * This is separate from caseFlagSpaced, which reads the spaced key. A payload carrying
         * only the spaced key leaves this field at 0.
         */
        private int caseFlag;
        private String caseFlagDesc;
        private String casusId;
        private String classifyId;
        private String classifyName;
        /**
         * Kept as raw text; nothing here parses it into a date or time.
         */
        private String createTime;
        /**
         * These are plain int codes with no named constants here. An absent key leaves them at 0,
         * which cannot be told apart from an explicit 0.
         */
        private int deleteFlag;
        private int faceObject;
        private String faceObjectDesc;
        /**
         * String identifier; entries are not de-duplicated by it, so a list may hold repeated ids.
         */
        private String id;
        /**
         * A String rather than a number, so any arithmetic needs parsing first; the bean does no
         * formatting or rounding.
         */
        private String productAmount;
        private String productCode;
        private String productContent;
        private String productDescribe;
        private int productForm;
        private String productFormDesc;
        private int productInterval;
        private String productName;
        private String productNote;
        private int productScope;
        private int productType;
        private String productTypeDesc;
        private int serviceNumber;
        private String serviceStrongPrompt;
        private int status;
        /**
         * Starts false for each deserialized entry unless the JSON carries a select key. setSelect
         * changes only this entry, so keeping a single selection across the list is up to the code
         * that calls it.
         */
        private boolean select;

        public String getHeadPictureUrl() {
            return headPictureUrl;
        }

        public void setHeadPictureUrl(String headPictureUrl) {
            this.headPictureUrl = headPictureUrl;
        }

        private String headPictureUrl;

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public int getCaseFlag() {
            return caseFlag;
        }

        public void setCaseFlag(int caseFlag) {
            this.caseFlag = caseFlag;
        }

        public String getCaseFlagDesc() {
            return caseFlagDesc;
        }

        public void setCaseFlagDesc(String caseFlagDesc) {
            this.caseFlagDesc = caseFlagDesc;
        }

        public String getCasusId() {
            return casusId;
        }

        public void setCasusId(String casusId) {
            this.casusId = casusId;
        }

        public String getClassifyId() {
            return classifyId;
        }

        public void setClassifyId(String classifyId) {
            this.classifyId = classifyId;
        }

        public String getClassifyName() {
            return classifyName;
        }

        public void setClassifyName(String classifyName) {
            this.classifyName = classifyName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getDeleteFlag() {
            return deleteFlag;
        }

        public void setDeleteFlag(int deleteFlag) {
            this.deleteFlag = deleteFlag;
        }

        public int getFaceObject() {
            return faceObject;
        }

        public void setFaceObject(int faceObject) {
            this.faceObject = faceObject;
        }

        public String getFaceObjectDesc() {
            return faceObjectDesc;
        }

        public void setFaceObjectDesc(String faceObjectDesc) {
            this.faceObjectDesc = faceObjectDesc;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getProductAmount() {
            return productAmount;
        }

        public void setProductAmount(String productAmount) {
            this.productAmount = productAmount;
        }

        public String getProductCode() {
            return productCode;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public String getProductContent() {
            return productContent;
        }

        public void setProductContent(String productContent) {
            this.productContent = productContent;
        }

        public String getProductDescribe() {
            return productDescribe;
        }

        public void setProductDescribe(String productDescribe) {
            this.productDescribe = productDescribe;
        }

        public int getProductForm() {
            return productForm;
        }

        public void setProductForm(int productForm) {
            this.productForm = productForm;
        }

        public String getProductFormDesc() {
            return productFormDesc;
        }

        public void setProductFormDesc(String productFormDesc) {
            this.productFormDesc = productFormDesc;
        }

        public int getProductInterval() {
            return productInterval;
        }

        public void setProductInterval(int productInterval) {
            this.productInterval = productInterval;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getProductNote() {
            return productNote;
        }

        public void setProductNote(String productNote) {
            this.productNote = productNote;
        }

        public int getProductScope() {
            return productScope;
        }

        public void setProductScope(int productScope) {
            this.productScope = productScope;
        }

        public int getProductType() {
            return productType;
        }

        public void setProductType(int productType) {
            this.productType = productType;
        }

        public String getProductTypeDesc() {
            return productTypeDesc;
        }

        public void setProductTypeDesc(String productTypeDesc) {
            this.productTypeDesc = productTypeDesc;
        }

        public int getServiceNumber() {
            return serviceNumber;
        }

        public void setServiceNumber(int serviceNumber) {
            this.serviceNumber = serviceNumber;
        }

        public String getServiceStrongPrompt() {
            return serviceStrongPrompt;
        }

        public void setServiceStrongPrompt(String serviceStrongPrompt) {
            this.serviceStrongPrompt = serviceStrongPrompt;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }


        public int getUseFlag() {
            return useFlag;
        }

        public void setUseFlag(int useFlag) {
            this.useFlag = useFlag;
        }

        public String getUseFlagDesc() {
            return useFlagDesc;
        }

        public void setUseFlagDesc(String useFlagDesc) {
            this.useFlagDesc = useFlagDesc;
        }

        /**
         * useFlag and useFlagDesc follow the same int-plus-Desc pattern as caseFlag, again with no
         * link between the two setters.
         */
        private int useFlag;

        private String useFlagDesc;
        // JSON key with an embedded space, mapped separately from caseFlag
        @SerializedName("c aseFlag")
        private int caseFlagSpaced;

        /**
         * Gson reads and writes the field directly, so these accessor names have no bearing on the
         * spaced-key mapping. Renaming them affects only the code that calls them.
         */
        public int get_$CAseFlag148() {
            return caseFlagSpaced;
        }

        public void set_$CAseFlag148(int caseFlagSpaced) {
            this.caseFlagSpaced = caseFlagSpaced;
        }

        /**
         * Three plain String values, stored without validation and null whenever their keys are
         * missing.
         */
        private String informedAgreement;
        private String nursingRecordsTemplateId;
        private String returnTemplateId;

        public String getInformedAgreement() {
            return informedAgreement;
        }

        public void setInformedAgreement(String informedAgreement) {
            this.informedAgreement = informedAgreement;
        }

        public String getNursingRecordsTemplateId() {
            return nursingRecordsTemplateId;
        }

        public void setNursingRecordsTemplateId(String nursingRecordsTemplateId) {
            this.nursingRecordsTemplateId = nursingRecordsTemplateId;
        }

        public String getReturnTemplateId() {
            return returnTemplateId;
        }

        public void setReturnTemplateId(String returnTemplateId) {
            this.returnTemplateId = returnTemplateId;
        }
    }
}
