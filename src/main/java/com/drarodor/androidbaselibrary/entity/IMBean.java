/*
 * Base for the IM request beans. getAppversion returns the installed app's version name from
 * AppUtils rather than the appversion field, which only setAppversion writes.
 */
package com.drarodor.androidbaselibrary.entity;

import com.blankj.utilcode.util.AppUtils;

/**
 * Describe:基类
 */
public class IMBean {
    /**
     * appversion : 2.1
     */
    private String appversion = "2.1";

    public String getAppversion() {
        return AppUtils.getAppVersionName();
    }

    public IMBean setAppversion(String appversion) {
        this.appversion = appversion;
        return this;
    }
}
