/*
 * Holds a response of status code, success flag, message and error text, with no payload.
 */
package com.veldetix.jijia.entity;

public class UpdateUsefulCountBean {

    /**
     * Code : 200
     * Success : false
     * Msg : 用户权限不足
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
     * Null becomes an empty string here and in getMsg, so callers can show either text without a
     * null check.
     */
    public String getErrors() {
        return Errors == null ? "" : Errors;
    }

    public void setErrors(String errors) {
        Errors = errors;
    }

    public String getMsg() {
        return Msg == null ? "" : Msg;
    }

    public void setMsg(String msg) {
        Msg = msg;
    }

    public boolean isSuccess() {
        return Success;
    }

    public void setSuccess(boolean success) {
        Success = success;
    }
}
