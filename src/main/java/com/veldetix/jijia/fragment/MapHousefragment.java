/*
 * Shows house counts or average prices as markers on a Baidu map that change with the zoom level.
 * A caller passes a center and zoom to RequestMapHouse, which clears markers when the zoom crosses
 * a tier boundary. It then turns the zoom into a search radius and a layer id, stores them on the
 * host activity's request bean and in the shared map parameters, and asks the presenter to load.
 * Markers from a first-layer result are added, skipping area codes already shown, and their
 * overlays are kept so a later tier change can remove them. The host must be a
 * HouseListFragmentActivity.
 */
package com.veldetix.jijia.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.qmuiteam.qmui.widget.QMUIFontFitTextView;
import com.veldetix.jijia.R;
import com.veldetix.jijia.activity.list.HouseListFragmentActivity;
import com.veldetix.jijia.entity.HouseListBean;
import com.veldetix.jijia.entity.MapHouseBean;
import com.veldetix.jijia.interfacejijia.MapHouseCallBack;
import com.veldetix.jijia.presenter.MapHousePresenter;
import com.veldetix.jijia.utils.CommonUtil;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

public class MapHousefragment extends SupportFragment implements MapHouseCallBack, BaiduMap.OnMapStatusChangeListener {

    public BaiduMap baiduMap;
    MapView mapView;
    ProgressBar pb_map;

    HouseListFragmentActivity fragmentActivity;

    public static MapHousefragment newInstance() {
        return new MapHousefragment();
    }

    /**
     * One presenter serves every request and is given the bean and callback again on each call.
     */
    MapHousePresenter presenter = new MapHousePresenter();
    List<Overlay> overlays = new ArrayList<>();
    /**
     * Zoom tier limits: below 14 is the first layer, 14 up to 16.5 is the second, and 16.5 and
     * above is the fifth.
     */
    private float TwoZoom = 14;
    private float ThreeZoom = (float) 16.5;

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // MapVisible is a one-shot flag on the host. When it is set, it is cleared and the last
        // known location is delivered again, or location is restarted if none is known yet.
        if (fragmentActivity.MapVisible) {
            fragmentActivity.MapVisible = false;
            if (fragmentActivity.location != null) {
                fragmentActivity.LocationSucess(fragmentActivity.location);
            } else {
                fragmentActivity.RestartLoction();
            }
        }
    }


    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
    }

    /**
     * Area codes already drawn. They are kept in step with overlays and cleared with them, so the
     * same code is never drawn twice at once.
     */
    private List<String> oldOverlaysCode = new ArrayList<String>();
    /**
     * zoom holds the value last passed to setRadius, starting at 10; oldZoom holds the value last
     * passed to RequestMapHouse, starting at 0.
     */
    private float zoom = 10;
    private float oldZoom;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The cast fails if the host is another activity; the reference is kept here for
        // visibility handling and requests.
        fragmentActivity = (HouseListFragmentActivity) getActivity();
        View view = inflater.inflate(R.layout.activity_map_house, container, false);
        initMap(view);
        return view;
    }

    public void initMap(View view) {
        pb_map = view.findViewById(R.id.pb_map);
        mapView = view.findViewById(R.id.mapView);
        baiduMap = mapView.getMap();
        // Turns the my-location layer on in NORMAL mode with no direction and the default icon.
        baiduMap.setMyLocationEnabled(true);
        mapView.showZoomControls(false);
        mapView.showScaleControl(false);
        baiduMap.getUiSettings().setCompassEnabled(false);
        baiduMap.getUiSettings().setOverlookingGesturesEnabled(false);//禁止单指俯视
        MyLocationConfiguration configuration = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, false, null);
        baiduMap.setMyLocationConfiguration(configuration);
        baiduMap.setOnMapStatusChangeListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Baidu's MapView needs the fragment's resume, pause and destroy calls forwarded to it.
        mapView.onResume();
    }

    @Override
    public void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // The location layer is turned off before the map view is destroyed.
        baiduMap.setMyLocationEnabled(false);
        mapView.onDestroy();
        super.onDestroyView();
    }


    public void RequestMapHouse(LatLng latLng, float zoom) {
        // Markers are cleared only when the zoom moves into another tier. Example: oldZoom 13 then
        // zoom 15 enters the middle tier and clears. 15 then 15.5 stays in the same tier and keeps
        // the markers, so only new codes are added. 15 then 17 crosses 16.5 and clears.
        if (zoom >= TwoZoom && zoom < ThreeZoom) {
            if ((oldZoom < TwoZoom) || (oldZoom >= ThreeZoom)) {
                ClearOverlays();
            }
        } else if (zoom < TwoZoom && this.zoom > 0) {
            if (oldZoom >= TwoZoom) {
                ClearOverlays();
            }
        } else if (zoom >= ThreeZoom && oldZoom < ThreeZoom) {
            ClearOverlays();
        }
        // Recorded here so the next call compares against this zoom.
        oldZoom = zoom;

        // Radius, layer id and center must all be set before the request reads the bean.
        setRadius(zoom);
        fragmentActivity.houseRequstBean.setLatitude(latLng.latitude);
        fragmentActivity.houseRequstBean.setLongitude(latLng.longitude);

        RequestMapHouse();
    }

    /**
     * 清空热点图
     */
    public void ClearOverlays() {
        // Removes every tracked overlay from the map, then empties both lists so the next result
        // can draw all its codes again.
        for (int i = 0; i < overlays.size(); i++) {
            Overlay overlay = overlays.get(i);
            overlay.remove();
        }
        oldOverlaysCode.clear();
        overlays.clear();
    }

    /**
     * Maps a zoom level to the Radius parameter and the layer id. Example: 15.2 is in the middle
     * tier, above 15 but not above 15.5, so it gives Radius 5 and layer 2. Zoom -1 gives Radius 8
     * and layer 4. Zero and other negative values change nothing.
     */
    public void setRadius(float zenter) {
        zoom = zenter;
        //>0<=12
        if (zoom > 0 && zoom <= 12) {
            CommonUtil.MapHousehttpParams.put("Radius", "40");
            fragmentActivity.houseRequstBean.setLayerId(1);
        }
        //>12<TwoZoom
        else if (zoom > 12 && zoom < TwoZoom) {
            CommonUtil.MapHousehttpParams.put("Radius", "20");
            fragmentActivity.houseRequstBean.setLayerId(1);

        }
        //>=TwoZoom<ThreeZoom
        else if (zoom >= TwoZoom && zoom < ThreeZoom) {

            if (zoom > TwoZoom + 2) {
                CommonUtil.MapHousehttpParams.put("Radius", "3");
            } else if (zoom > TwoZoom + 1.5 && zoom <= TwoZoom + 2) {
                CommonUtil.MapHousehttpParams.put("Radius", "4");
            } else if (zoom > TwoZoom + 1 && zoom <= TwoZoom + 1.5) {
                CommonUtil.MapHousehttpParams.put("Radius", "5");
            } else {
                CommonUtil.MapHousehttpParams.put("Radius", "8");
            }
            fragmentActivity.houseRequstBean.setLayerId(2);
        }
        //>=ThreeZoom
        else if (zoom >= ThreeZoom && zoom <= 18.4) {
            // The equality test makes exactly 17.5 its own case: 17.0 gives 2, 17.5 gives 1.5, and
            // anything above 17.5 up to 18.4 gives 1.
            if (zoom < 17.5) {
                CommonUtil.MapHousehttpParams.put("Radius", "2");
            } else if (zoom == 17.5) {
                CommonUtil.MapHousehttpParams.put("Radius", "1.5");
            } else {
                CommonUtil.MapHousehttpParams.put("Radius", "1");
            }

            fragmentActivity.houseRequstBean.setLayerId(5);
        } else if (zoom > 18.4 && zoom <= 19.2) {
            CommonUtil.MapHousehttpParams.put("Radius", "1");
            fragmentActivity.houseRequstBean.setLayerId(5);
        } else if (zoom > 19.2 && zoom <= 20) {
            CommonUtil.MapHousehttpParams.put("Radius", "0.5");
            fragmentActivity.houseRequstBean.setLayerId(5);
        } else if (zoom > 20) {
            CommonUtil.MapHousehttpParams.put("Radius", "0.2");
            fragmentActivity.houseRequstBean.setLayerId(5);
        } else if (zoom == -1) {
            CommonUtil.MapHousehttpParams.put("Radius", "8");
            fragmentActivity.houseRequstBean.setLayerId(4);

        }

    }

    public void RequestMapHouse() {
        // The progress bar is shown here and passed to the presenter together with the layer id.
        pb_map.setVisibility(View.VISIBLE);
        presenter.setHouseRequstBean(fragmentActivity.houseRequstBean).setMapHouseCallBack(this).RequestMapHouse(pb_map, fragmentActivity.houseRequstBean.getLayerId());
    }

    @Override
    public void MapHouseOneSucess(MapHouseBean mapHouseBean) {
        // Shows the total count, then adds this result's new markers and keeps their overlays for
        // ClearOverlays.
        CommonUtil.MapTipToast(mapHouseBean.getPM().getTotalCount());
        overlays.addAll(baiduMap.addOverlays(getListOneTwoOverlayOptions(mapHouseBean, 1)));

    }

    @Override
    public void MapHouseTwoSucess(MapHouseBean mapHouseBean) {
    }

    @Override
    public void MapHouseThreeSucess(MapHouseBean mapHouseBean) {

    }

    @Override
    public void MapSecondHouseSuess(HouseListBean houseListBean, boolean isNinthArea) {

    }

    @Override
    public void MapRentHouseSuess(HouseListBean houseListBean, boolean isNinthArea) {

    }

    @Override
    public void onEmpty() {
    }

    @Override
    public void onError(ApiException e) {
    }

    /**
     * Builds one marker for each area not yet drawn. A single inflated view is refilled for each
     * area and rendered into that marker's icon, so the same view serves every marker. The bundle
     * attaches the layout id, position and code to the marker. Codes are recorded as markers are
     * added, so repeats within the same response are skipped too.
     */
    public List<OverlayOptions> getListOneTwoOverlayOptions(MapHouseBean mapHouseBean, int layoutid) {
        List<OverlayOptions> options = new ArrayList<>();
        Bundle bundle;
        View view = LayoutInflater.from(fragmentActivity).inflate(R.layout.map_area_options, null);
        TextView tv_area = view.findViewById(R.id.tv_area);
        QMUIFontFitTextView tv_price = view.findViewById(R.id.tv_price);
        List<MapHouseBean.DataBean> data = mapHouseBean.getData();
        for (int i = 0; i < data.size(); i++) {
            bundle = new Bundle();
            bundle.putInt("layoutid", layoutid);
            bundle.putDouble("Lat", data.get(i).getLatitude());
            bundle.putDouble("Lon", data.get(i).getLongitude());
            bundle.putString("mapCode", data.get(i).getCode());
            tv_area.setText(data.get(i).getName());
            // House type 2 shows the formatted average price with its unit; every other type shows
            // the house count.
            if (fragmentActivity.getHouseType() == 2) {
                tv_price.setText(CommonUtil.formatNumOne(data.get(i).getAvgPrice()) + data.get(i).getUnit());
            } else {
                tv_price.setText(data.get(i).getHouseCount() + "套");
            }
            MarkerOptions markerOption = new MarkerOptions()
                    .position(new LatLng(data.get(i).getLatitude(),
                            data.get(i).getLongitude()))
                    .icon(BitmapDescriptorFactory.fromView(view))
                    .extraInfo(bundle)
                    .animateType(MarkerOptions.MarkerAnimateType.none);
            if (!oldOverlaysCode.contains(data.get(i).getCode())) {
                options.add(markerOption);
                oldOverlaysCode.add(data.get(i).getCode());
            }

        }
        return options;
    }


    /**
     * A zoom of 0 or below keeps the current zoom, and a null position re-applies the current map
     * status instead of moving.
     */
    public void MoveCenterLoction(LatLng latLng, float zoomLevel) {
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(latLng);
        //设置缩放的级别
        if (zoomLevel > 0)
            builder.zoom(zoomLevel);
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(latLng != null ? builder.build() : baiduMap.getMapStatus());
        if (baiduMap != null) {
            baiduMap.animateMapStatus(mapStatusUpdate);
        }
    }


    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus) {
    }

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus, int i) {
    }

    @Override
    public void onMapStatusChange(MapStatus mapStatus) {
    }

    @Override
    public void onMapStatusChangeFinish(MapStatus mapStatus) {

    }
}
