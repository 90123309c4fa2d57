/*
 * Holds a menu response: a status part whose Data carries a column count and a list of menu items.
 * Each item has a name, icon, link, hot flag and its own column value, plus a selection flag.
 */
package com.veldetix.jijia.entity;

import java.util.List;

/**
 * 菜单数据
 */
public class NavMenuBackBean {

    private int Code;
    private boolean Success;
    private DataBean Data;
    /**
     * Errors is typed Object, so any value may be stored, and callers must check or cast its type
     * before use.
     */
    private Object Errors;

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

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public Object getErrors() {
        return Errors;
    }

    public void setErrors(Object Errors) {
        this.Errors = Errors;
    }

    public static class DataBean {

        /**
         * This NavCol is separate from the NavCol on each menu item; the class never copies one
         * into the other.
         */
        private int NavCol;
        /**
         * Null until set, and returned by reference, so edits through it change this bean.
         */
        private List<NavMenuBean> NavMenu;

        public int getNavCol() {
            return NavCol;
        }

        public void setNavCol(int NavCol) {
            this.NavCol = NavCol;
        }

        public List<NavMenuBean> getNavMenu() {
            return NavMenu;
        }

        public void setNavMenu(List<NavMenuBean> NavMenu) {
            this.NavMenu = NavMenu;
        }

        public static class NavMenuBean {

            private String NavName;
            private String NavsIcon;
            private String NavUrl;
            /**
             * NavIsHot is an int, not a boolean, and defaults to 0; the class treats no value
             * specially.
             */
            private int NavIsHot;
            private int NavCol;
            /**
             * Defaults to false; setSelecte returns this so it can be chained, and no other member
             * here changes the flag.
             */
            private  boolean isSelecte;

            public boolean isSelecte() {
                return isSelecte;
            }

            public NavMenuBean setSelecte(boolean selecte) {
                isSelecte = selecte;
                return this;
            }

            public String getNavName() {
                return NavName;
            }

            public void setNavName(String NavName) {
                this.NavName = NavName;
            }

            public String getNavsIcon() {
                return NavsIcon;
            }

            public void setNavsIcon(String NavsIcon) {
                this.NavsIcon = NavsIcon;
            }

            public String getNavUrl() {
                return NavUrl;
            }

            public void setNavUrl(String NavUrl) {
                this.NavUrl = NavUrl;
            }

            public int getNavIsHot() {
                return NavIsHot;
            }

            public void setNavIsHot(int NavIsHot) {
                this.NavIsHot = NavIsHot;
            }

            public int getNavCol() {
                return NavCol;
            }

            public void setNavCol(int NavCol) {
                this.NavCol = NavCol;
            }
        }
    }
}
