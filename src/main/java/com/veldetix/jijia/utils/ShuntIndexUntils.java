/*
 * Packs tracking events into an MDPhoneDateInfo, serialises it to JSON with GsonUtils, and hands
 * the string plus an integer event code to AppRepository.ShuntIndex. Each method fills only the
 * fields its event needs. List-page views send code 12, listing clicks use the caller's code,
 * activity clicks send 7 and location saves send 17. miaoDianLoginData is the exception: it builds
 * the login payload and returns the JSON without sending it.
 */
package com.veldetix.jijia.utils;

import com.baidu.mapapi.model.LatLng;
import com.drarodor.androidbaselibrary.untils.GsonUtils;
import com.veldetix.jijia.api.AppRepository;
import com.veldetix.jijia.entity.MDPhoneDateInfo;

public class ShuntIndexUntils {

    /**首页列表**/
    public static void PageDataType(int PageDataType,int PageInfoType){
        // PageDataType goes to Paginabereik and PageInfoType goes to InfoType; the event code
        // stays 12 whatever either value is.
        MDPhoneDateInfo mdPhoneDateInfo=new MDPhoneDateInfo();
        mdPhoneDateInfo.setInfoType(PageInfoType);
        mdPhoneDateInfo.setPaginabereik(PageDataType);
        String jsonData=GsonUtils.toJson(mdPhoneDateInfo);  // json 数据
        AppRepository.getInstance().ShuntIndex(jsonData, 12);

    }
    /**房源点击**/
    public static void HouseClick(String InfoID,String fm,int TypeClick){
        MDPhoneDateInfo mdPhoneDateInfo=new MDPhoneDateInfo();

        // A numeric InfoID is sent as the integer InfoID with an empty InfoSysCode; anything
        // Integer.valueOf rejects, including null, is sent unchanged as InfoSysCode instead, e.g.
        // "123" gives InfoID 123 and "AB12" gives InfoSysCode "AB12".
        try {
            mdPhoneDateInfo.setInfoID(Integer.valueOf(InfoID));
            mdPhoneDateInfo.setInfoSysCode("");
        } catch (Exception e) {
            mdPhoneDateInfo.setInfoSysCode(InfoID);
        }

        mdPhoneDateInfo.setFm(fm);


        String jsonData=GsonUtils.toJson(mdPhoneDateInfo);  // json 数据
        // TypeClick is passed straight through as the event code, so the caller chooses which kind
        // of click is recorded.
        AppRepository.getInstance().ShuntIndex(jsonData, TypeClick);
    }
    /**
     * 登录埋点数据
     * @param account 登录账号
     */
    public static  String miaoDianLoginData(String account,int InterfaceID){
        MDPhoneDateInfo mdPhoneDateInfo=new MDPhoneDateInfo();
        mdPhoneDateInfo.setLoginAccount(account);
        mdPhoneDateInfo.setLoginType(InterfaceID);
        // Only the JSON string is produced here; nothing is sent, so what happens to the login
        // payload is left to the caller.
        return GsonUtils.toJson(mdPhoneDateInfo);
    }
    /**
     * 活动埋点
     */
    public static  void acticitiesClick(int ActicitiesID){
        MDPhoneDateInfo mdPhoneDateInfo=new MDPhoneDateInfo();
        mdPhoneDateInfo.setInfoID(ActicitiesID);
        mdPhoneDateInfo.setInfoSysCode("");
        // This overload fixes InfoType at 12, while the two-argument overload below lets the
        // caller choose it; both report under event code 7.
        mdPhoneDateInfo.setInfoType(12);
        mdPhoneDateInfo.setFm("");
        String jsonData=GsonUtils.toJson(mdPhoneDateInfo);  // json 数据
        AppRepository.getInstance().ShuntIndex(jsonData, 7);

    }
    /**
     *  活动点击
     * @param ActicitiesID 广告id
     * @param InfoType 点击广告类型
     */
    public static  void acticitiesClick(int ActicitiesID,int InfoType){
        MDPhoneDateInfo mdPhoneDateInfo=new MDPhoneDateInfo();
        mdPhoneDateInfo.setInfoID(ActicitiesID);
        mdPhoneDateInfo.setInfoSysCode("");
        mdPhoneDateInfo.setInfoType(InfoType);
        mdPhoneDateInfo.setFm("");
        String jsonData=GsonUtils.toJson(mdPhoneDateInfo);  // json 数据
        AppRepository.getInstance().ShuntIndex(jsonData, 7);

    }

    /**
     * 定位保存
     *
     * @param Latlng 当前位置
     */
    public static void LocationMD(LatLng Latlng) {
        MDPhoneDateInfo mdPhoneDateInfo = new MDPhoneDateInfo();
        // Only the two coordinates are set before the payload is sent under event code 17.
        mdPhoneDateInfo.setLatitude(Latlng.latitude);
        mdPhoneDateInfo.setLongitude(Latlng.longitude);
        String jsonData = GsonUtils.toJson(mdPhoneDateInfo);  // json 数据
        AppRepository.getInstance().ShuntIndex(jsonData, 17);
    }
}
