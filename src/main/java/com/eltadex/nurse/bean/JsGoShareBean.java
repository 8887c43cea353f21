/*
 * Holds a callback id string and a list of share entries. Each ListBean names an item callback, a
 * platform and share data, plus a jsbEvent string.
 */
package com.eltadex.nurse.bean;

import java.util.List;

/**
 * callbackID : 6d3f85b8-c4f4-429f-85c1-ed5bf0bbbe9b
 * list : [{"item_callback":"jsbcallback_1","plat":"moment","share_data":""},{"item_callback":"jsbcallback_2","plat":"wechat","share_data":""},{"item_callback":"jsbcallback_3","plat":"qq","share_data":""}]
 */

public class JsGoShareBean {
    private String callbackID;
    /**
     * Null until setList runs, and the setter keeps the caller's list without copying it.
     */
    private List<ListBean> list;

    public String getCallbackID() {
        return callbackID;
    }

    public void setCallbackID(String callbackID) {
        this.callbackID = callbackID;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * item_callback : jsbcallback_1
         * plat : moment
         * share_data :
         */

        private String item_callback;
        private String plat;
        private String share_data;
        /**
         * Not present in the sample entries above, so it stays null unless setJsbEvent is called.
         */
        private String jsbEvent;

        public String getItem_callback() {
            return item_callback;
        }

        public void setItem_callback(String item_callback) {
            this.item_callback = item_callback;
        }

        public String getPlat() {
            return plat;
        }

        public void setPlat(String plat) {
            this.plat = plat;
        }

        public String getShare_data() {
            return share_data;
        }

        public void setShare_data(String share_data) {
            this.share_data = share_data;
        }

        public String getJsbEvent() {
            return jsbEvent;
        }

        public void setJsbEvent(String jsbEvent) {
            this.jsbEvent = jsbEvent;
        }
    }
}
