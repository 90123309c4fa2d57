/*
 * Holds a server reply whose Data part describes a user account: identifiers, name, image, mobile,
 * a WeiXin binding flag, sex, birthday and a union ID. The outer envelope has the same Code,
 * Success, Msg and Errors beside Data as the other reply beans. Nothing checks that Data is
 * present when Success is true.
 */
package com.veldetix.jijia.entity;

public class ReleaseEntrustmentBean {


    private int Code;
    private boolean Success;
    private String Msg;
    private DataBean Data;
    private String Errors;

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public boolean isSuccess() {
        return Success;
    }

    public void setSuccess(boolean Success) {
        this.Success = Success;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public String getErrors() {
        return Errors;
    }

    public void setErrors(String Errors) {
        this.Errors = Errors;
    }

    /**
     * Mixes two setter styles: setSex, setBirthday and setWeiXinUnionID return this for chaining,
     * while the others return void.
     */
    public static class DataBean {

        private String CookieId;
        private String UserName;
        private String UserImg;
        private String Mobile;
        /**
         * Defaults to false when unset, the same value as an explicit false.
         */
        private boolean WeiXinIsBinding;

        private int Sex;             //   '用户性别 0未设置  1男  2女'
        private String Birthday;     //  '生日'
        private String WeiXinUnionID;

        public int getSex() {
            return Sex;
        }

        public DataBean setSex(int sex) {
            Sex = sex;
            return this;
        }

        /**
         * The Birthday and WeiXinUnionID getters turn null into the empty string, while the
         * CookieId, UserName, UserImg and Mobile getters return null as is, so only the first two
         * can be used without a null check.
         */
        public String getBirthday() {
            return Birthday == null ? "" : Birthday;
        }

        public DataBean setBirthday(String birthday) {
            Birthday = birthday;
            return this;
        }

        public String getWeiXinUnionID() {
            return WeiXinUnionID == null ? "" : WeiXinUnionID;
        }

        public DataBean setWeiXinUnionID(String weiXinUnionID) {
            WeiXinUnionID = weiXinUnionID;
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
    }
}
