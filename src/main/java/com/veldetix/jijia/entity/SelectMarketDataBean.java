/*
 * Carries a list of market entries under the status envelope; each DataBean holds an int ID, a
 * main and a secondary name, an image string and a data URL string. Getters return fields as
 * stored, so the list and any String may be null, and ID reads 0 when unset.
 */
package com.veldetix.jijia.entity;

import java.util.List;

public class SelectMarketDataBean {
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
     * Setters here return void, so unlike the chaining beans elsewhere an entry is filled by
     * separate statements.
     */
    public static class DataBean {

        private int ID;
        private String MarketName;
        private String MarketImg;
        /**
         * Kept as a String with no parsing or validation, so any text set is returned unchanged.
         */
        private String MarketDataUrl;
        private String ViceMarketName;

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getMarketName() {
            return MarketName;
        }

        public void setMarketName(String MarketName) {
            this.MarketName = MarketName;
        }

        public String getMarketImg() {
            return MarketImg;
        }

        public void setMarketImg(String MarketImg) {
            this.MarketImg = MarketImg;
        }

        public String getMarketDataUrl() {
            return MarketDataUrl;
        }

        public void setMarketDataUrl(String MarketDataUrl) {
            this.MarketDataUrl = MarketDataUrl;
        }

        public String getViceMarketName() {
            return ViceMarketName;
        }

        public void setViceMarketName(String ViceMarketName) {
            this.ViceMarketName = ViceMarketName;
        }
    }
}
