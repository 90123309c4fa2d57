/*
 * Banner image loader that shows detail images in GyroscopeImageView. Picasso loads each URL and
 * applies GyroscopeTransFormation, sized by the width and height given to the constructor. Only
 * DetailsImageBean items are shown; other item types draw nothing.
 */
package com.veldetix.jijia.utils;

import android.content.Context;

import com.squareup.picasso.Picasso;
import com.youth.banner.loader.ImageLoaderInterface;
import com.veldetix.jijia.entity.DetailsImageBean;
import com.veldetix.jijia.view.GyroscopeImageView;

public class GyImageLoader implements ImageLoaderInterface<GyroscopeImageView> {
    private int width,height;
    public GyImageLoader(int width, int height) {
        this.width=width;
        this.height=height;
    }

    @Override
    public void displayImage(Context context, Object path, GyroscopeImageView imageView) {
        if (path instanceof DetailsImageBean) {
            Picasso.get().load(((DetailsImageBean) path).getImageUrl()).transform(new GyroscopeTransFormation(width, height)).into(imageView);
        }
    }

    @Override
    public GyroscopeImageView createImageView(Context context) {
        // Each call returns a new GyroscopeImageView, which displayImage then fills.
        return new GyroscopeImageView(context);
    }

}
