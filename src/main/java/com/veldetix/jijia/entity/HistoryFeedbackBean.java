/*
 * Holds one response that lists past feedback entries: a status code, a success flag, a message,
 * an error text and the entries in DataBean, each with its images in ImageListBean. Besides the
 * fields that mirror the sample keys, DataBean carries two values not in the sample, an expand
 * flag and a display date string, and both have chaining setters. Unlike GuessLikeBean and
 * HistoryListBean, getData here returns the stored list as is, so callers must handle null.
 */
package com.veldetix.jijia.entity;

import java.util.List;

public class HistoryFeedbackBean {
    /**
     * Code : 0
     * Success : true
     * Msg : null
     * Errors : null
     */

    private int Code;
    private boolean Success;
    /**
     * Msg and Errors are both null in the sample, so read each with a null check.
     */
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
        // Returns the stored list or null, with no empty-list fallback.
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * One feedback entry with its reply fields (the Dispose names); int fields stay 0 and String
     * fields stay null when never set.
     */
    public static class DataBean {
        /**
         * ID : 31
         * FeedbackType : 列表页抬头无广告标识的BUG吧
         * Contents : 看有没
         * UsersID : 0
         * SourceType : 1
         * CreatDate : 2019-03-08 16:29:09
         * CityID : 1
         * DisposeResult : 1
         * DisposeContents : 9090
         * DisposeCreateDate : null
         * DisposeUser : null
         * Image : null
         * ImageList : []
         */

        private int ID;
        private String FeedbackType;
        private String Contents;
        /**
         * CookieID and UserMobile are not in the sample and stay null until set.
         */
        private String CookieID;
        private int UsersID;
        private String UserMobile;
        private int SourceType;
        /**
         * Raw text as received; strCreatDate is a separate field and is never derived from this
         * one inside the class.
         */
        private String CreatDate;
        private int CityID;
        /**
         * A numeric result code stored as given; its values are not defined in this class.
         */
        private int DisposeResult;
        private String DisposeContents;
        /**
         * Typed Object, like DisposeUser and Image, because the sample only holds null there, so
         * whatever arrives is passed through uncast.
         */
        private Object DisposeCreateDate;
        private Object DisposeUser;
        private Object Image;
        /**
         * Its getter has no null fallback, so an entry without images may give null rather than an
         * empty list.
         */
        private List<ImageListBean> ImageList;
        //是否展开
        private boolean isExpand;
        /**
         * Filled only through setStrCreatDate.
         */
        private String strCreatDate;

        public String getStrCreatDate() {
            // Returns "" instead of null so the value can go straight into text; as a result, an
            // unset value and an empty string look the same.
            return strCreatDate == null ? "" : strCreatDate;
        }

        public boolean isExpand() {
            return isExpand;
        }

        /**
         * Returns this so it can be chained with setStrCreatDate.
         */
        public DataBean setExpand(boolean expand) {
            isExpand = expand;
            return this;
        }

        public DataBean setStrCreatDate(String strCreatDate) {
            this.strCreatDate = strCreatDate;
            return this;
        }

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getFeedbackType() {
            return FeedbackType;
        }

        public void setFeedbackType(String FeedbackType) {
            this.FeedbackType = FeedbackType;
        }

        public String getContents() {
            return Contents;
        }

        public void setContents(String Contents) {
            this.Contents = Contents;
        }

        public String getCookieID() {
            return CookieID;
        }

        public void setCookieID(String CookieID) {
            this.CookieID = CookieID;
        }

        public int getUsersID() {
            return UsersID;
        }

        public void setUsersID(int UsersID) {
            this.UsersID = UsersID;
        }

        public String getUserMobile() {
            return UserMobile;
        }

        public void setUserMobile(String UserMobile) {
            this.UserMobile = UserMobile;
        }

        public int getSourceType() {
            return SourceType;
        }

        public void setSourceType(int SourceType) {
            this.SourceType = SourceType;
        }

        public String getCreatDate() {
            return CreatDate;
        }

        public void setCreatDate(String CreatDate) {
            this.CreatDate = CreatDate;
        }

        public int getCityID() {
            return CityID;
        }

        public void setCityID(int CityID) {
            this.CityID = CityID;
        }

        public int getDisposeResult() {
            return DisposeResult;
        }

        public void setDisposeResult(int DisposeResult) {
            this.DisposeResult = DisposeResult;
        }

        public String getDisposeContents() {
            return DisposeContents;
        }

        public void setDisposeContents(String DisposeContents) {
            this.DisposeContents = DisposeContents;
        }

        public Object getDisposeCreateDate() {
            return DisposeCreateDate;
        }

        public void setDisposeCreateDate(Object DisposeCreateDate) {
            this.DisposeCreateDate = DisposeCreateDate;
        }

        public Object getDisposeUser() {
            return DisposeUser;
        }

        public void setDisposeUser(Object DisposeUser) {
            this.DisposeUser = DisposeUser;
        }

        public Object getImage() {
            return Image;
        }

        public void setImage(Object Image) {
            this.Image = Image;
        }

        public List<ImageListBean> getImageList() {
            return ImageList;
        }

        public void setImageList(List<ImageListBean> ImageList) {
            this.ImageList = ImageList;
        }

        /**
         * One image of an entry; ImageUrl is absent from the sample and stays null until set.
         */
        public static class ImageListBean {
            /**
             * ID : 23
             * U_FeedbackID : 28
             * CreatDate : null
             */

            private int ID;
            private int U_FeedbackID;
            private String ImageUrl;
            /**
             * Typed Object here while the entry's CreatDate is a String, so the two dates cannot
             * be handled by the same code without a cast.
             */
            private Object CreatDate;

            public int getID() {
                return ID;
            }

            public void setID(int ID) {
                this.ID = ID;
            }

            public int getU_FeedbackID() {
                return U_FeedbackID;
            }

            public void setU_FeedbackID(int U_FeedbackID) {
                this.U_FeedbackID = U_FeedbackID;
            }

            public String getImageUrl() {
                return ImageUrl;
            }

            public void setImageUrl(String ImageUrl) {
                this.ImageUrl = ImageUrl;
            }

            public Object getCreatDate() {
                return CreatDate;
            }

            public void setCreatDate(Object CreatDate) {
                this.CreatDate = CreatDate;
            }
        }
    }
}
