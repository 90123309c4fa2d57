/*
 * Models a response envelope whose Data is a single int rather than a list; as a primitive it
 * reads 0 until set, so a missing value and an explicit 0 look the same. All setters return void,
 * and the String getters may return null.
 */
package com.veldetix.jijia.entity;

public class PushSettingUpdateBean {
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
