package com.veldetix.jijia.entity;

import java.util.List;

/**
 * One page of JiangYu partner apartments (room-partner api/queryRoomsForPage.json). The page
 * and its rooms use the partner's lower-case names.
 */
public class JiangYuBackBean {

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
     * The rooms of this page; isLastPage is true when no page follows.
     */
    public static class DataBean {

        private List<ListBean> list;
        private boolean isLastPage;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public boolean isIsLastPage() {
            return isLastPage;
        }

        public void setIsLastPage(boolean isLastPage) {
            this.isLastPage = isLastPage;
        }

        /**
         * One apartment. It is the same room record as a followed JiangYu room
         * (GongyuHouseAttentionBean.DataBean: id, bedroomNameAbbr, realityPrice, roomStatus,
         * salesPromotion, imgUrl, premiseAddress, roomFeature and the tags built from them), so
         * it adds nothing; ListBean.MarkNameBean is that class's MarkNameBean.
         */
        public static class ListBean extends GongyuHouseAttentionBean.DataBean {
        }
    }
}
