/*
 * Shows community images full-size in a ViewPager. Each page inflates a zoomable image view, loads
 * the bean's image URL with a default placeholder, and reports taps by position to an optional
 * callback.
 */
package com.veldetix.jijia.adapter.houselist;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.luck.picture.lib.photoview.PhotoView;
import com.veldetix.jijia.R;
import com.veldetix.jijia.entity.CommunityBigImageBean;
import com.veldetix.jijia.interfacejijia.HouseDetailImageCallBak;
import com.veldetix.jijia.utils.CommonUtil;

import java.util.List;

public class CommunityImageAdapter extends PagerAdapter {

    private Context context;

    /**
     * The list must not be null, because getCount reads its size directly.
     */
    List<CommunityBigImageBean> imageBeans ;

    HouseDetailImageCallBak imageCallBak;
    public void setImageCallBak(HouseDetailImageCallBak imageCallBak) {
        this.imageCallBak = imageCallBak;
    }

    public CommunityImageAdapter(Context context,List<CommunityBigImageBean> imageBeans) {
        this.context = context;
        this.imageBeans = imageBeans;

    }


    @Override
    public int getCount() {
        return imageBeans.size();
    }


    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // A new page view is inflated on every call; no views are recycled. It is added to the
        // container here and removed in destroyItem.
        View view = LayoutInflater.from(context).inflate(R.layout.item_preview_image, null);
        PhotoView imageView = (PhotoView)view.findViewById(R.id.iv_preview);
        // The tap callback is optional; position is the index into imageBeans.
        imageView.setOnClickListener(v -> {
            if (imageCallBak != null)
                imageCallBak.ClickCallBack(position);
        });
        CommonUtil.LoadingImage(context, R.mipmap.ic_big_pic_default,imageBeans.get(position).getImgUrl(),imageView);
        container.addView(view);//添加页卡
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);//删除页卡
    }

    /**
     * The position must lie within the list, or get throws.
     */
    public CommunityBigImageBean getItem(int position){
        return imageBeans.get(position);
    }


    @Override
    public boolean isViewFromObject(View view, Object o) {
        // A page's key object is its own view, so identity comparison matches the two.
        return view == o;
    }



}
