/*
 * Holds one test record as plain fields with getters and setters, with no logic between them.
 * Status values are stored as int flags, and two of them, termination and testing-number, each
 * come with a separate description string. The code never derives one from the other, so a flag
 * and its text can disagree if set independently. Times are kept as strings and are not parsed or
 * compared here. Unset ints read as 0 and unset strings as null.
 */
package com.eltadex.nurse.bean;

public class TestHaoBean {

    /**
     * An int with no unit attached in this class; 0 means either unset or an explicit zero.
     */
    private int duration;
    /**
     * Start and end times are raw strings; nothing checks that endTime follows startTime or that
     * either has a given format.
     */
    private String endTime;
    private String id;
    private String name;
    private String number;
    /**
     * The int flags have no named constants or range checks here, so any int, including negatives,
     * is stored as given.
     */
    private int openAnswerFlag;
    private int openPerformanceFlag;
    /**
     * Stored independently of any question list; no code here counts questions.
     */
    private int questionCount;
    private int repetitionTestFlag;
    private String startTime;
    /**
     * testPaperId and testPaperNo are separate fields; setting one does not fill in the other.
     */
    private String testPaperId;
    private String testPaperNo;
    private int testingFlag;
    private int terminationFlag;
    private String terminationFlagDesc;
    private int testingNumberFlag;
    private String testingNumberFlagDesc;
    private int userTestingFlag;

    public int getTerminationFlag() {
        return terminationFlag;
    }

    /**
     * Updates only the flag; terminationFlagDesc keeps its old text until set on its own.
     */
    public void setTerminationFlag(int terminationFlag) {
        this.terminationFlag = terminationFlag;
    }

    public String getTerminationFlagDesc() {
        return terminationFlagDesc;
    }

    public void setTerminationFlagDesc(String terminationFlagDesc) {
        this.terminationFlagDesc = terminationFlagDesc;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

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

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public int getOpenAnswerFlag() {
        return openAnswerFlag;
    }

    public void setOpenAnswerFlag(int openAnswerFlag) {
        this.openAnswerFlag = openAnswerFlag;
    }

    public int getOpenPerformanceFlag() {
        return openPerformanceFlag;
    }

    public void setOpenPerformanceFlag(int openPerformanceFlag) {
        this.openPerformanceFlag = openPerformanceFlag;
    }

    public int getQuestionCount() {
        return questionCount;
    }

    public void setQuestionCount(int questionCount) {
        this.questionCount = questionCount;
    }

    public int getRepetitionTestFlag() {
        return repetitionTestFlag;
    }

    public void setRepetitionTestFlag(int repetitionTestFlag) {
        this.repetitionTestFlag = repetitionTestFlag;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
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

    public int getTestingFlag() {
        return testingFlag;
    }

    public void setTestingFlag(int testingFlag) {
        this.testingFlag = testingFlag;
    }

    public int getTestingNumberFlag() {
        return testingNumberFlag;
    }

    /**
     * Updates only the flag; testingNumberFlagDesc is not changed to match.
     */
    public void setTestingNumberFlag(int testingNumberFlag) {
        this.testingNumberFlag = testingNumberFlag;
    }

    public String getTestingNumberFlagDesc() {
        return testingNumberFlagDesc;
    }

    public void setTestingNumberFlagDesc(String testingNumberFlagDesc) {
        this.testingNumberFlagDesc = testingNumberFlagDesc;
    }

    public int getUserTestingFlag() {
        return userTestingFlag;
    }

    public void setUserTestingFlag(int userTestingFlag) {
        this.userTestingFlag = userTestingFlag;
    }
}
