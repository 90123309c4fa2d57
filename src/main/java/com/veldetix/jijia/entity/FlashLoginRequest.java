/*
 * Carries the fields of a one-tap login request as plain strings. Each setter stores its argument
 * and returns the same object, so a request can be filled in one chained expression. Each getter
 * turns an unset (null) field into an empty string, so reading never yields null.
 */
package com.veldetix.jijia.entity;

/*
* 一键登录请求体
*/
public class FlashLoginRequest {
    /**
     * All eight fields start as null, and nothing here checks their format, so timestamp, randoms
     * and version hold whatever text the caller sets.
     */
    private String accessToken;
    private String appId;
    private String device;
    private String randoms;
    private String sign;
    private String telecom;
    private String timestamp;
    private String version;

    public String getAccessToken() {
        return accessToken == null ? "" : accessToken;
    }

    /**
     * Returns this rather than a copy; e.g. new FlashLoginRequest().setAppId(a).setSign(s) ends
     * with one object holding both values.
     */
    public FlashLoginRequest setAccessToken(String accessToken) {
        this.accessToken = accessToken;
        return this;
    }

    public String getAppId() {
        return appId == null ? "" : appId;
    }

    public FlashLoginRequest setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public String getDevice() {
        return device == null ? "" : device;
    }

    public FlashLoginRequest setDevice(String device) {
        this.device = device;
        return this;
    }

    public String getRandoms() {
        return randoms == null ? "" : randoms;
    }

    public FlashLoginRequest setRandoms(String randoms) {
        this.randoms = randoms;
        return this;
    }

    public String getSign() {
        return sign == null ? "" : sign;
    }

    public FlashLoginRequest setSign(String sign) {
        this.sign = sign;
        return this;
    }

    public String getTelecom() {
        return telecom == null ? "" : telecom;
    }

    public FlashLoginRequest setTelecom(String telecom) {
        this.telecom = telecom;
        return this;
    }

    public String getTimestamp() {
        return timestamp == null ? "" : timestamp;
    }

    public FlashLoginRequest setTimestamp(String timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    public String getVersion() {
        return version == null ? "" : version;
    }

    public FlashLoginRequest setVersion(String version) {
        this.version = version;
        return this;
    }
}
