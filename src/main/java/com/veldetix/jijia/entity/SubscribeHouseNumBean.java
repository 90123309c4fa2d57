/*
 * Mutable holder for a response with a status code, a success flag, a message, an error text and a
 * nested object holding one integer count; the field names match the keys of the sample in the
 * comment below. Getters return fields as stored, so the strings and the nested object may be
 * null, while an unset code and flag read 0 and false.
 */
package com.veldetix.jijia.entity;

public class SubscribeHouseNumBean {
    /**
     * Code : 200
     * Success : false
     * Msg : 查询信息成功
     * Data : {"HouseNum":0}
     * Errors :
     */

    private int Code;
    private boolean Success;
    private String Msg;
    /**
     * Null until set, so check it before calling getHouseNum.
     */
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

    public static class DataBean {
        /**
         * HouseNum : 0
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
