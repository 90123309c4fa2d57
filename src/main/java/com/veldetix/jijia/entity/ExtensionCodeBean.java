package com.veldetix.jijia.entity;

/**
 * Whether the user has bound an agent through an extension (promotion) code
 * (UserCenter/ISBindingExtensionCode). Success is false when none is bound; otherwise Data is
 * that agent.
 */
public class ExtensionCodeBean {

    private int Code;
    private boolean Success;
    private String Msg;
    private String Errors;
    private DataBean Data;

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

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * The bound agent. IsDel is 0 while the agent still works here and 1 once they left;
     * IsBusiness is 1 when the agent's page may be opened.
     */
    public static class DataBean {

        private int AgentId;
        private String AgentName;
        private String ImageUrl;
        private int IsDel;
        private int IsBusiness;

        public int getAgentId() {
            return AgentId;
        }

        public void setAgentId(int AgentId) {
            this.AgentId = AgentId;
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

        public int getIsDel() {
            return IsDel;
        }

        public void setIsDel(int IsDel) {
            this.IsDel = IsDel;
        }

        public int getIsBusiness() {
            return IsBusiness;
        }

        public void setIsBusiness(int IsBusiness) {
            this.IsBusiness = IsBusiness;
        }
    }
}
