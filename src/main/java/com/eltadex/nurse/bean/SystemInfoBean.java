/*
 * Models a system-info payload as nested plain objects. The outer type carries a heartbeat number,
 * a team id and two nested parts: a flat set of string configuration values and a versioned list
 * of tab items. Every method is a plain getter or setter over a private field, with no validation,
 * copying or derived state, so a read returns exactly what was last set. No field has an
 * initializer, so each starts as null, 0 or false. The nested objects and the tab list are
 * therefore null until set, and callers must check before chaining getters such as
 * getAppTabs().getItems().
 */
package com.eltadex.nurse.bean;

import java.util.List;

public class SystemInfoBean {

    /**
     * Null until setAppProperties is called; the nested object is held by reference, so changes
     * made through the returned object show up for every holder of this SystemInfoBean.
     */
    private AppPropertiesBean appProperties;
    /**
     * Also null by default and independent of appProperties, so either part can be set while the
     * other stays null.
     */
    private AppTabsBean appTabs;
    /**
     * Held here as an int, while AppPropertiesBean keeps a field of the same name as a String; the
     * two are not linked, and setting one never updates the other. Moving a value across needs
     * parsing, e.g. "30" becomes 30 via Integer.parseInt, and a non-numeric string throws
     * NumberFormatException.
     */
    private int heartBeat;
    /**
     * AppPropertiesBean has a field with this same name, stored separately; the two copies can
     * disagree.
     */
    private String hsjCustomerServiceTeamId;

    /**
     * Returns the stored reference itself, not a copy, or null if nothing was set.
     */
    public AppPropertiesBean getAppProperties() {
        return appProperties;
    }

    public void setAppProperties(AppPropertiesBean appProperties) {
        this.appProperties = appProperties;
    }

    public AppTabsBean getAppTabs() {
        return appTabs;
    }

    public void setAppTabs(AppTabsBean appTabs) {
        this.appTabs = appTabs;
    }

    /**
     * Returns 0 when never set, which cannot be told apart here from an explicit 0.
     */
    public int getHeartBeat() {
        return heartBeat;
    }

    public void setHeartBeat(int heartBeat) {
        this.heartBeat = heartBeat;
    }

    public String getHsjCustomerServiceTeamId() {
        return hsjCustomerServiceTeamId;
    }

    public void setHsjCustomerServiceTeamId(String hsjCustomerServiceTeamId) {
        this.hsjCustomerServiceTeamId = hsjCustomerServiceTeamId;
    }

    /**
     * Flat holder of String configuration values plus one int. No field depends on another and no
     * method checks format, so empty, null or malformed values pass through unchanged.
     */
    public static class AppPropertiesBean {

        /**
         * Many fields below come as id/key or key/secret pairs sharing a name prefix. Each half
         * has its own setter, so a pair can be left half-filled, and nothing here detects that.
         */
        private String android_push_channel_meizu_id;
        private String android_push_channel_meizu_key;
        private String android_push_channel_oppo_key;
        private String android_push_channel_oppo_secret;
        private String android_push_channel_xiaomi_id;
        private String android_push_channel_xiaomi_key;
        private String android_umeng_key;
        private String android_umeng_secret;
        private String androidVodEncrypt;
        private String apple_app_store_id;
        private String baidu_map_app_key;
        /**
         * Kept as raw text with no URL checks or trailing-slash handling, so getH5UrlPrefix
         * returns exactly the format the source supplied.
         */
        private String h5UrlPrefix;
        /**
         * A String here, unlike the outer int heartBeat; reading it as a number needs explicit
         * parsing, and null or text such as "abc" makes Integer.parseInt throw.
         */
        private String heartBeat;
        /**
         * Same name as the outer field but a separate value; nothing in this file copies one into
         * the other.
         */
        private String hsjCustomerServiceTeamId;
        private String iosVodEncrypt;
        private String wechat_app_id;
        private String wechat_app_key;
        private String serviceHotlineTime;
        private String qiyu_app_key;
        private String qiyu_app_id;
        private String weibo_app_key;
        private String weibo_app_id;
        private String qq_app_key;
        private String qq_app_id;

        /**
         * Kept as a String, so any numeric rate must be parsed by whoever reads it.
         */
        private String loactionRate;
        /**
         * The logstore fields form two parallel sets, one plain and one with a numeric suffix.
         * They are separate fields, so filling one set leaves the other null.
         */
        private String logstoreAccessKeyId;
        private String logstoreAccessKeyId_2021;
        private String logstoreAccessKeySecret;
        private String logstoreAccessKeySecret_2021;
        private String logstoreEndpoint;
        private String logstoreEndpoint_2021;
        private String logstoreNameHeart_2021;
        private String logstoreNameTest_2021;
        private String logstoreNameTrack_2021;
        private String logstoreProject_2021;
        private String miniprogram_nxj_pid;

        private String xiaoeClientId;
        private String xiaoeAppId;
        /**
         * The only int in this nested type; it reads 0 when no value was given, and no range is
         * enforced, so any int, negatives included, is stored.
         */
        private int grayStyle;
        /**
         * Holds a tab identifier as text; nothing here checks that it matches the flag or name of
         * any entry in AppTabsBean.items.
         */
        private String defaultTab;
        private String vipIconUrl;

        public String getVipIconUrl() {
            return vipIconUrl;
        }

        public void setVipIconUrl(String vipIconUrl) {
            this.vipIconUrl = vipIconUrl;
        }

        /**
         * Returns 0 for absent input, since the field is a primitive int rather than a nullable
         * Integer.
         */
        public int getGrayStyle() {
            return grayStyle;
        }

        public void setGrayStyle(int grayStyle) {
            this.grayStyle = grayStyle;
        }

        public String getDefaultTab() {
            return defaultTab;
        }

        public void setDefaultTab(String defaultTab) {
            this.defaultTab = defaultTab;
        }

        public String getXiaoeAppId() {
            return xiaoeAppId;
        }

        public void setXiaoeAppId(String xiaoeAppId) {
            this.xiaoeAppId = xiaoeAppId;
        }

        public String getXiaoeClientId() {
            return xiaoeClientId;
        }

        public void setXiaoeClientId(String xiaoeClientId) {
            this.xiaoeClientId = xiaoeClientId;
        }

        public String getServiceHotlineTime() {
            return serviceHotlineTime;
        }

        public void setServiceHotlineTime(String serviceHotlineTime) {
            this.serviceHotlineTime = serviceHotlineTime;
        }

        public String getAndroidVodEncrypt() {
            return androidVodEncrypt;
        }

        public void setAndroidVodEncrypt(String androidVodEncrypt) {
            this.androidVodEncrypt = androidVodEncrypt;
        }

        public String getAndroid_push_channel_meizu_id() {
            return android_push_channel_meizu_id;
        }

        public void setAndroid_push_channel_meizu_id(String android_push_channel_meizu_id) {
            this.android_push_channel_meizu_id = android_push_channel_meizu_id;
        }

        public String getAndroid_push_channel_meizu_key() {
            return android_push_channel_meizu_key;
        }

        public void setAndroid_push_channel_meizu_key(String android_push_channel_meizu_key) {
            this.android_push_channel_meizu_key = android_push_channel_meizu_key;
        }

        public String getAndroid_push_channel_oppo_key() {
            return android_push_channel_oppo_key;
        }

        public void setAndroid_push_channel_oppo_key(String android_push_channel_oppo_key) {
            this.android_push_channel_oppo_key = android_push_channel_oppo_key;
        }

        public String getAndroid_push_channel_oppo_secret() {
            return android_push_channel_oppo_secret;
        }

        public void setAndroid_push_channel_oppo_secret(String android_push_channel_oppo_secret) {
            this.android_push_channel_oppo_secret = android_push_channel_oppo_secret;
        }

        public String getAndroid_push_channel_xiaomi_id() {
            return android_push_channel_xiaomi_id;
        }

        public void setAndroid_push_channel_xiaomi_id(String android_push_channel_xiaomi_id) {
            this.android_push_channel_xiaomi_id = android_push_channel_xiaomi_id;
        }

        public String getAndroid_push_channel_xiaomi_key() {
            return android_push_channel_xiaomi_key;
        }

        public void setAndroid_push_channel_xiaomi_key(String android_push_channel_xiaomi_key) {
            this.android_push_channel_xiaomi_key = android_push_channel_xiaomi_key;
        }

        public String getAndroid_umeng_key() {
            return android_umeng_key;
        }

        public void setAndroid_umeng_key(String android_umeng_key) {
            this.android_umeng_key = android_umeng_key;
        }

        public String getAndroid_umeng_secret() {
            return android_umeng_secret;
        }

        public void setAndroid_umeng_secret(String android_umeng_secret) {
            this.android_umeng_secret = android_umeng_secret;
        }

        public String getApple_app_store_id() {
            return apple_app_store_id;
        }

        public void setApple_app_store_id(String apple_app_store_id) {
            this.apple_app_store_id = apple_app_store_id;
        }

        public String getBaidu_map_app_key() {
            return baidu_map_app_key;
        }

        public void setBaidu_map_app_key(String baidu_map_app_key) {
            this.baidu_map_app_key = baidu_map_app_key;
        }

        public String getH5UrlPrefix() {
            return h5UrlPrefix;
        }

        public void setH5UrlPrefix(String h5UrlPrefix) {
            this.h5UrlPrefix = h5UrlPrefix;
        }

        /**
         * Returns the String form; the outer getHeartBeat returns the int form.
         */
        public String getHeartBeat() {
            return heartBeat;
        }

        public void setHeartBeat(String heartBeat) {
            this.heartBeat = heartBeat;
        }

        public String getHsjCustomerServiceTeamId() {
            return hsjCustomerServiceTeamId;
        }

        public void setHsjCustomerServiceTeamId(String hsjCustomerServiceTeamId) {
            this.hsjCustomerServiceTeamId = hsjCustomerServiceTeamId;
        }

        public String getIosVodEncrypt() {
            return iosVodEncrypt;
        }

        public void setIosVodEncrypt(String iosVodEncrypt) {
            this.iosVodEncrypt = iosVodEncrypt;
        }

        public String getLoactionRate() {
            return loactionRate;
        }

        public void setLoactionRate(String loactionRate) {
            this.loactionRate = loactionRate;
        }

        public String getLogstoreAccessKeyId() {
            return logstoreAccessKeyId;
        }

        public void setLogstoreAccessKeyId(String logstoreAccessKeyId) {
            this.logstoreAccessKeyId = logstoreAccessKeyId;
        }

        public String getLogstoreAccessKeyId_2021() {
            return logstoreAccessKeyId_2021;
        }

        public void setLogstoreAccessKeyId_2021(String logstoreAccessKeyId_2021) {
            this.logstoreAccessKeyId_2021 = logstoreAccessKeyId_2021;
        }

        public String getLogstoreAccessKeySecret() {
            return logstoreAccessKeySecret;
        }

        public void setLogstoreAccessKeySecret(String logstoreAccessKeySecret) {
            this.logstoreAccessKeySecret = logstoreAccessKeySecret;
        }

        public String getLogstoreAccessKeySecret_2021() {
            return logstoreAccessKeySecret_2021;
        }

        public void setLogstoreAccessKeySecret_2021(String logstoreAccessKeySecret_2021) {
            this.logstoreAccessKeySecret_2021 = logstoreAccessKeySecret_2021;
        }

        public String getLogstoreEndpoint() {
            return logstoreEndpoint;
        }

        public void setLogstoreEndpoint(String logstoreEndpoint) {
            this.logstoreEndpoint = logstoreEndpoint;
        }

        public String getLogstoreEndpoint_2021() {
            return logstoreEndpoint_2021;
        }

        public void setLogstoreEndpoint_2021(String logstoreEndpoint_2021) {
            this.logstoreEndpoint_2021 = logstoreEndpoint_2021;
        }

        public String getLogstoreNameHeart_2021() {
            return logstoreNameHeart_2021;
        }

        public void setLogstoreNameHeart_2021(String logstoreNameHeart_2021) {
            this.logstoreNameHeart_2021 = logstoreNameHeart_2021;
        }

        public String getLogstoreNameTest_2021() {
            return logstoreNameTest_2021;
        }

        public void setLogstoreNameTest_2021(String logstoreNameTest_2021) {
            this.logstoreNameTest_2021 = logstoreNameTest_2021;
        }

        public String getLogstoreNameTrack_2021() {
            return logstoreNameTrack_2021;
        }

        public void setLogstoreNameTrack_2021(String logstoreNameTrack_2021) {
            this.logstoreNameTrack_2021 = logstoreNameTrack_2021;
        }

        public String getLogstoreProject_2021() {
            return logstoreProject_2021;
        }

        public void setLogstoreProject_2021(String logstoreProject_2021) {
            this.logstoreProject_2021 = logstoreProject_2021;
        }

        public String getMiniprogram_nxj_pid() {
            return miniprogram_nxj_pid;
        }

        public void setMiniprogram_nxj_pid(String miniprogram_nxj_pid) {
            this.miniprogram_nxj_pid = miniprogram_nxj_pid;
        }

        public String getQiyu_app_id() {
            return qiyu_app_id;
        }

        public void setQiyu_app_id(String qiyu_app_id) {
            this.qiyu_app_id = qiyu_app_id;
        }

        public String getQiyu_app_key() {
            return qiyu_app_key;
        }

        public void setQiyu_app_key(String qiyu_app_key) {
            this.qiyu_app_key = qiyu_app_key;
        }

        public String getQq_app_id() {
            return qq_app_id;
        }

        public void setQq_app_id(String qq_app_id) {
            this.qq_app_id = qq_app_id;
        }

        public String getQq_app_key() {
            return qq_app_key;
        }

        public void setQq_app_key(String qq_app_key) {
            this.qq_app_key = qq_app_key;
        }

        public String getWechat_app_id() {
            return wechat_app_id;
        }

        public void setWechat_app_id(String wechat_app_id) {
            this.wechat_app_id = wechat_app_id;
        }

        public String getWechat_app_key() {
            return wechat_app_key;
        }

        public void setWechat_app_key(String wechat_app_key) {
            this.wechat_app_key = wechat_app_key;
        }

        public String getWeibo_app_id() {
            return weibo_app_id;
        }

        public void setWeibo_app_id(String weibo_app_id) {
            this.weibo_app_id = weibo_app_id;
        }

        public String getWeibo_app_key() {
            return weibo_app_key;
        }

        public void setWeibo_app_key(String weibo_app_key) {
            this.weibo_app_key = weibo_app_key;
        }
    }

    /**
     * Pairs a version string with an ordered list of tab entries. The list is stored and returned
     * by reference, so callers that modify it change the bean's contents directly.
     */
    public static class AppTabsBean {

        /**
         * Free-form text; no version parsing or comparison happens in this type.
         */
        private String version;
        /**
         * Null until setItems is called. An empty list and a null list are distinct states here,
         * and the bean does not turn one into the other.
         */
        private List<ItemsBean> items;

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        /**
         * Returns the stored list, not a copy; check for null before iterating.
         */
        public List<ItemsBean> getItems() {
            return items;
        }

        /**
         * Keeps the caller's list instance, so later changes the caller makes to that list show up
         * through getItems.
         */
        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        /**
         * One tab entry: a text flag, a display name, an int position and two image strings for
         * the normal and selected looks.
         */
        public static class ItemsBean {

            private String flag;
            /**
             * Defaults to 0 and is not tied to the entry's place in the list, so an entry at list
             * position 2 can report index 0, and duplicate indexes are accepted.
             */
            private int index;
            private String name;
            /**
             * Both image fields are plain strings; nothing in this class chooses between them.
             */
            private String normalImage;
            private String selectImage;
            private boolean select;

            public int getIndex() {
                return index;
            }

            public void setIndex(int index) {
                this.index = index;
            }

            public String getFlag() {
                return flag;
            }

            public void setFlag(String flag) {
                this.flag = flag;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getNormalImage() {
                return normalImage;
            }

            public void setNormalImage(String normalImage) {
                this.normalImage = normalImage;
            }

            public String getSelectImage() {
                return selectImage;
            }

            public void setSelectImage(String selectImage) {
                this.selectImage = selectImage;
            }
        }
    }
}
