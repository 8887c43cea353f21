/*
 * Represents one list row of learning data. It holds an assist type, a course cover URL, a study
 * progress value, a test paper count, a string list and a boolean, plus an optional nested
 * UserToSkillTestBean with title, content, a link and the link's description. Accessors store and
 * return values unchanged, with no checks or derived values.
 */
package com.eltadex.nurse.bean;

import java.util.List;

public class wodexuexiliebiao {

    private int assistType;
    /**
     * bean is null until setBean runs and is held by reference, so callers must check for null
     * before reading its fields.
     */
    private UserToSkillTestBean bean;
    /**
     * The getter uses the is prefix, so tools that follow JavaBean naming expose this field as the
     * property teee.
     */
    private boolean teee;
    private List<String> list;
    private String courseCoverUrl;
    /**
     * studySchedule is kept as a double with no range enforced here. Any bounds or percentage
     * scaling belong to the caller.
     */
    private double studySchedule;
    /**
     * testPaperCount is a long, so counts beyond the int range fit. It reads 0 when unset.
     */
    private long testPaperCount;

    public UserToSkillTestBean getBean() {
        return bean;
    }

    public void setBean(UserToSkillTestBean bean) {
        this.bean = bean;
    }

    public boolean isTeee() {
        return teee;
    }

    public void setTeee(boolean teee) {
        this.teee = teee;
    }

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

    public double getStudySchedule() {
        return studySchedule;
    }

    public void setStudySchedule(double studySchedule) {
        this.studySchedule = studySchedule;
    }

    public long getTestPaperCount() {
        return testPaperCount;
    }

    public void setTestPaperCount(long testPaperCount) {
        this.testPaperCount = testPaperCount;
    }

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    /**
     * Static nested type that can be created on its own. Its link fields keep the spelling redirt,
     * and any mapping keyed on field or accessor names uses exactly that spelling.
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
