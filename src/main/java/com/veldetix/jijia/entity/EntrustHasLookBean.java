/*
 * Gson target for the reply. The status envelope (Code, Success, Msg, Errors) comes with a Data
 * list that holds one entry per viewing, including the agent's contact details. Values come
 * straight from the JSON with no processing. The only exception is getSeeDateStr, which turns a
 * null date into an empty string.
 */
package com.veldetix.jijia.entity;

import java.util.List;

/**
 * Viewings of one of the user's entrusted houses (UserHouseLook/SelectUserHouseBySysCode).
 */
public class EntrustHasLookBean {

    private int Code;
    private boolean Success;
    private String Msg;
    private String Errors;
    /**
     * This is null, not empty, when the reply omits Data, so callers check it before iterating.
     */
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

    /**
     * One viewing: when it was, what the visitor thought, and the agent who brought them.
     * ID is the viewed house; AgentID is 0 when no agent can be contacted online.
     */
    public static class DataBean {

        private int ID;
        private String SeeDateStr;
        private String IntentionalStr;
        /**
         * The price the visitor offered is held as text, so it is shown as received and never used
         * in arithmetic here.
         */
        private String IntentionalPriceStr;
        private int AgentID;
        private String AgentName;
        private String AgentImageUrl;
        /**
         * AgentSysCode is text, while AgentID is an int, so the two identify the agent in
         * different forms.
         */
        private String AgentSysCode;
        /**
         * Mobile may be null; this getter passes null through, unlike getSeeDateStr.
         */
        private String Mobile;
        private String StoreName;

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getSeeDateStr() {
            // This is the only getter here that replaces null, returning "" so the date can be set
            // on a view or concatenated safely. For example, "Seen: " + null gives "Seen: null",
            // whereas this getter yields "Seen: ".
            return SeeDateStr == null ? "" : SeeDateStr;
        }

        public void setSeeDateStr(String SeeDateStr) {
            this.SeeDateStr = SeeDateStr;
        }

        public String getIntentionalStr() {
            return IntentionalStr;
        }

        public void setIntentionalStr(String IntentionalStr) {
            this.IntentionalStr = IntentionalStr;
        }

        public String getIntentionalPriceStr() {
            return IntentionalPriceStr;
        }

        public void setIntentionalPriceStr(String IntentionalPriceStr) {
            this.IntentionalPriceStr = IntentionalPriceStr;
        }

        public int getAgentID() {
            return AgentID;
        }

        public void setAgentID(int AgentID) {
            this.AgentID = AgentID;
        }

        public String getAgentName() {
            return AgentName;
        }

        public void setAgentName(String AgentName) {
            this.AgentName = AgentName;
        }

        public String getAgentImageUrl() {
            return AgentImageUrl;
        }

        public void setAgentImageUrl(String AgentImageUrl) {
            this.AgentImageUrl = AgentImageUrl;
        }

        public String getAgentSysCode() {
            return AgentSysCode;
        }

        public void setAgentSysCode(String AgentSysCode) {
            this.AgentSysCode = AgentSysCode;
        }

        public String getMobile() {
            return Mobile;
        }

        public void setMobile(String Mobile) {
            this.Mobile = Mobile;
        }

        public String getStoreName() {
            return StoreName;
        }

        public void setStoreName(String StoreName) {
            this.StoreName = StoreName;
        }
    }
}
