/*
 * Shows the new-house types the user follows, grouped so that each adapter row holds an hxList of
 * types, and lets the user unfollow a selection. NHFollowPresenter loads the list and hands it
 * back through nhHouseTypeConcernCallBack, which fills the adapter and the parent fragment's
 * counter. Broadcasts from the hosting activity switch edit mode, recount the selection or reload
 * the list. Selection lives in each item's isSelect flag. cancelData turns the flags into an id
 * string for ConcernCancelPresenter, and ConcernCancel then drops the selected items locally and
 * updates houseTypeNum.
 */
package com.veldetix.jijia.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.drarodor.androidbaselibrary.base.BaseFragment
import com.veldetix.jijia.R
import com.veldetix.jijia.activity.list.MyConcernActivity
import com.veldetix.jijia.adapter.personalcenter.NHFollowHouseTypeAdapter
import com.veldetix.jijia.entity.ConcernCancelBean
import com.veldetix.jijia.entity.NHHouseTypeConcernBean
import com.veldetix.jijia.interfacejijia.NHHouseTypeConcernCallBack
import com.veldetix.jijia.presenter.ConcernCancelPresenter
import com.veldetix.jijia.presenter.NHFollowPresenter

/**
 * Serves as the callback for both presenters and as the click listener for the all-select row and
 * the cancel text.
 */
class NHHouseTypeFragment : BaseFragment(), NHHouseTypeConcernCallBack, View.OnClickListener {

    private lateinit var nhHouseTypeRv: RecyclerView
    private lateinit var nhFollowHouseTypeAdapter: NHFollowHouseTypeAdapter
    private lateinit var nhFollowPresenter: NHFollowPresenter
    @JvmField
    var hasContent = false
    private lateinit var nhHouseTypeAllSelectedRl: RelativeLayout
    private lateinit var nhHouseTypeAllSelectedIv: ImageView
    private lateinit var nhHouseTypeAllRl: RelativeLayout
    /**
     * Toggled by the all-select row and cleared by cancelData, so the next tap on the row selects
     * everything again.
     */
    private var isSelectAll: Boolean = false
    private lateinit var nhHouseTypeCancelConcertTv: TextView
    private var position: ArrayList<Int> = ArrayList()
    /**
     * Rebuilt by each cancelData call: it maps a group index i to the indices j of that group's
     * selected types, with an empty list for groups that have none selected.
     */
    private var positionMap: HashMap<Int, ArrayList<Int>> = HashMap()
    /**
     * Total followed count shown in the parent's num_tv. It is first taken from the first group's
     * huXingNumber and recomputed after a successful cancel.
     */
    @JvmField
    var houseTypeNum: Int = 0
    /**
     * Comma-joined ids of the selected types. For example, ids 12 and 40 build ",12,40", which is
     * trimmed to "12,40".
     */
    private lateinit var buildingID: String
    private var cookieId: String = ""
    private var unionID: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val view = inflater.inflate(R.layout.nh_housetype_frag, null)

        // Read once per view creation and passed to the cancel request.
        cookieId = SPUtils.getInstance().getString("CookieId")
        unionID = SPUtils.getInstance().getString("UnionID")

        nhHouseTypeRv = view.findViewById(R.id.nh_housetype_rv)
        nhHouseTypeAllSelectedRl = view.findViewById(R.id.nhhouse_type_all_selected_rl)
        nhHouseTypeAllRl = view.findViewById(R.id.nhhouse_type_all_rl)
        nhHouseTypeAllSelectedIv = view.findViewById(R.id.nhhouse_type_all_selected_iv)
        nhHouseTypeCancelConcertTv = view.findViewById(R.id.nhhouse_type_cancel_concert_tv)
        nhHouseTypeCancelConcertTv.setOnClickListener(this)
        nhHouseTypeAllRl.setOnClickListener(this)

        nhHouseTypeRv.layoutManager = LinearLayoutManager(context)
        nhFollowHouseTypeAdapter = NHFollowHouseTypeAdapter()
        nhHouseTypeRv.adapter = nhFollowHouseTypeAdapter
        // infoType and the callback are set before getHttpData so that the response reaches
        // nhHouseTypeConcernCallBack.
        nhFollowPresenter = NHFollowPresenter(nhHouseTypeRv)
        nhFollowPresenter.infoType = 6
        nhFollowPresenter.nhHouseTypeConcernCallBack = this
        nhFollowPresenter.getHttpData()
        val filter = IntentFilter()
        filter.addAction("NHHouseType")
        filter.addAction("NHHouseTypeFragment")
        filter.addAction("updateNewHouse")
        // Registered on the activity on each view creation and unregistered in onDestroyView, so
        // the two calls stay paired.
        activity?.registerReceiver(receiver, filter)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        activity?.unregisterReceiver(receiver)
    }

    override fun nhHouseTypeConcernCallBack(nhouseTypeConcernBean: NHHouseTypeConcernBean) {
        hasContent = true
        nhFollowHouseTypeAdapter.setNewData(nhouseTypeConcernBean.data)
        // The count comes from the first group only, so it reflects what that entry reports rather
        // than a sum over the rows.
        houseTypeNum = nhouseTypeConcernBean.data[0].huXingNumber
        // The parent counter is updated only while attached and not hidden, so a hidden sibling
        // tab does not overwrite the shared num_tv and unit_tv.
        if (activity == null)
            return
        if (!isHidden) {
            (parentFragment as NewHouseConcernFragment).num_tv.text = "$houseTypeNum"
            (parentFragment as NewHouseConcernFragment).unit_tv.text = "套"
        }
    }

    var receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The "NHHouseTypeClick" extra carries the edit button's text. Only the value "完成"
            // turns on the adapter's selection flag and shows the all-select row; any other value,
            // or null, hides them.
            if (StringUtils.equals(intent.action, "NHHouseType")) {
                (activity as MyConcernActivity).tv_set.visibility = View.VISIBLE
                editorText = intent.getStringExtra("NHHouseTypeClick")
                nhFollowHouseTypeAdapter.setFlag(editorText == "完成")
                nhHouseTypeAllSelectedRl.visibility = if (editorText == "完成") View.VISIBLE else View.GONE
                nhFollowHouseTypeAdapter.notifyDataSetChanged()
            } else if (StringUtils.equals(intent.action, "NHHouseTypeFragment")) {
                // Another component changed a selection, so the all-select icon is recomputed from
                // the flags.
                notifyData()
            } else if (StringUtils.equals(intent.action, "updateNewHouse")) {
                // Reloads the list; the result arrives again through nhHouseTypeConcernCallBack.
                nhFollowPresenter.getHttpData()
            }
        }
    }

    /**
     * Nullable because getStringExtra can return null. A null value compares unequal to "完成", so
     * edit mode is off.
     */
    private var editorText: String? = ""

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.nhhouse_type_all_rl -> {
                isSelectAll = !isSelectAll
                if (isSelectAll) {
                    nhHouseTypeAllSelectedIv.setImageResource(R.mipmap.my_concert_selected)
                } else {
                    nhHouseTypeAllSelectedIv.setImageResource(R.mipmap.my_concert_noselected)
                }
                (0 until nhFollowHouseTypeAdapter.data.size).forEach { i ->
                    (0 until nhFollowHouseTypeAdapter.data[i].hxList.size).forEach { j ->
                        nhFollowHouseTypeAdapter.getItem(i)?.hxList?.get(j)?.isSelect = isSelectAll
                    }
                }
                nhFollowHouseTypeAdapter.notifyDataSetChanged()
                // Runs after every flag has been set, so the icon chosen here can differ from the
                // toggle if the selected count does not equal houseTypeNum.
                notifyData()

            }
            R.id.nhhouse_type_cancel_concert_tv -> {
                cancelData()

            }
        }

    }

    private fun cancelData() {
        // Cleared first so that groups left over from an earlier call do not survive the rebuild.
        positionMap.clear()
        buildingID = ""
        (0 until nhFollowHouseTypeAdapter.data.size).forEach { i ->
            val list = ArrayList<Int>()
            (0 until nhFollowHouseTypeAdapter.data[i].hxList.size).forEach { j ->
                if (nhFollowHouseTypeAdapter.data[i].hxList[j].isSelect) {
                    buildingID += "," + nhFollowHouseTypeAdapter.data[i].hxList[j].id
                    list.add(j)
                }
            }
            positionMap.put(i, list)
        }
        if (buildingID.isNotEmpty()) {
            buildingID = buildingID.substring(1)
        }
        // The all-select state is reset before the empty check, so the icon clears even when
        // nothing is sent.
        if (isSelectAll) {
            isSelectAll = false
            nhHouseTypeAllSelectedIv.setImageResource(R.mipmap.my_concert_noselected)
        }
        // With no type selected, the user is told to choose one and no request is made.
        if (StringUtils.isEmpty(buildingID)) {
            ToastUtils.showLong("请选择要取消关注的房源")
            return
        }
        // The result comes back through ConcernCancel because this fragment is registered as the
        // presenter's callback.
        var concernCancelPresenter = ConcernCancelPresenter(cookieId, buildingID, "6", unionID)
        concernCancelPresenter.setNhHouseTypeConcernCallBack(this)
        concernCancelPresenter.getHttpData(tipDialog)
    }

    /**
     * Counts the set isSelect flags across all groups. For example, groups of 2 and 3 types with
     * houseTypeNum 5 give the selected icon when all 5 are ticked and the unselected icon when 4
     * are.
     */
    fun notifyData() {
        var selectNub = 0
        (0 until nhFollowHouseTypeAdapter.data.size).forEach { i ->
            (0 until nhFollowHouseTypeAdapter.data[i].hxList.size).forEach { j ->
                if (nhFollowHouseTypeAdapter.getItem(i)?.hxList!![j]?.isSelect!!) {
                    selectNub++
                }
            }
        }
        if (nhFollowHouseTypeAdapter.data.size > 0) {
            // All-select counts as on only when every selected type adds up to the current total
            // kept in houseTypeNum.
            if (selectNub == houseTypeNum)
                nhHouseTypeAllSelectedIv.setImageResource(R.mipmap.my_concert_selected)
            else
                nhHouseTypeAllSelectedIv.setImageResource(R.mipmap.my_concert_noselected)
        } else {
            // With no rows, the icon is reset to unselected.
            nhHouseTypeAllSelectedIv.setImageResource(R.mipmap.my_concert_noselected)
        }
    }


    /**
     * On success, applies the unfollow locally instead of reloading, unless nothing remains.
     */
    override fun ConcernCancel(concernCancelBean: ConcernCancelBean) {
        if (concernCancelBean.isSuccess) {
            // counts the house types that remain followed
            var remainingNum = 0
            (nhFollowHouseTypeAdapter.data.size - 1 downTo 0).forEach { i ->
                (nhFollowHouseTypeAdapter.data[i].hxList.size - 1 downTo 0).forEach { j ->
                    if (!nhFollowHouseTypeAdapter.data[i].hxList[j].isSelect) {
                        remainingNum += 1
                    } else {
                        nhFollowHouseTypeAdapter.data[i].hxList.removeAt(j)
                        if (nhFollowHouseTypeAdapter.data[i].hxList.size == 0) {
                            // A group whose last type was removed is dropped as a whole.
                            nhFollowHouseTypeAdapter.data.removeAt(i)
                        }
                        nhFollowHouseTypeAdapter.notifyDataSetChanged()
                    }
                }
            }
            // The new total is the number of types that were not selected.
            houseTypeNum = remainingNum
            if (!isHidden) {
                (parentFragment as NewHouseConcernFragment).num_tv.text = "$houseTypeNum"
                (parentFragment as NewHouseConcernFragment).unit_tv.text = "套"
            }
            // Once nothing is left, the list is reloaded, edit mode is switched off, and the
            // activity's edit button is reset to "编辑" and hidden.
            if (nhFollowHouseTypeAdapter.data.size == 0) {
                nhFollowPresenter.getHttpData()
                hasContent = false
                nhFollowHouseTypeAdapter.setFlag(false)
                nhHouseTypeAllSelectedRl.visibility = View.GONE
                (activity as? MyConcernActivity)?.nhHouseTypeClick = true
                (activity as? MyConcernActivity)?.tv_set?.text = "编辑"
                (activity as? MyConcernActivity)?.tv_set?.visibility = View.GONE
            }
            nhHouseTypeAllSelectedIv.setImageResource(R.mipmap.my_concert_noselected)

        } else {
            // On failure, the server message is shown and the list and flags are left unchanged.
            ToastUtils.showLong(concernCancelBean.msg)
        }
    }
}
