/*
 * Carries three string fields, each reached only through its own getter and setter; nothing is
 * checked or derived here, so any field the filler leaves unset stays null.
 */
package com.veldetix.jijia.entity;

/**
 * The WeChat user's profile (sns/userinfo): shown name, avatar address and union id.
 */
public class WXUserInfoBean {

    private String nickname;
    private String headimgurl;
    private String unionid;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }
}
