/*
 * Holds one contract-list response: a status envelope (code, success flag, message, errors and an
 * untyped PM value) wrapping a list of contract rows. Each row may carry one nested agent record.
 * Data flows one way only: the envelope owns the list, each row owns its agent, and no method
 * reads or changes another object. Apart from a null-to-empty fallback on one string, every getter
 * returns exactly what was last set, or the Java default (0, false or null) when nothing was set.
 */
package com.veldetix.jijia.entity;

import java.util.List;

public class ContractListBean {

    /**
     * Code and Success are stored independently and nothing here keeps them consistent, so a
     * caller judging a result must choose which of the two it checks.
     */
    private int Code;
    private boolean Success;
    private String Msg;
    private String Errors;
    /**
     * Typed as Object, so whatever is stored comes back with no static type, and callers must
     * check it before casting.
     */
    private Object PM;
    /**
     * Null until set. getData returns this same list reference, so adding or removing through it
     * changes this bean's contents.
     */
    private List<DataBean> Data;

    public int getCode() {
        return Code;
    }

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

    public String getErrors() {
        return Errors;
    }

    public void setErrors(String errors) {
        Errors = errors;
    }

    public Object getPM() {
        return PM;
    }

    public void setPM(Object PM) {
        this.PM = PM;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * One contract row. Its setters come in two styles. Most return void, but those for
     * ContChangeState, DealPriceStr, SquareStr and CustomerService400 return this, so they can be
     * chained, e.g. row.setDealPriceStr(1.5).setSquareStr(90).
     */
    public static class DataBean {

        private int Id;
        private String Address;
        private String Code;
        private String ContType;
        private String DealAgentCode;
        /**
         * May be null when no agent was set, and getAgent returns it without a check, so callers
         * must guard before reading agent fields.
         */
        private AgentBean Agent;
        /**
         * DealPrice and Square hold text, while DealPriceStr and SquareStr below are separate
         * double fields. Nothing in this class converts between them, so setting one pair leaves
         * the other unchanged.
         */
        private String DealPrice;
        private String EstateName;
        private String HousePurpose;
        private String Square;
        /**
         * MoneyUnit is a separate string. The price fields carry no unit of their own, so display
         * code has to pair them with this value itself.
         */
        private String MoneyUnit;
        private String CustomerService400;

        public int getContChangeState() {
            return ContChangeState;
        }

        public DataBean setContChangeState(int contChangeState) {
            ContChangeState = contChangeState;
            return this;
        }

        /**
         * Plain int with no range check; it reads 0 until setContChangeState is called.
         */
        private int ContChangeState;



        public double getDealPriceStr() {
            return DealPriceStr;
        }

        public DataBean setDealPriceStr(double dealPriceStr) {
            DealPriceStr = dealPriceStr;
            return this;
        }

        public double getSquareStr() {
            return SquareStr;
        }

        public DataBean setSquareStr(double squareStr) {
            SquareStr = squareStr;
            return this;
        }

        /**
         * Both default to 0.0 when never set, which a caller cannot tell apart from a real zero.
         */
        private double DealPriceStr;
        private double SquareStr;

        /**
         * Never returns null: a missing value comes back as the empty string, so callers can use
         * string methods on the result directly. The other string getters of this row have no such
         * fallback and can return null.
         */
        public String getCustomerService400() {

            return CustomerService400==null?"":CustomerService400;
        }

        public DataBean setCustomerService400(String customerService400) {
            CustomerService400 = customerService400;
            return this;
        }



        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public String getCode() {
            return Code;
        }

        public void setCode(String Code) {
            this.Code = Code;
        }

        public String getContType() {
            return ContType;
        }

        public void setContType(String ContType) {
            this.ContType = ContType;
        }

        public String getDealAgentCode() {
            return DealAgentCode;
        }

        public void setDealAgentCode(String DealAgentCode) {
            this.DealAgentCode = DealAgentCode;
        }

        public AgentBean getAgent() {
            return Agent;
        }

        public void setAgent(AgentBean Agent) {
            this.Agent = Agent;
        }

        public String getDealPrice() {
            return DealPrice;
        }

        public void setDealPrice(String DealPrice) {
            this.DealPrice = DealPrice;
        }

        public String getEstateName() {
            return EstateName;
        }

        public void setEstateName(String EstateName) {
            this.EstateName = EstateName;
        }

        public String getHousePurpose() {
            return HousePurpose;
        }

        public void setHousePurpose(String HousePurpose) {
            this.HousePurpose = HousePurpose;
        }

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getSquare() {
            return Square;
        }

        public void setSquare(String Square) {
            this.Square = Square;
        }

        public String getMoneyUnit() {
            return MoneyUnit;
        }

        public void setMoneyUnit(String moneyUnit) {
            MoneyUnit = moneyUnit;
        }


        /**
         * Agent attached to one contract row; it holds identity, contact, store, city, brand and
         * counter fields, and every accessor only stores or returns its field.
         */
        public static class AgentBean {

            private int ID;
            private String SysCode;

            private String AgentName;
            private String EnterprisePhone;
            private String ExtensionNumber;
            private String ImageUrl;
            private String Mobile;
            /**
             * ServeNum and TransactionNum are ints stored as given, with no check against negative
             * values.
             */
            private int ServeNum;
            /**
             * Stored as given, with no range check or rounding.
             */
            private double AgentScore;
            /**
             * StoreID and PromoCode are typed as Object, so their concrete type is whatever was
             * stored, and callers must check before casting.
             */
            private Object StoreID;
            private String StoreName;
            private int CityID;
            private String CityName;
            private int TransactionNum;
            private Object PromoCode;
            /**
             * IsDel, IsBusiness and IsConfinement are plain ints, not booleans. The class accepts
             * any int and does not limit them to 0 or 1.
             */
            private int IsDel;
            private int BrandId;
            private String BrandName;
            private int IsBusiness;
            private int IsConfinement;

            public int getID() {
                return ID;
            }

            public void setID(int ID) {
                this.ID = ID;
            }

            /**
             * Getter and setter for IsConfinement sit next to ID rather than after the other flag
             * fields, but they behave like every other plain accessor here.
             */
            public int getIsConfinement() {
                return IsConfinement;
            }

            public void setIsConfinement(int IsConfinement) {
                this.IsConfinement = IsConfinement;
            }



            public String getSysCode() {
                return SysCode;
            }

            public void setSysCode(String sysCode) {
                SysCode = sysCode;
            }

            /**
             * Returns the stored string, possibly null; unlike the row's CustomerService400 getter
             * there is no empty-string fallback.
             */
            public String getImageUrl() {
                return ImageUrl;
            }

            public void setImageUrl(String ImageUrl) {
                this.ImageUrl = ImageUrl;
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

            public int getServeNum() {
                return ServeNum;
            }

            public void setServeNum(int ServeNum) {
                this.ServeNum = ServeNum;
            }

            public double getAgentScore() {
                return AgentScore;
            }

            public void setAgentScore(double AgentScore) {
                this.AgentScore = AgentScore;
            }

            public String getMobile() {
                return Mobile;
            }

            public void setMobile(String mobile) {
                Mobile = mobile;
            }

            public Object getStoreID() {
                return StoreID;
            }

            public void setStoreID(Object StoreID) {
                this.StoreID = StoreID;
            }

            public String getStoreName() {
                return StoreName;
            }

            public void setStoreName(String StoreName) {
                this.StoreName = StoreName;
            }

            public int getCityID() {
                return CityID;
            }

            public void setCityID(int CityID) {
                this.CityID = CityID;
            }

            public String getCityName() {
                return CityName;
            }

            public void setCityName(String CityName) {
                this.CityName = CityName;
            }


            public int getTransactionNum() {
                return TransactionNum;
            }

            public void setTransactionNum(int TransactionNum) {
                this.TransactionNum = TransactionNum;
            }

            public Object getPromoCode() {
                return PromoCode;
            }

            public void setPromoCode(Object PromoCode) {
                this.PromoCode = PromoCode;
            }

            public int getIsDel() {
                return IsDel;
            }

            public void setIsDel(int IsDel) {
                this.IsDel = IsDel;
            }

            public int getBrandId() {
                return BrandId;
            }

            public void setBrandId(int BrandId) {
                this.BrandId = BrandId;
            }

            public String getBrandName() {
                return BrandName;
            }

            public void setBrandName(String BrandName) {
                this.BrandName = BrandName;
            }

            public int getIsBusiness() {
                return IsBusiness;
            }

            public void setIsBusiness(int IsBusiness) {
                this.IsBusiness = IsBusiness;
            }
        }
    }
}
