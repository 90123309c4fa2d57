/*
 * Holds a response that carries a single count: a status envelope of code, success flag and
 * errors, with no message or PM field, wrapping one data object whose only value is compNum.
 */
package com.veldetix.jijia.entity;

public class ContrastNumBean {

    private int Code;
    private boolean Success;
    /**
     * Null until set, so getData().getCompNum() throws a NullPointerException if no data object
     * was stored.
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

        private int compNum;

        public int getCompNum() {
            return compNum;
        }

        public void setCompNum(int compNum) {
            this.compNum = compNum;
        }
    }
}
