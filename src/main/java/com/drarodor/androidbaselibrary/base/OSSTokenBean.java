/*
 * Token bean with credentials, an expiration, a message, a code and a success flag. Every String
 * getter turns null into "", so callers get an empty string instead of null. Each setter returns
 * this for chaining.
 */
package com.drarodor.androidbaselibrary.base;

/**
 * 获取上传oss的Token
 */

public class OSSTokenBean {
    private String code;

    private String AccessKeyId;
    private String AccessKeySecret;
    private String Expiration;
    private String Msg;
    private String SecurityToken;
    private boolean Success;

    public String getAccessKeyId() {
        return AccessKeyId == null ? "" : AccessKeyId;
    }

    public OSSTokenBean setAccessKeyId(String accessKeyId) {
        AccessKeyId = accessKeyId;
        return this;

    }

    public String getAccessKeySecret() {
        return AccessKeySecret == null ? "" : AccessKeySecret;
    }

    public OSSTokenBean setAccessKeySecret(String accessKeySecret) {
        AccessKeySecret = accessKeySecret;
        return this;

    }

    public String getExpiration() {
        return Expiration == null ? "" : Expiration;
    }

    public OSSTokenBean setExpiration(String expiration) {
        Expiration = expiration;
        return this;

    }

    public String getMsg() {
        return Msg == null ? "" : Msg;
    }

    public OSSTokenBean setMsg(String msg) {
        Msg = msg;
        return this;

    }

    public String getSecurityToken() {
        return SecurityToken == null ? "" : SecurityToken;
    }

    public OSSTokenBean setSecurityToken(String securityToken) {
        SecurityToken = securityToken;
        return this;

    }

    /**
     * Defaults to false when never set.
     */
    public boolean isSuccess() {
        return Success;
    }

    public OSSTokenBean setSuccess(boolean success) {
        Success = success;
        return this;
    }

    public String getCode() {
        return code == null ? "" : code;
    }

    public OSSTokenBean setCode(String code) {
        this.code = code;
        return this;
    }

}
