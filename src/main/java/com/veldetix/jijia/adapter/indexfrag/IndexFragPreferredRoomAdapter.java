/*
 * Binds the home page's preferred listings, and one adapter serves two card shapes. The isNewHouse
 * flag chooses between resale and rental data, such as room counts, price and marks, and new
 * project data, such as cover, average price, state and features. VR and TV badges are decided
 * first for every item. Each branch then fills the title, the info line, the price, a tag flow and
 * the picture. Row taps go to the listener from setOnItemClickListener instead of
 * BaseQuickAdapter's own click listener. The flag and the listener must be set before rows are
 * bound or tapped.
 */
package com.veldetix.jijia.adapter.indexfrag;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.drarodor.androidbaselibrary.view.ColorTextView;
import com.drarodor.androidbaselibrary.view.RoundImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldetix.jijia.R;
import com.veldetix.jijia.entity.IndexPreferredDataBean;
import com.veldetix.jijia.utils.CommonUtil;
import com.veldetix.jijia.utils.UtilsKt;
import com.veldetix.jijia.view.MaxHeightLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页-优选房源-适配器
 */
public class IndexFragPreferredRoomAdapter extends BaseQuickAdapter<IndexPreferredDataBean, BaseViewHolder> {
    /**
     * Read at bind time, so changing it needs a refresh of the list for existing rows to switch
     * shape.
     */
    private boolean isNewHouse;

    public boolean isNewHouse() {
        return isNewHouse;
    }

    /**
     * Returns this so the flag can be chained onto construction.
     */
    public IndexFragPreferredRoomAdapter setNewHouse(boolean newHouse) {
        isNewHouse = newHouse;
        return this;
    }

    Context context;


    /**
     * The layout is chosen by the caller and must contain every view id used by whichever branch
     * the isNewHouse flag selects.
     */
    public IndexFragPreferredRoomAdapter(int layoutRes, Context context) {
        super(layoutRes);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final IndexPreferredDataBean item) {

        //是否是VR看房 如果属于则显示vr的角标

        if (item.isVrHouse()) {//是
            ImageView vr_yj = (ImageView) helper.getView(R.id.vr_yj);
            ImageView vrtop = (ImageView) helper.getView(R.id.ivVrTop);
            ImageView vrbottom = (ImageView) helper.getView(R.id.ivVrBottom);
            UtilsKt.vrAnimationTop(vrtop);
            UtilsKt.vrAnimationBottom(vrbottom);
            helper.setVisible(R.id.iv_vrhouse, true);
            helper.setVisible(R.id.iv_dphouse, false);
        } else {
            // Without VR, the TV flag alone decides the TV badge, and the VR badge is hidden
            // either way.
            if (item.isTvHouse()) {
                helper.setVisible(R.id.iv_dphouse, true);
            } else {
                helper.setVisible(R.id.iv_dphouse, false);
            }
            helper.setVisible(R.id.iv_vrhouse, false);
        }
        if (!isNewHouse) {
            //非新房

            helper.setVisible(R.id.buldingStateTv, false);
            TextView recommendLabelTv = helper.getView(R.id.recommend_label_tv);
            recommendLabelTv.setVisibility(View.GONE);
            // An empty orientation adds nothing, so no stray slash appears.
            String orientatioName = StringUtils.isEmpty(item.getOrientationName()) ? "" : ("/" + item.getOrientationName());
            String address = "/" + item.getAreaName() + "  " + item.getShangQuanName();
            // For example, 3 rooms, 2 halls, an area that formatNum renders as 89, orientation S,
            // area A and shang quan B give 3室2厅/89㎡/S/A  B.
            String houseInfo = item.getCountF() + "室" + item.getCountT() + "厅" + "/" + CommonUtil.formatNum(item.getProducingArea()) + "㎡" + orientatioName + address;
            String avgprice = "";
            helper.setText(R.id.tv_housing_name_list, item.getTitle());
            helper.setText(R.id.tv_house_type, houseInfo);
            // House type 2 shows the total price and also fills avgprice from the unit price. Type
            // 3 shows only the price, so the average line is set to empty below.
            if (item.getHouseType() == 2) {
                helper.setText(R.id.tv_house_price, CommonUtil.formatNum(item.getPrice()) + item.getPriceUnit());
                avgprice = CommonUtil.formatNum(item.getUnitPrice()) + item.getAvgPriceUnit();
            } else {
                if (item.getHouseType() == 3) {
                    helper.setText(R.id.tv_house_price, CommonUtil.formatNum(item.getPrice()) + item.getPriceUnit());
                }
            }
            // Setting avgprice every time clears a recycled row that last showed a type 2 listing.
            helper.setText(R.id.tv_house_avg_price, avgprice);

            //FlowLayout
            TagFlowLayout tagFlowLayout = (TagFlowLayout) helper.getView(R.id.id_flowlayout);
            MaxHeightLayout layoutTag = (MaxHeightLayout) helper.getView(R.id.tag_root_layout);
            List<IndexPreferredDataBean.MarkNameAndColorBean> markNameBeanList = new ArrayList<>();
            markNameBeanList = item.getMarkNameAndColor();
            // With no marks, the whole tag area is hidden instead of showing an empty flow.
            if (markNameBeanList.size() > 0) {//有标签的情况
                layoutTag.setVisibility(View.VISIBLE);
                // A new TagAdapter is set on each bind, so chips always match the current item.
                // Each chip's title, text colour and background colour come from a mark.
                tagFlowLayout.setAdapter(new TagAdapter<IndexPreferredDataBean.MarkNameAndColorBean>(markNameBeanList) {
                    @Override
                    public View getView(FlowLayout parent, int position, IndexPreferredDataBean.MarkNameAndColorBean o) {
                        ColorTextView tv = (ColorTextView) LayoutInflater.from(mContext).inflate(R.layout.item_flowlayout, parent, false);
                        tv.setCtvTitleText(o.getName());
                        tv.setCtvTitleTextColor(o.getColor());
                        tv.setCtvBackgroundColor(o.getBgColor());
                        return tv;
                    }
                });
            } else {
                layoutTag.setVisibility(View.GONE);
            }
            RoundImageView imageView = helper.getView(R.id.iv_pic_list);
            // Resale and rental cards load getImageUrl. New project cards load getCover_Photo
            // instead.
            CommonUtil.LoadingImage(mContext, R.mipmap.house_bg, item.getImageUrl(), imageView);
        } else {
            //新房
            if (StringUtils.isEmpty(item.getProjectTypeName())) {
                // The state label is shown only when the project type name is non-empty. Its text
                // is set further down.
                helper.getView(R.id.buldingStateTv).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.buldingStateTv).setVisibility(View.VISIBLE);
            }
            // New project cards never show the VR badge, which undoes the badge set above for a VR
            // item. The TV badge decided above stays as it was.
            helper.setVisible(R.id.iv_vrhouse, false);
            RoundImageView imageView = helper.getView(R.id.iv_pic_list);
            CommonUtil.LoadingImage(mContext, R.mipmap.house_bg, item.getCover_Photo(), imageView);
            helper.setText(R.id.tv_housing_name_list, item.getName());
            // For example, area A, shang quan B and range 80-120 give A  B/80-120. An empty range
            // leaves just A  B.
            helper.setText(R.id.tv_house_type, item.getAreaName() + "  " + item.getShangQuanName() + (item.getAreaRange().isEmpty() ? "" : "/" + item.getAreaRange()));
            helper.setText(R.id.tv_house_price, item.getBuildingAvgPrice());
            helper.setText(R.id.buldingStateTv, item.getProjectTypeName());
            TextView recommendLabelTv = helper.getView(R.id.recommend_label_tv);
            // The image mark label appears only when the server sent text for it.
            if (!StringUtils.isEmpty(item.getImgMark())) {
                recommendLabelTv.setText(item.getImgMark());
                recommendLabelTv.setVisibility(View.VISIBLE);
            } else {
                recommendLabelTv.setVisibility(View.GONE);
            }

            //FlowLayout
            TagFlowLayout tagFlowLayout = (TagFlowLayout) helper.getView(R.id.id_flowlayout);
            MaxHeightLayout layoutTag = (MaxHeightLayout) helper.getView(R.id.tag_root_layout);
            List<IndexPreferredDataBean.FeaturesNameAndColorBean> markNameBeanList = new ArrayList<>();
            markNameBeanList = item.getFeaturesNameAndColor();
            // Unlike the resale branch, this one also treats a null feature list as empty and
            // hides the tag area.
            if (markNameBeanList != null && markNameBeanList.size() > 0) {//有标签的情况
                layoutTag.setVisibility(View.VISIBLE);
                tagFlowLayout.setAdapter(new TagAdapter<IndexPreferredDataBean.FeaturesNameAndColorBean>(markNameBeanList) {
                    @Override
                    public View getView(FlowLayout parent, int position, IndexPreferredDataBean.FeaturesNameAndColorBean o) {
                        ColorTextView tv = (ColorTextView) LayoutInflater.from(mContext).inflate(R.layout.item_flowlayout, parent, false);
                        tv.setCtvTitleText(o.getName());
                        tv.setCtvTitleTextColor(o.getColor());
                        tv.setCtvBackgroundColor(o.getBgColor());
                        return tv;
                    }
                });
            } else {
                layoutTag.setVisibility(View.GONE);
            }
        }


        //给条目添加点击事件
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.OnItemClick(item);
            }
        });
    }

    /**
     * Callback that receives the whole data bean of the tapped row.
     */
    public interface OnItemClickListener {
        void OnItemClick(IndexPreferredDataBean item);
    }

    IndexFragPreferredRoomAdapter.OnItemClickListener mOnItemClickListener;

    /**
     * Replaces any earlier listener, and only one is held at a time.
     */
    public void setOnItemClickListener(IndexFragPreferredRoomAdapter.OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

}
