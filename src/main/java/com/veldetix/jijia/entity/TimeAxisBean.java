/*
 * Holds a response whose payload is a list of entries, each carrying one remark string, next to
 * the usual code, success flag, message and error text. Nothing is defaulted, so getData and
 * getStateRemark can return null.
 */
package com.veldetix.jijia.entity;

import java.util.List;

/**
 * 更新记录（时间轴Bean）
 */
public class TimeAxisBean {

    /**
     * Code : 200
     * Success : true
     * Msg : 更新记录
     * Errors :
     */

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

    /**
     * Stores the caller's list reference, so later changes to that list show through getData.
     */
    public void setData(List<DataBean> data) {
        Data = data;
    }

    /**
     * One element of Data.
     */
    public static class DataBean {
        private String StateRemark;

        public String getStateRemark() {
            return StateRemark;
        }

        public void setStateRemark(String stateRemark) {
            StateRemark = stateRemark;
        }
    }
}
