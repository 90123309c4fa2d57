/*
 * Response of a paged query for agent feedback. The envelope carries Code, Success, Msg and
 * Errors, a PMBean with paging numbers, and a list of DataBean rows, one per agent. Each row holds
 * the agent's ID, name, mobile and image, a viewing count and last viewing time, feedback text, a
 * useful count, a click value, validation IDs with QR URLs, a confinement value and SysCode.
 * getData never returns null, so callers can iterate without a check.
 */
package com.veldetix.jijia.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * @decription : 经纪人反馈
 */

public class AgentFeedBean {

    private int Code;
    private boolean Success;
    private String Msg;
    private String Errors;
    /**
     * Paging metadata; null when the response carried none.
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
        // The empty list is a new instance that is not stored in the field, so items added to it
        // are lost; use setData to attach a list.
        if (Data == null) return new ArrayList<>();
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * Holds the paging numbers exactly as received and computes nothing: for 45 rows at 10 per
     * page, PageCount is 5 only if the response says so.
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
     * Feedback row for one agent, combining identity, contact details, viewing statistics and
     * verification data.
     */
    public static class DataBean {

        private int ID;
        private int AgentID;
        private String AgentName;
        private String AgentMobile;
        /**
         * Kept as an int count with no range check here.
         */
        private int HouseSeeCount;
        private String LastSeeTime;
        private String FeedbackInfo;
        private int UsefulCount;
        private int HasClick;
        private String ImageUrl;
        private String AgentValidationID;
        private String AgentValidationQRUrl;
        /**
         * Brand validation ID and QR URL come as a pair parallel to the agent validation pair
         * above.
         */
        private String BrandValidationID;
        private String BrandValidationQRUrl;
        private int IsConfinement;
        private String SysCode;

        /**
         * Validation, SysCode and ImageUrl getters return "" for null, whereas AgentName,
         * AgentMobile, LastSeeTime and FeedbackInfo can return null.
         */
        public String getAgentValidationID() {
            return AgentValidationID == null ? "" : AgentValidationID;
        }

        /**
         * The validation, IsConfinement, SysCode, AgentID and ImageUrl setters return the row for
         * chaining; the rest return void and cannot continue a chain.
         */
        public DataBean setAgentValidationID(String agentValidationID) {
            AgentValidationID = agentValidationID;
            return this;
        }

        public String getAgentValidationQRUrl() {
            return AgentValidationQRUrl == null ? "" : AgentValidationQRUrl;
        }

        public DataBean setAgentValidationQRUrl(String agentValidationQRUrl) {
            AgentValidationQRUrl = agentValidationQRUrl;
            return this;
        }

        public String getBrandValidationID() {
            return BrandValidationID == null ? "" : BrandValidationID;
        }

        public DataBean setBrandValidationID(String brandValidationID) {
            BrandValidationID = brandValidationID;
            return this;
        }

        public String getBrandValidationQRUrl() {
            return BrandValidationQRUrl == null ? "" : BrandValidationQRUrl;
        }

        public DataBean setBrandValidationQRUrl(String brandValidationQRUrl) {
            BrandValidationQRUrl = brandValidationQRUrl;
            return this;
        }

        public int getIsConfinement() {
            return IsConfinement;
        }

        public DataBean setIsConfinement(int isConfinement) {
            IsConfinement = isConfinement;
            return this;
        }

        public String getSysCode() {
            return SysCode == null ? "" : SysCode;
        }

        public DataBean setSysCode(String sysCode) {
            SysCode = sysCode;
            return this;
        }

        public int getAgentID() {
            return AgentID;
        }

        public DataBean setAgentID(int agentID) {
            AgentID = agentID;
            return this;
        }

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getAgentName() {
            return AgentName;
        }

        public void setAgentName(String AgentName) {
            this.AgentName = AgentName;
        }

        public String getAgentMobile() {
            return AgentMobile;
        }

        public void setAgentMobile(String AgentMobile) {
            this.AgentMobile = AgentMobile;
        }

        public int getHouseSeeCount() {
            return HouseSeeCount;
        }

        public void setHouseSeeCount(int HouseSeeCount) {
            this.HouseSeeCount = HouseSeeCount;
        }

        /**
         * Kept as an unparsed string; no date handling happens in this bean.
         */
        public String getLastSeeTime() {
            return LastSeeTime;
        }

        public void setLastSeeTime(String LastSeeTime) {
            this.LastSeeTime = LastSeeTime;
        }

        /**
         * May be null when the row has no feedback text, since no default is applied.
         */
        public String getFeedbackInfo() {
            return FeedbackInfo;
        }

        public void setFeedbackInfo(String FeedbackInfo) {
            this.FeedbackInfo = FeedbackInfo;
        }

        /**
         * Plain int that stays 0 when absent; nothing here increments it.
         */
        public int getUsefulCount() {
            return UsefulCount;
        }

        public void setUsefulCount(int UsefulCount) {
            this.UsefulCount = UsefulCount;
        }

        public int getHasClick() {
            return HasClick;
        }

        public void setHasClick(int HasClick) {
            this.HasClick = HasClick;
        }

        /**
         * Returns "" when no image URL was given, so callers get a non-null string.
         */
        public String getImageUrl() {
            return ImageUrl == null ? "" : ImageUrl;
        }

        public DataBean setImageUrl(String imageUrl) {
            ImageUrl = imageUrl;
            return this;
        }
    }
}
