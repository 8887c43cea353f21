/*
 * Keeps values in one process-wide map behind a singleton. Both methods are synchronized, so any
 * thread may use them, and a later put with the same key replaces the earlier value.
 */
package com.eltadex.nurse.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * 进程内的键值数据，在页面之间传递少量数据（不保存到本地）
 */
public class DataManager {

    private static final DataManager INSTANCE = new DataManager();
    private final Map<String, Object> map = new HashMap<>();

    public static DataManager get() {
        return INSTANCE;
    }

    public synchronized void putData(String key, Object value) {
        map.put(key, value);
    }

    /**
     * 没有时返回 null
     */
    public synchronized Object getData(String key) {
        return map.get(key);
    }
}
