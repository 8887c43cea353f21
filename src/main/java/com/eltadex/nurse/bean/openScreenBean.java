/*
 * Holds a launch-screen result: an int haveFlag and a nested page object with an id, a picture
 * address and a link address.
 */
package com.eltadex.nurse.bean;

/**
 * 开屏广告
 */
public class openScreenBean {

    /**
     * haveFlag reads 0 when it is never set.
     */
    private int haveFlag;
    /**
     * openScreenPageVO stays null until set, whatever haveFlag holds, so a caller reading picture
     * or linkAddress must check it first.
     */
    private OpenScreenPageVOBean openScreenPageVO;

    public int getHaveFlag() {
        return haveFlag;
    }

    public void setHaveFlag(int haveFlag) {
        this.haveFlag = haveFlag;
    }

    public OpenScreenPageVOBean getOpenScreenPageVO() {
        return openScreenPageVO;
    }

    public void setOpenScreenPageVO(OpenScreenPageVOBean openScreenPageVO) {
        this.openScreenPageVO = openScreenPageVO;
    }

    public static class OpenScreenPageVOBean {

        private String id;
        private String picture;
        private String linkAddress;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public String getLinkAddress() {
            return linkAddress;
        }

        public void setLinkAddress(String linkAddress) {
            this.linkAddress = linkAddress;
        }
    }
}
