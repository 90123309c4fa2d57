/*
 * Drives a three-column location picker (group, second level, third level) and turns each pick
 * into filter values for the screen chosen by source. A click runs OneSearchData, TwoSearchData or
 * ThreeSearchData, which move the selected flag in that column, reset the other rows' children,
 * fill the next column and remember the chosen ParamIDs so a reopened group shows its row again. A
 * finished pick writes keys into one of the CommonUtil parameter maps (sources 1 to 4), or fills
 * newHouseListRequest and hands it to the callback (sources 5 and 10), then broadcasts the new
 * title and coordinates. The tree is also written back into a JSON snapshot in SPUtils keyed by
 * housType. onCreateView has to run before setLocationBean, whose call to OneSearchData reads
 * oneAdapter without a null check; setLoactionData just returns until the adapters exist.
 */
package com.veldetix.jijia.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mapapi.model.LatLng;
import com.blankj.utilcode.util.SPUtils;
import com.drarodor.androidbaselibrary.untils.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veldetix.jijia.R;
import com.veldetix.jijia.adapter.houselist.ScreenLocAdapter;
import com.veldetix.jijia.adapter.houselist.ScreenMoreAdapter;
import com.veldetix.jijia.adapter.houselist.ScreenRoomAdapter;
import com.veldetix.jijia.entity.HouseScreenBean;
import com.veldetix.jijia.entity.LocationAllBean;
import com.veldetix.jijia.newhouse.callback.NewHouseMenuCallBack;
import com.veldetix.jijia.newhouse.entity.NewHouseListRequest;
import com.veldetix.jijia.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 位置区域
 */
public class LocationFragment extends JiJiaBaseFragment {

    /**
     * source picks where a selection is written: 1, 2, 3 and 4 use httpParams, XQhttpParams,
     * MapHousehttpParams and JYhttpParams, while 5 and 10 use newHouseListRequest. The ...ParamId
     * fields hold the ParamIDs of the rows just clicked. The ...SelectId fields hold the last
     * committed ones, which are used to re-mark rows when a group is shown again. housType picks
     * the SPUtils key in svaeParams.
     */
    private int source, oneParamId, twoParamId, threeParamId, oneParamSelectId, twoParamSelectId, threeParamSelectId, housType;
    /**
     * The full three-level tree, kept so TwoSearchData and ThreeSearchData can clear third-level
     * flags in every group, not only the one on screen.
     */
    List<HouseScreenBean.DataBean.LocationBean> locationBean;
    ScreenLocAdapter oneAdapter;
    ScreenRoomAdapter twoAdapter;
    ScreenMoreAdapter threeAdapter;
    RecyclerView rl_one, rl_two, rl_three;
    /**
     * Row indexes last picked in the first and second columns; the later steps read the adapters
     * back at these indexes.
     */
    private int oneposition, twoposition;
    /**
     * Filled only by ppv, with a flat copy of the tree.
     */
    private List<LocationAllBean> locationAllBeans = new ArrayList<>();
    private NewHouseMenuCallBack newHouseMenuCallBack;
    /**
     * One request object reused for every pick under sources 5 and 10; each path that fills it
     * sets or zeroes all the location fields, so values from an earlier pick do not carry over.
     */
    private NewHouseListRequest newHouseListRequest = new NewHouseListRequest();


    public static LocationFragment newInstance() {
        return new LocationFragment();
    }

    public void setCallBack(NewHouseMenuCallBack back) {
        newHouseMenuCallBack = back;
    }

    /**
     * Returns this so it can be chained after newInstance.
     */
    public LocationFragment setSource(int i) {
        source = i;
        return this;
    }

    /**
     * Takes the tree, finds the first selected row at each level (index 0 where none is flagged),
     * forces those rows selected and replays the selection through the Search methods.
     */
    public void setLocationBean(List<HouseScreenBean.DataBean.LocationBean> bean) {
        locationBean = bean;
        //查找已选中项
        int selectOneScreenpos = 0; //第一级索引
        int selectTwoScreenpos = 0; //第二级索引
        int selectThreepos = 0;     //第三级索引
        // Only the first flagged group is used, and inside it only the first flagged second and
        // third rows; each break stops at the first match. Example: flags on groups 1 and 3 give
        // selectOneScreenpos 1.
        for (int one = 0; one < bean.size(); one++) {
            if (bean.get(one).isSlecte()) {
                //选中的目录
                selectOneScreenpos = one;
                HouseScreenBean.DataBean.LocationBean screenBean = bean.get(one);
                for (int two = 0; two < screenBean.getData().size(); two++) {
                    HouseScreenBean.DataBean.LocationBean.LocationDataBean houseTypeBean = screenBean.getData().get(two);
                    if (houseTypeBean.isSlecte()) {
                        selectTwoScreenpos = two;
                        for (int three = 0; three < houseTypeBean.getData().size(); three++) {
                            if (houseTypeBean.getData().get(three).isSlecte()) {
                                selectThreepos = three;
                                break;
                            }
                        }
                        break;
                    }
                }
                break;
            }
        }

        // setSlecte's return value is stored back at the same index; the adapter update is skipped
        // while the view does not exist yet.
        if (bean.size() > 0) {
            bean.set(selectOneScreenpos, bean.get(selectOneScreenpos).setSlecte(true));
            if (oneAdapter != null) oneAdapter.setNewData(bean);
        }

        OneSearchData(selectOneScreenpos);
        // bean is indexed here without a size check, so the list is expected to be non-empty.
        if (bean.get(selectOneScreenpos).getData().size() > 0) {
            bean.get(selectOneScreenpos).getData().set(selectTwoScreenpos, bean.get(selectOneScreenpos).getData().get(selectTwoScreenpos).setSlecte(true));
            if (twoAdapter != null) twoAdapter.setNewData(bean.get(selectOneScreenpos).getData());
        }

        // The third level may be null, so it is checked before it is marked.
        if (bean.get(selectOneScreenpos).getData().size() > 0 && bean.get(selectOneScreenpos).getData().get(selectTwoScreenpos).getData() != null && bean.get(selectOneScreenpos).getData().get(selectTwoScreenpos).getData().size() > 0) {
            bean.get(selectOneScreenpos).getData().get(selectTwoScreenpos).getData().set(selectThreepos, bean.get(selectOneScreenpos).getData().get(selectTwoScreenpos).getData().get(selectThreepos).setSlecte(true));
            if (threeAdapter != null) threeAdapter.setNewData(bean.get(selectOneScreenpos).getData().get(selectTwoScreenpos).getData());
        }
        // Sources 2, 4 and 10 only mark rows here; they skip TwoSearchData and ThreeSearchData, so
        // loading the tree writes no second- or third-column values for them.
        if (source != 2 && source != 4 && source != 10) {
            TwoSearchData(selectTwoScreenpos);
            // ThreeSearchData only runs when the chosen second-level row has children; otherwise
            // TwoSearchData has already finished the pick as a radius or city choice.
            if (bean.get(selectOneScreenpos).getData().size() > 0 && bean.get(selectOneScreenpos).getData().get(selectTwoScreenpos).getData() != null && bean.get(selectOneScreenpos).getData().get(selectTwoScreenpos).getData().size() > 0) {
                ThreeSearchData(selectThreepos);
            }
        }

    }

    /**
     * Handles a first-column pick at row index posItion. It marks the row and records its ParamID.
     * It resets every other group's children so their first child is selected again (none for
     * group ParamID 4 under source 5), then fills the second column. posItion must be a valid
     * index, because the group is read back at oneposition.
     */
    public void OneSearchData(int posItion) {
        oneposition = posItion;
        for (int position = 0; position < oneAdapter.getData().size(); position++) {
            HouseScreenBean.DataBean.LocationBean screenBean = oneAdapter.getData().get(position);
            if (position == posItion) {
                screenBean.setSlecte(true);
                oneParamId = screenBean.getParamID();
            } else {
                screenBean.setSlecte(false);
                List<HouseScreenBean.DataBean.LocationBean.LocationDataBean> mdata = screenBean.getData();
                for (int i = 0; i < mdata.size(); i++) {
                    if (i == 0) {
                        if (source == 5 && screenBean.getParamID() == 4) {
                            //该栏目下首项不默认选中
                            mdata.set(i, mdata.get(i).setSlecte(false));
                        } else {
                            mdata.set(i, mdata.get(i).setSlecte(true));
                        }

                    } else {
                        mdata.set(i, mdata.get(i).setSlecte(false));
                    }

                }
                screenBean.setData(mdata);
            }
            oneAdapter.setData(position, screenBean);
        }
        oneAdapter.notifyDataSetChanged();
        if (oneAdapter.getData().size() <= 0) {
            return;
        }
        // The group is read back at oneposition, so the second column shows the children of the
        // group just picked.
        HouseScreenBean.DataBean.LocationBean screenBean = oneAdapter.getData().get(oneposition);
        List<HouseScreenBean.DataBean.LocationBean.LocationDataBean> mdata = screenBean.getData();
        // A group with no children hides the second column.
        if (mdata != null && mdata.size() > 0) {
            rl_two.setVisibility(View.VISIBLE);
            for (int i = 0; i < mdata.size(); i++) {
                // The remembered second-level row is re-marked only when this group is the one
                // last committed and a second-level id was committed; otherwise the existing flags
                // stay. Example: with committed ids 2 and 15, reopening group 2 marks the row
                // whose ParamID is 15 and clears the rest.
                if (oneParamId == oneParamSelectId && twoParamSelectId > 0) {
                    if (mdata.get(i).getParamID() == twoParamSelectId) {
                        mdata.get(i).setSlecte(true);
                    } else {
                        mdata.get(i).setSlecte(false);
                    }
                }

            }
            twoAdapter.setNewData(mdata);

        } else {
            rl_two.setVisibility(View.GONE);
        }
        // The third column is hidden on every first-column pick; TwoSearchData shows it again when
        // the chosen row has children.
        rl_three.setVisibility(View.GONE);
        // Under source 4, picking the group at index 0 clears the location keys through ClearData.
        if (source == 4) {
            ClearData(oneposition);
        }
    }

    /**
     * Acts only for index 0, which the pick methods use as the reset row. For sources 1 to 4 it
     * removes every location key from that source's map, then broadcasts the default title with
     * hierarchy 1. Sources 5 and 10 get only the broadcast.
     */
    public void ClearData(int position) {
        if (position == 0) {
            if (source == 1) {
                CommonUtil.httpParams.remove("AreaID");
                CommonUtil.httpParams.remove("ShangQuanID");
                CommonUtil.httpParams.remove("MetroID");
                CommonUtil.httpParams.remove("MetroSiteID");
                CommonUtil.httpParams.remove("Radius");
                CommonUtil.httpParams.remove("Latitude");
                CommonUtil.httpParams.remove("Longitude");
            } else if (source == 2) {
                CommonUtil.XQhttpParams.remove("AreaID");
                CommonUtil.XQhttpParams.remove("ShangQuanID");
                CommonUtil.XQhttpParams.remove("MetroID");
                CommonUtil.XQhttpParams.remove("MetroSiteID");
                CommonUtil.XQhttpParams.remove("Radius");
                CommonUtil.XQhttpParams.remove("Latitude");
                CommonUtil.XQhttpParams.remove("Longitude");
            } else if (source == 3) {
                CommonUtil.MapHousehttpParams.remove("AreaID");
                CommonUtil.MapHousehttpParams.remove("ShangQuanID");
                CommonUtil.MapHousehttpParams.remove("MetroID");
                CommonUtil.MapHousehttpParams.remove("MetroSiteID");
                CommonUtil.MapHousehttpParams.remove("Radius");
                CommonUtil.MapHousehttpParams.remove("Latitude");
                CommonUtil.MapHousehttpParams.remove("Longitude");
            } else if (source == 4) {
                CommonUtil.JYhttpParams.remove("areaId");
                CommonUtil.JYhttpParams.remove("tradingId");
                CommonUtil.JYhttpParams.remove("line");
                CommonUtil.JYhttpParams.remove("site");
            }
            UpdateTittle("位置区域", null, 1);
        }
    }


    /**
     * 发送广播
     */
    public void UpdateTittle(String value, LatLng latLng, int Hierarchy) {
        // Broadcasts the new label for the screen, tagged with source, hierarchy and a fixed
        // screen type. The coordinates extra is added only when latLng is non-null.
        Intent intent = new Intent("com.veldetix.jijia.updateList");
        intent.putExtra("SourceType", source);
        if (latLng != null) {
            intent.putExtra("latLng", latLng);
        }
        intent.putExtra("hierarchy", Hierarchy);
        intent.putExtra("ScreenType", "Loction");
        intent.putExtra("tittle", value);
        intent.putExtra("isLocation", true);
        getMyActivity().sendBroadcast(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 根据ParamID设置对应项选中
     */
    public void setLoactionData(int ParamID, int ThreeID, int TwoID) {

        // Restores a selection from ids, and returns until onCreateView has built the adapters.
        // ParamID goes to OneSearchData as a row index; it is not looked up. With TwoID > 0, the
        // second and third columns are matched by TwoID and ThreeID. Otherwise ThreeID is matched
        // against the second column, and the third column takes the row whose ParamID is 0. Any id
        // that matches no row falls back to index 0.
        if (twoAdapter == null || threeAdapter == null) {
            return;
        }
        if (TwoID > 0) {
            OneSearchData(ParamID);
            TwoSearchData(TwoIdTransitionIndex(TwoID));
            if (threeAdapter.getData().size() > 0) {
                ThreeSearchData(ThreeIdTransitionIndex(ThreeID));
            }
        } else {
            OneSearchData(ParamID);
            TwoSearchData(TwoIdTransitionIndex(ThreeID));
            if (threeAdapter.getData().size() > 0) {
                ThreeSearchData(ThreeIdTransitionIndex(0));
            }
        }

    }

    //传入弹框页数据类型
    public void setHousType(int type) {
        // Only 2, 3 and 5 map to a storage key in svaeParams; any other value leaves the key
        // empty.
        this.housType = type;
        if (housType == 0) { //未指定类型时按二手房处理
            housType = 2;
        }
    }

    /**
     * Handles a second-column pick at index posItion. It marks the row, resets the other rows'
     * third levels to their first entry, and shows the chosen row's children. If there are
     * children, the pick waits for the third column. If there are none, the pick is final: the ids
     * are committed and saved, and the row's ParamID is used as a radius or, under group ParamID 4
     * for sources 5 and 10, as a city id. A non-empty column ends with ClearData.
     */
    public void TwoSearchData(int posItion) {
        twoposition = posItion;
        for (int position = 0; position < twoAdapter.getData().size(); position++) {
            HouseScreenBean.DataBean.LocationBean.LocationDataBean twoBean = twoAdapter.getData().get(position);
            if (position == posItion) {
                twoBean.setSlecte(true);
                twoParamId = twoBean.getParamID();

            } else {
                twoBean.setSlecte(false);
                List<HouseScreenBean.DataBean.LocationBean.LocationDataBean.LocationDataBeanBean> mdata = twoBean.getData();
                // Third levels may be null; those rows are left untouched.
                if (mdata != null) {
                    for (int i = 0; i < mdata.size(); i++) {
                        if (i == 0) {
                            mdata.set(i, mdata.get(i).setSlecte(true));
                        } else {
                            mdata.set(i, mdata.get(i).setSlecte(false));
                        }
                    }
                    twoBean.setData(mdata);
                }
            }

            twoAdapter.setData(position, twoBean);
        }
        twoAdapter.notifyDataSetChanged();
        if (twoAdapter.getData().size() <= 0) {
            return;
        }
        HouseScreenBean.DataBean.LocationBean.LocationDataBean secoundBean = twoAdapter.getData().get(twoposition);
        List<HouseScreenBean.DataBean.LocationBean.LocationDataBean.LocationDataBeanBean> mthrirdata = secoundBean.getData();
        for (int i = 0; mthrirdata != null && i < mthrirdata.size(); i++) {
            // Re-marks the remembered third-level row only when both the group and the
            // second-level row match the committed ids.
            if (oneParamId == oneParamSelectId && twoParamId == twoParamSelectId && threeParamSelectId > 0) {
                if (mthrirdata.get(i).getParamID() == threeParamSelectId) {
                    mthrirdata.get(i).setSlecte(true);
                } else {
                    mthrirdata.get(i).setSlecte(false);
                }
            }

        }
        // mthrirdata may be null here; the adapter is given it either way, and the null case is
        // taken as no third level.
        threeAdapter.setNewData(mthrirdata);
        if (mthrirdata != null && mthrirdata.size() > 0) { //有第三级
            rl_three.setVisibility(View.VISIBLE);
            // Source 1 with the first group writes the second-level ParamID as AreaID at once, and
            // other groups drop AreaID. ClearData at the end removes it again when twoposition is
            // 0.
            if (source == 1 && oneposition == 0) {
                CommonUtil.httpParams.put("AreaID", twoAdapter.getItem(twoposition).getParamID() + "");
            } else if (source == 1) {
                CommonUtil.httpParams.remove("AreaID");
            }

        } else { //没有第三级
            // Only the first two ids are committed; threeParamSelectId keeps its earlier value.
            oneParamSelectId = oneParamId;
            twoParamSelectId = twoParamId;
            // The snapshot is written before the loop below clears the third-level flags.
            svaeParams();
            //还原数据
            for (int i = 0; i < locationBean.size(); i++) {
                if (locationBean.get(i).getData() != null && locationBean.get(i).getData().size() > 0) {
                    for (int j = 0; j < locationBean.get(i).getData().size(); j++) {
                        if (locationBean.get(i).getData().get(j).getData() != null && locationBean.get(i).getData().get(j).getData().size() > 0) {
                            for (int k = 0; k < locationBean.get(i).getData().get(j).getData().size(); k++) {
                                if (locationBean.get(i).getData().get(j).getData().get(k) != null) {
                                    locationBean.get(i).getData().get(j).getData().get(k).setSlecte(false);
                                }
                            }
                        }
                    }
                }
            }
            // The second-level ParamID becomes Radius, and the centre comes from the LatStr and
            // LonStr strings stored in SPUtils. The area and metro keys are removed so that only
            // the radius filter remains.
            if (source == 1) {
                CommonUtil.httpParams.put("Radius", twoAdapter.getItem(twoposition).getParamID() + "");
                CommonUtil.httpParams.put("Latitude", SPUtils.getInstance().getString("LatStr"));//纬度
                CommonUtil.httpParams.put("Longitude", SPUtils.getInstance().getString("LonStr"));//经度
                CommonUtil.httpParams.remove("AreaID");
                CommonUtil.httpParams.remove("ShangQuanID");
                CommonUtil.httpParams.remove("MetroID");
                CommonUtil.httpParams.remove("MetroSiteID");
            } else if (source == 2) {
                CommonUtil.XQhttpParams.put("Radius", twoAdapter.getItem(twoposition).getParamID() + "");
                CommonUtil.XQhttpParams.put("Latitude", SPUtils.getInstance().getString("LatStr"));//纬度
                CommonUtil.XQhttpParams.put("Longitude", SPUtils.getInstance().getString("LonStr"));//经度
                CommonUtil.XQhttpParams.remove("AreaID");
                CommonUtil.XQhttpParams.remove("ShangQuanID");
                CommonUtil.XQhttpParams.remove("MetroID");
                CommonUtil.XQhttpParams.remove("MetroSiteID");
            } else if (source == 3) {
                CommonUtil.MapHousehttpParams.put("Radius", twoAdapter.getItem(twoposition).getParamID() + "");
                CommonUtil.MapHousehttpParams.put("Latitude", SPUtils.getInstance().getString("LatStr"));//纬度
                CommonUtil.MapHousehttpParams.put("Longitude", SPUtils.getInstance().getString("LonStr"));//经度
                CommonUtil.MapHousehttpParams.remove("AreaID");
                CommonUtil.MapHousehttpParams.remove("ShangQuanID");
                CommonUtil.MapHousehttpParams.remove("MetroID");
                CommonUtil.MapHousehttpParams.remove("MetroSiteID");
            } else if (source == 4) {
                CommonUtil.JYhttpParams.remove("areaId");
                CommonUtil.JYhttpParams.remove("tradingId");
                CommonUtil.JYhttpParams.remove("line");
                CommonUtil.JYhttpParams.remove("site");
            } else if (source == 5 || source == 10) {
                String tittle = "";
                if ((oneAdapter.getData().get(oneposition)).getParamID() == 3) {
                    newHouseListRequest.setRadius(twoAdapter.getData().get(twoposition).getParamID());
                    newHouseListRequest.setLatitude(SPUtils.getInstance().getString("LatStr"));//纬度
                    newHouseListRequest.setLongitude(SPUtils.getInstance().getString("LonStr"));//经度
                    newHouseListRequest.setCityID(0L);
                    tittle = twoposition == 0 ? "区域" : twoAdapter.getItem(twoposition).getParamName();
                } else if ((oneAdapter.getData().get(oneposition)).getParamID() == 4) {
                    newHouseListRequest.setRadius(0.0F);
                    newHouseListRequest.setLatitude("");
                    newHouseListRequest.setLongitude("");
                    newHouseListRequest.setCityID(twoAdapter.getData().get(twoposition).getParamID());
                    tittle = twoAdapter.getItem(twoposition).getParamName();
                } else {
                    newHouseListRequest.setRadius(0.0F);
                    newHouseListRequest.setLatitude("");
                    newHouseListRequest.setLongitude("");
                    newHouseListRequest.setCityID(0L);
                    tittle = "区域";
                }
                // Area and metro ids are zeroed in every case, so an earlier area or metro pick
                // does not stay in the request.
                newHouseListRequest.setAreaID(0L);
                newHouseListRequest.setShangQuanID(0L);
                newHouseListRequest.setMetroID(0L);
                newHouseListRequest.setMetroSiteID(0L);
                // Without a callback the request is filled but not passed on.
                if (newHouseMenuCallBack != null) {
                    newHouseListRequest.setLocation(true);
                    newHouseMenuCallBack.onSuccess(newHouseListRequest, 0, tittle);
                }

            }
            rl_three.setVisibility(View.GONE);
            // The broadcast carries the second-level row's own name and coordinates with hierarchy
            // 2.
            UpdateTittle(twoAdapter.getItem(twoposition).getParamName(), new LatLng(twoAdapter.getItem(twoposition).getLatitude(), twoAdapter.getItem(twoposition).getLongitude()), 2);

        }
        // Index 0 acts as the reset row. For source 1, picking second row 0 of a childless row
        // first writes Radius and the coordinates, then ClearData removes them and broadcasts the
        // default title.
        ClearData(twoposition);
    }

    /**
     * Maps a second-column ParamID to its row index by linear search; an id not found gives 0, the
     * first row.
     */
    public int TwoIdTransitionIndex(int id) {
        //Id转换成index
        for (int i = 0; i < twoAdapter.getData().size(); i++) { //one Id 转 Index
            if (twoAdapter.getData().get(i).getParamID() == id) {
                return i;
            }
        }
        return 0;

    }


    /**
     * Handles a third-column pick at threeIndex and completes the selection. It clears every
     * third-level flag in the tree, marks the chosen row and commits all three ids. It then writes
     * the area (商圈) or metro (地铁) keys for the open group, broadcasts and saves.
     */
    public void ThreeSearchData(int threeIndex) {
        //点击第三列时先把所有第三级下的状态归为false
        for (int i = 0; i < locationBean.size(); i++) {
            if (locationBean.get(i).getData() != null && locationBean.get(i).getData().size() > 0) {
                for (int j = 0; j < locationBean.get(i).getData().size(); j++) {
                    if (locationBean.get(i).getData().get(j).getData() != null && locationBean.get(i).getData().get(j).getData().size() > 0) {
                        for (int k = 0; k < locationBean.get(i).getData().get(j).getData().size(); k++) {
                            if (locationBean.get(i).getData().get(j).getData().get(k) != null) {
                                locationBean.get(i).getData().get(j).getData().get(k).setSlecte(false);
                            }
                        }
                    }
                }
            }
        }
        int shangQuanposition; //商圈位置Position
        int subwaypostion;//地铁位置Position
        // For these sources the two groups are found by ParamID 1 and 2, with rows 0 and 1 as
        // defaults. Other sources, including 4, use fixed rows 1 and 2. If oneposition matches
        // neither, no area or metro keys are written below.
        if (source == 1 || source == 3 || source == 2 || source == 5 || source == 10) {
            shangQuanposition = 0;
            subwaypostion = 1;
            for (int i = 0; i < oneAdapter.getData().size(); i++) { //查找商圈和地铁所在位置
                HouseScreenBean.DataBean.LocationBean locationGroup = oneAdapter.getData().get(i);
                if (locationGroup.getParamID() == 1) { //商圈
                    shangQuanposition = i;
                } else if (locationGroup.getParamID() == 2) { //地铁
                    subwaypostion = i;
                }

            }

        } else {
            shangQuanposition = 1;
            subwaypostion = 2;
        }


        for (int position = 0; position < threeAdapter.getData().size(); position++) {
            HouseScreenBean.DataBean.LocationBean.LocationDataBean.LocationDataBeanBean threeBean = threeAdapter.getData().get(position);
            if (position == threeIndex) {
                threeBean.setSlecte(true);
                threeParamId = threeBean.getParamID();
            } else {
                threeBean.setSlecte(false);
            }
            threeAdapter.setData(position, threeBean);
        }
        threeAdapter.notifyDataSetChanged();

        // All three committed ids are updated here, so OneSearchData and TwoSearchData re-mark
        // these rows when the groups are reopened.
        oneParamSelectId = oneParamId;
        twoParamSelectId = twoParamId;
        threeParamSelectId = threeParamId;

        // A null second-level row stops here, before any key is written or anything is broadcast.
        HouseScreenBean.DataBean.LocationBean.LocationDataBean twoBean = twoAdapter.getItem(twoposition);
        if (twoBean == null) {
            return;
        }

        LatLng latLng;
        String tittle = "";
        // 4 is the default hierarchy; only the metro branch for source 3 with threeIndex 0 keeps
        // it.
        int hierarchy = 4;
        // The area branch stores the second-level ParamID as the area id and drops the metro keys.
        // Source 1 also saves that row's coordinates under MapLat and MapLon.
        if (oneposition == shangQuanposition) {  //商圈
            if (source == 1) {
                CommonUtil.httpParams.put("AreaID", twoAdapter.getItem(twoposition).getParamID() + "");
                CommonUtil.httpParams.remove("MetroID");
                CommonUtil.httpParams.remove("MetroSiteID");
                SPUtils.getInstance().put("MapLat", twoAdapter.getItem(twoposition).getLatitude() + "");
                SPUtils.getInstance().put("MapLon", twoAdapter.getItem(twoposition).getLongitude() + "");
            } else if (source == 2) {
                CommonUtil.XQhttpParams.put("AreaID", twoAdapter.getItem(twoposition).getParamID() + "");
                CommonUtil.XQhttpParams.remove("MetroID");
                CommonUtil.XQhttpParams.remove("MetroSiteID");
            } else if (source == 3) {
                CommonUtil.MapHousehttpParams.put("AreaID", twoAdapter.getItem(twoposition).getParamID() + "");
                CommonUtil.MapHousehttpParams.remove("MetroID");
                CommonUtil.MapHousehttpParams.remove("MetroSiteID");
            } else if (source == 4) {
                CommonUtil.JYhttpParams.put("areaId", twoAdapter.getItem(twoposition).getParamID() + "");
                CommonUtil.JYhttpParams.remove("line");
                CommonUtil.JYhttpParams.remove("site");
            } else if (source == 5 || source == 10) {
                // The request gets the second- and third-level ids. Its coordinates come from the
                // second-level row when the third row's ParamID is 0, and from the third row
                // otherwise.
                newHouseListRequest.setAreaID(twoAdapter.getItem(twoposition).getParamID());
                newHouseListRequest.setShangQuanID(threeAdapter.getItem(threeIndex).getParamID());
                newHouseListRequest.setMetroID(0L);
                newHouseListRequest.setMetroSiteID(0L);
                newHouseListRequest.setRadius(0.0F);
                if (threeAdapter.getItem(threeIndex).getParamID() == 0) {
                    newHouseListRequest.setLatitude(twoAdapter.getItem(twoposition).getLatitude() + "");//纬度
                    newHouseListRequest.setLongitude(twoAdapter.getItem(twoposition).getLongitude() + "");//经度
                } else {
                    newHouseListRequest.setLatitude(threeAdapter.getItem(threeIndex).getLatitude() + "");//纬度
                    newHouseListRequest.setLongitude(threeAdapter.getItem(threeIndex).getLongitude() + "");//经度
                }
                newHouseListRequest.setCityID(0L);
            }

            // Third index 0 stands for the whole second-level row: the third-level key is removed
            // and the second-level name is broadcast with hierarchy 2. Any other index writes its
            // ParamID and broadcasts with hierarchy 3.
            if (threeIndex > 0) { //点击了三级
                if (source == 1) {
                    CommonUtil.httpParams.put("ShangQuanID", threeAdapter.getItem(threeIndex).getParamID() + "");
                    SPUtils.getInstance().put("MapLat", threeAdapter.getItem(threeIndex).getLatitude() + "");
                    SPUtils.getInstance().put("MapLon", threeAdapter.getItem(threeIndex).getLongitude() + "");
                } else if (source == 2) {
                    CommonUtil.XQhttpParams.put("ShangQuanID", threeAdapter.getItem(threeIndex).getParamID() + "");
                } else if (source == 3) {
                    CommonUtil.MapHousehttpParams.put("ShangQuanID", threeAdapter.getItem(threeIndex).getParamID() + "");
                } else if (source == 4) {
                    CommonUtil.JYhttpParams.put("tradingId", threeAdapter.getItem(threeIndex).getParamID() + "");
                }
                tittle = threeAdapter.getItem(threeIndex).getParamName();
                latLng = new LatLng(threeAdapter.getItem(threeIndex).getLatitude(), threeAdapter.getItem(threeIndex).getLongitude());
                UpdateTittle(tittle, new LatLng(threeAdapter.getItem(threeIndex).getLatitude(), threeAdapter.getItem(threeIndex).getLongitude()), 3);
            } else { //默认选中二级
                if (source == 1) {
                    CommonUtil.httpParams.remove("ShangQuanID");
                } else if (source == 2) {
                    CommonUtil.XQhttpParams.remove("ShangQuanID");
                } else if (source == 3) {
                    CommonUtil.MapHousehttpParams.remove("ShangQuanID");
                } else if (source == 4) {
                    CommonUtil.JYhttpParams.remove("tradingId");
                }
                tittle = twoAdapter.getItem(twoposition).getParamName();
                latLng = new LatLng(twoAdapter.getItem(twoposition).getLatitude(), twoAdapter.getItem(twoposition).getLongitude());
                UpdateTittle(tittle, new LatLng(twoAdapter.getItem(twoposition).getLatitude(), twoAdapter.getItem(twoposition).getLongitude()), 2);
            }
            if (newHouseMenuCallBack != null) {
                newHouseListRequest.setLocation(true);
                newHouseMenuCallBack.onSuccess(newHouseListRequest, 0, tittle);
            }


        } else if (oneposition == subwaypostion) { //地铁
            // Mirrors the area branch with the metro keys: the second-level ParamID is stored as
            // the line id and the area keys are removed.
            if (source == 1) {
                CommonUtil.httpParams.put("MetroID", twoAdapter.getItem(twoposition).getParamID() + "");
                CommonUtil.httpParams.remove("AreaID");
                CommonUtil.httpParams.remove("ShangQuanID");
                SPUtils.getInstance().put("MapLat", twoAdapter.getItem(twoposition).getLatitude() + "");
                SPUtils.getInstance().put("MapLon", twoAdapter.getItem(twoposition).getLongitude() + "");
            } else if (source == 2) {
                CommonUtil.XQhttpParams.put("MetroID", twoAdapter.getItem(twoposition).getParamID() + "");
                CommonUtil.XQhttpParams.remove("AreaID");
                CommonUtil.XQhttpParams.remove("ShangQuanID");
            } else if (source == 3) {
                CommonUtil.MapHousehttpParams.put("MetroID", twoAdapter.getItem(twoposition).getParamID() + "");
                CommonUtil.MapHousehttpParams.remove("AreaID");
                CommonUtil.MapHousehttpParams.remove("ShangQuanID");
            } else if (source == 4) {
                CommonUtil.JYhttpParams.put("line", twoAdapter.getItem(twoposition).getParamID() + "");
                CommonUtil.JYhttpParams.remove("areaId");
                CommonUtil.JYhttpParams.remove("tradingId");
            } else if (source == 5 || source == 10) {
                newHouseListRequest.setMetroID(twoAdapter.getItem(twoposition).getParamID());
                newHouseListRequest.setMetroSiteID(threeAdapter.getItem(threeIndex).getParamID());
                newHouseListRequest.setAreaID(0L);
                newHouseListRequest.setShangQuanID(0L);
                newHouseListRequest.setRadius(0.0F);
                if (threeAdapter.getItem(threeIndex).getParamID() == 0) {
                    newHouseListRequest.setLatitude(twoAdapter.getItem(twoposition).getLatitude() + "");//纬度
                    newHouseListRequest.setLongitude(twoAdapter.getItem(twoposition).getLongitude() + "");//经度
                } else {
                    newHouseListRequest.setLatitude(threeAdapter.getItem(threeIndex).getLatitude() + "");//纬度
                    newHouseListRequest.setLongitude(threeAdapter.getItem(threeIndex).getLongitude() + "");//经度
                }
                newHouseListRequest.setCityID(0L);
            }
            // Title and hierarchy vary by source. Source 3 joins the line and stop names with a
            // comma and uses hierarchy 6. A source with no case of its own leaves the title empty
            // with hierarchy 3.
            if (threeIndex > 0) {
                if (source == 1) {
                    CommonUtil.httpParams.put("MetroSiteID", threeAdapter.getItem(threeIndex).getParamID() + "");
                    SPUtils.getInstance().put("MapLat", threeAdapter.getItem(threeIndex).getLatitude() + "");
                    SPUtils.getInstance().put("MapLon", threeAdapter.getItem(threeIndex).getLongitude() + "");
                    tittle = threeAdapter.getItem(threeIndex).getParamName();
                    hierarchy = 3;
                } else if (source == 2) {
                    CommonUtil.XQhttpParams.put("MetroSiteID", threeAdapter.getItem(threeIndex).getParamID() + "");
                    tittle = threeAdapter.getItem(threeIndex).getParamName();
                    hierarchy = 3;
                } else if (source == 3) {
                    CommonUtil.MapHousehttpParams.put("MetroSiteID", threeAdapter.getItem(threeIndex).getParamID() + "");
                    tittle = twoAdapter.getItem(twoposition).getParamName() + "," + threeAdapter.getItem(threeIndex).getParamName();
                    hierarchy = 6;

                } else if (source == 4) {
                    CommonUtil.JYhttpParams.put("site", threeAdapter.getItem(threeIndex).getParamID() + "");
                    tittle = threeAdapter.getItem(threeIndex).getParamName();
                    hierarchy = 3;

                } else if (source == 5 || source == 10) {
                    tittle = threeAdapter.getItem(threeIndex).getParamName();
                    hierarchy = 3;

                } else {
                    hierarchy = 3;
                }
                latLng = new LatLng(threeAdapter.getItem(threeIndex).getLatitude(), threeAdapter.getItem(threeIndex).getLongitude());
                UpdateTittle(tittle, new LatLng(threeAdapter.getItem(threeIndex).getLatitude(), threeAdapter.getItem(threeIndex).getLongitude()), hierarchy);
            } else {
                // With threeIndex 0 the title is the line name, but the coordinates come from the
                // third-column row at index 0. A missing row returns before the broadcast and the
                // callback.
                tittle = Objects.requireNonNull(twoAdapter.getItem(twoposition)).getParamName();
                if (threeAdapter == null) {
                    return;
                }
                if (threeAdapter.getItem(threeIndex) == null) {
                    return;
                }
                latLng = new LatLng(threeAdapter.getItem(threeIndex).getLatitude(), threeAdapter.getItem(threeIndex).getLongitude());
                // Hierarchy here is 2, except for source 3, which keeps the default 4.
                if (source == 1) {
                    CommonUtil.httpParams.remove("MetroSiteID");
                    hierarchy = 2;
                } else if (source == 2) {
                    CommonUtil.XQhttpParams.remove("MetroSiteID");
                    hierarchy = 2;
                } else if (source == 3) {
                    CommonUtil.MapHousehttpParams.remove("MetroSiteID");
                } else {
                    if (source == 4) {
                        CommonUtil.JYhttpParams.remove("site");
                    }
                    hierarchy = 2;
                }
                UpdateTittle(tittle, latLng, hierarchy);

            }

            if (newHouseMenuCallBack != null) {
                newHouseListRequest.setLocation(true);
                newHouseMenuCallBack.onSuccess(newHouseListRequest, 0, tittle);
            }
        }

        // An area or metro pick replaces any radius filter, so the radius keys are dropped for
        // sources 1 to 3. This also runs when oneposition matched neither group.
        if (source == 1) {
            CommonUtil.httpParams.remove("Radius");
            CommonUtil.httpParams.remove("Latitude");
            CommonUtil.httpParams.remove("Longitude");
        } else if (source == 2) {
            CommonUtil.XQhttpParams.remove("Radius");
            CommonUtil.XQhttpParams.remove("Latitude");
            CommonUtil.XQhttpParams.remove("Longitude");
        } else if (source == 3) {
            CommonUtil.MapHousehttpParams.remove("Radius");
            CommonUtil.MapHousehttpParams.remove("Latitude");
            CommonUtil.MapHousehttpParams.remove("Longitude");
        }

        // Saves the tree with the new flags into the snapshot for housType.
        svaeParams();

    }

    /**
     * Updates the stored snapshot for housType. It reads the JSON under the key, swaps in the
     * first column's list as the location data and writes it back. When the stored string does not
     * parse to a bean nothing is written, so a snapshot has to exist already.
     */
    public void svaeParams() {
        String key = "";
        if (housType == 2) {
            key = "esfhouseScreen";
        } else if (housType == 3) {
            key = "czfhouseScreen";
        } else if (housType == 5) {
            key = "NHhouseScreen";
        }
        HouseScreenBean bean = GsonUtils.toBean(SPUtils.getInstance().getString(key), HouseScreenBean.class);
        if (bean != null) {
            bean.getData().setLocation(oneAdapter.getData());
            SPUtils.getInstance().put(key, GsonUtils.toJson(bean));
        }
    }

    /**
     * Same lookup as TwoIdTransitionIndex for the third column. setLoactionData passes id 0 here
     * and gets the row with ParamID 0, or row 0 when there is none.
     */
    public int ThreeIdTransitionIndex(int id) {
        //id装换index
        for (int i = 0; i < threeAdapter.getData().size(); i++) {
            if (threeAdapter.getData().get(i).getParamID() == id) {
                return i;
            }
        }
        return 0;
    }


    /**
     * Builds the three columns and wires each click to its Search method. The first column gets
     * whatever locationBean holds at this point, possibly null. Sources 1 and 3 show the second
     * column from the start.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getMyActivity()).inflate(R.layout.pop_location, container, false);
        rl_one = view.findViewById(R.id.rl_one);
        rl_two = view.findViewById(R.id.rl_two);
        rl_three = view.findViewById(R.id.rl_three);
        oneAdapter = new ScreenLocAdapter();
        twoAdapter = new ScreenRoomAdapter();
        threeAdapter = new ScreenMoreAdapter();
        initPopRecycleView(rl_one, oneAdapter);
        initPopRecycleView(rl_two, twoAdapter);
        initPopRecycleView(rl_three, threeAdapter);
        oneAdapter.setNewData(locationBean);
        //一级选择监听
        oneAdapter.setOnItemClickListener((adapter, view1, position) -> OneSearchData(position));
        //二级选择监听
        twoAdapter.setOnItemClickListener((adapter, view12, position) -> TwoSearchData(position));
        //三级选择监听
        threeAdapter.setOnItemClickListener((adapter, view13, position) -> ThreeSearchData(position));
        if (source == 1 || source == 3) {
            rl_two.setVisibility(View.VISIBLE);
        }
        return view;
    }


    /**
     * Vertical list with divider lines between rows.
     */
    public void initPopRecycleView(RecyclerView recyclerView, BaseQuickAdapter adapter) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getMyActivity()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getMyActivity(), DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(adapter);

    }

    /**
     * Flattens the tree into locationAllBeans with derived ids: groups get i+1, second rows
     * (i+1)*100+j, and third rows (i+1)*100+(j+1)*1000+k+1. Example: i=0, j=1, k=2 give 1, 101 and
     * 2103. It expects every second- and third-level list to be non-null, and each call appends
     * without clearing the list.
     */
    public void ppv() {
        int i = 0;
        if (locationBean == null) {
            return;
        }
        while (i < locationBean.size()) {
            LocationAllBean bean = new LocationAllBean();
            bean.setId(i + 1);
            bean.setParamID(locationBean.get(i).getParamID());
            bean.setParamName(locationBean.get(i).getParamName());
            locationAllBeans.add(bean);
            List<HouseScreenBean.DataBean.LocationBean.LocationDataBean> data = locationBean.get(i).getData();
            for (int j = 0; j < data.size(); j++) {
                LocationAllBean bean1 = new LocationAllBean();
                bean1.setId((i + 1) * 100 + j);
                bean1.setParamID(data.get(j).getParamID());
                bean1.setParamName(data.get(j).getParamName());
                locationAllBeans.add(bean1);
                List<HouseScreenBean.DataBean.LocationBean.LocationDataBean.LocationDataBeanBean> data1 = data.get(j).getData();
                for (int k = 0; k < data1.size(); k++) {
                    LocationAllBean bean2 = new LocationAllBean();
                    bean2.setId((i + 1) * 100 + (j + 1) * 1000 + k + 1);
                    bean2.setParamID(data1.get(k).getParamID());
                    bean2.setParamName(data1.get(k).getParamName());
                    locationAllBeans.add(bean2);
                }
            }
            i++;
        }

    }

    /**
     * Hands this fragment to the base class.
     */
    @Override
    public JiJiaBaseFragment getFragment() {
        return this;
    }


}
