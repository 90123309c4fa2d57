/*
 * Holds one response that carries a single DataBean record, with a status code, success flag,
 * message, error text and an untyped PM value. getData returns Data as stored, with no empty
 * fallback, so it is null until set and callers must check it. The nested DataBean keeps contract
 * and deal details in fields whose accessors follow two styles: the first group has null-safe
 * String getters and setters that return this, the later group has raw getters and void setters.
 * Because of that, setBuyerMobile(a).setAddress(b) compiles but setAddress(b).setBuyerMobile(a)
 * does not.
 */
package com.veldetix.jijia.entity;

public class ConstraintDetailBean {

    /**
     * These outer status fields are read back exactly as stored, so Msg and Errors may be null.
     */
    private int Code;
    private boolean Success;
    private String Msg;
    private DataBean Data;
    /**
     * Typed Object, so any value stored is kept as is and the reader must cast it; no accessor
     * here narrows its type.
     */
    private Object PM;
    private String Errors;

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

    /**
     * Returns null when Data was never set; unlike the list getter in the comparison response, no
     * empty value is built.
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

    public Object getPM() {
        return PM;
    }

    public void setPM(Object PM) {
        this.PM = PM;
    }

    public static class DataBean {

        private String PlanCompleteDate;
        private String ProgressName;
        private String Address;//地址
        private String BuyerMobileStr;//买方电话
        private String BuyerName;//买方姓名
        private String BuyerPaymentMethod;//买方付款方式
        private String CardSituation;
        /**
         * This String Code belongs to the nested record and is a separate field from the outer int
         * Code: getCode on the record returns this String, getCode on the response returns the
         * int.
         */
        private String Code;
        private String ContType;//合同类型
        /**
         * DealAgentDepName and DealAgentName are typed Object, not String, so readers must check
         * the runtime type before treating them as text.
         */
        private Object DealAgentDepName;
        private Object DealAgentName;
        /**
         * DealPrice and Square are Strings while DealPriceStr and SquareStr further down are
         * doubles; each pair is set separately and nothing here keeps the two in step.
         */
        private String DealPrice;//成交价格
        private String EstateName;//小区
        private String ExecutiveMobile;
        private String ExecutiveName;//专业经理
        private String HousePurpose;//用途
        private String IsExtend;//是否延期
        private String LoanAmount;//贷款金额
        private String LoanTerm;//期限
        private String MortgageSituation;//抵押情况
        private String OwnerName;//业主姓名
        private String OwnershipNumber;//产权号
        private String SellerAgentMobile;
        private String SellerAgentMobileStr;
        private String SellerAgentName;//卖方中介
        private String Shape;//样式
        private String SignDate;//合同签约时间
        private String Square;//面积
        private String StagesBankName;
        private String BuyerAgentMobileStr;//买方中介托号
        private String ExecutiveMobileStr;//托号
        /**
         * A String, and getRentTypeInt returns it without the "" fallback, so it may be null.
         */
        private String RentTypeInt;//操作类型
        /**
         * Primitive int, so a state that was never set reads as 0.
         */
        private int ContChangeState;//合同变更状态
        private String BuyerAgentName;//买方中介
        private String CustomerService400;

        /**
         * Reads the SpecifiedDay field declared just below; null comes back as "".
         */
        public String getSpecifiedDay() {
            return SpecifiedDay==null?"":SpecifiedDay;
        }

        public DataBean setSpecifiedDay(String specifiedDay) {
            SpecifiedDay = specifiedDay;
            return this;
        }

        private String SpecifiedDay;

        public String getExecutiveImageUrl() {
            return ExecutiveImageUrl==null?"":ExecutiveImageUrl;
        }

        public DataBean setExecutiveImageUrl(String executiveImageUrl) {
            ExecutiveImageUrl = executiveImageUrl;
            return this;
        }

        private String ExecutiveImageUrl;//专业经理头像
        private String BuyerMobile;//买方电话
        private String OwnerMobile;//业主电话
        private String OwnerMobileStr;//业主托号
        /**
         * Primitive doubles default to 0.0, so an unset price or area reads as 0.0 rather than as
         * missing.
         */
        private double DealPriceStr;//成交价格
        private double SquareStr;//面积
        private String MoneyUnit;//金钱单位
        private int StatusLaterStage;

        /**
         * From here to setCustomerService400 the accessors use the chaining style: setters return
         * this, and String getters other than getRentTypeInt turn null into "".
         */
        public String getBuyerMobile() {
            return BuyerMobile==null?"":BuyerMobile;
        }

        public DataBean setBuyerMobile(String buyerMobile) {
            BuyerMobile = buyerMobile;
            return this;
        }

        public String getBuyerMobileStr() {
            return BuyerMobileStr==null?"":BuyerMobileStr;
        }

        public DataBean setBuyerMobileStr(String buyerMobileStr) {
            BuyerMobileStr = buyerMobileStr;
            return this;
        }

        public String getOwnerMobile() {
            return OwnerMobile==null?"":OwnerMobile;
        }

        public DataBean setOwnerMobile(String ownerMobile) {
            OwnerMobile = ownerMobile;
            return this;
        }

        public String getOwnerMobileStr() {
            return OwnerMobileStr==null?"":OwnerMobileStr;
        }

        public DataBean setOwnerMobileStr(String ownerMobileStr) {
            OwnerMobileStr = ownerMobileStr;
            return this;
        }

        public String getBuyerAgentMobileStr() {
            return BuyerAgentMobileStr==null?"":BuyerAgentMobileStr;
        }

        public DataBean setBuyerAgentMobileStr(String buyerAgentMobileStr) {
            BuyerAgentMobileStr = buyerAgentMobileStr;
            return this;
        }

        public String getBuyerAgentName() {
            return BuyerAgentName==null?"":BuyerAgentName;
        }

        public DataBean setBuyerAgentName(String buyerAgentName) {
            BuyerAgentName = buyerAgentName;
            return this;
        }

        public String getExecutiveMobileStr() {
            return ExecutiveMobileStr==null?"":ExecutiveMobileStr;
        }

        public DataBean setExecutiveMobileStr(String executiveMobileStr) {
            ExecutiveMobileStr = executiveMobileStr;
            return this;
        }

        /**
         * Returns the stored value as is, null included, unlike the getters around it.
         */
        public String getRentTypeInt() {
            return RentTypeInt;
        }

        public DataBean setRentTypeInt(String rentTypeInt) {
            RentTypeInt = rentTypeInt;
            return this;
        }

        public int getContChangeState() {
            return ContChangeState;
        }

        public DataBean setContChangeState(int contChangeState) {
            ContChangeState = contChangeState;
            return this;
        }

        public String getSellerAgentMobileStr() {
            return SellerAgentMobileStr==null?"":SellerAgentMobileStr;
        }

        public DataBean setSellerAgentMobileStr(String sellerAgentMobileStr) {
            SellerAgentMobileStr = sellerAgentMobileStr;
            return this;
        }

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

        public String getCustomerService400() {
            return CustomerService400==null?"":CustomerService400;
        }

        public DataBean setCustomerService400(String customerService400) {
            CustomerService400 = customerService400;
            return this;
        }

        /**
         * From here to the end the accessors are plain: getters may return null and setters return
         * void, so in a chain they can only come last.
         */
        public String getAddress() {
            return Address;
        }

        public void setAddress(String address) {
            Address = address;
        }

        public String getBuyerName() {
            return BuyerName;
        }

        public void setBuyerName(String buyerName) {
            BuyerName = buyerName;
        }

        public String getBuyerPaymentMethod() {
            return BuyerPaymentMethod;
        }

        public void setBuyerPaymentMethod(String buyerPaymentMethod) {
            BuyerPaymentMethod = buyerPaymentMethod;
        }

        public String getCardSituation() {
            return CardSituation;
        }

        public void setCardSituation(String cardSituation) {
            CardSituation = cardSituation;
        }

        public String getCode() {
            return Code;
        }

        public void setCode(String code) {
            Code = code;
        }

        public String getContType() {
            return ContType;
        }

        public void setContType(String contType) {
            ContType = contType;
        }

        /**
         * Returns Object; casting the result to String throws ClassCastException if another type
         * was stored.
         */
        public Object getDealAgentDepName() {
            return DealAgentDepName;
        }

        public void setDealAgentDepName(Object dealAgentDepName) {
            DealAgentDepName = dealAgentDepName;
        }

        public Object getDealAgentName() {
            return DealAgentName;
        }

        public void setDealAgentName(Object dealAgentName) {
            DealAgentName = dealAgentName;
        }

        /**
         * Returns the String form as stored; the numeric value lives separately in DealPriceStr.
         */
        public String getDealPrice() {
            return DealPrice;
        }

        public void setDealPrice(String dealPrice) {
            DealPrice = dealPrice;
        }

        public String getEstateName() {
            return EstateName;
        }

        public void setEstateName(String estateName) {
            EstateName = estateName;
        }

        public String getExecutiveMobile() {
            return ExecutiveMobile;
        }

        public void setExecutiveMobile(String executiveMobile) {
            ExecutiveMobile = executiveMobile;
        }

        public String getExecutiveName() {
            return ExecutiveName;
        }

        public void setExecutiveName(String executiveName) {
            ExecutiveName = executiveName;
        }

        public String getHousePurpose() {
            return HousePurpose;
        }

        public void setHousePurpose(String housePurpose) {
            HousePurpose = housePurpose;
        }

        public String getIsExtend() {
            return IsExtend;
        }

        public void setIsExtend(String isExtend) {
            IsExtend = isExtend;
        }

        public String getLoanAmount() {
            return LoanAmount;
        }

        public void setLoanAmount(String loanAmount) {
            LoanAmount = loanAmount;
        }

        public String getLoanTerm() {
            return LoanTerm;
        }

        public void setLoanTerm(String loanTerm) {
            LoanTerm = loanTerm;
        }

        public String getMortgageSituation() {
            return MortgageSituation;
        }

        public void setMortgageSituation(String mortgageSituation) {
            MortgageSituation = mortgageSituation;
        }

        public String getOwnerName() {
            return OwnerName;
        }

        public void setOwnerName(String ownerName) {
            OwnerName = ownerName;
        }

        public String getOwnershipNumber() {
            return OwnershipNumber;
        }

        public void setOwnershipNumber(String ownershipNumber) {
            OwnershipNumber = ownershipNumber;
        }

        public String getPlanCompleteDate() {
            return PlanCompleteDate;
        }

        public void setPlanCompleteDate(String planCompleteDate) {
            PlanCompleteDate = planCompleteDate;
        }

        public String getProgressName() {
            return ProgressName;
        }

        public void setProgressName(String progressName) {
            ProgressName = progressName;
        }

        public String getSellerAgentMobile() {
            return SellerAgentMobile;
        }

        public void setSellerAgentMobile(String sellerAgentMobile) {
            SellerAgentMobile = sellerAgentMobile;
        }

        public String getSellerAgentName() {
            return SellerAgentName;
        }

        public void setSellerAgentName(String sellerAgentName) {
            SellerAgentName = sellerAgentName;
        }

        public String getShape() {
            return Shape;
        }

        public void setShape(String shape) {
            Shape = shape;
        }

        public String getSignDate() {
            return SignDate;
        }

        public void setSignDate(String signDate) {
            SignDate = signDate;
        }

        /**
         * Returns the String form as stored; the numeric value lives separately in SquareStr.
         */
        public String getSquare() {
            return Square;
        }

        public void setSquare(String square) {
            Square = square;
        }

        public String getStagesBankName() {
            return StagesBankName;
        }

        public void setStagesBankName(String stagesBankName) {
            StagesBankName = stagesBankName;
        }

        /**
         * May return null; the unit is stored apart from DealPriceStr, so a caller showing a price
         * reads both.
         */
        public String getMoneyUnit() {
            return MoneyUnit;
        }

        public void setMoneyUnit(String moneyUnit) {
            MoneyUnit = moneyUnit;
        }

        /**
         * Plain int accessor with a void setter; the value is 0 until set.
         */
        public int getStatusLaterStage() {
            return StatusLaterStage;
        }

        public void setStatusLaterStage(int statusLaterStage) {
            StatusLaterStage = statusLaterStage;
        }
    }
}
