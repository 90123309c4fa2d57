/*
 * Share screen that saves a bundled QR code image to the gallery and offers a bottom share sheet
 * with two WeChat targets and an SMS option. initVariables builds the sheet once through
 * CreatShareDialog and then wires the buttons. The QR image and the save row both lead to
 * saveImage. The sheet uses one click listener that switches on the view id and dismisses the
 * sheet in every branch.
 */
package com.veldetix.jijia.activity.personal

import android.Manifest
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.blankj.utilcode.constant.PermissionConstants
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.drarodor.androidbaselibrary.base.BaseActivity
import com.drarodor.androidbaselibrary.view.CommonDialog
import com.veldetix.jijia.R
import com.veldetix.jijia.utils.CommonUtil
import com.veldetix.jijia.utils.WXUtils

import kotlinx.android.synthetic.main.activity_share_app.*

class ShareAppActivity : BaseActivity() {
    // lateinit; CreatShareDialog assigns it, and that must happen before the share button calls
    // show.
    private lateinit var shareDialog: CommonDialog

    override fun getLayoutId(): Int {
        return R.layout.activity_share_app
    }

    override fun initVariables(savedInstanceState: Bundle?) {
        setTittile("分享吉家APP")
        // Built once and reused on every tap of the share button.
        CreatShareDialog()
        QRcodeIV.setOnClickListener {
            saveImage()
        }
        saveImageRl.setOnClickListener {
            saveImage()
        }
        shareTv.setOnClickListener {
            shareDialog.show()
        }
    }

    private fun saveImage() {
        // The check uses the write permission while the request asks for the STORAGE group; the
        // granted callback and the already granted branch decode the same mipmap and save it in
        // the same way.
        if (!PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PermissionUtils.permission(PermissionConstants.STORAGE)
                .callback(object : PermissionUtils.SimpleCallback {
                    override fun onGranted() {
                        CommonUtil.savaBmpToGallery(
                            BitmapFactory.decodeResource(resources, R.mipmap.wechat_qr_code
                            ),this@ShareAppActivity)
                    }
                    override fun onDenied() {
                        CommonUtil.ShowDialog(this@ShareAppActivity, "在设置-应用-吉家-权限中开启存储权限，以正常保存二维码")
                    }
                })
                .rationale { shouldRequest -> shouldRequest.again(true) }
                .request()
        }else{
            CommonUtil.savaBmpToGallery(
                BitmapFactory.decodeResource(resources, R.mipmap.wechat_qr_code
                ),this)
        }
    }

    private fun CreatShareDialog() {
        val contentView =
            LayoutInflater.from(this).inflate(R.layout.dialog_share, null) as LinearLayout
        // The dialog fills the width, takes its height from a dimension resource and sits at the
        // bottom, so it behaves as a sheet.
        val height = resources.getDimension(R.dimen.y360).toInt()
        shareDialog = CommonDialog.getDialog(
            this,
            R.style.ShareDialogStyle,
            contentView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            height,
            Gravity.BOTTOM,
            true
        )
        // Every branch dismisses the sheet; cancel_tv has no case of its own and reaches the else
        // branch.
        val click = View.OnClickListener {
            when (it.id) {
                R.id.share_wx -> { //微信好友
                    // The two WeChat buttons differ only in the view id they pass and their title
                    // text.
                    WXUtils.shareJIJIA(
                        "https://m.share.example/Home/DownLoadApp", R.id.share_wx,
                        "互连每个理想家",
                        "海量真实房源，安全优质保障。",
                        "jijia",
                        this
                    )
                    shareDialog.dismiss()
                }
                R.id.share_friend -> {
                    WXUtils.shareJIJIA(
                        "https://m.share.example/Home/DownLoadApp", R.id.share_friend,
                        "吉家，互连每个理想家",
                        "海量真实房源，安全优质保障。",
                        "jijia",
                        this
                    )
                    shareDialog.dismiss()
                }
                R.id.share_text -> {
                    sendSMS(
                        "吉家，互连每个理想家，点击下载APP链接" +
                                "https://m.share.example/Home/DownLoadApp"
                    )
                    shareDialog.dismiss()
                }
                else -> {
                    shareDialog.dismiss()
                }
            }
        }
        contentView.findViewById<View>(R.id.share_wx).setOnClickListener(click)
        contentView.findViewById<View>(R.id.share_friend).setOnClickListener(click)
        // The agent option is hidden and gets no listener.
        contentView.findViewById<View>(R.id.share_agent).visibility = View.GONE
        contentView.findViewById<View>(R.id.share_text).setOnClickListener(click)
        contentView.findViewById<View>(R.id.cancel_tv).setOnClickListener(click)
    }

    fun sendSMS(msg: String) {
        try {
            // An "smsto:" URI with no number opens an SMS composer with an empty recipient and the
            // text filled in from sms_body.
            val smsUri = Uri.parse("smsto:")
            val intent = Intent(Intent.ACTION_SENDTO, smsUri)
            intent.putExtra("sms_body", msg)
            // If no app handles the intent, startActivity throws and the catch shows a toast.
            startActivity(intent)
        } catch (e: Exception) {
            ToastUtils.showShort("未找到可发送短信的应用，分享失败")
        }
    }


}
