/*
 * Constant keys and codes grouped in nested interfaces: string keys for login data and
 * preferences, a broadcast action string, and integer codes for house type and house purpose.
 */
package com.drarodor.androidbaselibrary.untils;

public interface ConstantsOL {

  interface LoginData {
    String username = "username";
    String phoneNum = "phoneNum";
    String IsLogin = "isLogin";
    String CookieId = "CookieId";
    String UnionID = "UnionID";
    String WeiXinIsBinding = "WeiXinIsBinding";
  }

  interface Preferences {
    String PREF_STRING_CITY_ID = "city_id";
    String PREF_COOKIES = "Cookie";
    String PREF_STR_IMAEURL = "imageurl";
    String personIM = "personIM";
    String ExtensionCode= "ExtensionCode";

  }

  interface BroadcastReceiverStr {

    String LOGINOK = "com.veldetix.jijia.loginok";
  }

  interface HouseType {
    int ESF = 2; //二手房
    int CZF =3; //出租房
    int NH = 4; //新房
  }
  interface HousePurpose {
    int Purpose  = 0;       //默认所有用途
    int PurposeZZ  = 1;     //住宅
    int PurposeBS  = 2;     //办公
    int PurposeStore  = 3;  //商铺
    int PurposeOffice  = 4; //写字楼
    int PurposeSZ  = 5;     //商住
    /**
     * The purpose codes run 0 to 5 and then jump to 7; 6 is not assigned here.
     */
    int PurposeFactory  = 7;//厂房


  }
}
