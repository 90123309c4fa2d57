/*
 * Holds a response envelope whose Data is a list of named rate entries. Each entry has a business
 * minimum and maximum, an accumulation-fund minimum and maximum, and an IsDefault flag stored as
 * an int. All members are plain get/set pairs with no validation.
 */
package com.veldetix.jijia.entity;

import java.util.List;

public class InterestRateByCityIDBean {

    private int Code;
    private boolean Success;
    private String Msg;
    private String Errors;
    /**
     * Null until set, and getData returns it unguarded, so an empty reply and a missing list look
     * different to callers.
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

    public static class DataBean {

        private String InterestRateName;
        /**
         * Rates are floats, so widening one to double shows binary rounding: 4.9f becomes
         * 4.900000095367432.
         */
        private float BusinessMin;
        /**
         * No setter checks that a minimum stays at or below its maximum.
         */
        private float BusinessMax;
        private float AccumulationFundMin;
        private float AccumulationFundMax;
        /**
         * An int rather than a boolean; this class does not say which values mean default, and it
         * reads 0 when unset.
         */
        private int IsDefault;

        public float getAccumulationFundMax() {
            return AccumulationFundMax;
        }

        public void setAccumulationFundMax(float accumulationFundMax) {
            AccumulationFundMax = accumulationFundMax;
        }

        public float getAccumulationFundMin() {
            return AccumulationFundMin;
        }

        public void setAccumulationFundMin(float accumulationFundMin) {
            AccumulationFundMin = accumulationFundMin;
        }

        public float getBusinessMax() {
            return BusinessMax;
        }

        public void setBusinessMax(float businessMax) {
            BusinessMax = businessMax;
        }

        public float getBusinessMin() {
            return BusinessMin;
        }

        public void setBusinessMin(float businessMin) {
            BusinessMin = businessMin;
        }

        public String getInterestRateName() {
            return InterestRateName;
        }

        public void setInterestRateName(String InterestRateName) {
            this.InterestRateName = InterestRateName;
        }

        public int getIsDefault() {
            return IsDefault;
        }

        public void setIsDefault(int IsDefault) {
            this.IsDefault = IsDefault;
        }
    }
}
