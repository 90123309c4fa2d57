/*
 * Holds the response to a delete request: a status envelope of code, success flag, message and
 * errors, plus a boolean Data result.
 */
package com.veldetix.jijia.entity;

public class DeleteHouseAssessmentBean {

    private int Code;
    private boolean Success;
    private String Msg;
    /**
     * Data is a boolean separate from Success. Both default to false, so an unset value reads the
     * same as an explicit false result.
     */
    private boolean Data;
    private String Errors;

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public boolean isSuccess() {
        return Success;
    }

    public void setSuccess(boolean Success) {
        this.Success = Success;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public boolean isData() {
        return Data;
    }

    public void setData(boolean Data) {
        this.Data = Data;
    }

    public String getErrors() {
        return Errors;
    }

    public void setErrors(String Errors) {
        this.Errors = Errors;
    }
}
