/*
 * Holds one page of favorites, where each ListBean row wraps either an article (newsBean) or a
 * course (ListCourseBean). Rows implement MyBaseRvAdapter.MultiItemEntity through getItemType,
 * which picks the type from which of the two fields is set. hasNextPage marks whether another page
 * exists.
 */
package com.eltadex.nurse.bean;

import com.eltadex.nurse.base.MyBaseRvAdapter;

import java.util.List;

/**
 * 我的收藏
 */
public class Beanshoucang {

    private List<ListBean> list;
    /**
     * Defaults to false when never set.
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
     * 一条收藏：文章或课程，二者有一个
     */
    public static class ListBean implements MyBaseRvAdapter.MultiItemEntity {

        /**
         * The class does not check that exactly one of course and news is set, and getItemType
         * decides by news alone.
         */
        private ListCourseBean course;
        private newsBean news;

        /**
         * 0 文章(news)，1 课程(course)
         */
        @Override
        public int getItemType() {
            // news wins whenever it is set: a row with news returns 0 even if course is also set.
            // A row with neither returns 1, so an empty row is treated as a course and getCourse()
            // then returns null.
            return news != null ? 0 : 1;
        }

        public ListCourseBean getCourse() {
            return course;
        }

        public void setCourse(ListCourseBean course) {
            this.course = course;
        }

        public newsBean getNews() {
            return news;
        }

        public void setNews(newsBean news) {
            this.news = news;
        }

        public static class newsBean {

            private String id;
            private String articleTitle;
            private String articleSource;
            private String articleCovers;
            /**
             * readAmount and releaseTime are Strings, kept unparsed for the caller to show or
             * convert.
             */
            private String readAmount;
            private String releaseTime;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getArticleTitle() {
                return articleTitle;
            }

            public void setArticleTitle(String articleTitle) {
                this.articleTitle = articleTitle;
            }

            public String getArticleSource() {
                return articleSource;
            }

            public void setArticleSource(String articleSource) {
                this.articleSource = articleSource;
            }

            public String getArticleCovers() {
                return articleCovers;
            }

            public void setArticleCovers(String articleCovers) {
                this.articleCovers = articleCovers;
            }

            public String getReadAmount() {
                return readAmount;
            }

            public void setReadAmount(String readAmount) {
                this.readAmount = readAmount;
            }

            public String getReleaseTime() {
                return releaseTime;
            }

            public void setReleaseTime(String releaseTime) {
                this.releaseTime = releaseTime;
            }
        }
    }
}
