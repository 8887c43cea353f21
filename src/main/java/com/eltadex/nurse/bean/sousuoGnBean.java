/*
 * Carries one recommended entry (name, icon URL, link URL, sort value, use flag and creation time
 * as a string) together with a nested list of dictionary entries. Each entry points back to its
 * parent through its own recommendId string. All accessors pass values through unchanged.
 */
package com.eltadex.nurse.bean;

import java.util.List;

public class sousuoGnBean {

    private String createTime;
    private String id;
    private String linkUrl;
    private String recommendIconUrl;
    private String recommendName;
    /**
     * recommendSort is only stored here. This class applies no ordering, so any sorting by it
     * happens where lists of these objects are used.
     */
    private int recommendSort;
    private int useFlag;
    /**
     * The list is kept by reference. setDictList stores the caller's list and getDictList hands
     * that same instance out, so changes made on either side show on both. It stays null until
     * set.
     */
    private List<DictListBean> dictList;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getRecommendIconUrl() {
        return recommendIconUrl;
    }

    public void setRecommendIconUrl(String recommendIconUrl) {
        this.recommendIconUrl = recommendIconUrl;
    }

    public String getRecommendName() {
        return recommendName;
    }

    public void setRecommendName(String recommendName) {
        this.recommendName = recommendName;
    }

    public int getRecommendSort() {
        return recommendSort;
    }

    public void setRecommendSort(int recommendSort) {
        this.recommendSort = recommendSort;
    }

    public int getUseFlag() {
        return useFlag;
    }

    public void setUseFlag(int useFlag) {
        this.useFlag = useFlag;
    }

    public List<DictListBean> getDictList() {
        return dictList;
    }

    public void setDictList(List<DictListBean> dictList) {
        this.dictList = dictList;
    }

    /**
     * Static nested type, so instances exist without an outer sousuoGnBean. The tie to a parent is
     * only the recommendId string, which nothing here compares with the parent's id.
     */
    public static class DictListBean {

        private String id;
        private String recommendDictName;
        private String recommendId;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getRecommendDictName() {
            return recommendDictName;
        }

        public void setRecommendDictName(String recommendDictName) {
            this.recommendDictName = recommendDictName;
        }

        public String getRecommendId() {
            return recommendId;
        }

        public void setRecommendId(String recommendId) {
            this.recommendId = recommendId;
        }
    }
}
