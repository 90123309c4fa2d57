/*
 * Carries the two int parameters of a delete request, InfoID and InfoType. Each setter returns
 * this, so both can be set in one chained expression.
 */
package com.veldetix.jijia.entity;

public class DeleteShangOfficeChangRequestBean {

    private int InfoID = 0;
    private int InfoType = 0;

    public int getInfoID() {
        return InfoID;
    }

    public DeleteShangOfficeChangRequestBean setInfoID(int infoID) {
        InfoID = infoID;
        return this;
    }

    public int getInfoType() {
        return InfoType;
    }

    public DeleteShangOfficeChangRequestBean setInfoType(int infoType) {
        InfoType = infoType;
        return this;
    }
}
