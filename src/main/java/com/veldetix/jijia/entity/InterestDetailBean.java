/*
 * Holds a response envelope of Code, Success, Msg and Errors around a Data object that carries two
 * parallel result trees, Interest and Money. Each result holds totals, per-payment figures with
 * text units, and a YearlyDetail list whose entries each hold a MonthlyDetail list of per-month
 * rows. Both result classes use the same field names but separate nested types, so a
 * YearlyDetailBean cannot stand in for a YearlyDetailBeanX. Every class is a plain holder: setters
 * store exactly what they receive, and getters return it unchanged with no validation or null
 * defaults.
 */
package com.veldetix.jijia.entity;

import java.util.List;

/**
 * Top-level envelope; nothing here ties Success to Code, so checking one tells a caller nothing
 * the class guarantees about the other.
 */
public class InterestDetailBean {

    /**
     * A primitive int, so it reads 0 when never set rather than null.
     */
    private int Code;
    /**
     * Defaults to false until setSuccess is called.
     */
    private boolean Success;
    private String Msg;
    /**
     * Null until setData runs, and getData passes that null straight through, so callers must
     * check it before reaching getInterest or getMoney.
     */
    private DataBean Data;
    /**
     * A single String, not a list; any structure inside it is left to the caller.
     */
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

    /**
     * Carries the two result trees side by side; each is an independent reference, and either may
     * be null.
     */
    public static class DataBean {

        private InterestBean Interest;
        /**
         * Money is set by its own setter and shares no data with Interest, so replacing one leaves
         * the other untouched.
         */
        private MoneyBean Money;

        public InterestBean getInterest() {
            return Interest;
        }

        public void setInterest(InterestBean Interest) {
            this.Interest = Interest;
        }

        public MoneyBean getMoney() {
            return Money;
        }

        public void setMoney(MoneyBean Money) {
            this.Money = Money;
        }

        /**
         * One full result: headline totals, per-payment figures with their units, and the
         * YearlyDetail breakdown. Its double fields read 0.0 when absent, so a missing value
         * cannot be told apart from a real zero.
         */
        public static class InterestBean {

            private double InterestTotal;
            /**
             * Kept as text, so the caller has to parse it before doing any arithmetic.
             */
            private String Year;
            private double MonthlyMortgagePayment;
            /**
             * Unit text that accompanies MonthlyMortgagePayment; the two are stored separately,
             * and nothing keeps them consistent.
             */
            private String MonthlyMortgageUnit;
            private double MothlyDegression;
            /**
             * Typed Object here but String in MoneyBean, so code reading both results must cast or
             * convert this one before treating it as text.
             */
            private Object MothlyDegressionUnit;
            private String TotalMoneyUnit;
            /**
             * BusinessRate and FundRate are held as Object, so their runtime type is whatever was
             * stored; callers need an instanceof check before casting.
             */
            private Object BusinessRate;
            private Object FundRate;
            /**
             * LoanMoneyTotal and PayMentTotalMoney are plain doubles, with no check that they
             * agree with InterestTotal or with the monthly rows.
             */
            private double LoanMoneyTotal;
            private double PayMentTotalMoney;
            private double BeforeYearMoney;
            private double AfterYearMoney;
            /**
             * Object-typed like the rate fields; nothing in the class links it to BeforeYearMoney
             * and AfterYearMoney.
             */
            private Object BeforeAfterUnit;
            /**
             * Null until set; holds YearlyDetailBean entries in whatever order the list was built.
             */
            private List<YearlyDetailBean> YearlyDetail;

            public double getLoanMoneyTotal() {
                return LoanMoneyTotal;
            }

            public void setLoanMoneyTotal(double loanMoneyTotal) {
                LoanMoneyTotal = loanMoneyTotal;
            }

            public double getPayMentTotalMoney() {
                return PayMentTotalMoney;
            }

            public void setPayMentTotalMoney(double payMentTotalMoney) {
                PayMentTotalMoney = payMentTotalMoney;
            }

            public double getInterestTotal() {
                return InterestTotal;
            }

            public void setInterestTotal(double InterestTotal) {
                this.InterestTotal = InterestTotal;
            }

            public String getYear() {
                return Year;
            }

            public void setYear(String Year) {
                this.Year = Year;
            }

            public double getMonthlyMortgagePayment() {
                return MonthlyMortgagePayment;
            }

            public void setMonthlyMortgagePayment(double MonthlyMortgagePayment) {
                this.MonthlyMortgagePayment = MonthlyMortgagePayment;
            }

            public String getMonthlyMortgageUnit() {
                return MonthlyMortgageUnit;
            }

            public void setMonthlyMortgageUnit(String MonthlyMortgageUnit) {
                this.MonthlyMortgageUnit = MonthlyMortgageUnit;
            }

            public double getMothlyDegression() {
                return MothlyDegression;
            }

            public void setMothlyDegression(double MothlyDegression) {
                this.MothlyDegression = MothlyDegression;
            }

            public Object getMothlyDegressionUnit() {
                return MothlyDegressionUnit;
            }

            public void setMothlyDegressionUnit(Object MothlyDegressionUnit) {
                this.MothlyDegressionUnit = MothlyDegressionUnit;
            }

            public String getTotalMoneyUnit() {
                return TotalMoneyUnit;
            }

            public void setTotalMoneyUnit(String TotalMoneyUnit) {
                this.TotalMoneyUnit = TotalMoneyUnit;
            }

            public Object getBusinessRate() {
                return BusinessRate;
            }

            public void setBusinessRate(Object BusinessRate) {
                this.BusinessRate = BusinessRate;
            }

            public Object getFundRate() {
                return FundRate;
            }

            public void setFundRate(Object FundRate) {
                this.FundRate = FundRate;
            }

            public double getBeforeYearMoney() {
                return BeforeYearMoney;
            }

            public void setBeforeYearMoney(double BeforeYearMoney) {
                this.BeforeYearMoney = BeforeYearMoney;
            }

            public double getAfterYearMoney() {
                return AfterYearMoney;
            }

            public void setAfterYearMoney(double AfterYearMoney) {
                this.AfterYearMoney = AfterYearMoney;
            }

            public Object getBeforeAfterUnit() {
                return BeforeAfterUnit;
            }

            public void setBeforeAfterUnit(Object BeforeAfterUnit) {
                this.BeforeAfterUnit = BeforeAfterUnit;
            }

            /**
             * Returns the stored list itself, so adding or removing entries through it changes
             * this bean's contents.
             */
            public List<YearlyDetailBean> getYearlyDetail() {
                return YearlyDetail;
            }

            /**
             * Keeps the caller's list reference without copying it; later edits to that list show
             * through getYearlyDetail.
             */
            public void setYearlyDetail(List<YearlyDetailBean> YearlyDetail) {
                this.YearlyDetail = YearlyDetail;
            }

            /**
             * Groups month rows under a Yearly label. The label and the rows are set
             * independently, so an entry may carry a label with a null or empty MonthlyDetail.
             */
            public static class YearlyDetailBean {

                /**
                 * A text label, not a number; sorting these as strings puts "10" before "9" unless
                 * the caller parses them first.
                 */
                private String Yearly;
                /**
                 * Null until set; holds the month rows of this Yearly group only.
                 */
                private List<MonthlyDetailBean> MonthlyDetail;

                public String getYearly() {
                    return Yearly;
                }

                public void setYearly(String Yearly) {
                    this.Yearly = Yearly;
                }

                public List<MonthlyDetailBean> getMonthlyDetail() {
                    return MonthlyDetail;
                }

                public void setMonthlyDetail(List<MonthlyDetailBean> MonthlyDetail) {
                    this.MonthlyDetail = MonthlyDetail;
                }

                /**
                 * One month's row; each amount is a separate double, and nothing here checks that
                 * MonthCapital plus MonthInterest equals MonthlyMortgage.
                 */
                public static class MonthlyDetailBean {

                    /**
                     * An int that reads 0 when unset; this class does not fix whether it counts
                     * within the year or across the whole term.
                     */
                    private int Month;
                    private double MonthlyMortgage;
                    private double MonthCapital;
                    private double MonthInterest;
                    /**
                     * Residue is stored as given; no method derives it from earlier rows.
                     */
                    private double Residue;

                    public int getMonth() {
                        return Month;
                    }

                    public void setMonth(int Month) {
                        this.Month = Month;
                    }

                    public double getMonthlyMortgage() {
                        return MonthlyMortgage;
                    }

                    public void setMonthlyMortgage(double MonthlyMortgage) {
                        this.MonthlyMortgage = MonthlyMortgage;
                    }

                    public double getMonthCapital() {
                        return MonthCapital;
                    }

                    public void setMonthCapital(double MonthCapital) {
                        this.MonthCapital = MonthCapital;
                    }

                    public double getMonthInterest() {
                        return MonthInterest;
                    }

                    public void setMonthInterest(double MonthInterest) {
                        this.MonthInterest = MonthInterest;
                    }

                    public double getResidue() {
                        return Residue;
                    }

                    public void setResidue(double Residue) {
                        this.Residue = Residue;
                    }
                }
            }
        }

        /**
         * Mirrors InterestBean's fields, with MothlyDegressionUnit as String instead of Object,
         * and nests its own YearlyDetailBeanX types, so lists from InterestBean cannot be assigned
         * here without rebuilding each element.
         */
        public static class MoneyBean {

            private double LoanMoneyTotal;
            private double PayMentTotalMoney;
            private double InterestTotal;
            private String Year;
            private double MonthlyMortgagePayment;
            private String MonthlyMortgageUnit;
            private double MothlyDegression;
            /**
             * Can be read as text directly here, whereas InterestBean's counterpart needs a cast.
             */
            private String MothlyDegressionUnit;
            private String TotalMoneyUnit;
            private Object BusinessRate;
            private Object FundRate;
            private double BeforeYearMoney;
            private double AfterYearMoney;
            private Object BeforeAfterUnit;
            /**
             * Typed to YearlyDetailBeanX; a List<YearlyDetailBean> from InterestBean is a
             * different generic type and will not compile here.
             */
            private List<YearlyDetailBeanX> YearlyDetail;

            public double getLoanMoneyTotal() {
                return LoanMoneyTotal;
            }

            public void setLoanMoneyTotal(double LoanMoneyTotal) {
                this.LoanMoneyTotal = LoanMoneyTotal;
            }

            public double getPayMentTotalMoney() {
                return PayMentTotalMoney;
            }

            public void setPayMentTotalMoney(double PayMentTotalMoney) {
                this.PayMentTotalMoney = PayMentTotalMoney;
            }

            public double getInterestTotal() {
                return InterestTotal;
            }

            public void setInterestTotal(double InterestTotal) {
                this.InterestTotal = InterestTotal;
            }

            public String getYear() {
                return Year;
            }

            public void setYear(String Year) {
                this.Year = Year;
            }

            public double getMonthlyMortgagePayment() {
                return MonthlyMortgagePayment;
            }

            public void setMonthlyMortgagePayment(double MonthlyMortgagePayment) {
                this.MonthlyMortgagePayment = MonthlyMortgagePayment;
            }

            public String getMonthlyMortgageUnit() {
                return MonthlyMortgageUnit;
            }

            public void setMonthlyMortgageUnit(String MonthlyMortgageUnit) {
                this.MonthlyMortgageUnit = MonthlyMortgageUnit;
            }

            public double getMothlyDegression() {
                return MothlyDegression;
            }

            public void setMothlyDegression(double MothlyDegression) {
                this.MothlyDegression = MothlyDegression;
            }

            public String getMothlyDegressionUnit() {
                return MothlyDegressionUnit;
            }

            public void setMothlyDegressionUnit(String MothlyDegressionUnit) {
                this.MothlyDegressionUnit = MothlyDegressionUnit;
            }

            public String getTotalMoneyUnit() {
                return TotalMoneyUnit;
            }

            public void setTotalMoneyUnit(String TotalMoneyUnit) {
                this.TotalMoneyUnit = TotalMoneyUnit;
            }

            public Object getBusinessRate() {
                return BusinessRate;
            }

            public void setBusinessRate(Object BusinessRate) {
                this.BusinessRate = BusinessRate;
            }

            public Object getFundRate() {
                return FundRate;
            }

            public void setFundRate(Object FundRate) {
                this.FundRate = FundRate;
            }

            public double getBeforeYearMoney() {
                return BeforeYearMoney;
            }

            public void setBeforeYearMoney(double BeforeYearMoney) {
                this.BeforeYearMoney = BeforeYearMoney;
            }

            public double getAfterYearMoney() {
                return AfterYearMoney;
            }

            public void setAfterYearMoney(double AfterYearMoney) {
                this.AfterYearMoney = AfterYearMoney;
            }

            public Object getBeforeAfterUnit() {
                return BeforeAfterUnit;
            }

            public void setBeforeAfterUnit(Object BeforeAfterUnit) {
                this.BeforeAfterUnit = BeforeAfterUnit;
            }

            /**
             * Like InterestBean's getter, this hands back the live list, not a copy.
             */
            public List<YearlyDetailBeanX> getYearlyDetail() {
                return YearlyDetail;
            }

            public void setYearlyDetail(List<YearlyDetailBeanX> YearlyDetail) {
                this.YearlyDetail = YearlyDetail;
            }

            /**
             * Field for field the same as YearlyDetailBean yet a distinct class, so any shared
             * processing of both trees needs two code paths or a conversion step.
             */
            public static class YearlyDetailBeanX {

                private String Yearly;
                private List<MonthlyDetailBeanX> MonthlyDetail;

                public String getYearly() {
                    return Yearly;
                }

                public void setYearly(String Yearly) {
                    this.Yearly = Yearly;
                }

                public List<MonthlyDetailBeanX> getMonthlyDetail() {
                    return MonthlyDetail;
                }

                public void setMonthlyDetail(List<MonthlyDetailBeanX> MonthlyDetail) {
                    this.MonthlyDetail = MonthlyDetail;
                }

                /**
                 * Has the same five fields as MonthlyDetailBean and is likewise unchecked, so the
                 * amounts need not agree with each other.
                 */
                public static class MonthlyDetailBeanX {

                    private int Month;
                    private double MonthlyMortgage;
                    private double MonthCapital;
                    private double MonthInterest;
                    private double Residue;

                    public int getMonth() {
                        return Month;
                    }

                    public void setMonth(int Month) {
                        this.Month = Month;
                    }

                    public double getMonthlyMortgage() {
                        return MonthlyMortgage;
                    }

                    public void setMonthlyMortgage(double MonthlyMortgage) {
                        this.MonthlyMortgage = MonthlyMortgage;
                    }

                    public double getMonthCapital() {
                        return MonthCapital;
                    }

                    public void setMonthCapital(double MonthCapital) {
                        this.MonthCapital = MonthCapital;
                    }

                    public double getMonthInterest() {
                        return MonthInterest;
                    }

                    public void setMonthInterest(double MonthInterest) {
                        this.MonthInterest = MonthInterest;
                    }

                    public double getResidue() {
                        return Residue;
                    }

                    public void setResidue(double Residue) {
                        this.Residue = Residue;
                    }
                }
            }
        }
    }
}
