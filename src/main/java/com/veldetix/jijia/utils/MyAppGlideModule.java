package com.veldetix.jijia.utils;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

//Glide用的AppGlideModule
@GlideModule
public class MyAppGlideModule extends AppGlideModule {

}
