/*
 * Gathers device and user details for a push registration request: system, versions, device
 * identifiers, a message, a provider number, a city and a nested AppUserBean. Every setter here
 * and in AppUserBean returns this, so a request is built by chaining, with the user part built
 * separately and attached through setAppUser. The string getters on both levels turn null into the
 * empty string, so a partly filled request still yields text for each string field. appUser itself
 * is returned as stored and may be null.
 */
package com.veldetix.jijia.entity;

public class RequstRigisterPushBean {
    /**
     * PhoneSystem : 设备系统 1 Ios 2 Android 3 winPhone 4 其它
     * SystemVersion : 设备系统版本
     * APPVersion : APP版本
     * DeviceNumber : 设备标识
     * DeviceToken : 设备唯一识别标识
     */

    private int PhoneSystem;
    private String SystemVersion;
    private String APPVersion;
    private String DeviceNumber;
    private String DeviceToken;
    private String MessageContent;
    /**
     * Stored as an int with no meaning attached here; it defaults to 0 when unset.
     */
    private int ProviderID;
    /**
     * Lower-case unlike its siblings, so its accessors are getAppUser and setAppUser. The
     * reference is stored, not copied, so later changes to the AppUserBean show through this
     * request.
     */
    private AppUserBean appUser;
    private String City;

    public int getPhoneSystem() {
        return PhoneSystem;
    }

    public RequstRigisterPushBean setPhoneSystem(int phoneSystem) {
        PhoneSystem = phoneSystem;
        return this;
    }

    public String getSystemVersion() {
        return SystemVersion == null ? "" : SystemVersion;
    }

    public RequstRigisterPushBean setSystemVersion(String systemVersion) {
        SystemVersion = systemVersion;
        return this;
    }

    public String getAPPVersion() {
        return APPVersion == null ? "" : APPVersion;
    }

    public RequstRigisterPushBean setAPPVersion(String APPVersion) {
        this.APPVersion = APPVersion;
        return this;
    }

    public String getDeviceNumber() {
        return DeviceNumber == null ? "" : DeviceNumber;
    }

    public RequstRigisterPushBean setDeviceNumber(String deviceNumber) {
        DeviceNumber = deviceNumber;
        return this;
    }

    public String getDeviceToken() {
        return DeviceToken == null ? "" : DeviceToken;
    }

    public RequstRigisterPushBean setDeviceToken(String deviceToken) {
        DeviceToken = deviceToken;
        return this;
    }

    public String getMessageContent() {
        return MessageContent == null ? "" : MessageContent;
    }

    public RequstRigisterPushBean setMessageContent(String messageContent) {
        MessageContent = messageContent;
        return this;
    }

    public int getProviderID() {
        return ProviderID;
    }

    public RequstRigisterPushBean setProviderID(int providerID) {
        ProviderID = providerID;
        return this;
    }

    /**
     * The one getter here without a null fallback; check for null before reading user fields
     * through it.
     */
    public AppUserBean getAppUser() {
        return appUser;
    }

    public RequstRigisterPushBean setAppUser(AppUserBean appUser) {
        this.appUser = appUser;
        return this;
    }

    public String getCity() {
        return City == null ? "" : City;
    }

    public RequstRigisterPushBean setCity(String city) {
        City = city;
        return this;
    }

    /**
     * Built on its own and attached through setAppUser. Its setters also return this, so a chain
     * on it yields the AppUserBean, not the outer request.
     */
    public static class AppUserBean {
        /**
         * UsersID : Cookie
         * Mobile : 默认登陆者电话号码
         * AliasName : 购房者别名设置
         * GroupingName : 标签分组
         */

        private String UsersID;
        private String Mobile;
        private String AliasName;
        private String GroupingName;

        public String getUsersID() {
            return UsersID == null ? "" : UsersID;
        }

        public AppUserBean setUsersID(String usersID) {
            UsersID = usersID;
            return this;
        }

        public String getMobile() {
            return Mobile == null ? "" : Mobile;
        }

        public AppUserBean setMobile(String mobile) {
            Mobile = mobile;
            return this;
        }

        public String getAliasName() {
            return AliasName == null ? "" : AliasName;
        }

        public AppUserBean setAliasName(String aliasName) {
            AliasName = aliasName;
            return this;
        }

        public String getGroupingName() {
            return GroupingName == null ? "" : GroupingName;
        }

        public AppUserBean setGroupingName(String groupingName) {
            GroupingName = groupingName;
            return this;
        }
    }
}
