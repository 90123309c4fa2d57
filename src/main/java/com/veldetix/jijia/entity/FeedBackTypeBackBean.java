package com.veldetix.jijia.entity;

import java.util.List;

/**
 * The kinds of feedback a user can pick from (UserFeedback/GetFeedbackType).
 */
public class FeedBackTypeBackBean {

    private int Code;
    private boolean Success;
    private String Msg;
    private String Errors;
    private List<DataBean> Data;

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

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * One feedback kind. isSelect is not in the reply: the feedback screen sets it on the kind the
     * user tapped.
     */
    public static class DataBean {

        private String FeedbackTypeName;
        private boolean isSelect;

        public String getFeedbackTypeName() {
            return FeedbackTypeName;
        }

        public void setFeedbackTypeName(String FeedbackTypeName) {
            this.FeedbackTypeName = FeedbackTypeName;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}
