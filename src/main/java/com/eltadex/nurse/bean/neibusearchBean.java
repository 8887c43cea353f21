/*
 * Holds one page of course search results with a hasNextPage marker. Each entry holds an id, a
 * name and three int codes: courseType, assistType and havenFlag.
 */
package com.eltadex.nurse.bean;

import java.util.List;

/**
 * 内部人员课程搜索
 */
public class neibusearchBean {

    private List<ListBean> list;
    /**
     * hasNextPage starts false, so a page that never sets it is treated as the last.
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

        private String id;
        private String name;
        /**
         * The three int codes have no range check and read 0 when unset, so a 0 can't tell a
         * missing value from a set one.
         */
        private int courseType;
        private int assistType;
        private int havenFlag;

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

        public int getCourseType() {
            return courseType;
        }

        public void setCourseType(int courseType) {
            this.courseType = courseType;
        }

        public int getAssistType() {
            return assistType;
        }

        public void setAssistType(int assistType) {
            this.assistType = assistType;
        }

        public int getHavenFlag() {
            return havenFlag;
        }

        public void setHavenFlag(int havenFlag) {
            this.havenFlag = havenFlag;
        }
    }
}
