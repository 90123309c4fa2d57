/*
 * Request body for a paged activities-list query: a create-time cursor, a group ID, a page index
 * and a page size. CreateTime can be set but has no getter.
 */
package com.veldetix.jijia.entity;

/**
 * Setters return this so a request can be built in one chain.
 */
public class ActivitiesListRequestBean {
    //                客户端缓存的活动列表中最新的活动的创建时间，首次请求为空
    private String CreateTime;
//                版本 1=ios,2=andriod,3=pc,4=HTML5
    private int GroupID;
//                页号,首次请求为1
    private int PageIndex;
//                每页条数

    private int PageSize;

    public int getGroupID() { return GroupID; }
    public int getPageIndex() { return PageIndex; }
    public int getPageSize() { return PageSize; }

    /**
     * Stores the reference unchanged, so passing null leaves the field null.
     */
    public ActivitiesListRequestBean setCreateTime(String createTime) {
        CreateTime = createTime;
        return this;
    }

    public ActivitiesListRequestBean setGroupID(int groupID) {
        GroupID = groupID;
        return this;
    }

    public ActivitiesListRequestBean setPageIndex(int pageIndex) {
        PageIndex = pageIndex;
        return this;
    }

    public ActivitiesListRequestBean setPageSize(int pageSize) {
        PageSize = pageSize;
        return this;
    }
}
