/*
 * Maps a response that lists banner entries, with the envelope fields Code, Success and Errors
 * beside a list of DataBean items. getData never returns null and gives a new empty list when Data
 * is absent. Each DataBean keeps the payload's field names, such as ActivityName, ActivityImg and
 * ActivityLink, but exposes them under other accessor names.
 */
package com.veldetix.jijia.entity;

import java.util.ArrayList;
import java.util.List;

public class IndexBannerBean {
    /**
     * Code : 4
     * Data : [{"ID":4,"ActivityName":"4","ActivityImg":"string","Sort":4,"ActivityLink":"string","Contents":"string","IsDefault":1},{"ID":3,"ActivityName":"3","ActivityImg":"string","Sort":3,"ActivityLink":"string","Contents":"string","IsDefault":1},{"ID":2,"ActivityName":"2","ActivityImg":"string","Sort":2,"ActivityLink":"string","Contents":"string","IsDefault":0},{"ID":1,"ActivityName":"1","ActivityImg":"string","Sort":1,"ActivityLink":"string","Contents":"string","IsDefault":1}]
     * Success : true
     * Errors : null
     */

    private int Code;
    private boolean Success;
    /**
     * Typed Object rather than String, so callers must inspect or cast it before use; it is null
     * in the sample.
     */
    private Object Errors;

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

    public Object getErrors() {
        return Errors;
    }

    public void setErrors(Object Errors) {
        this.Errors = Errors;
    }

    private List<DataBean> Data;

    /**
     * The empty list returned for a null field is new on each call and is not stored, so items
     * added to it are lost.
     */
    public List<DataBean> getData() {
        return Data == null ? new ArrayList<>():Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * The accessors are renamed: getName and setName work on ActivityName, getImgUrl and setImgUrl
     * on ActivityImg, and getJumpPageUrl and setJumpPageUrl on ActivityLink. Unlike
     * IndexActivityBean's getters, these return null when a field is unset.
     */
    public static class DataBean {
        /**
         * ID : 4
         * ActivityName : 4
         * ActivityImg : string
         * Sort : 4
         * ActivityLink : string
         * Contents : string
         * IsDefault : 1
         */

        private int ID;
        private String ActivityName;
        private String ActivityImg;
        private int Sort;
        private String ActivityLink;
        private String Contents;
        private int IsDefault;

        public int getID() {
            return ID;
        }

        public DataBean setID(int ID) {
            this.ID = ID;
            return this;
        }

        public String getContents() {
            return Contents;
        }

        public DataBean setContents(String contents) {
            Contents = contents;
            return this;
        }

        public String getName() {
            return ActivityName;
        }

        public void setName(String name) {
            ActivityName = name;
        }

        public String getImgUrl() {
            return ActivityImg;
        }

        public void setImgUrl(String imgUrl) {
            ActivityImg = imgUrl;
        }

        public int getSort() {
            return Sort;
        }

        public void setSort(int sort) {
            Sort = sort;
        }

        public String getJumpPageUrl() {
            return ActivityLink;
        }

        public void setJumpPageUrl(String jumpPageUrl) {
            ActivityLink = jumpPageUrl;
        }

        /**
         * An int flag; the sample mixes 1 and 0 across entries, so more than one entry can carry
         * 1.
         */
        public int getIsDefault() {
            return IsDefault;
        }

        public void setIsDefault(int isDefault) {
            IsDefault = isDefault;
        }
    }
}
