/*
 * Holds one page of hospital search results: a list of code and name entries, plus a flag that
 * tells whether a further page can be requested.
 */
package com.eltadex.nurse.bean;

import java.util.List;

/**
 * 医院搜索
 */
public class BeanHospitail {

    private List<ListBean> list;
    /**
     * Defaults to false, so a response that leaves it unset reads as the last page.
     */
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

    public static class ListBean {

        private String code;
        private String name;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
