/*
 * Models a response that wraps a list of room entries, with an int code, a success flag, a message
 * and error text beside the Data list. Each room entry holds listing details, a contact, a list of
 * feature strings and a list of coloured marks, plus a selection flag set through a chaining
 * setter. Getters return fields as stored, except the mark-list getter, which never returns null.
 */
package com.veldetix.jijia.entity;

import java.util.ArrayList;
import java.util.List;

public class GongyuHouseAttentionBean {

    /**
     * Code and Success are set separately and neither is derived from the other, so each must be
     * read on its own.
     */
    private int Code;
    private boolean Success;
    private String Msg;
    private String Errors;
    /**
     * Stays null when no list is set; getData hands back the field itself, so callers check for
     * null before iterating.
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

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * One room entry; its numeric fields default to 0, and its strings and lists default to null
     * until set.
     */
    public static class DataBean {

        private int id;
        private String bedroomNameAbbr;
        private int orientation;
        private String orientationName;
        /**
         * Area and price are doubles, so a value such as 0.1 is not exact in binary; compare with
         * a tolerance rather than ==.
         */
        private double usableArea;
        private double realityPrice;
        private int roomStatus;
        private String salesPromotion;
        private String imgUrl;
        /**
         * Floor count and floor number are text, so comparing or sorting floors needs parsing
         * first.
         */
        private String floorTotal;
        private String floorNum;
        private String trafficDistance;
        private String premiseAddress;
        private String userNo;
        private String roomId;
        private String userName;
        private String telphone;
        /**
         * An int code whose values are not defined in this class; an unset entry reports 0.
         */
        private int follwType;
        private List<String> roomFeature;
        private List<MarkNameBean> markNameBeanList;
        /**
         * Within this class it is changed only through setSelecte, which returns the entry for
         * chaining.
         */
        private boolean isSelecte;  //是否选中
        /**
         * Returns a new empty ArrayList when the field is null, without storing it, so items added
         * to that returned list are lost; build a list and pass it to setMarkNameBeanList instead.
         */
        public List<MarkNameBean> getMarkNameBeanList() {
            return markNameBeanList == null ? new ArrayList<>() : markNameBeanList;
        }

        public void setMarkNameBeanList(List<MarkNameBean> markNameBeanList) {
            this.markNameBeanList = markNameBeanList;
        }
        public boolean isSelecte() {
            return isSelecte;
        }

        /**
         * Returns this; e.g. entry.setSelecte(true).getId() sets the flag and reads the id in one
         * expression.
         */
        public DataBean setSelecte(boolean selecte) {
            isSelecte = selecte;
            return this;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getBedroomNameAbbr() {
            return bedroomNameAbbr;
        }

        public void setBedroomNameAbbr(String bedroomNameAbbr) {
            this.bedroomNameAbbr = bedroomNameAbbr;
        }

        public int getOrientation() {
            return orientation;
        }

        public void setOrientation(int orientation) {
            this.orientation = orientation;
        }

        public String getOrientationName() {
            return orientationName;
        }

        public void setOrientationName(String orientationName) {
            this.orientationName = orientationName;
        }

        public double getUsableArea() {
            return usableArea;
        }

        public void setUsableArea(double usableArea) {
            this.usableArea = usableArea;
        }

        public double getRealityPrice() {
            return realityPrice;
        }

        public void setRealityPrice(double realityPrice) {
            this.realityPrice = realityPrice;
        }

        public int getRoomStatus() {
            return roomStatus;
        }

        public void setRoomStatus(int roomStatus) {
            this.roomStatus = roomStatus;
        }

        public String getSalesPromotion() {
            return salesPromotion;
        }

        public void setSalesPromotion(String salesPromotion) {
            this.salesPromotion = salesPromotion;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getFloorTotal() {
            return floorTotal;
        }

        public void setFloorTotal(String floorTotal) {
            this.floorTotal = floorTotal;
        }

        public String getFloorNum() {
            return floorNum;
        }

        public void setFloorNum(String floorNum) {
            this.floorNum = floorNum;
        }

        public String getTrafficDistance() {
            return trafficDistance;
        }

        public void setTrafficDistance(String trafficDistance) {
            this.trafficDistance = trafficDistance;
        }

        public String getPremiseAddress() {
            return premiseAddress;
        }

        public void setPremiseAddress(String premiseAddress) {
            this.premiseAddress = premiseAddress;
        }

        public String getUserNo() {
            return userNo;
        }

        public void setUserNo(String userNo) {
            this.userNo = userNo;
        }

        public String getRoomId() {
            return roomId;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getTelphone() {
            return telphone;
        }

        public void setTelphone(String telphone) {
            this.telphone = telphone;
        }

        public int getFollwType() {
            return follwType;
        }

        public void setFollwType(int follwType) {
            this.follwType = follwType;
        }

        /**
         * Unlike the mark list, this returns null when unset.
         */
        public List<String> getRoomFeature() {
            return roomFeature;
        }

        public void setRoomFeature(List<String> roomFeature) {
            this.roomFeature = roomFeature;
        }

        /**
         * One mark: a name with its text and background colours held as ints, unlike the string
         * colours of FlowListBean; both colours read 0 until set.
         */
        public static class MarkNameBean {

            private String Name;
            private int Color;
            private int BgColor;

            public int getBgColor() {
                return BgColor;
            }

            /**
             * The parameter is lower case and the field upper case, so the bare assignment still
             * targets the field.
             */
            public void setBgColor(int bgColor) {
                BgColor = bgColor;
            }

            public int getColor() {
                return Color;
            }

            public void setColor(int color) {
                Color = color;
            }

            public String getName() {
                return Name;
            }

            public void setName(String name) {
                Name = name;
            }
        }
    }
}
