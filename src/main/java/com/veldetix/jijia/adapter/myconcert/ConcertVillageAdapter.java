/*
 * Binds each followed community entry into a list row: its name, its counts of second-hand and
 * rental listings, its area, average price, metro-distance text and picture. With flag off, a tap
 * opens the community detail screen for the building code. With flag on, the checkbox or the row
 * flips the item's selected field, sends the "villagefragment" broadcast through
 * CommonUtil.sendBroad and re-binds the list.
 */
package com.veldetix.jijia.adapter.myconcert;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.drarodor.androidbaselibrary.view.RoundImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldetix.jijia.R;
import com.veldetix.jijia.activity.detail.CommunityDetailActivity;
import com.veldetix.jijia.entity.ConcernBean;
import com.veldetix.jijia.utils.CommonUtil;

public class ConcertVillageAdapter extends BaseQuickAdapter<ConcernBean.DataBean.BuildingListBean,BaseViewHolder> {
    public interface OnItemClickListener {
        void OnItemClick(ConcernBean.DataBean.EsfListBean data, int position);
    }
    ConcertSecondHandHouseAdapter.OnItemClickListener mOnItemClickListener;
    Context context;
    public ConcertVillageAdapter(int layoutResId,Context context) {
        super(layoutResId);
        this.context = context;
    }


    private boolean flag;
    @Override
    protected void convert(BaseViewHolder helper, final ConcernBean.DataBean.BuildingListBean item) {
        String locationName = item.getAreaName() + "  " + item.getShangQuanName();
        // For example, esfNum 3 and czfNum 0 give "二手房3套/租房0套/", then the area name, two spaces
        // and the business-district name.
        helper.setText(R.id.concert_village_title_tv,item.getBuildingName())
              .setText(R.id.tv_house_type,  "二手房" + item.getEsfNum() + "套/" + "租房" + item.getCzfNum() + "套/" + locationName);
        // Exactly 0 shows 暂无均价. Any other value, including a negative one, is formatted and
        // followed by the item's price unit.
        if (item.getAvgPrice() == 0) {
            helper.setText(R.id.tv_house_avgprice, "暂无均价");
        }else {
            helper.setText(R.id.tv_house_avgprice, CommonUtil.formatNum(item.getAvgPrice()) + item.getPriceUnit());
        }
        final TextView mark = helper.getView(R.id.mark_tv);

        // An empty metro description both hides the label and clears its text, so a recycled row
        // does not keep another community's text.
        if (StringUtils.isEmpty(item.getBeApartFromMetroDesc())) {
            mark.setVisibility(View.GONE);
            mark.setText("");
        }else {
            mark.setVisibility(View.VISIBLE);
            mark.setText(item.getBeApartFromMetroDesc());
        }

        CommonUtil.LoadingImage(mContext,R.mipmap.ic_big_pic_default,item.getImageUrl(),helper.<RoundImageView>getView(R.id.concert_village_iv));
        //图片选中未选中
        final ImageView selectedImage = helper.getView(R.id.concert_village_selected_iv);
        // The checkbox appears only in selection mode. Its click flips the selected field and
        // re-binds all rows so the image updates.
        selectedImage.setVisibility(flag?View.VISIBLE:View.GONE);
        selectedImage.setImageResource(item.isSelecte()?R.mipmap.my_concert_selected:R.mipmap.my_concert_noselected);
        selectedImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.sendBroad("villagefragment",context);
                item.setSelecte(!item.isSelecte());
                notifyDataSetChanged();
            }
        });
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            // Outside selection mode the row opens CommunityDetailActivity, passing the building
            // code in the "BuildingCode" extra.
            if (!flag){
                int buildingCode = item.getBuildingCode();
                Intent intent = new Intent(mContext, CommunityDetailActivity.class);
                intent.putExtra("BuildingCode", buildingCode);
                ActivityUtils.startActivity(intent);
            }else {
                CommonUtil.sendBroad("villagefragment",context);
                item.setSelecte(!item.isSelecte());
                notifyDataSetChanged();
            }
            }
        });
    }

    /**
     * Only stores the mode. Rows show it when next bound.
     */
    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public void setOnItemClickListener(ConcertSecondHandHouseAdapter.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
}
