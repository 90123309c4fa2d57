/*
 * Holds a loan-calculation response: a status envelope (code, success flag, message, errors)
 * wrapping one data object with two parallel results, Interest and Money. Each result has the same
 * shape: loan, payment and interest totals, a Year string, the monthly payment and a
 * MothlyDegression value, unit strings, two rate strings, before and after year amounts, and a
 * schedule of yearly entries that each hold a list of monthly rows. The two results use separate
 * nested classes with matching fields, so their schedule lists cannot be swapped. No arithmetic
 * happens here; every figure is stored as set.
 */
package com.veldetix.jijia.entity;

import java.util.List;

public class CountCombinationBean {
    private int Code;
    private boolean Success;
    private String Msg;
    /**
     * Null until set. Both results hang under this object, so callers must check it before reading
     * either one.
     */
    private DataBean Data;
    private String Errors;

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

    public DataBean getData() {
        return Data;
    }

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
     * Interest and Money are independent fields. Nothing keeps their totals or schedules in step,
     * and either may be null while the other is set.
     */
    public static class DataBean {

        private InterestBean Interest;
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
         * First result shape. Its MothlyDegressionUnit is typed as Object, whereas the field of
         * the same name in MoneyBean is a String, so code reading both results must handle the two
         * types differently.
         */
        public static class InterestBean {

            /**
             * The class derives no total from the others or from the monthly rows, so each total
             * must be set on its own. If the rows are edited, these values are not updated to
             * match.
             */
            private double LoanMoneyTotal;
            private double PayMentTotalMoney;
            private double InterestTotal;
            /**
             * Year is text, not a number, so any arithmetic on it needs the caller to parse it
             * first and handle a null or non-numeric value.
             */
            private String Year;
            private double MonthlyMortgagePayment;
            /**
             * Amounts are bare doubles and units live in separate strings, so display code must
             * pair each amount with its unit field. For example, MonthlyMortgagePayment goes with
             * MonthlyMortgageUnit.
             */
            private String MonthlyMortgageUnit;
            private double MothlyDegression;
            /**
             * Typed as Object, so the stored value comes back without a type and must be checked
             * before any cast.
             */
            private Object MothlyDegressionUnit;
            private String TotalMoneyUnit;
            /**
             * BusinessRate and FundRate are kept as strings exactly as set. They are not parsed
             * and play no part in any value computed in this class.
             */
            private String BusinessRate;
            private String FundRate;
            /**
             * BeforeYearMoney and AfterYearMoney share the single BeforeAfterUnit string that
             * follows; each defaults to 0.0 when unset.
             */
            private double BeforeYearMoney;
            private double AfterYearMoney;
            private String BeforeAfterUnit;
            /**
             * Null until set. The getter returns the list itself, so changes made through it
             * change this result.
             */
            private List<YearlyDetailBean> YearlyDetail;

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

            public String getBusinessRate() {
                return BusinessRate;
            }

            public void setBusinessRate(String BusinessRate) {
                this.BusinessRate = BusinessRate;
            }

            public String getFundRate() {
                return FundRate;
            }

            public void setFundRate(String FundRate) {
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

            public String getBeforeAfterUnit() {
                return BeforeAfterUnit;
            }

            public void setBeforeAfterUnit(String BeforeAfterUnit) {
                this.BeforeAfterUnit = BeforeAfterUnit;
            }

            public List<YearlyDetailBean> getYearlyDetail() {
                return YearlyDetail;
            }

            public void setYearlyDetail(List<YearlyDetailBean> YearlyDetail) {
                this.YearlyDetail = YearlyDetail;
            }

            /**
             * One entry of the Interest schedule: a Yearly label string plus the month rows
             * grouped under it.
             */
            public static class YearlyDetailBean {

                private String Yearly;
                /**
                 * Null until set. Code walking the schedule has to check this inner list as well
                 * as the outer YearlyDetail list.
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
                 * One month row of the Interest schedule. Month is an int with no range check, and
                 * the amounts are doubles stored as given. Nothing here checks that
                 * MonthlyMortgage equals MonthCapital plus MonthInterest, or that Residue changes
                 * from one row to the next.
                 */
                public static class MonthlyDetailBean {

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

        /**
         * Second result shape. It matches InterestBean field for field, except that
         * MothlyDegressionUnit is a String here. Any field added to one class has to be added to
         * the other if both results are to stay alike.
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
             * String here, unlike the Object field of the same name in InterestBean, so a caller
             * can use it as text without a cast.
             */
            private String MothlyDegressionUnit;
            private String TotalMoneyUnit;
            private String BusinessRate;
            private String FundRate;
            private double BeforeYearMoney;
            private double AfterYearMoney;
            private String BeforeAfterUnit;
            /**
             * Uses YearlyDetailBeanX, a separate class from InterestBean's YearlyDetailBean, so
             * the two schedule lists cannot be assigned to each other even though their fields
             * match.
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

            public String getBusinessRate() {
                return BusinessRate;
            }

            public void setBusinessRate(String BusinessRate) {
                this.BusinessRate = BusinessRate;
            }

            public String getFundRate() {
                return FundRate;
            }

            public void setFundRate(String FundRate) {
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

            public String getBeforeAfterUnit() {
                return BeforeAfterUnit;
            }

            public void setBeforeAfterUnit(String BeforeAfterUnit) {
                this.BeforeAfterUnit = BeforeAfterUnit;
            }

            public List<YearlyDetailBeanX> getYearlyDetail() {
                return YearlyDetail;
            }

            public void setYearlyDetail(List<YearlyDetailBeanX> YearlyDetail) {
                this.YearlyDetail = YearlyDetail;
            }

            /**
             * Same fields as YearlyDetailBean but a distinct type. Editing one class does not
             * change the other, so both need the same edit to keep the two schedules alike.
             */
            public static class YearlyDetailBeanX {

                private String Yearly;
                /**
                 * Null until set, like the Interest schedule's month list, so iteration must guard
                 * against it.
                 */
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
                 * Same fields and defaults as MonthlyDetailBean, kept as a distinct type for
                 * MoneyBean's schedule. Month reads 0 and every amount 0.0 until set.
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
