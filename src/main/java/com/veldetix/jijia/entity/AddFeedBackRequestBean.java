/*
 * Request body for submitting feedback: contents, a feedback type and image GUIDs. All three are
 * strings whose getters return "" for null.
 */
package com.veldetix.jijia.entity;

/**
 * {
 * @Description 反馈内容
 * Contents;
 * @Description 反馈类型 1:BUG反馈;2:需求建议;3：其他
 * FeedbackType;
 * @Description 上传的图片GUID，多张图片用英文逗号分隔
 * Image;
 * }
 */
public class AddFeedBackRequestBean {
    private String Contents;
    /**
     * Held as a String, so a type such as 1 is set as "1".
     */
    private String FeedbackType;
    private String Image;

    public String getContents() {
        return Contents == null ? "" : Contents;
    }

    public AddFeedBackRequestBean setContents(String contents) {
        Contents = contents;
        return this;
    }

    public String getFeedbackType() {
        return FeedbackType == null ? "" : FeedbackType;
    }

    public AddFeedBackRequestBean setFeedbackType(String feedbackType) {
        FeedbackType = feedbackType;
        return this;
    }

    public String getImage() {
        return Image == null ? "" : Image;
    }

    public AddFeedBackRequestBean setImage(String image) {
        Image = image;
        return this;
    }
}
