package com.veldetix.jijia.entity;

/**
 * A premise picked in the JiangYu search, kept (serialized, at most 9) as search history. It is
 * the picked suggestion itself, so it adds nothing to SearchJiangyuListBean.DataBean.
 */
public class SearchJYHistoryBean extends SearchJiangyuListBean.DataBean {
}
