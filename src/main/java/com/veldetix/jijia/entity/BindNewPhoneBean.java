package com.veldetix.jijia.entity;

/**
 * Reply of changing the account's mobile number (UserCenter/EditUserMobile). Data is the
 * signed-in user again, the same record the login reply carries, and is saved as the new login
 * data.
 */
public class BindNewPhoneBean {

    private int Code;
    private boolean Success;
    private String Msg;
    private String Errors;
    private LoginBean.DataBean Data;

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

    public String getErrors() {
        return Errors;
    }

    public void setErrors(String Errors) {
        this.Errors = Errors;
    }

    public LoginBean.DataBean getData() {
        return Data;
    }

    public void setData(LoginBean.DataBean Data) {
        this.Data = Data;
    }
}
