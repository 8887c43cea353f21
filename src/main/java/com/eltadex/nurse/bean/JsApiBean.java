/*
 * Mirrors a nested payload: a status string and a DataBean that groups the page settings. DataBean
 * carries a title bean, a page bean holding a page-type string, and a list of button beans. Each
 * button holds a go-back text, a callback name, an int position, an element string, a visibility
 * flag and a list of share entries. Each share entry pairs a platform string with share data.
 * Field names copy the sample keys exactly, including underscores and upper case, so renaming a
 * field breaks that match.
 */
package com.eltadex.nurse.bean;

import java.util.List;

public class JsApiBean {


    /**
     * data : {"UI_BTN":[{"goback_add":"明白深究背后的逻辑","item_callback":"todo","position":0,"share_info":[{"plat":"moment","share_data":""},{"plat":"wechat","share_data":""},{"plat":"qq","share_data":""}],"ui_elm":"sdw","visible":true},{"goback_add":"","item_callback":"todo","position":2,"share_info":[{"plat":"moment","share_data":""}],"ui_elm":"tjuxi","visible":false},{"goback_add":"","item_callback":"sdkodusjf","position":1,"share_info":[],"ui_elm":"log_command","visible":true}],"UI_PAGE":{"page_type":"landscape"},"UI_TITLE":{"ui_elm":"hidden","ui_elm_name":"医生版","visible":false}}
     * status : 20000
     */

    private DataBean data;
    /**
     * Kept as a String even though the sample value is numeric, so compare it as text.
     */
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * A static nested class, so it and its inner beans can be built without an enclosing
     * JsApiBean.
     */
    public static class DataBean {
        /**
         * UI_BTN : [{"goback_add":"明白深究背后的逻辑","item_callback":"todo","position":0,"share_info":[{"plat":"moment","share_data":""},{"plat":"wechat","share_data":""},{"plat":"qq","share_data":""}],"ui_elm":"sdw","visible":true},{"goback_add":"","item_callback":"todo","position":2,"share_info":[{"plat":"moment","share_data":""}],"ui_elm":"tjuxi","visible":false},{"goback_add":"","item_callback":"sdkodusjf","position":1,"share_info":[],"ui_elm":"log_command","visible":true}]
         * UI_PAGE : {"page_type":"landscape"}
         * UI_TITLE : {"ui_elm":"hidden","ui_elm_name":"医生版","visible":false}
         */

        private UIPAGEBean UI_PAGE;
        /**
         * UI_TITLE and UI_PAGE are single objects and UI_BTN is a list, and each stays null until
         * its setter runs.
         */
        private UITITLEBean UI_TITLE;
        /**
         * List order need not follow each button's position: the sample lists positions 0, 2, 1,
         * and nothing here sorts them.
         */
        private List<UIBTNBean> UI_BTN;

        public UITITLEBean getUI_TITLE() {
            return UI_TITLE;
        }

        public void setUI_TITLE(UITITLEBean UI_TITLE) {
            this.UI_TITLE = UI_TITLE;
        }

        public UIPAGEBean getUI_PAGE() {
            return UI_PAGE;
        }

        public void setUI_PAGE(UIPAGEBean UI_PAGE) {
            this.UI_PAGE = UI_PAGE;
        }

        public List<UIBTNBean> getUI_BTN() {
            return UI_BTN;
        }

        public void setUI_BTN(List<UIBTNBean> UI_BTN) {
            this.UI_BTN = UI_BTN;
        }

        /**
         * Title settings; ui_elm and ui_elm_name are stored as free text with no check on their
         * values.
         */
        public static class UITITLEBean {
            /**
             * ui_elm : hidden
             * ui_elm_name : 医生版
             * visible : false
             */

            private String ui_elm;
            private String ui_elm_name;
            /**
             * A primitive boolean, so it reads false when never set, and its getter uses the
             * isVisible form.
             */
            private boolean visible;

            public String getUi_elm() {
                return ui_elm;
            }

            public void setUi_elm(String ui_elm) {
                this.ui_elm = ui_elm;
            }

            public boolean isVisible() {
                return visible;
            }

            public void setVisible(boolean visible) {
                this.visible = visible;
            }

            public String getUi_elm_name() {
                return ui_elm_name;
            }

            public void setUi_elm_name(String ui_elm_name) {
                this.ui_elm_name = ui_elm_name;
            }
        }

        /**
         * Page settings holding only page_type, a free-text string that is never checked against
         * allowed values.
         */
        public static class UIPAGEBean {
            /**
             * page_type : landscape
             */

            private String page_type;

            public String getPage_type() {
                return page_type;
            }

            public void setPage_type(String page_type) {
                this.page_type = page_type;
            }
        }

        /**
         * One button entry. Its visible flag is only stored here; this class neither hides nor
         * shows anything.
         */
        public static class UIBTNBean {
            /**
             * goback_add : 明白深究背后的逻辑
             * item_callback : todo
             * position : 0
             * share_info : [{"plat":"moment","share_data":""},{"plat":"wechat","share_data":""},{"plat":"qq","share_data":""}]
             * ui_elm : sdw
             * visible : true
             */

            private String goback_add;
            /**
             * Stored as given; two sample buttons share the same callback value, so it need not be
             * unique.
             */
            private String item_callback;
            /**
             * Reads 0 when never set, and nothing stops several buttons from sharing the same
             * position.
             */
            private int position;
            private String ui_elm;
            private boolean visible;
            /**
             * May be empty, as for the third sample button, or null if never set, so readers
             * should handle both cases.
             */
            private List<ShareInfoBean> share_info;

            public String getItem_callback() {
                return item_callback;
            }

            public void setItem_callback(String item_callback) {
                this.item_callback = item_callback;
            }

            public String getUi_elm() {
                return ui_elm;
            }

            public void setUi_elm(String ui_elm) {
                this.ui_elm = ui_elm;
            }

            public boolean isVisible() {
                return visible;
            }

            public void setVisible(boolean visible) {
                this.visible = visible;
            }

            public int getPosition() {
                return position;
            }

            public void setPosition(int position) {
                this.position = position;
            }



            public String getGoback_add() {
                return goback_add;
            }

            public void setGoback_add(String goback_add) {
                this.goback_add = goback_add;
            }

            public List<ShareInfoBean> getShare_info() {
                return share_info;
            }

            public void setShare_info(List<ShareInfoBean> share_info) {
                this.share_info = share_info;
            }

            /**
             * Pairs one platform string with its share data, and both are stored exactly as given.
             */
            public static class ShareInfoBean {
                /**
                 * plat : moment
                 * share_data :
                 */

                private String plat;
                private String share_data;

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
            }
        }
    }
}
