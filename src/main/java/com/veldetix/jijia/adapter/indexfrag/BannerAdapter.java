/*
 * Binds banner entries to rows of banner_item. Each row's image is loaded with banner_bg as the
 * fallback. Tapping the image opens ShareWebDetailsActivity with the entry's jump URL, image,
 * contents and name as extras, and then records the click by the entry's ID.
 */
package com.veldetix.jijia.adapter.indexfrag;

import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.drarodor.androidbaselibrary.view.RoundImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldetix.jijia.R;
import com.veldetix.jijia.activity.detail.ShareWebDetailsActivity;
import com.veldetix.jijia.entity.IndexBannerBean;
import com.veldetix.jijia.utils.CommonUtil;
import com.veldetix.jijia.utils.ShuntIndexUntils;

public class BannerAdapter extends BaseQuickAdapter<IndexBannerBean.DataBean, BaseViewHolder> {
    public BannerAdapter() {
        super(R.layout.banner_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, final IndexBannerBean.DataBean item) {
        RoundImageView imageView = helper.getView(R.id.banner_image);
        // Loads the banner picture into the rounded view, passing banner_bg as the fallback image
        // resource.
        CommonUtil.LoadingImage(mContext, R.mipmap.banner_bg, item.getImgUrl(), imageView);
        // A new listener is set on each bind, so a recycled row's click always refers to the item
        // it currently shows.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ShareWebDetailsActivity.class);
                String jumpPageUrl = item.getJumpPageUrl();
                String imgUrl = item.getImgUrl();
                String title = item.getName();
                String contents = item.getContents();
                // A null, empty or whitespace-only jump URL makes the tap do nothing: no page is
                // opened and no click is recorded.
                if (!StringUtils.isTrimEmpty(jumpPageUrl)) {
                    intent.putExtra("url", jumpPageUrl);
                    intent.putExtra("image", imgUrl);
                    intent.putExtra("content", contents);
                    intent.putExtra("name", title);
                    ActivityUtils.startActivity(intent);

                    // The click is recorded only after the page has been started, and only for
                    // banners that have a jump URL.
                    ShuntIndexUntils.acticitiesClick(item.getID());
                }
            }
        });
    }
}
