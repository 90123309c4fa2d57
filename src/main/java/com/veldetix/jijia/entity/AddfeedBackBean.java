/*
 * Result of a feedback submission: Code, Success, Msg and Errors, each with a plain getter and
 * setter and no null substitution.
 */
package com.veldetix.jijia.entity;

public class AddfeedBackBean {
    /**
     * Code : 0
     * Success : true
     * Msg :
     * Errors : ModelState.IsValid == false
     */

    private int Code;
    private boolean Success;
    private String Msg;
    private String Errors;

    /**
     * Stays 0 when never set, which matches the value in the sample response.
     */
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
}
