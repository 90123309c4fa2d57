/*
 * Holds a server reply for a recommended-message list: a status envelope (Code, Success, Msg,
 * Errors) around a DataBean with two counts and a list of ActivityDataBean items. The classes only
 * store values, and nothing here validates, parses or links fields, so callers read Success or
 * Code before trusting Data, which stays null when never set. The nested types are static, so each
 * can be built and filled without an outer instance. The three levels are joined only by the Data
 * and ActivityData references.
 */
package com.veldetix.jijia.entity;

import java.util.List;

public class RecommendMSGBean {

    /**
     * Capitalized field names are kept as they stand; a mapper that binds by field name would look
     * for keys spelled exactly this way, so renaming a field could leave it at its default.
     */
    private int Code;
    /**
     * Defaults to false and Code to 0 when a reply omits them, so an unfilled instance reads as a
     * failure.
     */
    private boolean Success;
    private String Msg;
    /**
     * Null unless set; callers must check it before calling getActivityData or the count getters
     * on it.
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
     * Payload part of the reply: two int counts and the list of items. The counts are neither
     * derived from nor checked against the list size, so LocalCount 3 with an empty list is
     * possible.
     */
    public static class DataBean {

        private int LocalCount;
        private int ShoppingCount;
        /**
         * Stored and returned by reference, so changes made through the returned list show up in
         * this bean; null when never set.
         */
        private List<ActivityDataBean> ActivityData;

        public int getLocalCount() {
            return LocalCount;
        }

        public void setLocalCount(int LocalCount) {
            this.LocalCount = LocalCount;
        }

        public int getShoppingCount() {
            return ShoppingCount;
        }

        public void setShoppingCount(int ShoppingCount) {
            this.ShoppingCount = ShoppingCount;
        }

        public List<ActivityDataBean> getActivityData() {
            return ActivityData;
        }

        public void setActivityData(List<ActivityDataBean> ActivityData) {
            this.ActivityData = ActivityData;
        }

        /**
         * One list entry. Three setters (CityID, JiXunUrl, Click) return this so they can be
         * chained; every other setter returns void and ends a chain.
         */
        public static class ActivityDataBean {

            private int ID;
            private int MsgGroup;
            private int MsgType;
            private String MsgTitle;
            private String MsgSubTitle;
            private String MsgTitleImg;
            /**
             * Held as an int, not a boolean; the class assigns no meaning to its values.
             */
            private int IsStick;
            private String MsgContent;
            private String Url;
            /**
             * CreateTime, Date and Time are plain strings with no parsing, so their format is
             * whatever was stored.
             */
            private String CreateTime;
            private String SourceInfo;
            private String Date;
            private String Time;
            private int CityID;
            private String JiXunUrl;
            /**
             * Read through isClick and written through setClick, so the accessor pair is named
             * click rather than IsClick.
             */
            private boolean IsClick;
            private String Descriptions;
            private int ClickNum;
            /**
             * Separate from MsgTitleImg; nothing keeps the single image and this list in step.
             */
            private List<String> MsgTitleImgList;

            public int getCityID() {
                return CityID;
            }

            public ActivityDataBean setCityID(int cityID) {
                CityID = cityID;
                return this;
            }

            public String getJiXunUrl() {
                // Maps a null JiXunUrl to the empty string so callers can use the result without a
                // null check; every other getter in this class returns its field unchanged, which
                // may be null.
                return JiXunUrl == null ? "" : JiXunUrl;
            }

            public ActivityDataBean setJiXunUrl(String jiXunUrl) {
                JiXunUrl = jiXunUrl;
                return this;
            }

            public boolean isClick() {
                return IsClick;
            }

            public ActivityDataBean setClick(boolean click) {
                IsClick = click;
                return this;
            }

            public String getDate() {
                return Date;
            }

            public void setDate(String Date) {
                this.Date = Date;
            }

            public String getTime() {
                return Time;
            }

            public void setTime(String Time) {
                this.Time = Time;
            }

            public String getSourceInfo() {
                return SourceInfo;
            }

            public void setSourceInfo(String SourceInfo) {
                this.SourceInfo = SourceInfo;
            }


            public int getClickNum() {
                return ClickNum;
            }

            public void setClickNum(int ClickNum) {
                this.ClickNum = ClickNum;
            }

            public String getDescriptions() {
                return Descriptions;
            }

            public void setDescriptions(String Descriptions) {
                this.Descriptions = Descriptions;
            }

            public int getID() {
                return ID;
            }

            public void setID(int ID) {
                this.ID = ID;
            }

            public int getMsgGroup() {
                return MsgGroup;
            }

            public void setMsgGroup(int MsgGroup) {
                this.MsgGroup = MsgGroup;
            }

            public int getMsgType() {
                return MsgType;
            }

            public void setMsgType(int MsgType) {
                this.MsgType = MsgType;
            }

            public String getMsgTitle() {
                return MsgTitle;
            }

            public void setMsgTitle(String MsgTitle) {
                this.MsgTitle = MsgTitle;
            }

            public String getMsgSubTitle() {
                return MsgSubTitle;
            }

            public void setMsgSubTitle(String MsgSubTitle) {
                this.MsgSubTitle = MsgSubTitle;
            }

            public String getMsgTitleImg() {
                return MsgTitleImg;
            }

            public void setMsgTitleImg(String MsgTitleImg) {
                this.MsgTitleImg = MsgTitleImg;
            }


            public int getIsStick() {
                return IsStick;
            }

            public void setIsStick(int IsStick) {
                this.IsStick = IsStick;
            }

            public String getMsgContent() {
                return MsgContent;
            }

            public void setMsgContent(String MsgContent) {
                this.MsgContent = MsgContent;
            }

            public String getUrl() {
                return Url;
            }

            public void setUrl(String Url) {
                this.Url = Url;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public List<String> getMsgTitleImgList() {
                return MsgTitleImgList;
            }

            public void setMsgTitleImgList(List<String> MsgTitleImgList) {
                this.MsgTitleImgList = MsgTitleImgList;
            }
        }
    }
}
