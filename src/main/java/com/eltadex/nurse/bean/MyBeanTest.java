/*
 * Holds one page of exam entries and a flag for whether a further page exists. Each entry names
 * the exam and its test paper, and gives start and end times, a duration, a number and a question
 * count as text. It also carries five int flags plus one text description for the termination
 * flag. The classes only store and return values; they interpret none of the flags.
 */
package com.eltadex.nurse.bean;

import java.util.List;

/**
 * 考试列表
 */
public class MyBeanTest {

    /**
     * Stored and returned as the same list reference; null until set, while hasNextPage reads
     * false until set.
     */
    private List<ListBean> list;
    private boolean hasNextPage;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    /**
     * One exam row. The five int flags read 0 until set, so a row whose flags were never filled
     * looks the same as one whose flags were all set to 0.
     */
    public static class ListBean {

        private String id;
        private String name;
        private String testPaperId;
        private String testPaperNo;
        private String startTime;
        private String endTime;
        /**
         * duration, number and questionCount are strings, so they need parsing before arithmetic.
         * Compared as text, "9" sorts after "10".
         */
        private String duration;
        private String number;
        private String questionCount;
        /**
         * Each flag from here down is a plain int with no range check; any value passed to its
         * setter is stored as is.
         */
        private int openPerformanceFlag;
        private int repetitionTestFlag;
        private int terminationFlag;
        /**
         * Stored apart from terminationFlag and not derived from it, so setting one does not
         * change the other.
         */
        private String terminationFlagDesc;
        private int testingFlag;
        private int userTestingFlag;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTestPaperId() {
            return testPaperId;
        }

        public void setTestPaperId(String testPaperId) {
            this.testPaperId = testPaperId;
        }

        public String getTestPaperNo() {
            return testPaperNo;
        }

        public void setTestPaperNo(String testPaperNo) {
            this.testPaperNo = testPaperNo;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getQuestionCount() {
            return questionCount;
        }

        public void setQuestionCount(String questionCount) {
            this.questionCount = questionCount;
        }

        public int getOpenPerformanceFlag() {
            return openPerformanceFlag;
        }

        public void setOpenPerformanceFlag(int openPerformanceFlag) {
            this.openPerformanceFlag = openPerformanceFlag;
        }

        public int getRepetitionTestFlag() {
            return repetitionTestFlag;
        }

        public void setRepetitionTestFlag(int repetitionTestFlag) {
            this.repetitionTestFlag = repetitionTestFlag;
        }

        public int getTerminationFlag() {
            return terminationFlag;
        }

        public void setTerminationFlag(int terminationFlag) {
            this.terminationFlag = terminationFlag;
        }

        public String getTerminationFlagDesc() {
            return terminationFlagDesc;
        }

        public void setTerminationFlagDesc(String terminationFlagDesc) {
            this.terminationFlagDesc = terminationFlagDesc;
        }

        public int getTestingFlag() {
            return testingFlag;
        }

        public void setTestingFlag(int testingFlag) {
            this.testingFlag = testingFlag;
        }

        public int getUserTestingFlag() {
            return userTestingFlag;
        }

        public void setUserTestingFlag(int userTestingFlag) {
            this.userTestingFlag = userTestingFlag;
        }
    }
}
