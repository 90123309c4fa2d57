package com.veldetix.jijia.newhouse.entity

import java.io.Serializable

/**
 * Implements Serializable, so ImgUrl elements must also be serializable for writing to succeed.
 */
data class Buildingimage(var ID: Int = 0,
                         var ImgUrl: List<ImgUrl> = emptyList(),
                         var PictureTypeName: String = "",
                         var PictureTypeNum: Int = 0,
                         var CollectImageType :Int = 0) : Serializable
