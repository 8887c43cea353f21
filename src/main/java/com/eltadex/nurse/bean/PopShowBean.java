/*
 * Describes one popup: whether to show it, which window and style code it uses, and a nested
 * DataBean with its content. That content is a title, a description, a picture and two sets of
 * button text, picture and jump target. Field names match the sample keys. winid, params and
 * nextAlertFlag have no key in the listing, and neither does styleJumpUrl2 in DataBean, so each
 * stays unset unless the source sends it.
 */
package com.eltadex.nurse.bean;

public class PopShowBean {

    /**
     * alertFlag : true
     * data : {"styleBtnPictureUrl":"helpout/201811131409507_SXTC_sdv.png","styleBtnPictureUrl2":"01.png","styleBtnText":"按钮名称","styleBtnText2":"测试2","styleBtnType":2,"styleDesc":"题目","styleJumpUrl":"路径","stylePicture":"helpout/201811131409507_SXTC_sdv.png","styleTitle":"测试"}
     * name : xxx活动
     * popupCategory : 0
     * styleType : 1
     * winName : 窗口名称
     */

    private String winid ;
    /**
     * Whether this popup is to be shown. nextAlertFlag is a separate flag with no sample value,
     * kept alongside it.
     */
    private boolean alertFlag;
    /**
     * Nested content holder that stays null until set.
     */
    private DataBean data;
    private String name;
    /**
     * Category and style are int codes that this class does not interpret; turning a code into a
     * layout is up to the code that reads them.
     */
    private int popupCategory;
    private int styleType;
    /**
     * Window name as display text, separate from the winid identifier.
     */
    private String winName;
    /**
     * Extra parameters, held as a single unparsed string.
     */
    private String params ;
    /**
     * Defaults to false until set, independent of alertFlag.
     */
    private boolean nextAlertFlag;

    public boolean isNextAlertFlag() {
        return nextAlertFlag;
    }

    public void setNextAlertFlag(boolean nextAlertFlag) {
        this.nextAlertFlag = nextAlertFlag;
    }

    public String getWinid() {
        return winid;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public void setWinid(String winid) {
        this.winid = winid;
    }

    public boolean isAlertFlag() {
        return alertFlag;
    }

    public void setAlertFlag(boolean alertFlag) {
        this.alertFlag = alertFlag;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPopupCategory() {
        return popupCategory;
    }

    public void setPopupCategory(int popupCategory) {
        this.popupCategory = popupCategory;
    }

    public int getStyleType() {
        return styleType;
    }

    public void setStyleType(int styleType) {
        this.styleType = styleType;
    }

    public String getWinName() {
        return winName;
    }

    public void setWinName(String winName) {
        this.winName = winName;
    }

    /**
     * Content of the popup. Text, picture and jump target each come in two sets: the plain names
     * and the same names ending in 2.
     */
    public static class DataBean {
        /**
         * styleBtnPictureUrl : helpout/201811131409507_SXTC_sdv.png
         * styleBtnPictureUrl2 : 01.png
         * styleBtnText : 按钮名称
         * styleBtnText2 : 测试2
         * styleBtnType : 2
         * styleDesc : 题目
         * styleJumpUrl : 路径
         * stylePicture : helpout/201811131409507_SXTC_sdv.png
         * styleTitle : 测试
         */

        private String styleBtnPictureUrl;
        private String styleBtnPictureUrl2;
        private String styleBtnText;
        private String styleBtnText2;
        /**
         * Int code, 2 in the sample, stored as given and not interpreted here.
         */
        private int styleBtnType;
        private String styleDesc;
        /**
         * The jump target is kept as text, and the sample value is not a full address, so it
         * passes through unchanged.
         */
        private String styleJumpUrl;
        /**
         * Second jump target with no sample key; it stays null unless sent.
         */
        private String styleJumpUrl2;
        /**
         * Picture path; the sample holds a relative path, not a full address.
         */
        private String stylePicture;
        private String styleTitle;

        public String getStyleTitle() {
            return styleTitle;
        }

        public void setStyleTitle(String styleTitle) {
            this.styleTitle = styleTitle;
        }

        /**
         * Returns null unless the source set this field.
         */
        public String getStyleJumpUrl2() {
            return styleJumpUrl2;
        }

        public void setStyleJumpUrl2(String styleJumpUrl2) {
            this.styleJumpUrl2 = styleJumpUrl2;
        }

        public String getStyleBtnText2() {
            return styleBtnText2;
        }

        public void setStyleBtnText2(String styleBtnText2) {
            this.styleBtnText2 = styleBtnText2;
        }

        public String getStyleBtnPictureUrl2() {
            return styleBtnPictureUrl2;
        }

        public void setStyleBtnPictureUrl2(String styleBtnPictureUrl2) {
            this.styleBtnPictureUrl2 = styleBtnPictureUrl2;
        }

        /**
         * Button picture path, relative in the sample.
         */
        public String getStyleBtnPictureUrl() {
            return styleBtnPictureUrl;
        }

        public void setStyleBtnPictureUrl(String styleBtnPictureUrl) {
            this.styleBtnPictureUrl = styleBtnPictureUrl;
        }

        public String getStyleBtnText() {
            return styleBtnText;
        }

        public void setStyleBtnText(String styleBtnText) {
            this.styleBtnText = styleBtnText;
        }

        public int getStyleBtnType() {
            return styleBtnType;
        }

        public void setStyleBtnType(int styleBtnType) {
            this.styleBtnType = styleBtnType;
        }

        public String getStyleDesc() {
            return styleDesc;
        }

        public void setStyleDesc(String styleDesc) {
            this.styleDesc = styleDesc;
        }

        public String getStyleJumpUrl() {
            return styleJumpUrl;
        }

        public void setStyleJumpUrl(String styleJumpUrl) {
            this.styleJumpUrl = styleJumpUrl;
        }

        public String getStylePicture() {
            return stylePicture;
        }

        public void setStylePicture(String stylePicture) {
            this.stylePicture = stylePicture;
        }
    }
}
