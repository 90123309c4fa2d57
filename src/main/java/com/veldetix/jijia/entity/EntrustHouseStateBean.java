/*
 * Holds the parsed reply that lists an entrust's progress. It has the usual envelope (Code,
 * Success, Msg, Errors) and, in Data, a list of steps, each with a remark and a date kept as text.
 */
package com.veldetix.jijia.entity;

import java.util.List;

/**
 * Progress steps of one entrust (DemandEntrusted/GetDemandEntrustedDynamic).
 */
public class EntrustHouseStateBean {

    private int Code;
    private boolean Success;
    private String Msg;
    private String Errors;
    /**
     * Data stays null, not empty, when the reply has no list, so check it before iterating. The
     * setter stores the list reference it is given.
     */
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
     * One step of the entrust's progress and when it happened.
     */
    public static class DataBean {

        private String StateRemark;
        /**
         * The date is kept as text and nothing here parses it, so ordering steps by this field
         * compares strings, not dates.
         */
        private String CreateDateStr;

        public String getStateRemark() {
            return StateRemark;
        }

        public void setStateRemark(String StateRemark) {
            this.StateRemark = StateRemark;
        }

        public String getCreateDateStr() {
            return CreateDateStr;
        }

        public void setCreateDateStr(String CreateDateStr) {
            this.CreateDateStr = CreateDateStr;
        }
    }
}
