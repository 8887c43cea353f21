/*
 * Holds a response envelope with a text repCode, an untyped repMsg, success and error flags, and a
 * nested RepDataBean with the captcha fields: two image strings, a secretKey, a token and a result
 * flag. A reader checks the outer flags first and then reaches into getRepData(). Every method
 * only stores or returns a field. Any rule about which values are valid lies with whoever fills or
 * reads the object.
 */
package com.eltadex.nurse.bean;

public class YanzhengmaBean {

    /**
     * repCode : 1
     * repMsg : null
     * success : true
     * error : false
     */

    private String repCode;
    /**
     * Typed Object, so any value fits, including null as in the sample above; check the runtime
     * type before casting.
     */
    private Object repMsg;
    /**
     * Stays null until setRepData runs, so readers must guard getRepData() before touching its
     * fields. The getter returns the stored reference itself, so changes made through it show up
     * in this envelope.
     */
    private RepDataBean repData;
    /**
     * success and error are separate primitives that both default to false. Nothing here keeps
     * them opposite, so test the flag you need rather than infer one from the other.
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
     * Static nested type. It is distinct from YanzhengmaCheck.RepDataBean despite the same simple
     * name, so the two cannot be assigned to each other. Here the image fields are String and
     * pointJson is Object; in the other class it is the reverse.
     */
    public static class RepDataBean {
        /**
         * projectCode : null
         * captchaType : null
         * captchaOriginalPath : null
         * captchaFontType : null
         * captchaFontSize : null
         * point : null
         * wordList : null
         * pointList : null
         * pointJson : null
         * result : false
         * captchaVerification : null
         */

        private Object projectCode;
        /**
         * The Object-typed fields accept any value and are null until set. Callers must test
         * instanceof before casting, for example before treating point as a string or a map.
         */
        private Object captchaType;
        private Object captchaOriginalPath;
        private Object captchaFontType;
        private Object captchaFontSize;
        /**
         * secretKey, captchaId and token are not in the sample list above. They stay null until
         * their setters run, so check them before use.
         */
        private String secretKey;
        private Object captchaId;
        /**
         * Image data is kept as plain String text; nothing in this class decodes it.
         */
        private String originalImageBase64;
        private Object point;
        private String jigsawImageBase64;
        private Object wordList;
        private Object pointList;
        private Object pointJson;
        private String token;
        /**
         * A primitive that defaults to false, so an object whose result was never set reads the
         * same as a failed check.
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

        public Object getCaptchaType() {
            return captchaType;
        }

        public void setCaptchaType(Object captchaType) {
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

        public String getOriginalImageBase64() {
            return originalImageBase64;
        }

        public void setOriginalImageBase64(String originalImageBase64) {
            this.originalImageBase64 = originalImageBase64;
        }

        public Object getPoint() {
            return point;
        }

        public void setPoint(Object point) {
            this.point = point;
        }

        public String getJigsawImageBase64() {
            return jigsawImageBase64;
        }

        public void setJigsawImageBase64(String jigsawImageBase64) {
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

        public Object getPointJson() {
            return pointJson;
        }

        public void setPointJson(Object pointJson) {
            this.pointJson = pointJson;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        /**
         * The boolean getter uses the is-prefix, so bean-style tools expose it as a property named
         * result.
         */
        public boolean isResult() {
            return result;
        }

        public void setResult(boolean result) {
            this.result = result;
        }

        public Object getCaptchaVerification() {
            return captchaVerification;
        }

        public void setCaptchaVerification(Object captchaVerification) {
            this.captchaVerification = captchaVerification;
        }
    }
}
