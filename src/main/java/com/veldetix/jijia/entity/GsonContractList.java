/*
 * Models a response carrying a list of contract records, each with trade, property, loan, area,
 * commission and agent details and its own list of flow steps. Many facts come as a pair of an int
 * code and a display name, and many amounts as a number beside a unit string. Each pair is set by
 * two independent setters, so nothing keeps code and name, or number and unit, in step. Getters
 * return fields as stored, so any unset string or list reads as null.
 */
package com.veldetix.jijia.entity;

import java.util.List;

public class GsonContractList {

    /**
     * Code and Success are set separately, and neither is derived from the other.
     */
    private int Code;
    private boolean Success;
    private String Msg;
    private String Errors;
    /**
     * Null until set; unlike the mark list in GongyuHouseAttentionBean, getData does no empty-list
     * substitution.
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
     * One contract record; numeric fields default to 0, and strings and lists default to null
     * until their setters run.
     */
    public static class DataBean {

        /**
         * Its setter returns the record, so a caller can toggle it and keep using the same object,
         * e.g. record.setShow(!record.isShow()).
         */
        private boolean isShow;
        /**
         * Three int counters that start at 0; nothing in this class sets them except their
         * setters, or relates them to FlowDetail.
         */
        private int CountT;
        private int CountF;
        private int CountW;
        /**
         * 售价
         */
        private int Price;


        /**
         * 房源ID
         */
        private String HouseID;
        /**
         * 成交房源主键
         */
        private int TransactionReportRowID;
        /**
         * 合同编号
         */
        private String ContractNum;
        /**
         * 成交类型
         */
        private int TradeType;
        /**
         * 交易类型名称
         */
        private String TradeTypeName;
        /**
         * 签约日期
         */
        private String SignContractDate;
        /**
         * 物业地址
         */
        private String TenementAddress;
        /**
         * 客户
         */
        private String Customer;
        /**
         * 卖方
         */
        private String Seller;

        /**
         * Each int code from here on is followed by a String name; the class never derives one
         * from the other, so updating a code without its name leaves the pair out of step.
         */
        private int AdministrationOfHousing;
        private String AdministrationOfHousingName;
        private int Estates;
        private String EstatesName;
        /**
         * SellerHouseNum is an int with its own name string; it reads 0 when the field is unset.
         */
        private int SellerHouseNum;
        private String SellerHouseNumName;
        private int PaymentWay;
        private String PaymentWayName;
        /**
         * Loan type, loan bank and payment way each follow the int-code-plus-name pattern; an
         * unset pair reads as 0 and null.
         */
        private int LoanType;
        private String LoanTypeName;
        /**
         * 权证号
         */
        private String QuanSZH;
        /**
         * IsOneselfLoan is an int, not a boolean, with a matching name string; its accepted values
         * are not defined here.
         */
        private int IsOneselfLoan;
        private String IsOneselfLoanName;
        private int LoanBank;
        private String LoanBankName;
        /**
         * A value such as 100 only has meaning with LoanMoneyUnit, which stays null if only the
         * number was set.
         */
        private double LoanMoney;
        private String LoanMoneyUnit;
        /**
         * LoanYear is a whole number with its own unit string, so fractional periods cannot be
         * held.
         */
        private int LoanYear;
        private String LoanYearUnit;

        /**
         * Both areas are doubles paired with unit strings; decimal values such as 0.1 are not
         * exact in binary, so compare them with a tolerance rather than ==.
         */
        private double UsableArea;
        private String UsableAreaUnit;
        private double CoveredArea;
        private String CoveredAreaUnit;
        /**
         * BuildingName is only text, with no code or unit paired to it.
         */
        private String BuildingName;

        /**
         * HouseTotalPrice is a double while Price is an int. The two are set separately and
         * nothing here relates them, so a value such as 1.5 fits only HouseTotalPrice.
         */
        private double HouseTotalPrice;
        /**
         * IsInherit and IsPledge are int flags, not booleans, each with a name string; an unset
         * record reports 0 and null.
         */
        private int IsInherit;
        private String IsInheritName;
        private int IsPledge;
        private String IsPledgeName;

        /**
         * Notarization has only a name, with no int code beside it.
         */
        private String NotarizationName;

        /**
         * Standard and contract commission are two separate doubles sharing one unit string;
         * nothing here computes either from the price.
         */
        private double StandardCommission;

        private double ContractCommission;

        /**
         * The field and its accessors are spelled Uint, so renaming any of them changes the getter
         * and setter names callers use.
         */
        private String CommissionUint;

        /**
         * ProxyName and ProxyTel are set apart, so a record can hold a name without a phone, or
         * the reverse.
         */
        private String ProxyName;

        private String ProxyTel;

        /**
         * An int, not a boolean, stored independently of FlowDetail, so a record can hold flow
         * steps whatever this value is.
         */
        private int IsTransactionReportFlow;

        /**
         * Null until set; getFlowDetail returns the field as is, so iterating it needs a null
         * check first.
         */
        private List<FlowDetailBean> FlowDetail;

        public boolean isShow() {
            return isShow;
        }

        /**
         * Returns this instead of void, unlike most setters here.
         */
        public DataBean setShow(boolean show) {
            isShow = show;
            return this;
        }

        public int getCountT() {
            return CountT;
        }

        public void setCountT(int countT) {
            CountT = countT;
        }

        public int getCountF() {
            return CountF;
        }

        public void setCountF(int countF) {
            CountF = countF;
        }

        public int getCountW() {
            return CountW;
        }

        public void setCountW(int countW) {
            CountW = countW;
        }

        public int getPrice() {
            return Price;
        }

        /**
         * Setters whose lower-case parameter differs from the upper-case field assign without
         * this, while same-named ones use this.; both forms write the field.
         */
        public void setPrice(int price) {
            Price = price;
        }

        /**
         * HouseID is a String while TransactionReportRowID is an int, so the two identifiers
         * cannot be compared directly.
         */
        public String getHouseID() {
            return HouseID;
        }

        public void setHouseID(String houseID) {
            HouseID = houseID;
        }

        public int getTransactionReportRowID() {
            return TransactionReportRowID;
        }

        public void setTransactionReportRowID(int TransactionReportRowID) {
            this.TransactionReportRowID = TransactionReportRowID;
        }

        public String getContractNum() {
            return ContractNum;
        }

        public void setContractNum(String ContractNum) {
            this.ContractNum = ContractNum;
        }

        public int getTradeType() {
            return TradeType;
        }

        public void setTradeType(int TradeType) {
            this.TradeType = TradeType;
        }

        public String getTradeTypeName() {
            return TradeTypeName;
        }

        public void setTradeTypeName(String TradeTypeName) {
            this.TradeTypeName = TradeTypeName;
        }

        public String getSignContractDate() {
            return SignContractDate;
        }

        public void setSignContractDate(String SignContractDate) {
            this.SignContractDate = SignContractDate;
        }

        public String getTenementAddress() {
            return TenementAddress;
        }

        public void setTenementAddress(String TenementAddress) {
            this.TenementAddress = TenementAddress;
        }

        public String getCustomer() {
            return Customer;
        }

        public void setCustomer(String Customer) {
            this.Customer = Customer;
        }

        public String getSeller() {
            return Seller;
        }

        public void setSeller(String Seller) {
            this.Seller = Seller;
        }

        public int getAdministrationOfHousing() {
            return AdministrationOfHousing;
        }

        public void setAdministrationOfHousing(int AdministrationOfHousing) {
            this.AdministrationOfHousing = AdministrationOfHousing;
        }

        public String getAdministrationOfHousingName() {
            return AdministrationOfHousingName;
        }

        public void setAdministrationOfHousingName(String AdministrationOfHousingName) {
            this.AdministrationOfHousingName = AdministrationOfHousingName;
        }

        public int getEstates() {
            return Estates;
        }

        public void setEstates(int Estates) {
            this.Estates = Estates;
        }

        public String getEstatesName() {
            return EstatesName;
        }

        public void setEstatesName(String EstatesName) {
            this.EstatesName = EstatesName;
        }

        public int getSellerHouseNum() {
            return SellerHouseNum;
        }

        public void setSellerHouseNum(int SellerHouseNum) {
            this.SellerHouseNum = SellerHouseNum;
        }

        public String getSellerHouseNumName() {
            return SellerHouseNumName;
        }

        public void setSellerHouseNumName(String SellerHouseNumName) {
            this.SellerHouseNumName = SellerHouseNumName;
        }

        public int getPaymentWay() {
            return PaymentWay;
        }

        public void setPaymentWay(int PaymentWay) {
            this.PaymentWay = PaymentWay;
        }

        public String getPaymentWayName() {
            return PaymentWayName;
        }

        public void setPaymentWayName(String PaymentWayName) {
            this.PaymentWayName = PaymentWayName;
        }

        public int getLoanType() {
            return LoanType;
        }

        public void setLoanType(int LoanType) {
            this.LoanType = LoanType;
        }

        public String getLoanTypeName() {
            return LoanTypeName;
        }

        public void setLoanTypeName(String LoanTypeName) {
            this.LoanTypeName = LoanTypeName;
        }

        public String getQuanSZH() {
            return QuanSZH;
        }

        public void setQuanSZH(String QuanSZH) {
            this.QuanSZH = QuanSZH;
        }

        public int getIsOneselfLoan() {
            return IsOneselfLoan;
        }

        public void setIsOneselfLoan(int IsOneselfLoan) {
            this.IsOneselfLoan = IsOneselfLoan;
        }

        public String getIsOneselfLoanName() {
            return IsOneselfLoanName;
        }

        public void setIsOneselfLoanName(String IsOneselfLoanName) {
            this.IsOneselfLoanName = IsOneselfLoanName;
        }

        public int getLoanBank() {
            return LoanBank;
        }

        public void setLoanBank(int LoanBank) {
            this.LoanBank = LoanBank;
        }

        public String getLoanBankName() {
            return LoanBankName;
        }

        public void setLoanBankName(String LoanBankName) {
            this.LoanBankName = LoanBankName;
        }

        public double getLoanMoney() {
            return LoanMoney;
        }

        public void setLoanMoney(double LoanMoney) {
            this.LoanMoney = LoanMoney;
        }

        public String getLoanMoneyUnit() {
            return LoanMoneyUnit;
        }

        public void setLoanMoneyUnit(String LoanMoneyUnit) {
            this.LoanMoneyUnit = LoanMoneyUnit;
        }

        public int getLoanYear() {
            return LoanYear;
        }

        public void setLoanYear(int LoanYear) {
            this.LoanYear = LoanYear;
        }

        public String getLoanYearUnit() {
            return LoanYearUnit;
        }

        public void setLoanYearUnit(String LoanYearUnit) {
            this.LoanYearUnit = LoanYearUnit;
        }

        public double getUsableArea() {
            return UsableArea;
        }

        public void setUsableArea(double UsableArea) {
            this.UsableArea = UsableArea;
        }

        public String getUsableAreaUnit() {
            return UsableAreaUnit;
        }

        public void setUsableAreaUnit(String UsableAreaUnit) {
            this.UsableAreaUnit = UsableAreaUnit;
        }

        public double getCoveredArea() {
            return CoveredArea;
        }

        public void setCoveredArea(double CoveredArea) {
            this.CoveredArea = CoveredArea;
        }

        public String getCoveredAreaUnit() {
            return CoveredAreaUnit;
        }

        public void setCoveredAreaUnit(String CoveredAreaUnit) {
            this.CoveredAreaUnit = CoveredAreaUnit;
        }

        public String getBuildingName() {
            return BuildingName;
        }

        public void setBuildingName(String BuildingName) {
            this.BuildingName = BuildingName;
        }

        public double getHouseTotalPrice() {
            return HouseTotalPrice;
        }

        public void setHouseTotalPrice(double HouseTotalPrice) {
            this.HouseTotalPrice = HouseTotalPrice;
        }

        public int getIsInherit() {
            return IsInherit;
        }

        public void setIsInherit(int IsInherit) {
            this.IsInherit = IsInherit;
        }

        public String getIsInheritName() {
            return IsInheritName;
        }

        public void setIsInheritName(String IsInheritName) {
            this.IsInheritName = IsInheritName;
        }

        public int getIsPledge() {
            return IsPledge;
        }

        public void setIsPledge(int IsPledge) {
            this.IsPledge = IsPledge;
        }

        public String getIsPledgeName() {
            return IsPledgeName;
        }

        public void setIsPledgeName(String IsPledgeName) {
            this.IsPledgeName = IsPledgeName;
        }

        public String getNotarizationName() {
            return NotarizationName;
        }

        public void setNotarizationName(String NotarizationName) {
            this.NotarizationName = NotarizationName;
        }

        public double getStandardCommission() {
            return StandardCommission;
        }

        public void setStandardCommission(double StandardCommission) {
            this.StandardCommission = StandardCommission;
        }

        public double getContractCommission() {
            return ContractCommission;
        }

        public void setContractCommission(double ContractCommission) {
            this.ContractCommission = ContractCommission;
        }

        public String getCommissionUint() {
            return CommissionUint;
        }

        public void setCommissionUint(String CommissionUint) {
            this.CommissionUint = CommissionUint;
        }

        public String getProxyName() {
            return ProxyName;
        }

        public void setProxyName(String ProxyName) {
            this.ProxyName = ProxyName;
        }

        public String getProxyTel() {
            return ProxyTel;
        }

        public void setProxyTel(String ProxyTel) {
            this.ProxyTel = ProxyTel;
        }

        public int getIsTransactionReportFlow() {
            return IsTransactionReportFlow;
        }

        public void setIsTransactionReportFlow(int IsTransactionReportFlow) {
            this.IsTransactionReportFlow = IsTransactionReportFlow;
        }

        public List<FlowDetailBean> getFlowDetail() {
            return FlowDetail;
        }

        public void setFlowDetail(List<FlowDetailBean> FlowDetail) {
            this.FlowDetail = FlowDetail;
        }

        /**
         * One step of a contract's flow: an int state, a name, planned and actual completion dates
         * as text, the responsible employee and contact numbers, a remark, and who actually
         * completed it. Its fields match GsonContractProcess.DataBean.FlowDetailBean, but the two
         * are distinct types, so moving data between them means copying each field.
         */
        public static class FlowDetailBean {
            /**
             * 流程状态
             */
            private int FlowState;
            /**
             * 流程名称
             */
            private String FlowName;
            /**
             * 计划完成时间
             */
            private String PlanCompleteDate;
            /**
             * 实际完成时间
             */
            private String RealCompleteDate;
            /**
             * 负责人
             */
            private String EmpName;
            /**
             * 负责人手机号
             */
            private String Mobile;
            /**
             * 操作人电话
             */
            private String OperatorTel;

            /**
             * 备注
             */
            private String Remark;
            /**
             * 实际完成人
             */
            private String RealCompletePeople;
            /**
             * 实际完成人电话
             */
            private String RealCompletePeopleTel;

            public String getRemark() {
                return Remark;
            }

            /**
             * Assigns the field directly because the lower-case parameter does not shadow it.
             */
            public void setRemark(String remark) {
                Remark = remark;
            }

            /**
             * FlowState is an int with no constants defined in this class; an unset step reports
             * 0.
             */
            public int getFlowState() {
                return FlowState;
            }

            public void setFlowState(int FlowState) {
                this.FlowState = FlowState;
            }

            /**
             * Mobile, OperatorTel and RealCompletePeopleTel are three separate phone strings, and
             * none falls back to another when null.
             */
            public String getMobile() {
                return Mobile;
            }

            public void setMobile(String Mobile) {
                this.Mobile = Mobile;
            }

            /**
             * EmpName is independent of RealCompletePeople, so the responsible person and the
             * actual completer can differ.
             */
            public String getEmpName() {
                return EmpName;
            }

            public void setEmpName(String EmpName) {
                this.EmpName = EmpName;
            }

            public String getFlowName() {
                return FlowName;
            }

            public void setFlowName(String FlowName) {
                this.FlowName = FlowName;
            }

            /**
             * Dates are stored as text with no parsing or format check, so ordering steps by date
             * needs the caller to parse them first.
             */
            public String getPlanCompleteDate() {
                return PlanCompleteDate;
            }

            public void setPlanCompleteDate(String PlanCompleteDate) {
                this.PlanCompleteDate = PlanCompleteDate;
            }

            public String getRealCompleteDate() {
                return RealCompleteDate;
            }

            public void setRealCompleteDate(String RealCompleteDate) {
                this.RealCompleteDate = RealCompleteDate;
            }

            public String getOperatorTel() {
                return OperatorTel;
            }

            public void setOperatorTel(String OperatorTel) {
                this.OperatorTel = OperatorTel;
            }

            public String getRealCompletePeople() {
                return RealCompletePeople;
            }

            public void setRealCompletePeople(String RealCompletePeople) {
                this.RealCompletePeople = RealCompletePeople;
            }

            public String getRealCompletePeopleTel() {
                return RealCompletePeopleTel;
            }

            public void setRealCompletePeopleTel(String RealCompletePeopleTel) {
                this.RealCompletePeopleTel = RealCompletePeopleTel;
            }
        }
    }
}
