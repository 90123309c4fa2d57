/*
 * Shows a housing filter panel (room layout, area, rental mode and price groups) in a RecyclerView
 * and turns the user's picks into query parameters. Each group is a RoomPriceBean whose rows can
 * be selected; when the group's min/max values are set, it instead carries a custom range sent
 * under the two keys held in its last row's ParamID. ButtonOK applies the state: it saves the
 * groups to SharedPreferences, writes selected ParamIDs or the range into the shared CommonUtil
 * maps or the new-house request, and records row positions in CommonUtil.typeBean. It then builds
 * a tab label and calls the new-house callback or sends the update-list broadcast.
 * setHouseTypeData feeds saved positions back through UpdateSelecte, and source, housType and
 * priceType should be set first because they choose most branches.
 */
package com.veldetix.jijia.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.drarodor.androidbaselibrary.untils.GsonUtils;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.veldetix.jijia.R;
import com.veldetix.jijia.adapter.houselist.RoomTypeAdapter;
import com.veldetix.jijia.entity.HouseScreenBean;
import com.veldetix.jijia.entity.ScreenHouseTypeBean;
import com.veldetix.jijia.interfacejijia.ScreenOkCallBack;
import com.veldetix.jijia.newhouse.callback.NewHouseMenuCallBack;
import com.veldetix.jijia.newhouse.entity.NewHouseListRequest;
import com.veldetix.jijia.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 房源列表--筛选--户型
 */
public class HouseTypeFragment extends JiJiaBaseFragment implements View.OnClickListener {
    /**
     * The groups shown by the adapter. onCreateView reloads this list into the adapter, so data
     * given before the view exists is not lost when onCreate replaces the adapter.
     */
    List<HouseScreenBean.DataBean.RoomPriceBean> roomPriceBean = new ArrayList<>();
    private RoomTypeAdapter roomTypeAdapter;
    private int source;//1二手房房源列表筛选  2二手房地图找房  3新房地图找房  4经纪人店铺相关房源入口  5经代筛选  6找人
    private int housType;//1租房2二手3地图找房4租房5新房10中介后台公盘新房
    private NewHouseListRequest newHouseListRequest = new NewHouseListRequest();//新房列表筛选
    /**
     * Receives the built NewHouseListRequest and tab label when source is 5 or 10 or housType is
     * 5; otherwise a broadcast is sent instead.
     */
    private NewHouseMenuCallBack newHouseMenuCallBack;
    /**
     * Given all groups and priceType each time ButtonOK runs, before any parameters are written.
     */
    ScreenOkCallBack screenOkCallBack;
    private int priceType;//1：价格 2：户型

    public static HouseTypeFragment newInstance() {
        return new HouseTypeFragment();
    }


    public void setCallBack(NewHouseMenuCallBack newHouseMenuCallBack) {
        this.newHouseMenuCallBack = newHouseMenuCallBack;
    }

    /**
     * An empty list is ignored so the current groups stay. The adapter must already exist (from
     * setSource or onCreate), since it is used without a null check.
     */
    public void updateSelecte(List<HouseScreenBean.DataBean.RoomPriceBean> data) {// 更新价格、户型数据
        if (data.size() > 0) {
            roomPriceBean = data;
            roomTypeAdapter.setNewData(data);
        }
    }
    public void setScreenOkCallBack(ScreenOkCallBack screenOkCallBack) {
        this.screenOkCallBack = screenOkCallBack;
    }

    /**
     * Zero is treated as 2, so an unset type behaves like the second-hand list.
     */
    public void setHousType(int housType) {//1租房2二手3地图找房4租房5新房10中介后台公盘新房
        this.housType = housType;
        if (housType == 0) {
            this.housType = 2;
        }

    }

    /**
     * Creates the adapter early so setRoomPriceBean and setHouseTypeData can work before onCreate.
     * onCreate still replaces it with a fresh adapter.
     */
    public HouseTypeFragment setSource(int source) {//1二手房列表筛选  2二手房地图找房  3新房地图找房  4经纪人店铺相关房源入口  5经代筛选  6找人
        this.source = source;
        if (roomTypeAdapter == null) {
            roomTypeAdapter = new RoomTypeAdapter();
        }
        return this;
    }

    /**
     * Read by ButtonOK and setHouseTypeData: 1 makes a single-group panel act as price, anything
     * else as room count.
     */
    public void PriceOrType(int priceType) {
        this.priceType = priceType;
    }

    /**
     * Restores a saved filter: each field holds comma-separated row positions (the format ButtonOK
     * stores in typeBean), routed to a group index chosen by housType. It then puts the saved
     * min/max on the last group and re-applies everything through ButtonOK.
     */
    public void setHouseTypeData(ScreenHouseTypeBean screenHouseTypeBean) {
        if (screenHouseTypeBean == null)
            return;

        String RentalMode = screenHouseTypeBean.getRentalMode();
        String CountF = screenHouseTypeBean.getCountF();
        String PriceRangeID = screenHouseTypeBean.getPriceRangeID();
        String AreaRangeID = screenHouseTypeBean.getAreaRangeID();
        String MinPrice = screenHouseTypeBean.getMinPrice();
        String MaxPrice = screenHouseTypeBean.getMaxPrice();

        // Group order differs by list type: here 0 rooms, 1 area, 2 price; for type 10 a single
        // group; otherwise 0 rental mode, 1 rooms, 2 price.
        if (housType == 2) {//二手房列表
            UpdateSelecte(CountF, 0);//房间
            UpdateSelecte(AreaRangeID, 1);//面积
            UpdateSelecte(PriceRangeID, 2);//价格
        } else if (housType == 10) {//公盘新房
            if (priceType == 1)
                UpdateSelecte(PriceRangeID, 0);
            else {
                UpdateSelecte(CountF, 0);
            }
        } else {
            UpdateSelecte(RentalMode, 0);
            UpdateSelecte(CountF, 1);
            UpdateSelecte(PriceRangeID, 2);
        }

        if (roomTypeAdapter != null) {
            if (roomTypeAdapter.getData().size() <= 0) {
                return;
            }
            // Only the last group, the price group in these layouts, gets the custom range. Blank
            // strings become 0, which ButtonOK reads as "no range". A non-numeric value makes
            // parseInt throw.
            roomTypeAdapter.getItem(roomTypeAdapter.getData().size() - 1).setMinValue(Integer.parseInt(StringUtils.isTrimEmpty(MinPrice) ? "0" : MinPrice))
                    .setMaxValue(Integer.parseInt(StringUtils.isTrimEmpty(MaxPrice) ? "0" : MaxPrice));

            roomTypeAdapter.notifyDataSetChanged();
        }
        // Runs even when the adapter is null or empty; ButtonOK then returns at once.
        ButtonOK();//更新选择条件
    }

    /**
     * Marks rows of group Type as selected. ParamID holds row positions, not ParamIDs: for "0,2"
     * in a three-row group, rows 0 and 2 end selected and row 1 cleared. Positions past the row
     * count are ignored, and Type must be a valid group index.
     */
    public void UpdateSelecte(String ParamID, int Type) {
        if (roomTypeAdapter == null) {
            return;
        }
        if (roomTypeAdapter.getData().size() <= 0) {
            return;
        }
        // data is the same list that the set(...) calls below write into. setSelecte returns the
        // bean, so each set puts the same element back.
        List<HouseScreenBean.DataBean.BaseDataBean> data = roomTypeAdapter.getData().get(Type).getData();
        if (!StringUtils.isTrimEmpty(ParamID)) {
            if (ParamID.contains(",")) {
                String[] split1 = ParamID.split(",");
                // For each row, any listed position that does not match sets it false, but a match
                // sets it true and breaks. The row therefore ends selected exactly when its
                // position is listed.
                for (int i = 0; i < data.size(); i++) {
                    for (String s : split1) {//遍历
                        int ID = Integer.parseInt(s);
                        if (i == ID) {
                            roomTypeAdapter.getData().get(Type).getData().set(ID, data.get(ID).setSelecte(true));
                            break;
                        } else
                            roomTypeAdapter.getData().get(Type).getData().set(i, data.get(i).setSelecte(false));
                    }
                }
            } else {
                // A single position: that row is selected and all others cleared. If the position
                // is out of range, every row ends unselected.
                for (int i = 0; i < data.size(); i++) {
                    int ID = Integer.parseInt(ParamID);
                    if (i == ID) {
                        roomTypeAdapter.getData().get(Type).getData().set(ID, data.get(ID).setSelecte(true));
                    } else
                        roomTypeAdapter.getData().get(Type).getData().set(i, data.get(i).setSelecte(false));
                }
            }
        } else {
            // A blank value clears the whole group.
            for (int i = 0; i < data.size(); i++) {
                data.get(i).setSelecte(false);
            }
        }
    }


    /**
     * Applies the current panel state. Called from the confirm button, setHouseTypeData and
     * setRoomPriceBean.
     */
    public void ButtonOK() {
        if (roomTypeAdapter == null) {
            return;
        }
        if (roomTypeAdapter.getData().size() == 0) {
            return;
        }
        StringBuilder allName = new StringBuilder();
        if (screenOkCallBack != null)
            screenOkCallBack.getSelectHouseTypeData(roomTypeAdapter.getData(), priceType);
        // The SharedPreferences key follows housType: 2, 3 and 5 each have their own cached screen
        // JSON. Any other type uses the empty key.
        String city = "";
        if (housType == 2) {
            city = "esfhouseScreen";
        } else if (housType == 3) {
            city = "czfhouseScreen";
        } else if (housType == 5) {
            city = "NHhouseScreen";
        }
        String esfhouseScreen = SPUtils.getInstance().getString(city);
        HouseScreenBean houseScreenBean = GsonUtils.toBean(esfhouseScreen, HouseScreenBean.class);
        // Only a cache that parses is updated. New-house screens keep these groups under
        // HouseType, the others under RoomPrice, so the saved screen reopens with this selection.
        if (houseScreenBean != null) {
            if (housType == 5) {
                houseScreenBean.getData().setHouseType(roomTypeAdapter.getData());
            } else {
                houseScreenBean.getData().setRoomPrice(roomTypeAdapter.getData());
            }
            String s = GsonUtils.toJson(houseScreenBean);
            SPUtils.getInstance().put(city, s);
        }
        // Each group is handled on its own: either row selection mode, when neither bound is above
        // zero, or custom range mode.
        for (int i = 0; i < roomTypeAdapter.getData().size(); i++) {
            HouseScreenBean.DataBean.RoomPriceBean item = roomTypeAdapter.getItem(i);
            List<HouseScreenBean.DataBean.BaseDataBean> data = roomTypeAdapter.getData().get(i).getData();
            int MinValue = item.getMinValue();
            int MaxValue = item.getMaxValue();
            // builder1 joins the selected rows' ParamIDs for the request. builder2 joins their
            // positions for typeBean. allName collects their display names. For example, selected
            // rows 1 and 3 with ParamIDs "2" and "4" give "2,4" and "1,3".
            if (MinValue <= 0 && MaxValue <= 0) {
                StringBuilder builder1 = new StringBuilder();
                StringBuilder builder2 = new StringBuilder();
                for (int j = 0; j < data.size(); j++) {
                    if (data.get(j).isSelecte()) {
                        builder1.append(data.get(j).getParamID());
                        builder1.append(",");
                        allName.append(data.get(j).getParamName());
                        allName.append(",");
                        builder2.append(j);
                        builder2.append(",");
                    }
                }
                // Drops the trailing comma. builder2 is trimmed together with builder1, since both
                // grow by one entry per selected row.
                if (builder1.length() > 1) {
                    builder1 = new StringBuilder(builder1.substring(0, builder1.length() - 1));
                    builder2 = new StringBuilder(builder2.substring(0, builder2.length() - 1));
                }
                // The last row's ParamID names the range keys. They are removed so an earlier
                // custom range is not sent together with the row selection.
                String[] rangeKeys = data.size() > 0 ? data.get(data.size() - 1).getParamID().split(",") : new String[0];
                if (source == 1) {
                    if (rangeKeys.length >= 2) {
                        CommonUtil.httpParams.remove(rangeKeys[0]);
                        CommonUtil.httpParams.remove(rangeKeys[1]);
                    }
                    CommonUtil.httpParams.put(item.getParamID(), builder1.toString().trim());
                } else if (source == 3 && housType != 5) {
                    if (rangeKeys.length >= 2) {
                        CommonUtil.MapHousehttpParams.remove(rangeKeys[0]);
                        CommonUtil.MapHousehttpParams.remove(rangeKeys[1]);
                    }
                    CommonUtil.MapHousehttpParams.put(item.getParamID(), builder1.toString().trim());
                } else if (source == 5 || housType == 5) {
                    // Runs once per group, so with several groups the CountF left in the request
                    // is the last group's selection.
                    newHouseListRequest.setCountF(builder1.toString().trim());
                } else if (source == 10 && priceType == 1) {
                    newHouseListRequest.setPriceRangeID(builder1.toString().trim());
                } else if (source == 10 && priceType == 2) {
                    newHouseListRequest.setCountF(builder1.toString().trim());
                }
                // Row selection mode drops any custom price bounds from the new-house request.
                newHouseListRequest.setMaxPrice(0);
                newHouseListRequest.setMinPrice(0);
                // typeBean stores positions (builder2), not ParamIDs, which lets setHouseTypeData
                // restore them through UpdateSelecte. The group index decides which field is
                // filled.
                if (housType == 2) {//二手房列表
                    if (i == 0) {//户型
                        CommonUtil.typeBean.setCountF(builder2.toString().trim());
                    } else if (i == 1) {//面积
                        CommonUtil.typeBean.setAreaRangeID(builder2.toString().trim());
                    } else if (i == 2) {//总价
                        CommonUtil.typeBean.setPriceRangeID(builder2.toString().trim());
                    }
                } else if (housType == 10) {//公盘新房
                    if (priceType == 1) {
                        CommonUtil.typeBean.setPriceRangeID(builder2.toString().trim());
                    } else {
                        CommonUtil.typeBean.setCountF(builder2.toString().trim());
                    }
                } else if (housType != 5) {
                    if (i == 0) {//租赁方式
                        CommonUtil.typeBean.setRentalMode(builder2.toString().trim());
                    } else if (i == 1) {//房间
                        CommonUtil.typeBean.setCountF(builder2.toString().trim());
                    } else if (i == 2) {//总价
                        CommonUtil.typeBean.setPriceRangeID(builder2.toString().trim());
                    }
                }


                CommonUtil.typeBean.setMaxPrice("");
                CommonUtil.typeBean.setMinPrice("");
            } else {
                // Range mode: typeBean keeps the numbers as strings, and selected rows of this
                // group add nothing to the label or to the parameters.
                CommonUtil.typeBean.setMaxPrice(String.valueOf(MaxValue));
                CommonUtil.typeBean.setMinPrice(String.valueOf(MinValue));
                // Needs at least a min key and a max key; with fewer, only typeBean and the
                // cleared group key apply.
                String[] ParamID = data.get(data.size() - 1).getParamID().split(",");
                if (ParamID.length >= 2) {//截取数组
                    // An open range sends 0 for the missing bound. For example, min 200 with no
                    // max gives the label "200" + unit + "以上" and sends key0=200, key1="0".
                    if (MinValue > 0 && MaxValue <= 0) {
                        allName.append(MinValue);
                        allName.append(item.getUnit());
                        allName.append("以上");
                        allName.append(",");
                        if (source == 1) {
                            CommonUtil.httpParams.put(ParamID[0], String.valueOf(MinValue));
                            CommonUtil.httpParams.put(ParamID[1], "0");
                        } else if (source == 3) {
                            CommonUtil.MapHousehttpParams.put(ParamID[0], String.valueOf(MinValue));
                            CommonUtil.MapHousehttpParams.put(ParamID[1], "0");
                        } else if (source == 10) {
                            newHouseListRequest.setMinPrice(MinValue);
                            newHouseListRequest.setMaxPrice(0);
                            newHouseListRequest.setPriceRangeID("");
                        }
                    }
                    if (MaxValue > 0 && MinValue <= 0) {
                        allName.append(MaxValue);
                        allName.append(item.getUnit());
                        allName.append("以下");
                        allName.append(",");
                        if (source == 1) {
                            CommonUtil.httpParams.put(ParamID[0], "0");
                            CommonUtil.httpParams.put(ParamID[1], String.valueOf(MaxValue));
                        } else if (source == 3) {
                            CommonUtil.MapHousehttpParams.put(ParamID[0], "0");
                            CommonUtil.MapHousehttpParams.put(ParamID[1], String.valueOf(MaxValue));
                        } else if (source == 10) {
                            newHouseListRequest.setMinPrice(0);
                            newHouseListRequest.setMaxPrice(MaxValue);
                            newHouseListRequest.setPriceRangeID("");
                        }
                    }
                    if (MinValue > 0 && MaxValue > 0) {
                        // Bounds entered in reverse are swapped so the smaller one is always sent
                        // as the min. For example, min 300 and max 100 send 100 and 300 and give
                        // the label "100-300" + unit.
                        if (MinValue > MaxValue) {
                            allName.append(MaxValue);
                            allName.append("-");
                            allName.append(MinValue);
                            allName.append(item.getUnit());
                            allName.append(",");
                            if (source == 1) {
                                CommonUtil.httpParams.put(ParamID[0], String.valueOf(MaxValue));
                                CommonUtil.httpParams.put(ParamID[1], String.valueOf(MinValue));
                            } else if (source == 3) {
                                CommonUtil.MapHousehttpParams.put(ParamID[0], String.valueOf(MaxValue));
                                CommonUtil.MapHousehttpParams.put(ParamID[1], String.valueOf(MinValue));
                            } else if (source == 10) {
                                newHouseListRequest.setMinPrice(MaxValue);
                                newHouseListRequest.setMaxPrice(MinValue);
                                newHouseListRequest.setPriceRangeID("");
                            }
                        } else {
                            allName.append(MinValue);
                            allName.append("-");
                            allName.append(MaxValue);
                            allName.append(item.getUnit());
                            allName.append(",");
                            if (source == 1) {
                                CommonUtil.httpParams.put(ParamID[0], String.valueOf(MinValue));
                                CommonUtil.httpParams.put(ParamID[1], String.valueOf(MaxValue));
                            } else if (source == 3) {
                                CommonUtil.MapHousehttpParams.put(ParamID[0], String.valueOf(MinValue));
                                CommonUtil.MapHousehttpParams.put(ParamID[1], String.valueOf(MaxValue));
                            } else if (source == 10) {
                                newHouseListRequest.setMinPrice(MinValue);
                                newHouseListRequest.setMaxPrice(MaxValue);
                                newHouseListRequest.setPriceRangeID("");
                            }
                        }
                    }
                    // The group's own key is cleared in the params map of the active source, so
                    // the row selection is not sent alongside the range.
                    if (source == 1) {
                        CommonUtil.httpParams.put(item.getParamID(), "");
                    } else if (source == 3) {
                        CommonUtil.MapHousehttpParams.put(item.getParamID(), "");
                    }

                }
            }
        }
        // Drops the trailing comma that every label entry carries.
        if (allName.length() > 1) {
            allName = new StringBuilder(allName.substring(0, allName.length() - 1));
        }
        Intent updateList = new Intent("com.veldetix.jijia.updateList");
        updateList.putExtra("SourceType", source);
        updateList.putExtra("isPriceType", true);
        updateList.putExtra("ScreenType", "Price");
        String tabName ="户型";
        // split on an empty allName yields one empty element, so split[0] is always present below.
        String[] split = allName.toString().split(",");
        // Several labels give a generic multi-select title. For source 10 with priceType 1 the tab
        // reads as price rather than layout.
        if (split.length > 1) {
            updateList.putExtra("tittle", "户型报价(多选)");
            if (source == 10 && priceType == 1){
                tabName ="价格(多选)";
            }else{
                tabName ="户型(多选)";
            }

        } else {
            // Nothing chosen: default titles. Otherwise the single chosen label, such as one room
            // layout name or a range like "100-300" plus unit, becomes both the tab name and the
            // title.
            if (StringUtils.isTrimEmpty(split[0])) {
                updateList.putExtra("tittle", "户型报价");
                if (source == 10 && priceType == 1){
                    tabName ="价格";
                }
            } else{
                tabName =allName.toString();
                updateList.putExtra("tittle", allName.toString());}
        }
        // New-house callers get the request through the callback: type 2 for source 5 or housType
        // 5, and priceType for source 10. All other sources are told through the
        // "com.veldetix.jijia.updateList" broadcast.
        if (source == 5 || housType == 5) {
            if (newHouseMenuCallBack != null) {
                newHouseListRequest.setPriceType(true);
                newHouseMenuCallBack.onSuccess(newHouseListRequest, 2, tabName);
            }
        } else if (source == 10){
            if (newHouseMenuCallBack != null)
                newHouseMenuCallBack.onSuccess(newHouseListRequest, priceType,tabName);
        }else {
            getMyActivity().sendBroadcast(updateList);
        }
    }

    /**
     * Replaces the groups and applies them at once, except for sources 2, 4 and 10. For those,
     * loading data neither writes parameters nor fires the callback or broadcast until the user
     * confirms.
     */
    public void setRoomPriceBean(List<HouseScreenBean.DataBean.RoomPriceBean> roomPriceBean) {
        this.roomPriceBean = roomPriceBean;
        if (roomTypeAdapter != null)
            roomTypeAdapter.setNewData(roomPriceBean);
        if (source != 2 && source != 4&&source!=10)
            ButtonOK();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A new adapter is created each time, replacing any adapter made in setSource.
        // onCreateView reloads roomPriceBean into it.
        roomTypeAdapter = new RoomTypeAdapter();
        // Any item click in the adapter clears the request's custom price bounds, so a row pick
        // and a typed range are not both sent.
        roomTypeAdapter.setItemClickLenter(() -> {
            newHouseListRequest.setMaxPrice(0);
            newHouseListRequest.setMinPrice(0);
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.wihte_recylerview_layout, container, false);
        QMUIRoundButton reSet = inflate.findViewById(R.id.btn_screen_reset);
        QMUIRoundButton reOK = inflate.findViewById(R.id.btn_screen_find);

        reSet.setOnClickListener(this);

        reOK.setOnClickListener(this);
        RecyclerView rvWhite = inflate.findViewById(R.id.rv_white);
        rvWhite.setLayoutManager(new LinearLayoutManager(getMyActivity()));
        // The data is loaded after the adapter is attached so the current groups show as soon as
        // the view is built.
        rvWhite.setAdapter(roomTypeAdapter);
        roomTypeAdapter.setNewData(roomPriceBean);
        return inflate;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_screen_reset://重置
                // Reset clears every row and both bounds in the UI. It does not call ButtonOK, so
                // no callback or broadcast fires until confirm is pressed.
                for (int j = 0; j < roomTypeAdapter.getData().size(); j++) {
                    List<HouseScreenBean.DataBean.BaseDataBean> data = roomTypeAdapter.getData().get(j).getData();
                    for (int i = 0; i < data.size(); i++) {//取消全部选中
                        data.get(i).setSelecte(false);
                    }
                    roomTypeAdapter.getData().get(j).setMinValue(0).setMaxValue(0);
                }

                roomTypeAdapter.notifyDataSetChanged();

                // Sources 1 and 3 drop each group's key, its range keys and the price bound keys
                // from their shared map. Other sources clear only the request fields, the UI and
                // typeBean.
                if (source == 1) {
                    for (int i = 0; i < roomTypeAdapter.getData().size(); i++) {
                        CommonUtil.httpParams.remove(roomTypeAdapter.getData().get(i).getParamID());
                        // The keys a custom range was sent under: the group's last row's ParamID,
                        // for example "MinArea,MaxArea", as ButtonOK writes them.
                        List<HouseScreenBean.DataBean.BaseDataBean> data = roomTypeAdapter.getData().get(i).getData();
                        for (String key : data.get(data.size() - 1).getParamID().split(","))
                            CommonUtil.httpParams.remove(key);
                    }
                    CommonUtil.httpParams.remove("MinPrice");
                    CommonUtil.httpParams.remove("MaxPrice");
                } else if (source == 3) {
                    for (int i = 0; i < roomTypeAdapter.getData().size(); i++) {
                        CommonUtil.MapHousehttpParams.remove(roomTypeAdapter.getData().get(i).getParamID());
                        List<HouseScreenBean.DataBean.BaseDataBean> data = roomTypeAdapter.getData().get(i).getData();
                        for (String key : data.get(data.size() - 1).getParamID().split(","))
                            CommonUtil.MapHousehttpParams.remove(key);
                    }
                    CommonUtil.MapHousehttpParams.remove("MinPrice");
                    CommonUtil.MapHousehttpParams.remove("MaxPrice");
                } else if (source == 10) {//中介后台-公盘新房
                    if (priceType == 1) {
                        newHouseListRequest.setMaxPrice(0);
                        newHouseListRequest.setMinPrice(0);
                        newHouseListRequest.setPriceRangeID("");
                    } else {
                        newHouseListRequest.setCountF("");
                    }
                }
                // typeBean is cleared in full so a later setHouseTypeData call restores an empty
                // selection.
                CommonUtil.typeBean.setPriceRangeID("").setMinPrice("").setMaxPrice("").setCountF("").setCountF("").setRentalMode("").setAreaRangeID("");
                break;
            case R.id.btn_screen_find://确定
                ButtonOK();
                break;
            default:
                break;

        }

    }

    /**
     * Returns itself as the JiJiaBaseFragment the base class asks for.
     */
    @Override
    public JiJiaBaseFragment getFragment() {
        return this;
    }
}
