/*
 * Shows a "more" filter panel: a RecyclerView, through MoreScreenAdapter, lists filter groups
 * (MoreBean), each with selectable options (BaseDataBean), and the panel turns the chosen options
 * into list-request parameters. ButtonOK is the hub, and most entry points end in it: the confirm
 * button, setMoreBean, setMoreData and UpdateDataSelect. It reports the groups to callbacks and
 * writes them into the cached HouseScreenBean in SPUtils. It copies the choices into the static
 * CommonUtil maps or a NewHouseListRequest and records chosen indices in CommonUtil.moreBean. It
 * then either calls the new-house callback or sends a broadcast. setMoreData restores selections
 * from those index strings, and the cancel button clears them.
 */
package com.veldetix.jijia.fragment;

import android.content.Intent;
import android.os.Bundle;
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
import com.veldetix.jijia.adapter.houselist.MoreScreenAdapter;
import com.veldetix.jijia.entity.HouseScreenBean;
import com.veldetix.jijia.entity.ScreenMoreBean;
import com.veldetix.jijia.interfacejijia.ScreenOkCallBack;
import com.veldetix.jijia.newhouse.callback.NewHouseMenuCallBack;
import com.veldetix.jijia.newhouse.callback.NewHouseParamCallBack;
import com.veldetix.jijia.newhouse.entity.NewHouseListRequest;
import com.veldetix.jijia.utils.CommonUtil;

import java.util.List;

public class MoreFragment extends JiJiaBaseFragment implements View.OnClickListener {
    private MoreScreenAdapter moreScreenAdapter;
    /**
     * Chooses where choices go: 1 writes CommonUtil.httpParams, 3 writes MapHousehttpParams, and 5
     * or 10 fill newHouseListRequest; 2, 4 and 10 skip the automatic apply in setMoreBean.
     */
    private int source;
    ScreenOkCallBack screenOkCallBack;
    /**
     * Picks the SPUtils cache key (2, 3 or 5) and the order used for CommonUtil.moreBean; 5 also
     * forces the new-house path.
     */
    private int housType;
    /**
     * Kept so onCreateView can refill the adapter that onCreate replaced.
     */
    List<HouseScreenBean.DataBean.MoreBean> moreBean;
    private NewHouseMenuCallBack newHouseMenuCallBack;
    /**
     * Reused across confirms; only the five known group ids overwrite its fields, so other fields
     * keep earlier values.
     */
    private NewHouseListRequest newHouseListRequest = new NewHouseListRequest();
    private NewHouseParamCallBack newHouseParamCallBack;

    public static MoreFragment newInstance() {
        return new MoreFragment();
    }

    public void setCallBack(NewHouseMenuCallBack newHouseMenuCallBack) {
        this.newHouseMenuCallBack = newHouseMenuCallBack;
    }

    public void setParamCallBack(NewHouseParamCallBack newHouseParamCallBack) {
        this.newHouseParamCallBack = newHouseParamCallBack;
    }

    public MoreFragment setScreenOkCallBack(ScreenOkCallBack screenOkCallBack) {
        this.screenOkCallBack = screenOkCallBack;
        return this;
    }

    /**
     * An empty list is ignored, so the groups already shown are kept.
     */
    public void updateSelecte(List<HouseScreenBean.DataBean.MoreBean> data) {
        if (data.size() > 0) {
            moreScreenAdapter.setNewData(data);
        }
    }


    /**
     * Builds the adapter at once so setMoreBean and ButtonOK work before onCreate; onCreate later
     * swaps in a fresh adapter with the same source.
     */
    public MoreFragment setSource(int source) {
        this.source = source;
        moreScreenAdapter = new MoreScreenAdapter(source);
        return this;
    }

    public void setHousType(int housType) {
        this.housType = housType;
        // A type of 0 is treated as 2, so it uses the "esfhouseScreen" key and the type-2 group
        // order.
        if (housType==0){
            this.housType=2;
        }
    }

    public void setMoreBean(List<HouseScreenBean.DataBean.MoreBean> moreBean) {
        this.moreBean = moreBean;
        // Without an adapter the list is only stored, and onCreateView loads it later.
        if (moreScreenAdapter!=null){
            moreScreenAdapter.setNewData(moreBean);
        }
        if (source != 2 && source != 4 && source != 10) {
            ButtonOK();
        }
    }

    public void ButtonOK() {
        if (moreScreenAdapter == null) {
            return;
        }
        // With no groups loaded nothing is applied, reported or broadcast.
        if (moreScreenAdapter.getData().size() == 0)
            return;
        StringBuilder selectTitle = new StringBuilder();
        if (screenOkCallBack != null) {
            screenOkCallBack.getSelectMoreData(moreScreenAdapter.getData());
        }
        // Only types 2, 3 and 5 pick a key; for other types the type check below stops any cache
        // write.
        String cacheHouse = "";
        if (housType == 2) {
            cacheHouse = "esfhouseScreen";
        } else if (housType == 3) {
            cacheHouse = "czfhouseScreen";
        } else if (housType == 5) {
            cacheHouse = "NHhouseScreen";
        }
        HouseScreenBean houseScreenBean = GsonUtils.toBean(SPUtils.getInstance().getString(cacheHouse), HouseScreenBean.class);

        // The cached bean is updated only when it belongs to the same house type, so another
        // category's saved filters stay untouched.
        if (houseScreenBean != null && houseScreenBean.getHouseType() == housType) {
            houseScreenBean.getData().setMore(moreScreenAdapter.getData());
            String s = GsonUtils.toJson(houseScreenBean);
            SPUtils.getInstance().put(cacheHouse, s);
        }
        for (int i = 0; i < moreScreenAdapter.getData().size(); i++) {
            HouseScreenBean.DataBean.MoreBean moreBean = moreScreenAdapter.getItem(i);
            List<HouseScreenBean.DataBean.BaseDataBean> data = moreScreenAdapter.getData().get(i).getData();
            int minValue = moreBean.getMinValue();
            int maxValue = moreBean.getMaxValue();
            // A range group is set when min or max is above 0. Its last option's ParamID holds two
            // comma-separated keys, so "a,b" with 50 and 100 stores a=50 and b=100 and adds
            // "50-100," to the title. The continue skips that group's option handling and its
            // CommonUtil.moreBean index.
            if (minValue > 0 || maxValue > 0) {
                String[] s = data.get(data.size() - 1).getParamID().split(",");
                if (s.length >= 2) {
                    switch (source) {
                        case 1:
                            CommonUtil.httpParams.put(s[0], String.valueOf(minValue));
                            CommonUtil.httpParams.put(s[1], String.valueOf(maxValue));
                            break;
                        case 3:
                            CommonUtil.MapHousehttpParams.put(s[0], String.valueOf(minValue));
                            CommonUtil.MapHousehttpParams.put(s[1], String.valueOf(maxValue));
                            break;
                    }
                    selectTitle.append(minValue).append("-").append(maxValue).append(",");
                }
                continue;
            }
            StringBuilder Param = new StringBuilder();
            StringBuilder ParamIndex = new StringBuilder();
            // Joins the chosen options, so options 0 and 2 with ids "x" and "z" give Param "x,z"
            // and ParamIndex "0,2".
            for (int j = 0; j < data.size(); j++) {
                if (data.get(j).isSelecte()) {
                    Param.append(data.get(j).getParamID()).append(",");
                    selectTitle.append(data.get(j).getParamName()).append(",");
                    ParamIndex.append(j).append(",");
                }
            }
            //去掉末尾的逗号
            if (Param.length() > 1) {
                Param = new StringBuilder(Param.substring(0, Param.length() - 1));
                ParamIndex = new StringBuilder(ParamIndex.substring(0, ParamIndex.length() - 1));
            }
            // When nothing is chosen Param is empty, so the put stores an empty value for the
            // group rather than removing the key.
            if (source == 1) {
                CommonUtil.httpParams.put(moreBean.getParamID(), Param.toString());
            } else if (source == 3 && housType != 5) {
                CommonUtil.MapHousehttpParams.put(moreBean.getParamID(), Param.toString());
            } else if (source == 5 || source == 10 || housType == 5) {
                if (StringUtils.equals(moreBean.getParamID(), "AreaRangeID")) {
                    newHouseListRequest.setAreaRangeID(Param.toString().trim());
                } else if (StringUtils.equals(moreBean.getParamID(), "PurposeType")) {
                    newHouseListRequest.setPurposeType(Param.toString().trim());
                } else if (StringUtils.equals(moreBean.getParamID(), "SaleState")) {
                    newHouseListRequest.setSaleState(Param.toString().trim());
                } else if (StringUtils.equals(moreBean.getParamID(), "SaleTime")) {
                    newHouseListRequest.setSaleTime(Param.toString().trim());
                } else if (StringUtils.equals(moreBean.getParamID(), "MarkName")) {
                    newHouseListRequest.setMarkName(Param.toString().trim());
                }

            }

            // Indices are stored by group position, not id. Type 2 places MarkName at 1 and
            // CompletionValue at 2, and other types use AreaRangeID at 1 and MarkName at 2.
            // Position 5 and any later group all land in Orientation. setMoreData reads these
            // strings back in the same order.
            if (housType == 2) {
                if (i == 0) {
                    CommonUtil.moreBean.setPurposeType(ParamIndex.toString().trim());
                } else if (i == 1) {
                    CommonUtil.moreBean.setMarkName(ParamIndex.toString().trim());
                } else if (i == 2) {
                    CommonUtil.moreBean.setCompletionValue(ParamIndex.toString().trim());
                } else if (i == 3) {
                    CommonUtil.moreBean.setDecorateTypeID(ParamIndex.toString().trim());
                } else if (i == 4) {
                    CommonUtil.moreBean.setFloorNum(ParamIndex.toString().trim());
                } else {
                    CommonUtil.moreBean.setOrientation(ParamIndex.toString().trim());
                }
            } else {
                if (i == 0) {
                    CommonUtil.moreBean.setPurposeType(ParamIndex.toString().trim());
                } else if (i == 1) {
                    CommonUtil.moreBean.setAreaRangeID(ParamIndex.toString().trim());
                } else if (i == 2) {
                    CommonUtil.moreBean.setMarkName(ParamIndex.toString().trim());
                } else if (i == 3) {
                    CommonUtil.moreBean.setDecorateTypeID(ParamIndex.toString().trim());
                } else if (i == 4) {
                    CommonUtil.moreBean.setFloorNum(ParamIndex.toString().trim());
                } else {
                    CommonUtil.moreBean.setOrientation(ParamIndex.toString().trim());
                }

            }


        }
        // Drops the trailing comma left by the appends above.
        if (selectTitle.length() > 1) {
            selectTitle = new StringBuilder(selectTitle.substring(0, selectTitle.length() - 1));
        }
        Intent intent = new Intent("com.veldetix.jijia.updateList");
        intent.putExtra("SourceType", source);
        intent.putExtra("ScreenType", "SortOrMore");
        intent.putExtra("isMore", true);
        // Splitting an empty title still yields one empty piece, so temp[0] exists. Two or more
        // pieces pick one fixed label, none picks the other, and exactly one (for example
        // "50-100") is used as the title itself.
        String[] temp = selectTitle.toString().split(",");
        String type = "";
        if (temp.length > 1) {
            intent.putExtra("tittle", "\u66f4\u591a\u7b5b\u9009(\u591a\u9009)");
            type = "\u66f4\u591a(\u591a\u9009)";
        } else if (StringUtils.isTrimEmpty(temp[0])) {
            intent.putExtra("tittle", "\u66f4\u591a\u7b5b\u9009");
            type = "\u66f4\u591a";
        } else {
            intent.putExtra("tittle", selectTitle.toString());
            type = selectTitle.toString();
        }
        // Gets the raw groups whatever the source, before either delivery path runs.
        if (newHouseParamCallBack!=null){
            newHouseParamCallBack.onSuccess(moreScreenAdapter.getData());
        }
        // The new-house path reports the request with code 3 instead of broadcasting. If
        // newHouseMenuCallBack is null, nothing is delivered.
        if (source == 5 || source == 10 || housType == 5) {
            if (newHouseMenuCallBack != null) {
                newHouseListRequest.setMore(true);
                newHouseMenuCallBack.onSuccess(newHouseListRequest, 3, type);
            }
        } else {
            getMyActivity().sendBroadcast(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaces any adapter from setSource, which drops data set earlier; onCreateView restores
        // it from the moreBean field.
        moreScreenAdapter = new MoreScreenAdapter(source);
    }

    /**
     * Restores saved index strings into group positions using the same layout ButtonOK writes. It
     * then refreshes the list and re-applies the filters through ButtonOK.
     */
    public void setMoreData(ScreenMoreBean screenMoreBean) {
        if (screenMoreBean == null) {
            return;
        }
        String AreaRangeID = screenMoreBean.getAreaRangeID();
        String CompletionValue = screenMoreBean.getCompletionValue();
        String DecorateTypeID = screenMoreBean.getDecorateTypeID();
        String FloorNum = screenMoreBean.getFloorNum();
        String MarkName = screenMoreBean.getMarkName();
        String Orientation = screenMoreBean.getOrientation();
        String PurposeType = screenMoreBean.getPurposeType();
        // Positions 1 and 2 differ by type and 0, 3, 4 and 5 are shared, matching the mapping in
        // ButtonOK.
        if (housType == 2) {
            UpdateSelecte(PurposeType, 0);
            UpdateSelecte(MarkName, 1);
            UpdateSelecte(CompletionValue, 2);

        } else {
            UpdateSelecte(PurposeType, 0);
            UpdateSelecte(AreaRangeID, 1);
            UpdateSelecte(MarkName, 2);
        }
        UpdateSelecte(DecorateTypeID, 3);
        UpdateSelecte(FloorNum, 4);
        UpdateSelecte(Orientation, 5);
        if (moreScreenAdapter != null) {
            moreScreenAdapter.notifyDataSetChanged();
        }
        ButtonOK();
    }

    /**
     * param holds comma-separated option indices for group index, and it must parse as integers.
     * Single "2" selects option 2 and clears the rest. For "0,2", option 1 is cleared by every
     * token; option 2 is first cleared by token 0 and then set by token 2. An empty or blank param
     * clears the group.
     */
    public void UpdateSelecte(String param, int index) {
        if (moreScreenAdapter == null) {
            return;
        }
        if (moreScreenAdapter.getData().size() <= 0)
            return;
        List<HouseScreenBean.DataBean.BaseDataBean> data = moreScreenAdapter.getData().get(index).getData();
        if (!StringUtils.isTrimEmpty(param)) {
            if (param.contains(",")) {
                String[] temp = param.split(",");
                for (int j = 0; j < data.size(); j++) {
                    for (String s : temp) {
                        int i = Integer.parseInt(s);
                        if (j == i) {
                            moreScreenAdapter.getData().get(index).getData().set(i, data.get(i).setSelecte(true));
                            break;
                        } else {
                            moreScreenAdapter.getData().get(index).getData().set(j, data.get(j).setSelecte(false));
                        }
                    }
                }
            } else {
                for (int j = 0; j < data.size(); j++) {
                    int i = Integer.parseInt(param);
                    if (j == i) {
                        moreScreenAdapter.getData().get(index).getData().set(i, data.get(i).setSelecte(true));
                    } else {
                        moreScreenAdapter.getData().get(index).getData().set(j, data.get(j).setSelecte(false));
                    }
                }
            }
        } else {
            for (int j = 0; j < data.size(); j++) {
                data.get(j).setSelecte(false);
            }
        }
    }

    /**
     * 更新More里面的选项
     */
    public void UpdateDataSelect(List<HouseScreenBean.DataBean.BaseDataBean> paramData) {
        for (int i = 0; i < paramData.size(); i++) {
            for (int j = 0; j < moreScreenAdapter.getData().size(); j++) {
                HouseScreenBean.DataBean.BaseDataBean dataBean = paramData.get(i);
                String groupID = dataBean.getParamID().split("&")[0];
                String childID = dataBean.getParamID().split("&")[1];
                HouseScreenBean.DataBean.MoreBean moreBean = moreScreenAdapter.getData().get(j);
                if (groupID.equals(moreBean.getParamID())) {
                    for (int k = 0; k < moreBean.getData().size(); k++) {
                        if (moreBean.getData().get(k).getParamID().equals(childID)) {
                            moreScreenAdapter.getData().get(j).getData().get(k).setSelecte(dataBean.isSelecte());
                        }
                    }
                    moreScreenAdapter.notifyItemChanged(j);
                }


            }
        }
        ButtonOK();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated layout supplies the list and the cancel and confirm buttons, which this
        // fragment handles in onClick.
        View inflate = inflater.inflate(R.layout.wihte_recylerview_layout, container, false);
        QMUIRoundButton qmuiRoundButton = inflate.findViewById(R.id.btSelectCancel);
        QMUIRoundButton btSelectCom = inflate.findViewById(R.id.btSelectCom);
        qmuiRoundButton.setOnClickListener(this);
        btSelectCom.setOnClickListener(this);
        RecyclerView rvMore = inflate.findViewById(R.id.rv_white);
        rvMore.setLayoutManager(new LinearLayoutManager(getMyActivity()));
        rvMore.setAdapter(moreScreenAdapter);
        // Reloads the stored groups into the adapter that onCreate created.
        moreScreenAdapter.setNewData(moreBean);
        return inflate;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Cancel clears every option and range and removes each group's ParamID key from the
            // map for source 1 or 3. It does not call ButtonOK, so no callback or broadcast
            // follows until confirm.
            case R.id.btSelectCancel:
                for (int i = 0; i < moreScreenAdapter.getData().size(); i++) {
                    List<HouseScreenBean.DataBean.BaseDataBean> data = moreScreenAdapter.getData().get(i).getData();
                    for (int j = 0; j < data.size(); j++) {
                        data.get(j).setSelecte(false);
                    }
                    // Resetting min and max to 0 keeps ButtonOK from treating the group as a range
                    // afterwards.
                    moreScreenAdapter.getData().get(i).setMinValue(0).setMaxValue(0);
                }
                moreScreenAdapter.notifyDataSetChanged();
                if (source==1){
                    for (int i=0;i<moreScreenAdapter.getData().size();i++){
                        CommonUtil.httpParams.remove(moreScreenAdapter.getData().get(i).getParamID());
                    }
                }else if (source==3){
                    for (int i=0;i<moreScreenAdapter.getData().size();i++){
                        CommonUtil.MapHousehttpParams.remove(moreScreenAdapter.getData().get(i).getParamID());
                    }
                }

                break;
            case R.id.btSelectCom:
                // Confirm applies the current selections through the full ButtonOK path.
                ButtonOK();
                break;
            default:
        }
    }

    /**
     * Returns this fragment itself for the base class.
     */
    @Override
    public JiJiaBaseFragment getFragment() {
        return this;
    }
}
