/*
 * Models a response envelope holding a code, a success flag, a message, errors text and a Data
 * list of IndexPreferredDataBean items.
 */
package com.veldetix.jijia.entity;

import java.util.List;

/**
 * 楼盘推荐
 */
public class RecommendHouseBean {

    private int Code;
    private boolean Success;
    private String Msg;
    private String Errors;
    /**
     * Null until set, and getData returns it without a null guard, so callers must check before
     * iterating; every setter returns void, so none can be chained.
     */
    private List<IndexPreferredDataBean> Data;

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

    public List<IndexPreferredDataBean> getData() {
        return Data;
    }

    public void setData(List<IndexPreferredDataBean> Data) {
        this.Data = Data;
    }
}
