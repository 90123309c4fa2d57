/*
 * Holds two city lists inside a result envelope made of a code, a success flag and error text. The
 * envelope's DataBean carries all cities as CitiesBean entries and hot cities as HotCitiesBean
 * entries. Callers go from getData to getCities or getHotCities and then read each city's fields.
 * The two list getters never return null, but getData can. Both city types repeat the same
 * location, pinyin, sort, flag, image and service-number fields; only CitiesBean adds the isSelect
 * flag and a Jianpin string. Every class here implements Serializable, so a filled bean can pass
 * through Java serialization whole.
 */
package com.veldetix.jijia.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Description  首页城市切换Bean
 */

public class IndexCityBean implements Serializable {

    /**
     * Read through getErrors, which turns null into an empty string, so callers can test the text
     * without a null check.
     */
    private String Errors;
    private int Code;
    private boolean Success;
    /**
     * Has no fallback: getData returns null when no payload was set, so check it before calling
     * getCities or getHotCities.
     */
    private DataBean Data;

    public String getErrors() {
        return Errors == null ? "" : Errors;
    }

    /**
     * Returns this, so it chains with setData. setCode and setSuccess return void, so a chain must
     * end before either of them.
     */
    public IndexCityBean setErrors(String errors) {
        Errors = errors;
        return this;
    }

    public int getCode() {
        return Code;
    }

    public void setCode(int code) {
        Code = code;
    }

    public boolean isSuccess() {
        return Success;
    }

    public void setSuccess(boolean success) {
        Success = success;
    }

    public DataBean getData() {
        return Data;
    }

    public IndexCityBean setData(DataBean data) {
        Data = data;
        return this;
    }

    /**
     * Must be Serializable because the outer bean's Data field refers to it, and Java
     * serialization of the outer bean walks into it; the same holds for both nested city types.
     */
    public static class DataBean implements Serializable {
        private List<CitiesBean> Cities;
        private List<HotCitiesBean> HotCities;

        /**
         * While HotCities is null, this returns a fresh empty ArrayList that is not stored, so
         * anything added to it is lost. When building a bean, store a list with setHotCities
         * first.
         */
        public List<HotCitiesBean> getHotCities() {
            return HotCities == null ? new ArrayList<>() : HotCities;
        }

        public DataBean setHotCities(List<HotCitiesBean> hotCities) {
            HotCities = hotCities;
            return this;
        }

        /**
         * Uses the same fallback as getHotCities: while Cities is null, each call returns a new,
         * unstored empty list.
         */
        public List<CitiesBean> getCities() {
            return Cities == null ? new ArrayList<>() : Cities;
        }

        public DataBean setCities(List<CitiesBean> cities) {
            Cities = cities;
            return this;
        }

        /**
         * One city entry. It also carries the isSelect flag and a Jianpin string that
         * HotCitiesBean lacks, so moving a city between the two lists means copying fields by
         * hand.
         */
        public static class CitiesBean implements Serializable {

            private int CityID;
            private String CityName;
            /**
             * Latitude and Longitude are plain doubles with no range check. An unset value reads
             * as 0.0, which can't be told apart from a real zero coordinate.
             */
            private double Latitude;
            private double Longitude;
            private String PinYin;
            private int Sort;
            /**
             * IsMetro, IsNewHouse and IsHot are int flags rather than booleans, default to 0, and
             * nothing here limits them to particular values.
             */
            private int IsMetro;
            private int IsNewHouse;
            private int IsHot;
            private String PinYinJIAN;
            private String ImageUrl;
            /**
             * Selection state is kept on the entry itself and defaults to false. Because the field
             * is named isSelect, its accessors are isSelect() and setSelect().
             */
            private boolean isSelect;

            private String CustomerService400;
            private String Jianpin;
            private int IsNewHouseIM;

            /**
             * IsNewHouseIM is another int flag; its setter chains, unlike the void setters of
             * CityID through ImageUrl.
             */
            public int getIsNewHouseIM() {
                return IsNewHouseIM;
            }

            public CitiesBean setIsNewHouseIM(int isNewHouseIM) {
                IsNewHouseIM = isNewHouseIM;
                return this;
            }

            /**
             * Returns an empty string for a null Jianpin, whereas PinYin and PinYinJIAN come back
             * raw and may be null.
             */
            public String getJianpin() {
                return Jianpin == null ? "" : Jianpin;
            }

            public CitiesBean setJianpin(String jianpin) {
                Jianpin = jianpin;
                return this;
            }

            /**
             * Substitutes the fixed string shown when the field is null, so this getter never
             * returns null. Only null is tested, so an empty string is returned as it is.
             */
            public String getCustomerService400() {
                return CustomerService400 == null ? "4000000000" : CustomerService400;
            }

            public CitiesBean setCustomerService400(String customerService400) {
                CustomerService400 = customerService400;
                return this;
            }

            public boolean isSelect() {
                return isSelect;
            }

            /**
             * Returns this for chaining, like the other setters declared above CityID; the setters
             * from setCityID on return void.
             */
            public CitiesBean setSelect(boolean select) {
                isSelect = select;
                return this;
            }

            public int getCityID() {
                return CityID;
            }

            public void setCityID(int CityID) {
                this.CityID = CityID;
            }

            public String getCityName() {
                return CityName;
            }

            public void setCityName(String CityName) {
                this.CityName = CityName;
            }

            public double getLatitude() {
                return Latitude;
            }

            public void setLatitude(double Latitude) {
                this.Latitude = Latitude;
            }

            public double getLongitude() {
                return Longitude;
            }

            public void setLongitude(double Longitude) {
                this.Longitude = Longitude;
            }

            public String getPinYin() {
                return PinYin;
            }

            public void setPinYin(String PinYin) {
                this.PinYin = PinYin;
            }

            public int getSort() {
                return Sort;
            }

            public void setSort(int Sort) {
                this.Sort = Sort;
            }

            public int getIsMetro() {
                return IsMetro;
            }

            public void setIsMetro(int IsMetro) {
                this.IsMetro = IsMetro;
            }

            public int getIsNewHouse() {
                return IsNewHouse;
            }

            public void setIsNewHouse(int IsNewHouse) {
                this.IsNewHouse = IsNewHouse;
            }

            public int getIsHot() {
                return IsHot;
            }

            public void setIsHot(int IsHot) {
                this.IsHot = IsHot;
            }

            public String getPinYinJIAN() {
                return PinYinJIAN;
            }

            public void setPinYinJIAN(String PinYinJIAN) {
                this.PinYinJIAN = PinYinJIAN;
            }

            public String getImageUrl() {
                return ImageUrl;
            }

            public void setImageUrl(String ImageUrl) {
                this.ImageUrl = ImageUrl;
            }
        }

        /**
         * Has the same fields as CitiesBean minus isSelect and Jianpin, with the same null
         * fallback in getCustomerService400. Nothing here converts between the two types.
         */
        public static class HotCitiesBean implements Serializable {

            private int CityID;
            private String CityName;
            private double Latitude;
            private double Longitude;
            private String PinYin;
            private int Sort;
            private int IsMetro;
            private int IsNewHouse;
            private int IsHot;
            private String PinYinJIAN;
            private String ImageUrl;

            private String CustomerService400;

            private int IsNewHouseIM;

            public int getIsNewHouseIM() {
                return IsNewHouseIM;
            }

            public HotCitiesBean setIsNewHouseIM(int isNewHouseIM) {
                IsNewHouseIM = isNewHouseIM;
                return this;
            }

            /**
             * Applies the same rule as in CitiesBean: a null field yields the fixed string, and an
             * empty one is returned unchanged.
             */
            public String getCustomerService400() {
                return CustomerService400 == null ? "4000000000" : CustomerService400;
            }

            public HotCitiesBean setCustomerService400(String customerService400) {
                CustomerService400 = customerService400;
                return this;
            }

            public int getCityID() {
                return CityID;
            }

            public void setCityID(int CityID) {
                this.CityID = CityID;
            }

            public String getCityName() {
                return CityName;
            }

            public void setCityName(String CityName) {
                this.CityName = CityName;
            }

            public double getLatitude() {
                return Latitude;
            }

            public void setLatitude(double Latitude) {
                this.Latitude = Latitude;
            }

            public double getLongitude() {
                return Longitude;
            }

            public void setLongitude(double Longitude) {
                this.Longitude = Longitude;
            }

            public String getPinYin() {
                return PinYin;
            }

            public void setPinYin(String PinYin) {
                this.PinYin = PinYin;
            }

            public int getSort() {
                return Sort;
            }

            public void setSort(int Sort) {
                this.Sort = Sort;
            }

            public int getIsMetro() {
                return IsMetro;
            }

            public void setIsMetro(int IsMetro) {
                this.IsMetro = IsMetro;
            }

            public int getIsNewHouse() {
                return IsNewHouse;
            }

            public void setIsNewHouse(int IsNewHouse) {
                this.IsNewHouse = IsNewHouse;
            }

            public int getIsHot() {
                return IsHot;
            }

            public void setIsHot(int IsHot) {
                this.IsHot = IsHot;
            }

            public String getPinYinJIAN() {
                return PinYinJIAN;
            }

            public void setPinYinJIAN(String PinYinJIAN) {
                this.PinYinJIAN = PinYinJIAN;
            }

            public String getImageUrl() {
                return ImageUrl;
            }

            public void setImageUrl(String ImageUrl) {
                this.ImageUrl = ImageUrl;
            }
        }
    }
}
