/*
 * Models a list of service agents under the status envelope. Each DataBean holds agent, store,
 * city and brand identifiers and names, contact numbers, a score, a serve count and two int
 * fields, RegType and IsConfinement. Only the brand members differ in style: getBrandName turns
 * null into "" and both brand setters return this, while the other setters return void and the
 * other getters return their fields as stored. The outer getData may likewise return null.
 */
package com.veldetix.jijia.entity;

import java.util.List;

public class ServiceAgentBean {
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

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean {

        private int ID;
        private int StoreID;
        private String StoreName;
        private int CityID;
        private String CityName;
        /**
         * A single String rather than a list, and nothing here splits or parses it, so callers
         * needing individual ids must do that themselves.
         */
        private String ShangQuanIDList;
        private String ShangQuanName;
        /**
         * RegType and IsConfinement are ints, not booleans, and nothing restricts them to
         * particular values.
         */
        private int RegType;
        private int IsConfinement;
        private String SysCode;
        private String ImageUrl;
        private String AgentName;
        /**
         * Phone numbers are held as text, so leading zeros and separators survive, which an int
         * field would lose.
         */
        private String EnterprisePhone;
        private String ExtensionNumber;
        /**
         * ServeNum reads 0 when unset, the same as an explicit zero.
         */
        private int ServeNum;
        /**
         * AgentScore is a String, so sorting by it compares characters: "9.5" orders after "10.0".
         */
        private String AgentScore;
        private String Mobile;
        private int BrandId;
        private String BrandName;
        /**
         * Returns "" for null, so the name can be shown without a null check; it is the only
         * null-safe getter in this class.
         */
        public String getBrandName() {
            return BrandName==null?"":BrandName;
        }

        /**
         * Returns this, allowing setBrandName(n).setBrandId(i) in one chain. The other setters
         * return void, so a chain must end at the first of them.
         */
        public DataBean setBrandName(String brandName) {
            BrandName = brandName;
            return this;
        }

        public int getBrandId() {
            return BrandId;
        }

        public DataBean setBrandId(int brandId) {
            BrandId = brandId;
            return this;
        }

        public int getRegType() {
            return RegType;
        }

        public void setRegType(int RegType) {
            this.RegType = RegType;
        }

        public String getShangQuanIDList() {
            return ShangQuanIDList;
        }

        public void setShangQuanIDList(String ShangQuanIDList) {
            this.ShangQuanIDList = ShangQuanIDList;
        }

        public String getShangQuanName() {
            return ShangQuanName;
        }

        public void setShangQuanName(String ShangQuanName) {
            this.ShangQuanName = ShangQuanName;
        }

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public int getIsConfinement() {
            return IsConfinement;
        }

        public void setIsConfinement(int IsConfinement) {
            this.IsConfinement = IsConfinement;
        }

        public String getSysCode() {
            return SysCode;
        }

        public void setSysCode(String SysCode) {
            this.SysCode = SysCode;
        }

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

        public String getAgentScore() {
            return AgentScore;
        }

        public void setAgentScore(String AgentScore) {
            this.AgentScore = AgentScore;
        }

        public String getMobile() {
            return Mobile;
        }

        public void setMobile(String Mobile) {
            this.Mobile = Mobile;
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
    }
}
