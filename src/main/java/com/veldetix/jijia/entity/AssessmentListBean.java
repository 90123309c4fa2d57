package com.veldetix.jijia.entity;

import android.os.Parcel;

import java.util.List;

/**
 * The user's saved house valuations (HouseAssessment/SelectHouseAssessmentList), one page of rows.
 */
public class AssessmentListBean {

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

    /**
     * One saved valuation. It is the same record as the BuildingInfo of a valuation result
     * (house: Id, BuildingID, Area, CountF/T/W, Orientation, floors; result: BuildingName, Price,
     * AvgPrice, PriceIncrease, PricePercent), so it adds nothing to that class. Gson fills it
     * without calling a constructor; the Parcel one only exists because the parent has no other.
     */
    public static class DataBean extends SelectAssessmentResultBean.DataBean.BuildingInfoBean {

        protected DataBean(Parcel in) {
            super(in);
        }
    }
}
