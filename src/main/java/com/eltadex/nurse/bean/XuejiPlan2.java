/*
 * Wraps a studyPlanFlag int with a list of XuejiPlan entries; the list is stored and returned by
 * reference and is null until set.
 */
package com.eltadex.nurse.bean;

import java.util.List;

public class XuejiPlan2 {
    private int studyPlanFlag;
    private List<XuejiPlan> userStudyPlanList;

    public int getStudyPlanFlag() {
        return studyPlanFlag;
    }

    public void setStudyPlanFlag(int studyPlanFlag) {
        this.studyPlanFlag = studyPlanFlag;
    }

    public List<XuejiPlan> getUserStudyPlanList() {
        return userStudyPlanList;
    }

    public void setUserStudyPlanList(List<XuejiPlan> userStudyPlanList) {
        this.userStudyPlanList = userStudyPlanList;
    }
}
