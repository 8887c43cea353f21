/*
 * Holds personal home page data: profile text, learning statistics, counters, and three lists for
 * recent courses, certificates and skill labels. Learning days, member count and order count
 * arrive as Strings, while study hours and today's minutes are doubles, so display code handles
 * the two kinds differently. Lists are stored as given and may be null.
 */
package com.eltadex.nurse.bean;

import java.util.List;

/**
 * 个人主页
 */
public class BeanHome {

    private String nickname;
    private String headUrl;
    private String workstationName;
    /**
     * String, not a number, so arithmetic on it needs parsing first.
     */
    private String continuousLearningDays;
    /**
     * Double values; round them before showing, as fractions such as 0.1 are not exact.
     */
    private double studyHours;
    private double todayMinutes;
    private String memberCount;
    private String receiveOrderCount;
    /**
     * Recent courses list; null until set.
     */
    private List<ListCourseBean> courseRecentlyList;
    private List<ListCertificateVOBean> listCertificateVO;
    private List<ListSkillsLabelVOBean> listSkillsLabelVO;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getWorkstationName() {
        return workstationName;
    }

    public void setWorkstationName(String workstationName) {
        this.workstationName = workstationName;
    }

    public String getContinuousLearningDays() {
        return continuousLearningDays;
    }

    public void setContinuousLearningDays(String continuousLearningDays) {
        this.continuousLearningDays = continuousLearningDays;
    }

    public double getStudyHours() {
        return studyHours;
    }

    public void setStudyHours(double studyHours) {
        this.studyHours = studyHours;
    }

    public double getTodayMinutes() {
        return todayMinutes;
    }

    public void setTodayMinutes(double todayMinutes) {
        this.todayMinutes = todayMinutes;
    }

    public String getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(String memberCount) {
        this.memberCount = memberCount;
    }

    public String getReceiveOrderCount() {
        return receiveOrderCount;
    }

    public void setReceiveOrderCount(String receiveOrderCount) {
        this.receiveOrderCount = receiveOrderCount;
    }

    public List<ListCourseBean> getCourseRecentlyList() {
        return courseRecentlyList;
    }

    public void setCourseRecentlyList(List<ListCourseBean> courseRecentlyList) {
        this.courseRecentlyList = courseRecentlyList;
    }

    public List<ListCertificateVOBean> getListCertificateVO() {
        return listCertificateVO;
    }

    public void setListCertificateVO(List<ListCertificateVOBean> listCertificateVO) {
        this.listCertificateVO = listCertificateVO;
    }

    public List<ListSkillsLabelVOBean> getListSkillsLabelVO() {
        return listSkillsLabelVO;
    }

    public void setListSkillsLabelVO(List<ListSkillsLabelVOBean> listSkillsLabelVO) {
        this.listSkillsLabelVO = listSkillsLabelVO;
    }

    /**
     * Certificate entry holding only its list of template images, so one certificate can carry
     * several images.
     */
    public static class ListCertificateVOBean {

        private List<ListCertificateTemplateImageVOBean> listCertificateTemplateImageVO;

        public List<ListCertificateTemplateImageVOBean> getListCertificateTemplateImageVO() {
            return listCertificateTemplateImageVO;
        }

        public void setListCertificateTemplateImageVO(List<ListCertificateTemplateImageVOBean> listCertificateTemplateImageVO) {
            this.listCertificateTemplateImageVO = listCertificateTemplateImageVO;
        }

        /**
         * One image url string.
         */
        public static class ListCertificateTemplateImageVOBean {

            private String imageUrl;

            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }
        }
    }

    /**
     * Skill label entry with just a name.
     */
    public static class ListSkillsLabelVOBean {

        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
