/*
 * Models a two-level area result under the status envelope. Each DataBean carries a String
 * ParamID, a name, double coordinates and its own list of DataBeanSec children, which hold an id
 * and name of their own with int coordinates. The outer and nested getData both return their lists
 * as stored, so either may be null.
 */
package com.veldetix.jijia.entity;

import java.util.List;

public class SelectAreaBean {
    private int Code;
    private boolean Success;
    private String Msg;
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

    public static class DataBean {

        /**
         * ParamID is a String, so ids compare with equals rather than ==.
         */
        private String ParamID;
        private String ParamName;
        private double Longitude;
        private double Latitude;
        private List<DataBeanSec> Data;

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

        public String getParamID() {
            return ParamID;
        }

        public void setParamID(String ParamID) {
            this.ParamID = ParamID;
        }

        public String getParamName() {
            return ParamName;
        }

        public void setParamName(String ParamName) {
            this.ParamName = ParamName;
        }

        public List<DataBeanSec> getData() {
            return Data;
        }

        public void setData(List<DataBeanSec> Data) {
            this.Data = Data;
        }

        /**
         * Child entry of a DataBean. Its Longitude and Latitude are ints, unlike the doubles one
         * level up, so a value such as 116.4 needs an explicit cast to be set here and is stored
         * as 116.
         */
        public static class DataBeanSec {

            private String ParamID;
            private String ParamName;
            private int Longitude;
            private int Latitude;
            public String getParamID() {
                return ParamID;
            }

            public void setParamID(String ParamID) {
                this.ParamID = ParamID;
            }

            public String getParamName() {
                return ParamName;
            }

            public void setParamName(String ParamName) {
                this.ParamName = ParamName;
            }

            public int getLongitude() {
                return Longitude;
            }

            public void setLongitude(int longitude) {
                Longitude = longitude;
            }

            public int getLatitude() {
                return Latitude;
            }

            public void setLatitude(int latitude) {
                Latitude = latitude;
            }
        }
    }
}
