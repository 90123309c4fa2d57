/*
 * Holds one response as plain mutable objects. The top level has a status code, a success flag, a
 * message, error text, a nested data object and a paging object, each reached only through its
 * getter and setter. The data object carries two independent lists of items, EsfListBean and
 * CzfListBean. These share much of their field set and one nested tag type, MarkNameAndColorBean.
 * No method computes, validates or converts anything: each getter returns the stored field as is
 * and each setter overwrites it, so callers walk the tree top-down (getData, then a list, then an
 * item) and must check for null at each step.
 */
package com.veldetix.jijia.entity;

import java.util.List;

/**
 * Declares no constructor, so Java supplies a public no-argument one. A new instance has Code 0,
 * Success false, and Msg, Data, Errors and PM null until setters run or something fills the fields
 * directly.
 */
public class TodayHouseBean {


    /**
     * Code and Success are stored independently and nothing here keeps them consistent. A Code of
     * 0 with Success true, or any other pairing, is accepted as set.
     */
    private int Code;
    private boolean Success;
    private String Msg;
    /**
     * Stays null unless set, in which case getData().getEsfList() throws NullPointerException.
     * Callers have to test getData() before going further down.
     */
    private DataBean Data;
    /**
     * A single String rather than a collection; it holds whatever text was set, and null when
     * nothing was.
     */
    private String Errors;
    /**
     * Paging counters for the whole response. They are kept apart from the per-item counters of
     * the same names in EsfListBean and CzfListBean, and no method copies values between the two.
     */
    private PMBean PM;

    public int getCode() {
        return Code;
    }

    /**
     * The parameter is lower-case code and the field upper-case Code; Java names are
     * case-sensitive, so the plain assignment reaches the field without this.
     */
    public void setCode(int code) {
        Code = code;
    }

    public boolean isSuccess() {
        return Success;
    }

    public void setSuccess(boolean success) {
        Success = success;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String msg) {
        Msg = msg;
    }

    /**
     * Returns the stored reference, which is null for a response whose data part was never set.
     */
    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean data) {
        Data = data;
    }

    public String getErrors() {
        return Errors;
    }

    public void setErrors(String errors) {
        Errors = errors;
    }

    public PMBean getPM() {
        return PM;
    }

    /**
     * The parameter pM differs from the field PM only in the case of its first letter, which is
     * enough for Java to tell them apart.
     */
    public void setPM(PMBean pM) {
        PM = pM;
    }

    /**
     * Four int counters with no relation enforced between them. Nothing computes PageCount from
     * TotalCount and PageSize or checks that PageIndex lies within range. For example, TotalCount
     * 45 with PageSize 10 leaves PageCount at whatever was set, not 5. Being static, it can be
     * created as new TodayHouseBean.PMBean() without an outer instance.
     */
    public static class PMBean {

        /**
         * All four default to 0, so a PMBean whose counters were never set cannot be told apart
         * from one that was set to zero.
         */
        private int TotalCount;
        private int PageIndex;
        private int PageCount;
        private int PageSize;

        public int getTotalCount() {
            return TotalCount;
        }

        /**
         * The parameter shadows the field here, so this. is required. Writing TotalCount =
         * TotalCount would assign the parameter to itself and leave the field at 0; the same holds
         * for the other three setters in this class.
         */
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
     * Holds the two item lists side by side. Either may be null independently of the other, and a
     * null list and an empty list are different states that callers must handle separately.
     */
    public static class DataBean {
        private List<EsfListBean> EsfList;
        private List<CzfListBean> CzfList;

        /**
         * Returns the stored list itself, not a copy, so adding or removing elements through the
         * result changes this bean's contents.
         */
        public List<CzfListBean> getCzfList() {
            return CzfList;
        }

        /**
         * Keeps the caller's list reference; later changes the caller makes to that list show
         * through getCzfList.
         */
        public void setCzfList(List<CzfListBean> czfList) {
            CzfList = czfList;
        }

        public List<EsfListBean> getEsfList() {
            return EsfList;
        }

        /**
         * The parameter has the same name as the field, so this. is what makes the assignment
         * reach the field.
         */
        public void setEsfList(List<EsfListBean> EsfList) {
            this.EsfList = EsfList;
        }

        /**
         * One element of EsfList: a flat record of ids, counts, int flags, prices, names and date
         * strings, plus a list of tags. Field declarations are scattered between the accessors,
         * with CountW, MarkName, ImgQualified and SiteName declared after methods that use them.
         * Java resolves fields across the whole class body, so this order has no effect on
         * behaviour.
         */
        public static class EsfListBean {

            /**
             * Ints here default to 0 and Strings to null, so a missing ID reads as 0 rather than
             * failing.
             */
            private int ID;
            /**
             * A String here but Object in CzfListBean, so code reading SysCode from both item
             * types cannot share one typed access.
             */
            private String SysCode;
            private int BuildingID;
            private int CityID;
            private String Title;
            private int CountT;
            private int CountF;
            private int FloorNum;
            private int SumFloor;
            private String ImageUrl;
            /**
             * Price is a double and PriceUnit a separate String; no method here combines them or
             * converts units. Being binary floating point, a value such as 0.1 is stored only
             * approximately.
             */
            private double Price;
            private String PriceUnit;
            private int AreaRangeID;
            private double ProducingArea;
            private int PriceRangeID;
            private int AgentID;
            private int ClickNum;
            private int ClickIPNum;
            private int FollowNum;
            private int ImgNum;
            private int SeeNum;
            private int SeeSevenNum;
            /**
             * Fields typed Object, such as SeeState, PurposeTypeName, ProduceEvidence,
             * LastDealTime, DecorateName, EnterprisePhone, ExtensionNumber, StrWhere and strOrder,
             * accept any value. Readers must test with instanceof before casting, since a wrong
             * cast throws ClassCastException.
             */
            private Object SeeState;
            private int HouseState;
            private int PurposeType;
            private Object PurposeTypeName;
            /**
             * IsCheck, IsShow, IsRecommend and IsEntrust are ints, so any int value is accepted
             * and no range is enforced. IsVrHouse and IsTvHouse below are real booleans that
             * default to false.
             */
            private int IsCheck;
            private int IsShow;
            private int IsRecommend;
            private int IsEntrust;
            private boolean IsVrHouse;
            private boolean IsTvHouse;
            private String LadderHouseholds;
            /**
             * HasElevator, HasLoan and HasRoomParts are ints like the Is-prefixed flags above,
             * with no restriction on the values they take.
             */
            private int HasElevator;
            private int HasLoan;
            private int HasRoomParts;
            private String PropertyRights;
            private String CertificationID;
            private Object ProduceEvidence;
            private String ListedTime;
            private int Orientation;
            private String OrientationName;
            private String Description;

            /**
             * Reads IsTvHouse under the spelling TVHouse, so the accessor name and the field name
             * differ.
             */
            public boolean isTVHouse() {
                return IsTvHouse;
            }

            /**
             * Unlike most setters here, it returns this, which allows chaining. For example,
             * item.setVrHouse(true).setTVHouse(false) sets both flags on the same item in one
             * expression.
             */
            public EsfListBean setTVHouse(boolean TVHouse) {
                IsTvHouse = TVHouse;
                return this;
            }

            public boolean isVrHouse() {
                return IsVrHouse;
            }

            /**
             * Also returns this, typed as EsfListBean, so a chain started on an EsfListBean keeps
             * that type.
             */
            public EsfListBean setVrHouse(boolean vrHouse) {
                IsVrHouse = vrHouse;
                return this;
            }

            private Object LastDealTime;
            private int AreaID;
            private String AreaName;
            private int ShangQuanID;
            private String ShangQuanName;
            private String MetroName;
            private String MetroSiteName;
            /**
             * GateWidth and Depth are double here but Object in CzfListBean, so the same property
             * needs a numeric read on one item type and a type check on the other.
             */
            private double GateWidth;
            private double Depth;
            private int DecorateTypeID;
            private Object DecorateName;
            private String BuildingName;
            /**
             * UnitPrice and AvgPrice are stored values, not derived from Price and ProducingArea.
             * With Price 300 and ProducingArea 100, UnitPrice is not set to 3; it stays at
             * whatever was set, or 0.0.
             */
            private double UnitPrice;
            private String LouCengStr;
            private String CreateDateStr;
            private String LastEditDateStr;
            private double AvgPrice;
            private int PurposeTypeSearch;
            private String Mobile;
            private Object EnterprisePhone;
            private Object ExtensionNumber;
            /**
             * Dates are plain Strings in two forms, CreatDate/LastEditDate and
             * CreateDateStr/LastEditDateStr. Nothing parses, formats or syncs them, so setting one
             * leaves its counterpart unchanged.
             */
            private String CreatDate;
            private String LastEditDate;
            private int HouseWeightSource;
            private double BeApartFromMetro;
            /**
             * _housevrurl and HouseVRUrl are separate fields: set_housevrurl writes only the first
             * and setHouseVRUrl only the second. A reader must know which one was filled, since
             * the other stays null.
             */
            private String _housevrurl;
            private String HouseVRUrl;
            /**
             * Per-item paging counters, unrelated to the PMBean on the envelope; nothing here
             * fills or compares them.
             */
            private int TotalCount;
            private int PageIndex;
            private int PageCount;
            private int PageSize;
            private Object StrWhere;
            private Object strOrder;
            /**
             * Null until set; iterating it without a null check throws NullPointerException.
             */
            private List<MarkNameAndColorBean> MarkNameAndColor;

            public String get_housevrurl() {
                return _housevrurl;
            }

            public void set_housevrurl(String vrurl) {
                this._housevrurl = vrurl;
            }

            public int getID() {
                return ID;
            }

            public void setID(int ID) {
                this.ID = ID;
            }

            public String getSysCode() {
                return SysCode;
            }

            public void setSysCode(String SysCode) {
                this.SysCode = SysCode;
            }

            public int getBuildingID() {
                return BuildingID;
            }

            public void setBuildingID(int BuildingID) {
                this.BuildingID = BuildingID;
            }

            public String getTitle() {
                return Title;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }

            public double getPrice() {
                return Price;
            }

            public void setPrice(double Price) {
                this.Price = Price;
            }

            public int getPriceRangeID() {
                return PriceRangeID;
            }

            public void setPriceRangeID(int priceRangeID) {
                PriceRangeID = priceRangeID;
            }

            public String getImageUrl() {
                return ImageUrl;
            }

            public void setImageUrl(String ImageUrl) {
                this.ImageUrl = ImageUrl;
            }

            public double getProducingArea() {
                return ProducingArea;
            }

            public void setProducingArea(double ProducingArea) {
                this.ProducingArea = ProducingArea;
            }

            public int getAreaRangeID() {
                return AreaRangeID;
            }

            public void setAreaRangeID(int areaRangeID) {
                AreaRangeID = areaRangeID;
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

            /**
             * Reads CountW, which is declared further down; the field's position in the class does
             * not matter to Java.
             */
            public int getCountW() {
                return CountW;
            }

            public void setCountW(int CountW) {
                this.CountW = CountW;
            }

            public int getOrientation() {
                return Orientation;
            }

            public void setOrientation(int orientation) {
                this.Orientation = orientation;
            }

            public int getDecorateTypeID() {
                return DecorateTypeID;
            }

            public void setDecorateTypeID(int decorateTypeID) {
                DecorateTypeID = decorateTypeID;
            }

            public int getSumFloor() {
                return SumFloor;
            }

            public void setSumFloor(int SumFloor) {
                this.SumFloor = SumFloor;
            }

            public int getFloorNum() {
                return FloorNum;
            }

            public void setFloorNum(int FloorNum) {
                this.FloorNum = FloorNum;
            }

            /**
             * MarkName is a single String and MarkNameAndColor a separate list; setting one does
             * not touch the other.
             */
            public String getMarkName() {
                return MarkName;
            }

            public void setMarkName(String markName) {
                MarkName = markName;
            }

            public int getAgentID() {
                return AgentID;
            }

            public void setAgentID(int AgentID) {
                this.AgentID = AgentID;
            }

            public int getClickNum() {
                return ClickNum;
            }

            public void setClickNum(int ClickNum) {
                this.ClickNum = ClickNum;
            }

            public int getClickIPNum() {
                return ClickIPNum;
            }

            public void setClickIPNum(int clickIPNum) {
                ClickIPNum = clickIPNum;
            }

            public int getFollowNum() {
                return FollowNum;
            }

            public void setFollowNum(int followNum) {
                FollowNum = followNum;
            }

            public int getImgNum() {
                return ImgNum;
            }

            public void setImgNum(int ImgNum) {
                this.ImgNum = ImgNum;
            }

            public int getSeeNum() {
                return SeeNum;
            }

            public void setSeeNum(int SeeNum) {
                this.SeeNum = SeeNum;
            }

            public int getSeeSevenNum() {
                return SeeSevenNum;
            }

            public void setSeeSevenNum(int SeeSevenNum) {
                this.SeeSevenNum = SeeSevenNum;
            }

            /**
             * Returns Object, so a caller must check the runtime type before using the value as
             * anything more specific.
             */
            public Object getSeeState() {
                return SeeState;
            }

            public void setSeeState(Object seeState) {
                SeeState = seeState;
            }

            public int getHouseState() {
                return HouseState;
            }

            public void setHouseState(int HouseState) {
                this.HouseState = HouseState;
            }

            public int getIsRecommend() {
                return IsRecommend;
            }

            public void setIsRecommend(int IsRecommend) {
                this.IsRecommend = IsRecommend;
            }

            /**
             * The backing field for getCountW and setCountW; it defaults to 0 like the other
             * counts.
             */
            private int CountW;

            private String MarkName;

            public String getLastEditDate() {
                return LastEditDate;
            }

            public void setLastEditDate(String lastEditDate) {
                LastEditDate = lastEditDate;
            }

            public String getCreatDate() {
                return CreatDate;
            }

            public void setCreatDate(String creatDate) {
                CreatDate = creatDate;
            }

            public int getPurposeType() {
                return PurposeType;
            }

            public void setPurposeType(int purposeType) {
                PurposeType = purposeType;
            }

            public int getIsEntrust() {
                return IsEntrust;
            }

            public void setIsEntrust(int IsEntrust) {
                this.IsEntrust = IsEntrust;
            }

            /**
             * Reads ImgQualified, which is declared after this method.
             */
            public int getImgQualified() {
                return ImgQualified;
            }

            public void setImgQualified(int imgQualified) {
                ImgQualified = imgQualified;
            }

            public int getIsCheck() {
                return IsCheck;
            }

            public void setIsCheck(int IsCheck) {
                this.IsCheck = IsCheck;
            }

            public int getIsShow() {
                return IsShow;
            }

            public void setIsShow(int IsShow) {
                this.IsShow = IsShow;
            }

            public double getGateWidth() {
                return GateWidth;
            }

            public void setGateWidth(double gateWidth) {
                GateWidth = gateWidth;
            }

            public double getDepth() {
                return Depth;
            }

            public void setDepth(double depth) {
                Depth = depth;
            }

            public String getCertificationID() {
                return CertificationID;
            }

            public void setCertificationID(String certificationID) {
                CertificationID = certificationID;
            }

            public String getDescription() {
                return Description;
            }

            public void setDescription(String description) {
                Description = description;
            }

            public int getHouseWeightSource() {
                return HouseWeightSource;
            }

            public void setHouseWeightSource(int houseWeightSource) {
                HouseWeightSource = houseWeightSource;
            }

            private int ImgQualified;

            public int getCityID() {
                return CityID;
            }

            public void setCityID(int cityID) {
                CityID = cityID;
            }

            public int getHasRoomParts() {
                return HasRoomParts;
            }

            public void setHasRoomParts(int hasRoomParts) {
                HasRoomParts = hasRoomParts;
            }

            public String getLadderHouseholds() {
                return LadderHouseholds;
            }

            public void setLadderHouseholds(String ladderHouseholds) {
                LadderHouseholds = ladderHouseholds;
            }

            public Object getLastDealTime() {
                return LastDealTime;
            }

            public void setLastDealTime(Object lastDealTime) {
                LastDealTime = lastDealTime;
            }

            public Object getProduceEvidence() {
                return ProduceEvidence;
            }

            public void setProduceEvidence(Object produceEvidence) {
                ProduceEvidence = produceEvidence;
            }

            public String getPropertyRights() {
                return PropertyRights;
            }

            public void setPropertyRights(String propertyRights) {
                PropertyRights = propertyRights;
            }

            public int getHasLoan() {
                return HasLoan;
            }

            public void setHasLoan(int hasLoan) {
                HasLoan = hasLoan;
            }

            public int getHasElevator() {
                return HasElevator;
            }

            public void setHasElevator(int hasElevator) {
                HasElevator = hasElevator;
            }

            public String getListedTime() {
                return ListedTime;
            }

            public void setListedTime(String listedTime) {
                ListedTime = listedTime;
            }

            public String getMobile() {
                return Mobile;
            }

            public void setMobile(String mobile) {
                Mobile = mobile;
            }

            public String getHouseVRUrl() {
                return HouseVRUrl;
            }

            public void setHouseVRUrl(String houseVRUrl) {
                HouseVRUrl = houseVRUrl;
            }

            public int getAreaID() {
                return AreaID;
            }

            public void setAreaID(int areaID) {
                AreaID = areaID;
            }

            public int getShangQuanID() {
                return ShangQuanID;
            }

            public void setShangQuanID(int shangQuanID) {
                ShangQuanID = shangQuanID;
            }

            public String getBuildingName() {
                return BuildingName;
            }

            public void setBuildingName(String buildingName) {
                BuildingName = buildingName;
            }

            public Object getPurposeTypeName() {
                return PurposeTypeName;
            }

            public void setPurposeTypeName(Object purposeTypeName) {
                PurposeTypeName = purposeTypeName;
            }

            public double getUnitPrice() {
                return UnitPrice;
            }

            public void setUnitPrice(double unitPrice) {
                UnitPrice = unitPrice;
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

            public String getMetroName() {
                return MetroName;
            }

            public void setMetroName(String metroName) {
                MetroName = metroName;
            }

            /**
             * SiteName is typed Object while MetroSiteName is a String; the two are stored
             * independently.
             */
            private Object SiteName;

            public Object getSiteName() {
                return SiteName;
            }

            public void setSiteName(Object siteName) {
                SiteName = siteName;
            }

            public Object getDecorateName() {
                return DecorateName;
            }

            public void setDecorateName(Object decorateName) {
                DecorateName = decorateName;
            }

            public String getLouCengStr() {
                return LouCengStr;
            }

            public void setLouCengStr(String louCengStr) {
                LouCengStr = louCengStr;
            }

            public String getCreateDateStr() {
                return CreateDateStr;
            }

            public void setCreateDateStr(String createDateStr) {
                CreateDateStr = createDateStr;
            }

            public String getLastEditDateStr() {
                return LastEditDateStr;
            }

            public void setLastEditDateStr(String lastEditDateStr) {
                LastEditDateStr = lastEditDateStr;
            }

            public double getAvgPrice() {
                return AvgPrice;
            }

            public void setAvgPrice(double avgPrice) {
                AvgPrice = avgPrice;
            }

            public String getOrientationName() {
                return OrientationName;
            }

            public void setOrientationName(String orientationName) {
                OrientationName = orientationName;
            }

            public int getPurposeTypeSearch() {
                return PurposeTypeSearch;
            }

            public void setPurposeTypeSearch(int purposeTypeSearch) {
                PurposeTypeSearch = purposeTypeSearch;
            }

            public Object getEnterprisePhone() {
                return EnterprisePhone;
            }

            public void setEnterprisePhone(Object enterprisePhone) {
                EnterprisePhone = enterprisePhone;
            }

            public Object getExtensionNumber() {
                return ExtensionNumber;
            }

            public void setExtensionNumber(Object extensionNumber) {
                ExtensionNumber = extensionNumber;
            }

            public double getBeApartFromMetro() {
                return BeApartFromMetro;
            }

            public void setBeApartFromMetro(double beApartFromMetro) {
                BeApartFromMetro = beApartFromMetro;
            }

            public String getMetroSiteName() {
                return MetroSiteName;
            }

            public void setMetroSiteName(String metroSiteName) {
                MetroSiteName = metroSiteName;
            }

            public String getPriceUnit() {
                return PriceUnit;
            }

            public void setPriceUnit(String priceUnit) {
                PriceUnit = priceUnit;
            }

            /**
             * These four accessors handle the item's own counters, not those of the envelope's
             * PMBean.
             */
            public int getPageSize() {
                return PageSize;
            }

            public void setPageSize(int pageSize) {
                PageSize = pageSize;
            }

            public int getPageIndex() {
                return PageIndex;
            }

            public void setPageIndex(int pageIndex) {
                PageIndex = pageIndex;
            }

            public int getPageCount() {
                return PageCount;
            }

            public void setPageCount(int pageCount) {
                PageCount = pageCount;
            }

            public int getTotalCount() {
                return TotalCount;
            }

            public void setTotalCount(int totalCount) {
                TotalCount = totalCount;
            }

            public Object getStrWhere() {
                return StrWhere;
            }

            public void setStrWhere(Object strWhere) {
                StrWhere = strWhere;
            }

            public Object getStrOrder() {
                return strOrder;
            }

            public void setStrOrder(Object strOrder) {
                this.strOrder = strOrder;
            }

            /**
             * Returns the stored list itself, so edits through it change this item's tags
             * directly.
             */
            public List<MarkNameAndColorBean> getMarkNameAndColor() {
                return MarkNameAndColor;
            }

            public void setMarkNameAndColor(List<MarkNameAndColorBean> markNameAndColor) {
                MarkNameAndColor = markNameAndColor;
            }

            /**
             * One tag made of three Strings: Name, BgColor and Color. The strings are stored as
             * given, with no format check, so any code that parses the colours receives whatever
             * text was set. CzfListBean also uses this class as its element type, so changes here
             * affect both item types.
             */
            public static class MarkNameAndColorBean {

                private String Name;
                private String BgColor;
                private String Color;

                public String getName() {
                    return Name;
                }

                /**
                 * The parameter shadows the field, so this. is needed; without it the field would
                 * stay null.
                 */
                public void setName(String Name) {
                    this.Name = Name;
                }

                public String getBgColor() {
                    return BgColor;
                }

                public void setBgColor(String BgColor) {
                    this.BgColor = BgColor;
                }

                public String getColor() {
                    return Color;
                }

                public void setColor(String Color) {
                    this.Color = Color;
                }
            }
        }

        /**
         * One element of CzfList. It shares many field names with EsfListBean but is a separate
         * class with no common supertype except Object, so code handling both must repeat the
         * access or branch on type. It adds RentalMode, Furniture, Payment, _renttypename and
         * RentTypeName, and types SysCode, GateWidth and Depth as Object.
         */
        public static class CzfListBean {

            /**
             * Has no IsRecommend, HasLoan, HasRoomParts, PropertyRights, ProduceEvidence,
             * ListedTime, LastDealTime, UnitPrice, EnterprisePhone, ExtensionNumber,
             * HouseWeightSource, _housevrurl or HouseVRUrl, so code reading those from an
             * EsfListBean has no counterpart here.
             */
            private int ID;
            /**
             * Object here, unlike the String of the same name in EsfListBean.
             */
            private Object SysCode;
            private int BuildingID;
            private int CityID;
            private String Title;
            private int CountT;
            private int CountF;
            private int FloorNum;
            private int SumFloor;
            private String ImageUrl;
            private double Price;

            /**
             * Reads IsTvHouse, declared below among the fields; as in EsfListBean, the accessor
             * spells the name TVHouse.
             */
            public boolean isTVHouse() {
                return IsTvHouse;
            }

            /**
             * Returns this typed as CzfListBean, so chained calls stay on this item type.
             */
            public CzfListBean setTVHouse(boolean TVHouse) {
                IsTvHouse = TVHouse;
                return this;
            }

            public boolean isVrHouse() {
                return IsVrHouse;
            }

            public CzfListBean setVrHouse(boolean vrHouse) {
                IsVrHouse = vrHouse;
                return this;
            }

            private String PriceUnit;
            private int AreaRangeID;
            private double ProducingArea;
            private int PriceRangeID;
            private int AgentID;
            private int ClickNum;
            private int ClickIPNum;
            private int FollowNum;
            private int ImgNum;
            private int SeeNum;
            private int SeeSevenNum;
            private Object SeeState;
            /**
             * An int present only in this item type, stored with no range check.
             */
            private int RentalMode;
            private int HouseState;
            private int PurposeType;
            private Object PurposeTypeName;
            private int IsCheck;
            private int IsShow;
            private int IsEntrust;
            private boolean IsVrHouse;
            private boolean IsTvHouse;
            private String LadderHouseholds;
            private int HasElevator;
            /**
             * Furniture and Payment are free-form Strings that exist only in this item type.
             */
            private String Furniture;
            private String Payment;
            private String LastEditDate;
            private String CreatDate;
            private int AreaID;
            private String AreaName;
            private int ShangQuanID;
            private String ShangQuanName;
            private String MetroName;
            private Object SiteName;
            private Object DecorateName;
            private String LouCengStr;
            private String CreateDateStr;
            private String LastEditDateStr;
            private double AvgPrice;
            private String OrientationName;
            private int PurposeTypeSearch;
            private String Mobile;
            private String BuildingName;
            private double BeApartFromMetro;
            private String MetroSiteName;
            /**
             * _renttypename and RentTypeName are two independent fields with their own accessors;
             * setting one leaves the other null.
             */
            private String _renttypename;
            private String RentTypeName;
            private int Orientation;
            private int TotalCount;
            private int PageIndex;
            private int PageCount;
            private int PageSize;
            private Object StrWhere;
            private Object strOrder;
            /**
             * Reuses the tag class nested inside EsfListBean. Because that class sits inside a
             * sibling, it has to be named as EsfListBean.MarkNameAndColorBean.
             */
            private List<EsfListBean.MarkNameAndColorBean> MarkNameAndColor;

            public String get_renttypename() {
                return _renttypename;
            }

            public void set_renttypename(String renttypename) {
                this._renttypename = renttypename;
            }

            public String getRentTypeName() {
                return RentTypeName;
            }

            public void setRentTypeName(String rentTypeName) {
                RentTypeName = rentTypeName;
            }

            public String getPriceUnit() {
                return PriceUnit;
            }

            public void setPriceUnit(String priceUnit) {
                PriceUnit = priceUnit;
            }

            public int getID() {
                return ID;
            }

            public void setID(int ID) {
                this.ID = ID;
            }

            public Object getSysCode() {
                return SysCode;
            }

            public void setSysCode(Object SysCode) {
                this.SysCode = SysCode;
            }

            public int getBuildingID() {
                return BuildingID;
            }

            public void setBuildingID(int BuildingID) {
                this.BuildingID = BuildingID;
            }

            public String getTitle() {
                return Title;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }

            public double getPrice() {
                return Price;
            }

            public void setPrice(double Price) {
                this.Price = Price;
            }

            public int getPriceRangeID() {
                return PriceRangeID;
            }

            public void setPriceRangeID(int priceRangeID) {
                PriceRangeID = priceRangeID;
            }

            public double getProducingArea() {
                return ProducingArea;
            }

            public void setProducingArea(double ProducingArea) {
                this.ProducingArea = ProducingArea;
            }

            public int getAreaRangeID() {
                return AreaRangeID;
            }

            public void setAreaRangeID(int areaRangeID) {
                AreaRangeID = areaRangeID;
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

            public int getDecorateTypeID() {
                return DecorateTypeID;
            }

            public void setDecorateTypeID(int decorateTypeID) {
                DecorateTypeID = decorateTypeID;
            }

            public String getMarkName() {
                return MarkName;
            }

            public void setMarkName(String markName) {
                MarkName = markName;
            }

            /**
             * DecorateTypeID, MarkName and CountW are declared after their accessors, which Java
             * allows anywhere in the class body.
             */
            private int DecorateTypeID;

            private String MarkName;

            public int getCountW() {
                return CountW;
            }

            public void setCountW(int countW) {
                CountW = countW;
            }

            private int CountW;

            public int getSumFloor() {
                return SumFloor;
            }

            public void setSumFloor(int SumFloor) {
                this.SumFloor = SumFloor;
            }

            public int getFloorNum() {
                return FloorNum;
            }

            public void setFloorNum(int FloorNum) {
                this.FloorNum = FloorNum;
            }

            public String getImageUrl() {
                return ImageUrl;
            }

            public void setImageUrl(String ImageUrl) {
                this.ImageUrl = ImageUrl;
            }

            public int getAgentID() {
                return AgentID;
            }

            public void setAgentID(int AgentID) {
                this.AgentID = AgentID;
            }

            public int getClickNum() {
                return ClickNum;
            }

            public void setClickNum(int ClickNum) {
                this.ClickNum = ClickNum;
            }

            public int getClickIPNum() {
                return ClickIPNum;
            }

            public void setClickIPNum(int ClickIPNum) {
                this.ClickIPNum = ClickIPNum;
            }

            public int getFollowNum() {
                return FollowNum;
            }

            public void setFollowNum(int FollowNum) {
                this.FollowNum = FollowNum;
            }

            public int getImgNum() {
                return ImgNum;
            }

            public void setImgNum(int ImgNum) {
                this.ImgNum = ImgNum;
            }

            public int getSeeNum() {
                return SeeNum;
            }

            public void setSeeNum(int SeeNum) {
                this.SeeNum = SeeNum;
            }

            public int getSeeSevenNum() {
                return SeeSevenNum;
            }

            public void setSeeSevenNum(int SeeSevenNum) {
                this.SeeSevenNum = SeeSevenNum;
            }

            public Object getSeeState() {
                return SeeState;
            }

            public void setSeeState(Object SeeState) {
                this.SeeState = SeeState;
            }

            /**
             * Plain get and set of the int; no set of allowed values is enforced.
             */
            public int getRentalMode() {
                return RentalMode;
            }

            public void setRentalMode(int RentalMode) {
                this.RentalMode = RentalMode;
            }

            public int getHouseState() {
                return HouseState;
            }

            public void setHouseState(int HouseState) {
                this.HouseState = HouseState;
            }

            public String getLastEditDate() {
                return LastEditDate;
            }

            public void setLastEditDate(String LastEditDate) {
                this.LastEditDate = LastEditDate;
            }

            public int getOrientation() {
                return Orientation;
            }

            public void setOrientation(int orientation) {
                Orientation = orientation;
            }

            public String getCreatDate() {
                return CreatDate;
            }

            public void setCreatDate(String creatDate) {
                CreatDate = creatDate;
            }

            public String getPayment() {
                return Payment;
            }

            public void setPayment(String payment) {
                Payment = payment;
            }

            public int getPurposeType() {
                return PurposeType;
            }

            public void setPurposeType(int purposeType) {
                PurposeType = purposeType;
            }

            public int getIsEntrust() {
                return IsEntrust;
            }

            public void setIsEntrust(int IsEntrust) {
                this.IsEntrust = IsEntrust;
            }

            public int getImgQualified() {
                return ImgQualified;
            }

            public void setImgQualified(int imgQualified) {
                ImgQualified = imgQualified;
            }

            public int getIsCheck() {
                return IsCheck;
            }

            public void setIsCheck(int IsCheck) {
                this.IsCheck = IsCheck;
            }

            public int getIsShow() {
                return IsShow;
            }

            public void setIsShow(int IsShow) {
                this.IsShow = IsShow;
            }

            /**
             * Returns Object, so numeric use needs a check such as instanceof Number followed by
             * doubleValue(). A direct cast to Double throws ClassCastException if the stored value
             * is an Integer or a String.
             */
            public Object getGateWidth() {
                return GateWidth;
            }

            public void setGateWidth(Object gateWidth) {
                GateWidth = gateWidth;
            }

            public Object getDepth() {
                return Depth;
            }

            /**
             * Accepts any object, including null, with no conversion; the value is returned
             * unchanged by getDepth.
             */
            public void setDepth(Object depth) {
                Depth = depth;
            }

            public String getCertificationID() {
                return CertificationID;
            }

            public void setCertificationID(String certificationID) {
                CertificationID = certificationID;
            }

            public String getDescription() {
                return Description;
            }

            public void setDescription(String description) {
                Description = description;
            }

            private int ImgQualified;

            /**
             * Object-typed, unlike the double fields of the same names in EsfListBean.
             */
            private Object GateWidth;
            private Object Depth;
            private String CertificationID;
            private String Description;

            public int getCityID() {
                return CityID;
            }

            public void setCityID(int cityID) {
                CityID = cityID;
            }

            public String getLadderHouseholds() {
                return LadderHouseholds;
            }

            public void setLadderHouseholds(String ladderHouseholds) {
                LadderHouseholds = ladderHouseholds;
            }

            public int getHasElevator() {
                return HasElevator;
            }

            public void setHasElevator(int hasElevator) {
                HasElevator = hasElevator;
            }

            public String getFurniture() {
                return Furniture;
            }

            public void setFurniture(String furniture) {
                Furniture = furniture;
            }

            public String getMobile() {
                return Mobile;
            }

            public void setMobile(String mobile) {
                Mobile = mobile;
            }

            public int getAreaID() {
                return AreaID;
            }

            public void setAreaID(int areaID) {
                AreaID = areaID;
            }

            public int getShangQuanID() {
                return ShangQuanID;
            }

            public void setShangQuanID(int shangQuanID) {
                ShangQuanID = shangQuanID;
            }

            public String getBuildingName() {
                return BuildingName;
            }

            public void setBuildingName(String buildingName) {
                BuildingName = buildingName;
            }

            public Object getPurposeTypeName() {
                return PurposeTypeName;
            }

            public void setPurposeTypeName(Object purposeTypeName) {
                PurposeTypeName = purposeTypeName;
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

            public String getMetroName() {
                return MetroName;
            }

            public void setMetroName(String metroName) {
                MetroName = metroName;
            }

            public Object getSiteName() {
                return SiteName;
            }

            public void setSiteName(Object siteName) {
                SiteName = siteName;
            }

            public Object getDecorateName() {
                return DecorateName;
            }

            public void setDecorateName(Object decorateName) {
                DecorateName = decorateName;
            }

            public String getLouCengStr() {
                return LouCengStr;
            }

            public void setLouCengStr(String louCengStr) {
                LouCengStr = louCengStr;
            }

            public String getCreateDateStr() {
                return CreateDateStr;
            }

            public void setCreateDateStr(String createDateStr) {
                CreateDateStr = createDateStr;
            }

            public String getLastEditDateStr() {
                return LastEditDateStr;
            }

            public void setLastEditDateStr(String lastEditDateStr) {
                LastEditDateStr = lastEditDateStr;
            }

            public double getAvgPrice() {
                return AvgPrice;
            }

            public void setAvgPrice(double avgPrice) {
                AvgPrice = avgPrice;
            }

            public String getOrientationName() {
                return OrientationName;
            }

            public void setOrientationName(String orientationName) {
                OrientationName = orientationName;
            }

            public int getPurposeTypeSearch() {
                return PurposeTypeSearch;
            }

            public void setPurposeTypeSearch(int purposeTypeSearch) {
                PurposeTypeSearch = purposeTypeSearch;
            }

            public double getBeApartFromMetro() {
                return BeApartFromMetro;
            }

            public void setBeApartFromMetro(double beApartFromMetro) {
                BeApartFromMetro = beApartFromMetro;
            }

            public String getMetroSiteName() {
                return MetroSiteName;
            }

            public void setMetroSiteName(String metroSiteName) {
                MetroSiteName = metroSiteName;
            }

            /**
             * Item-level counters, separate from the envelope's PMBean; each item holds its own
             * copy of whatever was set on it.
             */
            public int getPageSize() {
                return PageSize;
            }

            public void setPageSize(int pageSize) {
                PageSize = pageSize;
            }

            public int getPageIndex() {
                return PageIndex;
            }

            public void setPageIndex(int pageIndex) {
                PageIndex = pageIndex;
            }

            public int getPageCount() {
                return PageCount;
            }

            public void setPageCount(int pageCount) {
                PageCount = pageCount;
            }

            public int getTotalCount() {
                return TotalCount;
            }

            public void setTotalCount(int totalCount) {
                TotalCount = totalCount;
            }

            public Object getStrWhere() {
                return StrWhere;
            }

            public void setStrWhere(Object strWhere) {
                StrWhere = strWhere;
            }

            public Object getStrOrder() {
                return strOrder;
            }

            public void setStrOrder(Object strOrder) {
                this.strOrder = strOrder;
            }

            /**
             * Returns the stored list reference, so edits through the result change this item's
             * tags.
             */
            public List<EsfListBean.MarkNameAndColorBean> getMarkNameAndColor() {
                return MarkNameAndColor;
            }

            /**
             * Keeps the given reference. If the same list is passed to another item, both items
             * share it and a change through one shows in the other.
             */
            public void setMarkNameAndColor(List<EsfListBean.MarkNameAndColorBean> markNameAndColor) {
                MarkNameAndColor = markNameAndColor;
            }


        }
    }
}
