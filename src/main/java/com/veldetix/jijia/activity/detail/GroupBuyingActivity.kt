/*
 * Group-join page with two actions: saving a bundled QR code image to the gallery and copying a
 * fixed text to the clipboard. Saving first checks the write-storage permission and goes through
 * PermissionUtils only when that permission is missing. Both the granted callback and the
 * already-granted branch decode the same mipmap resource and pass it to
 * CommonUtil.savaBmpToGallery. Copying writes plain text and then shows a confirmation
 * notification.
 */
package com.veldetix.jijia.activity.detail

import android.Manifest
import android.content.Context
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.ClipboardManager
import android.view.View
import com.blankj.utilcode.constant.PermissionConstants
import com.blankj.utilcode.util.PermissionUtils
import com.drarodor.androidbaselibrary.base.BaseActivity
import com.veldetix.jijia.R
import com.veldetix.jijia.utils.CommonUtil
import kotlinx.android.synthetic.main.activity_group_buying.*

class GroupBuyingActivity : BaseActivity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_group_buying
    }

    override fun initVariables(savedInstanceState: Bundle?) {
        setTittile("加入购房团")
        saveImageTv.setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View?) {
                // Saving the QR image is gated on the storage permission. If it is already granted,
                // the image is saved directly without a request.
                if (!PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    // The request asks for the whole STORAGE group, while the check above tests
                    // only WRITE_EXTERNAL_STORAGE.
                    PermissionUtils.permission(PermissionConstants.STORAGE)
                        .callback(object : PermissionUtils.SimpleCallback {
                            override fun onGranted() {
                                CommonUtil.savaBmpToGallery(BitmapFactory.decodeResource(resources, R.mipmap.qrcode), this@GroupBuyingActivity)
                            }

                            override fun onDenied() {
                                // A denial does not retry. It shows a dialog telling the user to
                                // enable the storage permission in settings.
                                CommonUtil.ShowDialog(this@GroupBuyingActivity, "在设置-应用-吉家-权限中开启存储权限，以正常保存二维码")
                            }
                        })
                        .rationale(object :PermissionUtils.OnRationaleListener{
                            // When a rationale is due, the request resumes at once with
                            // again(true) and shows no explanation first.
                            override fun rationale(shouldRequest: PermissionUtils.OnRationaleListener.ShouldRequest) {
                                shouldRequest.again(true)
                            }
                        })
                        .request()
                } else {
                    // Reached when the permission is already held, so no request or callback is
                    // involved.
                    CommonUtil.savaBmpToGallery(BitmapFactory.decodeResource(resources, R.mipmap.qrcode), this@GroupBuyingActivity)

                }
            }
        })
        copyTv.setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View?) {
                // The clipboard service is cast to android.text.ClipboardManager, whose setText
                // stores plain text without a ClipData label.
                val cmb = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                cmb.setText("example_account")
                // The notification appears right after setText, with no check of whether the copy
                // succeeded.
                CommonUtil.showNotification(this@GroupBuyingActivity, "复制成功")
            }
        })
    }
}
