/*
 * Holds a paged deal-list reply: a result code and success flag, a DataBean with a building
 * summary and a list of house records, an untyped Errors value and a PMBean of paging counts.
 * Getters of the top object and of BuildInfoBean replace missing values with empty defaults, while
 * most HouseListBean getters return fields exactly as stored, including null. Many setters return
 * the object for chained calls; the rest return nothing.
 */
package com.veldetix.jijia.querydeal.entity;

import java.util.List;

public class DealListBean {

    /**
     * A default instance from getData has both HouseList and BuildInfo null, so callers still need
     * to check each of them.
     */
    public static class DataBean {

        private List<HouseListBean> HouseList;
        private BuildInfoBean BuildInfo;


        public BuildInfoBean getBuildInfo() {
            return BuildInfo;
        }

        public void setBuildInfo(BuildInfoBean buildInfo) {
            BuildInfo = buildInfo;
        }

        /**
         * Building summary whose text getters return an empty string in place of null, so values
         * can be shown without checks; EsfNum stays zero until set.
         */
        public static class BuildInfoBean{
            /**
             * Average price is kept as text here, unlike the int AvgPrice and the AvgPriceStr text
             * on each house record.
             */
            private String AvgPrice;
            private String BuildingName;
            private int EsfNum;
            private String AreaName;
            private String ShangQuanName;

            public String getAreaName() {
                return AreaName == null ? "" : AreaName;
            }

            public BuildInfoBean setAreaName(String areaName) {
                AreaName = areaName;
                return this;
            }

            public String getAvgPrice() {
                return AvgPrice==null?"":AvgPrice;
            }

            public BuildInfoBean setAvgPrice(String avgPrice) {
                AvgPrice = avgPrice;
                return this;
            }

            public String getBuildingName() {
                return BuildingName==null?"":BuildingName;
            }

            public BuildInfoBean setBuildingName(String buildingName) {
                BuildingName = buildingName;
                return this;
            }

            public int getEsfNum() {
                return EsfNum;
            }

            public BuildInfoBean setEsfNum(int esfNum) {
                EsfNum = esfNum;
                return this;
            }

            public String getShangQuanName() {
                return ShangQuanName==null?"":ShangQuanName;
            }

            public BuildInfoBean setShangQuanName(String shangQuanName) {
                ShangQuanName = shangQuanName;
                return this;
            }
        }
        /**
         * Returns the list as stored, which may be null; no empty list is substituted.
         */
        public List<HouseListBean> getHouseList() {
            return HouseList;
        }

        public void setHouseList(List<HouseListBean> HouseList) {
            this.HouseList = HouseList;
        }

        /**
         * One house deal record; PriceUnit and AvgPriceUnit start with unit text for constructed
         * instances, and the other fields keep Java defaults until set.
         */
        public static class HouseListBean {

            private int ID;
            private String HouseVRUrl;
            private String Title;
            private String ImageUrl;
            private String Orientation;
            private int SumFloor;
            private double ProducingArea;
            private String SignContractDate;
            private String SignContractDateStr;
            /**
             * Price, UnitPrice and ProducingArea are doubles, whereas AvgPrice below is an int and
             * cannot hold a fractional average.
             */
            private double Price;
            private double UnitPrice;
            private int BuildingCode;
            /**
             * Default units are 万 for Price and 元/m² for averages; a setter can replace them, and
             * a null unit is reported as an empty string by the getters.
             */
            private String PriceUnit = "万";
            private String AvgPriceUnit = "元/m²";

            private boolean IsVrHouse;
            private boolean IsTvHouse;
            private int EsfNum;
            private int AvgPrice;
            private String AreaName;
            private String ShangQuanName;
            /**
             * Floor description kept as text; its getter turns null into an empty string, unlike
             * getTitle or getOrientation.
             */
            private String LouCengStr;
            private int TransactionRecordId;

            /**
             * IsTvHouse and IsVrHouse are read through isTvHouse and isVrHouse and set through
             * setTvHouse and setVrHouse, and both are false until set.
             */
            public boolean isTvHouse() {
                return IsTvHouse;
            }

            public HouseListBean setTvHouse(boolean tvHouse) {
                IsTvHouse = tvHouse;
                return this;
            }

            /**
             * AvgPriceStr is declared further down; its getter returns an empty string instead of
             * null.
             */
            public String getAvgPriceStr() {
                return AvgPriceStr == null ? "" : AvgPriceStr;
            }

            public HouseListBean setAvgPriceStr(String avgPriceStr) {
                AvgPriceStr = avgPriceStr;
                return this;
            }

            public String getLouCengStr() {
                return LouCengStr == null ? "" : LouCengStr;
            }

            public HouseListBean setLouCengStr(String louCengStr) {
                LouCengStr = louCengStr;
                return this;
            }

            private String AvgPriceStr;

            public int getTransactionRecordId() {
                return TransactionRecordId;
            }

            public HouseListBean setTransactionRecordId(int transactionRecordId) {
                TransactionRecordId = transactionRecordId;
                return this;
            }

            public boolean isVrHouse() {
                return IsVrHouse;
            }

            public HouseListBean setVrHouse(boolean vrHouse) {
                IsVrHouse = vrHouse;
                return this;
            }


            public String getPriceUnit() {
                return PriceUnit == null ? "" : PriceUnit;
            }

            public HouseListBean setPriceUnit(String priceUnit) {
                PriceUnit = priceUnit;
                return this;
            }

            public String getAvgPriceUnit() {
                return AvgPriceUnit == null ? "" : AvgPriceUnit;
            }

            public HouseListBean setAvgPriceUnit(String avgPriceUnit) {
                AvgPriceUnit = avgPriceUnit;
                return this;
            }

            /**
             * From here on, getters return the stored value directly, so text fields such as
             * Title, ImageUrl and HouseVRUrl can come back null.
             */
            public int getID() {
                return ID;
            }

            public void setID(int ID) {
                this.ID = ID;
            }

            public String getHouseVRUrl() {
                return HouseVRUrl;
            }

            public void setHouseVRUrl(String HouseVRUrl) {
                this.HouseVRUrl = HouseVRUrl;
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

            public String getOrientation() {
                return Orientation;
            }

            public void setOrientation(String Orientation) {
                this.Orientation = Orientation;
            }

            public int getSumFloor() {
                return SumFloor;
            }

            public void setSumFloor(int SumFloor) {
                this.SumFloor = SumFloor;
            }

            public double getProducingArea() {
                return ProducingArea;
            }

            public void setProducingArea(double ProducingArea) {
                this.ProducingArea = ProducingArea;
            }

            /**
             * SignContractDate and SignContractDateStr are set and read independently; nothing
             * here converts one into the other.
             */
            public String getSignContractDate() {
                return SignContractDate;
            }

            public void setSignContractDate(String SignContractDate) {
                this.SignContractDate = SignContractDate;
            }

            public double getPrice() {
                return Price;
            }

            public void setPrice(double Price) {
                this.Price = Price;
            }

            public double getUnitPrice() {
                return UnitPrice;
            }

            public void setUnitPrice(double UnitPrice) {
                this.UnitPrice = UnitPrice;
            }


            /**
             * BuildingName is declared at the end of the class; unlike
             * BuildInfoBean.getBuildingName, this getter can return null.
             */
            public String getBuildingName() {
                return BuildingName;
            }

            public void setBuildingName(String BuildingName) {
                this.BuildingName = BuildingName;
            }

            public int getEsfNum() {
                return EsfNum;
            }

            public void setEsfNum(int EsfNum) {
                this.EsfNum = EsfNum;
            }

            public int getAvgPrice() {
                return AvgPrice;
            }

            public void setAvgPrice(int AvgPrice) {
                this.AvgPrice = AvgPrice;
            }

            /**
             * AreaName and ShangQuanName also exist on BuildInfoBean, where null becomes an empty
             * string; here null is returned as is.
             */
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

            public int getBuildingCode() {
                return BuildingCode;
            }

            public void setBuildingCode(int buildingCode) {
                BuildingCode = buildingCode;
            }

            public String getSignContractDateStr() {
                return SignContractDateStr;
            }

            public void setSignContractDateStr(String signContractDateStr) {
                SignContractDateStr = signContractDateStr;
            }

            private String BuildingName;
        }
    }

    private int Code;
    private boolean Success;
    private DataBean Data;
    /**
     * Errors is typed Object, so a caller must check its runtime type before casting it.
     */
    private Object Errors;
    private PMBean PM;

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

    /**
     * Returns a new empty DataBean when none is stored; the new object is not saved, so values set
     * on it do not change this reply, and each call creates another one.
     */
    public DataBean getData() {
        return Data == null ? new DataBean() : Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public Object getErrors() {
        return Errors;
    }

    public void setErrors(Object Errors) {
        this.Errors = Errors;
    }

    /**
     * Same fallback as getData: a fresh PMBean with all counts zero, not stored back into PM.
     */
    public PMBean getPM() {
        return PM == null ? new PMBean() : PM;
    }

    public void setPM(PMBean PM) {
        this.PM = PM;
    }

    /**
     * All four counts are plain ints read and written as given; nothing here derives PageCount
     * from TotalCount and PageSize or checks PageIndex against PageCount.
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
}
