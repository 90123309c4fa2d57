/*
 * Holds an upload-signature response: a code, a success flag, a message and a list of DataBean
 * entries, each carrying one set of upload parameters. Getters turn null strings into empty
 * strings and a null list into an empty list, so readers need no null checks. Setters on both
 * classes return this for chaining.
 */
package com.drarodor.androidbaselibrary.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:阿里云 oss 上传签名（GetFileUploadDate / GetJJWFileUploadDate），每个 scenetype 一组
 */
public class RequestSecurInfo {

    private int Code;
    private boolean Success;
    private String Msg;
    private List<DataBean> Data;

    /**
     * Primitive getters return 0 or false when nothing was set, so a missing value and a real zero
     * look the same to callers.
     */
    public int getCode() {
        return Code;
    }

    public RequestSecurInfo setCode(int code) {
        Code = code;
        return this;
    }

    public boolean isSuccess() {
        return Success;
    }

    public RequestSecurInfo setSuccess(boolean success) {
        Success = success;
        return this;
    }

    public String getMsg() {
        return Msg == null ? "" : Msg;
    }

    public RequestSecurInfo setMsg(String msg) {
        Msg = msg;
        return this;
    }

    /**
     * 没有数据时返回空 List
     */
    public List<DataBean> getData() {
        if (Data == null) {
            // A new empty list is returned on each call while Data is null, and it is not stored,
            // so items added to it are lost; setData is needed to keep a list.
            return new ArrayList<>();
        }
        // The stored list itself is returned, so changes made to it change this object.
        return Data;
    }

    public RequestSecurInfo setData(List<DataBean> data) {
        Data = data;
        return this;
    }

    /**
     * One entry per scenetype, as the class comment says; nothing here enforces unique scenetype
     * values across the list.
     */
    public static class DataBean {
        /**
         * scenetype : 1
         * accessid : 上传用的 AccessKeyId
         * policy : base64 的上传策略
         * signature : 策略签名
         * host : 上传地址
         * acl : 文件权限
         * dir : 上传目录
         * expire : 过期时间（秒）
         */
        private int scenetype;
        private String accessid;
        private String policy;
        private String signature;
        private String host;
        private String acl;
        private String dir;
        private long expire;

        public int getScenetype() {
            return scenetype;
        }

        public DataBean setScenetype(int scenetype) {
            this.scenetype = scenetype;
            return this;
        }

        public String getAccessid() {
            return accessid == null ? "" : accessid;
        }

        public DataBean setAccessid(String accessid) {
            this.accessid = accessid;
            return this;
        }

        public String getPolicy() {
            return policy == null ? "" : policy;
        }

        public DataBean setPolicy(String policy) {
            this.policy = policy;
            return this;
        }

        public String getSignature() {
            return signature == null ? "" : signature;
        }

        public DataBean setSignature(String signature) {
            this.signature = signature;
            return this;
        }

        public String getHost() {
            return host == null ? "" : host;
        }

        public DataBean setHost(String host) {
            this.host = host;
            return this;
        }

        public String getAcl() {
            return acl == null ? "" : acl;
        }

        public DataBean setAcl(String acl) {
            this.acl = acl;
            return this;
        }

        public String getDir() {
            return dir == null ? "" : dir;
        }

        public DataBean setDir(String dir) {
            this.dir = dir;
            return this;
        }

        public long getExpire() {
            return expire;
        }

        public DataBean setExpire(long expire) {
            this.expire = expire;
            return this;
        }
    }
}
