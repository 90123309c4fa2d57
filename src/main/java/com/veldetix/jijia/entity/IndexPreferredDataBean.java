/*
 * Holds one house card for the home page lists, with its fields split into groups by kind of card.
 * HouseType decides which group is filled, and the other group stays at Java defaults: null
 * strings, 0 numbers and false booleans. Most getters return fields unchanged. The exceptions are
 * getMarkNameAndColor and getAreaRange, which turn null into an empty list or an empty string. The
 * two tag classes have the same shape but are separate types.
 */
package com.veldetix.jijia.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * One house card of the home page's preferred and recommended lists (the element of
 * IndexPreferredBean and RecommendHouseBean). A card is a second-hand or rental house
 * (HouseType 2 or 3) or a new-house project, and each kind fills its own fields.
 */
public class IndexPreferredDataBean {

    // Both kinds of card.
    private int ID;
    /**
     * Read this first to know which field group holds values. A missing HouseType reads 0.
     */
    private int HouseType;
    private String AreaName;
    private String ShangQuanName;
    /**
     * The fields keep the Is prefix, but the accessors are isVrHouse/setVrHouse and
     * isTvHouse/setTvHouse, so the bean property names drop it. Both default to false.
     */
    private boolean IsVrHouse;
    private boolean IsTvHouse;

    // Second-hand and rental cards (HouseType 2 or 3).
    private String Title;
    private String ImageUrl;
    /**
     * CountF and CountT are plain ints with no unit attached. A missing value reads 0 and cannot
     * be told apart from a real 0.
     */
    private int CountF;
    private int CountT;
    /**
     * A double that reads 0.0 when absent. Its unit is not stored with it.
     */
    private double ProducingArea;
    private String OrientationName;
    /**
     * Price is a number and PriceUnit is the text that goes with it. They are kept separately, so
     * formatting a price needs both. A missing Price reads 0.0, not null.
     */
    private double Price;
    private String PriceUnit;
    /**
     * UnitPrice pairs with AvgPriceUnit the same way Price pairs with PriceUnit, and it also reads
     * 0.0 when absent.
     */
    private double UnitPrice;
    private String AvgPriceUnit;
    /**
     * May be null; read it through the getter, which substitutes an empty list.
     */
    private List<MarkNameAndColorBean> MarkNameAndColor;

    // New-house cards.
    private String Name;
    private String Cover_Photo;
    private String AreaRange;
    /**
     * BuildingAvgPrice is text, unlike the numeric Price of second-hand cards. It holds whatever
     * wording the reply gives, and nothing here computes with it.
     */
    private String BuildingAvgPrice;
    private String ProjectTypeName;
    private String ImgMark;
    /**
     * May be null, and unlike the second-hand tag list, its getter passes null through.
     */
    private List<FeaturesNameAndColorBean> FeaturesNameAndColor;

    // Not shown on the card; carried into BaseHouseDetailBean when a card is opened.
    private int CountW;
    private String XQAddress;
    private String LouCengStr;
    private String ListedTimeStr;
    private String LadderHouseholds;
    private String LastEditDateStr;
    private String PurposeTypeName;
    private String DecorateTypeName;
    private String HasElevator;
    private String CompletionDateStr;
    private String Furniture;
    private String Payment;
    private String CertificationID;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public int getHouseType() {
        return HouseType;
    }

    public void setHouseType(int HouseType) {
        this.HouseType = HouseType;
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

    public int getCountF() {
        return CountF;
    }

    public void setCountF(int CountF) {
        this.CountF = CountF;
    }

    public int getCountT() {
        return CountT;
    }

    public void setCountT(int CountT) {
        this.CountT = CountT;
    }

    public double getProducingArea() {
        return ProducingArea;
    }

    public void setProducingArea(double ProducingArea) {
        this.ProducingArea = ProducingArea;
    }

    public String getOrientationName() {
        return OrientationName;
    }

    public void setOrientationName(String OrientationName) {
        this.OrientationName = OrientationName;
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

    public String getAvgPriceUnit() {
        return AvgPriceUnit;
    }

    public void setAvgPriceUnit(String AvgPriceUnit) {
        this.AvgPriceUnit = AvgPriceUnit;
    }

    public boolean isVrHouse() {
        return IsVrHouse;
    }

    public void setVrHouse(boolean IsVrHouse) {
        this.IsVrHouse = IsVrHouse;
    }

    public boolean isTvHouse() {
        return IsTvHouse;
    }

    public void setTvHouse(boolean IsTvHouse) {
        this.IsTvHouse = IsTvHouse;
    }

    public List<MarkNameAndColorBean> getMarkNameAndColor() {
        // A null field gives a new empty ArrayList on each call, and that list is not stored.
        // Items added to it are lost while the field is null. A non-null field is returned itself,
        // so changes made through it stay.
        return MarkNameAndColor == null ? new ArrayList<>() : MarkNameAndColor;
    }

    public void setMarkNameAndColor(List<MarkNameAndColorBean> MarkNameAndColor) {
        this.MarkNameAndColor = MarkNameAndColor;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getCover_Photo() {
        return Cover_Photo;
    }

    public void setCover_Photo(String Cover_Photo) {
        this.Cover_Photo = Cover_Photo;
    }

    public String getAreaRange() {
        // Returns an empty string instead of null, so callers can append to it or measure it
        // without a null check. The field itself still holds null.
        return AreaRange == null ? "" : AreaRange;
    }

    public void setAreaRange(String AreaRange) {
        this.AreaRange = AreaRange;
    }

    public String getBuildingAvgPrice() {
        return BuildingAvgPrice;
    }

    public void setBuildingAvgPrice(String BuildingAvgPrice) {
        this.BuildingAvgPrice = BuildingAvgPrice;
    }

    public String getProjectTypeName() {
        return ProjectTypeName;
    }

    public void setProjectTypeName(String ProjectTypeName) {
        this.ProjectTypeName = ProjectTypeName;
    }

    public String getImgMark() {
        return ImgMark;
    }

    public void setImgMark(String ImgMark) {
        this.ImgMark = ImgMark;
    }

    public List<FeaturesNameAndColorBean> getFeaturesNameAndColor() {
        // Returns the field unchanged, including null, so callers must check it, unlike
        // getMarkNameAndColor.
        return FeaturesNameAndColor;
    }

    public void setFeaturesNameAndColor(List<FeaturesNameAndColorBean> FeaturesNameAndColor) {
        this.FeaturesNameAndColor = FeaturesNameAndColor;
    }

    public int getCountW() {
        return CountW;
    }

    public void setCountW(int CountW) {
        this.CountW = CountW;
    }

    public String getXQAddress() {
        return XQAddress;
    }

    public void setXQAddress(String XQAddress) {
        this.XQAddress = XQAddress;
    }

    public String getLouCengStr() {
        return LouCengStr;
    }

    public void setLouCengStr(String LouCengStr) {
        this.LouCengStr = LouCengStr;
    }

    public String getListedTimeStr() {
        return ListedTimeStr;
    }

    public void setListedTimeStr(String ListedTimeStr) {
        this.ListedTimeStr = ListedTimeStr;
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

    public String getPurposeTypeName() {
        return PurposeTypeName;
    }

    public void setPurposeTypeName(String PurposeTypeName) {
        this.PurposeTypeName = PurposeTypeName;
    }

    public String getDecorateTypeName() {
        return DecorateTypeName;
    }

    public void setDecorateTypeName(String DecorateTypeName) {
        this.DecorateTypeName = DecorateTypeName;
    }

    public String getHasElevator() {
        return HasElevator;
    }

    public void setHasElevator(String HasElevator) {
        this.HasElevator = HasElevator;
    }

    public String getCompletionDateStr() {
        return CompletionDateStr;
    }

    public void setCompletionDateStr(String CompletionDateStr) {
        this.CompletionDateStr = CompletionDateStr;
    }

    public String getFurniture() {
        return Furniture;
    }

    public void setFurniture(String Furniture) {
        this.Furniture = Furniture;
    }

    public String getPayment() {
        return Payment;
    }

    public void setPayment(String Payment) {
        this.Payment = Payment;
    }

    public String getCertificationID() {
        return CertificationID;
    }

    public void setCertificationID(String CertificationID) {
        this.CertificationID = CertificationID;
    }

    /**
     * A tag of a second-hand or rental card, with its text and background colours.
     */
    public static class MarkNameAndColorBean {

        /**
         * The colours are strings kept exactly as received; nothing in this class parses or checks
         * them.
         */
        private String Name;
        private String Color;
        private String BgColor;

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getColor() {
            return Color;
        }

        public void setColor(String Color) {
            this.Color = Color;
        }

        public String getBgColor() {
            return BgColor;
        }

        public void setBgColor(String BgColor) {
            this.BgColor = BgColor;
        }
    }

    /**
     * A feature tag of a new-house card, with its text and background colours.
     */
    public static class FeaturesNameAndColorBean {

        /**
         * Same three strings as MarkNameAndColorBean, but a separate type, so a list of one cannot
         * stand in for a list of the other.
         */
        private String Name;
        private String Color;
        private String BgColor;

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getColor() {
            return Color;
        }

        public void setColor(String Color) {
            this.Color = Color;
        }

        public String getBgColor() {
            return BgColor;
        }

        public void setBgColor(String BgColor) {
            this.BgColor = BgColor;
        }
    }
}
