/*
 * Holds one response: a status envelope (Code, Success, Msg, Errors) and a list of DataBean items,
 * each describing a message with an agent's profile and contact fields and a nested list of
 * NewHouseListBean houses. Unlike MegSecondLevBean, no getter here guards against null: getData,
 * every String getter and getNewHouseList can return null, so callers check before use. Primitive
 * fields hold 0 or false when never set.
 */
package com.veldetix.jijia.entity;

import java.util.List;

public class MessageAgentBean {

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

    /**
     * Returns the stored list itself, possibly null; there is no empty-list fallback here.
     */
    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * One message entry; its HouseType is separate from the HouseType on each NewHouseListBean, so
     * the two can differ.
     */
    public static class DataBean {

        private int MsgType;
        private int ID;
        private String MsgTitle;
        private String MsgContent;
        private int HouseType;
        /**
         * AgentID defaults to 0 when never set, so a 0 cannot be told apart from a missing agent.
         */
        private int AgentID;
        private String AgentName;
        private String StoreName;
        /**
         * AgentScore is text, not a number, so sorting or comparing scores needs the caller to
         * parse it first.
         */
        private String AgentScore;
        private String ImageUrl;
        /**
         * EnterprisePhone, ExtensionNumber and Mobile are Strings, so leading zeros and separators
         * are kept as given; nothing here joins the extension to the phone number.
         */
        private String EnterprisePhone;
        private String ExtensionNumber;
        /**
         * IsConfinement is an int, not a boolean; this class attaches no meaning to its values,
         * and any test of it is made by the caller.
         */
        private int IsConfinement;
        private String Mobile;
        /**
         * SysCode is carried as text that no method here reads.
         */
        private String SysCode;
        private String CreateTime;
        /**
         * May be null or empty; getNewHouseList returns it exactly as stored.
         */
        private List<NewHouseListBean> NewHouseList;

        public int getMsgType() {
            return MsgType;
        }

        public void setMsgType(int MsgType) {
            this.MsgType = MsgType;
        }

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getMsgTitle() {
            return MsgTitle;
        }

        public void setMsgTitle(String MsgTitle) {
            this.MsgTitle = MsgTitle;
        }

        public String getMsgContent() {
            return MsgContent;
        }

        public void setMsgContent(String MsgContent) {
            this.MsgContent = MsgContent;
        }

        public int getHouseType() {
            return HouseType;
        }

        public void setHouseType(int HouseType) {
            this.HouseType = HouseType;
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

        public String getStoreName() {
            return StoreName;
        }

        public void setStoreName(String StoreName) {
            this.StoreName = StoreName;
        }

        public String getAgentScore() {
            return AgentScore;
        }

        public void setAgentScore(String AgentScore) {
            this.AgentScore = AgentScore;
        }

        public String getImageUrl() {
            return ImageUrl;
        }

        public void setImageUrl(String ImageUrl) {
            this.ImageUrl = ImageUrl;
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

        public int getIsConfinement() {
            return IsConfinement;
        }

        public void setIsConfinement(int IsConfinement) {
            this.IsConfinement = IsConfinement;
        }

        public String getMobile() {
            return Mobile;
        }

        public void setMobile(String Mobile) {
            this.Mobile = Mobile;
        }

        public String getSysCode() {
            return SysCode;
        }

        public void setSysCode(String SysCode) {
            this.SysCode = SysCode;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public List<NewHouseListBean> getNewHouseList() {
            return NewHouseList;
        }

        public void setNewHouseList(List<NewHouseListBean> NewHouseList) {
            this.NewHouseList = NewHouseList;
        }

        /**
         * One house shown inside a message: identity, title, image, price fields, room counts and
         * VR and TV flags.
         */
        public static class NewHouseListBean {

            private int HouseID;
            private int HouseType;
            private String ImageUrl;
            private String Title;
            /**
             * Price is a double while AvgPrice below is an int, so a fractional average cannot be
             * held here; PriceUnit is a separate string that a display has to join with the number
             * itself.
             */
            private double Price;
            /**
             * CountF and CountT are plain counts that default to 0; nothing here checks them for
             * negative values.
             */
            private int CountF;
            private int CountT;
            /**
             * ProducingArea is an int here, whereas MsgDealBean stores its ProducingArea as a
             * double, so a fractional area cannot be kept in this class.
             */
            private int ProducingArea;
            private String BuildingName;
            private String AreaName;
            private String ShangQuanName;
            private String Orientation;
            private String PriceUnit;
            private int AvgPrice;
            /**
             * The VR and TV flags default to false when never set.
             */
            private boolean IsVrHouse;
            private boolean IsTvHouse;

            /**
             * Accessor names drop the Is prefix (isTvHouse, setTvHouse), so JavaBeans
             * introspection names the property tvHouse while field-based mapping uses IsTvHouse;
             * these two setters return this for chaining, unlike the other setters in this class.
             */
            public boolean isTvHouse() {
                return IsTvHouse;
            }

            public NewHouseListBean setTvHouse(boolean tvHouse) {
                IsTvHouse = tvHouse;
                return this;
            }

            public boolean isVrHouse() {
                return IsVrHouse;
            }

            public NewHouseListBean setVrHouse(boolean vrHouse) {
                IsVrHouse = vrHouse;
                return this;
            }

            public int getHouseID() {
                return HouseID;
            }

            /**
             * Plain void setter, like all the ones below, so a chain started with setTvHouse or
             * setVrHouse can end in one of these but cannot continue past it.
             */
            public void setHouseID(int HouseID) {
                this.HouseID = HouseID;
            }

            public int getHouseType() {
                return HouseType;
            }

            public void setHouseType(int HouseType) {
                this.HouseType = HouseType;
            }

            public String getImageUrl() {
                return ImageUrl;
            }

            public void setImageUrl(String ImageUrl) {
                this.ImageUrl = ImageUrl;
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

            public int getProducingArea() {
                return ProducingArea;
            }

            public void setProducingArea(int ProducingArea) {
                this.ProducingArea = ProducingArea;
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

            public String getOrientation() {
                return Orientation;
            }

            public void setOrientation(String Orientation) {
                this.Orientation = Orientation;
            }

            public int getAvgPrice() {
                return AvgPrice;
            }

            public void setAvgPrice(int AvgPrice) {
                this.AvgPrice = AvgPrice;
            }

            public String getPriceUnit() {
                return PriceUnit;
            }

            public void setPriceUnit(String priceUnit) {
                PriceUnit = priceUnit;
            }
        }
    }
}
