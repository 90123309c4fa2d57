/*
 * Holds a response envelope whose Data carries one user's session and profile fields. Only setSex
 * and setBirthday return this, so chaining works for those two and must stop at any other setter,
 * which returns void.
 */
package com.veldetix.jijia.entity;

public class LoginBean {

    private int Code;
    private boolean Success;
    private String Msg;
    /**
     * Null until set and returned without a guard, so callers must check it before reading any
     * user field.
     */
    private DataBean Data;
    private String Errors;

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

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean data) {
        Data = data;
    }

    public String getErrors() {
        return Errors;
    }

    public void setErrors(String errors) {
        Errors = errors;
    }

    public static class DataBean {

        /**
         * Stored and returned as given; unlike Birthday and WeiXinUnionID, its getter may return
         * null.
         */
        private String CookieId;
        private String UserName;
        private String UserImg;
        private String Mobile;
        private boolean WeiXinIsBinding;
        private String WeiXinUnionID;
        private String Birthday;
        /**
         * An int that reads 0 when unset, so an absent value and a value of 0 look the same.
         */
        private int Sex;

        public int getSex() {
            return Sex;
        }

        public DataBean setSex(int sex) {
            Sex = sex;
            return this;
        }

        public String getBirthday() {
            // Null becomes an empty string here, so a caller testing for null never sees it.
            return Birthday == null ? "" : Birthday;
        }

        public DataBean setBirthday(String birthday) {
            Birthday = birthday;
            return this;
        }

        public String getCookieId() {
            return CookieId;
        }

        public void setCookieId(String CookieId) {
            this.CookieId = CookieId;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public String getUserImg() {
            return UserImg;
        }

        public void setUserImg(String UserImg) {
            this.UserImg = UserImg;
        }

        public String getMobile() {
            return Mobile;
        }

        public void setMobile(String Mobile) {
            this.Mobile = Mobile;
        }

        public boolean isWeiXinIsBinding() {
            return WeiXinIsBinding;
        }

        public void setWeiXinIsBinding(boolean WeiXinIsBinding) {
            this.WeiXinIsBinding = WeiXinIsBinding;
        }

        public String getWeiXinUnionID() {
            // Also maps null to an empty string, so a null field and an empty one read the same
            // through this getter.
            return WeiXinUnionID == null ? "" : WeiXinUnionID;
        }

        public void setWeiXinUnionID(String WeiXinUnionID) {
            this.WeiXinUnionID = WeiXinUnionID;
        }
    }
}
