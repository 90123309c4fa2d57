/*
 * Holds a response of status code, success flag, message and error text, plus a nested object
 * whose single field is an integer count, laid out like the sample in the comment below. Values
 * come back exactly as set, so Msg, Errors and Data can be null.
 */
package com.veldetix.jijia.entity;

public class SubscribeTipBean {

    /**
     * Code : 200
     * Success : true
     * Msg : 查询信息成功
     * Data : {"HouseNum":56}
     * Errors :
     */

    private int Code;
    private boolean Success;
    private String Msg;
    private DataBean Data;
    private String Errors;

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

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean data) {
        Data = data;
    }

    public String getErrors() {
        return Errors;
    }

    public void setErrors(String errors) {
        Errors = errors;
    }

    /**
     * Wraps the count; an unset HouseNum reads 0, the same as a real count of zero.
     */
    public static class DataBean {
        /**
         * HouseNum : 56
         */

        private int HouseNum;

        public int getHouseNum() {
            return HouseNum;
        }

        public void setHouseNum(int houseNum) {
            HouseNum = houseNum;
        }
    }
}
