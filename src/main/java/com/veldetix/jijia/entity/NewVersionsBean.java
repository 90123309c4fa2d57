/*
 * Holds a version-check response: a status part whose Data gives the version string, a download
 * location, release notes as a list of lines, the package size, and flags for forced update and
 * newer version.
 */
package com.veldetix.jijia.entity;

import java.util.List;

/**
 * 新版本数据
 */
public class NewVersionsBean {

    private int Code;
    private boolean Success;
    private String Msg;
    /**
     * Data stays null until set, so callers should check getData() before reading its fields.
     */
    private DataBean Data;
    private String Errors;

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

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public String getErrors() {
        return Errors;
    }

    public void setErrors(String Errors) {
        this.Errors = Errors;
    }

    public static class DataBean {

        //应用大小
        private double ApkSize;

        //是否强制升级
        private int IsForceUpdate ;

        /**
         * IsForceUpdate is an int rather than a boolean and defaults to 0; this class treats no
         * value specially.
         */
        public int getIsForceUpdate() {
            return IsForceUpdate;
        }

        /**
         * Returns this, as setApkSize does, so both can be set in one chain.
         */
        public DataBean setIsForceUpdate(int isForceUpdate) {
            IsForceUpdate = isForceUpdate;

            return this;
        }

        public double getApkSize() {
            return ApkSize;
        }

        public DataBean setApkSize(double apkSize) {
            ApkSize = apkSize;

            return this;
        }

        private boolean IsNewVersion;
        private String VNumber;
        private String UpdateAddress;
        private String CreateTime;
        private List<String> UpdateMsg;

        /**
         * Named isIsNewVersion because the field itself starts with Is; it returns false until
         * set.
         */
        public boolean isIsNewVersion() {
            return IsNewVersion;
        }

        public void setIsNewVersion(boolean IsNewVersion) {
            this.IsNewVersion = IsNewVersion;
        }

        public String getVNumber() {
            return VNumber;
        }

        public void setVNumber(String VNumber) {
            this.VNumber = VNumber;
        }

        public String getUpdateAddress() {
            return UpdateAddress;
        }

        public void setUpdateAddress(String UpdateAddress) {
            this.UpdateAddress = UpdateAddress;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        /**
         * Returns the stored list or null; the entries are plain strings, and no order is enforced
         * here.
         */
        public List<String> getUpdateMsg() {
            return UpdateMsg;
        }

        public void setUpdateMsg(List<String> UpdateMsg) {
            this.UpdateMsg = UpdateMsg;
        }
    }
}
