/*
 * Models a response envelope with a status code, success flag, message, errors text and a list of
 * parameter groups. Each DataBeanX group carries type, unit, id and name data plus its own list of
 * DataBean entries, and each entry has a show flag, min and max values, id, name and a selection
 * flag. The DataBean copy constructor builds a separate entry, so calling setSelecte on the copy
 * leaves the source unchanged. None of these getters replace null, so an absent list or string
 * reads as null.
 */
package com.veldetix.jijia.entity;

import java.util.List;

public class ParameterBean {

    private int Code;
    private boolean Success;
    private String Msg;
    private String Errors;
    /**
     * Null until setData is called, and getData returns it as is, so callers must check for null
     * before iterating.
     */
    private List<DataBeanX> Data;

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

    public List<DataBeanX> getData() {
        return Data;
    }

    public void setData(List<DataBeanX> Data) {
        this.Data = Data;
    }

    /**
     * One parameter group; its nested Data list holds the DataBean entries that belong to this
     * group.
     */
    public static class DataBeanX {

        private int ValueType;
        private String Unit;
        private String ParamID;
        private String ParamName;
        private List<DataBean> Data;

        public int getValueType() {
            return ValueType;
        }

        public void setValueType(int ValueType) {
            this.ValueType = ValueType;
        }

        public String getUnit() {
            return Unit;
        }

        public void setUnit(String Unit) {
            this.Unit = Unit;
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

        public List<DataBean> getData() {
            return Data;
        }

        public void setData(List<DataBean> Data) {
            this.Data = Data;
        }

        /**
         * Declares no no-argument constructor, so code in this document can only create an entry
         * by copying an existing one.
         */
        public static class DataBean {

            private int IsShow;
            private int MaxValue;
            private int MinValue;
            private String ParamID;
            private boolean selecte;
            private String ParamName;

            /**
             * Copies all six fields from obj, the ints and the boolean by value and the two
             * Strings by reference, which is harmless because String is immutable. A null obj
             * throws NullPointerException at obj.getIsShow().
             */
            public DataBean(DataBean obj){
                this.IsShow=obj.getIsShow();
                this.MaxValue=obj.getMaxValue();
                this.MinValue=obj.getMinValue();
                this.ParamID=obj.getParamID();
                this.selecte=obj.isSelecte();
                this.ParamName=obj.getParamName();
            }

            public int getIsShow() {
                return IsShow;
            }

            /**
             * setIsShow, setMaxValue, setMinValue and setSelecte return this for chaining, while
             * setParamID and setParamName return void, so those two cannot sit in the middle of a
             * chain.
             */
            public DataBean setIsShow(int IsShow) {
                this.IsShow = IsShow;
                return this;
            }

            public int getMaxValue() {
                return MaxValue;
            }

            public DataBean setMaxValue(int MaxValue) {
                this.MaxValue = MaxValue;
                return this;
            }

            public int getMinValue() {
                return MinValue;
            }

            public DataBean setMinValue(int MinValue) {
                this.MinValue = MinValue;
                return this;
            }

            public boolean isSelecte() {
                return selecte;
            }

            public DataBean setSelecte(boolean selecte) {
                this.selecte = selecte;
                return this;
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
        }
    }
}
