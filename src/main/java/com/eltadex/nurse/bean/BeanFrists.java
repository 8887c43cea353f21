/*
 * Holds one response for the headline feed: a page of rows plus a set of rotation pictures.
 * PageInfoBean holds the rows and a hasNextPage flag. Each row wraps an article or an
 * advertisement, and getItemType tells a multi-type adapter which one to draw by checking which
 * object is non-null. Rotation pictures are separate from the rows and carry their own link and id
 * strings. Nothing here orders, filters or validates the data.
 */
package com.eltadex.nurse.bean;

import com.eltadex.nurse.base.MyBaseRvAdapter;

import java.util.List;

/**
 * 头条列表
 */
public class BeanFrists {

    /**
     * Null until set; reading getPageInfo().getList() needs a null guard at both levels.
     */
    private PageInfoBean pageInfo;
    /**
     * Independent of pageInfo; stored as given, so it may be null or empty while rows exist.
     */
    private List<RotationPicturesBean> rotationPictures;

    public PageInfoBean getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfoBean pageInfo) {
        this.pageInfo = pageInfo;
    }

    public List<RotationPicturesBean> getRotationPictures() {
        return rotationPictures;
    }

    public void setRotationPictures(List<RotationPicturesBean> rotationPictures) {
        this.rotationPictures = rotationPictures;
    }

    /**
     * Page wrapper holding the rows plus the more-pages flag.
     */
    public static class PageInfoBean {

        private List<ListBean> list;
        /**
         * False when absent.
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
         * 一行：文章或广告，二者有一个
         */
        public static class ListBean implements MyBaseRvAdapter.MultiItemEntity {

            /**
             * When set, this wins in getItemType even if msgAdvertisement is also set.
             */
            private ArticleBean article;
            /**
             * The row counts as an advertisement (type 1) only when article is null.
             */
            private MsgAdvertisementBean msgAdvertisement;

            /**
             * 0 文章(article)，1 广告(msgAdvertisement)
             */
            @Override
            public int getItemType() {
                // Only article is tested, so a row with neither object set still reports 1, and
                // code binding type 1 will find msgAdvertisement null; for example article=null
                // and msgAdvertisement=null gives 1.
                return article != null ? 0 : 1;
            }

            public ArticleBean getArticle() {
                return article;
            }

            public void setArticle(ArticleBean article) {
                this.article = article;
            }

            public MsgAdvertisementBean getMsgAdvertisement() {
                return msgAdvertisement;
            }

            public void setMsgAdvertisement(MsgAdvertisementBean msgAdvertisement) {
                this.msgAdvertisement = msgAdvertisement;
            }

            /**
             * Article content for a type 0 row.
             */
            public static class ArticleBean {

                private String id;
                private String articleTitle;
                private String articleSource;
                /**
                 * Single string kept as received.
                 */
                private String articleCovers;
                /**
                 * Int count; 0 when absent.
                 */
                private int readAmount;
                /**
                 * Release time as a raw string, not parsed here.
                 */
                private String releaseTime;
                /**
                 * Integer flag kept raw; this class gives its values no meaning.
                 */
                private int stickFlag;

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

                public int getReadAmount() {
                    return readAmount;
                }

                public void setReadAmount(int readAmount) {
                    this.readAmount = readAmount;
                }

                public String getReleaseTime() {
                    return releaseTime;
                }

                public void setReleaseTime(String releaseTime) {
                    this.releaseTime = releaseTime;
                }

                public int getStickFlag() {
                    return stickFlag;
                }

                public void setStickFlag(int stickFlag) {
                    this.stickFlag = stickFlag;
                }
            }

            /**
             * Advertisement content for a type 1 row.
             */
            public static class MsgAdvertisementBean {

                private String id;
                private String advertisementPicture;
                private String advertisingHeadlines;
                /**
                 * Link kept as an unchecked string; may be null or empty.
                 */
                private String linkAddress;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getAdvertisementPicture() {
                    return advertisementPicture;
                }

                public void setAdvertisementPicture(String advertisementPicture) {
                    this.advertisementPicture = advertisementPicture;
                }

                public String getAdvertisingHeadlines() {
                    return advertisingHeadlines;
                }

                public void setAdvertisingHeadlines(String advertisingHeadlines) {
                    this.advertisingHeadlines = advertisingHeadlines;
                }

                public String getLinkAddress() {
                    return linkAddress;
                }

                public void setLinkAddress(String linkAddress) {
                    this.linkAddress = linkAddress;
                }
            }
        }
    }

    /**
     * One rotation picture, independent of the feed rows.
     */
    public static class RotationPicturesBean {

        private String id;
        private String linkAddress;
        /**
         * Navigation and channel ids are plain strings; this class does not tie them to
         * BeanFirstChanner or any other type.
         */
        private String navigationClassificationId;
        private String putChannelId;
        /**
         * The picture string and its title are stored as given, and either may be null.
         */
        private String rotationPicture;
        private String rotationPictureTitle;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLinkAddress() {
            return linkAddress;
        }

        public void setLinkAddress(String linkAddress) {
            this.linkAddress = linkAddress;
        }

        public String getNavigationClassificationId() {
            return navigationClassificationId;
        }

        public void setNavigationClassificationId(String navigationClassificationId) {
            this.navigationClassificationId = navigationClassificationId;
        }

        public String getPutChannelId() {
            return putChannelId;
        }

        public void setPutChannelId(String putChannelId) {
            this.putChannelId = putChannelId;
        }

        public String getRotationPicture() {
            return rotationPicture;
        }

        public void setRotationPicture(String rotationPicture) {
            this.rotationPicture = rotationPicture;
        }

        public String getRotationPictureTitle() {
            return rotationPictureTitle;
        }

        public void setRotationPictureTitle(String rotationPictureTitle) {
            this.rotationPictureTitle = rotationPictureTitle;
        }
    }
}
