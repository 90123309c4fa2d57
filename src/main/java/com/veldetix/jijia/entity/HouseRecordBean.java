/*
 * Models a result envelope whose payload is a list of DataBean records, each holding contact and
 * agent strings, several int indicators and its own nested list of HouseListBean entries. Each
 * nested entry carries listing details together with its own TotalCount, PageCount, PageIndex and
 * PageSize, so paging figures travel with each entry rather than on the envelope. Objects are
 * filled through setters and read back through getters. Only getMobile in DataBean and
 * getHuxingDesc and getPriceUnit in the nested entry substitute an empty string for null; every
 * other getter returns its field as stored. None of these classes implements Serializable, unlike
 * HouseListBean in the same package.
 */
package com.veldetix.jijia.entity;

import java.util.List;

public class HouseRecordBean {
    /**
     * Until set, Code reads as 0, Success as false, and Msg, Errors and Data as null.
     */
    private int Code;
    private boolean Success;
    private String Msg;
    private String Errors;
    /**
     * getData returns this list as stored, so it is null until set and callers must check it
     * before iterating. This differs from HouseListBean.DataBean.getListData, which substitutes an
     * empty list.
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
     * Only setMobile returns this. Every other setter returns void, so a chain can begin with
     * setMobile but cannot continue past any other setter.
     */
    public static class DataBean {
        private String Mobile;
        /**
         * IsOverdue is a boolean while IsEvaluate and IsConfinement are ints, so the three flags
         * are read in different ways.
         */
        private boolean IsOverdue;
        private String SysCode;
        private String SeeDate;
        /**
         * IsEvaluate and IsConfinement are exposed through getIsEvaluate and getIsConfinement.
         * Nothing here limits them to particular values, so callers should not assume only 0 and 1
         * occur.
         */
        private int IsEvaluate;
        /**
         * AgentScore is a double that reads as 0 until set, indistinguishable from a real score of
         * zero.
         */
        private double AgentScore;
        private String ImageUrl;
        private String AgentSysCode;
        private int AgentID;
        private String AgentName;
        private String EnterprisePhone;
        private String ExtensionNumber;
        private String AgentMobile;
        private int HouseType;
        private int StoreID;
        private String StoreName;
        private int SeeNumber;
        private int IsConfinement;
        private String DkBuildingName;
        /**
         * Inside this class HouseListBean means the nested class declared below, which shadows
         * com.veldetix.jijia.entity.HouseListBean from the same package. The two are unrelated types,
         * so code here that needs the top-level one must use its fully qualified name.
         */
        private List<HouseListBean> HouseList;

        /**
         * Returns an empty string for a null Mobile. The nested entry's getMobile does not do this
         * and can return null.
         */
        public String getMobile() {
            return Mobile == null ? "" : Mobile;
        }

        public DataBean setMobile(String mobile) {
            Mobile = mobile;
            return this;
        }

        /**
         * The Is prefix is dropped, so by JavaBeans naming the property is overdue, not IsOverdue.
         */
        public boolean isOverdue() {
            return IsOverdue;
        }

        public void setOverdue(boolean overdue) {
            IsOverdue = overdue;
        }

        /**
         * This and the getters that follow return their fields unchanged, so each String getter
         * here can return null.
         */
        public String getSysCode() {
            return SysCode;
        }

        public void setSysCode(String SysCode) {
            this.SysCode = SysCode;
        }

        public int getIsEvaluate() {
            return IsEvaluate;
        }

        public void setIsEvaluate(int IsEvaluate) {
            this.IsEvaluate = IsEvaluate;
        }

        public String getSeeDate() {
            return SeeDate;
        }

        public void setSeeDate(String SeeDate) {
            this.SeeDate = SeeDate;
        }

        public double getAgentScore() {
            return AgentScore;
        }

        public void setAgentScore(double AgentScore) {
            this.AgentScore = AgentScore;
        }

        public String getImageUrl() {
            return ImageUrl;
        }

        public void setImageUrl(String ImageUrl) {
            this.ImageUrl = ImageUrl;
        }

        public String getAgentSysCode() {
            return AgentSysCode;
        }

        public void setAgentSysCode(String AgentSysCode) {
            this.AgentSysCode = AgentSysCode;
        }

        public int getAgentID() {
            return AgentID;
        }

        public void setAgentID(int AgentID) {
            this.AgentID = AgentID;
        }

        public String getAgentName() {
            return AgentName;
        }

        public void setAgentName(String AgentName) {
            this.AgentName = AgentName;
        }

        public String getEnterprisePhone() {
            return EnterprisePhone;
        }

        public void setEnterprisePhone(String EnterprisePhone) {
            this.EnterprisePhone = EnterprisePhone;
        }

        public String getExtensionNumber() {
            return ExtensionNumber;
        }

        public void setExtensionNumber(String ExtensionNumber) {
            this.ExtensionNumber = ExtensionNumber;
        }

        public String getAgentMobile() {
            return AgentMobile;
        }

        public void setAgentMobile(String AgentMobile) {
            this.AgentMobile = AgentMobile;
        }

        public int getHouseType() {
            return HouseType;
        }

        public void setHouseType(int HouseType) {
            this.HouseType = HouseType;
        }

        public int getStoreID() {
            return StoreID;
        }

        public void setStoreID(int StoreID) {
            this.StoreID = StoreID;
        }

        public String getStoreName() {
            return StoreName;
        }

        public void setStoreName(String StoreName) {
            this.StoreName = StoreName;
        }

        public int getSeeNumber() {
            return SeeNumber;
        }

        public void setSeeNumber(int SeeNumber) {
            this.SeeNumber = SeeNumber;
        }

        public int getIsConfinement() {
            return IsConfinement;
        }

        public void setIsConfinement(int IsConfinement) {
            this.IsConfinement = IsConfinement;
        }

        public String getDkBuildingName() {
            return DkBuildingName;
        }

        public void setDkBuildingName(String DkBuildingName) {
            this.DkBuildingName = DkBuildingName;
        }

        /**
         * Returns the list as stored, so it is null until set, and changes to the returned list
         * show in this record.
         */
        public List<HouseListBean> getHouseList() {
            return HouseList;
        }

        public void setHouseList(List<HouseListBean> HouseList) {
            this.HouseList = HouseList;
        }

        /**
         * Only setHuxingDesc and setPriceUnit return this; every other setter returns void. Many
         * members share names with HouseListBean.DataBean.ListDataBean, such as Title, Price,
         * CountT, CountF, CountW, UnitPrice and ProducingArea. No conversion between the two types
         * exists here, so data must be copied member by member.
         */
        public static class HouseListBean {
            private int HouseType;
            private int ID;
            private String SysCode;
            private int SeeID;
            private String Title;
            private String ImageUrl;
            private double Price;
            private String PriceUnit;
            private int CountT;
            private int CountF;
            private int CountW;
            /**
             * PurposeType and PurposeName are stored independently, and nothing here keeps the
             * name in step with the number.
             */
            private int PurposeType;
            private String PurposeName;
            private String HuxingDesc;
            private double UnitPrice;
            private double ProducingArea;
            private int HouseState;
            private int BuildingID;
            private String BuildingName;
            /**
             * SeeDate and SeeDateStr are separate strings. Neither is formatted or parsed from the
             * other, so each must be set on its own.
             */
            private String SeeDate;
            private String SeeDateStr;
            /**
             * IsSee and IsIntentional are ints exposed through getIsSee and getIsIntentional, with
             * no range check on what is stored.
             */
            private int IsSee;
            private int AreaID;
            private String AreaName;
            private int ShangQuanID;
            private String ShangQuanName;
            private int AgentID;
            private String AgentName;
            private String AgentImageUrl;
            private String StoreName;
            private String EnterprisePhone;
            private String ExtensionNumber;
            private String Mobile;
            private int IsIntentional;
            /**
             * IntentionalPrice reads as 0 when never set, the same as a set zero.
             */
            private double IntentionalPrice;
            /**
             * Each entry stores its own paging counters. Nothing keeps them equal across the
             * entries of one list, or checks them against that list's size.
             */
            private int TotalCount;
            private int PageCount;
            private int PageIndex;
            private int PageSize;

            /**
             * Returns an empty string for a null HuxingDesc, as getPriceUnit does for PriceUnit.
             */
            public String getHuxingDesc() {
                return HuxingDesc == null ? "" : HuxingDesc;
            }

            public HouseListBean setHuxingDesc(String huxingDesc) {
                HuxingDesc = huxingDesc;
                return this;
            }

            public String getPriceUnit() {
                return PriceUnit == null ? "" : PriceUnit;
            }

            public HouseListBean setPriceUnit(String priceUnit) {
                PriceUnit = priceUnit;
                return this;
            }

            public int getHouseType() {
                return HouseType;
            }

            public void setHouseType(int HouseType) {
                this.HouseType = HouseType;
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

            public int getSeeID() {
                return SeeID;
            }

            public void setSeeID(int SeeID) {
                this.SeeID = SeeID;
            }

            /**
             * Unlike ListDataBean.getTitle, this returns null for an unset title.
             */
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

            public String getSeeDate() {
                return SeeDate;
            }

            public void setSeeDate(String SeeDate) {
                this.SeeDate = SeeDate;
            }

            public String getSeeDateStr() {
                return SeeDateStr;
            }

            public void setSeeDateStr(String SeeDateStr) {
                this.SeeDateStr = SeeDateStr;
            }

            public int getIsSee() {
                return IsSee;
            }

            public void setIsSee(int IsSee) {
                this.IsSee = IsSee;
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

            public int getAgentID() {
                return AgentID;
            }

            public void setAgentID(int AgentID) {
                this.AgentID = AgentID;
            }

            public String getAgentName() {
                return AgentName;
            }

            public void setAgentName(String AgentName) {
                this.AgentName = AgentName;
            }

            public String getAgentImageUrl() {
                return AgentImageUrl;
            }

            public void setAgentImageUrl(String AgentImageUrl) {
                this.AgentImageUrl = AgentImageUrl;
            }

            public String getStoreName() {
                return StoreName;
            }

            public void setStoreName(String StoreName) {
                this.StoreName = StoreName;
            }

            public String getEnterprisePhone() {
                return EnterprisePhone;
            }

            public void setEnterprisePhone(String EnterprisePhone) {
                this.EnterprisePhone = EnterprisePhone;
            }

            public String getExtensionNumber() {
                return ExtensionNumber;
            }

            public void setExtensionNumber(String ExtensionNumber) {
                this.ExtensionNumber = ExtensionNumber;
            }

            /**
             * Returns Mobile unchanged, so it can be null, unlike the null-safe getMobile of the
             * enclosing DataBean.
             */
            public String getMobile() {
                return Mobile;
            }

            public void setMobile(String Mobile) {
                this.Mobile = Mobile;
            }

            public int getIsIntentional() {
                return IsIntentional;
            }

            public void setIsIntentional(int IsIntentional) {
                this.IsIntentional = IsIntentional;
            }

            public double getIntentionalPrice() {
                return IntentionalPrice;
            }

            public void setIntentionalPrice(double IntentionalPrice) {
                this.IntentionalPrice = IntentionalPrice;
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
}
