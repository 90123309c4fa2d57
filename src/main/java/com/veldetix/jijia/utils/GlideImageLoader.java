/*
 * Banner image loader that chooses the image source and placeholder by the runtime type of each
 * banner item. Detail items and plain URL strings load with R.mipmap.house_bg, banner items load
 * with R.mipmap.banner_bg, and Integer items use defimg when it is non-zero. Items of any other
 * type leave the ImageView untouched.
 */
package com.veldetix.jijia.utils;

import android.content.Context;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;
import com.veldetix.jijia.R;
import com.veldetix.jijia.entity.DetailsImageBean;
import com.veldetix.jijia.entity.IndexBannerBean;

public class GlideImageLoader extends ImageLoader {

    /**
     * Stays 0 when the no-argument constructor is used, which sends Integer items down the plain
     * two-argument loading path.
     */
    private int defimg;

    public GlideImageLoader(int defimg) {
        this.defimg = defimg;
    }

    public GlideImageLoader() {
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        if (path instanceof DetailsImageBean) {
            CommonUtil.LoadingImage(context, R.mipmap.house_bg, ((DetailsImageBean) path).getImageUrl(), imageView);
        }else if (path instanceof IndexBannerBean.DataBean){
            CommonUtil.LoadingImage(context, R.mipmap.banner_bg, ((IndexBannerBean.DataBean) path).getImgUrl(), imageView);
        }else if (path instanceof String){
            CommonUtil.LoadingImage(context, R.mipmap.house_bg, path, imageView);
        }else if (path instanceof Integer){
            if (defimg==0){
                CommonUtil.LoadingImage(context, path, imageView);
            }else{
                CommonUtil.LoadingImage(context, defimg, path, imageView);
            }
        }
    }

    @Override
    public ImageView createImageView(Context context) {
        // Uses the library's default ImageView.
        return super.createImageView(context);
    }
}
