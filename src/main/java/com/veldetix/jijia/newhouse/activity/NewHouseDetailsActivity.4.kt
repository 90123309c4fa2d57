package com.veldetix.jijia.newhouse.activity

import android.app.Activity
import android.app.ActivityOptions
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.drarodor.androidbaselibrary.untils.GsonUtils
import com.drarodor.androidbaselibrary.view.CommonDialog
import com.drarodor.androidbaselibrary.view.RoundImageView
import com.veldetix.jijia.R
import com.veldetix.jijia.activity.TXPlayVideoActivity
import com.veldetix.jijia.activity.VRWebViewActivity
import com.veldetix.jijia.activity.detail.GroupBuyingActivity
import com.veldetix.jijia.activity.detail.PreviewImageActivity
import com.veldetix.jijia.entity.DetailsImageBean
import com.veldetix.jijia.entity.HouseDetailsResponseBean
import com.veldetix.jijia.entity.MDPhoneDateInfo
import com.veldetix.jijia.newhouse.callback.NewHouseDetailsCallBack
import com.veldetix.jijia.newhouse.callback.OfferReservationCallBack
import com.veldetix.jijia.newhouse.entity.InsertOpeningRequestBean
import com.veldetix.jijia.newhouse.entity.NHDetailsBean
import com.veldetix.jijia.newhouse.presenter.InsertOpeningPresenter
import com.veldetix.jijia.utils.CommonUtil
import java.util.ArrayList

/**
 * Detail page for a new-house listing. It handles clicks on the gallery, the agent entries and the
 * opening-notice entry. Most branches act only once nhDetails has been loaded.
 */
class NewHouseDetailsActivity : BaseNewHouseDetails(), View.OnClickListener, NewHouseDetailsCallBack, OfferReservationCallBack {
    lateinit var nhDetails: NHDetailsBean
    private lateinit var noticeDialog: CommonDialog
    private lateinit var phoneET: EditText
    private lateinit var verificationCodeTv: TextView
    private var insertOpeningRequestBean = InsertOpeningRequestBean()
    private var insertOpeningPresenter = InsertOpeningPresenter()
    private var name = ""
    private val imageBeans = ArrayList<DetailsImageBean>()
    private var houseImgBeans: List<HouseDetailsResponseBean.DataBean.HouseImgBean> = ArrayList()

    override fun ClickCallBack(position: Int) {
        // nhDetails is lateinit, so check isInitialized before reading it. Reading it
        // uninitialized throws.
        if (::nhDetails.isInitialized && nhDetails.data != null) {
            val intent = Intent()

            // This local shadows the field name. For a listing named X, the title becomes "全景看房 |
            // X " with a trailing space.
            var name = "全景看房 | "
            name += nhDetails.data.name + " "
            intent.putExtra("url", nhDetails.data.houseVRUrl)
            intent.putExtra("image", nhDetails.data.cover_Photo)
            intent.putExtra("content", "看房不出门，一触即到")
            intent.putExtra("name", name)
            intent.putExtra("shareUrl", nhDetails.data.shareHouseVRUrl)
            intent.putExtra("videoUrl", nhDetails.data.houseTVUrl)
            intent.putExtra("videoSign", nhDetails.data.houseTVSign)

            // position indexes imageBeans, so it must be within that list's range. Type 11 opens
            // the VR page, type 12 opens the video player, and any other type opens the image
            // preview.
            if (imageBeans[position].collectImageType == 11) {
                intent.setClass(this, VRWebViewActivity::class.java)
                // Without a VR url nothing is launched.
                if (nhDetails.data.houseVRUrl.isEmpty()) {
                    return
                }
            } else if (imageBeans[position].collectImageType == 12) {
                // Video goes straight to the player, without the preview extras and without the
                // shared-element transition.
                intent.setClass(this, TXPlayVideoActivity::class.java)
                JumpActivity(intent)
                return
            } else {
                intent.setClass(this, PreviewImageActivity::class.java)
                intent.putExtra("position", position)
                intent.putExtra("imageBeans", imageBeans as java.io.Serializable)
                intent.putExtra("houseImgBeans", houseImgBeans as java.io.Serializable)

                //共享元素转场到图片预览
                val sharedView = bdViewPage.contentView.findViewById<RoundImageView>(R.id.photoView)
                // Shared-element transitions need API 21. On older devices the plain JumpActivity
                // below is used instead.
                if (Build.VERSION.SDK_INT >= 21) {
                    // "PhotoView" must match the transition name the preview screen gives its
                    // target view.
                    this.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this as Activity?, sharedView, "PhotoView")
                            .toBundle())
                    return
                }
            }
            JumpActivity(intent)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.llAddressName -> JumpToMap(0)
            R.id.allTypeLayout -> {
                // This reads the activity's launch intent before the local intent below shadows
                // it. A missing id gives 0, and then nothing opens.
                val nhHouseTypeId = intent.getLongExtra("houseId", 0)
                val intent = Intent(this, NewHouseTypeListActivity::class.java)
                if (nhHouseTypeId > 0) {
                    intent.putExtra("HouseTypeID", nhHouseTypeId)
                    if (nhDetails != null && nhDetails.data != null) {
                        intent.putExtra("Mobile", nhDetails.data.mobile)
                        intent.putExtra("MobileMark", nhDetails.data.mobileMark)
                        intent.putExtra("IsNewHouseIM", nhDetails.data.isNewHouseIM)
                        val bundle = Bundle()
                        bundle.putSerializable("nhAgentInfo", nhDetails.data.agentInfo as java.io.Serializable?)
                        intent.putExtras(bundle)
                    }

                    JumpActivity(intent)
                }
            }
            R.id.groupBuyingLayout -> JumpActivity(GroupBuyingActivity::class.java)
            R.id.llHouseInfo -> {
                val intent1 = Intent(this, NewHouseInfoActivity::class.java)
                val bundle = Bundle()
                bundle.putSerializable("nhHouseDetails", nhDetails as java.io.Serializable)
                intent1.putExtras(bundle)
                JumpActivity(intent1)
            }
            R.id.llNHNotice -> {
                if (CommonUtil.isLogin()) {
                    // buildingCode is an Int, so the Long house id is narrowed with toInt.
                    insertOpeningRequestBean.buildingCode = intent.getLongExtra("houseId", 0).toInt()
                    insertOpeningRequestBean.buildingName = name
                    // The request bean is a reused field. The phone and code are cleared on every
                    // click so earlier values are not sent on this path.
                    insertOpeningRequestBean.editMobile = ""
                    if (nhDetails != null && nhDetails.data != null) {
                        insertOpeningRequestBean.cityID = nhDetails.data.cityID
                    } else {
                        // Falls back to city 1 when details have no data.
                        insertOpeningRequestBean.cityID = 1
                    }
                    insertOpeningRequestBean.msgCode = ""
                    //开盘通知请求
                    insertOpeningPresenter.setInsertOpeningRequestBean(insertOpeningRequestBean)
                    // Register the callback before sending, so the result reaches this activity.
                    insertOpeningPresenter.setNewHouseDetailsCallBack(this)
                    insertOpeningPresenter.getHttpData(tipDialog)
                } else {
                    // Reset the dialog's code button and phone focus every time before showing it.
                    verificationCodeTv.isClickable = true
                    verificationCodeTv.text = "获取验证码"
                    phoneET.isFocusable = true
                    phoneET.isFocusableInTouchMode = true
                    phoneET.requestFocus()
                    noticeDialog.show()
                }
            }
            2131297716 -> {
                if (::nhDetails.isInitialized && nhDetails.data != null) {
                    val agentListIntent = Intent(this, NewHouseAgentListActivity::class.java)
                    agentListIntent.putExtra("NHDetails", nhDetails.data as java.io.Serializable)
                    JumpActivity(agentListIntent)
                }
            }
            R.id.tvVideoAgentMessage -> {
                if (::nhDetails.isInitialized && nhDetails.data != null) {
                    val info = MDPhoneDateInfo()
                    info.setHouseID("" + intent.getLongExtra("houseId", 0))
                    info.setPhonePosition(4)
                    info.setAgentMobile(nhDetails.data.mobile)
                    // The agent ID is set only when agentInfo is present. The call still goes out
                    // without it.
                    if (nhDetails.data.agentInfo != null) {
                        info.setAgentID(nhDetails.data.agentInfo.e_Id)
                    }
                    val json = GsonUtils.toJson(info)
                    CommonUtil.callPhone(this, nhDetails.data.mobile, json)
                }
            }
            R.id.llHouseAgentMessage -> {
                if (::nhDetails.isInitialized && nhDetails.data != null) {
                    if (nhDetails.data.agentInfo != null) {
                        // isAgent == 1 selects JumpAgentMessage. Any other value selects
                        // JumpNHAgentMessage.
                        if (nhDetails.data.agentInfo.isAgent == 1) {
                            CommonUtil.JumpAgentMessage(this, nhDetails.data.agentInfo.e_Guid, nhDetails.data.agentInfo.e_Name, nhDetails.data.agentInfo.mobile, nhDetails.data.agentInfo.e_Id)
                        } else {
                            CommonUtil.JumpNHAgentMessage(this, nhDetails.data.agentInfo.e_Id, nhDetails.data.agentInfo.e_Guid, nhDetails.data.agentInfo.e_Name, nhDetails.data.agentInfo.mobile, 3)
                        }
                    }
                }
            }
        }
    }

}
