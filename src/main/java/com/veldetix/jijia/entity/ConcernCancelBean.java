/*
 * Holds a reply whose payload is one int in Data, next to a code, success flag, message and error
 * text; each setter is void, each getter returns the field as stored, and Data reads 0 when never
 * set.
 */
package com.veldetix.jijia.entity;

public class ConcernCancelBean {

    private int Code;
    private boolean Success;
    private String Msg;
    private int Data;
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

    public int getData() {
        return Data;
    }

    public void setData(int data) {
        Data = data;
    }

    public String getErrors() {
        return Errors;
    }

    public void setErrors(String errors) {
        Errors = errors;
    }
}
