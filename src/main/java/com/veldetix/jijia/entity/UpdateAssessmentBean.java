/*
 * Holds a response whose payload is a single boolean, next to the status code, success flag,
 * message and error text.
 */
package com.veldetix.jijia.entity;

public class UpdateAssessmentBean {
    /**
     * Code : 200
     * Success : true
     * Msg : 点赞成功
     * Data : true
     * Errors :
     */

    private int Code;
    private boolean Success;
    private String Msg;
    /**
     * A primitive, so a missing value reads false, the same as an explicit false; Success behaves
     * the same way.
     */
    private boolean Data;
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

    public boolean isData() {
        return Data;
    }

    public void setData(boolean data) {
        Data = data;
    }

    public String getErrors() {
        return Errors;
    }

    public void setErrors(String errors) {
        Errors = errors;
    }
}
