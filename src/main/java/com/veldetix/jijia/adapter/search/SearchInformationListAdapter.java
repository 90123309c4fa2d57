/*
 * Fills one row of a news search-result list and opens the article when the row is tapped. The
 * title is passed with the highlight colour and keyname to
 * BaseAndroidUntils.matcherAllSearchTitle, so setKeyname must be called before rows bind or
 * keyname is still null when the title is built. The image area is chosen from the size of the
 * item's URL list, and the tap builds an Intent for ShareWebDetailsActivity from the same item.
 */
package com.veldetix.jijia.adapter.search;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.drarodor.androidbaselibrary.untils.BaseAndroidUntils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldetix.jijia.R;
import com.veldetix.jijia.activity.detail.ShareWebDetailsActivity;
import com.veldetix.jijia.entity.SearchNewsListBean;
import com.veldetix.jijia.utils.CommonUtil;

public class SearchInformationListAdapter extends BaseQuickAdapter<SearchNewsListBean.DataBean, BaseViewHolder> {

    String keyname;

    public SearchInformationListAdapter() {
        super(R.layout.msg_activity_item);
    }

    /**
     * Returns the adapter itself so the call can be chained onto construction, e.g. new
     * SearchInformationListAdapter().setKeyname(word).
     */
    public SearchInformationListAdapter setKeyname(String keyname){
        this.keyname = keyname;
        return this;
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchNewsListBean.DataBean item) {
        TextView titleTv = helper.getView(R.id.msgTitleTv);
        titleTv.setText(BaseAndroidUntils.matcherAllSearchTitle(mContext.getResources().getColor(R.color.maincolor),item.getTitle(),keyname));
        helper.setText(R.id.msgSubTitleTv,item.getSourceInfo());
        helper.setText(R.id.clickNumTv,item.getClickNum()+"阅读");
        // fewer than three images: single thumbnail (or none); otherwise the three-image row
        if (item.getImageUrls().size()<3){
            helper.getView(R.id.listImageLayout).setVisibility(View.GONE);
            // Zero URLs hides both image areas; one or two URLs show only the first one in the
            // single thumbnail, so with two URLs the second is never displayed.
            if (item.getImageUrls().size()<1){
                helper.getView(R.id.listIv).setVisibility(View.GONE);
            }else {
                helper.getView(R.id.listIv).setVisibility(View.VISIBLE);
                CommonUtil.LoadingImage(mContext, R.mipmap.banner_bg, item.getImageUrls().get(0), (ImageView) helper.getView(R.id.listIv));
            }
        }else {
            helper.getView(R.id.listImageLayout).setVisibility(View.VISIBLE);
            helper.getView(R.id.listIv).setVisibility(View.GONE);
            // Reached with three or more URLs; only indexes 0 to 2 are loaded, so a list of five
            // URLs shows its first three.
            CommonUtil.LoadingImage(mContext, R.mipmap.banner_bg, item.getImageUrls().get(0), (ImageView) helper.getView(R.id.listIv1));
            CommonUtil.LoadingImage(mContext, R.mipmap.banner_bg, item.getImageUrls().get(1), (ImageView) helper.getView(R.id.listIv2));
            CommonUtil.LoadingImage(mContext, R.mipmap.banner_bg, item.getImageUrls().get(2), (ImageView) helper.getView(R.id.listIv3));
        }

        // The listener is set on every bind, so a recycled row opens the item it currently shows
        // rather than one bound to it earlier.
        helper.itemView.setOnClickListener(view -> {
            Intent mIntent = new Intent(mContext, ShareWebDetailsActivity.class);
            mIntent.putExtra("url", item.getNewsLink());
            // The image extra comes from getImageUrl, a separate field from the getImageUrls list
            // used for the row's pictures.
            mIntent.putExtra("image", item.getImageUrl());
            mIntent.putExtra("content", item.getDescriptions());
            mIntent.putExtra("name", item.getTitle());
            mIntent.putExtra("id", item.getID());
            mIntent.putExtra("type", "jx");
            ActivityUtils.startActivity(mIntent);
        });
    }
}
