/*
 * Holds a response envelope with a PMBean carrying TotalCount and a list of DataBean points. Each
 * point has a name, a code, coordinates, price figures, a house count and a type. The outer class
 * and both nested classes implement Serializable, so a whole reply can go through Java
 * serialization together. DataBean bases its identity on Code and Name, so hash-based collections
 * treat two points with the same pair as one.
 */
package com.veldetix.jijia.entity;

import android.os.Build;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Serializable with no declared serialVersionUID, so the default one is computed from the class
 * shape, and adding or removing fields changes it.
 */
public class MapHouseBean implements Serializable {

    private int Code;
    private boolean Success;
    private String Msg;
    private PMBean PM;
    private String Errors;
    private List<DataBean> Data;
    /**
     * Unlike Code or Msg, it is read through a getter that maps null to an empty string.
     */
    private String uuid;

    public String getUuid() {
        return uuid == null ? "" : uuid;
    }

    public MapHouseBean setUuid(String uuid) {
        this.uuid = uuid;
        return this;
    }

    public PMBean getPM() {
        return PM;
    }

    public MapHouseBean setPM(PMBean PM) {
        this.PM = PM;
        return this;
    }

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
        // When Data is null, this returns a new empty list that is not stored, so items added to
        // it are lost; only after setData does the getter return the live list.
        return Data == null ? new ArrayList<>() : Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * Must stay Serializable, because serializing a MapHouseBean also writes its PM field, and a
     * non-null PM of a non-serializable type would throw NotSerializableException.
     */
    public static class PMBean implements Serializable {

        private int TotalCount;

        public int getTotalCount() {
            return TotalCount;
        }

        public PMBean setTotalCount(int TotalCount) {
            this.TotalCount = TotalCount;
            return this;
        }
    }

    public static class DataBean implements Serializable {

        private String Name;
        private String Code;
        private double Longitude;
        private double Latitude;
        private double AvgPrice;
        private String AvgPriceStr;
        private String Unit;
        private int HouseCount;
        private boolean IsShowBildingName;
        private String EsfAvgPrice;
        private String CzfAvgPrice;
        private String AvgPriceUnit;
        /**
         * Lowercase unlike the other fields; an int that reads 0 when unset.
         */
        private int houseType;

        public String getAvgPriceUnit() {
            return AvgPriceUnit == null ? "" : AvgPriceUnit;
        }

        public DataBean setAvgPriceUnit(String avgPriceUnit) {
            AvgPriceUnit = avgPriceUnit;
            return this;
        }

        public String getEsfAvgPrice() {
            return EsfAvgPrice == null ? "" : EsfAvgPrice;
        }

        public DataBean setEsfAvgPrice(String esfAvgPrice) {
            EsfAvgPrice = esfAvgPrice;
            return this;
        }

        public String getCzfAvgPrice() {
            return CzfAvgPrice == null ? "" : CzfAvgPrice;
        }

        public DataBean setCzfAvgPrice(String czfAvgPrice) {
            CzfAvgPrice = czfAvgPrice;
            return this;
        }

        public int getHouseType() {
            return houseType;
        }

        public DataBean setHouseType(int houseType) {
            this.houseType = houseType;
            return this;
        }

        public String getAvgPriceStr() {
            return AvgPriceStr == null ? "" : AvgPriceStr;
        }

        public DataBean setAvgPriceStr(String avgPriceStr) {
            AvgPriceStr = avgPriceStr;
            return this;
        }

        public double getLongitude() {
            return Longitude;
        }

        public void setLongitude(double longitude) {
            Longitude = longitude;
        }

        public double getLatitude() {
            return Latitude;
        }

        public void setLatitude(double latitude) {
            Latitude = latitude;
        }

        public double getAvgPrice() {
            return AvgPrice;
        }

        public void setAvgPrice(double avgPrice) {
            AvgPrice = avgPrice;
        }

        public String getUnit() {
            return Unit;
        }

        public void setUnit(String unit) {
            Unit = unit;
        }

        public int getHouseCount() {
            return HouseCount;
        }

        public void setHouseCount(int houseCount) {
            HouseCount = houseCount;
        }

        public boolean isIsShowBildingName() {
            return IsShowBildingName;
        }

        public void setIsShowBildingName(boolean isShowBildingName) {
            IsShowBildingName = isShowBildingName;
        }

        /**
         * Hashes the same Code and Name that equals compares, so equal points always hash alike.
         */
        @Override
        public int hashCode() {
            // Objects exists only from API 19 (KITKAT), so older devices fall back to hashing the
            // concatenated text.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                return Objects.hash(getCode(), getName());
            } else {
                // Null parts concatenate as "null", and different pairs can collide: Code "ab"
                // with Name "c" and Code "a" with Name "bc" both hash "abc". This is allowed
                // because equals still separates them.
                return (getCode() + getName()).hashCode();
            }
        }

        @Override
        public boolean equals(Object obj) {
            //判断是不是同一个地址
            if (this == obj){
                return true;
            }
            //判断是不是同一个类型
            if (!(obj instanceof DataBean)){
                return false;
            }
            //在判断关键属性是否相等
            DataBean car = (DataBean) obj;
            // True only when both Code and Name match. It calls equals on this object's own
            // values, so both must be non-null here, while the other object's values may be null.
            return  !getCode().equals(car.getCode()) || !getName().equals(car.getName()) ? false : true;
        }

        public String getCode() {
            return Code;
        }

        public void setCode(String Code) {
            this.Code = Code;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }
    }
}
