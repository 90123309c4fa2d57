package com.veldetix.jijia.entity;

/**
 * Reply of binding an agent by extension (promotion) code (UserCenter/BindingExtensionCode).
 */
public class BindingCodeCallBackBean {

    private int Code;
    private boolean Success;
    private String Msg;
    private String Errors;
    private DataBean Data;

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

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * The agent now bound, the same record ExtensionCodeBean reports, plus ResultState: 1 when
     * the code was bound, anything else when it was refused (Msg then says why).
     */
    public static class DataBean extends ExtensionCodeBean.DataBean {

        private int ResultState;

        public int getResultState() {
            return ResultState;
        }

        public void setResultState(int ResultState) {
            this.ResultState = ResultState;
        }
    }
}
