/*
 * Carries the inputs of a combined loan calculation: two loan amounts, each with its own rate,
 * plus a Year value and a city. Amounts and rates are doubles stored as given with no range or
 * sign check, so a caller must supply meaningful values; unset ones read as 0.0 or 0.
 */
package com.veldetix.jijia.entity;

public class RequestBusinessCombinationFund {

    private double BusinessLoanMoney;
    private double BusinessRate;
    private double FundLoanMoney;
    private double FundRate;
    private int Year;
    private int CityID;

    public double getBusinessLoanMoney() {
        return BusinessLoanMoney;
    }

    public void setBusinessLoanMoney(double businessLoanMoney) {
        BusinessLoanMoney = businessLoanMoney;
    }

    public double getBusinessRate() {
        return BusinessRate;
    }

    public void setBusinessRate(double businessRate) {
        BusinessRate = businessRate;
    }

    public double getFundLoanMoney() {
        return FundLoanMoney;
    }

    public void setFundLoanMoney(double fundLoanMoney) {
        FundLoanMoney = fundLoanMoney;
    }

    public double getFundRate() {
        return FundRate;
    }

    public void setFundRate(double fundRate) {
        FundRate = fundRate;
    }

    public int getYear() {
        return Year;
    }

    public void setYear(int year) {
        Year = year;
    }

    public int getCityID() {
        return CityID;
    }

    public void setCityID(int cityID) {
        CityID = cityID;
    }
}
