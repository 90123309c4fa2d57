/*
 * Pairs a section title with a list of MegSecondLevBean.DataBean items; getters return "" or a
 * new, unstored empty list for null, and both setters return this so the pair can be set in one
 * chain.
 */
package com.veldetix.jijia.entity;

import java.util.ArrayList;
import java.util.List;

public class MegSecondLevGroupsBean {
    String title;
    List<MegSecondLevBean.DataBean> contentList;

    public String getTitle() {
        return title == null ? "" : title;
    }

    public MegSecondLevGroupsBean setTitle(String title) {
        this.title = title;
        return this;
    }

    public List<MegSecondLevBean.DataBean> getContentList() {
        return contentList == null ? new ArrayList<>() : contentList;
    }

    public MegSecondLevGroupsBean setContentList(List<MegSecondLevBean.DataBean> contentList) {
        this.contentList = contentList;
        return this;
    }
}
