/*
 * Holds one page of article results whose items reuse
 * BeanFrists.PageInfoBean.ListBean.ArticleBean, so a change to that nested type changes these
 * items too. hasNextPage is false until set.
 */
package com.eltadex.nurse.bean;

import java.util.List;

/**
 * 搜索文章
 */
public class sousuoWzBean {

    private List<BeanFrists.PageInfoBean.ListBean.ArticleBean> list;
    private boolean hasNextPage;

    public List<BeanFrists.PageInfoBean.ListBean.ArticleBean> getList() {
        return list;
    }

    public void setList(List<BeanFrists.PageInfoBean.ListBean.ArticleBean> list) {
        this.list = list;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }
}
