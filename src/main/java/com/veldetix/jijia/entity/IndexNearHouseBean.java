/*
 * Holds a paged list of house entries. The result envelope carries a code, a success flag and
 * error text, PM carries paging counts, and Data carries the entries as DataBean. Each DataBean
 * gathers a listing's title, images, AreaName and ShangQuanName, prices with separate unit
 * strings, counts, building fields, several text and date strings, and a list of marks. getData
 * never returns null, but getPM does when no paging block was set. Nothing here computes or checks
 * any value; every number and string is kept as set.
 */
package com.veldetix.jijia.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Description  首页查看附近新房Bean
 */

public class IndexNearHouseBean {

    private int Code;
    private boolean Success;
    private String Errors;
    /**
     * PM stays null unless it is set, and getPM has no fallback, so check it before reading page
     * values.
     */
    private PMBean PM;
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

    public String getErrors() {
        return Errors;
    }

    public void setErrors(String Errors) {
        this.Errors = Errors;
    }

    /**
     * While Data is null, this returns a fresh empty list that is not stored, so items added to
     * the result are dropped; call setData to store a list.
     */
    public List<DataBean> getData() {
        return Data == null ? new ArrayList<>() : Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public PMBean getPM() {
        return PM;
    }

    public void setPM(PMBean PM) {
        this.PM = PM;
    }

    /**
     * Paging counts are stored as given and all four default to 0. Nothing here derives PageCount
     * from TotalCount and PageSize or checks PageIndex against PageCount, so a caller that pages
     * through results must not assume they agree.
     */
    public static class PMBean {

        private int TotalCount;
        private int PageCount;
        private int PageIndex;
        private int PageSize;

        public int getTotalCount() {
            return TotalCount;
        }

        public void setTotalCount(int TotalCount) {
            this.TotalCount = TotalCount;
        }

        public int getPageCount() {
            return PageCount;
        }

        public void setPageCount(int PageCount) {
            this.PageCount = PageCount;
        }

        public int getPageIndex() {
            return PageIndex;
        }

        public void setPageIndex(int PageIndex) {
            this.PageIndex = PageIndex;
        }

        public int getPageSize() {
            return PageSize;
        }

        public void setPageSize(int PageSize) {
            this.PageSize = PageSize;
        }
    }

    /**
     * One house entry. Only getHasElevator supplies a default; every other reference-typed getter
     * can return null, and every number defaults to 0 when unset.
     */
    public static class DataBean {

        private String Title;
        /**
         * HouseType is an int code, and no values are checked here.
         */
        private int HouseType;
        private String ImageUrl;
        private int ID;
        private String AreaName;
        private String ShangQuanName;
        /**
         * Price, UnitPrice and AvgPrice are doubles with no unit attached. Units travel separately
         * in PriceUnit and AvgPriceUnit, and nothing here converts or formats them. For display,
         * pair Price with PriceUnit and AvgPrice with AvgPriceUnit; UnitPrice has no unit field of
         * its own.
         */
        private double Price;
        private double UnitPrice;
        private double ProducingArea;
        /**
         * CountF, CountT and CountW are plain ints that default to 0, with no range check.
         */
        private int CountF;
        private int CountT;
        private int CountW;
        private String DecorateTypeName;
        private String Orientation;
        /**
         * CertificationID is held as a string, unlike the int ID and BuildingID, so it is compared
         * and shown as text.
         */
        private String CertificationID;
        /**
         * The fields ending in Str hold text as set and are never parsed here, so any date
         * comparison needs parsing by the caller.
         */
        private String CompletionDateStr;
        private String PurposeTypeName;
        private int BuildingID;
        private String BuildingName;
        private String ListedTimeStr;
        /**
         * HasElevator is text rather than a boolean. getHasElevator maps null to an empty string,
         * so an unset value and an empty one read the same.
         */
        private String HasElevator;
        private String LadderHouseholds;
        private String LastEditDateStr;
        private String LouCengStr;
        private String PriceUnit;
        private double AvgPrice;
        private String AvgPriceUnit;
        /**
         * ImageUrl02 and ImageUrl03 are separate fields beside ImageUrl rather than a list, so
         * code that shows every image reads three getters and checks each one for null.
         */
        private String ImageUrl02;
        private String ImageUrl03;
        /**
         * Its element type is a wildcard and nothing here fixes what the list contains, so callers
         * must check and cast each element. The getter returns null when the list is unset.
         */
        private List<?> MarkNameAndColor;

        public int getHouseType() {
            return HouseType;
        }

        public void setHouseType(int HouseType) {
            this.HouseType = HouseType;
        }

        public int getBuildingID() {
            return BuildingID;
        }

        public void setBuildingID(int BuildingID) {
            this.BuildingID = BuildingID;
        }

        public String getBuildingName() {
            return BuildingName;
        }

        public void setBuildingName(String BuildingName) {
            this.BuildingName = BuildingName;
        }

        public double getPrice() {
            return Price;
        }

        public void setPrice(double price) {
            Price = price;
        }

        public double getUnitPrice() {
            return UnitPrice;
        }

        public void setUnitPrice(double unitPrice) {
            UnitPrice = unitPrice;
        }

        public int getCountF() {
            return CountF;
        }

        public void setCountF(int countF) {
            CountF = countF;
        }

        public int getCountT() {
            return CountT;
        }

        public void setCountT(int countT) {
            CountT = countT;
        }

        public int getCountW() {
            return CountW;
        }

        public void setCountW(int countW) {
            CountW = countW;
        }

        public double getProducingArea() {
            return ProducingArea;
        }

        public void setProducingArea(double producingArea) {
            ProducingArea = producingArea;
        }

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getCertificationID() {
            return CertificationID;
        }

        public void setCertificationID(String certificationID) {
            CertificationID = certificationID;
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

        public String getAreaName() {
            return AreaName;
        }

        public void setAreaName(String AreaName) {
            this.AreaName = AreaName;
        }

        public String getShangQuanName() {
            return ShangQuanName;
        }

        public void setShangQuanName(String ShangQuanName) {
            this.ShangQuanName = ShangQuanName;
        }

        public String getDecorateTypeName() {
            return DecorateTypeName;
        }

        public void setDecorateTypeName(String DecorateTypeName) {
            this.DecorateTypeName = DecorateTypeName;
        }

        public String getOrientation() {
            return Orientation;
        }

        public void setOrientation(String Orientation) {
            this.Orientation = Orientation;
        }

        public String getPurposeTypeName() {
            return PurposeTypeName;
        }

        public void setPurposeTypeName(String PurposeTypeName) {
            this.PurposeTypeName = PurposeTypeName;
        }

        public String getCompletionDateStr() {
            return CompletionDateStr;
        }

        public void setCompletionDateStr(String CompletionDateStr) {
            this.CompletionDateStr = CompletionDateStr;
        }

        public String getListedTimeStr() {
            return ListedTimeStr;
        }

        public void setListedTimeStr(String ListedTimeStr) {
            this.ListedTimeStr = ListedTimeStr;
        }

        public String getHasElevator() {
            return HasElevator == null ? "" : HasElevator;
        }

        public void setHasElevator(String HasElevator) {
            this.HasElevator = HasElevator;
        }

        public String getLadderHouseholds() {
            return LadderHouseholds;
        }

        public void setLadderHouseholds(String LadderHouseholds) {
            this.LadderHouseholds = LadderHouseholds;
        }

        public String getLastEditDateStr() {
            return LastEditDateStr;
        }

        public void setLastEditDateStr(String LastEditDateStr) {
            this.LastEditDateStr = LastEditDateStr;
        }

        public String getLouCengStr() {
            return LouCengStr;
        }

        public void setLouCengStr(String LouCengStr) {
            this.LouCengStr = LouCengStr;
        }

        public String getPriceUnit() {
            return PriceUnit;
        }

        public void setPriceUnit(String PriceUnit) {
            this.PriceUnit = PriceUnit;
        }

        public double getAvgPrice() {
            return AvgPrice;
        }

        public void setAvgPrice(double AvgPrice) {
            this.AvgPrice = AvgPrice;
        }

        public String getAvgPriceUnit() {
            return AvgPriceUnit;
        }

        public void setAvgPriceUnit(String AvgPriceUnit) {
            this.AvgPriceUnit = AvgPriceUnit;
        }

        public String getImageUrl02() {
            return ImageUrl02;
        }

        public void setImageUrl02(String ImageUrl02) {
            this.ImageUrl02 = ImageUrl02;
        }

        public String getImageUrl03() {
            return ImageUrl03;
        }

        public void setImageUrl03(String ImageUrl03) {
            this.ImageUrl03 = ImageUrl03;
        }

        public List<?> getMarkNameAndColor() {
            return MarkNameAndColor;
        }

        public void setMarkNameAndColor(List<?> MarkNameAndColor) {
            this.MarkNameAndColor = MarkNameAndColor;
        }
    }
}
