/*
 * Holds a list of entries, each carrying one keyword string; the list is null until set, and
 * entries are not checked for duplicates or blanks.
 */
package com.eltadex.nurse.bean;

import java.util.List;

/**
 * 搜索历史
 */
public class SousuoLsBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String keyword;

        public String getKeyword() {
            return keyword;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }
    }
}
