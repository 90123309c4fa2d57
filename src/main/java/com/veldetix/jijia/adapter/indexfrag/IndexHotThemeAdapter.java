/*
 * Binds the home page's hot topics, with each card showing a title, a subtitle and a picture. The
 * foot view appears on every other row. A tap plays a scale animation on the picture, records the
 * click with the item's ID, and opens ShareWebDetailsActivity with the topic's URL, image, name
 * and subtitle.
 */
package com.veldetix.jijia.adapter.indexfrag;

import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.drarodor.androidbaselibrary.view.RoundImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldetix.jijia.R;
import com.veldetix.jijia.activity.detail.ShareWebDetailsActivity;
import com.veldetix.jijia.entity.IndexHotThemeBean;
import com.veldetix.jijia.utils.CommonUtil;
import com.veldetix.jijia.utils.ShuntIndexUntils;

/**
 * 功能描述:首页热门专题Adapter
 */

public class IndexHotThemeAdapter extends BaseQuickAdapter<IndexHotThemeBean.DataBean, BaseViewHolder> {

    public IndexHotThemeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, IndexHotThemeBean.DataBean item) {
        helper.setText(R.id.hot_theme_title_tv, item.getThemeName());
        helper.setText(R.id.hot_theme_explain_tv, item.getViceThemeName());
        RoundImageView riv = helper.getView(R.id.hot_theme_riv);
        CommonUtil.LoadingImage(mContext, R.mipmap.ic_big_pic_default, item.getTitleImg(), riv);
        // The parity uses the layout position, so any header rows before the topics shift which
        // cards get the foot view. For example, positions 0 and 2 hide it, and 1 and 3 show it.
        if (helper.getLayoutPosition() % 2 == 0) {//偶数
            helper.getView(R.id.foot_view).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.foot_view).setVisibility(View.VISIBLE);
        }


        // The lambda captures this bind's helper and item, and it is set again on each bind so
        // recycled rows open the right topic.
        helper.itemView.setOnClickListener(v -> {
            // setAnimation only attaches the scale animation to the picture, and it is not started
            // explicitly here.
            Animation scale = AnimationUtils.loadAnimation(mContext, R.anim.scale_anim);
            helper.getView(R.id.hot_theme_riv).setAnimation(scale);
            /******添加点击次数************/
            ShuntIndexUntils.acticitiesClick(item.getID(), 11);

            // Unlike the banner tap, this opens the page even when the theme URL is empty. The
            // click is recorded before the page starts.
            Intent intent = new Intent(mContext, ShareWebDetailsActivity.class);
            intent.putExtra("url", item.getThemeUrl());
            intent.putExtra("image", item.getTitleImg());
            intent.putExtra("name", item.getThemeName());
            intent.putExtra("content", item.getViceThemeName());
            ActivityUtils.startActivity(intent);
        });
    }
}
