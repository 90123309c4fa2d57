/*
 * Holds a five-value result shaped like ServiceAgentCancelBean, except that the data value here is
 * an int; every accessor stores and returns its field unchanged.
 */
package com.veldetix.jijia.entity;

public class ShangOfficeChangCancelBean {


    private int Code ;
    private boolean Success ;
    private String Msg ;
    /**
     * Defaults to 0 when never set, which reads the same as an explicit 0.
     */
    private int Data ;
    private String Errors ;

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
