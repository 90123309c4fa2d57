/*
 * Models a paged list result made of the status code, success flag, message and error text, a
 * PMBean with paging counts, and a list of DataBean rows. Each row describes one news item by id,
 * title, time, click count, source, link, description and images. No paging values are computed
 * here; the four PMBean counts are stored exactly as set. Unlike the community result, getData
 * returns the raw field, so callers must handle a null list.
 */
package com.veldetix.jijia.entity;

import java.util.List;

public class SearchNewsListBean {
    private int Code;
    private boolean Success;
    private String Msg;
    private String Errors;
    /**
     * May be null when unset; getPM substitutes no default.
     */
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

    public PMBean getPM() {
        return PM;
    }

    public void setPM(PMBean PM) {
        this.PM = PM;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * Plain holder of four int paging values. Nothing checks that PageIndex stays within PageCount
     * or that the counts match the size of Data.
     */
    public static class PMBean {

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
     * Only getImageUrl and getDescriptions turn null into "", and only their setters return this.
     * The remaining String getters and getImageUrls may return null.
     */
    public static class DataBean {

        private int ID;
        private String Title;
        private String CreateTime;
        /**
         * ClickNum is text, so it must be parsed before any numeric comparison or sort by value.
         */
        private String ClickNum;
        private String SourceInfo;
        private String NewsLink;
        private String ImageUrl;
        private String Descriptions;
        /**
         * Kept beside the single ImageUrl; nothing here links the two, so each is set on its own.
         */
        private List<String> ImageUrls;

        public String getImageUrl() {
            return ImageUrl==null?"":ImageUrl;
        }

        public DataBean setImageUrl(String imageUrl) {
            ImageUrl = imageUrl;
            return this;
        }

        public String getDescriptions() {
            return Descriptions==null?"":Descriptions;
        }

        public DataBean setDescriptions(String descriptions) {
            Descriptions = descriptions;
            return this;
        }

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getClickNum() {
            return ClickNum;
        }

        public void setClickNum(String ClickNum) {
            this.ClickNum = ClickNum;
        }

        public String getSourceInfo() {
            return SourceInfo;
        }

        public void setSourceInfo(String SourceInfo) {
            this.SourceInfo = SourceInfo;
        }

        public String getNewsLink() {
            return NewsLink;
        }

        public void setNewsLink(String NewsLink) {
            this.NewsLink = NewsLink;
        }

        public List<String> getImageUrls() {
            return ImageUrls;
        }

        public void setImageUrls(List<String> ImageUrls) {
            this.ImageUrls = ImageUrls;
        }
    }
}
