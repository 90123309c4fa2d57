/*
 * Maps a response that carries one activity entry inside the usual Code, Success and Errors
 * envelope. The nested DataBean gives the activity's name, image, sort order and link; its string
 * getters turn null into "" and its setters return this for chaining.
 */
package com.veldetix.jijia.entity;

public class IndexActivityBean {
    /**
     * Code : 1
     * Success : true
     * Errors : null
     */

    private int Code;
    private DataBean Data;
    private boolean Success;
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

    /**
     * No null guard: a response without Data yields null here, so check it before calling the
     * DataBean getters.
     */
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

    public static class DataBean {
        /**
         * ActivityName : 房租优惠
         * Sort : 3
         * ActivityLink : /h5/5.html
         */

        private String ActivityName;
        private String ActivityImg;
        /**
         * A plain int ordering value, 0 when the payload leaves it out.
         */
        private int Sort;
        private String ActivityLink;

        public String getActivityName() {
            return ActivityName == null ? "" : ActivityName;
        }

        public DataBean setActivityName(String activityName) {
            ActivityName = activityName;
            return this;
        }

        public String getActivityImg() {
            return ActivityImg == null ? "" : ActivityImg;
        }

        public DataBean setActivityImg(String activityImg) {
            ActivityImg = activityImg;
            return this;
        }

        public int getSort() {
            return Sort;
        }

        public DataBean setSort(int sort) {
            Sort = sort;
            return this;
        }

        public String getActivityLink() {
            return ActivityLink == null ? "" : ActivityLink;
        }

        public DataBean setActivityLink(String activityLink) {
            ActivityLink = activityLink;
            return this;
        }
    }
}
