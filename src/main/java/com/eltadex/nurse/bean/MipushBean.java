/*
 * Wraps an extra object holding one redirectLink string. extra is null until set, so check it
 * before reading the link.
 */
package com.eltadex.nurse.bean;

/**
 * 小米推送的消息体
 */
public class MipushBean {

    private ExtraBean extra;

    public ExtraBean getExtra() {
        return extra;
    }

    public void setExtra(ExtraBean extra) {
        this.extra = extra;
    }

    public static class ExtraBean {

        private String redirectLink;

        public String getRedirectLink() {
            return redirectLink;
        }

        public void setRedirectLink(String redirectLink) {
            this.redirectLink = redirectLink;
        }
    }
}
