/*
 * Pages through house detail images in a ViewPager, inflating a zoomable PhotoView page for each
 * position and loading its image URL with a default placeholder. Image type 11 shows an overlay
 * with animated top and bottom icons, type 12 shows a centered icon, and other types show neither.
 * A tap on the photo reports its position to an optional callback set through setImageCallBak.
 * Pages are added to the container on instantiate and removed on destroy, with the page view
 * itself serving as the key object.
 */
package com.veldetix.jijia.adapter.houselist;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.luck.picture.lib.photoview.PhotoView;
import com.veldetix.jijia.R;
import com.veldetix.jijia.entity.DetailsImageBean;
import com.veldetix.jijia.interfacejijia.HouseDetailImageCallBak;
import com.veldetix.jijia.utils.CommonUtil;
import com.veldetix.jijia.utils.UtilsKt;

import java.util.List;

public class ReViewImageAdapter extends PagerAdapter {

    private Context context;
    /**
     * The list is kept as passed, so the owner's later changes show up in getCount and getItem.
     * The pager only notices them after notifyDataSetChanged.
     */
    List<DetailsImageBean> imageBeans;
    HouseDetailImageCallBak imageCallBak;

    public void setImageCallBak(HouseDetailImageCallBak imageCallBak) {
        this.imageCallBak = imageCallBak;
    }

    public ReViewImageAdapter(Context context,List<DetailsImageBean> beans) {
        this.context=context;
        this.imageBeans=beans;
    }


    @Override
    public int getCount() {
        return imageBeans.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the inflated view as the key, so a plain identity check is
        // enough to match a page to its view.
        return view==object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_preview_image, null);
        PhotoView photoView = view.findViewById(R.id.iv_preview);
        View vrLayout = view.findViewById(R.id.vr_layout);
        ImageView vrCenterImg = view.findViewById(R.id.ivVrCenter);
        ImageView vrTopImg = view.findViewById(R.id.ivVrTop);
        ImageView vrBottomImg = view.findViewById(R.id.ivVrBottom);
        if (imageBeans.get(position).getCollectImageType()==11){
            vrLayout.setVisibility(View.VISIBLE);
            UtilsKt.vrAnimationTop(vrTopImg);
            UtilsKt.vrAnimationBottom(vrBottomImg);
        }else {
            vrLayout.setVisibility(View.GONE);
        }
        if (imageBeans.get(position).getCollectImageType()==12){
            vrCenterImg.setVisibility(View.VISIBLE);
        }else {
            vrCenterImg.setVisibility(View.GONE);
        }
        // The listener reads imageCallBak at tap time, so a callback set after the page was built
        // still receives clicks; if none is set, the tap is ignored.
        photoView.setOnClickListener(v -> {
            if (imageCallBak!=null){
               imageCallBak.ClickCallBack(position);
            }
        });
        CommonUtil.LoadingImage(context,R.mipmap.ic_big_pic_default,imageBeans.get(position).getImageUrl(),photoView);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    public DetailsImageBean getItem(int position) {
        return imageBeans.get(position);
    }
}
