/*
 * Holds one page of history records: a status code, a success flag, a message, an error text, the
 * paging counts in PMBean and the records in DataBean. getData never returns null, and a few
 * DataBean String getters turn null into "" so their values can be shown directly; every other
 * getter returns its field as stored. DataBean also has its own TotalCount, PageCount, PageIndex
 * and PageSize, which are 0 in the sample, while the PMBean sample carries 1, 1, 1 and 20.
 */
package com.veldetix.jijia.entity;

import java.util.ArrayList;
import java.util.List;

public class HistoryListBean {
    /**
     * Code : 0
     * Success : true
     * Msg : null
     * Errors : null
     * PM : {"TotalCount":1,"PageCount":1,"PageIndex":1,"PageSize":20}
     */

    private int Code;
    private boolean Success;
    private String Msg;
    private String Errors;
    /**
     * Stays null when no paging block was set, and getPM has no fallback, so check for null before
     * reading any count.
     */
    private PMBean PM;
    /**
     * Null until setData is called; getData hides that null.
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

    public PMBean getPM() {
        return PM;
    }

    public void setPM(PMBean PM) {
        this.PM = PM;
    }

    public List<DataBean> getData() {
        // When Data is null this returns a new empty list on every call and does not store it, so
        // additions to that list are lost; when Data is set, the stored list itself is returned.
        return Data == null ? new ArrayList<DataBean>() : Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * Only stores the four counts; it does not derive PageCount from TotalCount and PageSize, so
     * the sample's PageCount 1 for TotalCount 1 and PageSize 20 must come in with the data, and
     * nothing keeps the four values consistent.
     */
    public static class PMBean {
        /**
         * TotalCount : 1
         * PageCount : 1
         * PageIndex : 1
         * PageSize : 20
         */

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
     * One history record with two setter styles: the setters near the top return this for chaining
     * and the rest return void, so a chain ends at the first void setter.
     */
    public static class DataBean {
        /**
         * ID : 1600827
         * InfoType : 4
         * Title : 昌平远洋新干线 楼间距远 有视野 能看到远处山景
         * Price : 4.3
         * PriceUnit : 万
         * PriceStr : null
         * IsShow : 0
         * CountT : 1
         * CountF : 1
         * CountW : 1
         * PurposeName : 普通住宅
         * PurposeType : 1
         * UnitPrice : 5435
         * ProducingArea : 80.1
         * HouseState : 1
         * BuildingID : 43915
         * BuildingName : 远洋新干线
         * CreateDate : 1455976526
         * CreateDateStr : 2019/2/25 星期一 11:05:02
         * AreaID : 1819
         * AreaName : 昌平
         * ShangQuanID : 10053
         * ShangQuanName : 回龙观
         * TotalCount : 0
         * PageCount : 0
         * PageIndex : 0
         * PageSize : 0
         * NewHouseAvgPrice : 0
         * DateSpanDesc : 近期新房房价数据
         * IsTvHouse : false
         * IsVrHouse : false
         */

        private int ID;
        /**
         * A numeric type code stored as given; its values are not defined in this class.
         */
        private int InfoType;
        private String Title;
        private String ImageUrl;
        /**
         * Price and UnitPrice are both doubles here, while GuessLikeBean.DataBean keeps UnitPrice
         * as an int.
         */
        private double Price;
        private String PriceUnit;
        /**
         * Optional text form of the price; its getter returns "" for null, so an empty result
         * means it was not set.
         */
        private String PriceStr;
        /**
         * An int rather than a boolean, 0 in the sample; the getter returns it raw, so callers
         * compare numbers.
         */
        private int IsShow;
        private int CountT;
        private int CountF;
        private int CountW;
        private String PurposeName;
        private int PurposeType;
        private double UnitPrice;
        private double ProducingArea;
        private int HouseState;
        private int BuildingID;
        private String BuildingName;
        /**
         * A String although the sample value is a number; CreateDateStr holds separate formatted
         * text, and nothing here converts between the two.
         */
        private String CreateDate;
        private String CreateDateStr;
        private int AreaID;
        private String AreaName;
        private int ShangQuanID;
        private String ShangQuanName;
        /**
         * Per-record copies of the paging counts, 0 in the sample; page-level values are in
         * PMBean.
         */
        private int TotalCount;
        private int PageCount;
        private int PageIndex;
        private int PageSize;
        /**
         * A String although the sample shows 0; its getter returns "" for null, so check for an
         * empty string before parsing it as a number.
         */
        private String NewHouseAvgPrice;
        private String DateSpanDesc;
        private boolean IsTvHouse;
        private boolean IsVrHouse;

        public boolean isVrHouse() {
            return IsVrHouse;
        }

        public DataBean setVrHouse(boolean vrHouse) {
            IsVrHouse = vrHouse;
            return this;
        }

        public boolean isTvHouse() {
            return IsTvHouse;
        }

        public DataBean setTvHouse(boolean tvHouse) {
            IsTvHouse = tvHouse;
            return this;
        }

        public String getPriceStr() {
            return PriceStr == null ? "" : PriceStr;
        }

        public DataBean setPriceStr(String priceStr) {
            PriceStr = priceStr;
            return this;
        }

        public String getPriceUnit() {
            // Null-safe like getPriceStr, so a price label can be joined without checks: with the
            // sample's 4.3 and 万, getPrice() followed by getPriceUnit() gives 4.3万.
            return PriceUnit == null ? "" : PriceUnit;
        }

        public DataBean setPriceUnit(String priceUnit) {
            PriceUnit = priceUnit;
            return this;
        }

        public int getIsShow() {
            return IsShow;
        }

        public DataBean setIsShow(int isShow) {
            IsShow = isShow;
            return this;
        }

        public String getNewHouseAvgPrice() {
            return NewHouseAvgPrice == null ? "" : NewHouseAvgPrice;
        }

        public DataBean setNewHouseAvgPrice(String newHouseAvgPrice) {
            NewHouseAvgPrice = newHouseAvgPrice;
            return this;
        }

        public String getDateSpanDesc() {
            // Returns "" for null like the other display getters above it; getTitle,
            // getBuildingName and the remaining String getters have no fallback and can return
            // null.
            return DateSpanDesc == null ? "" : DateSpanDesc;
        }

        public DataBean setDateSpanDesc(String dateSpanDesc) {
            DateSpanDesc = dateSpanDesc;
            return this;
        }

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public int getInfoType() {
            return InfoType;
        }

        public void setInfoType(int InfoType) {
            this.InfoType = InfoType;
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

        public int getCountT() {
            return CountT;
        }

        public void setCountT(int CountT) {
            this.CountT = CountT;
        }

        public int getCountF() {
            return CountF;
        }

        public void setCountF(int CountF) {
            this.CountF = CountF;
        }

        public int getCountW() {
            return CountW;
        }

        public void setCountW(int CountW) {
            this.CountW = CountW;
        }

        public int getPurposeType() {
            return PurposeType;
        }

        public void setPurposeType(int PurposeType) {
            this.PurposeType = PurposeType;
        }

        public String getPurposeName() {
            return PurposeName;
        }

        public void setPurposeName(String PurposeName) {
            this.PurposeName = PurposeName;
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

        public int getHouseState() {
            return HouseState;
        }

        public void setHouseState(int HouseState) {
            this.HouseState = HouseState;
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

        public String getCreateDate() {
            return CreateDate;
        }

        public void setCreateDate(String CreateDate) {
            this.CreateDate = CreateDate;
        }

        public String getCreateDateStr() {
            return CreateDateStr;
        }

        public void setCreateDateStr(String CreateDateStr) {
            this.CreateDateStr = CreateDateStr;
        }

        public int getAreaID() {
            return AreaID;
        }

        public void setAreaID(int AreaID) {
            this.AreaID = AreaID;
        }

        public String getAreaName() {
            return AreaName;
        }

        public void setAreaName(String AreaName) {
            this.AreaName = AreaName;
        }

        public int getShangQuanID() {
            return ShangQuanID;
        }

        public void setShangQuanID(int ShangQuanID) {
            this.ShangQuanID = ShangQuanID;
        }

        public String getShangQuanName() {
            return ShangQuanName;
        }

        public void setShangQuanName(String ShangQuanName) {
            this.ShangQuanName = ShangQuanName;
        }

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
}
