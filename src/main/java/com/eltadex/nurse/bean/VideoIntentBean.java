/*
 * Collects the identifiers a video-course screen works with, either set one by one or bulk-loaded
 * from an Android Intent's string extras through setIntent. setIntent fills six of the eight
 * fields and never touches content or mVideoBean, so those two must be set separately.
 */
package com.eltadex.nurse.bean;

import android.content.Intent;

public class VideoIntentBean {
    private String operateCourseId;
    private String coursePackageId;
    private String atomicCourseId;
    private String auditionFlag;
    private String knowledgeId;
    private String courseType;
    private String content;
    /**
     * Not filled by setIntent; stays null until setmVideoBean is called.
     */
    private BeanVideoDetilas mVideoBean;

    public BeanVideoDetilas getmVideoBean() {
        return mVideoBean;
    }

    public void setmVideoBean(BeanVideoDetilas mVideoBean) {
        this.mVideoBean = mVideoBean;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getOperateCourseId() {
        return operateCourseId;
    }

    public void setOperateCourseId(String operateCourseId) {
        this.operateCourseId = operateCourseId;
    }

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

    public String getAuditionFlag() {
        return auditionFlag;
    }

    public void setAuditionFlag(String auditionFlag) {
        this.auditionFlag = auditionFlag;
    }

    public String getKnowledgeId() {
        return knowledgeId;
    }

    public void setKnowledgeId(String knowledgeId) {
        this.knowledgeId = knowledgeId;
    }

    public String getCourseType() {
        return courseType;
    }

    public void setCourseType(String courseType) {
        this.courseType = courseType;
    }

    /**
     * Overwrites each of the six fields with the matching extra. Intent.getStringExtra returns
     * null for a missing key, so an absent extra clears a value set earlier. A null intent throws
     * NullPointerException on the first read.
     */
    public void setIntent(Intent intent) {
        operateCourseId = intent.getStringExtra("operateCourseId");
        coursePackageId = intent.getStringExtra("coursePackageId");
        // Read from the "courseId" key, not "atomicCourseId", so the sender must use that key or
        // this field comes back null.
        atomicCourseId = intent.getStringExtra("courseId");
        // Read as a String; an extra put as a boolean or int under this key yields null from
        // getStringExtra rather than a converted value.
        auditionFlag = intent.getStringExtra("auditionFlag");
        knowledgeId = intent.getStringExtra("knowledgeId");
        courseType = intent.getStringExtra("courseType");

    }
}
