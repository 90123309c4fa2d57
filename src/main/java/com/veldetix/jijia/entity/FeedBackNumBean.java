/*
 * Holds the reply that gives a count of unread feedback answers: the envelope fields plus a plain
 * int in Data.
 */
package com.veldetix.jijia.entity;

/**
 * Number of feedback answers the user has not read yet (UserFeedback/GetFeedbackResultNum).
 */
public class FeedBackNumBean {

    private int Code;
    private boolean Success;
    private String Msg;
    private String Errors;
    /**
     * Data is a primitive int, so a reply without it reads 0, the same as no unread answers. Only
     * Success or Code shows whether the call failed.
     */
    private int Data;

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

    public String getErrors() {
        return Errors;
    }

    public void setErrors(String Errors) {
        this.Errors = Errors;
    }

    public int getData() {
        return Data;
    }

    public void setData(int Data) {
        this.Data = Data;
    }
}
