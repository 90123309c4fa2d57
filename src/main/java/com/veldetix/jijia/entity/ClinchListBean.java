/*
 * Gson target for the reply. Code, Success, Msg and Errors form the status envelope, and Data
 * holds the page of deal rows. Nothing is computed: every value comes straight from the JSON, so a
 * missing number stays 0 and a missing string or list stays null.
 */
package com.veldetix.jijia.entity;

import java.util.List;

/**
 * Signed deals of one community (Esf/SelectClinchListByBuildingPage), one page of rows.
 */
public class ClinchListBean {

    private int Code;
    private boolean Success;
    private String Msg;
    private String Errors;
    /**
     * This is null, not empty, when the reply omits Data, so callers check it before reading rows.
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
     * One signed deal. SysCode opens the deal's detail screen.
     */
    public static class DataBean {

        /**
         * SysCode is a text key, unlike the int IDs of other replies.
         */
        private String SysCode;
        private String Title;
        private String ImageUrl;
        /**
         * As with the house summary, Price is a bare number and PriceUnit carries its unit as
         * text.
         */
        private double Price;
        private String PriceUnit;
        private double UnitPrice;
        private double ProducingArea;
        private String Orientation;
        /**
         * FloorNum and SumFloor arrive as two ints. A label such as "5/18" is built by the caller
         * from FloorNum 5 and SumFloor 18; nothing here joins them.
         */
        private int FloorNum;
        private int SumFloor;
        /**
         * The signing date stays a string and is not parsed.
         */
        private String SignContractDate;

        public String getSysCode() {
            return SysCode;
        }

        public void setSysCode(String SysCode) {
            this.SysCode = SysCode;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getImageUrl() {
            return ImageUrl;
        }

        public void setImageUrl(String ImageUrl) {
            this.ImageUrl = ImageUrl;
        }

        public double getPrice() {
            return Price;
        }

        public void setPrice(double Price) {
            this.Price = Price;
        }

        public String getPriceUnit() {
            return PriceUnit;
        }

        public void setPriceUnit(String PriceUnit) {
            this.PriceUnit = PriceUnit;
        }

        public double getUnitPrice() {
            return UnitPrice;
        }

        public void setUnitPrice(double UnitPrice) {
            this.UnitPrice = UnitPrice;
        }

        public double getProducingArea() {
            return ProducingArea;
        }

        public void setProducingArea(double ProducingArea) {
            this.ProducingArea = ProducingArea;
        }

        public String getOrientation() {
            return Orientation;
        }

        public void setOrientation(String Orientation) {
            this.Orientation = Orientation;
        }

        public int getFloorNum() {
            return FloorNum;
        }

        public void setFloorNum(int FloorNum) {
            this.FloorNum = FloorNum;
        }

        public int getSumFloor() {
            return SumFloor;
        }

        public void setSumFloor(int SumFloor) {
            this.SumFloor = SumFloor;
        }

        public String getSignContractDate() {
            return SignContractDate;
        }

        public void setSignContractDate(String SignContractDate) {
            this.SignContractDate = SignContractDate;
        }
    }
}
