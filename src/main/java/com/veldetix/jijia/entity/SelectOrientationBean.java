/*
 * Holds a list of orientation choices, each a ParamID and ParamName pair, inside the code,
 * success, message and error envelope. Getters return fields as stored, so the list may be null.
 */
package com.veldetix.jijia.entity;

import java.util.List;

public class SelectOrientationBean {
    private int Code;
    private boolean Success;
    private String Msg;
    private String Errors;
    private List<DataBean> Data;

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

    public String getErrors() {
        return Errors;
    }

    public void setErrors(String errors) {
        Errors = errors;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> data) {
        Data = data;
    }

    public static class DataBean {

        /**
         * ParamID is text; compare ids with equals, since two equal Strings need not be the same
         * object.
         */
        private String ParamID;
        private String ParamName;

        public String getParamID() {
            return ParamID;
        }

        public void setParamID(String paramID) {
            ParamID = paramID;
        }

        public String getParamName() {
            return ParamName;
        }

        public void setParamName(String paramName) {
            ParamName = paramName;
        }
    }
}
