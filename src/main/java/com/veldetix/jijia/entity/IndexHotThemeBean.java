/*
 * Wraps a list of theme entries in a result envelope made of a code, a success flag and error
 * text. Each entry holds an ID, two names, a title image and a link.
 */
package com.veldetix.jijia.entity;

import java.util.List;

/**
 * Description  首页热门主题信息Bean
 */

public class IndexHotThemeBean {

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
     * Returns the stored list, or null when none was set, since there is no fallback here.
     */
    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean {

        private int ID;
        private String ThemeName;
        private String ViceThemeName;
        private String TitleImg;
        private String ThemeUrl;

        /**
         * ViceThemeName and ThemeUrl give an empty string on null, and their setters chain.
         * ThemeName and TitleImg return raw values and their setters return void, so check those
         * two for null before use.
         */
        public String getViceThemeName() {
            return ViceThemeName == null ? "" : ViceThemeName;
        }

        public DataBean setViceThemeName(String viceThemeName) {
            ViceThemeName = viceThemeName;
            return this;
        }

        public String getThemeUrl() {
            return ThemeUrl == null ? "" : ThemeUrl;
        }

        public DataBean setThemeUrl(String themeUrl) {
            ThemeUrl = themeUrl;
            return this;
        }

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

        public String getTitleImg() {
            return TitleImg;
        }

        public void setTitleImg(String TitleImg) {
            this.TitleImg = TitleImg;
        }

    }
}
