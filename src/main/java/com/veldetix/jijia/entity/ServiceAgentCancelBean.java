/*
 * Holds a five-value result: an int code, a success flag, a message, a boolean data value and an
 * error text. Each accessor stores or returns its field unchanged, with no checks.
 */
package com.veldetix.jijia.entity;

public class ServiceAgentCancelBean  {


    /**
     * Fields that are never set keep Java defaults: Code is 0, Success and Data are false, and Msg
     * and Errors are null.
     */
    private int Code ;
    private boolean Success ;
    private String Msg ;
    private boolean Data ;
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
