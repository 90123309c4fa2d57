/*
 * Holds a map query result for new developments: a status part, paging counts in PM and a list of
 * map points. Each point carries coordinates, a count, a name, an agent record and a development
 * model with price, area and tag data. Several getters return defaults instead of null, but they
 * differ. getAgentInfo builds a new, unstored object on every call, while getNewHouseModel creates
 * one and keeps it. NHMapDataBean extends DataBean to attach a map marker.
 */
package com.veldetix.jijia.entity;

import java.util.List;

/**
 * 新盘地图
 */
public class NewHouseMapBean {

    private int Code;
    private boolean Success;
    private String Errors;
    /**
     * PM stays null until set, and getPM does not create one, so paging values must be
     * null-checked.
     */
    private PMBean PM;

    public PMBean getPM() {
        return PM;
    }

    public void setPM(PMBean PM) {
        this.PM = PM;
    }

    /**
     * Paging counts are stored as given, and PageCount is not derived from TotalCount and PageSize
     * here: setting TotalCount 45 and PageSize 20 leaves PageCount at 0 until it is set to 3.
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
     * Although declared after PMBean, Data is an ordinary field of the outer bean; it is null
     * until set and returned as the stored reference.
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

    public String getErrors() {
        return Errors;
    }

    public void setErrors(String Errors) {
        this.Errors = Errors;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * One map point; NHMapDataBean subclasses it, so fields and accessors changed here change that
     * subclass too.
     */
    public static class DataBean {

        /**
         * AgentInfo may still be null after getAgentInfo is called, because that getter does not
         * store its fallback.
         */
        private AgentInfoBean AgentInfo;
        /**
         * Latitude and Longitude are doubles that default to 0.0, and no range check is applied.
         */
        private double Latitude;
        private double Longitude;
        /**
         * Count is an int that defaults to 0; the class does not relate it to the size of any
         * list.
         */
        private int Count;
        private int Id;
        private String Name;
        private int SearchType;
        private NewHouseModelBean NewHouseModel;

        public AgentInfoBean getAgentInfo() {
            // Returns a new AgentInfoBean when none is stored, without keeping it. Values set on
            // that fallback are lost, and two calls return different objects, so call setAgentInfo
            // first if edits must persist.
            return AgentInfo == null ? new AgentInfoBean() : AgentInfo;
        }

        public DataBean setAgentInfo(AgentInfoBean agentInfo) {
            AgentInfo = agentInfo;
            return this;
        }



        public double getLatitude() {
            return Latitude;
        }

        public void setLatitude(double latitude) {
            Latitude = latitude;
        }

        public double getLongitude() {
            return Longitude;
        }

        public void setLongitude(double longitude) {
            Longitude = longitude;
        }

        public int getCount() {
            return Count;
        }

        public void setCount(int Count) {
            this.Count = Count;
        }

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getName() {
            // Returns "" when Name is null, although setName stores a null as given.
            return Name == null ? "" : Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public int getSearchType() {
            return SearchType;
        }

        public void setSearchType(int SearchType) {
            this.SearchType = SearchType;
        }

        public NewHouseModelBean getNewHouseModel() {
            // Creates and stores an empty model on first access, so getNewHouseModel never returns
            // null, later calls return the same instance, and changes made through it persist.
            if(NewHouseModel == null) NewHouseModel = new NewHouseModelBean();
            return NewHouseModel;
        }

        public void setNewHouseModel(NewHouseModelBean NewHouseModel) {
            this.NewHouseModel = NewHouseModel;
        }

        /**
         * Agent record whose String fields start as "" and whose E_Id starts at 0; the setters
         * accept null, after which those getters return null.
         */
        public static class AgentInfoBean {

            private String Mobile = "";
            private int E_Id;
            private String E_Guid = "";
            private String E_Name = "";

            public String getMobile() {
                return Mobile;
            }

            public void setMobile(String mobile) {
                Mobile = mobile;
            }

            public int getE_Id() {
                return E_Id;
            }

            public void setE_Id(int E_Id) {
                this.E_Id = E_Id;
            }

            public String getE_Guid() {
                return E_Guid;
            }

            public void setE_Guid(String E_Guid) {
                this.E_Guid = E_Guid;
            }

            public String getE_Name() {
                return E_Name;
            }

            public void setE_Name(String E_Name) {
                this.E_Name = E_Name;
            }
        }

        /**
         * Development details for one map point. The getters for price text and type name return
         * "" for null, while others such as getMobile and getAreaName return null as stored.
         */
        public static class NewHouseModelBean {

            /**
             * Explicitly set to 0, which is the same as Java's default for int.
             */
            private int IsNewHouseIM = 0;

            public int getIsNewHouseIM() {
                return IsNewHouseIM;
            }

            /**
             * This and the other chaining setters return this; the remaining setters are void, so
             * a chain must stop at them.
             */
            public NewHouseModelBean setIsNewHouseIM(int isNewHouseIM) {
                IsNewHouseIM = isNewHouseIM;
                return this;
            }

            public String getTotalPriceStr() {
                return TotalPriceStr == null ? "" : TotalPriceStr;
            }

            public NewHouseModelBean setTotalPriceStr(String totalPriceStr) {
                TotalPriceStr = totalPriceStr;
                return this;
            }

            /**
             * Fields declared between methods are still ordinary instance fields; TotalPriceStr
             * and the fields below it are null until set.
             */
            private String TotalPriceStr;

            public int getProjectType() {
                return ProjectType;
            }

            public NewHouseModelBean setProjectType(int projectType) {
                ProjectType = projectType;
                return this;
            }

            public String getProjectTypeName() {
                return ProjectTypeName == null ? "" : ProjectTypeName;
            }

            public NewHouseModelBean setProjectTypeName(String projectTypeName) {
                ProjectTypeName = projectTypeName;
                return this;
            }

            private int ProjectType;
            private String ProjectTypeName;

            private String Mobile;
            private String AreaRange;
            private String Cover_Photo;
            /**
             * Sale stays null until set, and getSale adds no default, so check getSale() before
             * reading its fields.
             */
            private SaleBean Sale;
            /**
             * AvgPriceStr and AvgPriceUnit are held separately, and no formatting here combines
             * them.
             */
            private String AvgPriceStr;
            private String AvgPriceUnit;
            private String AreaName;
            private String ShangQuanName;
            private List<FeaturesNameAndColorBean> FeaturesNameAndColor;

            public String getMobile() {
                return Mobile;
            }

            public void setMobile(String Mobile) {
                this.Mobile = Mobile;
            }

            public String getAreaRange() {
                return AreaRange;
            }

            public void setAreaRange(String AreaRange) {
                this.AreaRange = AreaRange;
            }

            public String getCover_Photo() {
                return Cover_Photo;
            }

            public void setCover_Photo(String Cover_Photo) {
                this.Cover_Photo = Cover_Photo;
            }

            public SaleBean getSale() {
                return Sale;
            }

            public void setSale(SaleBean Sale) {
                this.Sale = Sale;
            }

            public String getAvgPriceStr() {
                return AvgPriceStr == null ? "" : AvgPriceStr;
            }

            public void setAvgPriceStr(String AvgPriceStr) {
                this.AvgPriceStr = AvgPriceStr;
            }

            public String getAvgPriceUnit() {
                return AvgPriceUnit == null ? "" : AvgPriceUnit;
            }

            public void setAvgPriceUnit(String AvgPriceUnit) {
                this.AvgPriceUnit = AvgPriceUnit;
            }

            public String getAreaName() {
                return AreaName;
            }

            public void setAreaName(String AreaName) {
                this.AreaName = AreaName;
            }

            public String getShangQuanName() {
                return ShangQuanName;
            }

            public void setShangQuanName(String ShangQuanName) {
                this.ShangQuanName = ShangQuanName;
            }

            /**
             * Sale detail with an int state and a features name; neither getter replaces null or
             * checks the int.
             */
            public static class SaleBean {

                private int EnumSaleState;
                private String FeaturesName;

                public String getFeaturesName() {
                    return FeaturesName;
                }

                public void setFeaturesName(String FeaturesName) {
                    this.FeaturesName = FeaturesName;
                }

                public int getEnumSaleState() {
                    return EnumSaleState;
                }

                public void setEnumSaleState(int EnumSaleState) {
                    this.EnumSaleState = EnumSaleState;
                }
            }
            /**
             * Returns the stored list, or null when nothing was set; it is not replaced with an
             * empty list.
             */
            public List<FeaturesNameAndColorBean> getFeaturesNameAndColor() {
                return FeaturesNameAndColor;
            }

            public void setFeaturesNameAndColor(List<FeaturesNameAndColorBean> featuresNameAndColor) {
                FeaturesNameAndColor = featuresNameAndColor;
            }

            /**
             * Same shape as the tag class in NHHouseTypeConcernBean, but a distinct nested type,
             * so an object of one cannot be assigned to the other.
             */
            public static class FeaturesNameAndColorBean {

                private String Name;
                private String BgColor;
                private String Color;

                public String getName() {
                    return Name;
                }

                public void setName(String Name) {
                    this.Name = Name;
                }

                public String getBgColor() {
                    return BgColor;
                }

                public void setBgColor(String BgColor) {
                    this.BgColor = BgColor;
                }

                public String getColor() {
                    return Color;
                }

                public void setColor(String Color) {
                    this.Color = Color;
                }
            }
        }

    }
}
