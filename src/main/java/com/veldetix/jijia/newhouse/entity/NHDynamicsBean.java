/*
 * Models a paged response: a status code, a success flag, error text, a PMBean with paging
 * counters and a list of DataBean entries. The classes are plain mutable holders with no logic
 * beyond null fallbacks in a few getters. All three classes implement Serializable, so an instance
 * can pass through Java serialization whole, provided the list it holds is serializable too.
 */
package com.veldetix.jijia.newhouse.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NHDynamicsBean implements Serializable {

    private int Code;
    private boolean Success;
    private String Errors;
    private PMBean PM;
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

    public String getErrors() {
        return Errors;
    }

    public void setErrors(String Errors) {
        this.Errors = Errors;
    }

    public PMBean getPM() {
        return PM;
    }

    public void setPM(PMBean PM) {
        this.PM = PM;
    }

    /**
     * Returns the stored list as is, so it is null when no data was set; unlike getPicture, it has
     * no empty-list fallback.
     */
    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * Must stay Serializable: NHDynamicsBean holds it in a non-transient field, so if PMBean lost
     * the interface, writing an outer object with a non-null PM would throw
     * NotSerializableException.
     */
    public static class PMBean implements Serializable {

        private int TotalCount;
        private int PageCount;
        private int PageIndex;
        private int PageSize;

        public int getTotalCount() {
            return TotalCount;
        }

        public void setTotalCount(int TotalCount) {
            this.TotalCount = TotalCount;
        }

        public int getPageCount() {
            return PageCount;
        }

        public void setPageCount(int PageCount) {
            this.PageCount = PageCount;
        }

        public int getPageIndex() {
            return PageIndex;
        }

        public void setPageIndex(int PageIndex) {
            this.PageIndex = PageIndex;
        }

        public int getPageSize() {
            return PageSize;
        }

        public void setPageSize(int PageSize) {
            this.PageSize = PageSize;
        }
    }

    /**
     * Serializable for the same reason as PMBean, since the outer Data list holds these entries.
     * Its setters mix two styles: those for DynamicTime, isExpand and Picture return this for
     * chaining, and the others return void.
     */
    public static class DataBean implements Serializable {

        private int id;
        private int NewHouseId;
        private String Content;
        private String CreateTime;
        private ArrayList<String> Picture;
        // 内容是否展开显示
        private boolean isExpand;
        private String DynamicTime;

        public String getDynamicTime() {
            return DynamicTime == null ? "" : DynamicTime;
        }

        public DataBean setDynamicTime(String dynamicTime) {
            DynamicTime = dynamicTime;
            return this;
        }

        public boolean isExpand() {
            return isExpand;
        }

        public DataBean setExpand(boolean expand) {
            isExpand = expand;
            return this;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getNewHouseId() {
            return NewHouseId;
        }

        public void setNewHouseId(int NewHouseId) {
            this.NewHouseId = NewHouseId;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        /**
         * While Picture is null this returns a fresh empty ArrayList on each call, so callers can
         * loop without a null check. Anything added to that fallback list is not kept; use
         * setPicture to store a list.
         */
        public List<String> getPicture() {
            return Picture == null ? new ArrayList<>() : Picture;
        }

        public DataBean setPicture(ArrayList<String> picture) {
            Picture = picture;
            return this;
        }
    }
}
