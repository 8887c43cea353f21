/*
 * Holds two lists: module classifications, each with an id, a name, display flags and its own
 * course list, and rotating pictures with a title, image, link, time window strings, a sort
 * number, and channel and classification ids. Data only passes from setters into fields and back
 * out through getters, with no ordering, filtering or counting done in this class.
 */
package com.eltadex.nurse.bean;

import java.util.List;

public class Beanstudys {

    /**
     * Both list fields are null until their setters run, and the setters keep the given list
     * object itself rather than a copy.
     */
    private List<ListModuleClassificationBean> listModuleClassification;

    private List<ListRotationPictureBean> listRotationPicture;

    public List<ListModuleClassificationBean> getListModuleClassification() {
        return listModuleClassification;
    }

    public void setListModuleClassification(List<ListModuleClassificationBean> listModuleClassification) {
        this.listModuleClassification = listModuleClassification;
    }

    public List<ListRotationPictureBean> getListRotationPicture() {
        return listRotationPicture;
    }

    public void setListRotationPicture(List<ListRotationPictureBean> listRotationPicture) {
        this.listRotationPicture = listRotationPicture;
    }

    /**
     * Each picture's rotationSort is only stored; listRotationPicture keeps the order it was set
     * in, so any ordering by this number has to happen outside this class.
     */
    public static class ListRotationPictureBean {
        private String navigationClassificationId;
        private int putChannelId;
        private String endTime;
        private String id;
        private String linkAddress;
        private String rotationPicture;
        private String rotationPictureTitle;
        private int rotationSort;
        /**
         * startTime and endTime are strings with no format or order check here.
         */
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

    /**
     * Groups an id and a name with listCourse, whose list object is held by reference like the
     * outer lists.
     */
    public static class ListModuleClassificationBean {
        /**
         * showMoreButtonFlag and numFlag are ints with no value range enforced; numFlagDesc is a
         * separate string not derived from numFlag, so the two can disagree unless both are set
         * together.
         */
        private int showMoreButtonFlag;

        public int getNumFlag() {
            return numFlag;
        }

        public void setNumFlag(int numFlag) {
            this.numFlag = numFlag;
        }

        private int numFlag;

        public String getNumFlagDesc() {
            return numFlagDesc;
        }

        public void setNumFlagDesc(String numFlagDesc) {
            this.numFlagDesc = numFlagDesc;
        }

        private String numFlagDesc;

        public int getShowMoreButtonFlag() {
            return showMoreButtonFlag;
        }

        public void setShowMoreButtonFlag(int showMoreButtonFlag) {
            this.showMoreButtonFlag = showMoreButtonFlag;
        }

        private String id;
        private String name;

        /**
         * listCourse stays null when never set, so iterate it only after a null check.
         */
        private List<ListCourseBean> listCourse;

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

        public List<ListCourseBean> getListCourse() {
            return listCourse;
        }

        public void setListCourse(List<ListCourseBean> listCourse) {
            this.listCourse = listCourse;
        }
    }
}
