package com.veldetix.jijia.entity;

/**
 * Reply of saving a new avatar address (UserCenter/EditUserImg).
 * Status only, no Data payload. The avatar screen only needs the reply to parse.
 */
public class EditUserImgBean {

    private int Code;
    private boolean Success;
    private String Msg;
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

    public String getErrors() {
        return Errors;
    }

    public void setErrors(String Errors) {
        this.Errors = Errors;
    }
}
