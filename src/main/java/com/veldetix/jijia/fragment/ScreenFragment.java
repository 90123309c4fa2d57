/*
 * Hosts the filter panels of a listing screen as child fragments in one container and shows one
 * panel at a time, chosen by the tapped menu item and by the source and house-type codes. Filter
 * options come from a ParameterPresenter through onParameterSuccess. They are split into location,
 * room/price, more and sort lists, kept as "confirmed" copies and handed to the panels. Panel
 * choices come back in two ways: through ScreenOkCallBack, which updates the confirmed lists, or
 * through per-panel NewHouseMenuCallBack listeners, which merge fields into one shared
 * NewHouseListRequest and forward it to the outer listener. initVariables must run before
 * setHouseType, setSource or any show method, because those use the panel fields it creates.
 */
package com.veldetix.jijia.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.blankj.utilcode.util.StringUtils;
import com.veldetix.jijia.R;
import com.veldetix.jijia.activity.list.BaseScreenActivity;
import com.veldetix.jijia.entity.HouseScreenBean;
import com.veldetix.jijia.entity.ScreenHouseTypeBean;
import com.veldetix.jijia.entity.ScreenMoreBean;
import com.veldetix.jijia.interfacejijia.HouseScreenCallBack;
import com.veldetix.jijia.interfacejijia.LoctionPostionCallBack;
import com.veldetix.jijia.interfacejijia.MetroDataCallBack;
import com.veldetix.jijia.interfacejijia.ScreenOkCallBack;
import com.veldetix.jijia.newhouse.callback.NewHouseMenuCallBack;
import com.veldetix.jijia.newhouse.callback.NewHouseParamCallBack;
import com.veldetix.jijia.newhouse.entity.NewHouseListRequest;
import com.veldetix.jijia.presenter.ParameterPresenter;

import java.util.ArrayList;
import java.util.List;

public class ScreenFragment extends AbsMenuFragment implements HouseScreenCallBack, ScreenOkCallBack {
    private LocationFragment locationFragment;
    private HouseTypeFragment houseTypeFragment;
    /**
     * A second HouseTypeFragment instance, used as the price panel when source is 10; it and
     * houseTypeFragment differ only in the PriceOrType value setSource gives them.
     */
    private HouseTypeFragment dealPriceFragment;
    private NewHousePriceFragment newHousePriceFragment;
    private PriceFragment priceFragment;
    private MoreFragment moreFragment;
    private JYMoreFragment jyMoreFragment;
    private SortFragment sortFragment;
    /**
     * A second MoreFragment instance, used when houseType is 5, so its selection state is kept
     * apart from moreFragment.
     */
    private MoreFragment nhMoreFragment;

    /**
     * The listener is called without a null check in loadMenuQueryFactorById and
     * onParameterSuccess, so it has to be set before the menu is used or data arrives.
     */
    public void setLocationPotionCallBack(LoctionPostionCallBack postionCallBack) {
        this.postionCallBack = postionCallBack;
    }

    private LoctionPostionCallBack postionCallBack;


    /**
     * Location groups from the last parameter response; setRadiusData searches it, so it needs a
     * response to have arrived first.
     */
    private List<HouseScreenBean.DataBean.LocationBean> locationBean;
    private List<HouseScreenBean.DataBean.SortBean> sortBean;


    /**
     * Outer listener that receives the whole shared newHouseListRequest after any wired panel
     * reports a selection.
     */
    public void setCallBack(NewHouseMenuCallBack newHouseMenuCallBack) {
        this.newHouseMenuCallBack = newHouseMenuCallBack;
    }

    private NewHouseMenuCallBack newHouseMenuCallBack;

    /**
     * Receives the map lists that moreFragment and nhMoreFragment report, forwarded unchanged.
     */
    public void setParamCallBack(NewHouseParamCallBack newHouseParamCallBack) {
        this.newHouseParamCallBack = newHouseParamCallBack;
    }

    private NewHouseParamCallBack newHouseParamCallBack;
    private MetroDataCallBack metroDataCallBack;

    /**
     * When set, onParameterSuccess passes it the data of the first "地铁" location group, or calls
     * NoMetro when there is no such group.
     */
    public void setMetroCallBack(MetroDataCallBack metroDataCallBack) {
        this.metroDataCallBack = metroDataCallBack;
    }

    /**
     * Code that decides which panel each menu item opens and which response fields feed the
     * panels; values 1 to 5 and 10 are tested.
     */
    private int source;

    /**
     * Passes the house type to five of the panels and keeps it for the branches in
     * setParameterPresenter, UpdateDataSelect, loadMenuQueryFactorById, onParameterSuccess and
     * setMoreData. It returns this so calls can be chained, and it requires initVariables to have
     * created the panels.
     */
    public ScreenFragment setHouseType(int houseType) {
        locationFragment.setHousType(houseType);
        dealPriceFragment.setHousType(houseType);
        houseTypeFragment.setHousType(houseType);
        moreFragment.setHousType(houseType);
        nhMoreFragment.setHousType(houseType);
        this.houseType = houseType;
        return this;
    }

    private int houseType;

    /**
     * Gives the source to all nine panels. With source 10 the two HouseTypeFragment instances are
     * then set up with PriceOrType(1) for the price panel and PriceOrType(2) for the house-type
     * panel.
     */
    public void setSource(int source) {
        this.source = source;
        locationFragment.setSource(source);
        houseTypeFragment.setSource(source);
        priceFragment.setSource(source);
        newHousePriceFragment.setSource(source);
        moreFragment.setSource(source);
        nhMoreFragment.setSource(source);
        sortFragment.setSource(source);
        jyMoreFragment.setSource(source);
        dealPriceFragment.setSource(source);
        if (source == 10) {
            dealPriceFragment.PriceOrType(1);
            houseTypeFragment.PriceOrType(2);
        }
    }

    /**
     * Registers this fragment as the presenter's HouseScreenCallBack so the reply reaches
     * onParameterSuccess, then picks the request. Source 3 sends nothing here. Otherwise houseType
     * 5 uses NewHouseParamter, 10 uses DealParamter, and any other value uses getHttpData. Because
     * it reads source and houseType, setSource and setHouseType must be called first.
     */
    public void setParameterPresenter(ParameterPresenter parameterPresenter, int cityID) {
        parameterPresenter.setHouseCallBack(this);
        parameterPresenter.setCityID(cityID);
        if (source != 3) {
            if (houseType == 5) {
                parameterPresenter.NewHouseParamter();
            } else if (houseType == 10) {
                parameterPresenter.DealParamter();
            } else {
                parameterPresenter.getHttpData();
            }
        }
    }


    /**
     * Sends the selection update to nhMoreFragment for houseType 5, otherwise to moreFragment.
     */
    public void UpdateDataSelect(List<HouseScreenBean.DataBean.BaseDataBean> baseDataBeans) {
        if (houseType == 5) {
            nhMoreFragment.UpdateDataSelect(baseDataBeans);
        } else {
            moreFragment.UpdateDataSelect(baseDataBeans);
        }
    }

    /**
     * Creates all nine panels, adds them to R.id.flContainer in a single transaction and wires
     * their callbacks. The show methods only toggle visibility among these added panels and never
     * replace them.
     */
    @Override
    public void initVariables(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        locationFragment = LocationFragment.newInstance();
        houseTypeFragment = HouseTypeFragment.newInstance();
        priceFragment = PriceFragment.newInstance();
        newHousePriceFragment = NewHousePriceFragment.Companion.newInstance();
        moreFragment = MoreFragment.newInstance();
        nhMoreFragment = MoreFragment.newInstance();
        sortFragment = SortFragment.newInstance();
        jyMoreFragment = JYMoreFragment.newInstance();
        dealPriceFragment = HouseTypeFragment.newInstance();
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.add(R.id.flContainer, locationFragment);
        transaction.add(R.id.flContainer, houseTypeFragment);
        transaction.add(R.id.flContainer, moreFragment);
        transaction.add(R.id.flContainer, nhMoreFragment);
        transaction.add(R.id.flContainer, priceFragment);
        transaction.add(R.id.flContainer, newHousePriceFragment);
        transaction.add(R.id.flContainer, sortFragment);
        transaction.add(R.id.flContainer, jyMoreFragment);
        transaction.add(R.id.flContainer, dealPriceFragment);
        transaction.commit();

        // Confirmations from these five panels arrive in getSelectHouseTypeData or
        // getSelectMoreData. The location, price, new-house price and sort panels are not
        // registered here.
        houseTypeFragment.setScreenOkCallBack(this);
        moreFragment.setScreenOkCallBack(this);
        nhMoreFragment.setScreenOkCallBack(this);
        dealPriceFragment.setScreenOkCallBack(this);
        jyMoreFragment.setScreenOkCallBack(this);
        // Copies only the location fields (radius, coordinates, city, area, ShangQuanID, metro
        // line and site, location flag) into the shared request, so fields set by other panels
        // stay. It then forwards the whole request.
        locationFragment.setCallBack(new NewHouseMenuCallBack() {
            @Override
            public void onSuccess(NewHouseListRequest newHouseListRequest, int position, String value) {
                // The shared request builds up across panels. For example, after an AreaID is
                // chosen here, a later price choice still sends that AreaID.
                ScreenFragment.this.newHouseListRequest.setRadius(newHouseListRequest.getRadius());
                ScreenFragment.this.newHouseListRequest.setLatitude(newHouseListRequest.getLatitude());
                ScreenFragment.this.newHouseListRequest.setLongitude(newHouseListRequest.getLongitude());
                ScreenFragment.this.newHouseListRequest.setCityID(newHouseListRequest.getCityID());
                ScreenFragment.this.newHouseListRequest.setAreaID(newHouseListRequest.getAreaID());
                ScreenFragment.this.newHouseListRequest.setShangQuanID(newHouseListRequest.getShangQuanID());
                ScreenFragment.this.newHouseListRequest.setMetroID(newHouseListRequest.getMetroID());
                ScreenFragment.this.newHouseListRequest.setMetroSiteID(newHouseListRequest.getMetroSiteID());
                ScreenFragment.this.newHouseListRequest.setLocation(newHouseListRequest.isLocation());
                if (newHouseMenuCallBack != null) {
                    newHouseMenuCallBack.onSuccess(ScreenFragment.this.newHouseListRequest, position, value);
                }
            }
        });
        // Copies the average and total min/max prices and the NhPrice flag into the shared
        // request.
        newHousePriceFragment.setCallBack(new NewHouseMenuCallBack() {
            @Override
            public void onSuccess(NewHouseListRequest newHouseListRequest, int position, String value) {
                ScreenFragment.this.newHouseListRequest.setAvgMinPrice(newHouseListRequest.getAvgMinPrice());
                ScreenFragment.this.newHouseListRequest.setAvgMaxPrice(newHouseListRequest.getAvgMaxPrice());
                ScreenFragment.this.newHouseListRequest.setMinPrice(newHouseListRequest.getMinPrice());
                ScreenFragment.this.newHouseListRequest.setMaxPrice(newHouseListRequest.getMaxPrice());
                ScreenFragment.this.newHouseListRequest.setNhPrice(newHouseListRequest.isNhPrice());
                if (newHouseMenuCallBack != null) {
                    newHouseMenuCallBack.onSuccess(ScreenFragment.this.newHouseListRequest, position, value);
                }
            }
        });
        // Copies only CountF and the PriceType flag.
        houseTypeFragment.setCallBack(new NewHouseMenuCallBack() {
            @Override
            public void onSuccess(NewHouseListRequest newHouseListRequest, int position, String value) {
                ScreenFragment.this.newHouseListRequest.setCountF(newHouseListRequest.getCountF());
                ScreenFragment.this.newHouseListRequest.setPriceType(newHouseListRequest.isPriceType());
                if (newHouseMenuCallBack != null) {
                    newHouseMenuCallBack.onSuccess(ScreenFragment.this.newHouseListRequest, position, value);
                }
            }
        });
        // Writes the same MinPrice and MaxPrice fields as the new-house price listener, so
        // whichever panel reported last decides them.
        dealPriceFragment.setCallBack(new NewHouseMenuCallBack() {
            @Override
            public void onSuccess(NewHouseListRequest newHouseListRequest, int position, String value) {
                ScreenFragment.this.newHouseListRequest.setPriceRangeID(newHouseListRequest.getPriceRangeID());
                ScreenFragment.this.newHouseListRequest.setMinPrice(newHouseListRequest.getMinPrice());
                ScreenFragment.this.newHouseListRequest.setMaxPrice(newHouseListRequest.getMaxPrice());
                if (newHouseMenuCallBack != null) {
                    newHouseMenuCallBack.onSuccess(ScreenFragment.this.newHouseListRequest, position, value);
                }
            }
        });
        // Copies the area range, purpose, sale state, sale time, mark name and More flag from the
        // new-house "more" panel.
        nhMoreFragment.setCallBack(new NewHouseMenuCallBack() {
            @Override
            public void onSuccess(NewHouseListRequest newHouseListRequest, int position, String value) {
                ScreenFragment.this.newHouseListRequest.setAreaRangeID(newHouseListRequest.getAreaRangeID());
                ScreenFragment.this.newHouseListRequest.setPurposeType(newHouseListRequest.getPurposeType());
                ScreenFragment.this.newHouseListRequest.setSaleState(newHouseListRequest.getSaleState());
                ScreenFragment.this.newHouseListRequest.setSaleTime(newHouseListRequest.getSaleTime());
                ScreenFragment.this.newHouseListRequest.setMarkName(newHouseListRequest.getMarkName());
                ScreenFragment.this.newHouseListRequest.setMore(newHouseListRequest.isMore());
                if (newHouseMenuCallBack != null) {
                    newHouseMenuCallBack.onSuccess(ScreenFragment.this.newHouseListRequest, position, value);
                }
            }
        });
        // Both "more" panels forward their map lists only when an outer param listener is set.
        nhMoreFragment.setParamCallBack(mapList -> {
            if (newHouseParamCallBack != null) {
                newHouseParamCallBack.onSuccess(mapList);
            }
        });
        moreFragment.setParamCallBack(mapList -> {
            if (newHouseParamCallBack != null) {
                newHouseParamCallBack.onSuccess(mapList);
            }
        });
        // Only with source 10 does a moreFragment selection reach the outer listener, and then
        // only its AreaRangeID is merged. For other sources this listener does nothing.
        moreFragment.setCallBack(new NewHouseMenuCallBack() {
            @Override
            public void onSuccess(NewHouseListRequest newHouseListRequest, int position, String value) {
                if (source == 10) {

                    ScreenFragment.this.newHouseListRequest.setAreaRangeID(newHouseListRequest.getAreaRangeID());

                    if (newHouseMenuCallBack != null) {
                        newHouseMenuCallBack.onSuccess(ScreenFragment.this.newHouseListRequest, position, value);
                    }
                }
            }
        });


    }

    /**
     * Notifies postionCallBack.ClickMenu first, then picks a panel from the menu id and source.
     * For example, ll_more with source 3 and houseType 5 opens showNHMore, while source 3 with any
     * other houseType opens showMore. For ll_hosetype and ll_more, a source value not listed opens
     * nothing.
     */
    @Override
    protected void loadMenuQueryFactorById(int resId) {
        postionCallBack.ClickMenu();
        switch (resId) {
            case R.id.ll_location:
                showLocation();
                break;
            case R.id.ll_price:
                if (source == 10) {
                    showDealPrice();
                } else {
                    showNewHousePrice();
                }
                break;
            case R.id.ll_hosetype:
                if (source == 1 || source == 3
                        || source == 5 || source == 10) {
                    showHouseType();
                } else if (source == 2 || source == 4) {
                    showPrice();
                }


                break;
            case R.id.ll_more:
                if (source == 1 || source == 10) {
                    showMore();
                } else if (source == 2) {
                    showSort();
                } else if (source == 4) {
                    showJYMore();
                } else if (source == 3) {
                    if (houseType == 5) {
                        showNHMore();
                    } else {
                        showMore();
                    }
                } else if (source == 5) {
                    showNHMore();
                }
                break;
            default:

                break;
        }

    }

    /**
     * Shows one panel and hides the other eight in a new transaction. If the panel is not added
     * yet, nothing changes.
     */
    private void showLocation() {
        if (locationFragment == null) return;
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        if (locationFragment.isAdded()) {
            transaction.show(locationFragment);
            transaction.hide(houseTypeFragment);
            transaction.hide(moreFragment);
            transaction.hide(nhMoreFragment);
            transaction.hide(priceFragment);
            transaction.hide(newHousePriceFragment);
            transaction.hide(sortFragment);
            transaction.hide(jyMoreFragment);
            transaction.hide(dealPriceFragment);
            transaction.commit();
        }
    }

    /**
     * After switching, it rebuilds nHPrice from PriceBeans, the last confirmed price list, and
     * passes it to the panel. This refresh runs whether or not the panel is added.
     */
    private void showDealPrice() {
        if (dealPriceFragment == null) return;
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        if (dealPriceFragment.isAdded()) {
            transaction.show(dealPriceFragment);
            transaction.hide(newHousePriceFragment);
            transaction.hide(houseTypeFragment);
            transaction.hide(locationFragment);
            transaction.hide(moreFragment);
            transaction.hide(nhMoreFragment);
            transaction.hide(sortFragment);
            transaction.hide(jyMoreFragment);
            transaction.hide(priceFragment);
            transaction.commit();
        }
        // nHPrice may be null here because onParameterSuccess can assign it straight from the
        // response getter.
        if (nHPrice == null) {
            nHPrice = new ArrayList<>();
        } else {
            nHPrice.clear();
        }
        // Each entry is a new RoomPriceBean built from the PriceBeans entry, so the two lists do
        // not share entry objects.
        for (int i = 0; i < PriceBeans.size(); i++) {
            nHPrice.add(i, new HouseScreenBean.DataBean.RoomPriceBean(PriceBeans.get(i)));
        }
        dealPriceFragment.updateSelecte(nHPrice);
    }

    private void showNewHousePrice() {
        if (newHousePriceFragment == null) return;
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        if (newHousePriceFragment.isAdded()) {
            transaction.show(newHousePriceFragment);
            transaction.hide(priceFragment);
            transaction.hide(houseTypeFragment);
            transaction.hide(locationFragment);
            transaction.hide(moreFragment);
            transaction.hide(nhMoreFragment);
            transaction.hide(sortFragment);
            transaction.hide(jyMoreFragment);
            transaction.hide(dealPriceFragment);
            transaction.commit();
        }
    }

    /**
     * Unlike showDealPrice, the refresh from roomPriceBeans happens only when the panel is added.
     */
    private void showHouseType() {
        if (houseTypeFragment == null) return;
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        if (houseTypeFragment.isAdded()) {
            transaction.show(houseTypeFragment);
            transaction.hide(locationFragment);
            transaction.hide(moreFragment);
            transaction.hide(nhMoreFragment);
            transaction.hide(priceFragment);
            transaction.hide(newHousePriceFragment);
            transaction.hide(sortFragment);
            transaction.hide(jyMoreFragment);
            transaction.hide(dealPriceFragment);
            transaction.commit();
            if (roomPriceBean == null) {
                roomPriceBean = new ArrayList<>();
            } else {
                roomPriceBean.clear();
            }
            for (int i = 0; i < roomPriceBeans.size(); i++) {
                roomPriceBean.add(i, new HouseScreenBean.DataBean.RoomPriceBean(roomPriceBeans.get(i)));
            }
            houseTypeFragment.updateSelecte(roomPriceBean);
        }
    }

    /**
     * Switches visibility only; it pushes no selection state.
     */
    private void showPrice() {
        if (priceFragment == null) return;
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        if (priceFragment.isAdded()) {
            transaction.show(priceFragment);
            transaction.hide(newHousePriceFragment);
            transaction.hide(houseTypeFragment);
            transaction.hide(locationFragment);
            transaction.hide(moreFragment);
            transaction.hide(nhMoreFragment);
            transaction.hide(sortFragment);
            transaction.hide(jyMoreFragment);
            transaction.hide(dealPriceFragment);
            transaction.commit();
        }
    }

    /**
     * Rebuilds moreBean from the confirmed moreBeans and passes it to the panel when it opens.
     */
    private void showMore() {
        if (moreFragment == null) return;
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        if (moreFragment.isAdded()) {
            transaction.show(moreFragment);
            transaction.hide(nhMoreFragment);
            transaction.hide(houseTypeFragment);
            transaction.hide(locationFragment);
            transaction.hide(priceFragment);
            transaction.hide(newHousePriceFragment);
            transaction.hide(sortFragment);
            transaction.hide(jyMoreFragment);
            transaction.hide(dealPriceFragment);
            transaction.commit();
            if (moreBean != null) {
                moreBean.clear();
            } else {
                moreBean = new ArrayList<>();
            }
            for (int i = 0; i < moreBeans.size(); i++) {
                moreBean.add(i, new HouseScreenBean.DataBean.MoreBean(moreBeans.get(i)));
            }
            moreFragment.updateSelecte(moreBean);
        }
    }

    /**
     * Switches visibility only, like showPrice.
     */
    private void showSort() {
        if (sortFragment == null) return;
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        if (sortFragment.isAdded()) {
            transaction.show(sortFragment);
            transaction.hide(houseTypeFragment);
            transaction.hide(locationFragment);
            transaction.hide(moreFragment);
            transaction.hide(nhMoreFragment);
            transaction.hide(priceFragment);
            transaction.hide(newHousePriceFragment);
            transaction.hide(jyMoreFragment);
            transaction.hide(dealPriceFragment);
            transaction.commit();
        }
    }

    /**
     * Uses the same moreBean and moreBeans as showMore and showNHMore, so all three "more" panels
     * restore from one confirmed list.
     */
    private void showJYMore() {
        if (jyMoreFragment == null) return;
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        if (jyMoreFragment.isAdded()) {
            transaction.show(jyMoreFragment);
            transaction.hide(moreFragment);
            transaction.hide(nhMoreFragment);
            transaction.hide(houseTypeFragment);
            transaction.hide(locationFragment);
            transaction.hide(priceFragment);
            transaction.hide(newHousePriceFragment);
            transaction.hide(sortFragment);
            transaction.hide(dealPriceFragment);
            transaction.commit();
            if (moreBean != null) {
                moreBean.clear();
            } else {
                moreBean = new ArrayList<>();
            }
            for (int i = 0; i < moreBeans.size(); i++) {
                moreBean.add(i, new HouseScreenBean.DataBean.MoreBean(moreBeans.get(i)));
            }
            jyMoreFragment.updateSelecte(moreBean);
        }
    }

    /**
     * The new-house "more" panel is restored from the same confirmed moreBeans as the other two
     * "more" panels.
     */
    private void showNHMore() {
        if (nhMoreFragment == null) return;
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        if (nhMoreFragment.isAdded()) {
            transaction.show(nhMoreFragment);
            transaction.hide(moreFragment);
            transaction.hide(houseTypeFragment);
            transaction.hide(locationFragment);
            transaction.hide(priceFragment);
            transaction.hide(newHousePriceFragment);
            transaction.hide(sortFragment);
            transaction.hide(jyMoreFragment);
            transaction.hide(dealPriceFragment);
            transaction.commit();
            if (moreBean != null) {
                moreBean.clear();
            } else {
                moreBean = new ArrayList<>();
            }
            for (int i = 0; i < moreBeans.size(); i++) {
                moreBean.add(i, new HouseScreenBean.DataBean.MoreBean(moreBeans.get(i)));
            }
            nhMoreFragment.updateSelecte(moreBean);
        }
    }

    /**
     * The confirmed lists. They are filled by onParameterSuccess and by the ScreenOkCallBack
     * methods, and read by the show methods to restore panels: rooms here, prices in PriceBeans,
     * "more" options in moreBeans.
     */
    List<HouseScreenBean.DataBean.RoomPriceBean> roomPriceBeans = new ArrayList<>();
    List<HouseScreenBean.DataBean.RoomPriceBean> PriceBeans = new ArrayList<>();
    List<HouseScreenBean.DataBean.MoreBean> moreBeans = new ArrayList<>();
    /**
     * The working lists handed to the panels. onParameterSuccess may replace them with response
     * lists, and the show methods rebuild them from the confirmed lists.
     */
    private List<HouseScreenBean.DataBean.RoomPriceBean> roomPriceBean = new ArrayList<>();
    private List<HouseScreenBean.DataBean.MoreBean> moreBean = new ArrayList<>();
    private List<HouseScreenBean.DataBean.RoomPriceBean> nHPrice = new ArrayList<>();
    /**
     * The one shared request that every panel listener writes into and passes on by reference.
     */
    private NewHouseListRequest newHouseListRequest = new NewHouseListRequest();

    /**
     * Picks the response fields for the source and stores them in the working lists. It snapshots
     * these into the confirmed lists, feeds the panels, and then replays any location, house-type
     * or "more" selection stored earlier.
     */
    @Override
    public void onParameterSuccess(HouseScreenBean houseScreenBean) {
        try {
            if (source == 10) {
                locationBean = houseScreenBean.getData().getParaLoction();
            } else {
                locationBean = houseScreenBean.getData().getLocation();
            }
            // These defaults stay when a name is missing; if a name repeats, the last index wins.
            // For example, groups ["区域", "附近"] give Area 0, Metro still at its default of 1, and
            // Super 1.
            int AreaPosition = 0;
            int MetroPosition = 1;
            int SuperPosition = 2;
            for (int i = 0; i < locationBean.size(); i++) {
                if (locationBean.get(i).getParamName().equals("区域") || locationBean.get(i).getParamName().equals("市区")) {
                    AreaPosition = i;

                } else if (locationBean.get(i).getParamName().equals("地铁")) {
                    MetroPosition = i;

                } else if (locationBean.get(i).getParamName().equals("附近")) {
                    SuperPosition = i;
                }
            }
            postionCallBack.LocationPostion(AreaPosition, MetroPosition, SuperPosition);
            // Only the first "地铁" group is passed on, because the loop breaks there.
            if (metroDataCallBack != null) {
                boolean hasMetro = false;
                for (int i = 0; i < locationBean.size(); i++) {
                    if (locationBean.get(i).getParamName().equals("地铁")) {
                        hasMetro = true;
                        metroDataCallBack.getMetroData((ArrayList) locationBean.get(i).getData());
                        break;
                    }
                }
                if (!hasMetro) {
                    metroDataCallBack.NoMetro();
                }
            }
            // Source 5, or source 3 with houseType 5, uses getHouseType. Source 10 puts the single
            // ParaRoom entry into the existing list. Every other case replaces the list with
            // getRoomPrice.
            if (source == 5) {
                roomPriceBean = houseScreenBean.getData().getHouseType();
            } else if (source == 10) {
                roomPriceBean.clear();
                roomPriceBean.add(houseScreenBean.getData().getParaRoom());
            } else if (source == 3) {
                if (houseType == 5) {
                    roomPriceBean = houseScreenBean.getData().getHouseType();
                } else {
                    roomPriceBean = houseScreenBean.getData().getRoomPrice();
                }
            } else {
                roomPriceBean = houseScreenBean.getData().getRoomPrice();
            }
            // With source 10 the single ParaArea entry is placed in the existing list; otherwise
            // the response list takes its place.
            if (source == 10) {
                moreBean.clear();
                moreBean.add(houseScreenBean.getData().getParaArea());
            } else {
                moreBean = houseScreenBean.getData().getMore();
            }


            sortBean = houseScreenBean.getData().getSort();
            // With source 10 the single ParaPrice entry fills the existing list; otherwise the
            // response's price list takes its place.
            if (source == 10) {
                nHPrice.clear();
                nHPrice.add(houseScreenBean.getData().getParaPrice());
            } else {
                nHPrice = houseScreenBean.getData().getPrice();
            }

            // This overwrites any selection flags the response carried.
            if (source == 4) {//select the first option of each group by default
                for (int i = 0; i < moreBean.size(); i++) {
                    for (int j = 0; j < moreBean.get(i).getData().size(); j++) {
                        if (j == 0) {
                            moreBean.get(i).getData().get(j).setSelecte(true);
                        } else {
                            moreBean.get(i).getData().get(j).setSelecte(false);
                        }
                    }
                }
            }
            // Snapshots the working lists into the confirmed lists as newly built objects; the
            // show methods later restore panels from these.
            roomPriceBeans.clear();
            for (int i = 0; i < roomPriceBean.size(); i++) {
                roomPriceBeans.add(i, new HouseScreenBean.DataBean.RoomPriceBean(roomPriceBean.get(i)));
            }
            PriceBeans.clear();
            for (int i = 0; i < nHPrice.size(); i++) {
                PriceBeans.add(i, new HouseScreenBean.DataBean.RoomPriceBean(nHPrice.get(i)));
            }
            moreBeans.clear();
            for (int i = 0; i < moreBean.size(); i++) {
                moreBeans.add(i, new HouseScreenBean.DataBean.MoreBean(moreBean.get(i)));
            }


            // houseTypeFragment and priceFragment both get roomPriceBean. The new-house panels get
            // data only for houseType 5, and dealPriceFragment only for source 10.
            locationFragment.setLocationBean(locationBean);
            houseTypeFragment.setRoomPriceBean(roomPriceBean);
            priceFragment.setRoomPriceBean(roomPriceBean);
            if (houseType == 5) {
                newHousePriceFragment.setRoomPriceBean(nHPrice);
                nhMoreFragment.setMoreBean(moreBean);
            }
            if (source == 10) {
                dealPriceFragment.setRoomPriceBean(nHPrice);
            }
            moreFragment.setMoreBean(moreBean);
            jyMoreFragment.setMoreBean(moreBean);
            sortFragment.setSortBean(sortBean);

            ((BaseScreenActivity) getMyActivity()).setSortBeans(houseScreenBean.getData().getSort());
            // An id above 0 means a location selection was stored before this response.
            // oneposition is capped at the "附近" index, so a stored 4 with SuperPosition 2 is
            // replayed as 2.
            if (id > 0) {
                if (oneposition > SuperPosition) {
                    oneposition = SuperPosition;
                }
                setLoactionDataTwo(oneposition, id, superId);
            }
            // Replays the stored house-type selection only when at least one of its fields is
            // non-blank; isTrimEmpty counts whitespace-only values as empty.
            if (houseTypeBean != null && (
                    !StringUtils.isTrimEmpty(houseTypeBean.getPriceRangeID()) || !StringUtils.isTrimEmpty(houseTypeBean.getCountF())
                            || !StringUtils.isTrimEmpty(houseTypeBean.getRentalMode())
                            || !StringUtils.isTrimEmpty(houseTypeBean.getAreaRangeID()) || !StringUtils.isTrimEmpty(houseTypeBean.getMinPrice())
                            || !StringUtils.isTrimEmpty(houseTypeBean.getMaxPrice()))) {
                setHouseTypeData(houseTypeBean);
            }
            // Replays the stored "more" selection under the same non-blank rule.
            if (screenMoreBean != null && (!StringUtils.isTrimEmpty(screenMoreBean.getAreaRangeID())
                    || !StringUtils.isTrimEmpty(screenMoreBean.getCompletionValue())
                    || !StringUtils.isTrimEmpty(screenMoreBean.getDecorateTypeID())

                    || !StringUtils.isTrimEmpty(screenMoreBean.getAreaRangeID())
                    || !StringUtils.isTrimEmpty(screenMoreBean.getFloorNum())
                    || !StringUtils.isTrimEmpty(screenMoreBean.getMarkName())
                    || !StringUtils.isTrimEmpty(screenMoreBean.getOrientation())
                    || !StringUtils.isTrimEmpty(screenMoreBean.getPurposeType()))) {
                setMoreData(screenMoreBean);
            }
        } catch (NullPointerException e) {

        }
    }

    /**
     * The last location selection; onParameterSuccess replays it after each response while id is
     * above 0.
     */
    private int oneposition;
    private int id;
    private int superId;

    /**
     * Stores the selection so a later response can replay it, and applies it to the location panel
     * right away.
     */
    public void setLoactionDataTwo(int oneposition, int id, int superId) {
        this.oneposition = oneposition;
        this.id = id;
        this.superId = superId;
        locationFragment.setLoactionData(oneposition, id, superId);
    }

    /**
     * Kept so onParameterSuccess can apply it again after new options load.
     */
    ScreenHouseTypeBean houseTypeBean;

    /**
     * Applies the selection to the house-type panel now and keeps it so onParameterSuccess can
     * reapply it.
     */
    public void setHouseTypeData(ScreenHouseTypeBean houseTypeBean) {


        houseTypeFragment.setHouseTypeData(houseTypeBean);
        this.houseTypeBean = houseTypeBean;
    }

    ScreenMoreBean screenMoreBean;

    /**
     * Sends the selection to nhMoreFragment for houseType 5, otherwise to moreFragment, and stores
     * it for replay.
     */
    public void setMoreData(ScreenMoreBean screenMoreBean) {
        if (houseType == 5) {
            nhMoreFragment.setMoreData(screenMoreBean);
        } else {
            moreFragment.setMoreData(screenMoreBean);
        }
        this.screenMoreBean=screenMoreBean;
    }

    /**
     * Finds the first "附近" group and selects the radius in it. For example, index 2 with radius
     * 1000 becomes setLoactionDataTwo(2, 1000, 0). locationBean must already be loaded.
     */
    public void setRadiusData(int radius) {
        for (int i = 0; i < locationBean.size(); i++) {
            if (locationBean.get(i).getParamName().equals("附近")) {
                setLoactionDataOne(i, radius);
                break;
            }
        }

    }

    /**
     * Selects a group and an item with superId 0.
     */
    public void setLoactionDataOne(int first, int last) {
        setLoactionDataTwo(first, last, 0);
    }

    /**
     * A null list is treated as empty. SendPrices 1 stores the list in PriceBeans and refreshes
     * dealPriceFragment at once with newly built entries. Any other value only updates
     * roomPriceBeans, which shows up the next time showHouseType runs.
     */
    @Override
    public void getSelectHouseTypeData(List<HouseScreenBean.DataBean.RoomPriceBean> roomPriceBeans1, int SendPrices) {
        if (roomPriceBeans1 == null) {
            roomPriceBeans1 = new ArrayList<>();
        }
        if (SendPrices == 1) {//总价
            PriceBeans.clear();
            PriceBeans.addAll(roomPriceBeans1);
            if (nHPrice == null) {
                nHPrice = new ArrayList<>();
            } else {
                nHPrice.clear();
            }
            for (int i = 0; i < PriceBeans.size(); i++) {
                nHPrice.add(i, new HouseScreenBean.DataBean.RoomPriceBean(PriceBeans.get(i)));
            }
            dealPriceFragment.updateSelecte(nHPrice);
        } else {
            this.roomPriceBeans.clear();
            this.roomPriceBeans.addAll(roomPriceBeans1);
        }

    }

    /**
     * Replaces the confirmed "more" list with the panel's list; a null list is treated as empty.
     * The next showMore, showJYMore or showNHMore restores its panel from it.
     */
    @Override
    public void getSelectMoreData(List<HouseScreenBean.DataBean.MoreBean> moreBeans1) {
        if (moreBeans1 == null) {
            moreBeans1 = new ArrayList<>();
        }
        moreBeans.clear();
        moreBeans.addAll(moreBeans1);
    }

    @Override
    public JiJiaBaseFragment getFragment() {
        return this;
    }
}
