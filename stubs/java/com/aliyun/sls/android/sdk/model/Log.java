/*
 * Stand-in for Aliyun Log Service (SLS) Android SDK (com.aliyun.sls.android.sdk; no registry serves
 * it). There is no log server here and none may be invented: every post ends in the callback's
 * onFailure, so nothing pretends to have been logged.
 * One log entry: its content fields plus "__time__" (seconds), which starts at the time it is made.
 */
package com.aliyun.sls.android.sdk.model;

import java.util.LinkedHashMap;
import java.util.Map;

public class Log {

    private final Map<String, Object> content = new LinkedHashMap<>();

    public Log() {
        content.put("__time__", (int) (System.currentTimeMillis() / 1000));
    }

    public void PutContent(String key, String value) {
        content.put(key, value);
    }

    public void PutTime(int time) {
        content.put("__time__", time);
    }

    Map<String, Object> getContent() {
        return content;
    }
}
