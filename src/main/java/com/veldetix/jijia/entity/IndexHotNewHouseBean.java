/*
 * Wraps a list of theme entries, each with an ID, a main and a secondary name, a title image and a
 * link, in a result envelope that also carries a Msg string besides Errors. No getter here
 * supplies a default, so getData and every string field may return null.
 */
package com.veldetix.jijia.entity;

import java.util.List;

/**
 * Description  首页热门楼盘信息Bean
 */

public class IndexHotNewHouseBean {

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

    /**
     * Returns the stored list itself, or null when none was set. Check for null before iterating,
     * unlike with the list getters of IndexNearHouseBean and IndexPreferredBean.
     */
    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * Has the same fields as IndexHotThemeBean.DataBean but none of that class's empty-string
     * fallbacks, and every setter returns void.
     */
    public static class DataBean {

        private int ID;
        private String ThemeName;
        private String ViceThemeName;
        private String TitleImg;
        private String ThemeUrl;

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getThemeName() {
            return ThemeName;
        }

        public void setThemeName(String ThemeName) {
            this.ThemeName = ThemeName;
        }

        public String getViceThemeName() {
            return ViceThemeName;
        }

        public void setViceThemeName(String ViceThemeName) {
            this.ViceThemeName = ViceThemeName;
        }

        public String getTitleImg() {
            return TitleImg;
        }

        public void setTitleImg(String TitleImg) {
            this.TitleImg = TitleImg;
        }

        public String getThemeUrl() {
            return ThemeUrl;
        }

        public void setThemeUrl(String ThemeUrl) {
            this.ThemeUrl = ThemeUrl;
        }
    }
}
