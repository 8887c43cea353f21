/*
 * Holds one response for the service case screen: a page of cases and a list of carousel pictures.
 * Each case has an id, a name, a description and an image path. The outer bean groups the page and
 * the pictures, and the page holds the case list plus a flag for whether another page follows.
 * Every getter returns the stored reference, so a list taken out and changed is changed in the
 * bean too.
 */
package com.eltadex.nurse.bean;

import java.util.List;

/**
 * 服务案例
 */
public class ServiceCaseBean {

    /**
     * Null until set. Without a page, the case list is unreachable rather than empty.
     */
    private PageInfoBean pageInfo;
    private List<RotationPictureBean> rotationPicture;

    public PageInfoBean getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfoBean pageInfo) {
        this.pageInfo = pageInfo;
    }

    public List<RotationPictureBean> getRotationPicture() {
        return rotationPicture;
    }

    public void setRotationPicture(List<RotationPictureBean> rotationPicture) {
        this.rotationPicture = rotationPicture;
    }

    /**
     * Declared inside this class, so ServiceCaseBean.PageInfoBean is a different type from the
     * page holders of the same name in other beans of this package, and they are not
     * interchangeable.
     */
    public static class PageInfoBean {

        /**
         * Stored and returned as the same reference; hasNextPage reads false until set.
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
         * All four case fields are strings and read null until set. imagePath is stored as given,
         * with no check on its form.
         */
        public static class ListBean {

            private String id;
            private String casusName;
            private String casusDescription;
            private String imagePath;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCasusName() {
                return casusName;
            }

            public void setCasusName(String casusName) {
                this.casusName = casusName;
            }

            public String getCasusDescription() {
                return casusDescription;
            }

            public void setCasusDescription(String casusDescription) {
                this.casusDescription = casusDescription;
            }

            public String getImagePath() {
                return imagePath;
            }

            public void setImagePath(String imagePath) {
                this.imagePath = imagePath;
            }
        }
    }

    /**
     * Has the same six fields as QitaBean.RotationPictureBean but is a separate type, so code
     * handling both must copy field by field.
     */
    public static class RotationPictureBean {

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
}
