package com.veldetix.jijia.newhouse.activity

import android.content.BroadcastReceiver
import android.content.Intent
import android.os.Handler
import android.support.constraint.ConstraintLayout
import android.support.v4.view.ViewPager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.animation.AlphaAnimation
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.drarodor.androidbaselibrary.base.BaseApiResult
import com.drarodor.androidbaselibrary.view.CommonDialog
import com.drarodor.androidbaselibrary.view.RoundImageView
import com.veldetix.jijia.R
import com.veldetix.jijia.activity.list.MyConcernActivity
import com.veldetix.jijia.adapter.RvFlowTagAdapter
import com.veldetix.jijia.adapter.houselist.ImgTypesRVAdapter
import com.veldetix.jijia.entity.AddfeedBackBean
import com.veldetix.jijia.entity.ApiSendMsgBean
import com.veldetix.jijia.entity.DetailsImageBean
import com.veldetix.jijia.entity.HouseDetailsResponseBean
import com.veldetix.jijia.entity.ImgTypesBean
import com.veldetix.jijia.entity.InsertOpeningCallBackBean
import com.veldetix.jijia.newhouse.callback.NewHouseDetailsCallBack
import com.veldetix.jijia.newhouse.callback.OfferReservationCallBack
import com.veldetix.jijia.newhouse.entity.Buildingimage
import com.veldetix.jijia.newhouse.entity.InsertOpeningRequestBean
import com.veldetix.jijia.newhouse.entity.NHDetailsBean
import com.veldetix.jijia.presenter.AttentionPresenter
import com.veldetix.jijia.presenter.SendMsgPresenter
import com.veldetix.jijia.utils.CommonUtil
import com.veldetix.jijia.utils.LoginManager

class NewHouseDetailsActivity : BaseNewHouseDetails(), View.OnClickListener, NewHouseDetailsCallBack, OfferReservationCallBack {

    private lateinit var noticeDialog: CommonDialog
    private lateinit var phoneET: EditText
    var picPosition = -1

    private var dialogAttentionLayout: ConstraintLayout? = null
    private var attentionDialog: CommonDialog? = null

    private lateinit var imgTypesRVAdapter: ImgTypesRVAdapter
    private var leftTime = 0L
    private var videoNum = 0
    private var vrNum = 0


    private val attentionPresenter = AttentionPresenter()
    internal var rvFlowTagAdapter: RvFlowTagAdapter? = null

    //关注
    private var attentionClick = false

    private val insertOpeningRequestBean = InsertOpeningRequestBean()
    private var noticeSuccessDialog: CommonDialog? = null
    private lateinit var verificationCodeTv: TextView

    lateinit var headView: View

    private lateinit var loginManager: LoginManager

    //是否点击收藏
    private var clickFollow: Boolean = false
    private var myCount: MyCount = MyCount(1000 * 60, 1000)
    private lateinit var loginBroadcastReceiver: BroadcastReceiver
    private var handler = Handler()

    /**
     * 设置类型图片
     */
    private fun setHouseImgTypes(imgTypes: List<ImgTypesBean>) {
        // The type strip appears only with two or more types; the first starts selected.
        if (imgTypes != null && imgTypes.size > 1) {
            findViewById<RecyclerView>(R.id.imgTypeRV).visibility = View.VISIBLE
            imgTypes[0].isSelect = true
            imgTypesRVAdapter.setNewData(imgTypes)
        } else {
            findViewById<RecyclerView>(R.id.imgTypeRV).visibility = View.GONE
        }

        // Moves the pager to the first image of the tapped type, then marks only that type as
        // selected.
        imgTypesRVAdapter.setOnItemClickListener { adapter, view, position ->
            for (i in 0..imageBeans.size - 1) {
                val imageBean = imageBeans[i]
                if (imageBean.collectImageType == imgTypes[position].collectImageType) {
                    findViewById<ViewPager>(R.id.detailImageBannerBase).currentItem = i
                    break
                }
            }

            for (i in 0..imgTypes.size - 1) {
                imgTypes[i].isSelect = i == position
            }
            bdViewPage.notifyDataSetChanged()
            imgTypesRVAdapter.notifyDataSetChanged()
        }
    }


    val imageBeans = ArrayList<DetailsImageBean>()
    var houseImgBeans: MutableList<HouseDetailsResponseBean.DataBean.HouseImgBean> = ArrayList()

    /**
     * 设置图片
     */
    private fun setHouseImagesData(houseImgBeans: MutableList<Buildingimage>) {
        //设置底部图片数量

        if (houseImgBeans.size > 0) {

            for (i in 0..houseImgBeans.size - 1) {
                if (houseImgBeans[i].collectImageType == 11) {
                    // Types 11 and 12 are counted into videoNum and vrNum so the picture counter
                    // can leave them out.
                    videoNum = houseImgBeans[i].imgUrl.size
                } else if (houseImgBeans[i].collectImageType == 12) {
                    vrNum = houseImgBeans[i].imgUrl.size
                }
                // Only the first group whose type is neither 11 nor 12 sets picPosition; later
                // groups never overwrite it.
                if (houseImgBeans[i].collectImageType != 11 && houseImgBeans[i].collectImageType != 12) {
                    if (picPosition == -1) {
                        picPosition = i
                    }
                }

                //给ImageBeans加入图片  图片类型 和 图片的类型名称
                val list = ArrayList(houseImgBeans[i].imgUrl)
                for (j in list.indices) {
                    val bean = DetailsImageBean()
                    bean.groupCount = houseImgBeans[i].pictureTypeNum
                    bean.imageTypeName = houseImgBeans[i].pictureTypeName
                    bean.imageUrl = list[j].img_url
                    bean.collectImageType = houseImgBeans[i].collectImageType
                    imageBeans.add(bean)

                }

                //给HouseImgBeans 给图片类型数据加入
                val bean = HouseDetailsResponseBean.DataBean.HouseImgBean()
                bean.groupCount = houseImgBeans[i].pictureTypeNum
                bean.imageTypeName = houseImgBeans[i].pictureTypeName
                bean.collectImageType = houseImgBeans[i].collectImageType
                this.houseImgBeans.add(bean)
            }


            if (imageBeans.size > 0) {
                // 图片条数
                if (picPosition == 0) {
                    findViewById<TextView>(R.id.tvImageNumBase).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tvImageNumBase).text = String.format("%d/%d", 1, imageBeans.size - vrNum - videoNum)
                }


                // Both fades run 500 ms; fillAfter keeps the placeholder hidden and the pager
                // visible after they end.
                val anim = AlphaAnimation(1.0f, 0.0f)
                anim.duration = 500
                anim.fillAfter = true
                findViewById<RoundImageView>(R.id.ivBannerBase).startAnimation(anim)

                val anim2 = AlphaAnimation(0.0f, 1.0f)
                anim2.duration = 500
                anim2.fillAfter = true
                findViewById<ViewPager>(R.id.detailImageBannerBase).startAnimation(anim2)

            } else {
                findViewById<RoundImageView>(R.id.ivBannerBase).alpha = 1.0f
            }

            bdViewPage.setmListViews(getBannerViewPage(imageBeans))
        }
    }

    //初始化流式布局
    private fun initFlowLayout(nhDetails: NHDetailsBean) {

        if (nhDetails.data.mark.isNotEmpty()) {
            headView.findViewById<RecyclerView>(R.id.markRV).visibility = View.VISIBLE
            // With no adapter the tag list is made visible but gets no data.
            if (rvFlowTagAdapter!=null){
                rvFlowTagAdapter?.setNewData(nhDetails.data.mark)
            }
        } else {
            headView.findViewById<RecyclerView>(R.id.markRV).visibility = View.GONE
        }
    }

    override fun InsertOpening(insertOpeningCallBackBean: InsertOpeningCallBackBean) {
        if (insertOpeningCallBackBean.isSuccess){
            // The success notice appears only if the notice dialog was still open.
            if (noticeDialog.isShowing){
                noticeDialog.dismiss()
                CommonUtil.showNotification(this, insertOpeningCallBackBean.msg)
            }


            // The success dialog is shown only when no edited mobile number was set on the
            // request.
            if (insertOpeningRequestBean.editMobile.isEmpty()){
                noticeSuccessDialog?.show()
            }
        }else{
            CommonUtil.showNotification(this, insertOpeningCallBackBean.msg)

        }
    }

    override fun AttentionHouseActon(view: View) {
        clickFollow=true
        // attentionClick is false here, so AttentionOk takes its toast branch rather than the
        // dialog branch.
        attentionClick = false
        attentionPresenter.setNewHouseDetailsCallBack(this)
        attentionPresenter
            .setInfoType("5")
            .setInfoIDs(intent.getLongExtra("houseId", 0).toString())
        if (CommonUtil.isLogin()) {
            if (isAttention()) {
                attentionPresenter.CancleAttention()
            } else {
                attentionPresenter.AddAttention()
            }
        } else {
            // A logged-out user gets the login flow and no attention request is sent.
            loginManager.requestFlashLogin()
        }
    }

    override fun AttentionOk(apiResult: BaseApiResult<Any>) {
        setAttention(true)
        findViewById<ImageView>(R.id.iv_attention).setImageResource(R.mipmap.attention_selecte)
        findViewById<ImageView>(R.id.iv_attention_bottom).setImageResource(R.mipmap.collection_on)
        findViewById<TextView>(R.id.attentionBottomTV).text = "已关注"

        updateFollow()
        if (attentionClick) {
            // Reset before showing so the attention dialog appears once per flagged click.
            attentionClick = false
            //关注后根据通知权限显示开启通知提示
            if (android.os.Build.VERSION.SDK_INT >= 19) {
                if (!CommonUtil.isNotificationEnabled(this)) {
                    dialogAttentionLayout?.findViewById<TextView>(R.id.openNoticeTv)?.visibility = View.VISIBLE
                } else {
                    dialogAttentionLayout?.findViewById<TextView>(R.id.openNoticeTv)?.visibility = View.GONE
                }
            }

            attentionDialog?.show()

        } else {
            CommonUtil.SetToast()
            ToastUtils.showShort(apiResult.msg)
        }
    }

    override fun CancleAttentionOk(apiResult: BaseApiResult<Any>) {
        setAttention(false)
        findViewById<ImageView>(R.id.iv_attention).setImageResource(R.mipmap.attention)
        findViewById<ImageView>(R.id.iv_attention_bottom).setImageResource(R.mipmap.collection_off)
        findViewById<TextView>(R.id.attentionBottomTV).text = "关注"
        updateFollow()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

    }


    private fun updateFollow() {
        // The refresh broadcast is sent only while MyConcernActivity is in the back stack.
        if (ActivityUtils.isActivityExistsInStack(MyConcernActivity::class.java)) {
            CommonUtil.sendBroad("updateProperties", this)
        }

    }

    override fun sendMsg(msgBean: ApiSendMsgBean) {

        CommonUtil.showNotification(this, msgBean.msg)
        // The code button stays unclickable while myCount runs; it was built with 1000 * 60 and
        // 1000.
        verificationCodeTv.isClickable = false
        myCount.start()
    }

    override fun onDestroy() {
        // The countdown, receiver and handler callback are released before super.onDestroy so none
        // fire into a destroyed activity.
        myCount.cancel()
        unregisterReceiver(loginBroadcastReceiver)
        leftTime = 0
        handler.removeCallbacks(updateThread)
        super.onDestroy()
    }

    /**
     * 开盘提醒回调
     */
    override fun openingNoticeCallback(openingNoticeBean: AddfeedBackBean) {
        if (openingNoticeBean.isSuccess) {
            CommonUtil.showNotification(this, openingNoticeBean.msg)
        } else {
            // When the notice request fails, a verification message is requested for the trimmed
            // phone number with type "3".
            val trim = phoneET.text.toString().trim()
            val presenter = SendMsgPresenter(trim, "${3}")
            presenter.setContext(this)
            presenter.setNewHouseDetailsCallBack(this)
            presenter.getHttpData(tipDialog)
        }
    }

    override fun openingNoticeError(msg: String) {

        CommonUtil.showNotification(this, msg)
    }

}
