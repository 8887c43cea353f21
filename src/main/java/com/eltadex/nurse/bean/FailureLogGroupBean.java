/*
 * Holds one log entry: a topic, a source, a map of string key/value content, and the target
 * project name and log store. The no-argument constructor leaves topic and source as empty
 * strings, content as a fresh empty HashMap, and projectName and logStore null. The five-argument
 * constructor overwrites all five fields, and it stores null wherever null is passed.
 */
package com.eltadex.nurse.bean;

import java.util.HashMap;
import java.util.Map;

public class FailureLogGroupBean {
    private String mTopic = "";

    private String mSource = "";

    Map<String, String> mContent = new HashMap<>();

    String projectName;
    String logStore;

    public FailureLogGroupBean() {

    }

    public FailureLogGroupBean(String mTopic, String mSource, Map<String, String> mContent, String projectName, String logStore) {
        this.mTopic = mTopic;
        this.mSource = mSource;
        // Keeps the caller's map itself, so later changes the caller makes to that map show up in
        // this entry.
        this.mContent = mContent;
        this.projectName = projectName;
        this.logStore = logStore;
    }

    public String getmTopic() {
        return mTopic;
    }

    public void setmTopic(String mTopic) {
        this.mTopic = mTopic;
    }

    public String getmSource() {
        return mSource;
    }

    public void setmSource(String mSource) {
        this.mSource = mSource;
    }

    public Map<String, String> getmContent() {
        return mContent;
    }

    public void setmContent(Map<String, String> mContent) {
        this.mContent = mContent;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getLogStore() {
        return logStore;
    }

    public void setLogStore(String logStore) {
        this.logStore = logStore;
    }
}
