/*
 * Holds the lists that make up service index data, with one nested static class per element shape.
 * ServiceIndexPlus carries the same five list fields and createFlag. It also reuses the nested
 * types ServiveCasusVOListBean, ServiceProductVOListBean and RotationPictureBean, so a list
 * fetched into this bean can be passed to a ServiceIndexPlus setter without conversion. Nothing
 * here validates or copies: setters store the caller's references and getters return them, so
 * changes to a returned list show up in every holder of that same list.
 */
package com.eltadex.nurse.bean;

import java.util.List;

public class ServiceindexListBean {

    /**
     * ServiceIndexPlus uses the same spelling for its field and accessors; keep both classes in
     * step when renaming.
     */
    private List<ServiveCasusVOListBean> serviveCasusVOList;

    /**
     * ServiceIndexPlus.getItemType checks its copy of this list second, after rotationPicture;
     * here it is only stored.
     */
    private List<ServiceProductVOListBean> serviceProductVOList;

    /**
     * Both course lists use the shared ListCourseBean type, not the nested course classes below,
     * so data placed here has ListCourseBean's shape.
     */
    private List<ListCourseBean> otherCourseVOList;

    /**
     * When copied into ServiceIndexPlus, this list maps to view type 2. otherCourseVOList has no
     * type of its own there and falls to 4 unless another field decides.
     */
    private List<ListCourseBean> serviceCourseVOList;

    /**
     * This is a list of RotationPictureBean objects, while each RotationPictureBean has its own
     * String field also called rotationPicture. The two levels hold different types despite the
     * shared name.
     */
    private List<RotationPictureBean> rotationPicture;
    /**
     * An int passed along unchanged. ServiceIndexPlus keeps a field of the same name, and neither
     * class reads it to choose anything.
     */
    private int createFlag;

    public int getCreateFlag() {
        return createFlag;
    }

    public void setCreateFlag(int createFlag) {
        this.createFlag = createFlag;
    }

    public List<ListCourseBean> getOtherCourseVOList() {
        return otherCourseVOList;
    }

    public void setOtherCourseVOList(List<ListCourseBean> otherCourseVOList) {
        this.otherCourseVOList = otherCourseVOList;
    }

    public List<RotationPictureBean> getRotationPicture() {
        return rotationPicture;
    }

    public void setRotationPicture(List<RotationPictureBean> rotationPicture) {
        this.rotationPicture = rotationPicture;
    }

    public List<ListCourseBean> getServiceCourseVOList() {
        return serviceCourseVOList;
    }

    public void setServiceCourseVOList(List<ListCourseBean> serviceCourseVOList) {
        this.serviceCourseVOList = serviceCourseVOList;
    }

    public List<ServiceProductVOListBean> getServiceProductVOList() {
        return serviceProductVOList;
    }

    public void setServiceProductVOList(List<ServiceProductVOListBean> serviceProductVOList) {
        this.serviceProductVOList = serviceProductVOList;
    }

    public List<ServiveCasusVOListBean> getServiveCasusVOList() {
        return serviveCasusVOList;
    }

    public void setServiveCasusVOList(List<ServiveCasusVOListBean> serviveCasusVOList) {
        this.serviveCasusVOList = serviveCasusVOList;
    }

    /**
     * Element of serviveCasusVOList: descriptive text, an image string and two identifiers, all
     * Strings stored as given.
     */
    public static class ServiveCasusVOListBean {

        private String casusDescription;
        private String casusImage;
        private String casusName;
        private String casusTagName;
        private String id;
        /**
         * Points to a product by id as a String. No lookup against serviceProductVOList happens
         * here, so an id with no matching product is kept as is.
         */
        private String productId;

        public String getCasusDescription() {
            return casusDescription;
        }

        public void setCasusDescription(String casusDescription) {
            this.casusDescription = casusDescription;
        }

        public String getCasusImage() {
            return casusImage;
        }

        public void setCasusImage(String casusImage) {
            this.casusImage = casusImage;
        }

        public String getCasusName() {
            return casusName;
        }

        public void setCasusName(String casusName) {
            this.casusName = casusName;
        }

        public String getCasusTagName() {
            return casusTagName;
        }

        public void setCasusTagName(String casusTagName) {
            this.casusTagName = casusTagName;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }
    }

    /**
     * Element of serviceProductVOList. In ServiceIndexPlus, a list of this type accepted by
     * ZzTool.isNoNull gives view type 1 when rotationPicture is not accepted.
     */
    public static class ServiceProductVOListBean {
        /**
         * productId and productCode are separate Strings with no check that they agree.
         */
        private String productId;
        private String productCode;
        private String productDescription;
        private String productImage;
        private String productName;

        public String getProductCode() {
            return productCode;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public String getProductDescription() {
            return productDescription;
        }

        public void setProductDescription(String productDescription) {
            this.productDescription = productDescription;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getProductImage() {
            return productImage;
        }

        public void setProductImage(String productImage) {
            this.productImage = productImage;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }
    }

    /**
     * Course entry with pricing and counts. Here timeLimitFreeFlag is an int paired with a Desc
     * string. ServiceCourseVOListBean stores the same-named value as a String with no Desc, so
     * values cannot move between the two without conversion.
     */
    public static class OtherCourseVOListBean {
        private int assistType;
        private String courseCoverUrl;
        private int courseType;
        /**
         * This discount pair exists only in this class, not in ServiceCourseVOListBean.
         */
        private int discountType;
        private String discountTypeDesc;
        /**
         * Each price comes in two forms, an int and a double with the CNY suffix. The class never
         * derives one from the other, so setting sellPrice alone leaves sellPriceCNY at its old
         * value.
         */
        private int finalPrice;
        private double finalPriceCNY;
        /**
         * String id with no uniqueness check.
         */
        private String id;
        private int knowledgeCount;
        /**
         * A String, while knowledgeCount and testPaperCount are ints, so comparing or summing it
         * needs parsing.
         */
        private String learnCount;
        private String name;
        private int sellPrice;
        private double sellPriceCNY;
        private int sellType;
        private String sellTypeDesc;
        private int testPaperCount;
        /**
         * An absent value and an explicit 0 both read back as 0.
         */
        private int timeLimitFreeFlag;
        private String timeLimitFreeFlagDesc;

        public int getAssistType() {
            return assistType;
        }

        public void setAssistType(int assistType) {
            this.assistType = assistType;
        }

        public String getCourseCoverUrl() {
            return courseCoverUrl;
        }

        public void setCourseCoverUrl(String courseCoverUrl) {
            this.courseCoverUrl = courseCoverUrl;
        }

        public int getCourseType() {
            return courseType;
        }

        public void setCourseType(int courseType) {
            this.courseType = courseType;
        }

        public int getDiscountType() {
            return discountType;
        }

        public void setDiscountType(int discountType) {
            this.discountType = discountType;
        }

        public String getDiscountTypeDesc() {
            return discountTypeDesc;
        }

        public void setDiscountTypeDesc(String discountTypeDesc) {
            this.discountTypeDesc = discountTypeDesc;
        }

        public int getFinalPrice() {
            return finalPrice;
        }

        public void setFinalPrice(int finalPrice) {
            this.finalPrice = finalPrice;
        }

        public double getFinalPriceCNY() {
            return finalPriceCNY;
        }

        public void setFinalPriceCNY(double finalPriceCNY) {
            this.finalPriceCNY = finalPriceCNY;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getKnowledgeCount() {
            return knowledgeCount;
        }

        public void setKnowledgeCount(int knowledgeCount) {
            this.knowledgeCount = knowledgeCount;
        }

        public String getLearnCount() {
            return learnCount;
        }

        public void setLearnCount(String learnCount) {
            this.learnCount = learnCount;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getSellPrice() {
            return sellPrice;
        }

        public void setSellPrice(int sellPrice) {
            this.sellPrice = sellPrice;
        }

        public double getSellPriceCNY() {
            return sellPriceCNY;
        }

        public void setSellPriceCNY(double sellPriceCNY) {
            this.sellPriceCNY = sellPriceCNY;
        }

        public int getSellType() {
            return sellType;
        }

        public void setSellType(int sellType) {
            this.sellType = sellType;
        }

        public String getSellTypeDesc() {
            return sellTypeDesc;
        }

        public void setSellTypeDesc(String sellTypeDesc) {
            this.sellTypeDesc = sellTypeDesc;
        }

        public int getTestPaperCount() {
            return testPaperCount;
        }

        public void setTestPaperCount(int testPaperCount) {
            this.testPaperCount = testPaperCount;
        }

        public int getTimeLimitFreeFlag() {
            return timeLimitFreeFlag;
        }

        public void setTimeLimitFreeFlag(int timeLimitFreeFlag) {
            this.timeLimitFreeFlag = timeLimitFreeFlag;
        }

        public String getTimeLimitFreeFlagDesc() {
            return timeLimitFreeFlagDesc;
        }

        public void setTimeLimitFreeFlagDesc(String timeLimitFreeFlagDesc) {
            this.timeLimitFreeFlagDesc = timeLimitFreeFlagDesc;
        }
    }

    /**
     * Same course fields as OtherCourseVOListBean, minus the discount pair and
     * timeLimitFreeFlagDesc. Copying between the two is field by field, and timeLimitFreeFlag
     * needs an int-to-String conversion.
     */
    public static class ServiceCourseVOListBean {
        private int assistType;
        private String courseCoverUrl;
        private int courseType;
        /**
         * Same two-form pricing as OtherCourseVOListBean, again with no conversion between the int
         * and double values.
         */
        private int finalPrice;
        private double finalPriceCNY;
        private String id;
        private int knowledgeCount;
        private String learnCount;
        private String name;
        private int sellPrice;
        private double sellPriceCNY;
        private int sellType;
        private String sellTypeDesc;
        private int testPaperCount;

        /**
         * Returns the String form, or null when never set. Code expecting the int used by
         * OtherCourseVOListBean must parse it.
         */
        public String getTimeLimitFreeFlag() {
            return timeLimitFreeFlag;
        }

        public void setTimeLimitFreeFlag(String timeLimitFreeFlag) {
            this.timeLimitFreeFlag = timeLimitFreeFlag;
        }

        /**
         * Declared after its accessors and typed String, so a numeric value must be converted
         * before it is stored.
         */
        private String timeLimitFreeFlag;

        public int getAssistType() {
            return assistType;
        }

        public void setAssistType(int assistType) {
            this.assistType = assistType;
        }

        public String getCourseCoverUrl() {
            return courseCoverUrl;
        }

        public void setCourseCoverUrl(String courseCoverUrl) {
            this.courseCoverUrl = courseCoverUrl;
        }

        public int getCourseType() {
            return courseType;
        }

        public void setCourseType(int courseType) {
            this.courseType = courseType;
        }

        public int getFinalPrice() {
            return finalPrice;
        }

        public void setFinalPrice(int finalPrice) {
            this.finalPrice = finalPrice;
        }

        public double getFinalPriceCNY() {
            return finalPriceCNY;
        }

        public void setFinalPriceCNY(double finalPriceCNY) {
            this.finalPriceCNY = finalPriceCNY;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getKnowledgeCount() {
            return knowledgeCount;
        }

        public void setKnowledgeCount(int knowledgeCount) {
            this.knowledgeCount = knowledgeCount;
        }

        public String getLearnCount() {
            return learnCount;
        }

        public void setLearnCount(String learnCount) {
            this.learnCount = learnCount;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getSellPrice() {
            return sellPrice;
        }

        public void setSellPrice(int sellPrice) {
            this.sellPrice = sellPrice;
        }

        public double getSellPriceCNY() {
            return sellPriceCNY;
        }

        public void setSellPriceCNY(double sellPriceCNY) {
            this.sellPriceCNY = sellPriceCNY;
        }

        public int getSellType() {
            return sellType;
        }

        public void setSellType(int sellType) {
            this.sellType = sellType;
        }

        public String getSellTypeDesc() {
            return sellTypeDesc;
        }

        public void setSellTypeDesc(String sellTypeDesc) {
            this.sellTypeDesc = sellTypeDesc;
        }

        public int getTestPaperCount() {
            return testPaperCount;
        }

        public void setTestPaperCount(int testPaperCount) {
            this.testPaperCount = testPaperCount;
        }
    }

    /**
     * One element of the outer rotationPicture list: a picture string, a title, a link string, an
     * ordering number and a time window.
     */
    public static class RotationPictureBean {
        /**
         * startTime and endTime are raw Strings. Nothing here parses them or checks that start
         * precedes end, and no filtering by time happens in this class.
         */
        private String endTime;
        private String id;
        /**
         * Stored as given, with no parsing or format check, so an empty or malformed value passes
         * through unchanged.
         */
        private String linkAddress;
        private String navigationClassificationId;
        /**
         * putChannelId is an int and navigationClassificationId a String; both are stored without
         * any lookup.
         */
        private int putChannelId;
        private String rotationPicture;
        private String rotationPictureTitle;
        /**
         * The list is not sorted by this value here; entries keep the order in which they were
         * added. Anything relying on rotationSort must sort the list itself.
         */
        private int rotationSort;
        private String startTime;

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLinkAddress() {
            return linkAddress;
        }

        public void setLinkAddress(String linkAddress) {
            this.linkAddress = linkAddress;
        }

        public String getNavigationClassificationId() {
            return navigationClassificationId;
        }

        public void setNavigationClassificationId(String navigationClassificationId) {
            this.navigationClassificationId = navigationClassificationId;
        }

        public int getPutChannelId() {
            return putChannelId;
        }

        public void setPutChannelId(int putChannelId) {
            this.putChannelId = putChannelId;
        }

        public String getRotationPicture() {
            return rotationPicture;
        }

        public void setRotationPicture(String rotationPicture) {
            this.rotationPicture = rotationPicture;
        }

        public String getRotationPictureTitle() {
            return rotationPictureTitle;
        }

        public void setRotationPictureTitle(String rotationPictureTitle) {
            this.rotationPictureTitle = rotationPictureTitle;
        }

        public int getRotationSort() {
            return rotationSort;
        }

        public void setRotationSort(int rotationSort) {
            this.rotationSort = rotationSort;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }
    }
}
