/*
 * Models a paged listing result as a tree of plain objects: the top level carries a result code, a
 * success flag, a message, error text, a DataBean payload and a PMBean with total count, page
 * count, page index and page size. DataBean pairs a list of ListDataBean items with a single
 * BuildingBean, and each item may hold MarkNameBean entries made of a name, a color and a
 * background color. Nothing here computes or checks values: objects are filled through setters and
 * read back through getters. Many getters return an empty string or a fresh empty list in place of
 * a null field, so callers can skip null checks on those members. Every class implements
 * Serializable, so a whole tree can go through Java serialization as long as the lists placed in
 * it are serializable too.
 */
package com.veldetix.jijia.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * No serialVersionUID is declared here or in any nested class, so Java serialization derives one
 * from each class's members. Adding, removing or retyping a field or method therefore changes that
 * identifier, and trees serialized before the change can no longer be read back.
 */
public class HouseListBean implements Serializable {
    /**
     * The top-level getters return their fields unchanged. Until they are set, Msg, Data, Errors
     * and PM read as null, Code reads as 0 and Success as false, so a never-filled envelope looks
     * like a failed one.
     */
    private int Code;
    private boolean Success;
    private String Msg;
    /**
     * Only getListData inside DataBean guards against null. Data itself is returned as stored, so
     * callers must check getData() before reaching the items or the building.
     */
    private DataBean Data;
    private String Errors;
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

    public PMBean getPM() {
        return PM;
    }

    public void setPM(PMBean PM) {
        this.PM = PM;
    }

    /**
     * Holds four paging counters exactly as they were set. Nothing here checks that PageIndex lies
     * within PageCount, or that PageCount agrees with TotalCount and PageSize, so callers must not
     * assume the four values are consistent.
     */
    public static class PMBean implements Serializable {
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
     * Groups the item list with one building record. The two are independent: nothing ties an
     * item's BuildingID or BuildingName to those in BuildingInfo.
     */
    public static class DataBean implements Serializable {
        private List<ListDataBean> ListData;
        private BuildingBean BuildingInfo;

        /**
         * When ListData is null, this returns a new ArrayList that is not stored, and each call
         * returns a different one. Elements added to that list are lost, so to fill an empty bean
         * build a list and pass it to setListData. Once a list has been set, that same list is
         * returned, and changes made to it show in the bean.
         */
        public List<ListDataBean> getListData() {
            return ListData == null ? new ArrayList<>() : ListData;
        }

        public void setListData(List<ListDataBean> ListData) {
            this.ListData = ListData;
        }

        /**
         * Unlike getListData, this returns null when BuildingInfo was never set.
         */
        public BuildingBean getBuildingInfo() {
            return BuildingInfo;
        }

        public void setBuildingInfo(BuildingBean BuildingInfo) {
            this.BuildingInfo = BuildingInfo;
        }

        /**
         * Mixes two setter styles. Most setters return this so calls can be chained, as in new
         * ListDataBean().setID(5).setTitle(t). The setters for BuildingID, BuildingName, AreaName,
         * ShangQuanName, AvgPrice and AvgPriceUnit return void, so any of them ends a chain.
         */
        public static class ListDataBean implements Serializable {
            private double Longitude;
            private String AreaName;
            private double Latitude;
            private String ShortestLease;
            private boolean IsTvHouse;
            private boolean IsVrHouse;
            private boolean IsFollow;
            private int BuildingID;
            private String BuildingName;
            private int AvgPrice;
            private String AvgPriceUnit;
            private int ID;
            private String CertificationID;
            private int HouseType;
            private String Title;
            private String ImageUrl;
            private String ShangQuanName;
            private String DecorateTypeName;
            private int CountF;
            private int CountT;
            private int CountW;
            private double Price;
            private String PriceUnit;
            private double UnitPrice;
            private String UnitPriceUnit;
            private double ProducingArea;
            private String OrientationName;
            private String PurposeTypeName;
            private String CompletionDateStr;
            private String HasElevator;
            private String ListedTimeStr;
            private String LadderHouseholds;
            private String LastEditDateStr;
            private String LouCengStr;
            private List<MarkNameBean> MarkNameAndColor;
            private String XQAddress;
            private String Furniture;
            private String Payment;

            /**
             * The accessors for IsTvHouse, IsVrHouse and IsFollow drop the Is prefix. By JavaBeans
             * naming their properties are therefore tvHouse, vrHouse and follow, not the field
             * names.
             */
            public boolean isTvHouse() {
                return IsTvHouse;
            }

            public ListDataBean setTvHouse(boolean tvHouse) {
                IsTvHouse = tvHouse;
                return this;
            }

            /**
             * Like the other null-safe getters, this returns an empty string for a null field, so
             * callers cannot tell an unset value from one explicitly set to empty.
             */
            public String getUnitPriceUnit() {
                return UnitPriceUnit == null ? "" : UnitPriceUnit;
            }

            public ListDataBean setUnitPriceUnit(String unitPriceUnit) {
                UnitPriceUnit = unitPriceUnit;
                return this;
            }

            public boolean isFollow() {
                return IsFollow;
            }

            public ListDataBean setFollow(boolean follow) {
                IsFollow = follow;
                return this;
            }

            public boolean isVrHouse() {
                return IsVrHouse;
            }

            public ListDataBean setVrHouse(boolean vrHouse) {
                IsVrHouse = vrHouse;
                return this;
            }

            public String getShortestLease() {
                return ShortestLease == null ? "" : ShortestLease;
            }

            public ListDataBean setShortestLease(String shortestLease) {
                ShortestLease = shortestLease;
                return this;
            }

            public int getBuildingID() {
                return BuildingID;
            }

            public void setBuildingID(int buildingID) {
                BuildingID = buildingID;
            }

            /**
             * The getters for BuildingName, AreaName, ShangQuanName, AvgPriceUnit and HasElevator
             * return the raw field. Unlike the Title-style getters, they can return null.
             */
            public String getBuildingName() {
                return BuildingName;
            }

            public void setBuildingName(String buildingName) {
                BuildingName = buildingName;
            }

            public String getAreaName() {
                return AreaName;
            }

            public void setAreaName(String areaName) {
                AreaName = areaName;
            }

            public String getShangQuanName() {
                return ShangQuanName;
            }

            public void setShangQuanName(String shangQuanName) {
                ShangQuanName = shangQuanName;
            }

            /**
             * AvgPrice is held as an int and reads as 0 until set, the same as a real zero
             * average.
             */
            public int getAvgPrice() {
                return AvgPrice;
            }

            public void setAvgPrice(int avgPrice) {
                AvgPrice = avgPrice;
            }

            public String getAvgPriceUnit() {
                return AvgPriceUnit;
            }

            public void setAvgPriceUnit(String avgPriceUnit) {
                AvgPriceUnit = avgPriceUnit;
            }

            public int getID() {
                return ID;
            }

            public ListDataBean setID(int ID) {
                this.ID = ID;
                return this;
            }

            public String getCertificationID() {
                return CertificationID == null ? "" : CertificationID;
            }

            public ListDataBean setCertificationID(String certificationID) {
                CertificationID = certificationID;
                return this;
            }

            public int getHouseType() {
                return HouseType;
            }

            public ListDataBean setHouseType(int houseType) {
                HouseType = houseType;
                return this;
            }

            /**
             * Primitive fields such as Price, UnitPrice, ProducingArea, the three Count fields,
             * Longitude and Latitude read as 0 when never set, so a zero does not show whether a
             * value was supplied.
             */
            public double getPrice() {
                return Price;
            }

            public ListDataBean setPrice(double price) {
                Price = price;
                return this;
            }

            public double getUnitPrice() {
                return UnitPrice;
            }

            public ListDataBean setUnitPrice(double unitPrice) {
                UnitPrice = unitPrice;
                return this;
            }

            public int getCountF() {
                return CountF;
            }

            public ListDataBean setCountF(int countF) {
                CountF = countF;
                return this;
            }

            public int getCountT() {
                return CountT;
            }

            public ListDataBean setCountT(int countT) {
                CountT = countT;
                return this;
            }

            public int getCountW() {
                return CountW;
            }

            public ListDataBean setCountW(int countW) {
                CountW = countW;
                return this;
            }

            public double getProducingArea() {
                return ProducingArea;
            }

            public ListDataBean setProducingArea(double producingArea) {
                ProducingArea = producingArea;
                return this;
            }

            public String getTitle() {
                return Title == null ? "" : Title;
            }

            public ListDataBean setTitle(String title) {
                Title = title;
                return this;
            }

            public String getImageUrl() {
                return ImageUrl == null ? "" : ImageUrl;
            }

            public ListDataBean setImageUrl(String imageUrl) {
                ImageUrl = imageUrl;
                return this;
            }

            public String getDecorateTypeName() {
                return DecorateTypeName == null ? "" : DecorateTypeName;
            }

            public ListDataBean setDecorateTypeName(String decorateTypeName) {
                DecorateTypeName = decorateTypeName;
                return this;
            }

            /**
             * This getter and setter are named for Orientation but read and write the
             * OrientationName field. The bean property is therefore orientation while the stored
             * field is OrientationName, and renaming one side does not rename the other.
             */
            public String getOrientation() {
                return OrientationName == null ? "" : OrientationName;
            }

            public ListDataBean setOrientation(String orientation) {
                OrientationName = orientation;
                return this;
            }

            public String getPurposeTypeName() {
                return PurposeTypeName == null ? "" : PurposeTypeName;
            }

            public ListDataBean setPurposeTypeName(String purposeTypeName) {
                PurposeTypeName = purposeTypeName;
                return this;
            }

            public String getCompletionDateStr() {
                return CompletionDateStr == null ? "" : CompletionDateStr;
            }

            public ListDataBean setCompletionDateStr(String completionDateStr) {
                CompletionDateStr = completionDateStr;
                return this;
            }


            public String getListedTimeStr() {
                return ListedTimeStr == null ? "" : ListedTimeStr;
            }

            public ListDataBean setListedTimeStr(String listedTimeStr) {
                ListedTimeStr = listedTimeStr;
                return this;
            }

            /**
             * HasElevator is a String, not a boolean, and it is returned unchanged, so this getter
             * can return null.
             */
            public String getHasElevator() {
                return HasElevator;
            }

            public ListDataBean setHasElevator(String hasElevator) {
                HasElevator = hasElevator;
                return this;
            }

            public String getLadderHouseholds() {
                return LadderHouseholds == null ? "" : LadderHouseholds;
            }

            public ListDataBean setLadderHouseholds(String ladderHouseholds) {
                LadderHouseholds = ladderHouseholds;
                return this;
            }

            public String getLastEditDateStr() {
                return LastEditDateStr == null ? "" : LastEditDateStr;
            }

            public ListDataBean setLastEditDateStr(String lastEditDateStr) {
                LastEditDateStr = lastEditDateStr;
                return this;
            }

            public String getLouCengStr() {
                return LouCengStr == null ? "" : LouCengStr;
            }

            public ListDataBean setLouCengStr(String louCengStr) {
                LouCengStr = louCengStr;
                return this;
            }

            public String getPriceUnit() {
                return PriceUnit == null ? "" : PriceUnit;
            }

            public ListDataBean setPriceUnit(String priceUnit) {
                PriceUnit = priceUnit;
                return this;
            }

            /**
             * Behaves like DataBean.getListData. A null field yields a new, unstored empty list on
             * each call, so additions to it are lost unless the list is passed to
             * setMarkNameAndColor.
             */
            public List<MarkNameBean> getMarkNameAndColor() {
                return MarkNameAndColor == null ? new ArrayList<>() : MarkNameAndColor;
            }

            public ListDataBean setMarkNameAndColor(List<MarkNameBean> markNameAndColor) {
                MarkNameAndColor = markNameAndColor;
                return this;
            }

            public double getLongitude() {
                return Longitude;
            }

            public ListDataBean setLongitude(double longitude) {
                Longitude = longitude;
                return this;
            }

            public double getLatitude() {
                return Latitude;
            }

            public ListDataBean setLatitude(double latitude) {
                Latitude = latitude;
                return this;
            }

            public String getXQAddress() {
                return XQAddress == null ? "" : XQAddress;
            }

            public ListDataBean setXQAddress(String XQAddress) {
                this.XQAddress = XQAddress;
                return this;
            }

            public String getFurniture() {
                return Furniture == null ? "" : Furniture;
            }

            public ListDataBean setFurniture(String furniture) {
                Furniture = furniture;
                return this;
            }

            public String getPayment() {
                return Payment == null ? "" : Payment;
            }

            public ListDataBean setPayment(String payment) {
                Payment = payment;
                return this;
            }

            /**
             * All three getters return an empty string for a null field. All setters return void,
             * so calls on this class cannot be chained.
             */
            public static class MarkNameBean implements Serializable {
                private String Color;
                private String Name;
                private String BgColor;

                public String getBgColor() {
                    return BgColor == null ? "" : BgColor;
                }

                public void setBgColor(String bgColor) {
                    BgColor = bgColor;
                }

                public String getColor() {
                    return Color == null ? "" : Color;
                }

                public void setColor(String color) {
                    Color = color;
                }

                public String getName() {
                    return Name == null ? "" : Name;
                }

                public void setName(String name) {
                    Name = name;
                }
            }
        }

        /**
         * The setters for AreaID, ShangQuanID, XQAddress, AvgPriceStr, BuildingCode and IsFocus
         * return this for chaining, while those for BuildingID onward return void. Several fields
         * repeat ones that ListDataBean items also carry, such as BuildingID, BuildingName,
         * AreaName and AvgPrice. Nothing links the copies, so setting one never updates another.
         */
        public static class BuildingBean implements Serializable {
            private int AreaID;
            private int ShangQuanID;
            private String ShangQuanName;
            private String AreaName;
            private String XQAddress;
            /**
             * AvgPriceStr is stored separately from the int AvgPrice, and nothing here derives one
             * from the other.
             */
            private String AvgPriceStr;
            private int BuildingID;
            private String BuildingName;
            private int TotalHouseNum;
            private int AvgPrice;
            private String AvgPriceUnit;
            private String Unit;
            private int BuildingCode;
            private boolean IsFocus;

            public int getAreaID() {
                return AreaID;
            }

            public BuildingBean setAreaID(int areaID) {
                AreaID = areaID;
                return this;
            }

            public int getShangQuanID() {
                return ShangQuanID;
            }

            public BuildingBean setShangQuanID(int shangQuanID) {
                ShangQuanID = shangQuanID;
                return this;
            }

            public String getXQAddress() {
                return XQAddress == null ? "" : XQAddress;
            }

            public BuildingBean setXQAddress(String XQAddress) {
                this.XQAddress = XQAddress;
                return this;
            }

            public String getAvgPriceStr() {
                return AvgPriceStr == null ? "" : AvgPriceStr;
            }

            public BuildingBean setAvgPriceStr(String avgPriceStr) {
                AvgPriceStr = avgPriceStr;
                return this;
            }

            public int getBuildingCode() {
                return BuildingCode;
            }

            public BuildingBean setBuildingCode(int buildingCode) {
                BuildingCode = buildingCode;
                return this;
            }

            /**
             * As in ListDataBean, the Is prefix is dropped, so the bean property is focus.
             */
            public boolean isFocus() {
                return IsFocus;
            }

            public BuildingBean setFocus(boolean focus) {
                IsFocus = focus;
                return this;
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

            public int getTotalHouseNum() {
                return TotalHouseNum;
            }

            public void setTotalHouseNum(int TotalHouseNum) {
                this.TotalHouseNum = TotalHouseNum;
            }

            public int getAvgPrice() {
                return AvgPrice;
            }

            public void setAvgPrice(int AvgPrice) {
                this.AvgPrice = AvgPrice;
            }

            /**
             * Here AvgPriceUnit is null-safe, whereas ListDataBean.getAvgPriceUnit returns null
             * for an unset value.
             */
            public String getAvgPriceUnit() {
                return AvgPriceUnit == null ? "" : AvgPriceUnit;
            }

            public void setAvgPriceUnit(String AvgPriceUnit) {
                this.AvgPriceUnit = AvgPriceUnit;
            }

            /**
             * Returns Unit as stored, so it is null until set.
             */
            public String getUnit() {
                return Unit;
            }

            public void setUnit(String unit) {
                Unit = unit;
            }
        }
    }
}
