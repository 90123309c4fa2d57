/*
 * Launches TXPlayVideoActivity, putting the four parameters into the intent as string and int
 * extras. Defaults are empty strings and -1 for checkStatus.
 */
@file:JvmName("TXPlayVideoActivityKt")

package com.veldetix.jijia.activity

import android.content.Context
import android.content.Intent

fun JumpTXPlayVideoActivity(context: Context, fileId: String = "" , videoUrl :String = "", checkStatus : Int = -1 , checkRemark : String = ""){
    val mIntent = Intent(context, TXPlayVideoActivity::class.java)//参数是当前activity和即将跳转的activity
    mIntent.putExtra("fileId", fileId)
    // The activity reads this extra and uses it as the video file id.
    mIntent.putExtra("videoUrl", videoUrl)
    mIntent.putExtra("checkStatus", checkStatus)
    mIntent.putExtra("checkRemark", checkRemark)
    context.startActivity(mIntent)
}
