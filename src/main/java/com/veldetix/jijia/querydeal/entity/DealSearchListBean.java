/*
 * Holds a building search reply: a code, a success flag, error text and a list of DataBean
 * entries, each naming a building with its code, house count text, address and a city id. DataBean
 * equality and hashing use building code, building name and city id only. Entries that differ only
 * in HouseNums or XQAddress therefore count as the same, for example when placed in a HashSet.
 */
package com.veldetix.jijia.querydeal.entity;

import com.blankj.utilcode.util.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class DealSearchListBean {

    private int Code;
    private boolean Success;
    private String Errors;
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

    /**
     * A fresh empty list is returned each time Data is null and is not stored, so items added to
     * it are lost.
     */
    public List<DataBean> getData() {
        return Data == null ? new ArrayList<DataBean>() : Data;
    }

    public DealSearchListBean setData(List<DataBean> Data) {
        this.Data = Data;
        return this;
    }

    public static class DataBean {

        private String BuildingName;
        private int BuildingCode;
        private String HouseNums;

        public String getXQAddress() {
            return XQAddress == null ? "" : XQAddress;
        }

        public DataBean setXQAddress(String XQAddress) {
            this.XQAddress = XQAddress;
            return this;
        }

        private String XQAddress;

        public String getHouseNums() {
            return HouseNums == null ? "" : HouseNums;
        }

        public DataBean setHouseNums(String houseNums) {
            HouseNums = houseNums;
            return this;
        }

        /**
         * City id is read from SPUtils under city_id, defaulting to 1, when the object is
         * constructed; setCityId replaces it afterwards.
         */
        private int CityId= SPUtils.getInstance().getInt("city_id",1);

        @Override
        public boolean equals(Object obj) {
            if (this == obj)
                return true;
            if (obj == null)
                return false;
            if (this.getClass() != obj.getClass())
                return false;
            if (obj instanceof DataBean) {

                DataBean other = (DataBean) obj;
                if (other.getBuildingCode() == BuildingCode && other.getBuildingName().equals(BuildingName) && other.getCityId() == CityId) {
                    return true;
                }
            }

            // Reached only for a different DataBean whose key fields do not all match; since this
            // == obj already failed, Object.equals returns false here.
            return super.equals((DataBean) obj);
        }

        @Override
        public int hashCode() {
            // Combines the three equality fields with factor 31: code 5, a null name and city 1
            // give (5*31+0)*31+1 = 4806. A null name counts as 0, so hashing does not throw.
            int result = BuildingCode;
            result = 31 * result + (BuildingName == null ? 0 : BuildingName.hashCode());
            result = 31 * result + CityId;
            return result;
        }

        public int getBuildingCode() {
            return BuildingCode;
        }

        public void setBuildingCode(int BuildingCode) {
            this.BuildingCode = BuildingCode;
        }

        public String getBuildingName() {
            return BuildingName;
        }

        public int getCityId() {
            return CityId;
        }

        public DataBean setCityId(int CityId) {
            this.CityId = CityId;
            return this;
        }

        public void setBuildingName(String BuildingName) {
            this.BuildingName = BuildingName;
        }


    }
}
