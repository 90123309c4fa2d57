/*
 * Holds one page of the user's read-news history: the envelope fields, a paging block whose type
 * comes from the news search reply, and a list of read articles. Callers must look at Code, not
 * only Data, to tell an empty history apart from a failed call. Each article keeps both what its
 * row displays and what reopening it needs.
 */
package com.veldetix.jijia.entity;

import java.util.List;

/**
 * News articles the user has read (UserMsg/SelectNewsHistory), one page of them. Code 2000 with
 * no Data means there is no history; 2001 means the login has expired.
 */
public class InformationHistoryBean {

    private int Code;
    private boolean Success;
    private String Msg;
    private String Errors;
    /**
     * Typed as SearchNewsListBean.PMBean, so any change to that class also changes how this
     * reply's paging is read.
     */
    private SearchNewsListBean.PMBean PM;
    /**
     * Null rather than an empty list when there is no history, so check it before iterating.
     */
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
     * Paging counters, the same PM block the news search reply has.
     */
    public SearchNewsListBean.PMBean getPM() {
        return PM;
    }

    public void setPM(SearchNewsListBean.PMBean PM) {
        this.PM = PM;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * One read article: what the row shows (Title, NewsType, CreateTimeStr) and what opening it
     * again needs (ID, CityID, NewsLink, ImageUrl, Descriptions).
     */
    public static class DataBean {

        /**
         * ID and CityID are ints that read 0 when absent, so a missing id cannot be told apart
         * from an id of 0.
         */
        private int ID;
        private int CityID;
        private String Title;
        private String Descriptions;
        private String ImageUrl;
        /**
         * NewsLink, ImageUrl and Descriptions are plain strings kept as received. A null link or
         * image is passed on unchanged to whatever reopens the article.
         */
        private String NewsLink;
        private String NewsType;
        /**
         * The time is already text, so ordering rows by it compares strings, not dates.
         */
        private String CreateTimeStr;

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public int getCityID() {
            return CityID;
        }

        public void setCityID(int CityID) {
            this.CityID = CityID;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getDescriptions() {
            return Descriptions;
        }

        public void setDescriptions(String Descriptions) {
            this.Descriptions = Descriptions;
        }

        public String getImageUrl() {
            return ImageUrl;
        }

        public void setImageUrl(String ImageUrl) {
            this.ImageUrl = ImageUrl;
        }

        public String getNewsLink() {
            return NewsLink;
        }

        public void setNewsLink(String NewsLink) {
            this.NewsLink = NewsLink;
        }

        public String getNewsType() {
            return NewsType;
        }

        public void setNewsType(String NewsType) {
            this.NewsType = NewsType;
        }

        public String getCreateTimeStr() {
            return CreateTimeStr;
        }

        public void setCreateTimeStr(String CreateTimeStr) {
            this.CreateTimeStr = CreateTimeStr;
        }
    }
}
