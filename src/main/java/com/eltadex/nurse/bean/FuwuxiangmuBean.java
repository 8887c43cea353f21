/*
 * Holds one response for the nursing service list, which has two parts: a list of carousel picture
 * entries, and one page of products with a flag telling whether a further page exists. The outer
 * bean only groups the two parts, and each nested static class holds its own fields. Every getter
 * hands back the stored reference as is, so a list read here and then changed is changed inside
 * the bean as well. Nothing is filled in by default: both outer fields read null until their
 * setters run.
 */
package com.eltadex.nurse.bean;

import java.util.List;

/**
 * 护理服务项目
 */
public class FuwuxiangmuBean {

    /**
     * The setter stores whatever list it gets, including null or an empty list, without copying
     * it.
     */
    private List<FuwuRotationPictureVOBean> fuwuRotationPictureVO;
    private PageInfoBean pageInfo;

    public List<FuwuRotationPictureVOBean> getFuwuRotationPictureVO() {
        return fuwuRotationPictureVO;
    }

    public void setFuwuRotationPictureVO(List<FuwuRotationPictureVOBean> fuwuRotationPictureVO) {
        this.fuwuRotationPictureVO = fuwuRotationPictureVO;
    }

    public PageInfoBean getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfoBean pageInfo) {
        this.pageInfo = pageInfo;
    }

    /**
     * One carousel picture: an id, the link it leads to, two ids tying it to a navigation class
     * and a put channel, the picture string and its title. All are kept as strings, with no
     * parsing or checks.
     */
    public static class FuwuRotationPictureVOBean {

        private String id;
        private String linkAddress;
        private String navigationClassificationId;
        private String putChannelId;
        private String rotationPicture;
        private String rotationPictureTitle;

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

        public String getPutChannelId() {
            return putChannelId;
        }

        public void setPutChannelId(String putChannelId) {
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
    }

    /**
     * One page of products. hasNextPage is a primitive, so it reads false until set, while list
     * reads null until set.
     */
    public static class PageInfoBean {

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
         * One product row. maxSpecAmount is a string, so it must be parsed before any arithmetic
         * or comparison by value; compared as text, "10" comes before "9.5".
         */
        public static class ListBean {

            private String productCode;
            private String productName;
            private String productDesc;
            private String productImageUrl;
            private String maxSpecAmount;

            public String getProductCode() {
                return productCode;
            }

            public void setProductCode(String productCode) {
                this.productCode = productCode;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public String getProductDesc() {
                return productDesc;
            }

            public void setProductDesc(String productDesc) {
                this.productDesc = productDesc;
            }

            public String getProductImageUrl() {
                return productImageUrl;
            }

            public void setProductImageUrl(String productImageUrl) {
                this.productImageUrl = productImageUrl;
            }

            public String getMaxSpecAmount() {
                return maxSpecAmount;
            }

            public void setMaxSpecAmount(String maxSpecAmount) {
                this.maxSpecAmount = maxSpecAmount;
            }
        }
    }
}
