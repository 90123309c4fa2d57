/*
 * Serializable description of a listing sent through IM, either a rental house or a tenant, chosen
 * by housetype. Values are set through chained setters and read through getters that never return
 * a null String. getCityid is the only getter that reads outside state, falling back to a stored
 * city id. The flags isDeal and isManual are independent, and isManual starts true.
 */
package com.drarodor.androidbaselibrary.entity;

import com.blankj.utilcode.util.SPUtils;

import java.io.Serializable;

/**
 * Describe:IM租房 或者 租客 对象
 */
public class IMHouseBean implements Serializable {
    /**
     * This field, areaname and shangquanname start as empty strings but can still be set to null,
     * so their getters keep the null check.
     */
    private String housepurposeName = "";//类型（住宅等）
    /**
     * Starts as "0", so getHouseid returns "0" until a setter changes it; setting null makes it
     * return an empty string instead.
     */
    private String houseid = "0";
    private String syscode;//房源编码
    private String buildingname;
    private String layout;
    private String square;
    private String price;
    private String siteurl;
    private String imgurl;
    private String avgprice;//均价
    private String areaname = "";//所属区
    private String shangquanname = "";//商圈
    private String orientation;//朝向
    private String decorateType;//装修
    /**
     * 0 means unset: getCityid then reads city_id through SPUtils on each call.
     */
    private int cityid = 0;
    /**
     * Defaults to 0, which is not one of the codes 1 to 6 listed; the same holds for housetype and
     * its codes 1 and 2.
     */
    private int housepurpose;//用途：1- 住宅 2- 公寓 3- 别墅 4- 商铺 5-厂房 6- 写字楼
    private int housetype;//房源类型：1- 租房 2- 租客
    /**
     * Independent of decorateType, which carries the same note; each has its own getter and
     * setter, and neither copies the other.
     */
    private String renovation;//装修
    private boolean isDeal;//是否成交
    /**
     * Unlike isDeal, which starts false, this flag starts true, so a freshly built bean reads as
     * manually selected.
     */
    private boolean isManual = true;//true--手动选择的房源 false-- 按钮（自由/长租）选择的
    public String getHousepurposeName() {
        return housepurposeName==null?"":housepurposeName;
    }
    public IMHouseBean setHousepurposeName(String housepurposeName) {
        this.housepurposeName = housepurposeName;
        return this;
    }

    public int getCityid() {
        // An explicit 0 cannot be told apart from unset. For example, with cityid 0 and 12 saved
        // under city_id, this returns 12. After setCityid(7), it returns 7 whatever is saved.
        // After setCityid(0), it goes back to the saved value.
        return cityid==0? SPUtils.getInstance().getInt("city_id"):cityid;
    }

    public IMHouseBean setCityid(int cityid) {
        this.cityid = cityid;
        return this;
    }

    public String getRenovation() {
        return renovation==null?"":renovation;
    }

    public IMHouseBean setRenovation(String renovation) {
        this.renovation = renovation;
        return this;
    }

    public int getHousepurpose() {
        return housepurpose;
    }

    public IMHouseBean setHousepurpose(int housepurpose) {
        this.housepurpose = housepurpose;
        return this;
    }

    public String getAreaname() {
        return areaname == null ? "" : areaname;
    }

    public IMHouseBean setAreaname(String areaname) {
        this.areaname = areaname;
        return this;
    }

    public String getShangquanname() {
        return shangquanname == null ? "" : shangquanname;
    }

    public IMHouseBean setShangquanname(String shangquanname) {
        this.shangquanname = shangquanname;
        return this;
    }

    public boolean isDeal() {
        return isDeal;
    }

    public boolean isManual() {
        return isManual;
    }

    public IMHouseBean setManual(boolean manual) {
        isManual = manual;
        return this;
    }

    public IMHouseBean setDeal(boolean deal) {
        isDeal = deal;
        return this;
    }

    public String getAvgprice() {
        return avgprice == null ? "" : avgprice;
    }

    public IMHouseBean setAvgprice(String avgprice) {
        this.avgprice = avgprice;
        return this;
    }

    public String getHouseid() {
        return houseid == null ? "" : houseid;
    }

    public IMHouseBean setHouseid(String houseid) {
        this.houseid = houseid;
        return this;
    }

    public String getBuildingname() {
        return buildingname == null ? "" : buildingname;
    }

    public IMHouseBean setBuildingname(String buildingname) {
        this.buildingname = buildingname;
        return this;
    }

    public String getLayout() {
        return layout == null ? "" : layout;
    }

    public IMHouseBean setLayout(String layout) {
        this.layout = layout;
        return this;
    }

    public String getSquare() {
        return square == null ? "" : square;
    }

    public IMHouseBean setSquare(String square) {
        this.square = square;
        return this;
    }

    public String getPrice() {
        return price == null ? "" : price;
    }

    public IMHouseBean setPrice(String price) {
        this.price = price;
        return this;
    }

    public String getSiteurl() {
        return siteurl == null ? "" : siteurl;
    }

    public IMHouseBean setSiteurl(String siteurl) {
        this.siteurl = siteurl;
        return this;
    }

    public String getImgurl() {
        return imgurl == null ? "" : imgurl;
    }

    public IMHouseBean setImgurl(String imgurl) {
        this.imgurl = imgurl;
        return this;
    }

    public int getHousetype() {
        return housetype;
    }

    public IMHouseBean setHousetype(int housetype) {
        this.housetype = housetype;
        return this;
    }

    public String getSyscode() {
        return syscode == null ? "" : syscode;
    }

    public IMHouseBean setSyscode(String syscode) {
        this.syscode = syscode;
        return this;
    }

    public String getOrientation() {
        return orientation == null ? "" : orientation;
    }

    public IMHouseBean setOrientation(String orientation) {
        this.orientation = orientation;
        return this;
    }

    public String getDecorateType() {
        return decorateType == null ? "" : decorateType;
    }

    public IMHouseBean setDecorateType(String decorateType) {
        this.decorateType = decorateType;
        return this;
    }
}
