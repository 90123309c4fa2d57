/*
 * Shows the user's followed new-house listings and lets them pick one to send back to the activity
 * that opened this screen. NHFollowPresenter is given this activity as its callback, and its
 * result fills the adapter through propertiesConcernCallBack. Tapping a row's child view toggles a
 * single selection and copies that listing into imHouseBean. The send button returns imHouseBean
 * with RESULT_OK and closes the screen. imHouseBean is the state that links the selection listener
 * to the send button.
 */
package com.veldetix.jijia.activity.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.drarodor.androidbaselibrary.base.BaseActivity
import com.drarodor.androidbaselibrary.entity.IMHouseBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.veldetix.jijia.R
import com.veldetix.jijia.adapter.message.NHMSGConcernAdapter
import com.veldetix.jijia.entity.ConcernCancelBean
import com.veldetix.jijia.entity.PropertiesConcernBackBean
import com.veldetix.jijia.interfacejijia.PropertiesConcernCallback
import com.veldetix.jijia.newhouse.activity.NewHouseDetailsActivity
import com.veldetix.jijia.presenter.NHFollowPresenter
import com.veldetix.jijia.utils.CommonUtil
import kotlinx.android.synthetic.main.activity_msg_nh_concern.*

import java.io.Serializable

class MSGNHConcernActivity : BaseActivity(), PropertiesConcernCallback {

    private lateinit var propertiesConcernAdapter: NHMSGConcernAdapter
    /**
     * Holds the listing chosen for sending; clearing the selection replaces it with a fresh bean,
     * and the send button only returns it while houseid is non-empty and not "0".
     */
    var imHouseBean = IMHouseBean()

    override fun getLayoutId(): Int {
        return R.layout.activity_msg_nh_concern
    }

    override fun initVariables(savedInstanceState: Bundle?) {

        setTittile("我的关注")

        rv_concert_msg_nh.layoutManager = LinearLayoutManager(this)
        propertiesConcernAdapter = NHMSGConcernAdapter()
        rv_concert_msg_nh.adapter = propertiesConcernAdapter

        // The callback and infoType 5 are set before getHttpData, so the request uses that type
        // and its result can reach propertiesConcernCallBack.
        val nhFollowPresenter = NHFollowPresenter(rv_concert_msg_nh)
        nhFollowPresenter.infoType = 5
        nhFollowPresenter.propertiesConcernCallback = this
        nhFollowPresenter.getHttpData()

        // Keeps at most one row selected, and rows with violationType 1 cannot be selected. With
        // row A selected, tapping B clears A, selects B and fills imHouseBean from B. Tapping B
        // again clears B and resets imHouseBean.
        propertiesConcernAdapter.onItemChildClickListener = BaseQuickAdapter.OnItemChildClickListener { _, _, position ->
            val size = propertiesConcernAdapter.data.size
            val bean = propertiesConcernAdapter.data[position]
            if (propertiesConcernAdapter.data[position].violationType == 1) {
                return@OnItemChildClickListener
            }
            for (i in 0 until size) {
                //点击 选择 按钮
                //选择
                if (i == position) {
                    if (propertiesConcernAdapter.data[i].isSelect) {
                        //如果是本来就选中的 则 取消选中
                        propertiesConcernAdapter.data[i].isSelect = false
                        select_type_tv.setText("请先选择楼盘")
                        send_tv.setBackground(ContextCompat.getDrawable(this@MSGNHConcernActivity, R.drawable.msg_concern_tv_unselect_bg))
                        imHouseBean = IMHouseBean()

                    } else {
                        // The numeric ID becomes a string for houseid, and housetype is fixed at
                        // 4. Several fields are left empty, and three fields all take the project
                        // type name.
                        imHouseBean.houseid = "" + bean.getID()
                        imHouseBean.housetype = 4
                        imHouseBean.housepurpose = bean.getProject_Type()
                        imHouseBean.buildingname = bean.getName()
                        imHouseBean.imgurl = bean.getCover_Photo()
                        imHouseBean.layout = ""
                        imHouseBean.price = bean.getTotalPriceStr()
                        imHouseBean.square = bean.getAreaRange()
                        imHouseBean.syscode = ""
                        imHouseBean.orientation = ""
                        imHouseBean.decorateType = bean.getProjectTypeName()
                        imHouseBean.renovation = bean.getProjectTypeName()
                        imHouseBean.areaname = bean.getAreaName()
                        imHouseBean.shangquanname = bean.getShangQuanName()
                        imHouseBean.isManual = false
                        imHouseBean.avgprice = bean.getBuildingAvgPrice()
                        imHouseBean.housepurposeName = bean.getProjectTypeName()
                        imHouseBean.cityid = bean.getCity_ID()


                        //如果不是选中的 则 选中
                        propertiesConcernAdapter.data[i].isSelect = true
                        select_type_tv.setText("已选择1个楼盘")
                        send_tv.setBackground(ContextCompat.getDrawable(this@MSGNHConcernActivity, R.drawable.msg_concern_tv_select_bg))
                    }
                } else {
                    propertiesConcernAdapter.data[i].isSelect = false
                }
            }
            // One refresh after the loop redraws every row, since any row's selection flag may
            // have changed.
            propertiesConcernAdapter.notifyDataSetChanged()
        }

        // A whole-row tap opens the detail screen with the ID passed as a Long under "houseId". A
        // listing with violationType 1 shows a notice instead.
        propertiesConcernAdapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { _, _, position ->
            if (propertiesConcernAdapter.data[position].violationType == 1) {
                CommonUtil.showNotification(this@MSGNHConcernActivity, "亲，该楼盘已下架！")
                return@OnItemClickListener
            }

            val id = propertiesConcernAdapter.data[position].getID()
            val intent = Intent(this@MSGNHConcernActivity, NewHouseDetailsActivity::class.java)
            intent.putExtra("houseId", id.toLong())
            ActivityUtils.startActivity(intent)
        }

        // Does nothing until a listing has been chosen.
        send_tv.setOnClickListener {
            //点击发送 返回所选房源信息
            if (!StringUtils.isEmpty(imHouseBean.houseid) && !StringUtils.equals(imHouseBean.houseid, "0")) {
                val intent = Intent()
                // The cast picks the Serializable putExtra overload, and the caller reads the
                // result under the "IMHouseBean" key.
                intent.putExtra("IMHouseBean", imHouseBean as Serializable)
                this@MSGNHConcernActivity.setResult(Activity.RESULT_OK, intent)
                this@MSGNHConcernActivity.finish()
            }
        }
    }

    override fun propertiesConcernCallBack(propertiesConcernBackBean: PropertiesConcernBackBean) {
        // Replaces the whole list with the new data. imHouseBean keeps whatever was chosen before.
        propertiesConcernAdapter.setNewData(propertiesConcernBackBean.data)
    }

    /**
     * Results of cancelling a follow are not handled on this screen.
     */
    override fun ConcernCancel(concernCancelBean: ConcernCancelBean) {

    }
}
