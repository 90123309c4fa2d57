/*
 * Collects the app's shared string keys, integer codes, web path fragments and label arrays in one
 * interface tree, so that code which stores, sends or reads a value can name the same key on both
 * sides. Top-level fields are mostly keys, with a few values mixed in. Nested interfaces group
 * keys for cache entries, preferences, login and IM data, along with integer codes for house
 * types, sources, request results, messages and data types. Nothing here holds state or runs
 * logic: every field is a compile-time constant or a fixed array reference, which callers
 * concatenate, compare or pass on.
 */
package com.veldetix.jijia.utils;

/**
 * Every field declared in an interface is implicitly public, static and final, and each String or
 * int initialised from a literal is a compile-time constant that the compiler copies into every
 * class using it. After changing a value, recompile all users, or a stale class keeps the old text
 * or number.
 */
public interface Constants {
    String SELLHOUSE = "sellhouse";
    String RENTINGHOUSE = "rentinghouse";
    String BUYHOUSE = "buyhouse";
    String COMMUNITY = "community";
    String LEASEHOUSE = "leasehouse";
    String PROPERTIES_PUT_VALUE = "propertiesClick";
    /**
     * followflag and the houseId field near the end both hold the text houseId, so either name
     * reads and writes the same key.
     */
    String followflag = "houseId";

    String HouseTypeID = "HouseTypeID";
    String BUILDINGID = "BuildingCode";
    String BUILDINGNAME = "BuildingName";
    String IsShowJRoom = "IsShowJRoom";
    String IsShowOffice = "IsShowOffice";
    String BUILDINGADDRESS = "BuildingAddress";
    String Lon = "Lon";
    String Lat = "Lat";
    String CityID = "CityID";
    String ZFTYPE = "ZFType";
    String RATETYPE = "RateType";
    String PRICE = "Price";
    String RateStr = "RateStr";
    String Selecte = "Selecte";
    String PriceRange = "PriceRange";
    String AreaRange = "AreaRange";
    String AreaName = "AreaName";
    String AREAIDS = "AreaIDs";
    String KeyWord = "KeyWord";
    String ShangQuanName = "ShangQuanName";
    /**
     * HOUSETYPE is the key text HouseType, while the nested HouseType interface below holds int
     * codes; the two names differ only in case and in kind, so check which one an import or
     * reference resolves to.
     */
    String HOUSETYPE = "HouseType";
    String CLASSNAME = "classname";
    String SEARCHTYPE = "searchtype";
    String AdvertisementActivity = "AdvertisementActivity";
    /**
     * Holds the same relative path as WebUrl.About, so the two names build identical addresses.
     */
    String About = "APPNews/About";
    String IMHouseBean = "IMHouseBean";
    String AgentBean = "AgentBean";
    String MapHouseBean = "MapHouseBean";
    String EXTRA_CLASS_ACTIVITY = "class_activity";
    String EXTRA_AGENT_IMG = "extra_agent_img";
    String EXTRA_AGENT_NAME = "extra_agent_name";
    String EXTRA_AGENT_PHONE = "extra_agent_phone";
    String EXTRA_INT_ENTRUST_TYPE = "entrust_type";
    String EXTRA_INT_FLOW_ID = "flowID";
    String SHANGQUANID = "ShangQuanID";
    String SHANGQUANIDS = "ShangQuanIDs";
    String MARKNAME = "MarkName";
    String MarkCode = "MarkCode";
    String WHERE = "where";
    String INDEX = "index";
    String LoanNum = "LoanNum";
    String LoanYear = "LoanYear";
    String Rate = "Rate";
    String MINAREA = "minArea";
    String MAXAREA = "maxArea";
    String YEAR = "year";

    /**
     * The key text is AssessmentResul, not the field name spelled out, so both sides must use this
     * constant; a hand-typed AssessmentResult would be a different key.
     */
    String ASSESSMENTRESULT = "AssessmentResul";

    //订阅
    String ISJOINTRENT = "IsJointRent";
    String ConstraintID = "ConstraintID";
    String SUBSCRIBETYPE = "subscribeType";
    String SUBSCRIBEID = "subscribeid";

    /**
     * The seven PUT_VALUE keys, starting with PROPERTIES_PUT_VALUE above, line up by category and
     * in the same order with the seven BROAD_CAST strings and the seven ADAPTER_CAST strings
     * below. A new category would need an entry in each group to keep them parallel.
     */
    String OFFICE_PUT_VALUE = "officeClick";
    String RENTAL_PUT_VALUE = "rentalClick";
    String VILLAGE_PUT_VALUE = "villageClick";
    String SECOND_PUT_VALUE = "secondClick";
    String GONGYU_PUT_VALUE = "gongyuClick";
    String NHHouseType_PUT_VALUE = "NHHouseTypeClick";

    String PROPERTIES_BROAD_CAST = "properties";
    String OFFICE_BROAD_CAST = "office";
    String RENTAL_BROAD_CAST = "rental";
    String VILLAGE_BROAD_CAST = "village";
    String SECOND_BROAD_CAST = "second";
    String GONGYU_BROAD_CAST = "apartment";
    String NHHouseType_BROAD_CAST = "NHHouseType";

    String updateProperties = "updateProperties";
    String updateOffice = "updateOffice";
    String updateNewHouse = "updateNewHouse";
    String updateRentHouse = "updateRentHouse";
    String updateSecondHouse = "updateSecondHouse";
    String updateVillage = "updateVillage";
    String updateAgent = "updateAgent";
    String refreshESFList = "refreshESFList";
    String refreshCZFList = "refreshCZFList";

    String PROPERTIES_ADAPTER_CAST = "PropertiesConcernFragment";
    String OFFICE_ADAPTER_CAST = "officefragment";
    String RETAL_FRAGMENT_ADAPTER_CAST = "retalfragment";
    String VILLAGE_FRAGMENT_ADAPTER_CAST = "villagefragment";
    String SECOND_FRAGMENT_ADAPTER_CAST = "secondfragment";
    String GONGYU_FRAGMENT_ADAPTER_CAST = "gongyufragment";
    String NH_HOUSETYPE_ADAPTER_CAST = "NHHouseTypeFragment";


    String ENTRUST_TRADEID = "TradeID";
    String ENTRUST_TRADETYPE = "TradeType";
    String ESTYPE = "ESType";

    /**
     * AREAID and HousePrame.AreaID both hold AreaID, and SHANGQUANID matches
     * HousePrame.ShangQuanID, so a value stored under one name is found under the other.
     */
    String AREAID = "AreaID";
    String ExtraAreaIDs = "ExtraAreaIDs";
    String ExtraAreaMax = "ExtraAreaMax";
    String ExtraAreaMin = "ExtraAreaMin";
    String ExtraPriceMax = "ExtraPriceMax";
    String ExtraPriceMin = "ExtraPriceMin";
    String ExtraAreaName = "ExtraAreaName";
    String ExtraShangQuanId = "ExtraShangQuanId";
    String ExtraShangQuanName = "ExtraShangQuanName";
    String ExtraCountF = "ExtraCountF";

    String COUNTW = "CountW";
    String COUNTF = "CountF";
    String COUNTT = "CountT";
    String Payment = "Payment";
    String PlanCompleteDate = "PlanCompleteDate";

    String ContractState = "ContractState";
    String AvgPrice = "AvgPrice";
    String SysCode = "SysCode";
    String Update = "Update";

    String countFS = "countFS";
    String isHasBuiding = "isHasBuiding";

    String SubscribeBean = "SubscribeBean";
    /**
     * SubscribeType here and SUBSCRIBETYPE above differ only in letter case, and string keys
     * compare case-sensitively, so they are two separate keys.
     */
    String SubscribeType = "SubscribeType";

    String COMMUNITYTYPE = "communityType";
    /**
     * Unlike the strings around it, this is an int value, not a key name. It shares its name,
     * apart from case, with the COMMUNITYTYPE key above, so check capitalisation when referring to
     * either.
     */
    int CommunityType = 1;
    String buildingInfo = "buildingInfo";
    String mapCode = "mapCode";
    String fristOpen = "fristOpenThree";
    String MessageActivitySecInfo = "MessageActivitySecInfo";
    String Position1 = "Position1";
    String Position2 = "Position2";
    String Position3 = "Position3";
    String ProblemPicList = "ProblemPicList";
    String ProblemPicPos = "ProblemPicPos";
    /**
     * Anchored at both ends, so the whole string must match: a three-digit prefix from one of the
     * listed groups, such as 1, 3 and any digit, followed by exactly eight digits, eleven digits
     * in all. The doubled backslash in the source becomes the single \d digit class. A string
     * starting with 1 then 2 fits no group and fails, and a twelve-digit string fails at the end
     * anchor.
     */
    String REGEX_MOBILE_EXACT = "^((13[0-9])|(14[5,7])|(15[0-3,5-9])|(16[6])|(17[0,1,3,5-8])|(18[0-9])|(19[1,8,9]))\\d{8}$";

    /**
     * Three screen keys each have a twin ending in Ln, giving six keys in three pairs whose names
     * differ only by that suffix.
     */
    interface CacheKey {
        String esfhouseScreen = "esfhouseScreen";
        String esfhouseScreenLn = "esfhouseScreenLn";
        String czfhouseScreen = "czfhouseScreen";
        String czfhouseScreenLn = "czfhouseScreenLn";
        String nHhouseScreen = "NHhouseScreen";
        String nHhouseScreenLn = "NHhouseScreenLn";

        String index_banner = "index_banner";
        String index_city = "index_city";
        String index_goodhouse = "index_goodhouse";
        String index_recommend_house = "index_recommend_house";
        String index_selectgoodhouse = "index_selectgoodhouse";
        String index_select_app_navmenu = "index_select_app_navmenu";
        String index_hottheme = "index_hottheme";// 大家在看
        /**
         * Carries the same label comment as index_hottheme but is a separate key, so the two cache
         * entries never overwrite each other.
         */
        String index_hot_new_house_theme = "index_hot_new_house_theme";// 大家在看
        String personl_histoy = "personl_histoy";
    }

    /**
     * These are key names only. If one of these strings changes, entries written under the old
     * text are no longer found by lookups that use the new text.
     */
    interface Preferences {


        /**
         * The value begins with a space, so the key is the space followed by IsOpenFastLogin. A
         * hand-typed key without that space names a different entry, so go through this constant.
         */
        String IsOpenFastLogin = " IsOpenFastLogin";
        String isClickrecommend = "isClickrecommend";
        String OpenTestCity = "OpenTestCity";
        String OpenTestCityDate = "OpenTestCityDate";
        String PREF_STR_HWREGID = "HWDeviceID";
        String PREF_STR_IMAEURL = "imageurl";
        String PREF_STR_XMREGID = "XMDeviceID";
        String PREF_STRING_CITY_ID = "city_id";
        String PREF_STRING_CITY_NAME = "city_name";
        String PREF_COOKIES = "CookieTwo";
        String PREF_INT_UNREAD_JPLUSH = "nuReadNum";
        String PREF_BL_ATTENTION_UNREAD = "inUnreadAttention";
        String PREF_BL_REPORT_UNREAD = "inUnreadReport";
        String PREF_BL_ENTRUST_UNREAD = "inUnreadEntrust";
        String PREF_INT_PULS_ATTENTION = "attentionPuls";
        String PREF_INT_PULS_ENTRUST = "entrustPuls";
        String PREF_INT_PULS_MESSAGE = "messagePuls";
        String PREF_GSON_MENU_LIST = "GSON_MENU_LIST";
        String PREF_GSON_BANNER_ENTRY = "PREF_GSON_BANNER_ENTRY";
        String PREF_GSON_RECOMMEND_HOUSING_LIST = "PREF_GSON_RECOMMEND_HOUSING_LIST";
        String PREF_GSON_POPULAR_COMUNITY = "PREF_GSON_POPULAR_COMUNITY";
        //计算器
        String PREF_STR_CALCULATOR_ABOUT = "com.veldetix.jijia.calculator";

        String InterestRate = "InterestRate";//商业贷款
        String AccumulationInterestRate = "AccumulationInterestRate";//公积金贷款
        String CommercialInterestRate = "CommercialInterestRate";
        String Subscribe = "Subscribe";
        String TwoFloorImgUrl = "TwoFloorImgUrl";

        String TwoFloorUrl = "TwoFloorUrl";
        String SecondFloorTitle = "SecondFloorTitle";
        String SecondFloorContents = "SecondFloorContents";

        String APKDOWNLOADOK = "apkDownloadOk";

        String AppActivityID = "AppActivityID";
        String AppActivityName = "AppActivityName";
        String AppActivityImge = "AppActivityImge";
        String AppActivityUrl = "AppActivityUrl";
        String AppActivityContents = "AppActivityContents";
        String AppActivityEndTime = "AppActivityEndTime";


        /**
         * rateStr, rate and rateMin all hold rateMin, so the three names address one stored entry
         * and writing through any of them replaces what the others read. rateMinStr is a different
         * key.
         */
        String rateStr = "rateMin";
        String rate = "rateMin";
        String rateMin = "rateMin";
        String rateMax = "rateMax";
        String rateMinStr = "rateMinStr";
        String rateMaxStr = "rateMaxStr";
        String HOUSEYEARPOSITION = "houseyearposition";
        String YEARPOSITION = "YEARPOSITION";
        String COMBINATIONPOSITION = "combinationposition";
        String INTERESTRATEBYCITYIDBEAN = "interestRateByCityIDBean";
        String feedBackNumPersonal = "feedBackNumPersonal";
        String hasSubscribe="hasSubscribe";
        String IsNewHouseIM="IsNewHouseIM";
        String isDone="isDone";


        /**
         * The houseRate and combination keys follow the same pattern as rateMin and rateMax: one
         * key per bound plus a string form of each. The str suffix is capitalised differently
         * between keys, and that case is part of each key, so copy these names exactly.
         */
        String houseRateMin = "houseRateMin";
        String houseRateMax = "houseRateMax";
        String houseRateMinstr = "houseRateMinstr";
        String houseRateMaxstr = "houseRateMaxstr";
        String combinationRateMin = "combinationRateMin";
        String combinationRateMax = "combinationRateMax";
        String combinationHouseRateMin = "combinationHouseRateMin";
        String combinationHouseRateMax = "combinationHouseRateMax";
        String combinationRateMinstr = "combinationRateMinstr";
        String combinationRateMaxStr = "combinationRateMaxStr";
        String combinationHouseRateMinstr = "combinationHouseRateMinstr";
        String combinationHouseRateMaxStr = "combinationHouseRateMaxStr";

        String OpeningAdvert="OpeningAdvert";
        String City_Lat = "City_Lat";
        String City_Lon = "City_Lon";
        String BindEquipment= "BindEquipment";
        String BDLocation="BDLocation";
        /**
         * LatStr and LonStr are separate from City_Lat and City_Lon above and from the top-level
         * Lat and Lon, so each pair is stored independently.
         */
        String LatStr="LatStr";
        String LonStr="LonStr";

        // 查询历史
        String NewHouseRecords="NewHouseRecords";
        /**
         * NewHouseRecords through JXRecords are five separate keys, and the three Map keys below
         * are separate again, so a list and its map form never share stored records.
         */
        String XQRecords="XQRecords";
        String CZFRecords="CZFRecords";
        String ESFRecords="ESFRecords";
        String JXRecords ="JXRecords";

        String NewHouseMapRecords="NewHouseMapRecords";
        String CZFMapRecords="CZFMapRecords";
        String ESFMapRecords="ESFMapRecords";



        String ProductFeedbackNum="ProductFeedbackNum";
        String FeedBackTipsNum="FeedBackTipsNum";

        String ExtensionCode="ExtensionCode";

        String ClickNewsHistory = "ClickNewsHistory";
        String ClickHouseHistory = "ClickHouseHistory";
    }

    /**
     * Values are opaque strings of two number groups joined by an underscore. RentFM and SecondFM
     * share the second group, so compare whole strings, not one part.
     */
    interface FM {
        String goodsFM = "100_100";
        String RentFM = "104_101";
        String SecondFM = "102_101";
        String hotFM = "106_100";

    }

    /**
     * Consecutive codes 1 to 5, one per name. They are independent of Source and SourceType
     * despite the similar names; Source.SourceHouse is also 1, so a value from one set means
     * nothing in the other.
     */
    interface sourceTypeValue {

        int QY = 1;
        int SQ = 2;
        int DTXL = 3;
        int DTZD = 4;
        int XQ = 5;

    }

    /**
     * Several names share a number: 2 for UserDataType and ESFCommunityDealType; 3 for
     * ESFDetailAgentType and phoneDataType; 12 for activityInfoType, PageDataType and
     * PersonalHouseRecordType; 17 for userLocation, LocationType and CommunityAveragePriceType;
     * and pairs at 5, 6, 7, 9 and 11. Names sharing a value can't be told apart by the number, and
     * a Java switch can't list two of them as case labels, since duplicate case values fail to
     * compile.
     */
    interface MaiDianDataType {
        int UserDataType = 2;
        int ESFCommunityDealType = 2;
        int ESFFeedbackType = 1;
        int ESFDetailAgentType = 3;
        int CZFDetailAgentType = 7;
        int CZFFeedbackType = 6;
        int NHDetailMobilType = 4;
        int NHHouseTypeMobilType = 5;
        int phoneDataType = 3;
        int NHDataType = 15;
        int pulsDaataType = 16;
        int userLocation = 17;
        int LocationType = 17;
        int activityInfoType = 12;

        int LoginDataType = 8;
        int infoDataType = 7;
        int StartDataType = 9;
        int MSGFollowAgentType = 9;
        int PersonalFollowAgentType = 10;
        int CompareDataType = 11;
        int PersonalServiceAgentType = 11;
        int PageDataType = 12;
        int PersonalHouseRecordType = 12;
        int PersonalEntrustType = 13;
        int PersonalAssessmentType = 14;
        int NewHouseTypeList = 18;

        int CalculatorType = 19;

        int fiveDataType = 5;
        int sixDataType = 6;
        int IMType = 33;

        int CommunityAveragePriceType = 17;
        int DealDetailType = 20;

        int NHHouseTypeListType = 21;
        int NHHouseDetailType = 22;

        int NHMapType = 30;
        int NHDynamicType = 31;
        int NHDynamicAlbumType = 32;

        int NewHouseIMType = 70;
        int NewHouseAgenDetailType = 71;
        int NewHousefollowType = 69;

        //写字楼
        int OfficeCZFListType = 43;
        int OfficeCZFBottomType = 44;
        int OfficeESFListType = 45;
        int OfficeESFBottomType = 46;

        //门面
        int ShopCZFListType = 39;
        /**
         * Shop codes 39 to 42 sit below the office block's 43 to 46 although declared after it,
         * and the workshop block continues at 47 to 50. Each block runs CZF list, CZF bottom, ESF
         * list, ESF bottom in that order.
         */
        int ShopCZFBottomType = 40;
        int ShopESFListType = 41;
        int ShopESFBottomType = 42;

        //厂房
        int ShopWorkCZFListType = 47;
        int ShopWorkCZFBottomType = 48;
        int ShopWorkESFListType = 49;
        int ShopWorkESFBottomType = 50;


        //合同
        int ContractListType = 51;
        int ContractDetailType = 52;
    }

    /**
     * Declares the same six names as StoreOfficeHouseType but numbers them differently. Here rent
     * is the odd code and sell the next even one, from 101 to 106; there sell is odd and rent
     * even, from 5 to 10. Converting needs an explicit mapping, for example OfficeRent is 103 here
     * and 8 there.
     */
    interface StoreOfficeType {
        //门面
        int StoreRent = 101;
        int StoreSell = 102;
        //写字
        int OfficeRent = 103;
        int OfficeSell = 104;
        //厂房
        int FactoryRent = 105;
        int FactorySell = 106;
    }

    /**
     * Because both interfaces declare StoreRent and the rest, a bare name is ambiguous where both
     * are imported; qualify it with the interface name.
     */
    interface StoreOfficeHouseType {
        //门面
        int StoreRent = 6;
        int StoreSell = 5;
        //写字
        int OfficeRent = 8;
        int OfficeSell = 7;
        //厂房
        int FactoryRent = 10;
        int FactorySell = 9;
    }

    /**
     * ESF and CZF agree with HouseType at 2 and 3, but NH is 4 here and 5 in HouseType, where 4 is
     * JY. A code must be read with the set it came from.
     */
    interface IMHouseType {
        int NH = 4;
        int CZF = 3;
        int ESF = 2;
    }

    interface UserType {
        int Client = 1;//普通会员
        int Agent = 2; //经纪人
        int NewHouseAgent = 3; // 新房经纪人
    }

    /**
     * INDEX is -1, outside the positive range 1 to 6 used by the other codes.
     */
    interface HouseType {
        int XQ = 1;
        int ESF = 2;
        int CZF = 3;
        int JY = 4;
        int NH = 5; //新房
        int INDEX = -1;
        int NHType = 6; //新房户型
    }

    //环信数据 key
    interface IMData {
        String IMID = "IMId";
        String IMNAME = "IMName";
        /**
         * isIMLogin is a different key from LoginData.IsLogin, whose text is isLogin, so the two
         * login flags are stored apart.
         */
        String IMLogin = "isIMLogin";
        String fromuserId = "fromuserId";
        String fromuserName = "fromuserName";
    }

    interface WeiXinEntry {
        String unionID = "unionID";
        String openId = "openId";
        String headimgurl = "headimgurl";
        String nickName = "nickName";
    }

    interface LoginData {
        String IsLogin = "isLogin";
        String CookieId = "CookieId";
        /**
         * Keys are case-sensitive: UnionID here and WeiXinEntry.unionID differ only in the first
         * letter, so they name two separate entries.
         */
        String UnionID = "UnionID";
        String WeiXinIsBinding = "WeiXinIsBinding";
        String Sex = "Sex";
        String Birthday = "Birthday";
        String phoneNum = "phoneNum";
        String username = "username";
    }


    /**
     * A sender and a listener match only when both use the identical string. LOGINOK,
     * UpdateCompState and UpdateList carry a package-style prefix while the rest are bare words,
     * so use the constant, not a shortened form, on both sides.
     */
    interface BroadcastReceiverStr {
        String updateNews = "updateNews";
        String updateMSG = "updateMSG";
        String DELHOUSECOMPARISON = "delHouseComparison";
        String ADDHOUSECOMPARISON = "addHouseComparison";
        String LOGINOK = "com.veldetix.jijia.loginok";
        String SelectCity = "SelectCity";
        String getXGPulsh = "getXGPulsh";
        String XGTextMessage = "xgTextMessage";
        String RefreshMenu = "RefreshMenu";
        String ChangeCity = "ChangeCity";
        String JumpLinkMan = "JumpLinkMan";

        String UpdateCompState = "com.veldetix.jijia.UpdateCompState";

        String AddCOMPARELIST = "addCompareList";
        String UPDATECOMPARELIST = "updateCompareList";
        String UpdataFollow = "UpdataFollow";

        String RequestHotKeyWords = "RequestHotKeyWords";

        String RecommendHouse = "RecommendHouse";

        String UpdateList = "com.veldetix.jijia.updateList";
        String EntrustSale = "EntrustSale";
        String EntrustBuy = "EntrustBuy";
        String EntrustRent = "EntrustRent";
        String EntrustGoRent = "EntrustGoRent";


        String SubscribeChange = "SubscribeChange";



    }


    /**
     * The interface and its only field share the name ScreenType, so the key is reached as
     * ScreenType.ScreenType.
     */
    interface ScreenType {
        String ScreenType = "ScreenType";
    }

    interface ScreenTypeValue {
        String Loction = "Loction";
        /**
         * Same text as the top-level PRICE key, so comparing either one against a received string
         * gives the same result.
         */
        String Price = "Price";
        String SortOrMore = "SortOrMore";
    }


    interface HousePrame {
        String AreaID = "AreaID";
        String ShangQuanID = "ShangQuanID";
        String Radius = "Radius";
    }

    /**
     * Same pattern as ScreenType: the key is reached as SourceType.SourceType.
     */
    interface SourceType {
        String SourceType = "SourceType";
    }

    /**
     * Codes 1 to 5 are consecutive, then SourceDeal jumps to 10, leaving 6 to 9 unassigned.
     */
    interface Source {
        int SourceHouse = 1;
        int SourceBuilding = 2; //小区详情
        int SourceMap = 3; //地图模式
        int SourceJY = 4;
        int SourceNH = 5;

        int SourceDeal = 10;
    }

    /**
     * The numbers do not follow the names: Three is 5, Four is 4, no name maps to 3, and
     * MetroEmpty is -1. Compare against the constants, never against the number a name spells.
     */
    interface MapLayerId {
        int MetroEmpty = -1;
        int One = 1;
        int Two = 2;
        int Three = 5;
        int Four = 4;
    }

    interface SearchJump {
        String SearchId = "SearchId";
        String SearchName = "SearchName";
        String SearchType = "SearchType";
        String SearchSuperId = "SearchSuperId";
        String SearchLon = "SearchLon";
        String SearchLat = "SearchLat";
    }

    interface updateState {
        String isLocation = "isLocation";
        String isMore = "isMore";
        String isPriceType = "isPriceType";
        String isNhPrice = "isNhPrice";
    }


    interface smsType {
        int smsLogin = 1;
        int smsModification = 2;
        int opening = 3;
        int offerReservation = 4;
    }

    interface ParameterType {
        String locBean = "locBean";
        String subBean = "subBean";

    }


    /**
     * These key texts differ from Preferences.PREF_STR_HWREGID and PREF_STR_XMREGID, which hold
     * HWDeviceID and XMDeviceID, so each name reaches a different stored entry.
     */
    interface Token {
        String XGToken = "XGToken";
        String HWToken = "HWToken";
        String XMToken = "XMToken";
    }

    /**
     * All seventeen codes are distinct, so no two names share a value; a new code should take a
     * number not listed here. Subscribe and ProblemPicList reuse names that are string keys
     * elsewhere in this interface, and ChangeCity also exists in BroadcastReceiverStr, so qualify
     * these with RequestCode.
     */
    interface RequestCode {
        int houseList = 201;
        int IMHouseList = 2001;
        int WebLogin = 10001;
        int SharAgent = 1001;
        int SendMessage = 1002;

        int Aattention = 100;
        int Cattention = 101;
        int Houseattention = 102;
        int Priceattention = 103;
        int Subscribe = 92;
        int ProblemPicList = 93;
        int ChangeCity = 95;
        int RomotersCode = 91;
        int EntrustCode = 90;
        int pkCode = 94;

        int CommunityOver = 105;

        int DealCode = 3000;


    }

    //房源标签
    public static final String[] ShopInfoKey = {"挂牌", "更新", "现状", "类型", "楼层", "厕所", "进深", "门宽", "层数", "层高", "电费", "水费", "物业费", "付款"};

    /**
     * Twelve labels, against fourteen in ShopInfoKey and WorkShopInfoKey, and all three arrays
     * begin with the same two labels. A static final array field fixes only the reference: any
     * caller can still reassign its elements, and every other user sees the change, so treat these
     * arrays as read-only.
     */
    public static final String[] OfficeInfoKey = {"挂牌", "更新", "楼层", "用途", "类型", "装修", "工位", "空调", "厕所", "付款", "物业费", "得房率"};

    /**
     * Labels are positional. Index 2 is 用途 here, 楼层 in OfficeInfoKey and 现状 in ShopInfoKey, so an
     * index that works for one array does not carry over to another.
     */
    public static final String[] WorkShopInfoKey = {"挂牌", "更新", "用途", "类型", "长度", "宽度", "宿舍", "高度", "食堂", "电功率", "厂房", "办公室", "付款", "物业费"};

    /**
     * Mixes two key names, purpose and InfoType, with three int codes: shop 3, workShop 7 and
     * Office 4. These ints are separate from the StoreOfficeType and StoreOfficeHouseType
     * numbering.
     */
    interface Purpose {
        String purpose = "Purpose";
        String InfoType = "InfoType";
        //门面
        int shop = 3;
        //厂房
        int workShop = 7;
        //写字
        int Office = 4;


    }

    interface Unit {
        String ESFPriceUnit = "万元";
        String CZFPriceUnit = "元/月";
    }

    /**
     * Menu ids are strings, so compare them with equals. The string 10 never equals the int 10,
     * and == on two equal strings from different sources may compare different objects.
     * CustomerService400 is a word id and sits outside the 1 to 13 sequence.
     */
    interface IndexMenu {
        String esflistMenu = "1";          //"二手房"
        String czflistMenu = "2";          //"租房"
        String newHouseMenu = "3";         //"新房"
        String xqMenu = "4";               //"小区"
        String subscribeMenu = "5";        //"订阅"
        String entrustMenu = "6";          //"城市委托"
        String assessmentMenu = "7";       //"房产估价"

        String calculatorMenu = "8";       //"贷款计算器"
        String informationMenu = "9";      //"新闻资讯"

        String checkTransactionMenu = "10";

        String mapMenu = "11";
        String JYMenu = "12";
        String storeMenu = "13";  //门面

        String CustomerService400="CustomerService400"; //400热线电话
    }

    /**
     * Entries ending in = or / read as prefixes that take an id, so AgentDeatil plus 42 gives
     * Agent/Index?id=42. ClientProtocol and picPath start with a slash, and ComparisonResult is a
     * full absolute address, so joining them to a base needs care with the separator.
     */
    interface WebUrl {
        String AgentDeatil = "Agent/Index?id=";
        String NHAgentDeatil = "Agent/NewHouseAgent?id=";//新房经纪人详情
        String minAgentPath = "pages/agent/agentIndex?agentID=";
        String minCzfPath = "pages/czf/czfDetail?id=";
        String minEsfPath = "pages/esf/esfDetail?id=";
        String minNHPath = "pages/newhouse/newhouseInfo?id=";
        String minNHTypePath = "pages/newhousetype/newhouseType?id=";
        String minXQPath = "pages/building/buildInfo?ID=";
        String BuildingDeatil = "AppBuilding/BuildingDeatil/";
        String CzfDetail = "AppCzf/CzfDetail/";
        String EsfDetail = "AppEsf/EsfDetail/";
        /**
         * CzfShopDetail and EsfShopDetail hold exactly the same paths as CzfDetail and EsfDetail,
         * so both names build identical addresses.
         */
        String CzfShopDetail = "AppCzf/CzfDetail/";
        String EsfShopDetail = "AppEsf/EsfDetail/";
        String Info = "APPNews/NewsList";//资讯列表
        String About = "APPNews/About";//关于
        String PersonalLook = "UserCenter/PersonalLook";
        String xieyi = "xieyi?type=1";
        String privacyxieyi="privacyxieyi/";
        String ClientProtocol = "/xieyi/";
        String picPath = "/吉家网/jijiaActivity.jpg";
        String FeedbackAgent = "Feedback/FeedbackAgent";
        String ComparisonResult = "http://appapi.houses.example/HouseComparison/Index?id=";
        String HouseBargain = "AppBuilding/HouseBargain";
        String BuildingHouseDealL = "AppBuilding/BuildingHouseDealL"; //成交记录
        String BuildingHousePutawayL = "AppBuilding/BuildingHousePutawayL";//在售房源
        String BuildingHouseCutPriceL = "AppBuilding/BuildingHouseCutPriceL";//降价房源
    }

    String JIANGYU_URL = "http://www.jiangroom.com/";
    String JIANGYU_APPKEY = "123456";

    // 楼盘id
    String JiangYU_PremiseID = "PremiseID";
    String JiangYU_PremiseName = "PremiseName";
    /**
     * SYSCODE and the earlier SysCode field both hold SysCode, while syscode below is all lower
     * case; string keys compare case-sensitively, so it is a separate key.
     */
    String SYSCODE = "SysCode";
    String syscode = "syscode";

    /**
     * Codes are grouped by hundreds, matching the side comments: 201 to 207, 301 and 302, 401 to
     * 403, 501, and 601 and 602. Integer division by 100 yields the group, for example 403 / 100 =
     * 4. The value 201 also appears as RequestCode.houseList, but the two sets are unrelated.
     */
    interface MsgType{
        int SubHouseNotfic= 201;//预约通知
        int LookHouse= 202;//看房通知
        int DepreciateHouse= 203;//二手房降价
        int BargainHouse= 204;//二手房议价
        int XQPutawayHouse= 205;//小区房源上架
        int XQDepreciateHouse= 206;//小区房源降价
        int XQBargainHouse= 207;//小区房源议价

        int LookHouseRemind= 301;//看房提醒
        int LookEvaluateRemind= 302;//看房评价提醒

        int EntrustSchedule= 401;//委托进度
        int HouseLooK= 402;//房源被看
        int HousePriceChange= 403;//房源降价

        int AgentNewHouse= 501;//经纪人新房信息

        int ContractSchedule= 601;//成交进度
        int ContractOver= 602;//成交已过户
    }


    interface Option {
        String MessagePic = "MessagePic";
        String MessageTv = "MessageTv";
        String Search = "Search";
    }

    // 房子表格
    String houseId = "houseId";

    // 公寓
    String layoutid = "layoutid";

}
