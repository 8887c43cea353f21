/*
 * Carries one chapter row of a course package list together with an optional record of the item
 * last studied. Every member is a plain field reached through a getter and setter pair, with no
 * validation, no derived values and no links between fields, so whatever a setter receives is what
 * the matching getter returns. The nested record is a separate object that stays null until
 * setCourseRecentlyVO is called, so readers of getCourseRecentlyVO must handle its absence.
 */
package com.eltadex.nurse.bean;

/**
 * 套餐列表bean
 */
public class BeanCoursePackage {

    /**
     * Counts in this class are held as strings, so comparing or summing them, for example finished
     * against total knowledge points, needs parsing by the caller, and an unset count reads back
     * as null rather than zero.
     */
    private String finishKnowledgeCount;
    private String courseChapterId;
    private String courseChapterName;
    private String courseType;
    private String assistType;
    private String knowledgeCount;
    private String questionCount;
    private String testPaperCount;
    /**
     * Unlike the string counts, this is a primitive double, so an unset value reads as 0.0 and
     * cannot be told apart from a real zero.
     */
    private double studySchedule;
    /**
     * Null until set; no getter here creates a default instance.
     */
    private CourseRecentlyVOBean courseRecentlyVO;
    /**
     * Kept as a string flag independent of courseRecentlyVO; nothing in the class ties the flag to
     * whether that record is present.
     */
    private String recentlyFlag;

    public String getFinishKnowledgeCount() {
        return finishKnowledgeCount;
    }

    public void setFinishKnowledgeCount(String finishKnowledgeCount) {
        this.finishKnowledgeCount = finishKnowledgeCount;
    }

    public String getCourseChapterId() {
        return courseChapterId;
    }

    public void setCourseChapterId(String courseChapterId) {
        this.courseChapterId = courseChapterId;
    }

    public String getCourseChapterName() {
        return courseChapterName;
    }

    public void setCourseChapterName(String courseChapterName) {
        this.courseChapterName = courseChapterName;
    }

    public String getCourseType() {
        return courseType;
    }

    public void setCourseType(String courseType) {
        this.courseType = courseType;
    }

    public String getAssistType() {
        return assistType;
    }

    public void setAssistType(String assistType) {
        this.assistType = assistType;
    }

    public String getKnowledgeCount() {
        return knowledgeCount;
    }

    public void setKnowledgeCount(String knowledgeCount) {
        this.knowledgeCount = knowledgeCount;
    }

    public String getQuestionCount() {
        return questionCount;
    }

    public void setQuestionCount(String questionCount) {
        this.questionCount = questionCount;
    }

    public String getTestPaperCount() {
        return testPaperCount;
    }

    public void setTestPaperCount(String testPaperCount) {
        this.testPaperCount = testPaperCount;
    }

    public double getStudySchedule() {
        return studySchedule;
    }

    public void setStudySchedule(double studySchedule) {
        this.studySchedule = studySchedule;
    }

    public CourseRecentlyVOBean getCourseRecentlyVO() {
        return courseRecentlyVO;
    }

    public void setCourseRecentlyVO(CourseRecentlyVOBean courseRecentlyVO) {
        this.courseRecentlyVO = courseRecentlyVO;
    }

    public String getRecentlyFlag() {
        return recentlyFlag;
    }

    public void setRecentlyFlag(String recentlyFlag) {
        this.recentlyFlag = recentlyFlag;
    }

    /**
     * Static nested class, so it can be built and filled without an outer BeanCoursePackage
     * instance. It holds four id and name string pairs, and none of the setters checks that an id
     * and its name belong together.
     */
    public static class CourseRecentlyVOBean {

        private String atomicCourseId;
        private String atomicCourseName;
        private String knowledgeId;
        private String knowledgeName;
        private String operateCourseId;
        private String operateCourseName;
        private String coursePackageId;
        private String coursePackageName;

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

        public String getCoursePackageId() {
            return coursePackageId;
        }

        public void setCoursePackageId(String coursePackageId) {
            this.coursePackageId = coursePackageId;
        }

        public String getCoursePackageName() {
            return coursePackageName;
        }

        public void setCoursePackageName(String coursePackageName) {
            this.coursePackageName = coursePackageName;
        }

        public String getAtomicCourseName() {
            return atomicCourseName;
        }

        public void setAtomicCourseName(String atomicCourseName) {
            this.atomicCourseName = atomicCourseName;
        }

        public void setKnowledgeName(String knowledgeName) {
            this.knowledgeName = knowledgeName;
        }

        public String getAtomicCourseId() {
            return atomicCourseId;
        }

        public void setAtomicCourseId(String atomicCourseId) {
            this.atomicCourseId = atomicCourseId;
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
    }
}
