/*
 * Response envelope for a list of activities. Code, Success, Msg and Errors describe the outcome,
 * and Data holds DataBean entries with an ID, link, name, contents, image and type. Only the name
 * and contents getters replace null with "".
 */
package com.veldetix.jijia.entity;

import java.util.List;

public class ActivityByTypeBean {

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

    /**
     * Returns null when the response had no Data, so callers must check before iterating.
     */
    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * One activity entry; ActivityType is kept as a raw int code.
     */
    public static class DataBean {

        private int ID;
        private String ActivityLink;
        private String ActivityName;
        private String Contents;
        private String ActivityImg;
        private int ActivityType;

        public String getActivityName() {
            // A missing name yields "" rather than null, so callers can use string methods on it
            // directly.
            return ActivityName == null ? "":ActivityName;
        }

        /**
         * Only the name and contents setters return this for chaining; the other setters return
         * void.
         */
        public DataBean setActivityName(String activityName) {
            ActivityName = activityName;
            return this;
        }

        public String getContents() {
            return Contents == null ? "":Contents;
        }

        public DataBean setContents(String contents) {
            Contents = contents;
            return this;
        }

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getActivityImg() {
            return ActivityImg;
        }

        public void setActivityImg(String activityImg) {
            ActivityImg = activityImg;
        }

        public String getActivityLink() {
            return ActivityLink;
        }

        public void setActivityLink(String activityLink) {
            ActivityLink = activityLink;
        }

        public int getActivityType() {
            return ActivityType;
        }

        public void setActivityType(int activityType) {
            ActivityType = activityType;
        }
    }
}
