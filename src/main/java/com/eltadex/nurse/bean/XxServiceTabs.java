/*
 * Holds two message strings, an int courseType and an exam evaluation id string, each read and
 * written through a plain getter and setter with no checks or conversion; unset strings are null
 * and courseType is 0.
 */
package com.eltadex.nurse.bean;

public class XxServiceTabs {
    private String appAnticInfoMsg;
    private String appProblemGuideInfoMsg;
    private int courseType;
    private String examEvaluateId;

    public String getAppAnticInfoMsg() {
        return appAnticInfoMsg;
    }

    public void setAppAnticInfoMsg(String appAnticInfoMsg) {
        this.appAnticInfoMsg = appAnticInfoMsg;
    }

    public String getAppProblemGuideInfoMsg() {
        return appProblemGuideInfoMsg;
    }

    public void setAppProblemGuideInfoMsg(String appProblemGuideInfoMsg) {
        this.appProblemGuideInfoMsg = appProblemGuideInfoMsg;
    }

    public int getCourseType() {
        return courseType;
    }

    public void setCourseType(int courseType) {
        this.courseType = courseType;
    }

    public String getExamEvaluateId() {
        return examEvaluateId;
    }

    public void setExamEvaluateId(String examEvaluateId) {
        this.examEvaluateId = examEvaluateId;
    }
}
