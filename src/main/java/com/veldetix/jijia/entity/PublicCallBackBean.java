/*
 * Models a response envelope whose Data payload is a single String; getData returns "" while Data
 * is null, but getMsg and getErrors return null as is. Only setData returns this for chaining, and
 * the other setters return void.
 */
package com.veldetix.jijia.entity;

public class PublicCallBackBean {
    private int Code;
    private String Data;
    private boolean Success;
    private String Msg;
    private String Errors;

    public String getData() {
        return Data == null ? "" : Data;
    }

    public PublicCallBackBean setData(String data) {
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
}
