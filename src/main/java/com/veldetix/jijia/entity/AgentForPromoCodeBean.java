/*
 * Response for looking up an agent by promo code: the outcome fields plus a single DataBean with
 * the agent's ID, name, image URL, store name and SysCode. No getter supplies a default, so Data
 * and every string may be null.
 */
package com.veldetix.jijia.entity;

public class AgentForPromoCodeBean {

    private int Code;
    private boolean Success;
    private String Msg;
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

    /**
     * Null when the response carried no Data object; check it before reading the agent fields.
     */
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

    /**
     * Single agent record; unlike AgentFeedBean.DataBean, its getters return stored values as-is
     * and its setters return void.
     */
    public static class DataBean {

        private int ID;
        private String AgentName;
        private String ImageUrl;
        private String StoreName;
        private String SysCode;

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getAgentName() {
            return AgentName;
        }

        public void setAgentName(String AgentName) {
            this.AgentName = AgentName;
        }

        public String getImageUrl() {
            return ImageUrl;
        }

        public void setImageUrl(String ImageUrl) {
            this.ImageUrl = ImageUrl;
        }

        public String getStoreName() {
            return StoreName;
        }

        public void setStoreName(String StoreName) {
            this.StoreName = StoreName;
        }

        public String getSysCode() {
            return SysCode;
        }

        public void setSysCode(String SysCode) {
            this.SysCode = SysCode;
        }
    }
}
