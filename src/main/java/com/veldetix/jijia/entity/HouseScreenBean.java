/*
 * Models the server response that lists the filter options for a house search, together with the
 * choices the user has made among them. The outer object carries the response envelope (Code,
 * Success, Msg, Errors) and one DataBean. DataBean holds option groups for location, sort, price,
 * room price, house type, quick filters and more, plus para* fields that keep the current
 * selections. Location options nest three levels deep, and RoomPriceBean, MoreBean and
 * BaseDataBean have copy constructors that duplicate a group and its choices. This lets a
 * selection be edited on a copy without touching the lists that came from the server.
 */
package com.veldetix.jijia.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HouseScreenBean implements Serializable{
    /**
     * Code belongs to the response envelope. HouseType is a separate int that starts at 2 until
     * setHouseType runs; in the sample payload the key HouseType appears only inside Data, as a
     * list of options.
     */
    private int Code,HouseType=2;//1 二手房 2 长租房 3短租房

    public int getHouseType() {
        return HouseType;
    }

    /**
     * Returns this for chaining, unlike the envelope setters below, which return void.
     */
    public HouseScreenBean setHouseType(int houseType) {
        HouseType = houseType;
        return this;
    }

    /**
     * Data : {"HouseType":[{"MaxValue":0,"MinValue":0,"Data":[],"ValueType":0,"Unit":null,"IsShow":1,"ParamID":"0","ParamName":"全部"},{"MaxValue":1,"MinValue":0,"Data":[],"ValueType":0,"Unit":null,"IsShow":0,"ParamID":"1","ParamName":"个人"},{"MaxValue":1,"MinValue":0,"Data":[],"ValueType":0,"Unit":null,"IsShow":0,"ParamID":"2","ParamName":"经纪人"}],"Location":[],"Sort":[{"ParamID":"4","ParamName":"默认排序"},{"ParamID":"1","ParamName":"价格由低到高"},{"ParamID":"2","ParamName":"价格由高到低"},{"ParamID":"3","ParamName":"房龄新到旧"}],"More":[{"MaxValue":0,"MinValue":0,"Unit":"㎡","IsShow":1,"ParamID":"Area","ParamName":"面积","ValueType":1,"Data":[{"ParamID":"0","ParamName":"60㎡以下"},{"ParamID":"1","ParamName":"60-100㎡"},{"ParamID":"2","ParamName":"100-150㎡"},{"ParamID":"3","ParamName":"150㎡以上"}]},{"MaxValue":0,"MinValue":0,"Unit":null,"IsShow":1,"ParamID":"LayerId","ParamName":"楼层","ValueType":2,"Data":[{"ParamID":"1","ParamName":"低于10楼"},{"ParamID":"2","ParamName":"10-20楼"},{"ParamID":"3","ParamName":"20-30楼"},{"ParamID":"4","ParamName":"30楼以上"}]},{"MaxValue":0,"MinValue":0,"Unit":null,"IsShow":1,"ParamID":"DecorateTypeID","ParamName":"装修","ValueType":3,"Data":[{"ParamID":"3","ParamName":"精装修"},{"ParamID":"2","ParamName":"简装修"},{"ParamID":"1","ParamName":"毛坯房"},{"ParamID":"4","ParamName":"豪华装修"}]},{"MaxValue":0,"MinValue":0,"Unit":null,"IsShow":1,"ParamID":"IsReal","ParamName":"房源标签","ValueType":4,"Data":[{"ParamID":"1","ParamName":"有VR看房"},{"ParamID":"2","ParamName":"直营房源"}]},{"MaxValue":0,"MinValue":0,"Unit":null,"IsShow":1,"ParamID":"PurposeType","ParamName":"物业类型","ValueType":5,"Data":[{"ParamID":"1","ParamName":"住宅"},{"ParamID":"2","ParamName":"别墅"},{"ParamID":"3","ParamName":"公寓"},{"ParamID":"4","ParamName":"短租房"}]},{"MaxValue":0,"MinValue":0,"Unit":null,"IsShow":1,"ParamID":"Orientation","ParamName":"朝向","ValueType":6,"Data":[{"ParamID":"1","ParamName":"南"},{"ParamID":"2","ParamName":"北"},{"ParamID":"3","ParamName":"东"},{"ParamID":"4","ParamName":"西"}]}],"Price":[{"MaxValue":0,"MinValue":0,"Unit":"元","IsShow":1,"ParamID":"Price","ParamName":"月租","ValueType":1,"Data":[{"ParamID":"1","ParamName":"1000元以下"},{"ParamID":"2","ParamName":"1000-3000元"},{"ParamID":"3","ParamName":"3000-5000元"},{"ParamID":"4","ParamName":"5000元以上"}]}],"Speedy":[{"MaxValue":0,"MinValue":0,"Data":[],"ValueType":0,"Unit":null,"IsShow":0,"ParamID":"0","ParamName":"不限"},{"MaxValue":0,"MinValue":0,"Data":[],"ValueType":0,"Unit":null,"IsShow":0,"ParamID":"1","ParamName":"有"}],"RoomPrice":[{"MaxValue":0,"MinValue":0,"Unit":"元","IsShow":0,"ParamID":"RoomPrice","ParamName":"整租租金","ValueType":1,"Data":[{"ParamID":"1","ParamName":"1000元以下"},{"ParamID":"2","ParamName":"1000-3000元"},{"ParamID":"3","ParamName":"3000-5000元"},{"ParamID":"4","ParamName":"5000元以上"}]},{"MaxValue":0,"MinValue":0,"Unit":"元","IsShow":1,"ParamID":"MyPrice","ParamName":"月租","ValueType":1,"Data":[{"ParamID":"1","ParamName":"1000元以下"},{"ParamID":"2","ParamName":"1000-3000元"},{"ParamID":"3","ParamName":"3000-5000元"},{"ParamID":"4","ParamName":"5000元以上"}]}]}
     * Success : true
     * Msg : Success，接口访问成功
     * Errors : null
     */

    private boolean Success;
    /**
     * Msg, Data and Errors are stored and returned exactly as given, with no null-to-empty
     * fallback like the one DataBean's getters use.
     */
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
     * Returns the field as it is, so a response without Data gives null here. Check it before
     * reading any option list; DataBean's own list getters, by contrast, never return null.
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
     * Each list getter returns a new empty ArrayList when its field is null. Reading is therefore
     * null-safe, but anything added to that returned list is not kept in the bean, so attach a
     * list with the setter first.
     */
    public static class DataBean implements Serializable{
        /**
         * Location holds the server's location options. paraLoction holds the picks made from them
         * and is filled only through setParaLoction.
         */
        private List<LocationBean> Location,paraLoction;
        private List<SortBean> Sort;
        /**
         * These four option groups share RoomPriceBean as their shape: each entry has an id, a
         * name, a unit, min and max values, a show flag, a value type and a list of BaseDataBean
         * choices.
         */
        private List<RoomPriceBean> Speedy,RoomPrice,Price,HouseType;
        private List<MoreBean> More;
        /**
         * Both stay null until set, and their getters return null rather than an empty object, so
         * callers must guard them before use.
         */
        private RoomPriceBean paraRoom,paraPrice;//记录选中数据的集合

        public List<LocationBean> getParaLoction() {
            return paraLoction == null ? new ArrayList<>() : paraLoction;
        }

        /**
         * Stores the list reference it is given, so later changes made to that list through the
         * caller's reference show up through getParaLoction.
         */
        public DataBean setParaLoction(List<LocationBean> paraLoction) {
            this.paraLoction = paraLoction;
            return this;
        }

        public RoomPriceBean getParaRoom() {
            return paraRoom;
        }

        /**
         * Stores the given group as it is. Passing a copy made with the RoomPriceBean copy
         * constructor keeps later edits to the selection away from the option list in RoomPrice or
         * Speedy.
         */
        public DataBean setParaRoom(RoomPriceBean paraRoom) {
            this.paraRoom = paraRoom;
            return this;
        }

        /**
         * The selected area group, the MoreBean counterpart of paraRoom and paraPrice. It is null
         * until setParaArea runs, and getParaArea returns that null as it is.
         */
        private MoreBean paraArea;//记录选中数据的集合

        public MoreBean getParaArea() {
            return paraArea;
        }

        public DataBean setParaArea(MoreBean paraArea) {
            this.paraArea = paraArea;
            return this;
        }

        public RoomPriceBean getParaPrice() {
            return paraPrice;
        }

        public DataBean setParaPrice(RoomPriceBean paraPrice) {
            this.paraPrice = paraPrice;
            return this;
        }

        /**
         * Despite its name this is a list of option groups (in the sample: all, personal, agent).
         * It is separate from the outer HouseScreenBean's int HouseType.
         */
        public List<RoomPriceBean> getHouseType() {
            return HouseType == null ? new ArrayList<>():HouseType;
        }

        public DataBean setHouseType(List<RoomPriceBean> houseType) {
            HouseType = houseType;
            return this;
        }

        public List<RoomPriceBean> getPrice() {
            return Price == null ? new ArrayList<>(): Price;
        }

        public DataBean setPrice(List<RoomPriceBean> price) {
            Price = price;
            return this;
        }

        public List<RoomPriceBean> getSpeedy() {
            return Speedy == null ? new ArrayList<>() : Speedy;
        }

        public DataBean setSpeedy(List<RoomPriceBean> speedy) {
            Speedy = speedy;
            return this;
        }

        public List<LocationBean> getLocation() {
            return Location == null ? new ArrayList<>() : Location;
        }

        /**
         * The setters for Location, RoomPrice, Sort and More return void, while the other DataBean
         * setters return this, so only some of them can be chained.
         */
        public void setLocation(List<LocationBean> Location) {
            this.Location = Location;
        }

        public List<RoomPriceBean> getRoomPrice() {
            return RoomPrice == null ? new ArrayList<>() : RoomPrice;
        }

        public void setRoomPrice(List<RoomPriceBean> RoomPrice) {
            this.RoomPrice = RoomPrice;
        }

        /**
         * In the sample payload, ParamID 4 is the default sort, and 1 to 3 order by price from low
         * to high, by price from high to low, and by house age from new to old.
         */
        public List<SortBean> getSort() {
            return Sort == null ? new ArrayList<>() : Sort;
        }

        public void setSort(List<SortBean> Sort) {
            this.Sort = Sort;
        }

        /**
         * Each More group has its own ValueType (in the sample: 1 area, 2 floor, 3 decoration, 4
         * house tags, 5 property type, 6 orientation), and its ParamID names the request field it
         * relates to, such as LayerId or DecorateTypeID.
         */
        public List<MoreBean> getMore() {
            return More == null ? new ArrayList<>() : More;
        }

        public void setMore(List<MoreBean> More) {
            this.More = More;
        }

        /**
         * Top level of the location tree. Its ParamID is an int, unlike the String ParamID of the
         * sort, price and more types, so ids from the two kinds cannot be compared directly.
         */
        public static class LocationBean implements Serializable {
            private int ParamID;
            private String ParamName;
            private List<LocationDataBean> Data;
            private boolean isSlecte;

            public boolean isSlecte() {
                return isSlecte;
            }

            public LocationBean setSlecte(boolean slecte) {
                isSlecte = slecte;
                return this;
            }

            public int getParamID() {
                return ParamID;
            }

            /**
             * Returns this so an entry can be marked in one expression, for example
             * loc.setParamID(3).setSlecte(true).
             */
            public LocationBean setParamID(int paramID) {
                ParamID = paramID;
                return this;
            }

            public String getParamName() {
                return ParamName == null ? "" :ParamName;
            }

            public void setParamName(String ParamName) {
                this.ParamName = ParamName;
            }

            /**
             * Null children read as a new empty list, so walking the tree needs no null check at
             * this level.
             */
            public List<LocationDataBean> getData() {
                return Data == null ? new ArrayList<>(): Data;
            }

            public void setData(List<LocationDataBean> Data) {
                this.Data = Data;
            }

            /**
             * Second level of the location tree. Besides its id and name it carries a coordinate
             * pair, and its Data holds the third-level entries.
             */
            public static class LocationDataBean implements Serializable {
                private int ParamID;
                private String ParamName;
                private double Longitude;
                private double Latitude;
                private List<LocationDataBeanBean> Data;
                private boolean isSlecte;

                public boolean isSlecte() {
                    return isSlecte;
                }

                /**
                 * Each level keeps its own selected flag; setting it here does not change the
                 * flags of the parent LocationBean or of the child entries.
                 */
                public LocationDataBean setSlecte(boolean slecte) {
                    isSlecte = slecte;
                    return this;
                }

                public double getLongitude() {
                    return Longitude;
                }

                public void setLongitude(double Longitude) {
                    this.Longitude = Longitude;
                }

                public double getLatitude() {
                    return Latitude;
                }

                public void setLatitude(double Latitude) {
                    this.Latitude = Latitude;
                }

                public int getParamID() {
                    return ParamID;
                }

                public LocationDataBean setParamID(int paramID) {
                    ParamID = paramID;
                    return this;
                }

                public String getParamName() {
                    return ParamName == null ? "" :ParamName;
                }

                public void setParamName(String ParamName) {
                    this.ParamName = ParamName;
                }

                public List<LocationDataBeanBean> getData() {
                    return Data == null ? new ArrayList<>():Data;
                }

                public void setData(List<LocationDataBeanBean> Data) {
                    this.Data = Data;
                }

                /**
                 * Leaf level of the location tree. It repeats the id, name, coordinates and
                 * selected flag of its parent type, but has no children.
                 */
                public static class LocationDataBeanBean implements Serializable {
                    private int ParamID;
                    private String ParamName;
                    private double Longitude;
                    private double Latitude;
                    private boolean isSlecte;

                    public boolean isSlecte() {
                        return isSlecte;
                    }

                    public LocationDataBeanBean setSlecte(boolean slecte) {
                        isSlecte = slecte;
                        return this;
                    }

                    public int getParamID() {
                        return ParamID;
                    }

                    public LocationDataBeanBean setParamID(int paramID) {
                        ParamID = paramID;
                        return this;
                    }

                    /**
                     * Unlike the other ParamName getters in this file, this one returns null as it
                     * is when the name is unset.
                     */
                    public String getParamName() {
                        return ParamName;
                    }

                    public void setParamName(String ParamName) {
                        this.ParamName = ParamName;
                    }

                    public double getLongitude() {
                        return Longitude;
                    }

                    public void setLongitude(double Longitude) {
                        this.Longitude = Longitude;
                    }

                    public double getLatitude() {
                        return Latitude;
                    }

                    public void setLatitude(double Latitude) {
                        this.Latitude = Latitude;
                    }
                }
            }
        }

        /**
         * One sort choice. Its ParamID is a String, so it must be compared with equals, for
         * example "4".equals(sort.getParamID()); getParamID gives "" when the id is unset.
         */
        public static class SortBean implements Serializable {
            /**
             * ParamID : 4
             * ParamName : 默认排序
             */

            private String ParamID;
            private String ParamName;
            private boolean isSelecte;

            /**
             * isSelecte is changed in the shown code only through setSelecte, which returns this
             * for chaining.
             */
            public boolean isSelecte() {
                return isSelecte;
            }

            public SortBean setSelecte(boolean selecte) {
                isSelecte = selecte;
                return this;
            }

            public String getParamID() {
                return ParamID == null ? "" :ParamID;
            }

            public void setParamID(String ParamID) {
                this.ParamID = ParamID;
            }

            public String getParamName() {
                return ParamName == null ? "" :ParamName;
            }

            public void setParamName(String ParamName) {
                this.ParamName = ParamName;
            }
        }

        /**
         * One option group from the Speedy, RoomPrice, Price or HouseType lists. The group-level
         * fields describe the group, Data lists its choices, and isSelect is a group-level flag
         * kept apart from each choice's own isSelecte.
         */
        public static class RoomPriceBean implements Serializable{
            /**
             * MaxValue : 0
             * MinValue : 0
             * Unit : 元
             * IsShow : 0
             * ParamID : RoomPrice
             * ParamName : 整租租金
             * ValueType : 1
             * Data : [{"ParamID":"1","ParamName":"1000元以下"},{"ParamID":"2","ParamName":"1000-3000元"},{"ParamID":"3","ParamName":"3000-5000元"},{"ParamID":"4","ParamName":"5000元以上"}]
             */

            private int MaxValue;
            private int MinValue;
            private String Unit;
            private int IsShow;
            private String ParamID;
            private String ParamName;
            private int ValueType;
            private List<BaseDataBean> Data;
            private boolean isSelect;

            /**
             * Copied by the copy constructor, so a copied group keeps the source group's flag.
             */
            public boolean isSelect() {
                return isSelect;
            }

            public RoomPriceBean setSelect(boolean select) {
                isSelect = select;
                return this;
            }

            /**
             * MaxValue and MinValue are ints. They are 0 in the sample price groups, and in the
             * sample house type options the entries other than the first have MaxValue 1.
             */
            public int getMaxValue() {
                return MaxValue;
            }

            public RoomPriceBean setMaxValue(int MaxValue) {
                this.MaxValue = MaxValue;
                return this;
            }

            public int getMinValue() {
                return MinValue;
            }

            public RoomPriceBean setMinValue(int MinValue) {
                this.MinValue = MinValue;
                return this;
            }

            public int getValueType() {
                return ValueType;
            }

            public void setValueType(int ValueType) {
                this.ValueType = ValueType;
            }

            public String getUnit() {
                return Unit == null ? "" :Unit;
            }

            public void setUnit(String Unit) {
                this.Unit = Unit;
            }

            /**
             * IsShow is an int flag; in the sample it is 1 for some groups and 0 for others, even
             * within the same list.
             */
            public int getIsShow() {
                return IsShow;
            }

            public void setIsShow(int IsShow) {
                this.IsShow = IsShow;
            }

            public String getParamID() {
                return ParamID == null ? "" :ParamID;
            }

            public void setParamID(String ParamID) {
                this.ParamID = ParamID;
            }

            public String getParamName() {
                return ParamName == null ? "" :ParamName;
            }

            public void setParamName(String ParamName) {
                this.ParamName = ParamName;
            }

            public List<BaseDataBean> getData() {
                return Data == null ? new ArrayList<>() : Data;
            }

            public void setData(List<BaseDataBean> Data) {
                this.Data = Data;
            }

            /**
             * The class's only declared constructor, so in the shown code a RoomPriceBean is made
             * by copying another one. Strings come through the getters, so a null Unit, ParamID or
             * ParamName in the source becomes "" in the copy. Data is copied element by element
             * into new BaseDataBean objects. Example: a source with four price choices, the second
             * selected, yields a copy with four new choices, the second selected, and unselecting
             * it on the copy leaves the source as it was.
             */
            public RoomPriceBean(RoomPriceBean bean){
                setValueType(bean.getValueType());
                setUnit(bean.getUnit());
                setIsShow(bean.getIsShow());
                setParamID(bean.getParamID());
                setParamName(bean.getParamName());
                setMaxValue(bean.getMaxValue());
                setMinValue(bean.getMinValue());
                setValueType(bean.getValueType());
                setSelect(bean.isSelect());
                Data = new ArrayList<>();
                // getData() on the source never returns null, so a source with no Data yields an
                // empty, non-null list here.
                for (int i=0;i<bean.getData().size();i++)
                    Data.add(new BaseDataBean(bean.getData().get(i)));
            }

        }

        /**
         * Same shape as RoomPriceBean but without a group-level selected flag. It serves the More
         * groups and the selected area kept in paraArea.
         */
        public static class MoreBean implements Serializable{
            /**
             * MaxValue : 0
             * MinValue : 0
             * Unit : ㎡
             * IsShow : 1
             * ParamID : Area
             * ParamName : 面积
             * ValueType : 1
             * Data : [{"ParamID":"0","ParamName":"60㎡以下"},{"ParamID":"1","ParamName":"60-100㎡"},{"ParamID":"2","ParamName":"100-150㎡"},{"ParamID":"3","ParamName":"150㎡以上"}]
             */

            private int MaxValue;
            private int MinValue;
            private String Unit;
            private int IsShow;
            private String ParamID;
            private String ParamName;
            private int ValueType;
            private List<BaseDataBean> Data;

            public int getMaxValue() {
                return MaxValue;
            }

            public MoreBean setMaxValue(int MaxValue) {
                this.MaxValue = MaxValue;
                return this;
            }

            public int getMinValue() {
                return MinValue;
            }

            public MoreBean setMinValue(int MinValue) {
                this.MinValue = MinValue;
                return this;
            }

            public int getValueType() {
                return ValueType;
            }

            public void setValueType(int ValueType) {
                this.ValueType = ValueType;
            }

            public String getUnit() {
                return Unit == null ? "" :Unit;
            }

            public void setUnit(String Unit) {
                this.Unit = Unit;
            }

            public int getIsShow() {
                return IsShow;
            }

            public void setIsShow(int IsShow) {
                this.IsShow = IsShow;
            }

            public String getParamID() {
                return ParamID == null ? "" :ParamID;
            }

            public void setParamID(String ParamID) {
                this.ParamID = ParamID;
            }

            public String getParamName() {
                return ParamName == null ? "" :ParamName;
            }

            public void setParamName(String ParamName) {
                this.ParamName = ParamName;
            }

            public List<BaseDataBean> getData() {
                return Data == null ? new ArrayList<>():Data;
            }

            public void setData(List<BaseDataBean> Data) {
                this.Data = Data;
            }
            /**
             * Copies in the same way as RoomPriceBean's copy constructor: strings come through
             * null-to-"" getters and Data becomes new BaseDataBean objects, so the copy's choices
             * can be reselected on their own. This type has no group flag to copy.
             */
            public MoreBean(MoreBean bean){
                setValueType(bean.getValueType());
                setUnit(bean.getUnit());
                setIsShow(bean.getIsShow());
                setParamID(bean.getParamID());
                setParamName(bean.getParamName());
                setMaxValue(bean.getMaxValue());
                setMinValue(bean.getMinValue());
                setValueType(bean.getValueType());
                Data = new ArrayList<>();
                for (int i=0;i<bean.getData().size();i++)
                    Data.add(new BaseDataBean(bean.getData().get(i)));

            }
        }

        /**
         * A single choice inside a group, such as one price band or one orientation. Its ParamID
         * is a String such as "2", and it is unique only within its group, not across groups.
         */
        public static class BaseDataBean implements Serializable{
            /**
             * ParamID : 2
             * ParamName : 100-150㎡
             */

            private String ParamID;
            private String ParamName;
            /**
             * These three do not appear in the sample choices and stay 0 unless a setter or the
             * copy constructor assigns them.
             */
            private int MaxValue,MinValue,IsShow;
            private boolean isSelecte;

            /**
             * Copies every field, the selected flag included. ParamID and ParamName pass through
             * their getters, so null becomes "". The source must not be null, since every line
             * dereferences it.
             */
            public BaseDataBean(BaseDataBean bean){

                setParamID(bean.getParamID());
                setParamName(bean.getParamName());
                setMaxValue(bean.getMaxValue());
                setMinValue(bean.getMinValue());
                setIsShow(bean.getIsShow());
                setSelecte(bean.isSelecte());

            }

            public int getIsShow() {
                return IsShow;
            }

            /**
             * Only setIsShow and setSelecte return this; the other setters of this class return
             * void.
             */
            public BaseDataBean setIsShow(int isShow) {
                IsShow = isShow;
                return this;
            }

            public boolean isSelecte() {
                return isSelecte;
            }

            /**
             * Each choice's flag is independent of its siblings; nothing here clears the other
             * choices of a group when one is selected.
             */
            public BaseDataBean setSelecte(boolean selecte) {
                isSelecte = selecte;
                return this;
            }

            public String getParamID() {
                return ParamID == null ? "" :ParamID;
            }

            public void setParamID(String ParamID) {
                this.ParamID = ParamID;
            }

            public String getParamName() {
                return ParamName == null ? "" :ParamName;
            }

            public void setParamName(String ParamName) {
                this.ParamName = ParamName;
            }

            public int getMaxValue() {
                return MaxValue;
            }

            public void setMaxValue(int maxValue) {
                MaxValue = maxValue;
            }

            public int getMinValue() {
                return MinValue;
            }

            public void setMinValue(int minValue) {
                MinValue = minValue;
            }
        }

    }
}
