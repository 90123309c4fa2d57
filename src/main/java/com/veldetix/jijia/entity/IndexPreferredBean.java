/*
 * Wraps a list of IndexPreferredDataBean entries in a result envelope made of a code, a success
 * flag and error text.
 */
package com.veldetix.jijia.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Description  首页优选楼盘信息Bean
 */

public class IndexPreferredBean {

    private int Code;
    private boolean Success;
    private String Errors;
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

    public String getErrors() {
        return Errors;
    }

    public void setErrors(String Errors) {
        this.Errors = Errors;
    }

    /**
     * While Data is null, this returns a new empty list that is not stored, so additions to it are
     * lost; store a list with setData first.
     */
    public List<IndexPreferredDataBean> getData() {
        return Data == null ? new ArrayList<>() : Data;
    }

    public void setData(List<IndexPreferredDataBean> Data) {
        this.Data = Data;
    }
}
