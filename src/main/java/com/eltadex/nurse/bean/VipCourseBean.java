/*
 * Holds a CourseRecentlyVOBean record and a list of MyCourseItembean entries, each reached through
 * a plain getter and setter. The static nested CourseListBean, with its own nested
 * CourseRecentlyVOBeanX and UserToSkillTestBean, describes a course entry with progress counters,
 * a recent-study record and a title, content and link block. No method validates or derives
 * anything; every field stays null or zero until its setter runs, and setters store the given
 * reference as is.
 */
package com.eltadex.nurse.bean;

import java.util.List;

public class VipCourseBean {


    /**
     * Outer record type; its fields are a superset of CourseListBean.CourseRecentlyVOBeanX, adding
     * package name and id, atomic course name, cover, type and update time.
     */
    private CourseRecentlyVOBean courseRecentlyVO;
    /**
     * Null until setCourseList is called; the getter returns the same list instance the setter
     * stored, so changes made through it are seen by this bean.
     */
    private List<MyCourseItembean> courseList;

    public CourseRecentlyVOBean getCourseRecentlyVO() {
        return courseRecentlyVO;
    }

    public void setCourseRecentlyVO(CourseRecentlyVOBean courseRecentlyVO) {
        this.courseRecentlyVO = courseRecentlyVO;
    }

    public List<MyCourseItembean> getCourseList() {
        return courseList;
    }

    public void setCourseList(List<MyCourseItembean> courseList) {
        this.courseList = courseList;
    }

    /**
     * Static nested type, so it can be created without a VipCourseBean instance; each field has a
     * matching getX and setX pair.
     */
    public static class CourseListBean {
        private int assistType;
        private String courseCoverUrl;
        private String courseId;
        private String courseName;
        private CourseRecentlyVOBeanX courseRecentlyVO;
        private int courseType;
        /**
         * Paired with knowledgeCount, as finishTestPaperCount is with testPaperCount; all four are
         * stored as given.
         */
        private int finishKnowledgeCount;
        private int finishTestPaperCount;
        /**
         * hiddenFlag, operateFlag and pastDueFlag are ints rather than booleans, so this class
         * does not limit them to 0 and 1.
         */
        private int hiddenFlag;
        private int knowledgeCount;
        /**
         * Kept as a raw string; no date parsing happens in this class.
         */
        private String lastLearnTime;
        private int operateFlag;
        private int pastDueFlag;
        /**
         * Stored as a double, whereas the nested records keep studyPercent as an int.
         */
        private double studySchedule;
        private int testPaperCount;
        /**
         * Null unless set; holds a single UserToSkillTestBean.
         */
        private UserToSkillTestBean userToSkillTest;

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

        public CourseRecentlyVOBeanX getCourseRecentlyVO() {
            return courseRecentlyVO;
        }

        public void setCourseRecentlyVO(CourseRecentlyVOBeanX courseRecentlyVO) {
            this.courseRecentlyVO = courseRecentlyVO;
        }

        public int getCourseType() {
            return courseType;
        }

        public void setCourseType(int courseType) {
            this.courseType = courseType;
        }

        public int getFinishKnowledgeCount() {
            return finishKnowledgeCount;
        }

        public void setFinishKnowledgeCount(int finishKnowledgeCount) {
            this.finishKnowledgeCount = finishKnowledgeCount;
        }

        public int getFinishTestPaperCount() {
            return finishTestPaperCount;
        }

        public void setFinishTestPaperCount(int finishTestPaperCount) {
            this.finishTestPaperCount = finishTestPaperCount;
        }

        public int getHiddenFlag() {
            return hiddenFlag;
        }

        public void setHiddenFlag(int hiddenFlag) {
            this.hiddenFlag = hiddenFlag;
        }

        public int getKnowledgeCount() {
            return knowledgeCount;
        }

        public void setKnowledgeCount(int knowledgeCount) {
            this.knowledgeCount = knowledgeCount;
        }

        public String getLastLearnTime() {
            return lastLearnTime;
        }

        public void setLastLearnTime(String lastLearnTime) {
            this.lastLearnTime = lastLearnTime;
        }

        public int getOperateFlag() {
            return operateFlag;
        }

        public void setOperateFlag(int operateFlag) {
            this.operateFlag = operateFlag;
        }

        public int getPastDueFlag() {
            return pastDueFlag;
        }

        public void setPastDueFlag(int pastDueFlag) {
            this.pastDueFlag = pastDueFlag;
        }

        public double getStudySchedule() {
            return studySchedule;
        }

        public void setStudySchedule(double studySchedule) {
            this.studySchedule = studySchedule;
        }

        public int getTestPaperCount() {
            return testPaperCount;
        }

        public void setTestPaperCount(int testPaperCount) {
            this.testPaperCount = testPaperCount;
        }

        public UserToSkillTestBean getUserToSkillTest() {
            return userToSkillTest;
        }

        public void setUserToSkillTest(UserToSkillTestBean userToSkillTest) {
            this.userToSkillTest = userToSkillTest;
        }

        /**
         * Recent-study record nested inside a course entry, carrying only the id, name, flag,
         * media type and percent fields shared with the outer CourseRecentlyVOBean.
         */
        public static class CourseRecentlyVOBeanX {
            private String atomicCourseId;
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

            public String getAtomicCourseId() {
                return atomicCourseId;
            }

            public void setAtomicCourseId(String atomicCourseId) {
                this.atomicCourseId = atomicCourseId;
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

        /**
         * Four string fields, each null until set; redirtLink and redirtLinkDesc are stored
         * independently, so one can be present without the other.
         */
        public static class UserToSkillTestBean {
            private String content;
            private String redirtLink;
            private String redirtLinkDesc;
            private String title;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getRedirtLink() {
                return redirtLink;
            }

            public void setRedirtLink(String redirtLink) {
                this.redirtLink = redirtLink;
            }

            public String getRedirtLinkDesc() {
                return redirtLinkDesc;
            }

            public void setRedirtLinkDesc(String redirtLinkDesc) {
                this.redirtLinkDesc = redirtLinkDesc;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }

    /**
     * Record type held by the outer courseRecentlyVO field.
     */
    public static class CourseRecentlyVOBean {
        private String coursePackageName;
        private String coursePackageId;
        private String atomicCourseName;
        private String atomicCourseId;
        private String courseCover;
        private int finishFlag;
        private String knowledgeId;
        private String knowledgeName;
        private int mediaType;
        private String operateCourseId;
        private String operateCourseName;
        private int studyPercent;
        /**
         * Plain int exposed as getType and setType, separate from mediaType.
         */
        private int type;
        /**
         * Held as a raw string, like lastLearnTime, and not parsed.
         */
        private String updateTime;

        public String getCoursePackageName() {
            return coursePackageName;
        }

        public void setCoursePackageName(String coursePackageName) {
            this.coursePackageName = coursePackageName;
        }

        public String getCoursePackageId() {
            return coursePackageId;
        }

        public void setCoursePackageId(String coursePackageId) {
            this.coursePackageId = coursePackageId;
        }

        public String getAtomicCourseName() {
            return atomicCourseName;
        }

        public void setAtomicCourseName(String atomicCourseName) {
            this.atomicCourseName = atomicCourseName;
        }

        public String getAtomicCourseId() {
            return atomicCourseId;
        }

        public void setAtomicCourseId(String atomicCourseId) {
            this.atomicCourseId = atomicCourseId;
        }

        public String getCourseCover() {
            return courseCover;
        }

        public void setCourseCover(String courseCover) {
            this.courseCover = courseCover;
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

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }
}
