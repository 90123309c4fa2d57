/*
 * Holds a nested response envelope: a top-level status part (an integer code, a success flag, a
 * message and an errors string) that wraps one DataBean, which in turn carries a single
 * AgentABean, a list of AgentCBean entries and one AgentInfoBean. Every type here is a plain
 * container with no logic beyond reading and writing its fields. The exceptions are that many
 * String getters turn a null field into an empty string and the AgentC getter turns a null list
 * into an empty one. Setters come in two forms: some return the bean so calls can be chained,
 * others return void. No state is shared between instances and no call order is required; unset
 * primitive fields read as zero or false.
 */
package com.veldetix.jijia.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Top-level wrapper; its fields are independent and the class performs no check that Success, Code
 * and Data agree with each other.
 */
public class ConsultAgentBean {

    /**
     * Stays 0 until set, because an int field has no null state, so a caller cannot tell an
     * explicit 0 from a value that was never supplied.
     */
    private int Code;
    /**
     * Defaults to false, so an instance that was never filled in reads as unsuccessful.
     */
    private boolean Success;
    private String Msg;
    private DataBean Data;
    /**
     * Kept as one String rather than a list, so several errors could only be carried already
     * joined into a single text.
     */
    private String Errors;

    /**
     * Plain read of the int field; returns 0 when setCode was never called.
     */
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

    /**
     * Returns the stored reference as is, with no null substitution, so callers must check for
     * null before reaching into the agent data.
     */
    public DataBean getData() {
        return Data;
    }

    /**
     * Stores the reference without copying; later changes made through the caller's DataBean show
     * through getData.
     */
    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public String getErrors() {
        return Errors;
    }

    public void setErrors(String Errors) {
        this.Errors = Errors;
    }

    /**
     * Payload with three agent views: AgentA holds one agent, AgentC a list of them and AgentInfo
     * one detailed record; each may be set or left null independently.
     */
    public static class DataBean {

        private String SystemTagNameMark;
        private AgentABean AgentA;
        private List<AgentCBean> AgentC;
        private AgentInfoBean AgentInfo;


        /**
         * Null is reported as an empty string, so callers can call String methods without a null
         * check; example: never set, returns "" with length 0.
         */
        public String getSystemTagNameMark() {
            return SystemTagNameMark==null?"":SystemTagNameMark;
        }

        /**
         * Returns this, so the call can sit inside an expression, for example passing
         * data.setSystemTagNameMark(x) straight on as the DataBean.
         */
        public DataBean setSystemTagNameMark(String systemTagNameMark) {
            SystemTagNameMark = systemTagNameMark;
            return this;
        }


        /**
         * No fallback here, unlike getAgentC: an absent AgentA comes back as null.
         */
        public AgentABean getAgentA() {
            return AgentA;
        }

        /**
         * When the field is null, a new empty ArrayList is built on each call and not stored, so
         * items added to that list are lost and two calls return different objects; when the field
         * is set, the stored list itself is returned and changes to it do affect this bean.
         */
        public List<AgentCBean> getAgentC() {
            return AgentC==null?new ArrayList<AgentCBean>():AgentC;
        }

        public void setAgentA(AgentABean AgentA) {
            this.AgentA = AgentA;
        }

        /**
         * Stores the caller's list reference without copying, so later additions or removals by
         * the caller are seen through getAgentC; passing null restores the empty-list fallback.
         */
        public void setAgentC(List<AgentCBean> AgentC) {
            this.AgentC = AgentC;
        }

        public AgentInfoBean getAgentInfo() {
            return AgentInfo;
        }

        public void setAgentInfo(AgentInfoBean AgentInfo) {
            this.AgentInfo = AgentInfo;
        }


        /**
         * Single-agent record. Its getters for the validation, sign-type, brand, feedback-rate and
         * sys-code Strings return "" for null, while the name, score, image, store, phone,
         * extension and reg-type getters return raw values that may be null.
         */
        public static class AgentABean {

            private int ID;
            private String AgentName;
            /**
             * The score is held as text here, whereas AgentInfoBean keeps its score as a double,
             * so moving a value between them needs parsing, e.g. "4.5" to 4.5.
             */
            private String AgentScore;
            private String ImageUrl;
            private String StoreName;
            private String Mobile;
            private String ExtensionNumber;
            private String EnterprisePhone;
            /**
             * Stored as an int rather than a boolean, so any integer is accepted; no range check
             * is made by the setter.
             */
            private int IsConfinement;
            private String FeedbackRateStr;
            private String BrandName;
            /**
             * Primitive count; reads 0 when never set, the same as an explicit zero.
             */
            private int ServeNum;
            private String RegTypeStr;
            /**
             * Read through isFollow and written through setFollow, so by JavaBeans naming the
             * property is called follow, not IsFollow.
             */
            private boolean IsFollow;
            private String SysCode;
            private String SignTypeStr;
            private int EvaluationPersonNum;
            private String BrandValidationID;
            private String BrandValidationQRUrl;
            private String AgentValidationID;
            private String AgentValidationQRUrl;


            /**
             * The four validation getters in this class share one rule: null is read back as "",
             * so setting "" and never setting look the same to readers.
             */
            public String getAgentValidationID() {
                return AgentValidationID==null?"":AgentValidationID;
            }

            /**
             * Fluent setter returning this, e.g.
             * a.setAgentValidationID(x).setAgentValidationQRUrl(y) sets both fields in one
             * expression.
             */
            public AgentABean setAgentValidationID(String agentValidationID) {
                AgentValidationID = agentValidationID;
                return this;
            }

            public String getAgentValidationQRUrl() {
                return AgentValidationQRUrl==null?"":AgentValidationQRUrl;
            }

            public AgentABean setAgentValidationQRUrl(String agentValidationQRUrl) {
                AgentValidationQRUrl = agentValidationQRUrl;
                return this;
            }

            public String getBrandValidationID() {
                return BrandValidationID==null?"":BrandValidationID;
            }

            public AgentABean setBrandValidationID(String brandValidationID) {
                BrandValidationID = brandValidationID;
                return this;
            }

            public String getBrandValidationQRUrl() {
                return BrandValidationQRUrl==null?"":BrandValidationQRUrl;
            }

            public AgentABean setBrandValidationQRUrl(String brandValidationQRUrl) {
                BrandValidationQRUrl = brandValidationQRUrl;
                return this;
            }

            public String getSignTypeStr() {
                return SignTypeStr==null?"":SignTypeStr;
            }

            public AgentABean setSignTypeStr(String signTypeStr) {
                SignTypeStr = signTypeStr;
                return this;
            }

            /**
             * Primitive count, so 0 is returned when the value was never set.
             */
            public int getEvaluationPersonNum() {
                return EvaluationPersonNum;
            }

            public AgentABean setEvaluationPersonNum(int evaluationPersonNum) {
                EvaluationPersonNum = evaluationPersonNum;
                return this;
            }

            /**
             * Returns the raw int flag; an unset value reads as 0.
             */
            public int getIsConfinement() {
                return IsConfinement;
            }

            public AgentABean setIsConfinement(int isConfinement) {
                IsConfinement = isConfinement;
                return this;
            }

            public String getBrandName() {
                return BrandName==null?"":BrandName;
            }

            public AgentABean setBrandName(String brandName) {
                BrandName = brandName;
                return this;
            }

            public String getFeedbackRateStr() {
                return FeedbackRateStr==null?"":FeedbackRateStr;
            }

            public AgentABean setFeedbackRateStr(String feedbackRateStr) {
                FeedbackRateStr = feedbackRateStr;
                return this;
            }

            public int getServeNum() {
                return ServeNum;
            }

            public AgentABean setServeNum(int serveNum) {
                ServeNum = serveNum;
                return this;
            }

            public String getSysCode() {
                return SysCode==null?"":SysCode;
            }

            public AgentABean setSysCode(String sysCode) {
                SysCode = sysCode;
                return this;
            }

            public boolean isFollow() {
                return IsFollow;
            }

            /**
             * Returns this, unlike setID and the other void setters further down, so a chain must
             * end before any void setter is called.
             */
            public AgentABean setFollow(boolean follow) {
                IsFollow = follow;
                return this;
            }

            public int getID() {
                return ID;
            }

            /**
             * Void setter, so it cannot take part in a chain of the fluent setters above.
             */
            public void setID(int ID) {
                this.ID = ID;
            }

            /**
             * Returns null if never set, with no empty-string fallback, unlike getBrandName in
             * this class.
             */
            public String getAgentName() {
                return AgentName;
            }

            public void setAgentName(String AgentName) {
                this.AgentName = AgentName;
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

            public String getStoreName() {
                return StoreName;
            }

            public void setStoreName(String StoreName) {
                this.StoreName = StoreName;
            }

            /**
             * Raw String, may be null; the class does no format check on phone-like values.
             */
            public String getMobile() {
                return Mobile;
            }

            public void setMobile(String Mobile) {
                this.Mobile = Mobile;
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
             * Raw value that may be null; this is the only Str-suffixed getter in this class
             * without the "" fallback.
             */
            public String getRegTypeStr() {
                return RegTypeStr;
            }

            public void setRegTypeStr(String RegTypeStr) {
                this.RegTypeStr = RegTypeStr;
            }
        }

        /**
         * List entry type. It shares most fields with AgentABean but adds IsFromIM, AgentMark and
         * AgentMarkList, and lacks ServeNum and RegTypeStr. The two classes are unrelated types,
         * so an AgentABean cannot be placed in the AgentC list without copying fields one by one.
         */
        public static class AgentCBean {

            private int ID;
            private String AgentName;
            private String AgentScore;
            private String ImageUrl;
            private String StoreName;
            private String Mobile;
            private String ExtensionNumber;
            private String EnterprisePhone;
            private int IsConfinement;
            private String FeedbackRateStr;
            private String BrandName;
            /**
             * As in AgentABean, exposed through isFollow and setFollow, giving the bean property
             * name follow.
             */
            private boolean IsFollow;
            private String SysCode;
            private String SignTypeStr;
            private String BrandValidationID;
            private String BrandValidationQRUrl;
            private String AgentValidationID;
            private String AgentValidationQRUrl;
            /**
             * Int flag set through setIsFromIM; any integer is accepted and an unset value reads
             * as 0.
             */
            private int IsFromIM;
            /**
             * A single mark string kept alongside AgentMarkList; the two are set separately and
             * nothing here keeps them consistent.
             */
            private String AgentMark;
            private int EvaluationPersonNum;
            private List<String> AgentMarkList;

            /**
             * Null is read back as "", as in the matching getter of AgentABean.
             */
            public String getAgentValidationID() {
                return AgentValidationID==null?"":AgentValidationID;
            }

            public AgentCBean setAgentValidationID(String agentValidationID) {
                AgentValidationID = agentValidationID;
                return this;
            }

            public String getAgentValidationQRUrl() {
                return AgentValidationQRUrl==null?"":AgentValidationQRUrl;
            }

            public AgentCBean setAgentValidationQRUrl(String agentValidationQRUrl) {
                AgentValidationQRUrl = agentValidationQRUrl;
                return this;
            }

            public String getBrandValidationID() {
                return BrandValidationID==null?"":BrandValidationID;
            }

            public AgentCBean setBrandValidationID(String brandValidationID) {
                BrandValidationID = brandValidationID;
                return this;
            }

            public String getBrandValidationQRUrl() {
                return BrandValidationQRUrl==null?"":BrandValidationQRUrl;
            }

            public AgentCBean setBrandValidationQRUrl(String brandValidationQRUrl) {
                BrandValidationQRUrl = brandValidationQRUrl;
                return this;
            }

            /**
             * Unlike AgentABean.getSignTypeStr, this returns the stored value unchanged, so it can
             * be null.
             */
            public String getSignTypeStr() {
                return SignTypeStr;
            }

            public AgentCBean setSignTypeStr(String signTypeStr) {
                SignTypeStr = signTypeStr;
                return this;
            }


            public int getEvaluationPersonNum() {
                return EvaluationPersonNum;
            }

            public AgentCBean setEvaluationPersonNum(int evaluationPersonNum) {
                EvaluationPersonNum = evaluationPersonNum;
                return this;
            }

            /**
             * Null becomes "", so an entry whose mark was never set reads as having an empty mark.
             */
            public String getAgentMark() {
                return AgentMark==null?"":AgentMark;
            }

            public AgentCBean setAgentMark(String agentMark) {
                AgentMark = agentMark;
                return this;
            }

            public int getIsConfinement() {
                return IsConfinement;
            }

            public AgentCBean setIsConfinement(int isConfinement) {
                IsConfinement = isConfinement;
                return this;
            }

            public String getBrandName() {
                return BrandName==null?"":BrandName;
            }

            public AgentCBean setBrandName(String brandName) {
                BrandName = brandName;
                return this;
            }

            public String getFeedbackRateStr() {
                return FeedbackRateStr==null?"":FeedbackRateStr;
            }

            public AgentCBean setFeedbackRateStr(String feedbackRateStr) {
                FeedbackRateStr = feedbackRateStr;
                return this;
            }

            /**
             * Plain int read; 0 when never set.
             */
            public int getIsFromIM() {
                return IsFromIM;
            }

            public AgentCBean setIsFromIM(int isFromIM) {
                IsFromIM = isFromIM;
                return this;
            }

            public String getSysCode() {
                return SysCode==null?"":SysCode;
            }

            public AgentCBean setSysCode(String sysCode) {
                SysCode = sysCode;
                return this;
            }

            public boolean isFollow() {
                return IsFollow;
            }

            /**
             * Fluent like the other flag and validation setters here, while ID, name, score,
             * image, store, phone and mark-list setters return void.
             */
            public AgentCBean setFollow(boolean follow) {
                IsFollow = follow;
                return this;
            }

            public int getID() {
                return ID;
            }

            public void setID(int ID) {
                this.ID = ID;
            }

            /**
             * Raw value; no empty-string fallback in this getter.
             */
            public String getAgentName() {
                return AgentName;
            }

            public void setAgentName(String AgentName) {
                this.AgentName = AgentName;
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

            public String getStoreName() {
                return StoreName;
            }

            public void setStoreName(String StoreName) {
                this.StoreName = StoreName;
            }

            public String getMobile() {
                return Mobile;
            }

            public void setMobile(String Mobile) {
                this.Mobile = Mobile;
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
             * Returns the stored list or null; there is no empty-list fallback of the kind
             * getAgentC offers.
             */
            public List<String> getAgentMarkList() {
                return AgentMarkList;
            }

            /**
             * Stores the caller's list reference without copying, so the caller and this bean
             * share one list.
             */
            public void setAgentMarkList(List<String> agentMarkList) {
                AgentMarkList = agentMarkList;
            }
        }

        /**
         * Detailed agent record and the only type here declaring Serializable, so it can be
         * written with Java object serialization. As a static nested class it holds no reference
         * to the non-serializable DataBean. No serialVersionUID is declared, so the runtime
         * derives one from the class's shape, and adding or removing a field changes it and makes
         * earlier serialized forms unreadable by the new class.
         */
        public static class AgentInfoBean implements Serializable {

            /**
             * Id and count fields in this class are ints and read 0 when never set.
             */
            private int UsersFollowID;
            private boolean IsFollow;
            private int EvaluationPersonNum;
            /**
             * Holds the sign type as an int, whereas AgentABean and AgentCBean hold only the
             * SignTypeStr text.
             */
            private int SignType;
            private int IsFromIM;
            private int AgentID;
            private int ID;
            private String SysCode;
            private int StoreID;
            private String StoreName;
            private String AgentName;
            private String Mobile;
            private String ImageUrl;
            private String WeiXinCode;
            private String WeiXinImg;
            private int EsfNum;
            private int CzfNum;
            private int ClickNum;
            private int IsDel;
            /**
             * Dates and times in this class are held as Strings; no parsing or format check is
             * done, so any text is accepted.
             */
            private String CreatDate;
            private String EntryTime;
            private int ServeNum;
            private String EnterprisePhone;
            private String ExtensionNumber;
            /**
             * Score is a double here, while the other two agent classes keep AgentScore as a
             * String, so copying between them needs conversion.
             */
            private double AgentScore;
            private String PromoCode;
            private int IsConfinement;
            private String BrandName;
            private String AgentMark;
            private String BrandValidationID;
            private String BrandValidationQRUrl;
            private String AgentValidationID;
            private String AgentValidationQRUrl;
            /**
             * FeedbackRate is an int and FeedbackRateStr its text counterpart; each has its own
             * setter, so they can hold values that disagree.
             */
            private int FeedbackRate;
            private String FeedbackRateStr;
            private String FeedbackInfo;
            private int Popularity;
            private int AgentEvaluateNum;
            private int TransactionCount;
            private int TransactionNum;
            private String LastEditDate;
            private String LastEditDateStr;
            private String ExistTime;
            /**
             * These fields are typed Object, so any value can be stored. Writing this bean with
             * ObjectOutputStream succeeds only if every non-null value held here is itself
             * serializable; otherwise a NotSerializableException is thrown at write time.
             */
            private Object NameList;
            private Object EvMarkList;
            private Object ListAreaShangQuan;
            private Object SaleHouseList;
            private Object RentalHouseList;
            private Object AgentEvaluate;
            /**
             * Typed Object and separate from the String LastLookTime declared further down; the
             * two are not linked by any code here.
             */
            private Object LastSeeTime;
            private int HouseSeeCount;
            private int CityID;
            private int WeiXinServicesID;
            private String WeiXinServicesImg;
            private int LookCnt;
            private int RegType;
            private String RegTypeStr;
            /**
             * Part of the serialized state, so the List implementation stored here must be
             * serializable when the bean is written, as ArrayList is.
             */
            private List<String> AgentMarkList;
            private String IsDel_Time;

            /**
             * In this class only the four validation getters substitute "" for null; every other
             * String getter returns the raw value, which may be null.
             */
            public String getAgentValidationID() {
                return AgentValidationID==null?"":AgentValidationID;
            }

            /**
             * The four validation setters are the only fluent ones in this class; all other
             * setters return void.
             */
            public AgentInfoBean setAgentValidationID(String agentValidationID) {
                AgentValidationID = agentValidationID;
                return this;
            }

            public String getAgentValidationQRUrl() {
                return AgentValidationQRUrl==null?"":AgentValidationQRUrl;
            }

            public AgentInfoBean setAgentValidationQRUrl(String agentValidationQRUrl) {
                AgentValidationQRUrl = agentValidationQRUrl;
                return this;
            }

            public String getBrandValidationID() {
                return BrandValidationID==null?"":BrandValidationID;
            }

            public AgentInfoBean setBrandValidationID(String brandValidationID) {
                BrandValidationID = brandValidationID;
                return this;
            }

            public String getBrandValidationQRUrl() {
                return BrandValidationQRUrl==null?"":BrandValidationQRUrl;
            }

            public AgentInfoBean setBrandValidationQRUrl(String brandValidationQRUrl) {
                BrandValidationQRUrl = brandValidationQRUrl;
                return this;
            }

            /**
             * Int counterpart of RegTypeStr; the two are set independently and not derived from
             * each other.
             */
            public int getRegType() {
                return RegType;
            }

            public void setRegType(int regType) {
                RegType = regType;
            }

            public String getRegTypeStr() {
                return RegTypeStr;
            }

            public void setRegTypeStr(String regTypeStr) {
                RegTypeStr = regTypeStr;
            }

            public String getStoreName() {
                return StoreName;
            }

            public void setStoreName(String storeName) {
                StoreName = storeName;
            }

            /**
             * Raw value, unlike AgentABean.getBrandName and AgentCBean.getBrandName, which turn
             * null into "".
             */
            public String getBrandName() {
                return BrandName;
            }

            public void setBrandName(String brandName) {
                BrandName = brandName;
            }

            public int getLookCnt() {
                return LookCnt;
            }

            public void setLookCnt(int lookCnt) {
                LookCnt = lookCnt;
            }

            /**
             * Reads a field declared below this accessor; Java lets methods use fields declared
             * later in the class, so the order has no effect.
             */
            public String getLastLookTime() {
                return LastLookTime;
            }

            public void setLastLookTime(String lastLookTime) {
                LastLookTime = lastLookTime;
            }

            /**
             * Declared among the methods rather than with the other fields; it is still an
             * ordinary instance field and part of the serialized state.
             */
            private String LastLookTime;


            /**
             * Raw value, unlike AgentCBean.getAgentMark, which turns null into "".
             */
            public String getAgentMark() {
                return AgentMark;
            }

            public void setAgentMark(String agentMark) {
                AgentMark = agentMark;
            }

            public int getFeedbackRate() {
                return FeedbackRate;
            }

            public void setFeedbackRate(int feedbackRate) {
                FeedbackRate = feedbackRate;
            }

            public String getFeedbackRateStr() {
                return FeedbackRateStr;
            }

            public void setFeedbackRateStr(String feedbackRateStr) {
                FeedbackRateStr = feedbackRateStr;
            }

            public String getFeedbackInfo() {
                return FeedbackInfo;
            }

            public void setFeedbackInfo(String feedbackInfo) {
                FeedbackInfo = feedbackInfo;
            }

            public int getPopularity() {
                return Popularity;
            }

            public void setPopularity(int popularity) {
                Popularity = popularity;
            }

            public int getAgentEvaluateNum() {
                return AgentEvaluateNum;
            }

            public void setAgentEvaluateNum(int agentEvaluateNum) {
                AgentEvaluateNum = agentEvaluateNum;
            }

            public int getTransactionCount() {
                return TransactionCount;
            }

            public void setTransactionCount(int transactionCount) {
                TransactionCount = transactionCount;
            }

            public int getTransactionNum() {
                return TransactionNum;
            }

            public void setTransactionNum(int transactionNum) {
                TransactionNum = transactionNum;
            }

            public String getLastEditDateStr() {
                return LastEditDateStr;
            }

            public void setLastEditDateStr(String lastEditDateStr) {
                LastEditDateStr = lastEditDateStr;
            }

            public String getExistTime() {
                return ExistTime;
            }

            public void setExistTime(String existTime) {
                ExistTime = existTime;
            }

            /**
             * Returns whatever was stored, with its runtime type unknown to this class; callers
             * must cast or inspect it themselves.
             */
            public Object getNameList() {
                return NameList;
            }

            public void setNameList(Object nameList) {
                NameList = nameList;
            }

            public Object getEvMarkList() {
                return EvMarkList;
            }

            public void setEvMarkList(Object evMarkList) {
                EvMarkList = evMarkList;
            }

            public Object getListAreaShangQuan() {
                return ListAreaShangQuan;
            }

            public void setListAreaShangQuan(Object listAreaShangQuan) {
                ListAreaShangQuan = listAreaShangQuan;
            }

            public Object getSaleHouseList() {
                return SaleHouseList;
            }

            public void setSaleHouseList(Object saleHouseList) {
                SaleHouseList = saleHouseList;
            }

            public Object getRentalHouseList() {
                return RentalHouseList;
            }

            public void setRentalHouseList(Object rentalHouseList) {
                RentalHouseList = rentalHouseList;
            }

            public Object getAgentEvaluate() {
                return AgentEvaluate;
            }

            public void setAgentEvaluate(Object agentEvaluate) {
                AgentEvaluate = agentEvaluate;
            }

            /**
             * Returns an Object, so the caller must check its runtime type before treating it as a
             * time value.
             */
            public Object getLastSeeTime() {
                return LastSeeTime;
            }

            public void setLastSeeTime(Object lastSeeTime) {
                LastSeeTime = lastSeeTime;
            }

            public int getHouseSeeCount() {
                return HouseSeeCount;
            }

            public void setHouseSeeCount(int houseSeeCount) {
                HouseSeeCount = houseSeeCount;
            }

            public int getUsersFollowID() {
                return UsersFollowID;
            }

            public void setUsersFollowID(int UsersFollowID) {
                this.UsersFollowID = UsersFollowID;
            }

            /**
             * Named isIsFollow, so by JavaBeans naming the property is isFollow, which differs
             * from the follow property of the other two agent classes.
             */
            public boolean isIsFollow() {
                return IsFollow;
            }

            public void setIsFollow(boolean IsFollow) {
                this.IsFollow = IsFollow;
            }

            /**
             * Plain int read; 0 when never set.
             */
            public int getIsFromIM() {
                return IsFromIM;
            }

            public void setIsFromIM(int isFromIM) {
                IsFromIM = isFromIM;
            }

            public int getSignType() {
                return SignType;
            }

            public void setSignType(int signType) {
                SignType = signType;
            }

            public int getEvaluationPersonNum() {
                return EvaluationPersonNum;
            }

            public void setEvaluationPersonNum(int evaluationPersonNum) {
                EvaluationPersonNum = evaluationPersonNum;
            }

            public int getAgentID() {
                return AgentID;
            }

            public void setAgentID(int AgentID) {
                this.AgentID = AgentID;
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

            public int getStoreID() {
                return StoreID;
            }

            public void setStoreID(int StoreID) {
                this.StoreID = StoreID;
            }

            public String getAgentName() {
                return AgentName;
            }

            public void setAgentName(String AgentName) {
                this.AgentName = AgentName;
            }

            public String getMobile() {
                return Mobile;
            }

            public void setMobile(String Mobile) {
                this.Mobile = Mobile;
            }

            public String getImageUrl() {
                return ImageUrl;
            }

            public void setImageUrl(String ImageUrl) {
                this.ImageUrl = ImageUrl;
            }

            public String getWeiXinCode() {
                return WeiXinCode;
            }

            public void setWeiXinCode(String WeiXinCode) {
                this.WeiXinCode = WeiXinCode;
            }

            public String getWeiXinImg() {
                return WeiXinImg;
            }

            public void setWeiXinImg(String WeiXinImg) {
                this.WeiXinImg = WeiXinImg;
            }

            public int getEsfNum() {
                return EsfNum;
            }

            public void setEsfNum(int EsfNum) {
                this.EsfNum = EsfNum;
            }

            public int getCzfNum() {
                return CzfNum;
            }

            public void setCzfNum(int CzfNum) {
                this.CzfNum = CzfNum;
            }

            public int getClickNum() {
                return ClickNum;
            }

            public void setClickNum(int ClickNum) {
                this.ClickNum = ClickNum;
            }

            public int getIsDel() {
                return IsDel;
            }

            public void setIsDel(int IsDel) {
                this.IsDel = IsDel;
            }

            public String getCreatDate() {
                return CreatDate;
            }

            public void setCreatDate(String CreatDate) {
                this.CreatDate = CreatDate;
            }

            public String getEntryTime() {
                return EntryTime;
            }

            public void setEntryTime(String EntryTime) {
                this.EntryTime = EntryTime;
            }

            public int getServeNum() {
                return ServeNum;
            }

            public void setServeNum(int ServeNum) {
                this.ServeNum = ServeNum;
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
             * Returns the double as stored; an unset score reads as 0.0.
             */
            public double getAgentScore() {
                return AgentScore;
            }

            public void setAgentScore(double AgentScore) {
                this.AgentScore = AgentScore;
            }

            public String getPromoCode() {
                return PromoCode;
            }

            public void setPromoCode(String PromoCode) {
                this.PromoCode = PromoCode;
            }

            public int getIsConfinement() {
                return IsConfinement;
            }

            public void setIsConfinement(int IsConfinement) {
                this.IsConfinement = IsConfinement;
            }


            /**
             * The underscore in the name is kept in both accessors, so the bean property is
             * IsDel_Time.
             */
            public String getIsDel_Time() {
                return IsDel_Time;
            }

            public void setIsDel_Time(String IsDel_Time) {
                this.IsDel_Time = IsDel_Time;
            }

            public int getCityID() {
                return CityID;
            }

            public void setCityID(int cityID) {
                CityID = cityID;
            }

            public int getWeiXinServicesID() {
                return WeiXinServicesID;
            }

            public void setWeiXinServicesID(int weiXinServicesID) {
                WeiXinServicesID = weiXinServicesID;
            }

            public String getLastEditDate() {
                return LastEditDate;
            }

            public void setLastEditDate(String lastEditDate) {
                LastEditDate = lastEditDate;
            }

            public String getWeiXinServicesImg() {
                return WeiXinServicesImg;
            }

            public void setWeiXinServicesImg(String weiXinServicesImg) {
                WeiXinServicesImg = weiXinServicesImg;
            }

            /**
             * Returns the list reference or null; no copy is made and there is no empty fallback.
             */
            public List<String> getAgentMarkList() {
                return AgentMarkList;
            }

            /**
             * Stores the caller's list reference, so later changes by the caller also change what
             * is serialized.
             */
            public void setAgentMarkList(List<String> agentMarkList) {
                AgentMarkList = agentMarkList;
            }
        }
    }
}
