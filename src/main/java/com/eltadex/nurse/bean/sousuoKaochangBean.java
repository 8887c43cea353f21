/*
 * Holds one page of search results that reuse MyBeanTest.ListBean entries, with a hasNextPage
 * marker that reads false until set.
 */
package com.eltadex.nurse.bean;

import java.util.List;

/**
 * 搜索考场
 */
public class sousuoKaochangBean {

    /**
     * The entries share MyBeanTest's nested type, so a change there changes these items too.
     */
    private List<MyBeanTest.ListBean> list;
    private boolean hasNextPage;

    public List<MyBeanTest.ListBean> getList() {
        return list;
    }

    public void setList(List<MyBeanTest.ListBean> list) {
        this.list = list;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }
}
