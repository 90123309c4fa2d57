/*
 * Models a response that carries a status code, a success flag, a message and error text, plus a
 * DataBean holding two lists: title entries and data entries. Both entry types carry an isSelect
 * flag that starts false and is set through a setter that returns the entry for chaining. A data
 * entry may hold a SellingStatusNameBean with a name and two color strings, whose getters return
 * empty strings instead of null. Unlike NHDynamicsBean, none of these classes implements
 * Serializable.
 */
package com.veldetix.jijia.newhouse.entity;

import java.util.List;

public class NewHouseTypeListBean {

    /**
     * Code, Success, Msg and Errors are plain status fields with void setters; getMsg and
     * getErrors return null when unset.
     */
    private int Code;
    private boolean Success;
    private String Msg;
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

    /**
     * Returns the stored DataBean raw, so it is null when no data was set; callers reading the
     * lists need a null check here and again for each list getter.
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

    /**
     * Holds the two lists side by side. The getters return the fields themselves, so either may be
     * null, and changes made through a returned list change this bean.
     */
    public static class DataBean {
        private List<HuXingTitileListBean> HuXingTitileList;
        private List<HuXingDataListBean> HuXingDataList;

        public List<HuXingTitileListBean> getHuXingTitileList() {
            return HuXingTitileList;
        }

        public void setHuXingTitileList(List<HuXingTitileListBean> HuXingTitileList) {
            this.HuXingTitileList = HuXingTitileList;
        }

        public List<HuXingDataListBean> getHuXingDataList() {
            return HuXingDataList;
        }

        public void setHuXingDataList(List<HuXingDataListBean> HuXingDataList) {
            this.HuXingDataList = HuXingDataList;
        }

        /**
         * Describes one title entry by ID, Name and Num; setSelect returns this, while the setters
         * for the other fields return void.
         */
        public static class HuXingTitileListBean {

            private int ID;
            private String Name;
            private int Num;
            /**
             * 是否选择
             */
            private boolean isSelect;

            public boolean isSelect() {
                return isSelect;
            }

            public HuXingTitileListBean setSelect(boolean select) {
                isSelect = select;
                return this;
            }

            public int getID() {
                return ID;
            }

            public void setID(int ID) {
                this.ID = ID;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public int getNum() {
                return Num;
            }

            public void setNum(int Num) {
                this.Num = Num;
            }
        }

        /**
         * Describes one data entry; of its String getters only getTotalPriceStr replaces null with
         * an empty string, so getImgUrl, getArea, getTotalPrice and the others may return null.
         */
        public static class HuXingDataListBean {

            /**
             * Kept as an int, not a boolean, and stored as given by setIs_del, which returns this,
             * unlike the void setters of most other fields here.
             */
            private int Is_del;
            private int ID;
            private SellingStatusNameBean SellingStatusName;
            private String ImgUrl;
            private String HuxingType;
            private int HuxingTitle;
            private String Area;
            private String OrientationName;
            private String TotalPrice;
            private String AvgPriceUnit;
            /**
             * 是否选择
             */
            private boolean isSelect;
            private String TotalPriceStr;

            public String getTotalPriceStr() {
                return TotalPriceStr == null ? "" : TotalPriceStr;
            }

            public HuXingDataListBean setTotalPriceStr(String totalPriceStr) {
                TotalPriceStr = totalPriceStr;
                return this;
            }

            public int getIs_del() {
                return Is_del;
            }

            public HuXingDataListBean setIs_del(int is_del) {
                Is_del = is_del;
                return this;
            }

            public boolean isSelect() {
                return isSelect;
            }

            public HuXingDataListBean setSelect(boolean select) {
                isSelect = select;
                return this;
            }

            public int getID() {
                return ID;
            }

            public void setID(int ID) {
                this.ID = ID;
            }

            /**
             * Returns the nested status object raw, so it is null when none was set, even though
             * the getters on SellingStatusNameBean itself never return null.
             */
            public SellingStatusNameBean getSellingStatusName() {
                return SellingStatusName;
            }

            public void setSellingStatusName(SellingStatusNameBean SellingStatusName) {
                this.SellingStatusName = SellingStatusName;
            }

            public String getImgUrl() {
                return ImgUrl;
            }

            public void setImgUrl(String ImgUrl) {
                this.ImgUrl = ImgUrl;
            }

            public String getHuxingType() {
                return HuxingType;
            }

            public void setHuxingType(String HuxingType) {
                this.HuxingType = HuxingType;
            }

            public int getHuxingTitle() {
                return HuxingTitle;
            }

            public void setHuxingTitle(int HuxingTitle) {
                this.HuxingTitle = HuxingTitle;
            }

            public String getArea() {
                return Area;
            }

            public void setArea(String Area) {
                this.Area = Area;
            }

            public String getOrientationName() {
                return OrientationName;
            }

            public void setOrientationName(String OrientationName) {
                this.OrientationName = OrientationName;
            }

            public String getTotalPrice() {
                return TotalPrice;
            }

            public void setTotalPrice(String TotalPrice) {
                this.TotalPrice = TotalPrice;
            }

            public String getAvgPriceUnit() {
                return AvgPriceUnit;
            }

            public void setAvgPriceUnit(String AvgPriceUnit) {
                this.AvgPriceUnit = AvgPriceUnit;
            }

            /**
             * Holds a status label and two color strings; each getter maps null to an empty string
             * and each setter returns this, so a status can be built in one chained expression.
             */
            public static class SellingStatusNameBean {

                private String Name;
                private String BgColor;
                private String Color;

                public String getName() {
                    return Name == null ? "" : Name;
                }

                public SellingStatusNameBean setName(String name) {
                    Name = name;
                    return this;
                }

                public String getBgColor() {
                    return BgColor == null ? "" : BgColor;
                }

                public SellingStatusNameBean setBgColor(String bgColor) {
                    BgColor = bgColor;
                    return this;
                }

                public String getColor() {
                    return Color == null ? "" : Color;
                }

                public SellingStatusNameBean setColor(String color) {
                    Color = color;
                    return this;
                }
            }
        }
    }
}
