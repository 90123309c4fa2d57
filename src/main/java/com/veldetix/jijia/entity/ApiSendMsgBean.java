/*
 * Outcome of a send-message call: Success, Errors, Code and Msg. Only getMsg replaces null with
 * "".
 */
package com.veldetix.jijia.entity;

public class ApiSendMsgBean {

    /**
     * Success : true
     * Errors : null
     * Code : 0
     * Msg :
     */

    private boolean Success;
    private String Errors;
    /**
     * Code and Msg are package-private, so classes in this package can read Msg directly and
     * bypass getMsg's null handling.
     */
    int Code;
    String Msg;

    public boolean isSuccess() {
        return Success;
    }

    public void setSuccess(boolean Success) {
        this.Success = Success;
    }

    /**
     * Declared to return Object although the field is a String, so callers must cast or call
     * toString.
     */
    public Object getErrors() {
        return Errors;
    }

    public void setErrors(String Errors) {
        this.Errors = Errors;
    }

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public String getMsg() {
        return Msg==null?"":Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }
}
