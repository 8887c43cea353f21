/*
 * Holds the credentials and target for an object storage upload: key id, key secret and security
 * token, plus bucket, endpoint and file name. Each value sits behind a plain getter and setter.
 */
package com.eltadex.nurse.bean;

/**
 * OSS上传凭证
 */
public class BeanPicPathData {

    /**
     * The three credential values belong together and are stored as given; nothing here checks
     * them or tracks their expiry.
     */
    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;
    /**
     * Bucket, endpoint and file name say where the upload goes. They are stored as given, with no
     * path joining.
     */
    private String bucket;
    private String endpoint;
    private String fileName;

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public void setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
    }

    public String getBucket() {
        return bucket;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
