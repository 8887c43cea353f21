/*
 * Holds one page of studio members: a list of ListBean rows plus a hasNextPage flag, where each
 * row gives an id, a userId and a userName as Strings.
 */
package com.eltadex.nurse.bean;

import java.util.List;

/**
 * 工作室成员列表
 */
public class BeanWorkMember {

    private List<ListBean> list;
    /**
     * Defaults to false, so a bean whose flag was never set reports no further page.
     */
    private boolean hasNextPage;

    public List<ListBean> getList() {
        // Returns the stored list itself, not a copy, and it is null until setList runs.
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
        private String userId;
        private String userName;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
