/*
 * Describes one group of building pictures from JSON: a type name and number, plus the image URLs
 * in that group.
 */
package com.veldetix.jijia.newhouse.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * ID has no annotation, so Gson reads it from the key "ID". Java serialization also needs ImgUrl
 * to be Serializable.
 */
data class Buildingimage(var ID: Int = 0,
                         @SerializedName("ImgUrl") var imgUrl: List<ImgUrl> = emptyList(),
                         @SerializedName("PictureTypeName") var pictureTypeName: String = "",
                         @SerializedName("PictureTypeNum") var pictureTypeNum: Int = 0,
                         @SerializedName("CollectImageType") var collectImageType :Int = 0) : Serializable
