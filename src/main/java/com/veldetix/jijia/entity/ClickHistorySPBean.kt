/*
 * Gson-mapped click record holding InfoID, InfoType and a CreateDate string, each with a non-null
 * default.
 */
package com.veldetix.jijia.entity

import com.google.gson.annotations.SerializedName

class ClickHistorySPBean {
    @SerializedName("InfoID") var infoID = 0
    @SerializedName("InfoType") var infoType = 0
    @SerializedName("CreateDate") var createDate = ""
}
