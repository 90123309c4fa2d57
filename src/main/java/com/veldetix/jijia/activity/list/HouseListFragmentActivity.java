/*
 * Hosts a house list fragment and a Baidu map fragment in one container, and both read the shared
 * public houseRequstBean. Location fixes, search results and the filter broadcast all write into
 * that bean and then either trigger a list reload or recenter the map and request houses there.
 * The last location fix is cached in location so the locate button can replay it without a new
 * lookup. Map moves happen only while the map fragment is on top.
 */
package com.veldetix.jijia.activity.list;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.veldetix.jijia.R;
import com.veldetix.jijia.entity.HouseRequstBean;
import com.veldetix.jijia.fragment.HouseListFragment;
import com.veldetix.jijia.fragment.MapHousefragment;
import com.veldetix.jijia.newhouse.entity.NewHouseListRequest;
import com.veldetix.jijia.utils.CommonUtil;

/**
 * 列表地图通用Activity
 */
public class HouseListFragmentActivity extends ScreenSupportActivity {

    /**
     * The most recent fix, kept even when the map is not shown. LoctionAction replays it, and
     * JumpLocation depends on it being non-null.
     */
    public BDLocation location;
    private HouseListFragment houseListFragment;
    public MapHousefragment mapHousefragment;
    /**
     * Shared filter and query state. Fragments read it through this public field.
     */
    public HouseRequstBean houseRequstBean = new HouseRequstBean();

    public boolean MapVisible = true;

    @Override
    protected int getSunLayoutId() {
        return R.layout.houselist_fragment_activity;
    }

    @Override
    public void initChildVariables(Bundle savedInstanceState) {
        super.initChildVariables(savedInstanceState);
        // A new map fragment is built each time. It is replaced by the restored one if the
        // fragment manager still holds it.
        mapHousefragment = MapHousefragment.newInstance();
        // On restore, Android puts the saved fragments back into the container, so nothing is
        // added and the fields are taken from the fragment manager (the map only if it was shown).
        if (savedInstanceState == null) {
            houseListFragment = HouseListFragment.newInstance();
            loadRootFragment(R.id.fl_container, houseListFragment);
        } else {
            houseListFragment = (HouseListFragment) getSupportFragmentManager().findFragmentByTag(HouseListFragment.class.getName());
            MapHousefragment restoredMap = (MapHousefragment) getSupportFragmentManager().findFragmentByTag(MapHousefragment.class.getName());
            if (restoredMap != null) {
                mapHousefragment = restoredMap;
            }
        }
        // Marks every request from this screen as type 2.
        houseRequstBean.setHouseType(getHouseType());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.veldetix.jijia.updateList");
        registerReceiver(receiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
    }

    public void HouseListAction(View view) {
        onBackPressedSupport();
    }

    /**
     * With no cached fix, location is restarted. Otherwise the cached fix is processed again at
     * once, as if it had just arrived.
     */
    public void LoctionAction(View view) {
        if (location == null) {
            RestartLoction();
        } else {
            LocationSucess(location);
        }
    }


    @Override
    public void LocationSucess(BDLocation bdLocation) {
        location = bdLocation;
        // The fix is stored before these checks, so it is kept even when nothing is moved.
        if (mapHousefragment == null) {
            return;
        }
        if (getTopFragment() instanceof MapHousefragment) {
            String Cityname = SPUtils.getInstance().getString("city_name");
            // The request uses the device position, while the map is centered on the saved city
            // coordinates when they exist.
            houseRequstBean.setLatitude(bdLocation.getLatitude()).setLongitude(bdLocation.getLongitude());

            // Prefer the saved city coordinates over the device position
            double smapLatit = location.getLatitude();
            double smapLong = location.getLongitude();
            String smapLati = SPUtils.getInstance().getString("City_Lat");
            String smapLong2 = SPUtils.getInstance().getString("City_Lon");
            // Each saved coordinate replaces the device value independently. For example, with a
            // saved City_Lat and no City_Lon, the latitude comes from the city and the longitude
            // from the device.
            if (!StringUtils.isTrimEmpty(smapLati)) {
                smapLatit = Double.parseDouble(smapLati);
            }
            if (!StringUtils.isTrimEmpty(smapLong2)) {
                smapLong = Double.parseDouble(smapLong2);
            }

            // Effectively-final copies, so the dialog's cancel lambda can capture them.
            double Lat = smapLatit, Lon = smapLong;
            // With TwoZoom = 14, this centers at zoom 12 for an overview before any choice is
            // made.
            mapHousefragment.MoveCenterLoction(new LatLng(smapLatit, smapLong), TwoZoom - 2.0f);

            // The located city differs from the saved city. Cancel stays on the city center at
            // zoom 16.5 + 1 = 17.5 and loads houses there. Confirm moves to the device position.
            if (!location.getCity().contains(Cityname)) {
                AlertDialog alertDialog = new AlertDialog.Builder(this)
                        .setMessage("当前定位城市为" + location.getCity())
                        .setNegativeButton("取消", (dialog, which) -> {
                            mapHousefragment.MoveCenterLoction(new LatLng(Lat, Lon), ThreeZoom + 1.0f);
                            mapHousefragment.RequestMapHouse(new LatLng(Lat, Lon), ThreeZoom + 1.0f);
                        })
                        .setPositiveButton("切换到" + location.getCity(), (dialog, which) -> JumpLocation())
                        .create();
                alertDialog.show();
            } else {
                JumpLocation();
            }
        }
    }

    /**
     * Sets the map's own location marker, stores the device position in the request, then
     * recenters and loads houses at the map's current zoom. It needs a non-null location and a map
     * fragment with its baiduMap ready.
     */
    public void JumpLocation() {
        // 构造定位数据
        MyLocationData locData = new MyLocationData.Builder()
                .accuracy(location.getRadius())
                // 此处设置开发者获取到的方向信息，顺时针0-360
                .direction(location.getDirection()).latitude(location.getLatitude())
                .longitude(location.getLongitude()).build();
        // 设置定位数据
        mapHousefragment.baiduMap.setMyLocationData(locData);

        houseRequstBean.setLatitude(location.getLatitude()).setLongitude(location.getLongitude());
        mapHousefragment.MoveCenterLoction(new LatLng(location.getLatitude(), location.getLongitude())
                , mapHousefragment.baiduMap.getMapStatus().zoom);
        mapHousefragment.RequestMapHouse(new LatLng(location.getLatitude(), location.getLongitude())
                , mapHousefragment.baiduMap.getMapStatus().zoom);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            SearchSource(data);
        }
    }

    public void SearchSource(Intent intent) {

        // SearchSuperId defaults to 4 when the search result omits it.
        int SearchId = intent.getIntExtra("SearchId", 0);
        int SearchSuperId = intent.getIntExtra("SearchSuperId", 4);
        String SearchName = intent.getStringExtra("SearchName");

        // Types 1–4 clear the building and keyword filters and pass the chosen area to the screen
        // fragment. The first argument is 0 for types 1–2 and 1 for types 3–4; one-level
        // selections send only the id, two-level ones also send the parent id. Type 5 filters by
        // building id, type 6 by keyword, and both reload the list directly. Other values change
        // nothing.
        switch (intent.getIntExtra("SearchType", 0)) {
            case 1:
                getCommon_title_tv().setText("");
                houseRequstBean.setBuildingID(0);
                houseRequstBean.setKeyWord("");
                screenFragment.setLoactionDataOne(0, SearchId);
                break;
            case 2:
                getCommon_title_tv().setText("");
                houseRequstBean.setBuildingID(0);
                houseRequstBean.setKeyWord("");
                screenFragment.setLoactionDataTwo(0, SearchId, SearchSuperId);
                break;
            case 3:
                getCommon_title_tv().setText("");
                houseRequstBean.setBuildingID(0);
                houseRequstBean.setKeyWord("");
                screenFragment.setLoactionDataOne(1, SearchId);
                break;
            case 4:
                getCommon_title_tv().setText("");
                houseRequstBean.setBuildingID(0);
                houseRequstBean.setKeyWord("");
                screenFragment.setLoactionDataTwo(1, SearchId, SearchSuperId);
                break;
            case 5:
                //入参小区ID
                getCommon_title_tv().setText(SearchName);
                houseRequstBean.setKeyWord("");
                houseRequstBean.setBuildingID(SearchId);
                houseListFragment.RequestData(false);
                break;
            case 6:
                houseRequstBean.setBuildingID(0);
                getCommon_title_tv().setText(SearchName);
                houseRequstBean.setKeyWord(SearchName);

                houseListFragment.RequestData(false);
                break;
        }

    }

    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context arg0, Intent arg1) {
            if (StringUtils.equals(arg1.getAction(), "com.veldetix.jijia.updateList")) {

                String tittle = arg1.getStringExtra("tittle");

                // A missing or blank Sort counts as 0. Any positive sort tints the sort icon with
                // the main color; otherwise the icon gets the background color.
                String Sort = CommonUtil.httpParams.urlParamsMap.get("Sort");
                if (StringUtils.isTrimEmpty(Sort)) {
                    Sort = "0";
                }
                if (Integer.valueOf(Sort) > 0) {
                    if (iv_house_sort != null) {
                        iv_house_sort.setColorFilter(getResources().getColor(R.color.maincolor));
                    }

                } else {
                    if (iv_house_sort != null) {
                        iv_house_sort.setColorFilter(getResources().getColor(R.color.mainback));
                    }

                }
                // getHouseType here is always 2, so the list is reloaded whenever it is the top
                // fragment. The map fragment is not reloaded from here.
                if (getHouseType() == 2) {
                    if (getTopFragment() instanceof HouseListFragment) {
                        if (houseListFragment != null) {
                            houseListFragment.RequestData(false);
                        }
                    }
                }
                // Unlike the community list, this runs whether or not this activity is in front,
                // and it takes the title from the extra read above.
                screenFragment.dismissMenu();
                String ScreenType = arg1.getStringExtra("ScreenType");
                if (StringUtils.equals(ScreenType, "Loction")) {
                    setLocationTittle(tittle);
                } else if (StringUtils.equals(ScreenType, "Price")) {
                    setHouseTypeTittle(tittle);
                } else if (StringUtils.equals(ScreenType, "SortOrMore")) {
                    setSortOrMoreTittle(tittle);
                }
            }
        }
    };

    /**
     * Zoom levels used in LocationSucess: TwoZoom − 2 = 12 for the first overview, ThreeZoom + 1 =
     * 17.5 when staying on the saved city.
     */
    private float ThreeZoom = 16.5f, TwoZoom = 14;

    @Override
    public int getHouseType() {
        return 2;
    }

    @Override
    public NewHouseListRequest getNhRequest() {
        return null;
    }

    @Override
    public HouseRequstBean getRequest() {
        return null;
    }

    @Override
    public int getSource() {
        return 1;
    }
}
