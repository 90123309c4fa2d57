/*
 * Fetches house search filter parameters from the server, caches them in SharedPreferences through
 * SPUtils, and delivers them to screen callbacks. getHttpData caches the second-hand (HType 2) and
 * rental (HType 3) types, NewHouseParamter handles new houses, CzfHttpData only pre-fills the
 * rental cache, and DealParamter passes transaction parameters straight through. The anonymous
 * callbacks read type, city, source and callback fields when the response arrives, so set those
 * first. Each cache key is written only while it is empty, and once it is written the stored copy
 * wins over later responses.
 */
package com.veldetix.jijia.presenter;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.drarodor.androidbaselibrary.base.BasePresenter;
import com.drarodor.androidbaselibrary.http.AppCallBack;
import com.drarodor.androidbaselibrary.untils.GsonUtils;
import com.veldetix.jijia.api.AppRepository;
import com.veldetix.jijia.entity.HouseScreenBean;
import com.veldetix.jijia.interfacejijia.HouseScreenCallBack;
import com.veldetix.jijia.newhouse.callback.NHScreenCallBack;
import com.veldetix.jijia.search.ParameterSearchBean;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索参数的 presenter
 */
public class ParameterPresenter extends BasePresenter {
    /**
     * Receives the full parsed parameter bean; each request skips it when it is null.
     */
    HouseScreenCallBack houseScreenCallBack;
    /**
     * Receives the data of the first speedy group for shortcut filters; it is skipped when null.
     */
    NHScreenCallBack nhScreenCallBack;

    /**
     * House type sent as the HType parameter; in getHttpData, 2 and 3 select the esfhouseScreen
     * and czfhouseScreen cache keys.
     */
    private int HType;
    /**
     * Defaults to 0 when setCityID is never called.
     */
    private int CityID = 0;
    /**
     * When 3, getHttpData and NewHouseParamter stop after the cache step and notify no callback.
     */
    private int source;

    public ParameterPresenter(int houseType) {
        this.HType = houseType;
    }

    public ParameterPresenter setCityID(int cityID){
        CityID = cityID;
        return this;
    }
    public ParameterPresenter setHType(int HType){
        this.HType = HType;
        return this;
    }
    public ParameterPresenter setSource(int source){
        this.source = source;
        return this;
    }

    public ParameterPresenter setNhScreenCallBack(NHScreenCallBack nhScreenCallBack){
        this.nhScreenCallBack = nhScreenCallBack;
        return this;
    }

    public void setHouseCallBack(HouseScreenCallBack houseScreenCallBack){
        this.houseScreenCallBack = houseScreenCallBack;
    }

    /**
     * Prefetches rental parameters with HType fixed at 3 and no CityID, and stores them under
     * czfhouseScreen and czfhouseScreenLn only when no cached copy exists; no callback is ever
     * notified.
     */
    public void CzfHttpData(){
        AppRepository.getInstance()
                .GetQueryParameter()
                .params("HType",String.valueOf(3))
                .execute(new AppCallBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        super.onSuccess(s);
                        HouseScreenBean bean = GsonUtils.toBean(s, HouseScreenBean.class);
                        // 2000 is the only success code accepted here; any other code, or a body
                        // that fails to parse, leaves the cache untouched.
                        if (bean == null || bean.getCode() != 2000){
                            return;
                        }
                        bean.setHouseType(3);
                        String json_czfhouseScreen = SPUtils.getInstance().getString("czfhouseScreen");
                        if (StringUtils.isEmpty(json_czfhouseScreen)){
                            SPUtils.getInstance().put("czfhouseScreen",GsonUtils.toJson(bean));
                            SPUtils.getInstance().put("czfhouseScreenLn" , GsonUtils.toJson(bean));

                        }
                    }

                    @Override
                    public void onError(ApiException e) {

                    }
                });
    }

    @Override
    public void getHttpData() {
        AppRepository.getInstance()
                .GetQueryParameter()
                .params("HType",String.valueOf(HType))
                .params("CityID",String.valueOf(CityID))
                .execute(new AppCallBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        super.onSuccess(s);
                        HouseScreenBean bean = GsonUtils.toBean(s, HouseScreenBean.class);
                        if (bean == null || bean.getCode() != 2000){
                            return;
                        }
                        // Only types 2 and 3 use the cache. Example: with HType 2 and an empty
                        // esfhouseScreen entry, the response is stored under esfhouseScreen and
                        // esfhouseScreenLn and then used; when an entry is already stored, s is
                        // swapped for the cached JSON, so callbacks see the cached data rather
                        // than the fresh response.
                        if (HType == 2 || HType == 3) {
                            String key = "czfhouseScreen";
                            if (HType == 2){
                                key = "esfhouseScreen";
                            }

                            bean.setHouseType(HType);
                            String jsonString = SPUtils.getInstance().getString(key);
                            if (StringUtils.isEmpty(jsonString)) {
                                SPUtils.getInstance().put(key, GsonUtils.toJson(bean));
                                SPUtils.getInstance().put(key + "Ln", GsonUtils.toJson(bean));
                            }else {
                                s = jsonString;
                            }
                        }

                        // Source 3 only refreshes the cache, so it also skips the location lists
                        // cached below.
                        if (source == 3) {
                            return;
                        }
                        // Parsing s again, rather than reusing bean, picks up the cached JSON when
                        // it has replaced the response.
                        HouseScreenBean screenBean = GsonUtils.toBean(s,HouseScreenBean.class);

                        if (nhScreenCallBack != null){
                            if (screenBean != null && screenBean.getData() != null && screenBean.getData().getSpeedy() != null &&
                                    screenBean.getData().getSpeedy().size() > 0) {
                                nhScreenCallBack.ShortcutScreenData(screenBean
                                        .getData().getSpeedy().get(0).getData());
                            }
                        }

                        if (houseScreenCallBack != null) {
                            // screenBean may be null here when s failed to parse; the callback
                            // receives it anyway.
                            houseScreenCallBack.onParameterSuccess(screenBean);
                        }

                        if (screenBean == null) {
                            return;
                        }
                        if (screenBean.getData() == null) {
                            return;
                        }
                        // Location entries 0 and 1 are flattened into the locBean and subBean
                        // child-to-parent lists, so the list is expected to hold at least two
                        // entries.
                        HouseScreenBean.DataBean.LocationBean locBean = screenBean.getData().getLocation().get(0);
                        HouseScreenBean.DataBean.LocationBean subBean = screenBean.getData().getLocation().get(1);

                       findParentId(locBean, "locBean");

                       findParentId(subBean, "subBean");
                    }

                    @Override
                    public void onError(ApiException e) {

                    }
                });
    }

    /**
     * 缓存搜索参数list（子级参数id与父级参数id）
     * @param locBean 实体对象
     * @param childListKey SP key 值
     */
    private void findParentId(HouseScreenBean.DataBean.LocationBean locBean,String childListKey){
        if (locBean == null){
            return;
        }
        // Flattens the two-level location tree into ParamID/ParentID pairs: each child j of
        // first-level entry i yields one pair whose parent is entry i's ParamID. Example: a
        // district with ParamID 10 and children 11 and 12 gives (11,10) and (12,10). Null
        // first-level entries are skipped. The list is stored as JSON and replaces any earlier
        // value under childListKey.
        List<ParameterSearchBean> searchBeans = new ArrayList<>();
        for (int i = 0; i < locBean.getData().size(); i++) {
            HouseScreenBean.DataBean.LocationBean.LocationDataBean dataBean = locBean.getData().get(i);
            if (dataBean != null){
                for (int j = 0; j < dataBean.getData().size(); j++) {
                    ParameterSearchBean bean = new ParameterSearchBean();
                    bean.setParamID(dataBean.getData().get(j).getParamID());
                    bean.setParentID(locBean.getData().get(i).getParamID());
                    searchBeans.add(bean);
                }
            }
        }
        SPUtils.getInstance().put(childListKey,GsonUtils.toJson(searchBeans));
    }



    /**
     * 新房参数
     */
    public void NewHouseParamter(){
        // Requests new-house parameters with no type or city parameter and tags the bean as house
        // type 5 before caching it.
        AppRepository.getInstance().GetNHQueryParameter().execute(new AppCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                HouseScreenBean bean = GsonUtils.toBean(s,HouseScreenBean.class);
                if (bean == null || bean.getCode() != 2000){
                    return;
                }
                bean.setHouseType(5);
                String json_php_NHhouseScreen = SPUtils.getInstance().getString("NHhouseScreen");
                if (StringUtils.isEmpty(json_php_NHhouseScreen)){
                    SPUtils.getInstance().put("NHhouseScreen" , GsonUtils.toJson(bean));
                    SPUtils.getInstance().put("NHhouseScreenLn" , GsonUtils.toJson(bean));
                }else {
                    // A stored NHhouseScreen entry overrides the fresh response for the callbacks,
                    // in the same way as the esf and czf cache in getHttpData.
                    s = json_php_NHhouseScreen;
                }
                if (source == 3) {
                    return;
                }
                HouseScreenBean json_houseScreenBean = GsonUtils.toBean(s, HouseScreenBean.class);

                if (houseScreenCallBack != null){
                    houseScreenCallBack.onParameterSuccess(json_houseScreenBean);
                }

                if (nhScreenCallBack!= null && json_houseScreenBean != null  && json_houseScreenBean.getData() != null
                        && json_houseScreenBean.getData().getSpeedy() != null && json_houseScreenBean.getData().getSpeedy().size() > 0){
                    // Only the first speedy entry is sent. A missing or empty speedy list skips this callback.
                    nhScreenCallBack.ShortcutScreenData(json_houseScreenBean.getData().getSpeedy().get(0).getData());
                }

            }

            @Override
            public void onError(ApiException e) {

            }
        });
    }


    /**
     * 交易参数获取
     */
    public void DealParamter(){
        // Fetches transaction parameters for CityID without caching or a code check; the parsed
        // bean, which may be null, goes straight to houseScreenCallBack.
        AppRepository.getInstance()
                .GetTransactionParameter()
                .params("CityID",String.valueOf(CityID))
                .execute(new AppCallBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        super.onSuccess(s);
                        HouseScreenBean bean = GsonUtils.toBean(s, HouseScreenBean.class);
                        if (houseScreenCallBack != null) {
                            houseScreenCallBack.onParameterSuccess(bean);
                        }

                    }
                });
    }


}
