/*
 * Holds a reply of status code, success flag, message and error text, with no payload.
 */
package com.veldetix.jijia.entity;

public class VoiceBean {
    /**
     * Code : 200
     * Success : true
     * Msg : 设置无语音成功
     * Errors : null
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

    /**
     * The sample above shows this as null, and the getter passes null through unchanged.
     */
    public String getErrors() {
        return Errors;
    }

    public void setErrors(String errors) {
        Errors = errors;
    }
}
