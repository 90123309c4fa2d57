/*
 * Models a response describing one contract's progress. Besides the code, flag, message and error
 * text, it holds a single Data object, not a list, with the current step's name and the list of
 * flow steps. Reading the steps through getFlowDetail never yields null, but the envelope's
 * getData still can.
 */
package com.veldetix.jijia.entity;

import java.util.ArrayList;
import java.util.List;

public class GsonContractProcess {

    private int Code;
    private boolean Success;
    private String Msg;
    /**
     * A single object, unlike the list in GsonContractList; getData returns null when no data was
     * set, so callers check it before calling getFlowDetail.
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

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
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

        /**
         * A separate string; nothing here checks that it matches the FlowName of any step in
         * FlowDetail.
         */
        private String NowFlowName;
        private List<FlowDetailBean> FlowDetail;

        public String getNowFlowName() {
            return NowFlowName;
        }

        public void setNowFlowName(String NowFlowName) {
            this.NowFlowName = NowFlowName;
        }

        public List<FlowDetailBean> getFlowDetail() {
            // Returns a new empty ArrayList when unset and does not store it, so e.g.
            // getFlowDetail().add(step) on an unset object leaves the field null; pass a full list
            // to setFlowDetail instead.
            return FlowDetail == null ? new ArrayList<>() : FlowDetail;
        }

        public void setFlowDetail(List<FlowDetailBean> FlowDetail) {
            this.FlowDetail = FlowDetail;
        }

        /**
         * Has the same fields as the flow-step type in GsonContractList, but it is a distinct
         * class, so a step from one cannot go into the other's list without copying.
         */
        public static class FlowDetailBean {

            /**
             * FlowState is an int that defaults to 0; dates and phones are plain strings, stored
             * without parsing or format checks.
             */
            private int FlowState;
            private String FlowName;
            private String Remark;
            private String PlanCompleteDate;
            private String RealCompleteDate;
            private String EmpName;
            private String Mobile;
            private String OperatorTel;
            private String RealCompletePeople;
            private String RealCompletePeopleTel;

            public String getRemark() {
                return Remark;
            }

            public void setRemark(String remark) {
                Remark = remark;
            }

            public int getFlowState() {
                return FlowState;
            }

            public void setFlowState(int FlowState) {
                this.FlowState = FlowState;
            }

            public String getFlowName() {
                return FlowName;
            }

            public void setFlowName(String FlowName) {
                this.FlowName = FlowName;
            }

            public String getPlanCompleteDate() {
                return PlanCompleteDate;
            }

            public void setPlanCompleteDate(String PlanCompleteDate) {
                this.PlanCompleteDate = PlanCompleteDate;
            }

            public String getRealCompleteDate() {
                return RealCompleteDate;
            }

            public void setRealCompleteDate(String RealCompleteDate) {
                this.RealCompleteDate = RealCompleteDate;
            }

            public String getEmpName() {
                return EmpName;
            }

            public void setEmpName(String EmpName) {
                this.EmpName = EmpName;
            }

            public String getMobile() {
                return Mobile;
            }

            public void setMobile(String Mobile) {
                this.Mobile = Mobile;
            }

            public String getOperatorTel() {
                return OperatorTel;
            }

            public void setOperatorTel(String OperatorTel) {
                this.OperatorTel = OperatorTel;
            }

            public String getRealCompletePeople() {
                return RealCompletePeople;
            }

            /**
             * From here the setters take lower-case parameters and assign without this, since the
             * parameter does not shadow the field.
             */
            public void setRealCompletePeople(String realCompletePeople) {
                RealCompletePeople = realCompletePeople;
            }

            public String getRealCompletePeopleTel() {
                return RealCompletePeopleTel;
            }

            public void setRealCompletePeopleTel(String realCompletePeopleTel) {
                RealCompletePeopleTel = realCompletePeopleTel;
            }
        }
    }
}
