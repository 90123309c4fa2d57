/*
 * Holds a status-plus-payload result whose payload is a single DataBean carrying one VoiceSegment
 * string, alongside a code, success flag, message and error text.
 */
package com.veldetix.jijia.entity;

/**
 * 获取语音播报
 */

public class MsgVoiceBean {

    private int Code;
    private boolean Success;
    private String Msg;
    /**
     * A single object rather than a list; it is null until setData is called, so check it before
     * calling getData().getVoiceSegment().
     */
    private DataBean Data;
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

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public String getErrors() {
        return Errors;
    }

    public void setErrors(String Errors) {
        this.Errors = Errors;
    }

    public static class DataBean {
        /**
         * Stored as given text; this class neither decodes nor validates it.
         */
        private String VoiceSegment;

        public String getVoiceSegment() {
            return VoiceSegment;
        }

        public void setVoiceSegment(String VoiceSegment) {
            this.VoiceSegment = VoiceSegment;
        }
    }
}
