/*
 * Pages through chat images in a ViewPager. getCount sizes the pager from the list, and
 * instantiateItem inflates one page for a position, loads that entry's image into a zoomable view
 * and adds the page to the container. destroyItem takes the page out again. The inflated page view
 * is itself the key object, so isViewFromObject compares by identity.
 */
package com.veldetix.jijia.adapter.message;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.luck.picture.lib.photoview.PhotoView;
import com.veldetix.jijia.R;
import com.veldetix.jijia.entity.IMPreviewBean;
import com.veldetix.jijia.utils.CommonUtil;

import java.util.List;

/**
 * 聊天图片预览：每页一张可缩放的图片（网络地址或本地未上传的图片路径）
 */
public class IMPreviewAdapter extends PagerAdapter {

    private Context context;
    private List<IMPreviewBean> imageBeans;

    public IMPreviewAdapter(Context context, List<IMPreviewBean> imageBeans) {
        this.context = context;
        this.imageBeans = imageBeans;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages instead of failing, so the adapter can be built before any
        // images are known.
        return imageBeans == null ? 0 : imageBeans.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_preview_image, null);
        PhotoView photoView = view.findViewById(R.id.iv_preview);
        //聊天图片没有 VR 标记
        view.findViewById(R.id.vr_layout).setVisibility(View.GONE);
        view.findViewById(R.id.ivVrCenter).setVisibility(View.GONE);
        CommonUtil.LoadingImage(context, R.mipmap.ic_big_pic_default, imageBeans.get(position).getImageUrl(), photoView);
        // The page must be added to the container here, because the pager only shows views it
        // holds; destroyItem later removes this same view.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
