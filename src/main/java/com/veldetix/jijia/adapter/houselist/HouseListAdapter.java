/*
 * Binds house listing rows for a RecyclerView: each item's title, layout and area line, VR or top
 * badge, prices, cover image and colored tags are written into a reused item_index_preferred row.
 * The constructor's houseType chooses between two row formats, with isStore() true for types 101
 * to 106. The price-history and follow section depends on each item's own house type instead. For
 * items of type 2 the row looks up the locally saved browse record by item ID, shows the
 * last-viewed time and, when the price changed, the difference from the saved price. Every view is
 * set or hidden on each bind because rows are recycled.
 */
package com.veldetix.jijia.adapter.houselist;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.drarodor.androidbaselibrary.db.HouseListHistoryDBUtils;
import com.drarodor.androidbaselibrary.entity.HouseListHistoryInfo;
import com.drarodor.androidbaselibrary.view.ColorTextView;
import com.drarodor.androidbaselibrary.view.RoundImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daasuu.bl.BubbleLayout;
import com.veldetix.jijia.R;
import com.veldetix.jijia.entity.HouseListBean;
import com.veldetix.jijia.utils.CommonUtil;
import com.veldetix.jijia.utils.HistoricalDataUtils;
import com.veldetix.jijia.utils.UtilsKt;
import com.veldetix.jijia.view.MaxHeightLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * 首页首选推荐-列表adapter
 */
public class HouseListAdapter extends BaseQuickAdapter<HouseListBean.DataBean.ListDataBean, BaseViewHolder> {


    /**
     * Listing category fixed for the adapter's lifetime; compared against 2 and, through
     * isStore(), the codes 101–106, it picks the text format and price format for every row.
     */
    private int houseType;

    public HouseListAdapter(int houseType) {
        super(R.layout.item_index_preferred);
        this.houseType = houseType;
    }


    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseListBean.DataBean.ListDataBean item) {
        helper.setText(R.id.tv_housing_name_list, item.getTitle());

        // Orientation gets a leading slash only when present, so an empty value leaves no stray
        // separator, e.g. 南 becomes /南.
        String strHao = StringUtils.isEmpty(item.getOrientation()) ? "" : ("/" + item.getOrientation());
        // Store rows show district, business area and area only; other rows read like
        // 3室2厅/<area>㎡/南/<district> <business area> for 3 rooms, 2 halls and orientation 南.
        if (isStore()) {
            helper.setText(R.id.tv_house_type, item.getAreaName() + " " + item.getShangQuanName() + "/" + CommonUtil.formatNum(item.getProducingArea()) + "㎡");
        } else {
            helper.setText(R.id.tv_house_type, item.getCountF()
                    + "室"
                    + item.getCountT()
                    + "厅/" + CommonUtil.formatNum(item.getProducingArea()) + "㎡"
                    + strHao + "/" + item.getAreaName() + " " + item.getShangQuanName());
        }
        // VR listings start both VR animations and hide ivTop; otherwise ivTop follows isTvHouse()
        // and the VR icon is hidden, so a reused row never keeps a badge from its previous item.
        if (item.isVrHouse()) {
            ImageView imageViewTop = helper.getView(R.id.ivVrTop);
            ImageView imageViewBottom = helper.getView(R.id.ivVrBottom);
            UtilsKt.vrAnimationTop(imageViewTop);
            UtilsKt.vrAnimationBottom(imageViewBottom);
            helper.setVisible(R.id.iv_vrhouse, true);
            helper.setVisible(R.id.ivTop, false);
        } else {
            if (item.isTvHouse()) {
                helper.setVisible(R.id.ivTop, true);
            } else {
                helper.setVisible(R.id.ivTop, false);
            }
            helper.setVisible(R.id.iv_vrhouse, false);
        }

        helper.setText(R.id.tv_house_totalPrice, CommonUtil.formatNumOne(item.getPrice()) + item.getPriceUnit());
        // Type 2 formats the unit price with formatNum and store types with formatNumOne; for any
        // other type tv_price is not written here.
        if (houseType == 2) {
            helper.setText(R.id.tv_price, CommonUtil.formatNum(item.getUnitPrice()) + item.getUnitPriceUnit());
        } else if (isStore()) {
            helper.setText(R.id.tv_price, CommonUtil.formatNumOne(item.getUnitPrice()) + item.getUnitPriceUnit());
        }

        RoundImageView iv_pic_list = helper.getView(R.id.iv_pic_list);
        CommonUtil.LoadingImage(mContext, R.mipmap.house_bg, item.getImageUrl(), iv_pic_list);

        TagFlowLayout tagFlowLayout = helper.getView(R.id.id_flowlayout);
        MaxHeightLayout maxHeightLayout = helper.getView(R.id.ll_mark_name);
        // Tags are drawn only for non-store types with a non-empty list; the TagAdapter is rebuilt
        // on each bind and inflates one ColorTextView per tag using that tag's own text color and
        // background color.
        if (item.getMarkNameAndColor().size() > 0) {

            if (isStore()) {
                maxHeightLayout.setVisibility(View.GONE);
            } else {
                maxHeightLayout.setVisibility(View.VISIBLE);
                tagFlowLayout.setAdapter(new TagAdapter<HouseListBean.DataBean.ListDataBean.MarkNameBean>(item.getMarkNameAndColor()) {

                    @Override
                    public View getView(FlowLayout parent, int position, HouseListBean.DataBean.ListDataBean.MarkNameBean markNameBean) {
                        ColorTextView tv = (ColorTextView) LayoutInflater.from(mContext).inflate(R.layout.item_flowlayout,
                                parent, false);
                        tv.setCtvTitleText(markNameBean.getName());
                        tv.setCtvTitleTextColor(markNameBean.getColor());
                        tv.setCtvBackgroundColor(markNameBean.getBgColor());
                        return tv;
                    }
                });
            }

        } else {
            maxHeightLayout.setVisibility(View.GONE);
        }
        // This checks the item's own type, not the adapter's houseType; rows that are not type 2
        // hide the history bubble, last-seen time and follow icon and stop here, since these views
        // would otherwise keep state from a recycled row.
        if (item.getHouseType() != 2) {
            helper.getView(R.id.price_tips).setVisibility(View.GONE);
            helper.getView(R.id.tv_last_see_time).setVisibility(View.GONE);
            helper.getView(R.id.iv_isfollow).setVisibility(View.GONE);
            return;
        }

        TextView tv_last_see_price = helper.getView(R.id.tv_last_see_price);

        TextView tv_last_see_time = helper.getView(R.id.tv_last_see_time);
        BubbleLayout linLastTips = helper.getView(R.id.price_tips);

        // Queries the local history database on every bind; a null result means no record for this
        // ID, so both history views are hidden.
        HouseListHistoryInfo info = HouseListHistoryDBUtils.getInstance().searchHouseId(item.getID());
        if (info != null) {
            String lastSeeTime = HistoricalDataUtils.getHistoryTimeStr(info.getLastSeeTimeStr());
            tv_last_see_time.setText(lastSeeTime);

            double lastPrice = info.getLastSeePrice();

            // Exact double comparison picks the bubble: e.g. last seen at 120 and now 115 takes
            // the drop branch and shows the difference 5 formatted by formatNum, while an equal
            // price hides the bubble.
            if (lastPrice == item.getPrice()) {
                linLastTips.setVisibility(View.GONE);
            } else if (lastPrice > item.getPrice()) {
                tv_last_see_price.setText("相比上次浏览时降价" + CommonUtil.formatNum(lastPrice - item.getPrice()) + "万元");
                linLastTips.setVisibility(View.VISIBLE);
            } else {
                tv_last_see_price.setText("相比上次浏览时涨价" + CommonUtil.formatNum(item.getPrice() - lastPrice) + "万元");
                linLastTips.setVisibility(View.VISIBLE);
            }
            tv_last_see_time.setVisibility(View.VISIBLE);
        } else {
            tv_last_see_time.setVisibility(View.GONE);
            linLastTips.setVisibility(View.GONE);
        }

        ImageView iv_isfollow = helper.getView(R.id.iv_isfollow);
        // The follow icon shows only for followed items outside the store types.
        if (item.isFollow() & !isStore()) {
            iv_isfollow.setVisibility(View.VISIBLE);
        } else {
            iv_isfollow.setVisibility(View.GONE);
        }
    }

    /**
     * 是否属于商铺类型
     *
     * @return
     */
    private Boolean isStore() {
        // True exactly for the six codes 101 through 106.
        return (houseType == 106
                || houseType == 104
                || houseType == 102
                || houseType == 105
                || houseType == 103
                || houseType == 101
        );
    }
}
