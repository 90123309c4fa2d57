/*
 * Holds a reply with a status code, success flag, message and error text and no payload; every
 * getter returns its field unchanged, so the strings can be null.
 */
package com.veldetix.jijia.entity;

public class UserNameCallBack {

    /**
     * Code : 200
     * Success : true
     * Msg : 修改用户信息成功
     * Errors :
     */

    private int Code;
    private boolean Success;
    private String Msg;
    private String Errors;

    public int getCode() {
        return Code;
    }

    public void setCode(int code) {
        Code = code;
    }

    /**
     * False for an unset reply as well as for a failed one.
     */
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
}
