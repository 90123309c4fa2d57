/*
 * Holds a reply to a binding request: status code, success flag, message, error text and a nested
 * object with a user name and an image string. setData and the nested setters return their object
 * for chaining, while the other setters return nothing.
 */
package com.veldetix.jijia.entity;

public class WXbindBean {

    /**
     * Code : 200
     * Success : false
     * Msg : 微信号已被绑定
     * Errors :
     */

    private int Code;
    private boolean Success;
    private String Msg;
    /**
     * Not among the sample keys above; getData returns null until it is set.
     */
    private DataBean Data;
    private String Errors;


    public DataBean getData() {
        return Data;
    }

    public WXbindBean setData(DataBean data) {
        Data = data;
        return this;
    }

    public int getCode() {
        return Code;
    }

    public void setCode(int code) {
        Code = code;
    }

    public boolean isSuccess() {
        return Success;
    }

    public void setSuccess(boolean success) {
        Success = success;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String msg) {
        Msg = msg;
    }

    public String getErrors() {
        return Errors;
    }

    public void setErrors(String errors) {
        Errors = errors;
    }

    /**
     * Both getters turn null into an empty string, so the name and image can be read without
     * checks once Data itself is non-null.
     */
    public static class DataBean {
        private String UserName;
        private String UserImg;

        public String getUserName() {
            return UserName == null ? "" : UserName;
        }

        public DataBean setUserName(String userName) {
            UserName = userName;
            return this;
        }

        public String getUserImg() {
            return UserImg == null ? "" : UserImg;
        }

        public DataBean setUserImg(String userImg) {
            UserImg = userImg;
            return this;
        }
    }
}
