/*
 * Renders the user's entrustments: sale, rent-out, want-to-buy and want-to-rent, typed 1 to 4.
 * convert sets labels by type, then shows or hides sections by type, house state and whether an
 * agent is assigned. It attaches handlers for calling, copying the entrustment number, chatting
 * online, viewing records, follow-up state, agent details and house details. setHouseInfo
 * serialises the item's house into the shared static BaseAndroidUntils.HouseInfoJson. The
 * online-chat handler either fills or clears that static before calling
 * CommonUtil.JumpAgentIdMessage, so the chat sees the current item's house or none.
 */
package com.veldetix.jijia.adapter.personalcenter;

import android.content.Context;
import android.content.Intent;
import android.text.ClipboardManager;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.drarodor.androidbaselibrary.entity.IMHouseBean;
import com.drarodor.androidbaselibrary.untils.BaseAndroidUntils;
import com.drarodor.androidbaselibrary.untils.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldetix.jijia.R;
import com.veldetix.jijia.activity.detail.AgentDetailsActivity;
import com.veldetix.jijia.activity.detail.RentHouseDeatilActivity;
import com.veldetix.jijia.activity.detail.SecondHouseDetailActivity;
import com.veldetix.jijia.activity.personal.EntrustHasLookActivity;
import com.veldetix.jijia.activity.personal.EntrustHouseStateActivity;
import com.veldetix.jijia.entity.MDPhoneDateInfo;
import com.veldetix.jijia.entity.MyEntrustBean;
import com.veldetix.jijia.utils.CommonUtil;

public class MyEntrustAdapter extends BaseQuickAdapter<MyEntrustBean.DataBean, BaseViewHolder> {

    /**
     * Used only to build the follow-up state intent. The other handlers use the base adapter's
     * mContext.
     */
    Context context;

    public MyEntrustAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, MyEntrustBean.DataBean item) {
        // A type outside 1 to 4 matches no case, so these four label views are not set in this
        // bind.
        switch (item.getEntrusteAndDemandType()) {
            case 1://出售委托
                holder.setText(R.id.entrust_list_entrus_type_tv, "出售委托");
                holder.setText(R.id.entrust_list_price_tv, "期望售价：");
                holder.setText(R.id.entrust_list_building_tv, "小区名称：");
                holder.setText(R.id.entrust_list_buildingname_tv, item.getBuildingName());
                break;
            case 2://出租委托
                holder.setText(R.id.entrust_list_entrus_type_tv, "出租委托");
                holder.setText(R.id.entrust_list_price_tv, "期望租金：");
                holder.setText(R.id.entrust_list_building_tv, "小区名称：");
                holder.setText(R.id.entrust_list_buildingname_tv, item.getBuildingName());
                break;
            case 3://求购委托
                holder.setText(R.id.entrust_list_entrus_type_tv, "求购委托");
                holder.setText(R.id.entrust_list_price_tv, "意向总价：");
                holder.setText(R.id.entrust_list_building_tv, "意向区域：");
                holder.setText(R.id.entrust_list_buildingname_tv, item.getAreaName());
                break;
            case 4://求租委托
                holder.setText(R.id.entrust_list_entrus_type_tv, "求租委托");
                holder.setText(R.id.entrust_list_price_tv, "意向租金：");
                holder.setText(R.id.entrust_list_building_tv, "意向区域：");
                holder.setText(R.id.entrust_list_buildingname_tv, item.getAreaName());
                break;
        }

        // The house-detail row is shown only for house state 4 or 6 on a listing entrustment (type
        // 1 or 2). For example, state 6 with type 3 is hidden. The online handler later reads this
        // visibility.
        if (item.getHouseState() == 4 || item.getHouseState() == 6) {
            if (item.getEntrusteAndDemandType() == 1 || item.getEntrusteAndDemandType() == 2) {
                holder.getView(R.id.houseDetailRl).setVisibility(View.VISIBLE);
            } else {
                holder.getView(R.id.houseDetailRl).setVisibility(View.GONE);
            }
        } else {
            holder.getView(R.id.houseDetailRl).setVisibility(View.GONE);
        }
        holder.setText(R.id.entrust_list_housestate_tv, item.getHouseStateDesc());
        ImageView agentIconIv = holder.getView(R.id.entrust_list_agenticon_iv);
        // An AgentID above 0 means an agent is assigned. The avatar, store block and online button
        // are then shown. Otherwise a default icon and the no-agent text are shown.
        if (item.getAgentID() > 0) {
            CommonUtil.LoadingCircleImage(R.mipmap.agent_default_icon, item.getImageUrl(), (ImageView) holder.getView(R.id.entrust_list_agenticon_iv));
            holder.getView(R.id.storeLL).setVisibility(View.VISIBLE);
            holder.getView(R.id.noAgentTv).setVisibility(View.GONE);
            holder.getView(R.id.entrust_list_online_tv).setVisibility(View.VISIBLE);
            CommonUtil.LoadingCircleImage(R.mipmap.agent_default_icon, item.getImageUrl(), (ImageView) holder.getView(R.id.entrust_list_agenticon_iv));
        } else {
            agentIconIv.setImageResource(R.mipmap.default_agent_icon);
            holder.getView(R.id.storeLL).setVisibility(View.GONE);
            holder.getView(R.id.noAgentTv).setVisibility(View.VISIBLE);
            holder.getView(R.id.entrust_list_online_tv).setVisibility(View.GONE);
        }
        holder.setText(R.id.entrust_list_price_num_tv, item.getPriceStr());
        holder.setText(R.id.entrust_list_producing_area_num_tv, item.getProducingAreaStr());
        holder.setText(R.id.entrust_list_count_tv, String.valueOf(item.getCountMonth())); //本月房客流量
        holder.setText(R.id.entrust_list_ttotal_tv, String.valueOf(item.getCountTotal()));//累计房客流量
        // Displays as "(<number>  复制)", so the row itself is the copy button. The copy handler
        // copies only the raw number.
        holder.setText(R.id.entrust_number_tv, "(" + item.getEntrustedNumber() + "" + "  复制)");
        // Keeps the first 10 characters, the date part of a yyyy-MM-dd prefixed string. A shorter
        // string throws.
        holder.setText(R.id.entrust_list_entrust_time_tv, item.getCreateDateStr().substring(0, 10));
        holder.setText(R.id.entrust_list_typenum_tv, item.getHuXingDesc());
        holder.setText(R.id.entrust_list_agentname_tv, item.getAgentName());
        holder.setText(R.id.entrust_list_storename_tv, item.getStoreName());
        holder.setText(R.id.IsReallytv, item.getIsReally());
        // Demand entrustments (3 and 4) show the area and layout rows and hide the listing-only
        // rows. Listing entrustments (1 and 2) do the reverse, and also hide the viewing and
        // authenticity rows when the house state is 1. Other types leave all these views as they
        // were.
        if (item.getEntrusteAndDemandType() == 3 || item.getEntrusteAndDemandType() == 4) {
            holder.getView(R.id.entrust_list_housestate_iv).setVisibility(View.GONE);
            holder.getView(R.id.IsReallyTitleRl).setVisibility(View.GONE);
            holder.getView(R.id.entrust_list_take_a_look_rl).setVisibility(View.GONE);
            holder.getView(R.id.areaRl).setVisibility(View.VISIBLE);
            holder.getView(R.id.typeRl).setVisibility(View.VISIBLE);

        } else if (item.getEntrusteAndDemandType() == 1 || item.getEntrusteAndDemandType() == 2) {
            if (item.getHouseState() == 1) {
                holder.getView(R.id.entrust_list_take_a_look_rl).setVisibility(View.GONE);
                holder.getView(R.id.IsReallyTitleRl).setVisibility(View.GONE);
            } else {
                holder.getView(R.id.entrust_list_take_a_look_rl).setVisibility(View.VISIBLE);
                holder.getView(R.id.IsReallyTitleRl).setVisibility(View.VISIBLE);
            }
            holder.getView(R.id.areaRl).setVisibility(View.GONE);
            holder.getView(R.id.typeRl).setVisibility(View.GONE);
            holder.getView(R.id.entrust_list_housestate_iv).setVisibility(View.VISIBLE);
        }

        // The more icon appears only when there are visits, a SysCode exists and the type is not
        // rent-out. The viewing row's click below checks the first two conditions again.
        if (item.getCountTotal() == 0 || StringUtils.isEmpty(item.getSysCode()) || item.getEntrusteAndDemandType() == 2) {
            holder.getView(R.id.setting_more_iv).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.setting_more_iv).setVisibility(View.VISIBLE);
        }
        //电话
        holder.getView(R.id.entrust_list_call_tv).setOnClickListener(v -> {

            // The call payload carries the agent ID and phone position 13, serialised by Gson and
            // passed as callPhone's third argument.
            MDPhoneDateInfo callPhoneBean = new MDPhoneDateInfo();
            callPhoneBean.setAgentID(item.getAgentID());
            callPhoneBean.setPhonePosition(13);
            String phoneInfo = GsonUtils.toJson(callPhoneBean);
            CommonUtil.callPhone(mContext, item.getMobile(), phoneInfo);
        });

        //复制
        holder.getView(R.id.entrust_number_tv).setOnClickListener(v -> {
            // The raw entrusted number is copied, not the displayed text with parentheses and the
            // copy hint.
            android.text.ClipboardManager cmb = (android.text.ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setText(item.getEntrustedNumber());
            ToastUtils.showShort("复制成功");
        });
        //在线
        holder.getView(R.id.entrust_list_online_tv).setOnClickListener(v -> {
            // The house-detail row's visibility stands for "state 4/6 and type 1/2". Only then is
            // the house attached to the chat. Otherwise the static is cleared so the previous
            // item's house is not carried into this conversation.
            if (holder.getView(R.id.houseDetailRl).getVisibility() == View.VISIBLE) {
                setHouseInfo(item);
            } else {
                BaseAndroidUntils.HouseInfoJson = "";
            }
            CommonUtil.JumpAgentIdMessage(mContext, item.getSysAgentID(), item.getAgentID(), item.getAgentName(), item.getMobile());
        });

        holder.getView(R.id.entrust_list_take_a_look_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Needs at least one visit and a SysCode. Only type 1 then opens the viewing
                // records, with HouseType sent as the string "1". Every other case does nothing.
                if (item.getCountTotal() != 0 && !StringUtils.isEmpty(item.getSysCode())) {
                    String sysCode = item.getSysCode();
                    Intent intent = new Intent();
                    intent.putExtra("SysCode", sysCode);
                    if (item.getEntrusteAndDemandType() == 1) {//出售
                        intent.putExtra("HouseType", "" + item.getEntrusteAndDemandType());
                        intent.setClass(mContext, EntrustHasLookActivity.class);
                        ActivityUtils.startActivity(intent);
                    }
                }
            }
        });
        //跟进详情
        holder.getView(R.id.entrust_list_housestate_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Types 1 and 2 send the same extras: TradeID as a string, TradeType 0 and the
                // SysCode. For types 3 and 4 the intent is built but never started.
                Intent intent = new Intent(context, EntrustHouseStateActivity.class);
                int EntrusteAndDemandType = item.getEntrusteAndDemandType();
                switch (EntrusteAndDemandType) {
                    case 1://出售委托
                        intent.putExtra("TradeID", "" + item.getID());
                        intent.putExtra("TradeType", 0);
                        intent.putExtra("SysCode", item.getSysCode());
                        ActivityUtils.startActivity(intent);
                        break;
                    case 2://出租委托
                        intent.putExtra("TradeID", "" + item.getID());
                        intent.putExtra("TradeType", 0);
                        intent.putExtra("SysCode", item.getSysCode());
                        ActivityUtils.startActivity(intent);
                        break;
                    case 3://求购委托
                        break;
                    case 4://求租委托
                        break;
                }
            }
        });
        //头像
        holder.getView(R.id.entrust_list_agenticon_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens agent details only when an agent is assigned, passing a URL built from the
                // agent ID plus the AgentID extra. Tapping the default icon does nothing.
                if (item.getAgentID() > 0) {
                    Intent i = new Intent(mContext, AgentDetailsActivity.class);
                    i.putExtra("url", "http://api.agency.example/Agent/Index?id=" + item.getAgentID());
                    i.putExtra("AgentID", item.getAgentID());
                    ActivityUtils.startActivity(i);
                }
            }
        });
        holder.getView(R.id.houseDetailRl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                int houseID = item.getHouseID();

                // A positive house ID routes type 1 to the second-hand detail and type 2 to the
                // rent detail. Other types return silently. An ID of 0 or below only shows a
                // notification.
                if (houseID > 0) {
                    if (item.getEntrusteAndDemandType() == 1) {
                        intent.setClass(mContext, SecondHouseDetailActivity.class);
                    } else if (item.getEntrusteAndDemandType() == 2) {
                        intent.setClass(mContext, RentHouseDeatilActivity.class);
                    } else {
                        return;
                    }
                    intent.putExtra("houseId", houseID);
                    ActivityUtils.startActivity(intent);
                } else {
                    CommonUtil.showNotification(mContext, "房源信息异常，无法跳转到详情页");
                }
            }
        });
    }

    /**
     * 设置房源信息
     */
    public void setHouseInfo(MyEntrustBean.DataBean item) {
        IMHouseBean houseBean = new IMHouseBean();
        // A null item returns before the static is written, so any earlier HouseInfoJson stays in
        // place.
        if (item == null) {
            return;
        }
        // 3 marks a rent-out house. Every other type, including 1 (sale), is sent as 2.
        int houseType = 2;
        if (item.getEntrusteAndDemandType() == 2) {
            houseType = 3;
        }
        houseBean.setHouseid(item.getHouseID() + "");
        houseBean.setHousetype(houseType);
        houseBean.setBuildingname(item.getTitle());
        houseBean.setImgurl(item.getHouseImageUrl());
        // Builds the layout text, for example CountF 3, CountT 2 and CountW 1 give "3室2厅1卫".
        houseBean.setLayout(item.getCountF() + "室" + item.getCountT() + "厅" + item.getCountW() + "卫");
        houseBean.setPrice(item.getPriceStr());
        houseBean.setSquare(item.getProducingAreaStr());
        houseBean.setSyscode(item.getHouseSysCode());
        houseBean.setOrientation(item.getOrientationName());
        houseBean.setDecorateType(item.getDecorateName());
        // The same decorate name fills both the decorateType and renovation fields.
        houseBean.setRenovation(item.getDecorateName());
        houseBean.setManual(false);
        houseBean.setHousepurposeName(item.getPurposeTypeName());
        houseBean.setHousepurpose(item.getPurposeType());
        houseBean.setAreaname(item.getAreaName());
        houseBean.setShangquanname(item.getShangQuanName());
        houseBean.setPrice(item.getPriceStr());
        houseBean.setCityid(item.getCityID());
        // The average price is set only for sale-type houses with a unit price above 0. For
        // example, a rent-out house or a unit price of 0 leaves it unset.
        if (houseType == 2 && item.getUnitPrice() > 0) {
            houseBean.setAvgprice(item.getUnitPriceStr());
        }
        // This static is shared outside the adapter, and the chat opened by JumpAgentIdMessage can
        // read it.
        BaseAndroidUntils.HouseInfoJson = GsonUtils.toJson(houseBean);
    }
}
