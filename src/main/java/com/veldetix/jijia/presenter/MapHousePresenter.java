/*
 * Requests map clusters, new-house map data, and second-hand or rental house lists. Each result
 * goes to whichever of three optional callbacks are set. The request bean and the callbacks are
 * set through chainable setters before any request is made. An int house type, or the search type
 * of the new-house request, decides which callback method receives a map result. The two list
 * requests hide a progress bar on success, error and empty. They also tell mapHouseCallBack
 * whether the page follows an earlier one.
 */
package com.veldetix.jijia.presenter;

import android.view.View;
import android.widget.ProgressBar;

import com.blankj.utilcode.util.LogUtils;
import com.drarodor.androidbaselibrary.http.AppCallBack;
import com.drarodor.androidbaselibrary.untils.GsonUtils;
import com.veldetix.jijia.api.AppRepository;
import com.veldetix.jijia.entity.HouseListBean;
import com.veldetix.jijia.entity.HouseRequstBean;
import com.veldetix.jijia.entity.MapHouseBean;
import com.veldetix.jijia.entity.NewHouseMapBean;
import com.veldetix.jijia.interfacejijia.MapHouseCallBack;
import com.veldetix.jijia.interfacejijia.MapHouseListCallBack;
import com.veldetix.jijia.interfacejijia.MapMarkerCallBack;
import com.veldetix.jijia.newhouse.entity.NewHouseListRequest;
import com.veldetix.jijia.utils.CommonUtil;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import io.reactivex.disposables.Disposable;

public class MapHousePresenter {
    private MapHouseCallBack mapHouseCallBack;
    private MapHouseListCallBack mapHouseListCallBack;
    private MapMarkerCallBack markerCallBack;
    /**
     * Every request method except NewHouseMap uses this bean. The list requests also call its
     * getPageIndex when the response arrives, so it must be non-null for them.
     */
    private HouseRequstBean houseRequstBean;
    /**
     * Holds the Disposable from the most recent RequestMapHouse call. NewHouseMap and the two list
     * requests do not store theirs here.
     */
    Disposable disposableMap;


    public MapHousePresenter setMapHouseCallBack(MapHouseCallBack mapHouseCallBack) {
        this.mapHouseCallBack = mapHouseCallBack;
        return this;
    }

    public MapHousePresenter setMapHouseListCallBack(MapHouseListCallBack mapHouseListCallBack) {
        this.mapHouseListCallBack = mapHouseListCallBack;
        return this;
    }

    public MapHousePresenter setMarkerCallBack(MapMarkerCallBack markerCallBack) {
        this.markerCallBack = markerCallBack;
        return this;
    }

    public MapHousePresenter setHouseRequstBean(HouseRequstBean houseRequstBean) {
        this.houseRequstBean = houseRequstBean;
        return this;
    }

    public void postNewMapFindHouse() {
    }

    /**
     * Sends houseType with the request, but the result always goes to the Three methods of both
     * map callbacks, whatever the type. The bean passed on may be null.
     */
    public void RequestMapHouse(String houseType) {
        disposableMap = AppRepository.getInstance().requestMapFindHouse(houseRequstBean, houseType).execute(new AppCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }

            @Override
            public void onSuccessOk(String s) {
                MapHouseBean mapHouseBean = GsonUtils.toBean(s, MapHouseBean.class);
                if (mapHouseCallBack != null) mapHouseCallBack.MapHouseThreeSucess(mapHouseBean);
                if (markerCallBack != null) markerCallBack.MapHouseThreeSucess(mapHouseBean);
            }
        });
    }

    /**
     * houseType is not sent with this request; it only chooses the marker method when the response
     * arrives. A null parse ends the callback early.
     */
    public void RequestMapHouse(int houseType) {
        disposableMap = AppRepository.getInstance().requestMapFindHouse(houseRequstBean).execute(new AppCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                LogUtils.d("进入回调==错误");
            }

            @Override
            public void onSuccessOk(String s) {
                MapHouseBean mapHouseBean = GsonUtils.toBean(s, MapHouseBean.class);
                if (mapHouseBean==null)return;
                LogUtils.d("进入回调==" + houseType);
                if (markerCallBack != null) {
                    // Type 1 goes to One, types 2 and 4 both go to Two, and any other value, for
                    // example 3 or 0, goes to Three.
                    if (houseType == 1) {
                        markerCallBack.MapHouseOneSucess(mapHouseBean);
                    } else if (houseType == 2) {
                        markerCallBack.MapHouseTwoSucess(mapHouseBean);
                    } else if (houseType == 4) {
                        markerCallBack.MapHouseTwoSucess(mapHouseBean);
                    } else {
                        markerCallBack.MapHouseThreeSucess(mapHouseBean);
                    }
                }
            }
        });
    }

    //新房地图
    public
    void NewHouseMap(NewHouseListRequest newHouseListRequest) {

        // Calls toString on the request for the log, so newHouseListRequest must not be null.
        LogUtils.d("新房筛选参数",newHouseListRequest.toString());
        AppRepository.getInstance().postNewHouseMap(newHouseListRequest).execute(new AppCallBack<String>() {
            @Override
            public void onSuccessOk(String s) {
                NewHouseMapBean newHouseMapBean = GsonUtils.toBean(s, NewHouseMapBean.class);
                // A null parse is replaced with an empty bean, so the marker callback gets a
                // non-null bean here.
                if (newHouseMapBean ==null){
                    newHouseMapBean = new NewHouseMapBean();
                }
                if (markerCallBack != null) {
                    // Search type 1 goes to One and 2 goes to Two. Any other value, for example 3,
                    // goes to Three.
                    if (newHouseListRequest.getSearchType() == 1){
                        markerCallBack.nHMapOneSucess(newHouseMapBean);
                    }else if (newHouseListRequest.getSearchType()==2){
                        markerCallBack.nHMapTwoSucess(newHouseMapBean);
                    }else {
                        markerCallBack.nHMapThreeSucess(newHouseMapBean);
                    }
                }
            }
        });
    }


    /**
     * Sends the same request as RequestMapHouse(int), with three differences. It reports to
     * mapHouseCallBack instead of the marker callback. It does not stop on a null parse. It hides
     * the progress bar first.
     */
    public void RequestMapHouse(ProgressBar progressBar, int houseType) {
        disposableMap = AppRepository.getInstance().requestMapFindHouse(houseRequstBean).execute(new AppCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onSuccessOk(String s) {
                progressBar.setVisibility(View.GONE);
                MapHouseBean mapHouseBean = GsonUtils.toBean(s, MapHouseBean.class);
                if (mapHouseCallBack != null) {
                    // Uses the same routing as the marker variant: 1 goes to One, 2 and 4 go to
                    // Two, and anything else goes to Three.
                    if (houseType == 1) {
                        mapHouseCallBack.MapHouseOneSucess(mapHouseBean);
                    } else if (houseType == 2) {
                        mapHouseCallBack.MapHouseTwoSucess(mapHouseBean);
                    } else if (houseType == 4) {
                        mapHouseCallBack.MapHouseTwoSucess(mapHouseBean);
                    } else {
                        mapHouseCallBack.MapHouseThreeSucess(mapHouseBean);
                    }
                }
            }
        });
    }

    //二手房
    public void RequestSecondHouse(ProgressBar progressBar) {
        // The repository builds the POST request. The shared map parameters from CommonUtil are
        // added before it runs.
        PostRequest request = AppRepository.getInstance().SecondHouseListPost(houseRequstBean);
        request.params(CommonUtil.MapHousehttpParams).execute(new AppCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // Each list callback that is set hears about the error, and then the progress bar
                // is hidden.
                if (mapHouseCallBack != null) mapHouseCallBack.onError(e);
                if (mapHouseListCallBack != null) mapHouseListCallBack.onError(e);
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onSuccessOk(String s) {
                progressBar.setVisibility(View.GONE);
                HouseListBean houseListBean = GsonUtils.toBean(s, HouseListBean.class);
                if (mapHouseCallBack != null) {
                    // A page index above 1 marks the result as a follow-on page: page 2 gives
                    // true, and page 1 gives false.
                    if (houseRequstBean.getPageIndex() > 1) {
                        mapHouseCallBack.MapSecondHouseSuess(houseListBean, true);
                    } else {
                        mapHouseCallBack.MapSecondHouseSuess(houseListBean, false);
                    }
                }
                if (mapHouseListCallBack != null) {
                    // For the list callback, a null bean or null data goes through this class's
                    // onEmpty override instead. That override hides the bar again and also calls
                    // mapHouseCallBack.onEmpty. So mapHouseCallBack receives both a possibly null
                    // MapSecondHouseSuess and an onEmpty.
                    if (houseListBean == null || houseListBean.getData() == null) {
                        onEmpty();
                    } else {
                        // The list callback is always passed false, whatever the page index.
                        mapHouseListCallBack.MapSecondHouseSuess(houseListBean, false);
                    }
                }
            }

            @Override
            public void onEmpty() {
                progressBar.setVisibility(View.GONE);
                if (mapHouseCallBack != null) mapHouseCallBack.onEmpty();
                if (mapHouseListCallBack != null) mapHouseListCallBack.onEmpty();
            }
        });
    }

    /**
     * Works like RequestSecondHouse but uses the repository's rental list request and the Rent
     * callback methods. The page-index flag and empty handling are the same.
     */
    public void RequestRentHouse(ProgressBar progressBar) {
        PostRequest request = AppRepository.getInstance().RentHouseListPost(houseRequstBean);
        request.params(CommonUtil.MapHousehttpParams).execute(new AppCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                if (mapHouseCallBack != null) mapHouseCallBack.onError(e);
                if (mapHouseListCallBack != null) mapHouseListCallBack.onError(e);
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onSuccessOk(String s) {
                progressBar.setVisibility(View.GONE);
                HouseListBean houseListBean = GsonUtils.toBean(s, HouseListBean.class);
                if (mapHouseCallBack != null) {
                    // For example, page 3 gives true, while page 1 or 0 gives false.
                    if (houseRequstBean.getPageIndex() > 1) {
                        mapHouseCallBack.MapRentHouseSuess(houseListBean, true);
                    } else {
                        mapHouseCallBack.MapRentHouseSuess(houseListBean, false);
                    }
                }

                if (mapHouseListCallBack != null) {
                    // As in the second-hand case, a null bean or null data means mapHouseCallBack
                    // gets both MapRentHouseSuess and onEmpty when it is set.
                    if (houseListBean == null || houseListBean.getData() == null) {
                        onEmpty();
                    } else {
                        mapHouseListCallBack.MapRentHouseSuess(houseListBean, false);
                    }
                }
            }

            @Override
            public void onEmpty() {
                if (mapHouseCallBack != null) mapHouseCallBack.onEmpty();
                if (mapHouseListCallBack != null) mapHouseListCallBack.onEmpty();
                progressBar.setVisibility(View.GONE);
            }

        });
    }
}
