/*
 * Wraps search results into one list row whose itemType is fixed at construction, because no
 * setter exists for it. Four separate lists hold courses, ListBean entries, article beans and
 * sousuoGnBean entries. Only the course list can be passed to a constructor; the other three
 * arrive through setList2, setList3 and setList4.
 */
package com.eltadex.nurse.bean;

import com.eltadex.nurse.base.MyBaseRvAdapter;

import java.util.List;

public class CourseSearchP implements MyBaseRvAdapter.MultiItemEntity {
    List<ListCourseBean> list;
    List<MyBeanTest.ListBean> list2; //搜索知识点
    List<BeanFrists.PageInfoBean.ListBean.ArticleBean> list3;//搜索文章
    List<sousuoGnBean> list4;//搜索功能
    /**
     * Starts at 0, and only the int constructors change it, so a row keeps its type for life.
     */
    private int itemType = 0;

    public CourseSearchP(){

    }
    public CourseSearchP(int itemType){
        this.itemType = itemType;
    }
    /**
     * Keeps the caller's list reference without copying it, and leaves list2, list3 and list4
     * null.
     */
    public CourseSearchP(int itemType,List<ListCourseBean> list){
        this.list = list;
        this.itemType = itemType;
    }

    public List<sousuoGnBean> getList4() {
        return list4;
    }

    public List<ListCourseBean> getList() {
        return list;
    }

    public List<MyBeanTest.ListBean> getList2() {
        return list2;
    }

    public List<BeanFrists.PageInfoBean.ListBean.ArticleBean> getList3() {
        return list3;
    }

    public void  setList4(List<sousuoGnBean> list4){
        this.list4 = list4;
    }

    public void  setList2(List<MyBeanTest.ListBean> list2){
        this.list2 = list2;
    }

    public void  setList3(List<BeanFrists.PageInfoBean.ListBean.ArticleBean> list3){
        this.list3 = list3;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
