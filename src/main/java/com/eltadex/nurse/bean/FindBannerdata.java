/*
 * Wraps a list of rotation-picture entries, each described by a RotationPictureListVOListBean. An
 * entry holds an id, a navigation-classification id, a put-channel id, start and end times as
 * strings, a link address, an image path, a title and an int sort key. The class only stores these
 * values. Nothing here sorts entries by rotationSort or compares their start and end times.
 */
package com.eltadex.nurse.bean;

import java.util.List;

/**
 * 轮播图信息表
 */

public class FindBannerdata  {


    /**
     * Null until setRotationPictureListVOList runs, because no empty list is created, so a reader
     * must handle null before the setter is called.
     */
    private List<RotationPictureListVOListBean> rotationPictureListVOList;

    public List<RotationPictureListVOListBean> getRotationPictureListVOList() {
        return rotationPictureListVOList;
    }

    public void setRotationPictureListVOList(List<RotationPictureListVOListBean> rotationPictureListVOList) {
        this.rotationPictureListVOList = rotationPictureListVOList;
    }

    /**
     * A static nested class, so entries can be created without an enclosing FindBannerdata
     * instance.
     */
    public static class RotationPictureListVOListBean {
        /**
         * id : 6d6bab97ad9b4cd1879b6d4f2e88496f
         * navigationClassificationId : 6dc342aa7f244351a0d28920cb9eedbf
         * putChannelId : 0
         * endTime : 2019-07-23 15:00:00
         * linkAddress :
         * rotationPicture : resources/appResource/images/a557dd3680c9c6224a4ff6d58606e8d.png
         * rotationPictureTitle : 内科
         * rotationSort : 1
         * startTime : 2019-07-16 15:00:00
         */

        private String id;
        private String navigationClassificationId;
        /**
         * An int, so a channel id that was never set reads as 0.
         */
        private int putChannelId;
        /**
         * Times are kept as plain text and never parsed here, so a badly formed time is stored
         * exactly as given.
         */
        private String endTime;
        private String linkAddress;
        private String rotationPicture;
        private String rotationPictureTitle;
        /**
         * Stored as given and 0 if never set; this class never orders entries by it.
         */
        private int rotationSort;
        private String startTime;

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

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getLinkAddress() {
            return linkAddress;
        }

        public void setLinkAddress(String linkAddress) {
            this.linkAddress = linkAddress;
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
