/*
 * Describes one course entry by its package, operate course, knowledge point and atomic course ids
 * and names, plus a cover, media type, finish flag, play duration string and study percentage.
 * Each field has a direct getter and setter with no checks or derived values.
 */
package com.eltadex.nurse.bean;

/**
 * 最近学习课程
 */
public class BeanstudyNearCourse {

    private String courseCover;
    private String atomicCourseId;
    private String atomicCourseName;
    private String coursePackageId;
    private String coursePackageName;
    private String knowledgeId;
    private String knowledgeName;
    private String operateCourseId;
    private String operateCourseName;
    /**
     * finishFlag and mediaType are plain ints whose values are not interpreted here. Unlike
     * BeanVideoDetilas, this class does not override equals or hashCode, so two instances with the
     * same ids are still distinct in set or list lookups.
     */
    private int finishFlag;
    private int mediaType;
    /**
     * The play duration is kept as already formatted text, and nothing here converts it to a
     * number.
     */
    private String playDurationStr;
    /**
     * studyPercent is an int with no range check, so any value is kept as set.
     */
    private int studyPercent;

    public String getCourseCover() {
        return courseCover;
    }

    public void setCourseCover(String courseCover) {
        this.courseCover = courseCover;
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

    public int getFinishFlag() {
        return finishFlag;
    }

    public void setFinishFlag(int finishFlag) {
        this.finishFlag = finishFlag;
    }

    public int getMediaType() {
        return mediaType;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public String getPlayDurationStr() {
        return playDurationStr;
    }

    public void setPlayDurationStr(String playDurationStr) {
        this.playDurationStr = playDurationStr;
    }

    public int getStudyPercent() {
        return studyPercent;
    }

    public void setStudyPercent(int studyPercent) {
        this.studyPercent = studyPercent;
    }
}
