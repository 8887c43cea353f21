/*
 * Stand-in for Aliyun Log Service (SLS) Android SDK (com.aliyun.sls.android.sdk; no registry serves
 * it). There is no log server here and none may be invented: every post ends in the callback's
 * onFailure, so nothing pretends to have been logged.
 * A group of entries under one topic and source, written as JSON:
 * {"__topic__": topic, "__source__": source, "__logs__": [ {field: value, ..., "__time__": seconds} ]}.
 */
package com.aliyun.sls.android.sdk.model;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class LogGroup {

    private final String topic;
    private final String source;
    private final List<Log> logs = new ArrayList<>();

    public LogGroup(String topic, String source) {
        this.topic = topic;
        this.source = source;
    }

    public void PutLog(Log log) {
        logs.add(log);
    }

    public String LogGroupToJsonString() {
        JSONArray array = new JSONArray();
        for (Log log : logs) {
            array.add(new JSONObject(log.getContent()));
        }
        JSONObject json = new JSONObject(true);
        json.put("__topic__", topic);
        json.put("__source__", source);
        json.put("__logs__", array);
        return json.toJSONString();
    }
}
