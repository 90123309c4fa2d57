/*
 * Holds the reply that carries the loan calculator's rate choices. It has the envelope (Code,
 * Success, Msg, Errors) and a Data block with two lists: commercial rates and housing-fund rates.
 * Each element pairs a display label with a float rate. The two element classes have the same
 * shape but are separate types, so a list of one cannot be passed where the other is expected.
 */
package com.veldetix.jijia.entity;

import java.util.List;

/**
 * Loan interest rates offered by the calculator (Rate/EsfInterestParam). Data is also stored as
 * JSON under "InterestRate" and read back as a DataBean.
 */
public class EsfInterestParamBean {

    private int Code;
    private boolean Success;
    private String Msg;
    private String Errors;
    /**
     * Data is a single object, not a list; when it is null, neither rate list is available.
     */
    private DataBean Data;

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

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * The commercial-loan and housing-fund rate choices.
     */
    public static class DataBean {

        /**
         * Either list may be null when the reply leaves it out. The getters return it unchanged,
         * so callers must tell a missing list apart from an empty one themselves.
         */
        private List<CommercialInterestRateListBean> CommercialInterestRateList;
        private List<AccumulationInterestRateListBean> AccumulationInterestRateList;

        public List<CommercialInterestRateListBean> getCommercialInterestRateList() {
            return CommercialInterestRateList;
        }

        public void setCommercialInterestRateList(List<CommercialInterestRateListBean> CommercialInterestRateList) {
            this.CommercialInterestRateList = CommercialInterestRateList;
        }

        public List<AccumulationInterestRateListBean> getAccumulationInterestRateList() {
            return AccumulationInterestRateList;
        }

        public void setAccumulationInterestRateList(List<AccumulationInterestRateListBean> AccumulationInterestRateList) {
            this.AccumulationInterestRateList = AccumulationInterestRateList;
        }

        /**
         * A commercial-loan rate: its label and the yearly rate as a fraction (0.049 is 4.9%).
         */
        public static class CommercialInterestRateListBean {

            private String Text;
            /**
             * Value is a float, so a fraction such as 0.049 is held only as the nearest float.
             * Multiplying it by 100 for a percent label can show stray trailing digits unless it
             * is rounded. A missing Value reads 0, which looks like a real zero rate.
             */
            private float Value;

            public String getText() {
                return Text;
            }

            public void setText(String Text) {
                this.Text = Text;
            }

            public float getValue() {
                return Value;
            }

            public void setValue(float Value) {
                this.Value = Value;
            }
        }

        /**
         * A housing-fund rate: its label and the yearly rate as a fraction (0.0325 is 3.25%).
         */
        public static class AccumulationInterestRateListBean {

            private String Text;
            /**
             * Stored with the same float precision as the commercial rate, so 0.0325 is held
             * approximately. A missing Value here also reads 0.
             */
            private float Value;

            public String getText() {
                return Text;
            }

            public void setText(String Text) {
                this.Text = Text;
            }

            public float getValue() {
                return Value;
            }

            public void setValue(float Value) {
                this.Value = Value;
            }
        }
    }
}
