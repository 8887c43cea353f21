/*
 * Holds one course entry as plain fields with getters and setters. Two nested holders carry the
 * most recent study position and an exam reminder. Field names match the keys in the sample
 * listing, and any key without a matching field has nowhere to be stored.
 */
package com.eltadex.nurse.bean;

public class MyCourseItembean {


    /**
     * assistType : 0
     * courseCoverUrl : 技能2-7/微信图片_20181101095530.png
     * courseId : 0ca89427-d6d1-11e8-83cd-525400c5acff
     * courseName : A预见性组织期中测试课程
     * courseRecentlyVO : {"atomicCourseId":"d4f496fd-dc0e-11e8-83cd-525400c5acff","atomicCourseName":"测试原子课程A","coursePackageId":"7ec61837-dc0e-11e8-83cd-525400c5acff","coursePackageName":"测试课程包A","inCourse":true,"knowledgeId":"d28fe2e6-dc0e-11e8-83cd-525400c5acff","knowledgeName":"测试知识点A","operateCourseId":"7937d824-dc0e-11e8-83cd-525400c5acff","operateCourseName":"测试操作课程A","updateTime":"2018-10-24 09:01:53.0"}
     * courseType : 0
     * endTime : 2018-12-30
     * finishKnowledgeCount : 0
     * frozenFlag : 0
     * havePlanFlag : 0
     * hiddenFlag : 0
     * knowledgeCount : 0
     * needStudyCount : 0
     * operateFlag : 0
     * pastDueFlag : 0
     * payType : 0
     * startTime : 2019-04-01
     * studySchedule : 0
     * testPaperCount : 0
     * finishTestPaperCount : 0
     * topFlag : 0
     * userToSkillTest : {"content":"剩余 12H 到期待考试","redirtLinkDesc":"进入考试","title":"考试提醒"}
     */

    private int assistType;
    /**
     * Cover image path exactly as received; the sample holds a relative path, not a full address.
     */
    private String courseCoverUrl;
    /**
     * Course identifier, kept as an opaque string and never parsed here.
     */
    private String courseId;
    private String courseName;
    /**
     * Nested holder for the latest study position in this course; it stays null until set.
     */
    private CourseRecentlyVOBean courseRecentlyVO;
    /**
     * Numeric type code that this class stores without interpreting.
     */
    private int courseType;
    /**
     * Start and end dates are kept as text, so comparing or ordering them requires parsing them
     * first.
     */
    private String endTime;
    /**
     * Unlike knowledgeCount, which is an int, this count is a String, so computing progress from
     * the pair means parsing this one first and handling null.
     */
    private String finishKnowledgeCount;
    /**
     * Counts finished test papers, to be read against testPaperCount.
     */
    private int finishTestPaperCount;
    /**
     * The flag fields here are int codes rather than booleans, 0 in the sample, so callers compare
     * them as numbers.
     */
    private int frozenFlag;
    private int havePlanFlag;
    private int hiddenFlag;
    private int knowledgeCount;
    /**
     * Number of items still to study, stored as given with no link to the other counts.
     */
    private int needStudyCount;
    private int operateFlag;
    private int pastDueFlag;
    private int payType;
    private String startTime;
    /**
     * Progress is a double, so fractional values are kept even though the sample shows 0.
     */
    private double studySchedule;
    private int testPaperCount;
    private int topFlag;
    /**
     * Exam reminder holder with title, content and link text; it stays null when the entry has
     * none.
     */
    private UserToSkillTestBean userToSkillTest;

    /**
     * 问题数量
     */
    private int questionCount;

    public int getFinishTestPaperCount() {
        return finishTestPaperCount;
    }

    public void setFinishTestPaperCount(int finishTestPaperCount) {
        this.finishTestPaperCount = finishTestPaperCount;
    }

    public int getAssistType() {
        return assistType;
    }

    public int getNeedStudyCount() {
        return needStudyCount;
    }

    /**
     * Returns the raw text with no parsing or null check.
     */
    public String getFinishKnowledgeCount() {
        return finishKnowledgeCount;
    }

    public void setFinishKnowledgeCount(String finishKnowledgeCount) {
        this.finishKnowledgeCount = finishKnowledgeCount;
    }

    public void setNeedStudyCount(int needStudyCount) {
        this.needStudyCount = needStudyCount;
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

    public CourseRecentlyVOBean getCourseRecentlyVO() {
        return courseRecentlyVO;
    }

    public void setCourseRecentlyVO(CourseRecentlyVOBean courseRecentlyVO) {
        this.courseRecentlyVO = courseRecentlyVO;
    }

    public int getCourseType() {
        return courseType;
    }

    public void setCourseType(int courseType) {
        this.courseType = courseType;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getFrozenFlag() {
        return frozenFlag;
    }

    public void setFrozenFlag(int frozenFlag) {
        this.frozenFlag = frozenFlag;
    }

    public int getHavePlanFlag() {
        return havePlanFlag;
    }

    public void setHavePlanFlag(int havePlanFlag) {
        this.havePlanFlag = havePlanFlag;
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

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * Returns progress unchanged; this class does no scaling or clamping.
     */
    public double getStudySchedule() {
        return studySchedule;
    }

    public void setStudySchedule(double studySchedule) {
        this.studySchedule = studySchedule;
    }

    public int getTopFlag() {
        return topFlag;
    }

    public void setTopFlag(int topFlag) {
        this.topFlag = topFlag;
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

    public int getQuestionCount() {
        return questionCount;
    }

    public void setQuestionCount(int questionCount) {
        this.questionCount = questionCount;
    }

    /**
     * Latest position inside the course, given as an id and a name for each of four levels:
     * package, atomic course, knowledge point and operate course. The sample's inCourse and
     * updateTime keys have no field here, so they are not kept.
     */
    public static class CourseRecentlyVOBean {
        /**
         * atomicCourseId : d4f496fd-dc0e-11e8-83cd-525400c5acff
         * atomicCourseName : 测试原子课程A
         * coursePackageId : 7ec61837-dc0e-11e8-83cd-525400c5acff
         * coursePackageName : 测试课程包A
         * inCourse : true
         * knowledgeId : d28fe2e6-dc0e-11e8-83cd-525400c5acff
         * knowledgeName : 测试知识点A
         * operateCourseId : 7937d824-dc0e-11e8-83cd-525400c5acff
         * operateCourseName : 测试操作课程A
         * updateTime : 2018-10-24 09:01:53.0
         */

        private String atomicCourseId;
        /**
         * Each id and name pair is stored separately and nothing checks that they belong together.
         */
        private String atomicCourseName;
        /**
         * Course package id and name come first in the getter order but play no special role.
         */
        private String coursePackageId;
        private String coursePackageName;
        private String knowledgeId;
        private String knowledgeName;
        /**
         * Id and name of the operate course, the last level of the recent position.
         */
        private String operateCourseId;
        private String operateCourseName;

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
    }

    /**
     * Reminder text for an exam: title and content for display, and redirtLinkDesc as the link
     * label.
     */
    public static class UserToSkillTestBean {
        /**
         * content : 剩余 12H 到期待考试
         * redirtLinkDesc : 进入考试
         * title : 考试提醒
         */

        private String content;
        /**
         * redirtLink has no key in the sample listing, so it stays null unless the source data
         * carries it.
         */
        private String redirtLink;
        private String redirtLinkDesc;
        private String title;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        /**
         * Returns whatever was set, which may be null.
         */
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
