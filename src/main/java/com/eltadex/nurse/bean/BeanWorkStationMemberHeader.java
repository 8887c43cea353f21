/*
 * Bundles an admin user id with two display lists: articles with a title, image URL and link, and
 * rotating pictures with a title, image, link, start and end time strings, a sort number, and
 * channel and classification ids. All of it is plain mutable state; the lists are stored and
 * returned by reference and stay null until set.
 */
package com.eltadex.nurse.bean;

import java.util.List;

//工作台成员数据
public class BeanWorkStationMemberHeader {

    private String adminUserId;

    /**
     * The list setters keep the caller's list object rather than a copy, so later edits to that
     * list show through the getters.
     */
    private List<ArticleListBean> articleList;

    private List<RotationPictureListVOListBean> rotationPictureListVOList;

    public String getAdminUserId() {
        return adminUserId;
    }

    public void setAdminUserId(String adminUserId) {
        this.adminUserId = adminUserId;
    }

    public List<ArticleListBean> getArticleList() {
        return articleList;
    }

    public void setArticleList(List<ArticleListBean> articleList) {
        this.articleList = articleList;
    }

    public List<RotationPictureListVOListBean> getRotationPictureListVOList() {
        return rotationPictureListVOList;
    }

    public void setRotationPictureListVOList(List<RotationPictureListVOListBean> rotationPictureListVOList) {
        this.rotationPictureListVOList = rotationPictureListVOList;
    }

    public static class ArticleListBean {
        private String articleTitle;
        private String imageUrl;
        private String urlLink;

        public String getArticleTitle() {
            return articleTitle;
        }

        public void setArticleTitle(String articleTitle) {
            this.articleTitle = articleTitle;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getUrlLink() {
            return urlLink;
        }

        public void setUrlLink(String urlLink) {
            this.urlLink = urlLink;
        }
    }

    /**
     * Has the same fields as Beanstudys.ListRotationPictureBean but is a separate type, so values
     * must be copied field by field to move between the two.
     */
    public static class RotationPictureListVOListBean {
        private String endTime;

        public String getId() {
            return id;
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

        public void setId(String id) {
            this.id = id;
        }

        private String id;

        public String getRotationPictureTitle() {
            return rotationPictureTitle;
        }

        public void setRotationPictureTitle(String rotationPictureTitle) {
            this.rotationPictureTitle = rotationPictureTitle;
        }

        private String linkAddress;

        public String getRotationPicture() {
            return rotationPicture;
        }

        public void setRotationPicture(String rotationPicture) {
            this.rotationPicture = rotationPicture;
        }

        public String getLinkAddress() {
            return linkAddress;
        }

        public void setLinkAddress(String linkAddress) {
            this.linkAddress = linkAddress;
        }

        /**
         * startTime and endTime are kept as strings, and this class checks neither that they are
         * valid times nor that startTime comes before endTime.
         */
        private String startTime;
        private String rotationPictureTitle;
        private String rotationPicture;

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        private String navigationClassificationId;
        private int putChannelId;

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public int getRotationSort() {
            return rotationSort;
        }

        public void setRotationSort(int rotationSort) {
            this.rotationSort = rotationSort;
        }

        /**
         * rotationSort is only stored; this class does not sort the list by it, so
         * rotationPictureListVOList keeps whatever order it was set with.
         */
        private int rotationSort;


    }
}
