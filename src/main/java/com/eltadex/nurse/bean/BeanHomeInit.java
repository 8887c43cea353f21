/*
 * Holds the values shown in the header of the user's own page. Each value is set and read through
 * a plain getter and setter, with no checks or conversion.
 */
package com.eltadex.nurse.bean;

/**
 * 我的页面头部
 */
public class BeanHomeInit {

    private String nickname;
    private String headUrl;
    /**
     * The day streak is a string and is kept as given, while studyHours below is a double, so a
     * view that joins them must format each one separately.
     */
    private String continuousLearningDays;
    /**
     * Defaults to 0.0 until set, so it reads back as zero rather than null before any value
     * arrives.
     */
    private double studyHours;
    private String exampleExercises;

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

    public String getExampleExercises() {
        return exampleExercises;
    }

    public void setExampleExercises(String exampleExercises) {
        this.exampleExercises = exampleExercises;
    }
}
