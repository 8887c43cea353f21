/*
 * Wraps one list of strings, and the getter hands back the same list reference that the setter
 * stored.
 */
package com.eltadex.nurse.bean;

import java.util.List;

/**
 * 搜索排序规则
 */
public class Sousoupaixu {

    private List<String> testList;

    public List<String> getTestList() {
        return testList;
    }

    public void setTestList(List<String> testList) {
        this.testList = testList;
    }
}
