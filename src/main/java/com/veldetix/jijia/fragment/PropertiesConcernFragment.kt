/*
 * Shows the user's followed properties in a RecyclerView and lets them select and unfollow several
 * at once. NHFollowPresenter loads the list and reports back through propertiesConcernCallBack,
 * which fills the adapter and updates the count on the parent NewHouseConcernFragment. A broadcast
 * receiver registered in onCreateView switches edit mode, refreshes the select-all icon or reloads
 * the list. cancelData collects the selected IDs and row indices and sends the IDs through
 * ConcernCancelPresenter. The ConcernCancel callback then removes rows using the indices
 * cancelData stored, so the two must run in that order.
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
import com.veldetix.jijia.adapter.personalcenter.PropertiesConcernAdapter
import com.veldetix.jijia.entity.ConcernCancelBean
import com.veldetix.jijia.entity.PropertiesConcernBackBean
import com.veldetix.jijia.interfacejijia.PropertiesConcernCallback
import com.veldetix.jijia.presenter.ConcernCancelPresenter
import com.veldetix.jijia.presenter.NHFollowPresenter

class PropertiesConcernFragment : BaseFragment(), PropertiesConcernCallback, View.OnClickListener {

    private lateinit var propertiesConcernAdapter: PropertiesConcernAdapter
    private lateinit var lpRv: RecyclerView
    private lateinit var nhFollowPresenter: NHFollowPresenter
    /**
     * Set to the adapter's item count after each load and after each successful cancel, and shown
     * by the parent fragment.
     */
    @JvmField var houseNum: Int = 0
    /**
     * Set true whenever a load callback arrives, and set false only when a cancel empties the
     * list.
     */
    @JvmField var hasContent: Boolean = false
    private var isSelectAll: Boolean = false
    /**
     * Holds the adapter indices of the rows selected at the last cancelData call, in ascending
     * order. ConcernCancel reads this list later.
     */
    private val position = java.util.ArrayList<Int>()
    private lateinit var propertiesAllRl: RelativeLayout
    private lateinit var propertiesCancelConcertTv: TextView
    private lateinit var propertiesAllSelectedIv: ImageView
    private lateinit var buildingID: String
    private var cookieId: String = ""
    private var unionID: String = ""
    private var editorText: String = ""
    private lateinit var propertiesAllSelectedrl:RelativeLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val inflate = inflater.inflate(R.layout.properties_concern_frag, null)
        // The stored identifiers are read once here and passed to every unfollow request.
        cookieId = SPUtils.getInstance().getString("CookieId")
        unionID = SPUtils.getInstance().getString("UnionID")
        propertiesAllSelectedrl=inflate.findViewById(R.id.properties_all_selected_rl)
        propertiesAllRl = inflate.findViewById(R.id.properties_all_rl)
        propertiesAllSelectedIv = inflate.findViewById(R.id.properties_all_selected_iv)
        propertiesCancelConcertTv = inflate.findViewById(R.id.properties_cancel_concert_tv)
        propertiesCancelConcertTv.setOnClickListener(this)
        propertiesAllRl.setOnClickListener(this)
        lpRv = inflate.findViewById(R.id.lp_rv)
        lpRv.layoutManager = LinearLayoutManager(context)
        propertiesConcernAdapter = PropertiesConcernAdapter()
        lpRv.adapter = propertiesConcernAdapter
        nhFollowPresenter = NHFollowPresenter(lpRv)
        // The same value 5 is passed as a string to ConcernCancelPresenter in cancelData.
        nhFollowPresenter.infoType = 5
        nhFollowPresenter.propertiesConcernCallback = this
        nhFollowPresenter.getHttpData()

        val ifHome = IntentFilter()
        ifHome.addAction("properties")
        ifHome.addAction("PropertiesConcernFragment")
        ifHome.addAction("updateProperties")
        // Only these three actions reach the receiver.
        activity?.registerReceiver(receiver, ifHome)

        return inflate
    }


    var receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (StringUtils.equals(intent.action, "properties")) {
                (activity as MyConcernActivity).tv_set.visibility = View.VISIBLE
                // The adapter enters selection mode and the select-all bar appears only when this
                // extra equals the fixed text on the next line. Any other text hides the bar.
                editorText = intent.getStringExtra("propertiesClick")
                propertiesConcernAdapter.setFlag(editorText == "完成")
                propertiesAllSelectedrl.visibility= if (editorText == "完成") View.VISIBLE else View.GONE
                propertiesConcernAdapter.notifyDataSetChanged()
            } else if (StringUtils.equals(intent.action, "PropertiesConcernFragment")) {
                // Another part of the app sends this action after a row's selection changes, so
                // the select-all icon is recomputed from the items.
                notifyData()
            } else if (StringUtils.equals(intent.action, "updateProperties")) {
                nhFollowPresenter.getHttpData()
            }
        }
    }

    override fun propertiesConcernCallBack(propertiesConcernBackBean: PropertiesConcernBackBean) {
        hasContent = true
        propertiesConcernAdapter.setNewData(propertiesConcernBackBean.data)
        houseNum = propertiesConcernAdapter.data.size
        if (activity == null) {
            return
        }
        // With an empty result the parent's count text is left unchanged.
        if (houseNum > 0) {
            (parentFragment as NewHouseConcernFragment).num_tv.text = houseNum.toString() + ""
            (parentFragment as NewHouseConcernFragment).unit_tv.text = "个"
            if (activity != null && (activity as MyConcernActivity).isNew) {
                (activity as MyConcernActivity).tv_set.visibility = View.VISIBLE
            }
        }
    }

    override fun onDestroy() {
        activity?.unregisterReceiver(receiver)
        super.onDestroy()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.properties_cancel_concert_tv -> {
                cancelData()
            }
            R.id.properties_all_rl -> {
                // Each tap flips the flag and forces every item to that state. notifyData then
                // derives the icon from the items themselves.
                isSelectAll = !isSelectAll
                propertiesAllSelectedIv.setImageResource(if (isSelectAll) R.mipmap.my_concert_selected else R.mipmap.my_concert_noselected)
                for (i in 0..propertiesConcernAdapter.data.size - 1) {
                    propertiesConcernAdapter.getItem(i)?.setSelect(isSelectAll)
                }
                propertiesConcernAdapter.notifyDataSetChanged()
                notifyData()
            }
        }
    }

    private fun cancelData() {
        position.clear()
        buildingID = ""
        // Builds a comma-led ID string. For example, selected IDs a and b at rows 1 and 3 give
        // ",a,b" and position [1, 3].
        for (i in 0..propertiesConcernAdapter.data.size - 1) {
            if (propertiesConcernAdapter.data[i].isSelect()) {
                buildingID = buildingID + "," + propertiesConcernAdapter.data[i].getID()
                position.add(i)
            }
        }
        // drop the leading comma
        if (buildingID.length > 0) {
            // ",a,b" becomes "a,b".
            buildingID = buildingID.substring(1)
        }

        // Only the icon is reset here. isSelectAll is cleared in ConcernCancel, and only when the
        // request succeeds.
        if (isSelectAll) {
            propertiesAllSelectedIv.setImageResource(R.mipmap.my_concert_noselected)
        }

        // When nothing is selected, no request is sent and a toast is shown instead.
        if (!StringUtils.isEmpty(buildingID)) {
            val concernCancelPresenter = ConcernCancelPresenter(cookieId, buildingID + "", "5", unionID)
            concernCancelPresenter.setPropertiesConcernCallback(this)
            concernCancelPresenter.getHttpData(tipDialog)
        } else {
            ToastUtils.showLong("请选择要取消关注的房源")
        }
    }

    fun notifyData() {
        var count = 0
        for (i in 0..propertiesConcernAdapter.data.size - 1) {
            val selected = propertiesConcernAdapter.getItem(i)!!.isSelect()
            if (selected) {
                count++
            }
        }
        // The icon shows as selected only when every row is selected, for example 3 of 3. With 2
        // of 3 it shows as not selected.
        if (count == propertiesConcernAdapter.data.size) {
            propertiesAllSelectedIv.setImageResource(R.mipmap.my_concert_selected)
        } else {
            propertiesAllSelectedIv.setImageResource(R.mipmap.my_concert_noselected)
        }
    }

    override fun ConcernCancel(concernCancelBean: ConcernCancelBean) {
        if (concernCancelBean.isSuccess) {
            // Rows are removed from the highest index down so that earlier removals don't shift
            // the indices still waiting. With position [1, 3], row 3 is removed first, then row 1.
            for (i in position.size - 1 downTo 0) {
                propertiesConcernAdapter.remove(position[i])
            }
            // Any selections left over are cleared so the next cancel starts from nothing.
            for (i in 0..propertiesConcernAdapter.data.size - 1) {
                propertiesConcernAdapter.data[i].setSelect(false)
            }
            houseNum = propertiesConcernAdapter.data.size
            (parentFragment as NewHouseConcernFragment).num_tv.text = houseNum.toString() + ""
            // When the list becomes empty, it reloads from the server, leaves edit mode, hides the
            // select-all bar and hides the activity's edit button with its text reset.
            if (propertiesConcernAdapter.data.size == 0) {
                nhFollowPresenter.getHttpData()
                hasContent = false
                propertiesConcernAdapter.setFlag(false)
                propertiesAllSelectedrl.visibility=View.GONE
                (activity as? MyConcernActivity)?.propertiesClick = true
                (activity as? MyConcernActivity)?.tv_set?.setText("编辑")
                (activity as? MyConcernActivity)?.tv_set?.visibility = View.GONE
            }
            propertiesAllSelectedIv.setImageResource(R.mipmap.my_concert_noselected)
            isSelectAll = false
        } else {
            // On failure the rows and selections stay as they were, and the server's message is
            // shown.
            ToastUtils.showLong(concernCancelBean.msg)
        }
    }
}
