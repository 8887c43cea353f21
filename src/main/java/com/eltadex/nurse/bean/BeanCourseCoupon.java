/*
 * Holds one page of course rows plus a boolean hasNextPage. Each row gives a course id, a name and
 * two counts.
 */
package com.eltadex.nurse.bean;

import java.util.List;

/**
 * 体验券可用课程
 */
public class BeanCourseCoupon {

    private List<ListBean> list;
    /**
     * False when unset, so a missing value reads the same as no further page.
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

    /**
     * One course row.
     */
    public static class ListBean {

        private String id;
        private String name;
        /**
         * knowledgeCount is an int while learnCount is a String, so the two counts need different
         * handling before display or arithmetic.
         */
        private int knowledgeCount;
        private String learnCount;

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

        public int getKnowledgeCount() {
            return knowledgeCount;
        }

        public void setKnowledgeCount(int knowledgeCount) {
            this.knowledgeCount = knowledgeCount;
        }

        public String getLearnCount() {
            return learnCount;
        }

        public void setLearnCount(String learnCount) {
            this.learnCount = learnCount;
        }
    }
}
