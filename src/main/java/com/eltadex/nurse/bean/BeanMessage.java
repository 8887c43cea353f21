/*
 * Holds one page of messages plus a flag telling whether another page follows. Each message
 * carries its id, title, body, creation time, icon address, category name and description, and a
 * redirect target.
 */
package com.eltadex.nurse.bean;

import java.util.List;

/**
 * 消息列表
 */
public class BeanMessage {

    private List<ListBean> list;
    /**
     * False by default, so an unset flag reads as the last page.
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
        private String title;
        private String content;
        /**
         * Creation time is a plain string with no parsing, so sorting by it gives time order only
         * if the strings themselves sort in time order.
         */
        private String createdAt;
        private String iconUrl;
        private String categoryName;
        /**
         * Both category fields are display text and no category code is kept, so any grouping has
         * to go by these strings.
         */
        private String categoryEnumCodeDesc;
        /**
         * The redirect target is kept as given and is null when unset; no checks on its form
         * happen here.
         */
        private String redirectLink;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getCategoryEnumCodeDesc() {
            return categoryEnumCodeDesc;
        }

        public void setCategoryEnumCodeDesc(String categoryEnumCodeDesc) {
            this.categoryEnumCodeDesc = categoryEnumCodeDesc;
        }

        public String getRedirectLink() {
            return redirectLink;
        }

        public void setRedirectLink(String redirectLink) {
            this.redirectLink = redirectLink;
        }
    }
}
