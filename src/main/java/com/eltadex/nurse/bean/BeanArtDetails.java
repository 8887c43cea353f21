/*
 * Holds one article record: its text fields, int counters and per-user state flags, plus a list of
 * nested ShareRecommendForAppletVOsBean items that each carry price, course and article values.
 * Every member is a plain field with a getter and setter that store or return the value as given.
 * No field is derived from another, and nothing is validated.
 */
package com.eltadex.nurse.bean;

import java.util.List;

public class BeanArtDetails {

    private String id;
    /**
     * Stored as a bare int with no range check; an unset value reads as 0, which cannot be told
     * apart from an explicit 0.
     */
    private int type;
    private String articleTitle;
    private String articleCovers;
    private String articleContent;
    private String articleSource;
    private String articleSourceAddress;
    /**
     * The counters readAmount, upAmount, collectionAmount and shareAmount are independent ints.
     * Changing upState or collectionState does not adjust the matching amount, so callers that
     * update one must update the other themselves.
     */
    private int readAmount;
    private int upAmount;
    /**
     * upState and collectionState are plain ints, and no named constants for their values are
     * defined here.
     */
    private int upState;
    private int collectionAmount;
    private int collectionState;
    private int shareAmount;
    /**
     * Kept as the raw String with no parsing, so any format, or null, is stored unchanged.
     */
    private String releaseTime;
    /**
     * Null until set; the getter returns this same list reference, so edits made through it change
     * the bean.
     */
    private List<ShareRecommendForAppletVOsBean> shareRecommendForAppletVOs;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getArticleTitle() {
        return articleTitle;
    }

    public void setArticleTitle(String articleTitle) {
        this.articleTitle = articleTitle;
    }

    public String getArticleCovers() {
        return articleCovers;
    }

    public void setArticleCovers(String articleCovers) {
        this.articleCovers = articleCovers;
    }

    public String getArticleContent() {
        return articleContent;
    }

    public void setArticleContent(String articleContent) {
        this.articleContent = articleContent;
    }

    public String getArticleSource() {
        return articleSource;
    }

    public void setArticleSource(String articleSource) {
        this.articleSource = articleSource;
    }

    public String getArticleSourceAddress() {
        return articleSourceAddress;
    }

    public void setArticleSourceAddress(String articleSourceAddress) {
        this.articleSourceAddress = articleSourceAddress;
    }

    public int getReadAmount() {
        return readAmount;
    }

    public void setReadAmount(int readAmount) {
        this.readAmount = readAmount;
    }

    public int getUpAmount() {
        return upAmount;
    }

    public void setUpAmount(int upAmount) {
        this.upAmount = upAmount;
    }

    public int getUpState() {
        return upState;
    }

    public void setUpState(int upState) {
        this.upState = upState;
    }

    public int getCollectionAmount() {
        return collectionAmount;
    }

    public void setCollectionAmount(int collectionAmount) {
        this.collectionAmount = collectionAmount;
    }

    public int getCollectionState() {
        return collectionState;
    }

    public void setCollectionState(int collectionState) {
        this.collectionState = collectionState;
    }

    public int getShareAmount() {
        return shareAmount;
    }

    public void setShareAmount(int shareAmount) {
        this.shareAmount = shareAmount;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    public List<ShareRecommendForAppletVOsBean> getShareRecommendForAppletVOs() {
        return shareRecommendForAppletVOs;
    }

    public void setShareRecommendForAppletVOs(List<ShareRecommendForAppletVOsBean> shareRecommendForAppletVOs) {
        // Replaces the list reference wholesale; passing null clears it, and the getter then
        // returns null.
        this.shareRecommendForAppletVOs = shareRecommendForAppletVOs;
    }

    /**
     * Static nested class, so it can be created on its own without a BeanArtDetails instance.
     */
    public static class ShareRecommendForAppletVOsBean {

        private String id;
        private String name;
        private int type;
        /**
         * A String, not a number, so arithmetic on it needs parsing first, and parsing may fail on
         * non-numeric text.
         */
        private String userCount;
        /**
         * sellPriceCNY and sellPrice, like finalPriceCNY and finalPrice, are stored side by side
         * as a double and an int. No setter converts between them, so both values of a pair must
         * be set to stay consistent.
         */
        private double sellPriceCNY;
        private int sellPrice;
        private double finalPriceCNY;
        private int finalPrice;
        private String coverUrl;
        private int courseType;
        private int knowledgeCount;
        private int assistType;
        /**
         * Declared as Object, so any value type may be stored, and readers must check the runtime
         * type before casting.
         */
        private Object testPaperCount;
        private int sellType;
        /**
         * sellTypeDesc is stored separately from sellType and is not derived from it.
         */
        private String sellTypeDesc;
        /**
         * timeLimitFreeFlag and its description are separate Object fields, and setting one leaves
         * the other unchanged.
         */
        private Object timeLimitFreeFlag;
        private Object timeLimitFreeFlagDesc;
        /**
         * articleTitle through readAmount here are Object, unlike the String and int fields of the
         * same names in the outer class. Values cannot be moved between the two without casts or
         * conversion.
         */
        private Object articleTitle;
        private Object articleSource;
        private Object articleCovers;
        private Object releaseTime;
        private Object readAmount;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getUserCount() {
            return userCount;
        }

        public void setUserCount(String userCount) {
            this.userCount = userCount;
        }

        public double getSellPriceCNY() {
            return sellPriceCNY;
        }

        public void setSellPriceCNY(double sellPriceCNY) {
            this.sellPriceCNY = sellPriceCNY;
        }

        public int getSellPrice() {
            return sellPrice;
        }

        public void setSellPrice(int sellPrice) {
            this.sellPrice = sellPrice;
        }

        public double getFinalPriceCNY() {
            return finalPriceCNY;
        }

        public void setFinalPriceCNY(double finalPriceCNY) {
            this.finalPriceCNY = finalPriceCNY;
        }

        public int getFinalPrice() {
            return finalPrice;
        }

        public void setFinalPrice(int finalPrice) {
            this.finalPrice = finalPrice;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public int getCourseType() {
            return courseType;
        }

        public void setCourseType(int courseType) {
            this.courseType = courseType;
        }

        public int getKnowledgeCount() {
            return knowledgeCount;
        }

        public void setKnowledgeCount(int knowledgeCount) {
            this.knowledgeCount = knowledgeCount;
        }

        public int getAssistType() {
            return assistType;
        }

        public void setAssistType(int assistType) {
            this.assistType = assistType;
        }

        public Object getTestPaperCount() {
            return testPaperCount;
        }

        public void setTestPaperCount(Object testPaperCount) {
            this.testPaperCount = testPaperCount;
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

        public Object getTimeLimitFreeFlag() {
            return timeLimitFreeFlag;
        }

        public void setTimeLimitFreeFlag(Object timeLimitFreeFlag) {
            this.timeLimitFreeFlag = timeLimitFreeFlag;
        }

        public Object getTimeLimitFreeFlagDesc() {
            return timeLimitFreeFlagDesc;
        }

        public void setTimeLimitFreeFlagDesc(Object timeLimitFreeFlagDesc) {
            this.timeLimitFreeFlagDesc = timeLimitFreeFlagDesc;
        }

        public Object getArticleTitle() {
            return articleTitle;
        }

        public void setArticleTitle(Object articleTitle) {
            this.articleTitle = articleTitle;
        }

        public Object getArticleSource() {
            return articleSource;
        }

        public void setArticleSource(Object articleSource) {
            this.articleSource = articleSource;
        }

        public Object getArticleCovers() {
            return articleCovers;
        }

        public void setArticleCovers(Object articleCovers) {
            this.articleCovers = articleCovers;
        }

        public Object getReleaseTime() {
            return releaseTime;
        }

        public void setReleaseTime(Object releaseTime) {
            this.releaseTime = releaseTime;
        }

        /**
         * Returns Object, so this read count may be null or of any type, unlike the outer int
         * readAmount, which reads 0 when unset.
         */
        public Object getReadAmount() {
            return readAmount;
        }

        public void setReadAmount(Object readAmount) {
            this.readAmount = readAmount;
        }

    }
}
