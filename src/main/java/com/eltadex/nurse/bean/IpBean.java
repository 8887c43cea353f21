/*
 * Wraps a content object holding two strings, localIp and ldns. content stays null until set, so
 * check it for null before reaching either value.
 */
package com.eltadex.nurse.bean;

public class IpBean {

    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public static class ContentBean {

        private String localIp;
        private String ldns;

        public String getLocalIp() {
            return localIp;
        }

        public void setLocalIp(String localIp) {
            this.localIp = localIp;
        }

        public String getLdns() {
            return ldns;
        }

        public void setLdns(String ldns) {
            this.ldns = ldns;
        }
    }
}
