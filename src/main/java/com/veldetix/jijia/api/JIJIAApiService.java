/*
 * Holds the app's server endpoint addresses as public static strings. Some are full URLs built by
 * joining personUrl to a path, some hard-code another host, and the rest are bare paths with no
 * scheme or host that must be joined to a base address before they can be requested. The values
 * are built once during class initialisation; because no field is final, any code may reassign one
 * and every later reader sees the new value.
 */
package com.veldetix.jijia.api;

/**
 * The class has only static fields and the implicit constructor, so instances carry no state.
 */
public class JIJIAApiService {

    /**
     * Declared first because Java initialises static fields in textual order; a personUrl + "..."
     * field placed above it would be built from null and start with "null". Plain concatenation
     * keeps the trailing "//", so "api/SendMsg/ApiSendMsg" becomes the host, two slashes, then
     * that path. Reassigning personUrl later does not change strings already built from it.
     */
    static String personUrl = "https://userapi.estate.example//";

    //发送短信
    public static String postSendMsg = personUrl+"api/SendMsg/ApiSendMsg";
    //用户登录
    public static String postLogin = personUrl+"api/Login/Login";
    //第三方登录
    public static String postVerifyThird = personUrl+"api/Login/VerifyMobileForWithThird";
    //获取二手房、租房入口
    public static String getSelectActivitys = "api/Home/SelectAppInItConfig";
    //轮播图
    public static String getIndexBanner = "api/Home/SelectAdvertisements";
    //    首页附近房源和小区
    public static String getIndexNearHouse = "api/Home/SelectNearHouse";
    /**
     * Like every entry without personUrl or a hard-coded host, this is only a path, so where the
     * request goes depends on what it is joined to.
     */
    public static String getIndexNearBuilding = "api/Home/SelectNearBuildings";
    // 首页推荐房源
    public static String getSelectOptimizationHouse = "api/Home/SelectOptimizationHouse";
//    首页特色房源
    public static String getHomePageTheme = "/api/Home/SelectHomePageTheme";

//    首页滚动条
    public static String getNewVersions = "api/Home/GetNewVersions";

    //    获取城市切换
    public static String getSelectCitys = "api/Home/SelectCitys";

    /**
     * 修改绑定手机号
     */
    public static String postChangePhone = personUrl + "api/UserCenter/EditUserMobile";

    /**
     * 绑定微信
     */
    public static String postBindingWeiXin = personUrl + "api/UserCenter/BindingWeiXin";

    /**
     * 个人中心浏览记录
     */
    public static String getPersonalHistoryList = personUrl + "api/UserClickHistory/SelectUserClickHistoryList";
    /**
     * Not equal to GetSeachSingleContract further down: this one appends "api/Contract/..." and
     * that one "/Api/Contract/...", although both end in GetSeachSingleContract.
     */
    public static String getSeachSingleContract = personUrl + "api/Contract/GetSeachSingleContract";


    /**
     * 修改头像
     */
    public static String postEditUserImg = personUrl + "api/UserCenter/EditUserImg";

    /**
     * 获取关注列表
     */
    public static String getFollowInfoList = personUrl + "api/UsersFollowInfo/SelectUsersFollowInfoList";
    /**
     * 删除关注
     */
    public static String postDeleteFollowInfoList = personUrl + "api/UsersFollowInfo/DeleteUsersFollowInfo";
    /**
     * 增加关注
     */
    public static String postAddFollowInfoList = personUrl + "api/UsersFollowInfo/AddUsersFollowInfo";
    /**
     * 获取推荐经纪人列表
     */
    public static String getServiceAgent = personUrl + "api/Agent/GetServiceAgent";
    /**
     * The leading slash here, added to personUrl's trailing "//", gives the host followed by three
     * slashes and then api/Agent/DelServiceAgent.
     */
    public static String postServiceAgent = personUrl + "/api/Agent/DelServiceAgent";
    /**
     * 我的购房意向
     */
    public static String getMyDemandEntrusted = personUrl + "api/DemandEntrusted/MyDemandEntrusted";
    /**
     *购房意向详情
     */
    public static String getDemandEntrustedDynamic = personUrl + "api/DemandEntrusted/GetDemandEntrustedDynamic";
    /**
     * 委托找房
     */
    public static String postAddEntrusted = personUrl + "api/DemandEntrusted/AddEntrusted";
    /**
     * Unlike its neighbours it has no personUrl prefix, so it is a bare path.
     */
    public static String getSearchBuildingList = "api/Building/GetSearchBuildingList";
    /**
     * 求购意向
     */
    public static String postAddDemand= personUrl + "api/DemandEntrusted/AddDemand";
    /**
     * 留客查看记录
     */
    public static String getSelectUserHouseSeeList= personUrl + "api/UserHouseLook/SelectUserHouseSeeList";
    /**
     * 合同列表
     */
    public static String getSeachSingleFlowInfo= personUrl + "api/Contract/GetSeachSingleFlowInfo";
    /**
     * 我的包段
     */
    public static String getMySubscribe= personUrl + "api/UserSubscribe/MySubscribe";
    /**
     * 采纳意向
     */
    public static String getSelectUserHouseBySysCode= personUrl + "api/UserHouseLook/SelectUserHouseBySysCode";
    /**
     * 包段符合房源列表
     */
    public static String getMySubscribeHouseList= personUrl + "api/UserSubscribe/MySubscribeHouseList";
    /**
     * 求购委托商铺
     */
    public static String getBuildingCzfTransaction= personUrl + "api/DemandEntrusted/BuildingCzfTransaction";
    /**
     * 求购委托二手房
     */
    public static String getBuildingEsfTransaction= personUrl + "api/DemandEntrusted/BuildingEsfTransaction";
    /**
     * Starts with "/" while bare paths such as "api/Esf/SelectList" do not; code joining these to
     * a base has to handle both forms, e.g. a base ending in "/" plus this path gives
     * "//api/Esf/SelectArea".
     */
    public static String getSelectArea= "/api/Esf/SelectArea";
    /**
     * 地铁
     */
    public static String getSelectMark= "/api/Esf/SelectMark";
    /**
     * 添加用户包段
     */
    public static String postAddUserSubscribe= personUrl + "api/UserSubscribe/AddUserSubscribe";
    /**
     * 取消包段
     */
    public static String postCancelUserSubscribe= personUrl + "api/UserSubscribe/CancelUserSubscribe";
    /**
     * 发送语音验证
     */
    public static String postApiVoiceSendMsg= personUrl + "api/SendMsg/ApiVoiceSendMsg";
    /**
     * 获取语音码位数
     */
    public static String getMsgVoiceSegment= personUrl + "api/SendMsg/ApiGetMsgVoiceSegment";

    /**
     * 是否绑定推广码
     */
    public static String postISBindingExtensionCode= personUrl + "api/UserCenter/ISBindingExtensionCode";
    /**
     * 绑定推广码
     */
    public static String postBindingExtensionCode= personUrl + "api/UserCenter/BindingExtensionCode";
    /**
     * 编辑包段
     */
    public static String postEditUserSubscribe= personUrl + "api/UserSubscribe/EditUserSubscribe";
    /**
     *获取二手房，商铺，写字楼朝向
     */
    public static String getSelectOrientation= "/api/Esf/SelectOrientation";
    /**
     * 获取房产评估详情
     */
    public static String getSelectAssessmentResult= personUrl + "api/HouseAssessment/SelectAssessmentResult";
    /**
     *修改最新房产评估结果
     */
    public static String postUpdateHouseAssessment= personUrl + "api/HouseAssessment/UpdateHouseAssessment";
    /**
     * 评估增加楼盘
     */
    public static String getSelectBuildingTransactionRecord= personUrl + "api/HouseAssessment/SelectBuildingTransactionRecord";
    /**
     *房屋评估历史查询
     */
    public static String getSelectHouseAssessmentList= personUrl + "api/HouseAssessment/SelectHouseAssessmentList";
    /**
     * 房屋评估历史删除
     */
    public static String postDeleteHouseAssessment= personUrl + "api/HouseAssessment/DeleteHouseAssessment";
    /**
     * 查询城市利率
     */
    public static String getSelectInterestRateByCityID= personUrl + "/api/Rate/SelectInterestRateByCityID";
    /**
     * 商业计算器
     */
    public static String postInterestDetail= personUrl + "API/Rate/InterestDetail";
    /**
     * 组合贷计算器
     */
    public static String postBusinessCombinationFund= personUrl + "API/Rate/BusinessCombinationFund";
    /**
     * 精选房源列表
     */
    public static String getSelectUserJiangRoomAttentionList= personUrl + "api/JiangRoom/SelectUserJiangRoomAttentionList";
    /**
     * 关注或取消关注
     */
    public static String postUpdateUserAttentionState= personUrl + "api/JiangRoom/UpdateUserAttentionState";
    /**
     * 采纳详情
     */
    public static String getUserHouseLookDetailList= personUrl + "UserHouseLook/GetUserHouseLookDetailList?";

    /**
     * 采纳详情2
     */
    public static String getAgentEvaluateResult= personUrl + "UserHouseLook/AgentEvaluateResult?";
    /**
     * 采纳评价
     */
    public static String getEvaluateAgent= personUrl + "UserHouseLook/EvaluateAgent?";


    /**
     * 精选房源详情
     */
    public static String AppZuFangInfo = "http://appapi.estate.example/JRSelectionRoom/AppZuFangInfo?id=";
    /**
     * Ends in "/", so any text appended to it becomes a path segment under About/.
     */
    public static String baseAbout = "http://appapi.estate.example/news/About/";

    public static String getSelectMyUserInfo = personUrl + "api/UserCenter/SelectMyUserInfo";
    /**
     * Uses the leading-slash form, the same as getSelectArea.
     */
    public static String getSelectDetail = "/api/Building/SelectDetail";


    public static String getSelectClinchQueryParameter = "/api/Esf/SelectClinchQueryParameter";           //成交参数
    /**
     * The get and post prefixes on these field names are only names; nothing in this class sets a
     * request method.
     */
    public static String postSelectClinchListByBuildingPage = "/api/Esf/SelectClinchListByBuildingPage";  //成交小区查看更多

    /**
     * 社区
     */
    public static String postSelectCommunityListPage = "/api/Building/SelectListPage";              //社区列表
    public static String getSelectUserCusConfig = personUrl+"api/CusConfig/SelectUserCusConfig";     //是否正在报名
    public static String getUpdateUserCusConfig = personUrl+"api/CusConfig/UpdateUserCusConfig";   //报名

    /**
     * 江域书屋
     */
    public static String getJiangYuList  = "api/queryRoomsForPage.json";
    /**
     * Ends in ".json" and has no host, like getJiangYuList just above.
     */
    public static String getJiangYuSearch = "api/findPremises.json";


    //个人中心订阅信息
    public static String postBuildingNewHouseList = "/api/UserMsg/BuildingNewHouseList"; //开盘
    public static String postBuildingDealList = "/api/UserMsg/BuildingDealList";  //成交
    public static String postBuildingPriceDownList = "/api/UserMsg/BuildingPriceDownList"; //降价
    /**
     * Uses "API/" in upper case while most paths use "api/"; nothing here normalises case, so the
     * string stays exactly as written.
     */
    public static String EsfInterestParam = personUrl+"API/Rate/EsfInterestParam"; //贷款参数
    //个人中心删除消息
    public static String getDelUserAppMsg="/api/UserMsg/DelUserAppMsg?";//通用删除消息

    /**
     * 首页菜单栏互动功能
     */
    public static String getSelectAppNavMenu = "api/Home/SelectAppNavMenu";
    /**
     * 创业功能
     */
    public static String getSelectShopOfficeHomePageNavMenu = "api/Home/SelectShopOfficeHomePageNavMenu";
    /**
     * 添加用户浏览点击记录
     */
    public static String postAddUserClickHistory = personUrl + "api/UserClickHistory/AddUserClickHistory";

    /**
     * 个人中心---投诉与建议------------------开始
     */
    public static String postAddFeedback = personUrl + "api/UserFeedback/AddFeedback";          //新增我要投诉/我要建议
    /**
     * The leading slash gives the same three-slash join as postServiceAgent.
     */
    public static String getFeedbackType = personUrl + "/api/UserFeedback/GetFeedbackType";     //投诉、建议类型列表
    public static String getFeedbackResultNum = personUrl + "api/UserFeedback/GetFeedbackResultNum";
    public static String getFeedbackList = personUrl + "api/UserFeedback/GetFeedbackList";
    /**
     * 个人中心---投诉与建议-------------------结束
     */
    public static String getSelectUsersFollowInfoList = personUrl + "/api/NewHouse/SelectUsersFollowInfoList"; //置业顾问设备列表
    /**
     * One of several full addresses on a separate http host; they do not use personUrl, so
     * changing personUrl leaves them unchanged.
     */
    public static String getSelectHotNewHouseTheme = "http://newhouseapi.estate.example/api/Home/SelectHotNewHouseTheme";
    public static String getHouseTypeList = "http://newhouseapi.estate.example/api/HouseType/HouseTypeList";
    /**
     * Keeps a literal double slash after the host, unlike getSelectHotNewHouseTheme, which has a
     * single one.
     */
    public static String postInsertNewHouseOpening = "http://newhouseapi.estate.example//api/NewHouse/InsertNewHouseOpening";
    public static String getSelectRecommendHouse = "http://newhouseapi.estate.example//api/Home/SelectRecommendHouse";
    public static String postSelectHasNewHouseOpening = "http://newhouseapi.estate.example/api/NewHouse/SelectHasNewHouseOpening";
    public static String postEditUserFeedbackRead = personUrl+"api/UserFeedback/EditUserFeedbackRead" ; //投诉与建议 消息已读
    public static String getActivityByType = "api/Home/GetActivityByType"; //根据活动ID查询活动内容
    public static String getHomeActivitiesList = "/api/Home/GetHomeActivitiesList";     //首页弹框活动
    public static String getSelectHotKeyWords = "api/Home/SelectHotKeyWords";     //热门搜索
    public static String postFlashLogin = personUrl+"api/Login/FlashLogin";     //极光推送登录
    public static String postSelectMarketData = "API/Home/SelectMarketData";     //成交数据--首页使用
    public static String postSearchNewsList = "api/UserMsg/SearchNewsList";   //搜索平台资讯
    public static String getSelectNewsHistory = "API/UserMsg/SelectNewsHistory";   //搜索历史

    public static String getDemandEntrustedDetail = personUrl+"api/DemandEntrusted/GetDemandEntrustedDetail";   //委托找房
    public static String postEditUserGender = personUrl+"api/UserCenter/EditUserGender";   //修改性别
    public static String postEditUserBirthday = personUrl+"api/UserCenter/EditUserBirthday";   //修改出生年月
    public static String postEditUserNickName = personUrl+"api/UserCenter/EditUserNickName";   //修改昵称
    public static String postRemoveBindingWeiXin = personUrl+"api/UserCenter/RemoveBindingWeiXin";   //解除微信绑定
    public static String getAgentForPromoCode = personUrl+"api/UserCenter/GetAgentForPromoCode";

    public static String getSelectDynamicList = "http://newhouseapi.estate.example/api/NewHouse/SelectDynamicList";   //动态列表

    //筛选项获取
    public static String getNHParameter = "http://newhouseapi.estate.example/api/Parameter/GetQueryParameter";
    /**
     * The second-hand filter parameters are a bare path, while getNHParameter just above is a full
     * address on the new-house host.
     */
    public static String getParameter = "API/Esf/GetQueryParameter";
    public static String postSencondListParameter = "api/Esf/SelectList";
    public static String getSencondDetails = "api/Esf/SelectAllDetail";
    /**
     * Second-hand and rental entries come in pairs that differ only in the Esf or Czf segment,
     * e.g. "api/Esf/SelectAllDetail" and "api/Czf/SelectAllDetail".
     */
    public static String getRentDetails = "api/Czf/SelectAllDetail";
    public static String getSelectSimilarHouseEsf  = "api/Recommend/SelectSimilarHouseEsf";
    public static String getSelectSimilarHouseCzf  = "api/Recommend/SelectSimilarHouseCzf";
    public static String postRentListParameter = "api/Czf/SelectListPage";
    public static String getEsfSelectTimeaxisList = "api/Esf/SelectTimeaxisListBySysCode";
    public static String getCzfSelectTimeaxisList = "api/Czf/SelectTimeaxisListBySysCode";
    /**
     * A full address on its own host, independent of personUrl and the new-house host.
     */
    public static String postRegisterPush = "http://messagecenter.estate.example/api/Push/PostAppUserDeviceToken";  //注册别名
    public static String getUserAppMsgGroup = "api/UserMsg/GetUserAppMsgGroup"; //获取用户消息组
    public static String getAppMsgByGroupID = "api/UserMsg/GetAppMsgByGroupID";
    public static String postAddContrast= "api/HouseComparison/AddComp"; //增加对比
    public static String postCancelContrast= "api/HouseComparison/DelComp"; //取消对比
    public static String getContrastNum= "api/HouseComparison/SelectUsersComp"; //查询角标
    public static String getContrastList= "api/HouseComparison/SelectList";  //对比列表
    public static String postEsfAgentFeedList = "api/Esf/SelectLookFeedback"; //查看经纪人反馈列表
    public static String postCzfAgentFeedList = "api/Czf/SelectLookFeedback"; //查看经纪人反馈列表
    public static String getEsfUpdateGoods = "api/Esf/UpdateUsefulCount"; //二手房点赞
    public static String getCzfUpdateGoods = "api/Czf/UpdateUsefulCount"; //租房点赞
    public static String getEsfSelectAdvisoryAgent = "api/Esf/SelectAdvisoryAgent"; //二手房置业顾问
    public static String getCzfelectAdvisoryAgent = "api/Czf/SelectAdvisoryAgent"; //租房置业顾问
    public static String postMapFindHouse = "api/Map/SelectListByLayer"; //找房地图列表
    /**
     * Shares its trailing comment with postMapFindHouse, but this one is a full new-house address
     * and that one a bare path.
     */
    public static String postNewHouseMap = "http://newhouseapi.estate.example/api/Map/SelectList"; //找房地图列表
    public static String getLookHouse = personUrl+"api/UserHouseLook/SelectUserHouseSeeFangList"; //选房列表
    /**
     * Also a full address on a separate host.
     */
    public static String postShuntIndex = "http://flume.estate.example/api/Shunt/Index";  //版本分流

    public static String getNHList = "http://newhouseapi.estate.example/api/NewHouse/SelectList"; //新房列表
    public static String getNHHTDetails = "http://newhouseapi.estate.example/api/HouseType/HouseTypeDetail"; //户型详情
    public static String getNHDetails = "http://newhouseapi.estate.example/api/NewHouse/GetBuilgingInfo";//新房详情
    public static String getBuildingList = "http://newhouseapi.estate.example/api/NewHouse/GetBuildingList";//新房楼盘

    /**
     * Upper-case "API/" here while GetDealDeatail in the same group uses "api/"; each string is
     * kept exactly as written.
     */
    public static String getTransactionParameter = "API/Transaction/SelectTransactionParameter";//历史成交参数
    public static String PostDealList = "API/Transaction/SelectEsfTransactionRecord";//历史成交列表
    public static String GetSealSearchList = "API/Transaction/SearchTrascationBuilding";//历史成交小区搜索
    public static String GetDealDeatail = "api/Transaction/SelectEsfTrascationDetail";//历史成交详情
    /**
     * Points at the new-house host, not personUrl.
     */
    public static String PostOfferReservation = "http://newhouseapi.estate.example/api/NewHouse/OfferReservation";//预约列表
    public static String PostSendNewHouseCouponMsg = personUrl+"api/SendMsg/ApiSendNewHouseCouponMsg";//新房优惠劵信息发送
    public static String GetMySubscribeHouseNumForIndex = personUrl+"api/UserSubscribe/MySubscribeHouseNumForIndex";//包段统计
    /**
     * Shares its trailing comment with GetMySubscribeHouseNumForIndex; the two paths differ only
     * in the ForIndex or ForInfo ending.
     */
    public static String GetMySubscribeHouseNumForInfo = personUrl+"api/UserSubscribe/MySubscribeHouseNumForInfo";//包段统计
    public static String SelectAgentInfo =  "api/Agent/SelectAgentInfo"; //经纪人详情首页
    public static String GetShangOfficeChangFollowList = personUrl+"api/UsersFollowInfo/GetShangOfficeChangFollowList";//商铺写字楼收藏列表
    public static String PostDeleteShangOfficeChangFollowInfo = personUrl+"api/UsersFollowInfo/DeleteShangOfficeChangFollowInfo";//商铺写字楼取消收藏
    public static String GetCzfShopOfficeDetail = "/api/Czf/SelectShopOfficeDetail";//租房商铺写字楼详情
    /**
     * Leading-slash bare path, the same form as GetCzfShopOfficeDetail.
     */
    public static String GetEsfShopOfficeDetail = "/api/Esf/SelectShopOfficeDetail";//二手房商铺写字楼详情
    public static String GetEsfShopOfficeRecommend = "api/Esf/SelectRecommendShopOfficeList";//二手房商铺推荐列表
    public static String GetCzfShopOfficeRecommend = "api/Czf/SelectRecommendShopOfficeList";//租房商铺推荐列表
    /**
     * personUrl plus "/Api" gives three slashes and a capitalised segment, so this string differs
     * from getSeachSingleContract near the top.
     */
    public static String GetSeachSingleContract = personUrl+"/Api/Contract/GetSeachSingleContract";//合同列表
    public static String GetSeachSingleContractDetails = personUrl+"Api/Contract/GetSeachSingleContractDetails";//合同详情
    /**
     * Holds the same text as getSeachSingleFlowInfo, but the two are separate fields, and
     * reassigning one does not change the other.
     */
    public static String GetSeachSingleFlowInfo = personUrl+"api/Contract/GetSeachSingleFlowInfo";//合同流转信息
    public static String PostBatchSaveUserClickHistory = personUrl+"api/UserClickHistory/BatchSaveUserClickHistory";//批量添加用户浏览点击记录
    public static String GetMySubscribeTodayHouseList = personUrl+"api/UserSubscribe/GetMySubscribeTodayHouseList";//服务小弹框列表
    /**
     * Keeps a literal double slash after the host, like postInsertNewHouseOpening.
     */
    public static String GetAgents = "http://newhouseapi.estate.example//api/Agent/GetAgents";//小区经纪人
    public static String PostAddStepServiceEvaluate = personUrl+"Api/Contract/AddStepServiceEvaluate";//经纪人服务评价
    /**
     * The ByPage variant of the path in getSelectUserHouseSeeList; both are built on personUrl.
     */
    public static String GetHouseSeeList = personUrl+"api/UserHouseLook/SelectUserHouseSeeListByPage";//看房列表

}
