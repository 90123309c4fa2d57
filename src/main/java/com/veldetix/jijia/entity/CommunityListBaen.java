/*
 * Holds one response for a community list: the same status envelope as the lease response (Code,
 * Success, Msg, Errors), a DataBean with one BuildList of BuildListBean entries, and a PMBean with
 * paging counts. All types are plain mutable holders; the only logic is that getBuildList()
 * returns an empty list instead of null and getAvgPriceStr() returns an empty string instead of
 * null. getData() and getPM() return whatever was stored, null included.
 */
package com.veldetix.jijia.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 小区列表
 */

public class CommunityListBaen {

    private int Code;
    private boolean Success;
    private String Msg;
    private DataBean Data;
    private String Errors;
    private PMBean PM;

    public int getCode() {
        return Code;
    }

    public void setCode(final int code) {
        Code = code;
    }

    public boolean isSuccess() {
        return Success;
    }

    public void setSuccess(final boolean success) {
        Success = success;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(final String msg) {
        Msg = msg;
    }

    /**
     * Can return null; check it before calling getBuildList().
     */
    public DataBean getData() {
        return Data;
    }

    public void setData(final DataBean data) {
        Data = data;
    }

    public String getErrors() {
        return Errors;
    }

    public void setErrors(final String errors) {
        Errors = errors;
    }

    public PMBean getPM() {
        return PM;
    }

    /**
     * The parameter shares the field's name, so this.PM is needed to assign the field rather than
     * the parameter.
     */
    public void setPM(final PMBean PM) {
        this.PM = PM;
    }

    public static class DataBean {
        private List<BuildListBean> BuildList;

        public List<BuildListBean> getBuildList() {
            // A null field yields a new empty ArrayList that is not stored, so items added to it
            // are dropped by the next call.
            return BuildList == null ? new ArrayList<>() : BuildList;
        }

        public void setBuildList(final List<BuildListBean> buildList) {
            BuildList = buildList;
        }

        public static class BuildListBean {

            private int BuildingCode;
            private String BuildingName;
            /**
             * AvgPrice, AvgPriceUnit and AvgPriceStr are set separately; no method formats
             * AvgPrice into AvgPriceStr.
             */
            private double AvgPrice;
            private String AreaName;
            private String ShangQuanName;
            /**
             * CzfNum and EsfNum are independent int counts that read 0 when unset.
             */
            private int CzfNum;
            private int EsfNum;
            private String MetroSiteName;
            /**
             * A double kept apart from MetroSiteName; nothing checks that the two are set
             * together.
             */
            private double BeApartFromMetro;
            private String ImageUrl;
            private String MarkMsg;
            private String AvgPriceUnit;
            private String AvgPriceStr;

            public String getAvgPriceStr() {
                // Returns an empty string for null, so a row with AvgPriceStr unset shows ""
                // rather than null.
                return AvgPriceStr == null ? "" : AvgPriceStr;
            }

            /**
             * Returns this for chaining, unlike the void setters of this class.
             */
            public BuildListBean setAvgPriceStr(String avgPriceStr) {
                AvgPriceStr = avgPriceStr;
                return this;
            }

            public int getBuildingCode() {
                return BuildingCode;
            }

            public void setBuildingCode(final int BuildingCode) {
                this.BuildingCode = BuildingCode;
            }

            public String getBuildingName() {
                return BuildingName;
            }

            public void setBuildingName(final String BuildingName) {
                this.BuildingName = BuildingName;
            }

            public double getAvgPrice() {
                return AvgPrice;
            }

            public void setAvgPrice(final double AvgPrice) {
                this.AvgPrice = AvgPrice;
            }

            public String getAreaName() {
                return AreaName;
            }

            public void setAreaName(final String AreaName) {
                this.AreaName = AreaName;
            }

            public String getShangQuanName() {
                return ShangQuanName;
            }

            public void setShangQuanName(final String ShangQuanName) {
                this.ShangQuanName = ShangQuanName;
            }

            public int getCzfNum() {
                return CzfNum;
            }

            public void setCzfNum(final int CzfNum) {
                this.CzfNum = CzfNum;
            }

            public int getEsfNum() {
                return EsfNum;
            }

            public void setEsfNum(final int EsfNum) {
                this.EsfNum = EsfNum;
            }

            public String getMetroSiteName() {
                return MetroSiteName;
            }

            public void setMetroSiteName(final String MetroSiteName) {
                this.MetroSiteName = MetroSiteName;
            }

            public double getBeApartFromMetro() {
                return BeApartFromMetro;
            }

            public void setBeApartFromMetro(final double BeApartFromMetro) {
                this.BeApartFromMetro = BeApartFromMetro;
            }

            public String getImageUrl() {
                return ImageUrl;
            }

            public void setImageUrl(final String ImageUrl) {
                this.ImageUrl = ImageUrl;
            }

            public String getMarkMsg() {
                return MarkMsg;
            }

            public void setMarkMsg(final String MarkMsg) {
                this.MarkMsg = MarkMsg;
            }

            public String getAvgPriceUnit() {
                return AvgPriceUnit;
            }

            public void setAvgPriceUnit(final String AvgPriceUnit) {
                this.AvgPriceUnit = AvgPriceUnit;
            }
        }
    }

    /**
     * A distinct type from CommunityLeaseBean.PMBean despite identical fields, so one cannot be
     * assigned to the other without copying each value.
     */
    public static class PMBean {

        private int TotalCount;
        private int PageCount;
        private int PageIndex;
        private int PageSize;

        public int getTotalCount() {
            return TotalCount;
        }

        public void setTotalCount(final int totalCount) {
            TotalCount = totalCount;
        }

        public int getPageCount() {
            return PageCount;
        }

        public void setPageCount(final int pageCount) {
            PageCount = pageCount;
        }

        public int getPageIndex() {
            return PageIndex;
        }

        public void setPageIndex(final int pageIndex) {
            PageIndex = pageIndex;
        }

        public int getPageSize() {
            return PageSize;
        }

        /**
         * Stored as given; a PageSize of 0 is kept, and nothing in this class divides by it.
         */
        public void setPageSize(final int pageSize) {
            PageSize = pageSize;
        }
    }
}
