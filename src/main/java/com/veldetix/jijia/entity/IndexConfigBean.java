/*
 * Carries configuration values in a result envelope made of a code, a success flag, error text and
 * a DataBean. DataBean holds three entries of the shared SecondfloorInfoBean type (ActivityInfo,
 * SecondfloorInfo and OpeningAdvert) plus three int switches. Callers read getData, which may be
 * null, and then each entry, which may also be null. Inside an entry, only Contents and EndTime
 * fall back to empty strings.
 */
package com.veldetix.jijia.entity;

/**
 * Description  首页配置BEAN
 */

public class IndexConfigBean {

    private int Code;
    private boolean Success;
    private DataBean Data;
    /**
     * Unlike IndexCityBean, getErrors here returns the raw value, which can be null.
     */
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
     * Does not implement Serializable, unlike the city bean's types, so it can't go through Java
     * serialization as it is.
     */
    public static class DataBean {

        /**
         * All three entries share SecondfloorInfoBean, so code that reads one kind of entry reads
         * the others the same way. Each entry stays null until it is set.
         */
        private SecondfloorInfoBean ActivityInfo;
        private SecondfloorInfoBean SecondfloorInfo;
        private SecondfloorInfoBean OpeningAdvert;
        /**
         * IsOpenFastLogin, IsShowHomeFixed and IsShowJRoom are int switches that default to 0;
         * nothing here limits their values.
         */
        private int IsOpenFastLogin;
        private int IsShowHomeFixed;
        private int IsShowJRoom;

        public int getIsOpenFastLogin() {
            return IsOpenFastLogin;
        }

        /**
         * The setters for IsOpenFastLogin, IsShowHomeFixed and OpeningAdvert return this for
         * chaining, while the setters for SecondfloorInfo, ActivityInfo and IsShowJRoom return
         * void.
         */
        public DataBean setIsOpenFastLogin(int isOpenFastLogin) {
            IsOpenFastLogin = isOpenFastLogin;
            return this;
        }

        public int getIsShowHomeFixed() {
            return IsShowHomeFixed;
        }

        public DataBean setIsShowHomeFixed(int isShowHomeFixed) {
            IsShowHomeFixed = isShowHomeFixed;
            return this;
        }

        public SecondfloorInfoBean getOpeningAdvert() {
            return OpeningAdvert;
        }

        public DataBean setOpeningAdvert(SecondfloorInfoBean openingAdvert) {
            OpeningAdvert = openingAdvert;
            return this;
        }

        public SecondfloorInfoBean getSecondfloorInfo() {
            return SecondfloorInfo;
        }

        public void setSecondfloorInfo(SecondfloorInfoBean SecondfloorInfo) {
            this.SecondfloorInfo = SecondfloorInfo;
        }

        public SecondfloorInfoBean getActivityInfo() {
            return ActivityInfo;
        }

        public void setActivityInfo(SecondfloorInfoBean ActivityInfo) {
            this.ActivityInfo = ActivityInfo;
        }

        public int getIsShowJRoom() {
            return IsShowJRoom;
        }

        public void setIsShowJRoom(int isShowJRoom) {
            IsShowJRoom = isShowJRoom;
        }

        /**
         * One configurable item made of a name, image, link, type, contents, sort, ID and end
         * time, all stored as given without checks.
         */
        public static class SecondfloorInfoBean {

            private String ActivityName;
            private String ActivityImg;
            private String ActivityLink;
            /**
             * ActivityType and Sort are ints that default to 0, and no values are checked here.
             */
            private int ActivityType;
            private String Contents;
            private int Sort;
            private int ID;
            /**
             * EndTime is kept as a string and never parsed here, so comparing it with the current
             * time falls to the caller; getEndTime gives an empty string for null.
             */
            private String EndTime;

            public int getID() {
                return ID;
            }

            public SecondfloorInfoBean setID(int ID) {
                this.ID = ID;
                return this;
            }

            /**
             * Contents and EndTime are the only fields of this type with a null fallback;
             * ActivityName, ActivityImg and ActivityLink can come back null.
             */
            public String getContents() {
                return Contents == null ? "" : Contents;
            }

            public SecondfloorInfoBean setContents(String contents) {
                Contents = contents;
                return this;
            }

            public String getEndTime() {
                return EndTime == null ? "" : EndTime;
            }

            public SecondfloorInfoBean setEndTime(String endTime) {
                EndTime = endTime;
                return this;
            }

            public String getActivityName() {
                return ActivityName;
            }

            public void setActivityName(String ActivityName) {
                this.ActivityName = ActivityName;
            }

            public String getActivityImg() {
                return ActivityImg;
            }

            public void setActivityImg(String ActivityImg) {
                this.ActivityImg = ActivityImg;
            }

            public int getSort() {
                return Sort;
            }

            public void setSort(int sort) {
                Sort = sort;
            }

            public String getActivityLink() {
                return ActivityLink;
            }

            public void setActivityLink(String ActivityLink) {
                this.ActivityLink = ActivityLink;
            }

            public int getActivityType() {
                return ActivityType;
            }

            public void setActivityType(int ActivityType) {
                this.ActivityType = ActivityType;
            }
        }
    }
}
