/*
 * Holds one contract-process response, with the same envelope shape as the contract list: code,
 * success flag, message, errors and an untyped PM, wrapping a list of per-stage rows. Each row
 * holds a stage name and status, plan and completion dates as text, an executive's name and
 * mobile, ids and an image string. Values are only stored and returned; nothing is parsed,
 * validated or derived.
 */
package com.veldetix.jijia.entity;

import java.util.List;

public class ContractProcessBean {
    private int Code;
    private boolean Success;
    private String Msg;
    private String Errors;
    /**
     * Kept as Object, so any stored value is returned with no static type.
     */
    private Object PM;
    /**
     * Null until set, and the getter returns this same list reference.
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

    public Object getPM() {
        return PM;
    }

    public void setPM(Object PM) {
        this.PM = PM;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * One stage row. Only setIsEvaluate returns this for chaining; every other setter of the row
     * returns void.
     */
    public static class DataBean {

        /**
         * Dates are kept as strings exactly as set and are never parsed, so sorting or comparing
         * them by time is left to the caller.
         */
        private String LaterCompleteDate;
        private String LaterExecutiveMobile;
        private String LaterExecutiveName;
        private String LaterStageName;
        /**
         * StatusLaterStage and IsEvaluate are plain ints with no range check, reading 0 until set.
         */
        private int StatusLaterStage;
        private String PlanCompleteDate;
        private int Id;
        /**
         * EmpID is text, unlike the int Id and CityID, so it can be null and must be compared with
         * equals rather than ==.
         */
        private String EmpID;
        private int CityID;
        private String AgentImage;
        private int IsEvaluate;

        public int getIsEvaluate() {
            return IsEvaluate;
        }

        public DataBean setIsEvaluate(int isEvaluate) {
            IsEvaluate = isEvaluate;
            return this;
        }

        public String getLaterCompleteDate() {
            return LaterCompleteDate;
        }

        public void setLaterCompleteDate(String LaterCompleteDate) {
            this.LaterCompleteDate = LaterCompleteDate;
        }

        public String getLaterExecutiveMobile() {
            return LaterExecutiveMobile;
        }

        public void setLaterExecutiveMobile(String LaterExecutiveMobile) {
            this.LaterExecutiveMobile = LaterExecutiveMobile;
        }

        public String getLaterExecutiveName() {
            return LaterExecutiveName;
        }

        public void setLaterExecutiveName(String LaterExecutiveName) {
            this.LaterExecutiveName = LaterExecutiveName;
        }

        public String getLaterStageName() {
            return LaterStageName;
        }

        public void setLaterStageName(String LaterStageName) {
            this.LaterStageName = LaterStageName;
        }

        public int getStatusLaterStage() {
            return StatusLaterStage;
        }

        public void setStatusLaterStage(int StatusLaterStage) {
            this.StatusLaterStage = StatusLaterStage;
        }

        public String getPlanCompleteDate() {
            return PlanCompleteDate;
        }

        public void setPlanCompleteDate(String PlanCompleteDate) {
            this.PlanCompleteDate = PlanCompleteDate;
        }

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getEmpID() {
            return EmpID;
        }

        public void setEmpID(String EmpID) {
            this.EmpID = EmpID;
        }

        public int getCityID() {
            return CityID;
        }

        public void setCityID(int CityID) {
            this.CityID = CityID;
        }

        public String getAgentImage() {
            return AgentImage;
        }

        public void setAgentImage(String AgentImage) {
            this.AgentImage = AgentImage;
        }
    }
}
