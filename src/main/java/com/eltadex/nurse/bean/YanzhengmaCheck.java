/*
 * Mirrors YanzhengmaBean with the same outer envelope (repCode, repMsg, repData, success, error).
 * It wraps its own RepDataBean, whose field types differ. captchaType and pointJson are String
 * here, while the two image fields are Object, matching a sample where the images are null and
 * captchaType has a text value. Every method is a plain store or return. Values stay null or false
 * until a setter runs.
 */
package com.eltadex.nurse.bean;

public class YanzhengmaCheck {

    /**
     * repCode : 1
     * repMsg : null
     * success : true
     * error : false
     */

    private String repCode;
    /**
     * Object-typed, so null as in the sample above and any other value both fit; cast only after
     * an instanceof test.
     */
    private Object repMsg;
    /**
     * Holds YanzhengmaCheck.RepDataBean, not YanzhengmaBean.RepDataBean; the two nested types are
     * unrelated despite sharing a name. The field is null until setRepData runs.
     */
    private RepDataBean repData;
    /**
     * Both flags are independent primitives that default to false, so an unfilled object reports
     * neither success nor error.
     */
    private boolean success;
    private boolean error;

    public String getRepCode() {
        return repCode;
    }

    public void setRepCode(String repCode) {
        this.repCode = repCode;
    }

    public Object getRepMsg() {
        return repMsg;
    }

    public void setRepMsg(Object repMsg) {
        this.repMsg = repMsg;
    }

    public RepDataBean getRepData() {
        return repData;
    }

    public void setRepData(RepDataBean repData) {
        this.repData = repData;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public boolean isError() {
        return error;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    /**
     * Carries the same sixteen field names as YanzhengmaBean.RepDataBean, but with a different
     * typing. Moving data between the two classes means converting captchaType, pointJson and the
     * image fields one by one.
     */
    public static class RepDataBean {
        /**
         * captchaId : null
         * projectCode : null
         * captchaType : clickWord
         * captchaOriginalPath : null
         * captchaFontType : null
         * captchaFontSize : null
         * secretKey :
         * originalImageBase64 : null
         * point : null
         * jigsawImageBase64 : null
         * wordList : null
         * pointList : null
         * result : true
         */

        private Object captchaId;
        private Object projectCode;
        /**
         * Typed String here, so a value such as the sample's clickWord can be compared with equals
         * without a cast.
         */
        private String captchaType;
        private Object captchaOriginalPath;
        private Object captchaFontType;
        private Object captchaFontSize;
        /**
         * The sample shows secretKey as an empty string. Check it with isEmpty as well as for null
         * before relying on it.
         */
        private String secretKey;
        /**
         * Both image fields are Object here and are null in the sample, so code written for the
         * String version in YanzhengmaBean will not compile against these getters without a cast.
         */
        private Object originalImageBase64;
        private Object point;
        private Object jigsawImageBase64;
        private Object wordList;
        private Object pointList;
        /**
         * pointJson is a String in this class, holding text as given; nothing here parses it.
         */
        private String pointJson;
        private String token;
        /**
         * result defaults to false; the sample shows true. A missing value therefore reads as a
         * failed check rather than an error.
         */
        private boolean result;
        private Object captchaVerification;

        public Object getCaptchaId() {
            return captchaId;
        }

        public void setCaptchaId(Object captchaId) {
            this.captchaId = captchaId;
        }

        public Object getProjectCode() {
            return projectCode;
        }

        public void setProjectCode(Object projectCode) {
            this.projectCode = projectCode;
        }

        public String getCaptchaType() {
            return captchaType;
        }

        public void setCaptchaType(String captchaType) {
            this.captchaType = captchaType;
        }

        public Object getCaptchaOriginalPath() {
            return captchaOriginalPath;
        }

        public void setCaptchaOriginalPath(Object captchaOriginalPath) {
            this.captchaOriginalPath = captchaOriginalPath;
        }

        public Object getCaptchaFontType() {
            return captchaFontType;
        }

        public void setCaptchaFontType(Object captchaFontType) {
            this.captchaFontType = captchaFontType;
        }

        public Object getCaptchaFontSize() {
            return captchaFontSize;
        }

        public void setCaptchaFontSize(Object captchaFontSize) {
            this.captchaFontSize = captchaFontSize;
        }

        public String getSecretKey() {
            return secretKey;
        }

        public void setSecretKey(String secretKey) {
            this.secretKey = secretKey;
        }

        public Object getOriginalImageBase64() {
            return originalImageBase64;
        }

        public void setOriginalImageBase64(Object originalImageBase64) {
            this.originalImageBase64 = originalImageBase64;
        }

        public Object getPoint() {
            return point;
        }

        public void setPoint(Object point) {
            this.point = point;
        }

        public Object getJigsawImageBase64() {
            return jigsawImageBase64;
        }

        public void setJigsawImageBase64(Object jigsawImageBase64) {
            this.jigsawImageBase64 = jigsawImageBase64;
        }

        public Object getWordList() {
            return wordList;
        }

        public void setWordList(Object wordList) {
            this.wordList = wordList;
        }

        public Object getPointList() {
            return pointList;
        }

        public void setPointList(Object pointList) {
            this.pointList = pointList;
        }

        public String getPointJson() {
            return pointJson;
        }

        public void setPointJson(String pointJson) {
            this.pointJson = pointJson;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public boolean isResult() {
            return result;
        }

        public void setResult(boolean result) {
            this.result = result;
        }

        /**
         * captchaVerification is Object-typed and not in the sample list, so it stays null until
         * set.
         */
        public Object getCaptchaVerification() {
            return captchaVerification;
        }

        public void setCaptchaVerification(Object captchaVerification) {
            this.captchaVerification = captchaVerification;
        }
    }
}
