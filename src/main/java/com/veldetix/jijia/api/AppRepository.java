/*
 * Builds HTTP requests for the app's housing backend through EasyHttp. Most methods return an
 * unexecuted GetRequest or PostRequest that the caller may extend and then execute. ShuntIndex and
 * RequestSecurityToken send their requests at once. Parameters come from method arguments, from
 * entity beans flattened by ObjectToMapUtil.setConditionMap, or from session values kept in
 * SPUtils storage (CookieId, UnionID, city_id), so those values must be saved before the methods
 * that read them are called. requestMapFindHouse also reads and changes the shared
 * CommonUtil.MapHousehttpParams object, so its changes carry over to later map requests.
 */
package com.veldetix.jijia.api;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.drarodor.androidbaselibrary.base.OSSTokenBean;
import com.drarodor.androidbaselibrary.http.AppCallBack;
import com.drarodor.androidbaselibrary.untils.GsonUtils;
import com.veldetix.jijia.entity.ActivitiesListRequestBean;
import com.veldetix.jijia.entity.AddDemandBean;
import com.veldetix.jijia.entity.AddEntrustedRequestBean;
import com.veldetix.jijia.entity.AddFeedBackRequestBean;
import com.veldetix.jijia.entity.ConcernPresenterBean;
import com.veldetix.jijia.entity.DynamicListRequestBean;
import com.veldetix.jijia.entity.FlashLoginRequest;
import com.veldetix.jijia.entity.HouseRequstBean;
import com.veldetix.jijia.entity.JiangYuRequestEntity;
import com.veldetix.jijia.entity.MapHouseRequestBean;
import com.veldetix.jijia.entity.ModifySubscriptionsRequestBean;
import com.veldetix.jijia.entity.OfferReservationRequestBean;
import com.veldetix.jijia.entity.RequestAddUserSubscribeBean;
import com.veldetix.jijia.entity.RequestBusinessCombinationFund;
import com.veldetix.jijia.entity.RequestClinchListBean;
import com.veldetix.jijia.entity.RequestCommunityListBean;
import com.veldetix.jijia.entity.RequestSearchBuildingListBean;
import com.veldetix.jijia.entity.RequstBuildingNewHouseBean;
import com.veldetix.jijia.entity.SelectAssessmentRequestBean;
import com.veldetix.jijia.entity.ServiceEvaluateRequestBean;
import com.veldetix.jijia.newhouse.entity.InsertOpeningRequestBean;
import com.veldetix.jijia.newhouse.entity.NewHouseListRequest;
import com.veldetix.jijia.utils.CommonUtil;
import com.veldetix.jijia.utils.ObjectToMapUtil;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.body.ProgressResponseCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Keeps no state of its own apart from the singleton reference. Every call builds a new request
 * object, and nothing is cached between calls. All parameter values are passed to EasyHttp as
 * strings, so numeric arguments are converted with String.valueOf or string concatenation before
 * they are added.
 */
public class AppRepository {

    /**
     * Holds the one shared instance. It is filled on the first getInstance call and never reset.
     */
    private static AppRepository INSTANCE;

    public static AppRepository getInstance() {
        // The instance is created on the first call only, and every later call returns that same
        // object.
        if (INSTANCE == null) {
            INSTANCE = new AppRepository();

        }
        return INSTANCE;
    }

    /**
     * 发送验证码
     */
    public PostRequest requestSendMsg(String mobile, String smsType) {
        // Both values are passed through unchanged. Building the request sends nothing; the SMS
        // goes out only when the caller executes the returned request.
        return EasyHttp.post(JIJIAApiService.postSendMsg)
                .params("mobile", mobile)
                .params("smsType", smsType);
    }

    /**
     * 获取CookieId
     *
     * @param LoginPattern 1.代表手机号登录  2.代表微信登录  3.代表QQ登录
     */
    public PostRequest requestLogin(String LoginPattern, String MessNo, String Mobile, String NickName, String OpenID, String UnionId, String UserImg) {
        // Collects all seven login fields in a map and copies it into HttpParams in one step, so
        // every field is sent, including ones the chosen LoginPattern does not use.
        Map<String, String> urlParamsMap = new HashMap<>();
        urlParamsMap.put("LoginPattern", LoginPattern);
        urlParamsMap.put("MessNo", MessNo);
        urlParamsMap.put("Mobile", Mobile);
        urlParamsMap.put("NickName", NickName);
        urlParamsMap.put("OpenID", OpenID);
        urlParamsMap.put("UnionId", UnionId);
        urlParamsMap.put("UserImg", UserImg);
        HttpParams httpParams = new HttpParams();
        httpParams.put(urlParamsMap);
        // Posts to the same postLogin endpoint as requestThirdBindLogin and requestThirdLogin.
        // Only the fields supplied and the LoginPattern value set the three calls apart.
        return EasyHttp.post(JIJIAApiService.postLogin)
                .params(httpParams);
    }


    /**
     * 第三方绑定手机号登录
     */
    public PostRequest requestThirdBindLogin(String LoginPattern, String MessNo, String Mobile, String NickName, String OpenID, String UnionId, String UserImg) {
        Map<String, String> urlParamsMap = new HashMap<>();
        urlParamsMap.put("LoginPattern", LoginPattern);
        urlParamsMap.put("MessNo", MessNo);
        urlParamsMap.put("Mobile", Mobile);
        urlParamsMap.put("NickName", NickName);
        urlParamsMap.put("OpenID", OpenID);
        urlParamsMap.put("UnionId", UnionId);
        urlParamsMap.put("UserImg", UserImg);
        HttpParams httpParams = new HttpParams();
        httpParams.put(urlParamsMap);
        // Sends the same seven fields to the same endpoint as requestLogin. The two methods build
        // identical requests from identical arguments.
        return EasyHttp.post(JIJIAApiService.postLogin)
                .params(httpParams);
    }


    /**
     * 第三方登录
     *
     * @param LoginPattern 1.代表微信登录  2.代表QQ登录
     */
    public PostRequest requestThirdLogin(String LoginPattern, String NickName, String OpenID, String UnionId, String UserImg) {
        // Leaves out MessNo and Mobile, so this request carries only the third-party identity
        // fields.
        Map<String, String> urlParamsMap = new HashMap<>();
        urlParamsMap.put("LoginPattern", LoginPattern);
        urlParamsMap.put("NickName", NickName);
        urlParamsMap.put("OpenID", OpenID);
        urlParamsMap.put("UnionId", UnionId);
        urlParamsMap.put("UserImg", UserImg);
        HttpParams httpParams = new HttpParams();
        httpParams.put(urlParamsMap);
        return EasyHttp.post(JIJIAApiService.postLogin)
                .params(httpParams);
    }


    /**
     * 判断第三方是否绑定了手机号码
     *
     * @param mobile
     * @return
     */
    public PostRequest requestVerifyThird(String mobile) {
        return EasyHttp.post(JIJIAApiService.postVerifyThird)
                .params("mobile", mobile);
    }

    /**
     * Description：获取Banner数据
     */
    public GetRequest requestIndexBanner() {
        return EasyHttp.get(JIJIAApiService.getIndexBanner);
    }

    /**
     * Description：首页活动数据
     */
    public GetRequest requestSelectActivitys() {
        return EasyHttp.get(JIJIAApiService.getSelectActivitys);
    }

    /**
     * Description：首页附近房源
     */
    public GetRequest requestIndexNearHouse(String Longitude, String Latitude) {
        // The capitalised argument names are sent under lowercase keys. Longitude must be passed
        // first and latitude second, because both are plain strings and swapping them still
        // compiles.
        return EasyHttp.get(JIJIAApiService.getIndexNearHouse)
                .params("longitude", Longitude)
                .params("latitude", Latitude);
    }

    /**
     * Description：首页附近楼盘
     */
    public GetRequest requestNearByBuilding(String Longitude, String Latitude) {
        // Uses the same coordinate keys and argument order as requestIndexNearHouse, but targets
        // the nearby-building endpoint.
        return EasyHttp.get(JIJIAApiService.getIndexNearBuilding)
                .params("longitude", Longitude)
                .params("latitude", Latitude);
    }

    /**
     * Description：切换账号
     */
    public PostRequest requestChangePhone(String MessNo, String Mobile) {
        // Sends the SMS code under MessNo together with the new mobile number.
        return EasyHttp.post(JIJIAApiService.postChangePhone)
                .params("MessNo", MessNo)
                .params("Mobile", Mobile);
    }


    /**
     * Description：绑定微信
     */
    public PostRequest requestBindingWeiXin(String NickName, String OpenID,
                                            String UserImg, String WeiXinUnionID) {
        // All four identity values are sent exactly as given.
        return EasyHttp.post(JIJIAApiService.postBindingWeiXin)
                .params("NickName", NickName)
                .params("OpenID", OpenID)
                .params("UserImg", UserImg)
                .params("WeiXinUnionID", WeiXinUnionID);
    }


    /**
     * 房源参数
     *
     * @return
     */
    public GetRequest GetQueryParameter() {
        return EasyHttp.get(JIJIAApiService.getParameter);
    }

    public GetRequest GetNHQueryParameter() {
        // Mirrors GetQueryParameter for the new-house parameter endpoint and takes no arguments.
        return EasyHttp.get(JIJIAApiService.getNHParameter);
    }

    /**
     * 房源搜索--精准房源
     *
     * @param type
     * @return
     */
    public GetRequest requestSelectOptimizationHouse(int type) {
        // The int is sent as text under houseType; for example, 2 becomes "2".
        return EasyHttp.get(JIJIAApiService.getSelectOptimizationHouse)
                .params("houseType", String.valueOf(type));
    }

    /**
     * 获取首页主题分类数据
     *
     * @return
     */
    public GetRequest requestgetHomePageTheme() {
        return EasyHttp.get(JIJIAApiService.getHomePageTheme);
    }

    /**
     * 获取城市数据
     *
     * @return
     */
    public GetRequest requestgetSelectCitys() {
        return EasyHttp.get(JIJIAApiService.getSelectCitys);
    }

    /**
     * 获取最近浏览数据
     *
     * @param PageIndex
     * @param PageSize
     * @return
     */
    public GetRequest requestPersonalHistoryList(int PageIndex, int PageSize) {
        // Both ints are turned into text by concatenation; for example, PageIndex 3 and PageSize
        // 20 are sent as "3" and "20".
        return EasyHttp.get(JIJIAApiService.getPersonalHistoryList)
                .params("PageIndex", PageIndex + "")
                .params("PageSize", PageSize + "");
    }

    /**
     * Uses the same endpoint constant as requestPersonalHistoryList but as a POST with infoType
     * and a jsonData body field. The string is sent unchanged, so the caller must serialize it
     * first.
     */
    public PostRequest requestPostPersonalHistoryList(int infoType,String  str) {
        return EasyHttp.post(JIJIAApiService.getPersonalHistoryList)
                .params("infoType", infoType + "")
                .params("jsonData", str );
    }
    /**
     * 获取单套合同信息
     *
     * @return
     */
    public GetRequest requestgetSeachSingleContract() {
        return EasyHttp.get(JIJIAApiService.getSeachSingleContract);
    }

    /**
     * 获取图片存储地址
     */
    public PostRequest requestUpLoadCrop(String path) {
        // Replaces the app's global base URL with a fixed upload host for this request only. The
        // file is sent as a multipart field named "f1". A File object is built here from the path,
        // but its contents are read only when the request is executed, so the file must still
        // exist at that point.
        return EasyHttp.post("upload")
                .baseUrl("http://imgup.media-upload.example/")
                .params("f1", new File(path),
                        new ProgressResponseCallBack() {
                            // Progress updates from the upload end here and are not passed on to
                            // the caller.
                            @Override
                            public void onResponseProgress(long bytesWritten, long totalSize, boolean done) {

                            }
                        });
    }

    /**
     * 更换用户头像
     *
     * @param UserImg
     * @return
     */
    public PostRequest requestEditUserImg(String UserImg) {
        return EasyHttp.post(JIJIAApiService.postEditUserImg)
                .params("UserImg", UserImg);
    }


    /**
     * 获取关注信息列表
     *
     * @param CookieID
     * @param InfoType
     * @param PageIndex
     * @param PageSize
     * @param UnionID
     * @return
     */
    public GetRequest requestgetFollowInfoList(String CookieID, String InfoType, String PageIndex, String PageSize, String UnionID) {
        // All five values, including the session ones, come from the caller, unlike the overloads
        // below that read the session from SPUtils.
        Map<String, String> urlParamsMap = new HashMap<String, String>();
        urlParamsMap.put("CookieID", CookieID);
        urlParamsMap.put("InfoType", InfoType);
        urlParamsMap.put("PageIndex", PageIndex);
        urlParamsMap.put("PageSize", PageSize);
        urlParamsMap.put("UnionID", UnionID);
        HttpParams httpParams = new HttpParams();
        httpParams.put(urlParamsMap);
        return EasyHttp.get(JIJIAApiService.getFollowInfoList).params(httpParams);
    }

    /**
     * Requests a fixed list: InfoType 2, IsCompare 1, the first page and 100 items. At most 100
     * follows come back, because this method never asks for a second page.
     */
    public GetRequest requestgetEsfFollowInfoList() {
        Map<String, String> urlParamsMap = new HashMap<>();
        // Reads the session under the stored key "CookieId" but sends it under "CookieID". Both
        // session values must be saved before this call.
        urlParamsMap.put("CookieID", SPUtils.getInstance().getString("CookieId"));
        urlParamsMap.put("InfoType", String.valueOf(2));
        urlParamsMap.put("PageIndex", String.valueOf(1));
        urlParamsMap.put("IsCompare", String.valueOf(1));
        urlParamsMap.put("PageSize", String.valueOf(100));
        urlParamsMap.put("UnionID", SPUtils.getInstance().getString("UnionID"));
        HttpParams httpParams = new HttpParams();
        httpParams.put(urlParamsMap);
        return EasyHttp.get(JIJIAApiService.getFollowInfoList).params(httpParams);
    }

    /**
     * The page size is fixed at 10, while the info type and page index are taken as strings from
     * the bean.
     */
    public GetRequest requestgetMSGFollowInfoList(ConcernPresenterBean bean) {
        Map<String, String> urlParamsMap = new HashMap<>();
        urlParamsMap.put("CookieID", SPUtils.getInstance().getString("CookieId"));
        urlParamsMap.put("InfoType", bean.getInfoType());
        urlParamsMap.put("PageIndex", bean.getPageIndex());
        urlParamsMap.put("PageSize", String.valueOf(10));
        urlParamsMap.put("UnionID", SPUtils.getInstance().getString("UnionID"));
        HttpParams httpParams = new HttpParams();
        httpParams.put(urlParamsMap);
        return EasyHttp.get(JIJIAApiService.getFollowInfoList).params(httpParams);
    }

    /**
     * 二手房  列表查询
     *
     * @param object
     * @return
     */
    public PostRequest SecondHouseListPost(Object object) {
        // The bean is flattened into a map by ObjectToMapUtil.setConditionMap, which decides which
        // fields become parameters. Every bean-taking method in this class follows this same
        // pattern.
        HttpParams httpParams = new HttpParams();
        httpParams.put(ObjectToMapUtil.setConditionMap(object));
        return EasyHttp.post(JIJIAApiService.postSencondListParameter).params(httpParams);
    }

    /**
     * 租房  列表查询
     *
     * @param object
     * @return
     */
    public PostRequest RentHouseListPost(Object object) {
        HttpParams httpParams = new HttpParams();
        httpParams.put(ObjectToMapUtil.setConditionMap(object));
        // Same flatten-and-post pattern as SecondHouseListPost, but sent to the rental list
        // endpoint.
        return EasyHttp.post(JIJIAApiService.postRentListParameter).params(httpParams);
    }


    /**
     * 加载二手房 详情
     */
    public GetRequest GetSecondDetails(String Id, int agentId) {
        HttpParams httpParams = new HttpParams();
        // The id is always sent, and String.valueOf turns a null Id into the text "null".
        httpParams.put("id", String.valueOf(Id));
        // The agent is added only when agentId is positive. For example, agentId 0 sends only id,
        // while agentId 57 also sends agentId "57".
        if (agentId > 0) {
            httpParams.put("agentId", String.valueOf(agentId));
        }
        return EasyHttp.get(JIJIAApiService.getSencondDetails).params(httpParams);
    }

    /**
     * 加载租房 详情
     */
    public GetRequest GetRentDetails(String Id, int agentId) {
        HttpParams httpParams = new HttpParams();
        // Unlike GetSecondDetails, the Id string is placed here without conversion. The agentId
        // rule is the same.
        httpParams.put("id", Id);
        if (agentId > 0) {
            httpParams.put("agentId", String.valueOf(agentId));
        }
        return EasyHttp.get(JIJIAApiService.getRentDetails).params(httpParams);
    }

    /**
     * 类似房源 二手房
     */
    public GetRequest GetSelectSimilarHouseEsf(int id) {
        HttpParams httpParams = new HttpParams();
        // The int id is converted to text before it is added.
        httpParams.put("id", String.valueOf(id));
        return EasyHttp.get(JIJIAApiService.getSelectSimilarHouseEsf).params(httpParams);
    }

    /**
     * 类似房源 出租房
     */
    public GetRequest GetSelectSimilarHouseCzf(int id) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("id", String.valueOf(id));
        return EasyHttp.get(JIJIAApiService.getSelectSimilarHouseCzf).params(httpParams);
    }

    /**
     * 删除关注信息列表
     *
     * @param CookieID
     * @param InfoIDs
     * @param InfoType
     * @param UnionID
     * @return
     */
    public PostRequest requestpostDeleteFollowInfoList(String CookieID, String InfoIDs, String InfoType, String UnionID) {
        Map<String, String> urlParamsMap = new HashMap<String, String>();
        urlParamsMap.put("CookieID", CookieID);
        // InfoIDs is a single string, so the caller must join several ids into whatever form the
        // server expects.
        urlParamsMap.put("InfoIDs", InfoIDs);
        urlParamsMap.put("InfoType", InfoType);
        urlParamsMap.put("UnionID", UnionID);
        HttpParams httpParams = new HttpParams();
        httpParams.put(urlParamsMap);
        return EasyHttp.post(JIJIAApiService.postDeleteFollowInfoList).params(httpParams);
    }

    /**
     * This overload takes the session values from SPUtils instead of from arguments. Otherwise it
     * sends the same four keys to the same endpoint.
     */
    public PostRequest requestpostDeleteFollowInfoList(String InfoIDs, String InfoType) {
        Map<String, String> urlParamsMap = new HashMap<String, String>();
        urlParamsMap.put("CookieID", SPUtils.getInstance().getString("CookieId"));
        urlParamsMap.put("InfoIDs", InfoIDs);
        urlParamsMap.put("InfoType", InfoType);
        urlParamsMap.put("UnionID", SPUtils.getInstance().getString("UnionID"));
        HttpParams httpParams = new HttpParams();
        httpParams.put(urlParamsMap);
        return EasyHttp.post(JIJIAApiService.postDeleteFollowInfoList).params(httpParams);
    }


    /**
     * 添加关注信息列表
     *
     * @param InfoID
     * @param InfoType
     * @return
     */
    public PostRequest requestPostAddFollowInfoListist(String InfoID, String InfoType) {
        // Adds one follow, using InfoID in the singular, and takes the session from SPUtils the
        // same way as the delete overload above.
        Map<String, String> urlParamsMap = new HashMap<String, String>();
        urlParamsMap.put("CookieID", SPUtils.getInstance().getString("CookieId"));
        urlParamsMap.put("InfoID", InfoID);
        urlParamsMap.put("InfoType", InfoType);
        urlParamsMap.put("UnionID", SPUtils.getInstance().getString("UnionID"));
        HttpParams httpParams = new HttpParams();
        httpParams.put(urlParamsMap);
        return EasyHttp.post(JIJIAApiService.postAddFollowInfoList).params(httpParams);
    }

    /**
     * 获取服务经纪人信息
     *
     * @param CityID
     * @return
     */
    public GetRequest requestGetServiceAgent(int CityID) {
        // CityID is sent under the all-lowercase key "cityid".
        return EasyHttp.get(JIJIAApiService.getServiceAgent)
                .params("cityid", String.valueOf(CityID));
    }


    /**
     * 修改服务经纪人
     *
     * @param agentId
     * @return
     */
    public PostRequest requestpostServiceAgent(String agentId) {
        // The agent id string is posted unchanged.
        return EasyHttp.post(JIJIAApiService.postServiceAgent)
                .params("agentId", agentId);
    }


    /**
     * 我的委托/我的需求
     *
     * @param EntrustType
     * @return
     */
    public GetRequest requestGetMyDemandEntrusted(int EntrustType) {
        // EntrustType is converted to text; the same endpoint serves both the entrust and the
        // demand lists.
        return EasyHttp.get(JIJIAApiService.getMyDemandEntrusted).
                params("EntrustType", String.valueOf(EntrustType));
    }


    /**
     * 获取委托/需求进度
     *
     * @param TradeID
     * @param TradeType
     * @return
     */
    public GetRequest requestGetDemandEntrustedDynamic(String TradeID, String TradeType) {
        // Both ids are sent as the caller gives them.
        return EasyHttp.get(JIJIAApiService.getDemandEntrustedDynamic)
                .params("TradeID", TradeID)
                .params("TradeType", TradeType);
    }

    /**
     * 添加委托
     *
     * @return
     */
    public PostRequest requestPostAddEntrusted(AddEntrustedRequestBean addEntrustedRequestBean) {
        // Fields of the entrust bean become the post parameters through setConditionMap.
        HttpParams httpParams = new HttpParams();
        httpParams.put(ObjectToMapUtil.setConditionMap(addEntrustedRequestBean));
        return EasyHttp.post(JIJIAApiService.postAddEntrusted).params(httpParams);
    }

    /**
     * 添加需求
     *
     * @return
     */
    public PostRequest requestPostAddDemand(AddDemandBean addEntrustedRequestBean) {
        HttpParams httpParams = new HttpParams();
        httpParams.put(ObjectToMapUtil.setConditionMap(addEntrustedRequestBean));
        // Fields of the demand bean are flattened in the same way as for the entrust post.
        return EasyHttp.post(JIJIAApiService.postAddDemand).params(httpParams);
    }


    /**
     * 搜索小区或楼盘
     *
     * @param pageBaseModel
     * @return
     */
    public GetRequest requestGetSearchBuildingList(RequestSearchBuildingListBean pageBaseModel) {
        // The flattened bean is sent as GET query parameters rather than as a post body.
        HttpParams httpParams = new HttpParams();
        httpParams.put(ObjectToMapUtil.setConditionMap(pageBaseModel));
        return EasyHttp.get(JIJIAApiService.getSearchBuildingList).params(httpParams);
    }

    /**
     * 根据系统房源编号获取带看记录
     *
     * @param SysCode
     * @return
     */
    public GetRequest requestGetSelectUserHouseSeeList(String SysCode) {
        // SysCode is sent under the camel-case key "sysCode".
        return EasyHttp.get(JIJIAApiService.getSelectUserHouseSeeList)
                .params("sysCode", SysCode);
    }

    /**
     * 获取流水合同图片
     *
     * @param FlowID
     * @return
     */
    public GetRequest requestgetSeachSingleFlowInfo(int FlowID) {
        // FlowID is converted to text by concatenation.
        return EasyHttp.get(JIJIAApiService.getSeachSingleFlowInfo)
                .params("FlowID", FlowID + "");
    }


    /**
     * 获取我的订阅
     *
     * @return
     */
    public GetRequest requestgetMySubscribe() {
        return EasyHttp.get(JIJIAApiService.getMySubscribe);
    }

    /**
     * 是否关注了房源
     *
     * @return
     */
    public GetRequest requestgetSelectUserHouseBySysCode(String HouseType, String SysCode) {
        // Both values are sent as strings under the same capitalised keys.
        return EasyHttp.get(JIJIAApiService.getSelectUserHouseBySysCode)
                .params("HouseType", HouseType)
                .params("SysCode", SysCode);
    }

    /**
     * 获取我的订阅房源列表
     *
     * @param PageIndex
     * @return
     */
    public GetRequest requestgetMySubscribeHouseList(int PageIndex) {
        // Only the page index is sent; the page size is left to the server.
        return EasyHttp.get(JIJIAApiService.getMySubscribeHouseList)
                .params("PageIndex", PageIndex + "");
    }


    /**
     * 取消我的订阅
     *
     * @return
     */
    public PostRequest requestPostCancelUserSubscribe() {
        return EasyHttp.post(JIJIAApiService.postCancelUserSubscribe);
    }


    /**
     * 添加用户订阅
     *
     * @param addUserSubscribeBean
     * @return
     */
    public PostRequest requestPostAddUserSubscribe(RequestAddUserSubscribeBean addUserSubscribeBean) {

        HttpParams httpParams = new HttpParams();
        httpParams.put(ObjectToMapUtil.setConditionMap(addUserSubscribeBean));
        // The flattened subscription bean is posted to create the subscription.
        return EasyHttp.post(JIJIAApiService.postAddUserSubscribe).params(httpParams);
    }

    /**
     * 获取租房历史成交已售房源
     *
     * @param PageIndex
     * @param buildingId
     * @param type
     * @param cityId
     * @return
     */
    public GetRequest requestgetBuildingCzfTransaction(int PageIndex, int buildingId, int type, int cityId) {
        // All four ints are turned into text. The building key is lowercase "buildingid", while
        // PageIndex is capitalised; keys must match the server exactly.
        return EasyHttp.get(JIJIAApiService.getBuildingCzfTransaction)
                .params("PageIndex", PageIndex + "")
                .params("buildingid", buildingId + "")
                .params("type", type + "")
                .params("cityId", cityId + "");
    }


    /**
     * 获取二手房历史成交已售房源
     *
     * @param PageIndex
     * @param buildingId
     * @param type
     * @param cityId
     * @return
     */
    public GetRequest requestgetBuildingEsfTransaction(int PageIndex, int buildingId, int type, int cityId) {
        // Same four parameters as the rental variant, but sent to the resale transaction endpoint.
        return EasyHttp.get(JIJIAApiService.getBuildingEsfTransaction)
                .params("PageIndex", PageIndex + "")
                .params("buildingid", buildingId + "")
                .params("type", type + "")
                .params("cityId", cityId + "");
    }

    /**
     * 根据城市获取区域  商圈  板块
     *
     * @param CityID
     * @return
     */
    public GetRequest requestgetSelectArea(int CityID) {
        // The city id is sent as text, for example 12 becomes "12".
        return EasyHttp.get(JIJIAApiService.getSelectArea).params("CityID", CityID + "");
    }


    /**
     * 地图找房--外环附近地图
     *
     * @param houseType
     * @param cityId
     * @return
     */
    public GetRequest requestgetSelectMark(int cityId, int houseType) {
        // The arguments are cityId then houseType. Both are ints, so swapping them compiles
        // silently.
        return EasyHttp.get(JIJIAApiService.getSelectMark)
                .params("houseType", houseType + "")
                .params("cityId", cityId + "");
    }


    /**
     * 用户语音验证码使用场景
     *
     * @return
     */
    public GetRequest requestgetMsgVoiceSegment() {
        return EasyHttp.get(JIJIAApiService.getMsgVoiceSegment);
    }

    /**
     * 语音获取验证码
     *
     * @param phoneNum
     * @return
     */
    public PostRequest requestPostVoiceSendMsg(String phoneNum) {
        // The phone number is sent under "mobile", the same key requestSendMsg uses.
        return EasyHttp.post(JIJIAApiService.postApiVoiceSendMsg)
                .params("mobile", phoneNum);
    }

    /**
     * Description：获取用户是否绑定推广码
     */
    public PostRequest requestPostISBindingExtensionCode() {
        return EasyHttp.post(JIJIAApiService.postISBindingExtensionCode);
    }

    /**
     * Description：绑定推广码
     */
    public PostRequest requestPostBindingExtensionCode(String ExtensionCode) {
        // The promotion code is posted unchanged.
        return EasyHttp.post(JIJIAApiService.postBindingExtensionCode)
                .params("ExtensionCode", ExtensionCode);
    }

    /**
     * 修改用户订阅条件
     * @return
     */
    public PostRequest requestPostEditUserSubscribe(ModifySubscriptionsRequestBean addUserSubscribeBean) {
        HttpParams httpParams = new HttpParams();
        httpParams.put(ObjectToMapUtil.setConditionMap(addUserSubscribeBean));
        // Same flattening pattern as the add-subscription post, but with the modify bean and the
        // edit endpoint.
        return EasyHttp.post(JIJIAApiService.postEditUserSubscribe).params(httpParams);
    }

    /**
     * 时间轴--二手房
     *
     * @param SysCode
     * @return
     */
    public GetRequest ESFSelectTimeaxisList(String SysCode) {
        // The system code is sent as "sysCode", the same as for the rental timeline.
        return EasyHttp.get(JIJIAApiService.getEsfSelectTimeaxisList).params("sysCode", SysCode);
    }

    /**
     * 时间轴--租房
     *
     * @return
     */
    public GetRequest CZFSelectTimeaxisList(String SysCode) {
        return EasyHttp.get(JIJIAApiService.getCzfSelectTimeaxisList).params("sysCode", SysCode);
    }

    /**
     * 消息中心消息分组
     *
     * @return
     */
    public GetRequest GetUserAppMsgGroup() {
        // The version value is fixed at "v1" instead of being taken from the caller.
        return EasyHttp.get(JIJIAApiService.getUserAppMsgGroup).params("VersionNum", "v1");
    }


    /**
     * 根据分组获取消息列表
     *
     * @return
     */
    public GetRequest GetAppMsgByGroupID(int GroupID, int PageIndex) {
        // The page size is fixed at 10; only the group id and page index vary.
        return EasyHttp.get(JIJIAApiService.getAppMsgByGroupID)
                .params("PageIndex", String.valueOf(PageIndex))
                .params("PageSize", String.valueOf(10))
                .params("GroupID", String.valueOf(GroupID));
    }

    /**
     * 房源朝向
     *
     * @return
     */
    public GetRequest requestgetSelectOrientation() {
        return EasyHttp.get(JIJIAApiService.getSelectOrientation);
    }

    /***
     *  个人房源评估
     *
     * @param object
     * @return
     */
    public GetRequest requestgetSelectAssessmentResult(SelectAssessmentRequestBean object) {
        HttpParams httpParams = new HttpParams();
        // The assessment bean is flattened into GET query parameters.
        httpParams.put(ObjectToMapUtil.setConditionMap(object));
        return EasyHttp.get(JIJIAApiService.getSelectAssessmentResult).params(httpParams);
    }

    /**
     * 修改房源评估是否正确信息
     *
     * @param Id        编号
     * @param IsCorrect 是否正确：0表示异常 1表示正确
     * @return
     */
    public PostRequest requestPostUpdateHouseAssessment(int Id, int IsCorrect) {
        // Both ints are converted to text by concatenation.
        return EasyHttp.post(JIJIAApiService.postUpdateHouseAssessment)
                .params("Id", Id + "")
                .params("IsCorrect", IsCorrect + "");
    }

    /**
     * 获取楼盘历史成交记录信息
     *
     * @param BuildingID 楼盘id
     * @param PageIndex  页索引
     * @param PageSize   页大小
     * @return
     */
    public GetRequest requestgetSelectBuildingTransactionRecord(int BuildingID, int PageIndex, int PageSize) {
        // The three ints are sent as text, for example BuildingID 88, page 1 and size 10 become
        // "88", "1" and "10".
        return EasyHttp.get(JIJIAApiService.getSelectBuildingTransactionRecord)
                .params("BuildingID", BuildingID + "")
                .params("PageIndex", PageIndex + "")
                .params("PageSize", PageSize + "");
    }

    /**
     * 获取房源评估信息
     *
     * @param PageIndex 页索引
     * @param PageSize  页大小
     * @return
     */
    public GetRequest requestgetSelectHouseAssessmentList(int PageIndex, int PageSize) {
        // Paging values are converted in the same way as for the transaction record list.
        return EasyHttp.get(JIJIAApiService.getSelectHouseAssessmentList)
                .params("PageIndex", PageIndex + "")
                .params("PageSize", PageSize + "");
    }

    /**
     * 删除房源评估记录
     *
     * @param Id 编号
     * @return
     */
    public PostRequest requestPostDeleteHouseAssessment(int Id) {
        // The record id is converted to text.
        return EasyHttp.post(JIJIAApiService.postDeleteHouseAssessment)
                .params("Id", Id + "");
    }

    /**
     * 通过城市ID获取银行 利率
     *
     * @return
     */
    public GetRequest requestgetSelectInterestRateByCityID() {
        // The city comes from the int stored under "city_id" in SPUtils, so a city must be saved
        // before this call; a stored 12 is sent as "12".
        return EasyHttp.get(JIJIAApiService.getSelectInterestRateByCityID)
                .params("CityID", String.valueOf(SPUtils.getInstance().getInt("city_id")));
    }

    /**
     * 获取贷款利息详情（城市ID取自当前城市）
     *
     * @return
     */
    public PostRequest requestPostInterestDetail(double LoanMoney, double Rate, int Year) {
        // Doubles are turned into text by Double.toString. For example, 300000.0 becomes
        // "300000.0" and 0.049 becomes "0.049", while 10000000.0 becomes "1.0E7", because values
        // of ten million and above switch to scientific notation. Year 30 is sent as "30".
        return EasyHttp.post(JIJIAApiService.postInterestDetail)
                .params("CityID", SPUtils.getInstance().getInt("city_id") + "")
                .params("LoanMoney", LoanMoney + "")
                .params("Rate", Rate + "")
                .params("Year", Year + "");
    }

    /**
     * 计算商业贷款月供信息
     *
     * @param fund
     * @return
     */
    public PostRequest postBusinessCombinationFund(RequestBusinessCombinationFund fund) {
        HttpParams httpParams = new HttpParams();
        httpParams.put(ObjectToMapUtil.setConditionMap(fund));
        // The loan bean is flattened and posted to the combination-fund endpoint.
        return EasyHttp.post(JIJIAApiService.postBusinessCombinationFund).params(httpParams);
    }

    /**
     * 获取获取将房间关注列表
     *
     * @return
     */
    public GetRequest requestgetSelectUserJiangRoomAttentionList() {
        return EasyHttp.get(JIJIAApiService.getSelectUserJiangRoomAttentionList);
    }

    /**
     * 修改将房间关注状态
     *
     * @param RoomID 编号
     * @return
     */
    public PostRequest postUpdateUserAttentionState(String RoomID) {
        // followType is always "1"; only the room id changes between calls.
        return EasyHttp.post(JIJIAApiService.postUpdateUserAttentionState)
                .params("roomId", RoomID)
                .params("followType", "1");
    }

    /**
     * 对比-添加对比
     *
     * @return
     */
    public PostRequest requestAddContrast(String id) {
        // String.valueOf on a String returns it unchanged, and a null id is sent as the text
        // "null".
        return EasyHttp.post(JIJIAApiService.postAddContrast)
                .params("houseId", String.valueOf(id));
    }

    /**
     * 对比-取消对比
     *
     * @return
     */
    public PostRequest requestCancelContrast(String id) {
        // Uses the same key and conversion as requestAddContrast, but sends to the cancel
        // endpoint.
        return EasyHttp.post(JIJIAApiService.postCancelContrast)
                .params("houseId", String.valueOf(id));
    }

    /**
     * 对比-获取对比数量
     *
     * @return
     */
    public GetRequest requestContrastNum() {
        return EasyHttp.get(JIJIAApiService.getContrastNum);
    }

    /**
     * 二手房查询房源下的顾问列表
     *
     * @param HouseSysCode 系统房源编号
     * @param OrderType    1.距离近  2.点评多  3.成交多
     * @param PageIndex    页索引
     * @return
     */
    public PostRequest requestEsfAgentFeedList(String HouseSysCode, int OrderType, int PageIndex) {
        // The sort type and page index are converted to text, and the house code is sent
        // unchanged.
        return EasyHttp.post(JIJIAApiService.postEsfAgentFeedList)
                .params("HouseSysCode", HouseSysCode)
                .params("OrderType", String.valueOf(OrderType))
                .params("PageIndex", String.valueOf(PageIndex));
    }

    /**
     * 租房查询房源下的顾问列表
     *
     * @param HouseSysCode 系统房源编号
     * @param OrderType    1.距离近  2.点评多  3.成交多
     * @param PageIndex    页索引
     * @return
     */
    public PostRequest requestCzfAgentFeedList(String HouseSysCode, int OrderType, int PageIndex) {
        // Sends the same three keys as the resale version to the rental endpoint. Here the house
        // code also passes through String.valueOf.
        return EasyHttp.post(JIJIAApiService.postCzfAgentFeedList)
                .params("HouseSysCode", String.valueOf(HouseSysCode))
                .params("OrderType", String.valueOf(OrderType))
                .params("PageIndex", String.valueOf(PageIndex));
    }

    /**
     * - 二手房 房源信息发布与下架
     *
     * @param id   房源Id
     * @param type type  属性：1.表示发布  2.表示下架
     * @return
     */
    public GetRequest requestEsfUpdateGoods(int id, int type) {
        // A change of state is sent as a GET with the id and type as query parameters.
        return EasyHttp.get(JIJIAApiService.getEsfUpdateGoods)
                .params("id", String.valueOf(id))
                .params("type", String.valueOf(type));
    }

    /**
     * 租房 - 房源信息发布与下架
     *
     * @param id   房源Id
     * @param type type  属性：1.表示发布  2.表示下架
     * @return
     */
    public GetRequest requestCzfUpdateGoods(int id, int type) {
        return EasyHttp.get(JIJIAApiService.getCzfUpdateGoods)
                .params("id", String.valueOf(id))
                .params("type", String.valueOf(type));
    }

    /**
     * 二手房 - 推荐顾问 在线选购  房源对应的顾问
     *
     * @param Id        房源Id
     * @param AgentId   经纪人id
     * @param TradingId 交易id
     * @return
     */
    public GetRequest EsfSelectAdvisoryAgent(int Id, int AgentId, int TradingId) {
        HttpParams httpParams = new HttpParams();
        // The id is always sent. tradingId and agentId are added only when positive. For example,
        // (10, 0, 5) sends id=10 and tradingId=5, and leaves out agentId.
        httpParams.put("id", String.valueOf(Id));
        if (TradingId > 0) {
            httpParams.put("tradingId", String.valueOf(TradingId));
        }
        if (AgentId > 0) {
            httpParams.put("agentId", String.valueOf(AgentId));
        }
        return EasyHttp.get(JIJIAApiService.getEsfSelectAdvisoryAgent).params(httpParams);
    }

    /**
     * 租房 - 推荐顾问 在线选购  房源对应的顾问
     *
     * @param Id        房源Id
     * @param AgentId   经纪人id
     * @param TradingId 交易id
     * @return
     */
    public GetRequest CzfSelectAdvisoryAgent(int Id, int AgentId, int TradingId) {
        HttpParams httpParams = new HttpParams();
        // Follows the same optional-parameter rules as EsfSelectAdvisoryAgent, but against the
        // rental endpoint.
        httpParams.put("id", String.valueOf(Id));
        if (TradingId > 0) {
            httpParams.put("tradingId", String.valueOf(TradingId));
        }
        if (AgentId > 0) {
            httpParams.put("agentId", String.valueOf(AgentId));
        }
        return EasyHttp.get(JIJIAApiService.getCzfelectAdvisoryAgent).params(httpParams);
    }

    /**
     * 获取对比详情
     *
     * @param Id 房源Id
     * @return
     */
    public GetRequest requestGetSelectDetail(int Id) {
        // The id is sent under lowercase "id".
        return EasyHttp.get(JIJIAApiService.getSelectDetail)
                .params("id", String.valueOf(Id));
    }

    /**
     * 获取对比列表
     *
     * @param pageIndex 页索引
     * @param pageSize  页大小
     * @return
     */
    public GetRequest CompareList(int pageIndex, int pageSize) {
        // Uses lowercase pageIndex and pageSize keys, while most paged methods here use PageIndex.
        // Each key must match what its own endpoint expects.
        return EasyHttp.get(JIJIAApiService.getContrastList)
                .params("pageIndex", String.valueOf(pageIndex))
                .params("pageSize", String.valueOf(pageSize));
    }

    /**
     * 获取过成交历史查询参数
     *
     * @return
     */
    public GetRequest requestGetSelectClinchQueryParameter() {
        return EasyHttp.get(JIJIAApiService.getSelectClinchQueryParameter);
    }

    /**
     * 获取成交历史列表
     */
    public PostRequest requestPostClinchList(RequestClinchListBean requestClinchListBean) {
        HttpParams httpParams = new HttpParams();
        httpParams.put(ObjectToMapUtil.setConditionMap(requestClinchListBean));
        // The clinch bean is flattened and posted to the by-building page endpoint.
        return EasyHttp.post(JIJIAApiService.postSelectClinchListByBuildingPage).params(httpParams);
    }

    /**
     * 小区 详情 成交记录
     */
    public PostRequest requestPostCommunityList(RequestCommunityListBean requestClinchListBean) {
        HttpParams httpParams = new HttpParams();
        httpParams.put(ObjectToMapUtil.setConditionMap(requestClinchListBean));
        // The community bean is flattened and posted to the community list endpoint.
        return EasyHttp.post(JIJIAApiService.postSelectCommunityListPage).params(httpParams);
    }

    /**
     * 获取消息接收方式
     */
    public GetRequest requestGetSelectUserCusConfig(String msgConfigVersion) {
        // The config version string is sent unchanged.
        return EasyHttp.get(JIJIAApiService.getSelectUserCusConfig)
                .params("msgConfigVersion", msgConfigVersion);
    }

    /**
     * 修改消息接收方式
     */
    public PostRequest requestGetSelectUserCusConfig(int IsDel, int SceneType) {
        // This overload shares its name with the getter above but posts to the update endpoint.
        // Java picks it when two ints are passed and the getter when one String is passed.
        return EasyHttp.post(JIJIAApiService.getUpdateUserCusConfig)
                .params("IsDel", String.valueOf(IsDel))
                .params("SceneType", String.valueOf(SceneType));
    }

    /**
     * 将渝搜索数据
     *
     * @return
     */
    public GetRequest requestGetJiangYuList(JiangYuRequestEntity jiangYuEntity) {
        HttpParams httpParams = new HttpParams();
        httpParams.put(ObjectToMapUtil.setConditionMap(jiangYuEntity));
        // The base URL is changed for this request only. Other requests keep the global base.
        return EasyHttp.get(JIJIAApiService.getJiangYuList).baseUrl("http://www.room-partner.example/").params(httpParams);
    }

    /**
     * 将渝---搜索映射
     *
     * @return
     */
    public GetRequest requestGetJiangYuSearch(String Word) {
        // Sends a fixed appKey with the search word against the same separate host as
        // requestGetJiangYuList.
        return EasyHttp.get(JIJIAApiService.getJiangYuSearch).baseUrl("http://www.room-partner.example/")
                .params("appKey", "APP_KEY_PLACEHOLDER")
                .params("word", Word);
    }

    /**
     * 地图房源推荐
     *
     * @param request
     * @return
     */
    public PostRequest requestMapFindHouse(HouseRequstBean request) {
        // The bean's fields form the first set of parameters. The radius itself is not read from
        // the bean.
        HttpParams httpParams = new HttpParams();
        httpParams.put(ObjectToMapUtil.setConditionMap(request));
        // The radius is read from the shared static CommonUtil.MapHousehttpParams. Any change
        // below is written back to that shared object, so it also applies to later requests that
        // use it.
        String Radius = CommonUtil.MapHousehttpParams.urlParamsMap.get("Radius");
        // When Radius is missing or empty, no adjustment is made and the shared value is sent as
        // it is.
        if (!StringUtils.isEmpty(Radius)) {
            // Double.valueOf throws NumberFormatException for non-numeric text, and this method
            // does not catch it.
            double newSize = Double.valueOf(Radius);
            // Zero or negative radii are replaced with 1.5. For example, "0" and "-2" both become
            // "1.5".
            if (newSize <= 0.0) {
                CommonUtil.MapHousehttpParams.put("Radius",
                        "1.5");
            } else {
                // Layer 5 with a radius of at least 2 is clamped to 1.5. For example, layer 5 with
                // "3" becomes "1.5", layer 5 with "1.8" is kept, and layer 3 with "3" is kept.
                if (request.getLayerId() == 5 && newSize >= 2) {//外环特殊判断
                    CommonUtil.MapHousehttpParams.put("Radius",
                            "1.5");
                }
            }
        }
        // Both parameter sets are attached: first the bean's fields, then the shared map with any
        // adjusted radius.
        return EasyHttp.post(JIJIAApiService.postMapFindHouse).params(httpParams).params(CommonUtil.MapHousehttpParams);
    }

    /**
     * Changes the caller's bean before flattening it, so the new layer id remains in that object
     * after the call.
     */
    public PostRequest postNewMapFindHouse(MapHouseRequestBean request) {
        // A positive area id selects layer 2.
        if (request.getAreaID() > 0) {
            request.setLayerId(2);
        }
        // A positive metro id selects layer 4. It is checked last, so it wins when both ids are
        // positive; for example, area 7 with metro 3 gives layer 4. When neither id is positive,
        // the layer set by the caller is kept.
        if (request.getMetroID() > 0) {
            request.setLayerId(4);
        }
        HttpParams httpParams = new HttpParams();
        // The bean is flattened only after the layer change, so the chosen layer is the one sent.
        httpParams.put(ObjectToMapUtil.setConditionMap(request));
        return EasyHttp.post(JIJIAApiService.postMapFindHouse).params(httpParams);
    }


    /**
     * Flattens the new-house list bean and posts it to the new-house map endpoint.
     */
    public PostRequest postNewHouseMap(NewHouseListRequest newHouseListRequest) {
        HttpParams httpParams = new HttpParams();
        httpParams.put(ObjectToMapUtil.setConditionMap(newHouseListRequest));
        return EasyHttp.post(JIJIAApiService.postNewHouseMap).params(httpParams);
    }

    /**
     * 地图房源推荐
     *
     * @param request
     * @return
     */
    public PostRequest requestMapFindHouse(HouseRequstBean request, String Radius) {
        HttpParams httpParams = new HttpParams();
        httpParams.put(ObjectToMapUtil.setConditionMap(request));
        // This overload makes no radius adjustment and leaves the shared map unchanged. It appends
        // the caller's Radius after the shared parameters.
        return EasyHttp.post(JIJIAApiService.postMapFindHouse).params(httpParams).params(CommonUtil.MapHousehttpParams).params("Radius", Radius);
    }


    /**
     * 渝工作室查询
     *
     * @return
     */
    public GetRequest RequestLookHouse(int pageIndex) {
        // The page size is fixed at 100; only the page index varies.
        return EasyHttp.get(JIJIAApiService.getLookHouse).params("PageIndex", String.valueOf(pageIndex))
                .params("PageSize", "100");
    }

    /**
     * 楼盘详情 新房源列表
     *
     * @return
     */
    public PostRequest requestBuildingNewHouseList(RequstBuildingNewHouseBean request) {
        HttpParams httpParams = new HttpParams();
        // The same bean type serves three building-detail lists; only the endpoint differs among
        // these three methods.
        httpParams.put(ObjectToMapUtil.setConditionMap(request));
        return EasyHttp.post(JIJIAApiService.postBuildingNewHouseList).params(httpParams);
    }

    /**
     * 楼盘详情 楼盘成交
     *
     * @return
     */
    public PostRequest requestBuildingDealList(RequstBuildingNewHouseBean request) {
        HttpParams httpParams = new HttpParams();
        httpParams.put(ObjectToMapUtil.setConditionMap(request));
        return EasyHttp.post(JIJIAApiService.postBuildingDealList).params(httpParams);
    }


    /**
     * 楼盘详情 降价速递
     *
     * @return
     */
    public PostRequest requestBuildingPriceDownList(RequstBuildingNewHouseBean request) {
        HttpParams httpParams = new HttpParams();
        httpParams.put(ObjectToMapUtil.setConditionMap(request));
        return EasyHttp.post(JIJIAApiService.postBuildingPriceDownList).params(httpParams);
    }

    public GetRequest RequestNewVersions(String vNumber) {
        // The version number is sent under "vNumber".
        return EasyHttp.get(JIJIAApiService.getNewVersions).params("vNumber", vNumber);
    }

    /**
     * 二手房 计算器
     *
     * @return
     */
    public PostRequest EsfInterestParam() {
        return EasyHttp.post(JIJIAApiService.EsfInterestParam);
    }

    /**
     * 获取XY标识
     */
    public void ShuntIndex(String data, int dataType) {
        // Builds and executes the request in the same call and returns nothing, so the caller gets
        // no handle to the result or to any error.
        EasyHttp.post(JIJIAApiService.postShuntIndex)
                .params("DataType", String.valueOf(dataType))
                .params("Data", data).execute(new AppCallBack<String>() {

            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onSuccess(String result) {

            }
        });
    }

    /**
     * 删除消息
     *
     * @param MsgType 1 删除  0 是忽略
     * @param MsgID   mainid
     * @return
     */
    public GetRequest RequestDelUserAppMsg(int MsgID, int MsgType) {
        // The arguments are MsgID then MsgType, and both are converted to text.
        return EasyHttp.get(JIJIAApiService.getDelUserAppMsg)
                .params("MsgID", String.valueOf(MsgID))
                .params("MsgType", String.valueOf(MsgType));
    }

    /**
     * 获取个人信息
     *
     * @return
     */
    public GetRequest RequestSelectMyUserInfo() {
        return EasyHttp.get(JIJIAApiService.getSelectMyUserInfo);
    }


    /**
     * 获取阿里云OSS临时凭证
     */
    public void RequestSecurityToken() {
        // Fires the request at once; the only result is the values written to SPUtils on success.
        EasyHttp.post(" https://imapi.t.oss-token.example/api/AliyunOss/index").execute(new AppCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                // Uses AppCallBack's default error handling. Nothing is written on failure, so any
                // credentials saved earlier remain.
                super.onError(e);
            }

            @Override
            public void onSuccess(String s) {
                // Parses the JSON into OSSTokenBean. A null result skips storage entirely.
                OSSTokenBean ossTokenBean = GsonUtils.toBean(s, OSSTokenBean.class);
                if (ossTokenBean != null) {
                    // The three credential values are written one at a time under separate keys.
                    SPUtils.getInstance().put("AccessKeyId", ossTokenBean.getAccessKeyId());
                    SPUtils.getInstance().put("AccessKeySecret", ossTokenBean.getAccessKeySecret());
                    SPUtils.getInstance().put("SecurityToken", ossTokenBean.getSecurityToken());
                    // Records the time the credentials were saved, in epoch milliseconds, under
                    // "OSSTime".
                    SPUtils.getInstance().put("OSSTime", TimeUtils.getNowMills());
                }
            }
        });
    }


    /**
     * 获取首页的图标
     */
    public GetRequest RequestSelectAppNavMenu() {
        // The menu version is fixed at "v2.8", the same value
        // RequestSelectShopOfficeHomePageNavMenu sends.
        return EasyHttp.get(JIJIAApiService.getSelectAppNavMenu).params("navAppVersion", "v2.8");
    }

    /**
     * 获取写字楼或商铺的首页的图标
     */
    public GetRequest RequestSelectShopOfficeHomePageNavMenu() {
        return EasyHttp.get(JIJIAApiService.getSelectShopOfficeHomePageNavMenu).params("navAppVersion", "v2.8");
    }

    /**
     * 统计二手房点击 埋点
     *
     * @return
     */
    public PostRequest RequestAddUserClickHistory(int CityID, String InfoID, int InfoType) {
        // CityID and InfoType are converted to text. InfoID passes through String.valueOf, which
        // sends null as "null".
        return EasyHttp.post(JIJIAApiService.postAddUserClickHistory)
                .params("CityID", String.valueOf(CityID))
                .params("InfoID", String.valueOf(InfoID))
                .params("InfoType", String.valueOf(InfoType));
    }

    /**
     * 提交问题反馈
     */
    public PostRequest requestAddFeedback(AddFeedBackRequestBean bean) {
        HttpParams httpParams = new HttpParams();
        httpParams.put(ObjectToMapUtil.setConditionMap(bean));
        // The feedback bean is flattened and posted.
        return EasyHttp.post(JIJIAApiService.postAddFeedback).params(httpParams);
    }

    /**
     * 获取问题类型
     */
    public GetRequest requestFeedbackType() {
        return EasyHttp.get(JIJIAApiService.getFeedbackType);
    }

    /**
     * 获取未读的消息数量
     */
    public GetRequest requestFeedbackResultNum() {
        return EasyHttp.get(JIJIAApiService.getFeedbackResultNum);
    }

    /**
     * 获取问题列表
     */
    public GetRequest requestFeedbackList(int pageIndex) {
        // The page index is converted by string concatenation; no page size is sent.
        return EasyHttp.get(JIJIAApiService.getFeedbackList).params("PageIndex", "" + pageIndex);
    }

    /***
     * 获取 新房关注
     */
    public GetRequest requestNHFollowList(int type) {
        // Only the info type comes from the caller, and the session values come from SPUtils. No
        // paging keys are sent, unlike the other follow-list methods.
        Map<String, String> urlParamsMap = new HashMap<>();
        urlParamsMap.put("CookieID", SPUtils.getInstance().getString("CookieId"));
        urlParamsMap.put("InfoType", String.valueOf(type));
        urlParamsMap.put("UnionID", SPUtils.getInstance().getString("UnionID"));
        HttpParams httpParams = new HttpParams();
        httpParams.put(urlParamsMap);
        return EasyHttp.get(JIJIAApiService.getSelectUsersFollowInfoList).params(httpParams);
    }


    /**
     * 首页新房项目
     *
     * @return
     */
    public GetRequest requestSelectHotNewHouseTheme() {
        return EasyHttp.get(JIJIAApiService.getSelectHotNewHouseTheme);
    }

    /**
     * 获取楼盘主题详情
     *
     * @return
     */
    public GetRequest getHouseId(int id) {
        // The id is converted to text and sent to the theme-detail endpoint.
        return EasyHttp.get(JIJIAApiService.getNHHTDetails).
                params("id", id + "");
    }

    /**
     * 查询列表
     *
     * @param object
     * @return
     */
    public PostRequest NewHouseListPost(NewHouseListRequest object) {
        HttpParams httpParams = new HttpParams();
        // Posts the flattened new-house list bean, even though the endpoint constant name begins
        // with get.
        httpParams.put(ObjectToMapUtil.setConditionMap(object));
        return EasyHttp.post(JIJIAApiService.getNHList).params(httpParams);
    }

    public GetRequest NewHouseDetailGet(long houseId) {
        // The long id is converted with String.valueOf.
        return EasyHttp.get(JIJIAApiService.getNHDetails).params("id", String.valueOf(houseId));
    }

    public GetRequest GetBuildingList(String keyWord) {
        // The keyword is sent unchanged under "KeyWord".
        return EasyHttp.get(JIJIAApiService.getBuildingList).params("KeyWord", keyWord);
    }

    public GetRequest requestHouseTypeList(long bid) {
        // The building id is sent as text under "id".
        return EasyHttp.get(JIJIAApiService.getHouseTypeList).params("id", String.valueOf(bid));
    }

    /**
     * 新房开盘选房记录
     *
     * @param object
     * @return
     */
    public PostRequest requestInsertNewHouseOpening(InsertOpeningRequestBean object) {
        HttpParams httpParams = new HttpParams();
        // The opening-record bean is flattened and posted.
        httpParams.put(ObjectToMapUtil.setConditionMap(object));
        return EasyHttp.post(JIJIAApiService.postInsertNewHouseOpening).params(httpParams);
    }


    /**
     * 获取房源专封信息
     *
     * @return
     */
    public GetRequest requestSelectRecommendHouse() {
        return EasyHttp.get(JIJIAApiService.getSelectRecommendHouse);
    }


    /**
     * 根据楼盘编号,判断用户是否已参与新房开盘选房活动
     *
     * @param buildingCode
     * @param editMobile
     * @return
     */
    public PostRequest requestSelectHasNewHouseOpening(int buildingCode, String editMobile) {
        // The building code int is converted by concatenation, and the mobile is sent unchanged.
        return EasyHttp.post(JIJIAApiService.postSelectHasNewHouseOpening)
                .params("buildingCode", buildingCode + "")
                .params("editMobile", editMobile);
    }

    /**
     * 查看消息回复后,回调
     *
     * @return
     */
    public PostRequest requestEditUserFeedbackRead() {
        return EasyHttp.post(JIJIAApiService.postEditUserFeedbackRead);
    }

    /**
     * 按类型获取活动
     *
     * @param activityType 1. 集分宝   2.优享基金
     * @return
     */
    public GetRequest requestActivityByType(int activityType) {
        // The type is sent under the key "vActivityType".
        return EasyHttp.get(JIJIAApiService.getActivityByType).params("vActivityType",
                String.valueOf(activityType));
    }

    /**
     * 获取优享基金活动
     *
     * @return
     */
    public GetRequest requestHomeActivitiesList(ActivitiesListRequestBean object) {
        HttpParams httpParams = new HttpParams();
        httpParams.put(ObjectToMapUtil.setConditionMap(object));
        // The activities bean is sent as GET query parameters.
        return EasyHttp.get(JIJIAApiService.getHomeActivitiesList).params(httpParams);
    }

    /**
     * 查询热词
     *
     * @return
     */
    public GetRequest SelectHotKeyWords(int houseType, int positionType) {
        // Both ints are converted to text by concatenation.
        return EasyHttp.get(JIJIAApiService.getSelectHotKeyWords).params("houseType", houseType + "").
                params("positionType", positionType + "");
    }

    /**
     * 秒验
     *
     * @return
     */
    public PostRequest FlashLoginPost(FlashLoginRequest object) {
        HttpParams httpParams = new HttpParams();
        httpParams.put(ObjectToMapUtil.setConditionMap(object));
        // The flash-login bean is flattened and posted.
        return EasyHttp.post(JIJIAApiService.postFlashLogin).params(httpParams);
    }

    /**
     * 首页行情
     *
     * @return
     */
    public PostRequest postSelectMarketData() {
        return EasyHttp.post(JIJIAApiService.postSelectMarketData);
    }


    /**
     * 搜索资讯
     *
     * @param KeyWord
     * @param type
     * @param pageIndex
     * @return
     */
    public PostRequest postSearchNewsList(String KeyWord, int type, int pageIndex) {
        // The keyword, type and page are sent under keyWords, newsType and pageIndex.
        return EasyHttp.post(JIJIAApiService.postSearchNewsList).
                params("keyWords", KeyWord).params("newsType", type + "").
                params("pageIndex", pageIndex + "");
    }

    /**
     * 历史搜索记录
     *
     * @return
     */
    public GetRequest getSelectNewsHistory(int pageIndex) {
        // The page index is converted to text.
        return EasyHttp.get(JIJIAApiService.getSelectNewsHistory).params("pageIndex", "" + pageIndex);
    }

    /**
     * 获取成交筛选条件
     *
     * @return
     */
    public GetRequest GetTransactionParameter() {
        return EasyHttp.get(JIJIAApiService.getTransactionParameter);
    }

    /**
     * 成交列表
     */
    public PostRequest PostDealList(NewHouseListRequest object) {
        HttpParams httpParams = new HttpParams();
        httpParams.put(ObjectToMapUtil.setConditionMap(object));
        // Reuses the NewHouseListRequest bean type that NewHouseListPost and postNewHouseMap also
        // take, but sends it to the deal list endpoint.
        return EasyHttp.post(JIJIAApiService.PostDealList).params(httpParams);
    }

    /**
     * 成交搜索
     *
     * @return
     */
    public GetRequest RequestDealSearch(String KeyWord) {
        // The keyword is sent unchanged.
        return EasyHttp.get(JIJIAApiService.GetSealSearchList).
                params("keyWord", KeyWord);
    }

    /**
     * 成交详情
     *
     * @return
     */
    public GetRequest GetDealDeatail(String ID) {
        // Concatenating a null ID with "" sends the text "null".
        return EasyHttp.get(JIJIAApiService.GetDealDeatail).
                params("id", ID + "");
    }

    /**
     * 查看委托详情
     *
     * @return
     */
    public GetRequest getDemandEntrustedDetail(int ID, int Type) {
        // Both ints are converted to text under Id and Type.
        return EasyHttp.get(JIJIAApiService.getDemandEntrustedDetail).
                params("Id", ID + "").params("Type", Type + "");
    }

    /**
     * 编辑个人信息-----修改性别
     *
     * @return
     */
    public PostRequest PostEditUserGender(int Sex) {
        // This overload takes an int and edits the gender. The String overload below edits the
        // birthday, so Java chooses the endpoint by the argument's type.
        return EasyHttp.post(JIJIAApiService.postEditUserGender).params("Sex", Sex + "");
    }

    /**
     * 编辑个人生日
     *
     * @return
     */
    public PostRequest PostEditUserGender(String Birthday) {
        // Posts the birthday string unchanged to the birthday endpoint.
        return EasyHttp.post(JIJIAApiService.postEditUserBirthday).params("Birthday", Birthday);
    }

    /**
     * 编辑个人昵称
     *
     * @return
     */
    public PostRequest PostEditUserNickName(String NickName) {
        // The nickname is posted unchanged.
        return EasyHttp.post(JIJIAApiService.postEditUserNickName).params("NickName", NickName);
    }

    /**
     * 解除微信绑定
     *
     * @return
     */
    public PostRequest PostRemoveBindingWeiXin() {
        return EasyHttp.post(JIJIAApiService.postRemoveBindingWeiXin);
    }

    /**
     * 通过推广码获取经纪人信息
     *
     * @return
     */
    public GetRequest getAgentForPromoCode(String promoCode) {
        // The promo code is sent unchanged.
        return EasyHttp.get(JIJIAApiService.getAgentForPromoCode).
                params("promoCode", promoCode);
    }

    /**
     * 我的客户
     *
     * @return
     */
    public GetRequest requestSelectDynamicList(DynamicListRequestBean object) {
        HttpParams httpParams = new HttpParams();
        httpParams.put(ObjectToMapUtil.setConditionMap(object));
        // The dynamic-list bean is sent as GET query parameters.
        return EasyHttp.get(JIJIAApiService.getSelectDynamicList).params(httpParams);
    }


    /**
     * Flattens the reservation bean and posts it.
     */
    public PostRequest PostOfferReservation(OfferReservationRequestBean request) {
        HttpParams httpParams = new HttpParams();
        httpParams.put(ObjectToMapUtil.setConditionMap(request));
        return EasyHttp.post(JIJIAApiService.PostOfferReservation).params(httpParams);
    }


    /**
     * 领劵短信
     */
    public PostRequest PostSendNewHouseCouponMsg(String buildname, String mobile, String number) {
        // All three strings are posted unchanged.
        return EasyHttp.post(JIJIAApiService.PostSendNewHouseCouponMsg)
                .params("buildname", buildname)
                .params("mobile", mobile)
                .params("number", number);
    }

    /**
     * 首页今日订阅房源数量
     *
     * @return
     */
    public GetRequest GetMySubscribeHouseNumForIndex() {
        return EasyHttp.get(JIJIAApiService.GetMySubscribeHouseNumForIndex);
    }


    /**
     * Takes the same bean type as requestPostAddUserSubscribe, but sends its fields as GET query
     * parameters to a count endpoint.
     */
    public GetRequest GetMySubscribeHouseNumForInfo(RequestAddUserSubscribeBean addUserSubscribeBean) {
        HttpParams httpParams = new HttpParams();
        httpParams.put(ObjectToMapUtil.setConditionMap(addUserSubscribeBean));
        return EasyHttp.get(JIJIAApiService.GetMySubscribeHouseNumForInfo).params(httpParams);
    }

    /**
     * 获取经纪人信息
     *
     * @param id id
     * @return
     */
    public GetRequest SelectAgentInfo(String id) {
        HttpParams httpParams = new HttpParams();
        // Concatenating a null id with "" sends the text "null".
        httpParams.put("id", id + "");
        return EasyHttp.get(JIJIAApiService.SelectAgentInfo).params(httpParams);
    }


    /**
     * 获取 商业关注列表
     *
     * @return
     */
    public GetRequest getShangOfficeChangFollowList(int pageIndex) {
        // The page size is fixed at 10.
        return EasyHttp.get(JIJIAApiService.GetShangOfficeChangFollowList).params("PageIndex", pageIndex + "")
                .params("PageSize", "10");
    }


    /**
     * 批量删除
     *
     * @return
     */
    public PostRequest PostDeleteShangOfficeChangFollowInfo(String DelInfo) {
        // All items to delete travel in the single delInfo string, which the caller must build.
        return EasyHttp.post(JIJIAApiService.PostDeleteShangOfficeChangFollowInfo).params("delInfo", DelInfo);
    }

    /***
     * 租房商业 详情
     * @param id
     * @return
     */
    public GetRequest getCzfShopOfficeDetail(String id) {
        return EasyHttp.get(JIJIAApiService.GetCzfShopOfficeDetail).
                params("id", id);
    }


    /***
     * 二手房商业 详情
     * @param id
     * @return
     */
    public GetRequest getEsfShopOfficeDetail(String id) {
        return EasyHttp.get(JIJIAApiService.GetEsfShopOfficeDetail).
                params("id", id);
    }

    /***
     * 二手房商业 推荐房源
     * @param id
     * @return
     */
    public GetRequest getEsfShopOfficeRecommend(int id, int purposeType) {
        return EasyHttp.get(JIJIAApiService.GetEsfShopOfficeRecommend).params("id", id + "").
                params("purposeType", purposeType + "");
    }

    /***
     * 租房商业 推荐房源
     * @param id
     * @return
     */
    public GetRequest getCzfShopOfficeRecommend(int id, int purposeType) {
        return EasyHttp.get(JIJIAApiService.GetCzfShopOfficeRecommend).params("id", id + "").
                params("purposeType", purposeType + "");
    }

    /***
     * 获取单套合同
     * @return
     */
    public GetRequest getSeachSingleContract() {
        return EasyHttp.get(JIJIAApiService.GetSeachSingleContract);
    }

    /***
     * 单套合同流水记录
     * @param id
     * @return
     */
    public GetRequest getSeachSingleContractDetails(int id) {
        // The int id is converted to text.
        return EasyHttp.get(JIJIAApiService.GetSeachSingleContractDetails).params("id", id + "");
    }


    /***
     * 获取卖房流程
     * @param id
     * @return
     */
    public GetRequest getSeachSingleFlowInfo(int id) {
        // The id is sent under lowercase "id".
        return EasyHttp.get(JIJIAApiService.GetSeachSingleFlowInfo).params("id", id + "");
    }

    /**
     * 批量日志
     */
    public PostRequest PostBatchSaveUserClickHistory(String str) {
        // The JSON string is sent unchanged, so it must already be serialized.
        return EasyHttp.post(JIJIAApiService.PostBatchSaveUserClickHistory)
                .params("jsonData", str);
    }


    /**
     * 房源列表
     *
     * @return
     */
    public GetRequest getMySubscribeTodayHouseList(int PageIndex) {
        // Only the page index is sent, as text.
        return EasyHttp.get(JIJIAApiService.GetMySubscribeTodayHouseList)
                .params("PageIndex", "" + PageIndex);
    }

    /**
     * 获取经纪人信息
     *
     * @return
     */
    public GetRequest SelectGetAgents(String agentIds) {
        // Several agent ids travel in one "ids" string, which the caller must join.
        return EasyHttp.get(JIJIAApiService.GetAgents)
                .params("ids", agentIds);
    }


    /**
     * 添加服务评价
     *
     * @return
     */
    public PostRequest AddStepServiceEvaluate(ServiceEvaluateRequestBean requestBean) {
        HttpParams httpParams = new HttpParams();
        httpParams.put(ObjectToMapUtil.setConditionMap(requestBean));
        // The evaluation bean is flattened and posted.
        return EasyHttp.post(JIJIAApiService.PostAddStepServiceEvaluate).params(httpParams);
    }


    /**
     * 获取带看记录
     *
     * @return
     */
    public GetRequest GetHouseSeeList(int pageIndex) {
        // The page size is fixed at 5; only the page index varies.
        return EasyHttp.get(JIJIAApiService.GetHouseSeeList)
                .params("PageIndex", pageIndex + "")
                .params("PageSize", "5");
    }
}
