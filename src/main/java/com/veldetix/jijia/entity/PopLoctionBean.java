/*
 * Models a three-level tree of selectable entries: the top bean holds DataAreaBean children, and
 * each child holds DataBean leaves, with every level carrying an int id, a name and its own
 * selection flag. The flags are independent fields, so setting one level does not change its
 * parent or children, and any cascading is left to the caller. Name getters turn null into "" and
 * list getters turn null into an empty list.
 */
package com.veldetix.jijia.entity;

import java.util.ArrayList;
import java.util.List;

public class PopLoctionBean {

    private int ParamID;
    private String ParamName;
    private boolean isSelecte;
    private List<DataAreaBean> Data;

    public int getParamID() {
        return ParamID;
    }

    public void setParamID(int ParamID) {
        this.ParamID = ParamID;
    }

    public String getParamName() {
        return ParamName == null ? "" : ParamName;
    }

    public void setParamName(String ParamName) {
        this.ParamName = ParamName;
    }

    public boolean isSelecte() {
        return isSelecte;
    }

    public void setSelecte(boolean selecte) {
        isSelecte = selecte;
    }

    public List<DataAreaBean> getData() {
        // While Data is null, each call returns a new ArrayList that the bean does not keep, so
        // items added to it are lost; store a list with setData first if it must be filled in
        // place.
        return Data == null ? new ArrayList<>() : Data;
    }

    public void setData(List<DataAreaBean> Data) {
        this.Data = Data;
    }

    public static class DataAreaBean {

        private int ParamID;
        private String ParamName;
        private boolean isSelecte;
        private List<DataBean> Data;

        public int getParamID() {
            return ParamID;
        }

        public void setParamID(int ParamID) {
            this.ParamID = ParamID;
        }

        public String getParamName() {
            return ParamName == null ? "" : ParamName;
        }

        public void setParamName(String ParamName) {
            this.ParamName = ParamName;
        }

        public List<DataBean> getData() {
            // Same rule as the top level: with Data null, each call returns a fresh empty list
            // that is not stored in the bean.
            return Data == null ? new ArrayList<>() : Data;
        }

        public void setData(List<DataBean> Data) {
            this.Data = Data;
        }

        public boolean isSelecte() {
            return isSelecte;
        }

        public void setSelecte(boolean selecte) {
            isSelecte = selecte;
        }

        public static class DataBean {

            private int ParamID;
            private String ParamName;
            private boolean isSelecte;

            public int getParamID() {
                return ParamID;
            }

            public void setParamID(int ParamID) {
                this.ParamID = ParamID;
            }

            public String getParamName() {
                return ParamName == null ? "" : ParamName;
            }

            public void setParamName(String ParamName) {
                this.ParamName = ParamName;
            }

            public boolean isSelecte() {
                return isSelecte;
            }

            public void setSelecte(boolean selecte) {
                isSelecte = selecte;
            }
        }
    }
}
