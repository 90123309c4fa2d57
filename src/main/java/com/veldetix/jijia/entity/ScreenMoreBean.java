/*
 * Records a further screening choice as seven strings and reports through isEmpty whether any is
 * set. Fields start as the empty string, so a new instance is empty. Every getter maps null back
 * to the empty string, so callers never get null even after a setter stores it. Setters return
 * this, and the class is Serializable for passing whole between components.
 */
package com.veldetix.jijia.entity;

import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;

public class ScreenMoreBean implements Serializable {
    private String MarkName = "";
    private String PurposeType = "";
    private String CompletionValue = "";
    private String DecorateTypeID = "";
    private String FloorNum = "";
    private String Orientation = "";
    private String AreaRangeID = "";

    public String getMarkName() {
        return MarkName == null ? "" : MarkName;
    }

    public ScreenMoreBean setMarkName(String markName) {
        MarkName = markName;
        return this;
    }

    public String getPurposeType() {
        return PurposeType == null ? "" : PurposeType;
    }

    public ScreenMoreBean setPurposeType(String purposeType) {
        PurposeType = purposeType;
        return this;
    }


    public String getCompletionValue() {
        return CompletionValue == null ? "" : CompletionValue;
    }

    public ScreenMoreBean setCompletionValue(String completionValue) {
        CompletionValue = completionValue;
        return this;
    }

    public String getDecorateTypeID() {
        return DecorateTypeID == null ? "" : DecorateTypeID;
    }

    public ScreenMoreBean setDecorateTypeID(String decorateTypeID) {
        DecorateTypeID = decorateTypeID;
        return this;
    }

    public String getFloorNum() {
        return FloorNum == null ? "" : FloorNum;
    }

    public ScreenMoreBean setFloorNum(String floorNum) {
        FloorNum = floorNum;
        return this;
    }

    public String getOrientation() {
        return Orientation == null ? "" : Orientation;
    }

    public ScreenMoreBean setOrientation(String orientation) {
        Orientation = orientation;
        return this;
    }

    /**
     * Reads the fields directly rather than through the getters. Since isTrimEmpty counts null as
     * empty, a field set to null or " " still leaves the result true, and any one non-blank field,
     * such as FloorNum "3", makes it false.
     */
    public boolean isEmpty() {
        return StringUtils.isTrimEmpty(MarkName) && StringUtils.isTrimEmpty(PurposeType)
                && StringUtils.isTrimEmpty(CompletionValue) && StringUtils.isTrimEmpty(MarkName)
                && StringUtils.isTrimEmpty(DecorateTypeID) && StringUtils.isTrimEmpty(FloorNum)
                && StringUtils.isTrimEmpty(Orientation) && StringUtils.isTrimEmpty(AreaRangeID);
    }

    public String getAreaRangeID() {
        return AreaRangeID == null ? "" : AreaRangeID;
    }

    public ScreenMoreBean setAreaRangeID(String areaRangeID) {
        AreaRangeID = areaRangeID;
        return this;
    }
}
