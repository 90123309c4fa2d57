package com.veldetix.jijia.entity;

import java.io.Serializable;
import java.util.List;

/**
 * JiangYu premises whose name matches the typed word (room-partner api/findPremises.json).
 */
public class SearchJiangyuListBean {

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
     * One premise: its id filters the apartment list, its name is shown. Serializable because a
     * picked premise is kept in the search history (SearchJYHistoryBean).
     */
    public static class DataBean implements Serializable {

        private int premiseId;
        private String premiseName;

        public int getPremiseId() {
            return premiseId;
        }

        public void setPremiseId(int premiseId) {
            this.premiseId = premiseId;
        }

        public String getPremiseName() {
            return premiseName;
        }

        public void setPremiseName(String premiseName) {
            this.premiseName = premiseName;
        }
    }
}
