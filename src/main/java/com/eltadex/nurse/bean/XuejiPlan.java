/*
 * Holds one plan entry with course identity, several int flags, today and total progress counters
 * and a nested RecentlyVOBean record, each field read and written through a getter and setter.
 * XuejiPlan2 keeps a list of these entries. Nothing is derived or validated: fields are null or
 * zero until set, and the nested record is stored by reference.
 */
package com.eltadex.nurse.bean;

public class XuejiPlan {


    private String courseCoverUrl;
    private String courseId;
    private String courseName;
    /**
     * enableFlag, finishFlag, planUpdateFlag and showType are ints, so this class puts no limit on
     * their values.
     */
    private int enableFlag;
    private int finishFlag;
    private String id;
    private String planId;
    private int planUpdateFlag;
    /**
     * Null unless setRecentlyVO is called, so code reading nested fields must check it first.
     */
    private RecentlyVOBean recentlyVO;
    private String showMassage;
    private int showType;
    /**
     * Two counter pairs, todayFinishPlanNum against todayPlanNum and totalFinishPlanNum against
     * totalPlanNum; a ratio built from them needs a zero check on the plan count, which defaults
     * to 0.
     */
    private int todayFinishPlanNum;
    private int todayPlanNum;
    private int totalFinishPlanNum;
    private int totalPlanNum;
    public int getEnableFlag() {
        return enableFlag;
    }

    public void setEnableFlag(int enableFlag) {
        this.enableFlag = enableFlag;
    }

    public String getCourseCoverUrl() {
        return courseCoverUrl;
    }

    public void setCourseCoverUrl(String courseCoverUrl) {
        this.courseCoverUrl = courseCoverUrl;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public int getFinishFlag() {
        return finishFlag;
    }

    public void setFinishFlag(int finishFlag) {
        this.finishFlag = finishFlag;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPlanId() {
        return planId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public int getPlanUpdateFlag() {
        return planUpdateFlag;
    }

    public void setPlanUpdateFlag(int planUpdateFlag) {
        this.planUpdateFlag = planUpdateFlag;
    }

    public RecentlyVOBean getRecentlyVO() {
        return recentlyVO;
    }

    public void setRecentlyVO(RecentlyVOBean recentlyVO) {
        this.recentlyVO = recentlyVO;
    }

    public String getShowMassage() {
        return showMassage;
    }

    public void setShowMassage(String showMassage) {
        this.showMassage = showMassage;
    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public int getTodayFinishPlanNum() {
        return todayFinishPlanNum;
    }

    public void setTodayFinishPlanNum(int todayFinishPlanNum) {
        this.todayFinishPlanNum = todayFinishPlanNum;
    }

    public int getTodayPlanNum() {
        return todayPlanNum;
    }

    public void setTodayPlanNum(int todayPlanNum) {
        this.todayPlanNum = todayPlanNum;
    }

    public int getTotalFinishPlanNum() {
        return totalFinishPlanNum;
    }

    public void setTotalFinishPlanNum(int totalFinishPlanNum) {
        this.totalFinishPlanNum = totalFinishPlanNum;
    }

    public int getTotalPlanNum() {
        return totalPlanNum;
    }

    public void setTotalPlanNum(int totalPlanNum) {
        this.totalPlanNum = totalPlanNum;
    }

    /**
     * Static nested record with the fields of VipCourseBean.CourseListBean.CourseRecentlyVOBeanX
     * plus coursePackageId, atomicCourseName, courseCover and courseType.
     */
    public static class RecentlyVOBean {
        private String coursePackageId;
        private String atomicCourseId;
        private String atomicCourseName;
        private String courseCover;
        /**
         * Named courseType here, whereas VipCourseBean.CourseRecentlyVOBean keeps a comparable int
         * under the name type.
         */
        private int courseType;
        private int finishFlag;
        private String knowledgeId;
        private String knowledgeName;
        private int mediaType;
        private String operateCourseId;
        private String operateCourseName;
        /**
         * Whole-number int; the setter enforces no range.
         */
        private int studyPercent;

        public String getCoursePackageId() {
            return coursePackageId;
        }

        public void setCoursePackageId(String coursePackageId) {
            this.coursePackageId = coursePackageId;
        }

        public String getAtomicCourseId() {
            return atomicCourseId;
        }

        public void setAtomicCourseId(String atomicCourseId) {
            this.atomicCourseId = atomicCourseId;
        }

        public String getAtomicCourseName() {
            return atomicCourseName;
        }

        public void setAtomicCourseName(String atomicCourseName) {
            this.atomicCourseName = atomicCourseName;
        }

        public String getCourseCover() {
            return courseCover;
        }

        public void setCourseCover(String courseCover) {
            this.courseCover = courseCover;
        }

        public int getCourseType() {
            return courseType;
        }

        public void setCourseType(int courseType) {
            this.courseType = courseType;
        }

        public int getFinishFlag() {
            return finishFlag;
        }

        public void setFinishFlag(int finishFlag) {
            this.finishFlag = finishFlag;
        }

        public String getKnowledgeId() {
            return knowledgeId;
        }

        public void setKnowledgeId(String knowledgeId) {
            this.knowledgeId = knowledgeId;
        }

        public String getKnowledgeName() {
            return knowledgeName;
        }

        public void setKnowledgeName(String knowledgeName) {
            this.knowledgeName = knowledgeName;
        }

        public int getMediaType() {
            return mediaType;
        }

        public void setMediaType(int mediaType) {
            this.mediaType = mediaType;
        }

        public String getOperateCourseId() {
            return operateCourseId;
        }

        public void setOperateCourseId(String operateCourseId) {
            this.operateCourseId = operateCourseId;
        }

        public String getOperateCourseName() {
            return operateCourseName;
        }

        public void setOperateCourseName(String operateCourseName) {
            this.operateCourseName = operateCourseName;
        }

        public int getStudyPercent() {
            return studyPercent;
        }

        public void setStudyPercent(int studyPercent) {
            this.studyPercent = studyPercent;
        }
    }
}
