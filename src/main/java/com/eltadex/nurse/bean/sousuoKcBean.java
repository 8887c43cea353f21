/*
 * Holds one page of course results made of ListCourseBean items, the same item type fenleiList
 * uses, with a hasNextPage marker that is false until set.
 */
package com.eltadex.nurse.bean;

import java.util.List;

/**
 * 搜索课程
 */
public class sousuoKcBean {

    private List<ListCourseBean> list;
    private boolean hasNextPage;

    public List<ListCourseBean> getList() {
        return list;
    }

    public void setList(List<ListCourseBean> list) {
        this.list = list;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }
}
