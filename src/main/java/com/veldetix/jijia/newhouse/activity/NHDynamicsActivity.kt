/*
 * Shows a paged list of a new house's latest updates and a bottom bar for reaching an agent or
 * calling a number. initVariables reads the intent extras and builds one request bean that the
 * presenter and both paging listeners share, so each page change edits that bean and then calls
 * getHttpData. Responses come back through DynamicsCallBack: a success on page 1 replaces the
 * list, and a later page is appended. The bottom bar depends on whether an AgentInfo extra with a
 * nonempty e_Guid was passed.
 */
package com.veldetix.jijia.newhouse.activity

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.drarodor.androidbaselibrary.base.BaseActivity
import com.drarodor.androidbaselibrary.untils.GsonUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.veldetix.jijia.R
import com.veldetix.jijia.activity.detail.AgentDetailsActivity
import com.veldetix.jijia.entity.DynamicListRequestBean
import com.veldetix.jijia.entity.MDPhoneDateInfo
import com.veldetix.jijia.newhouse.adapter.NHDynamicsAdapter
import com.veldetix.jijia.newhouse.callback.DynamicsCallBack
import com.veldetix.jijia.newhouse.entity.AgentInfo
import com.veldetix.jijia.newhouse.entity.NHDynamicsBean
import com.veldetix.jijia.newhouse.presenter.DynamicPresenter
import com.veldetix.jijia.utils.CommonUtil
import kotlinx.android.synthetic.main.activity_nhdynamics.*

class NHDynamicsActivity : BaseActivity(), DynamicsCallBack {
    // Set to true by both paging listeners and copied into the presenter before each repeat
    // request.
    private var isRefresh: Boolean = false
    // One-based page number. onDynamicsSuccess compares it to decide between replacing and
    // appending, so it must be updated before getHttpData is called.
    private var pageIndex: Int = 1
    private lateinit var adapter: NHDynamicsAdapter


    override fun getLayoutId(): Int {
        return R.layout.activity_nhdynamics
    }

    override fun initVariables(savedInstanceState: Bundle?) {
        setTittile("最新动态")
        contentRv.layoutManager = LinearLayoutManager(this)
        val mobile = intent.getStringExtra("Mobile")
        val mobileMark = intent.getStringExtra("MobileMark")
        var houseId = intent.getStringExtra("houseId")
        val serializableExtra = intent.getSerializableExtra("nhAgentInfo")
        val isIM = intent.getIntExtra("IsNewHouseIM", 0);

        // The presenter keeps this bean by reference, so the listeners below change its pageIndex
        // in place instead of building a new request; each page has 10 items.
        val dynamicPresenter = DynamicPresenter(refreshLayout)
        val dynamicListRequestBean = DynamicListRequestBean()
        dynamicListRequestBean.newHouseId = houseId
        dynamicListRequestBean.pageSize = 10
        dynamicListRequestBean.pageIndex = pageIndex
        dynamicPresenter.dynamicListRequestBean = dynamicListRequestBean
        dynamicPresenter.dynamicsCallBack = this
        // The adapter is only created on the next line, so the first response must not arrive
        // before then, because the success and error callbacks use the lateinit adapter.
        dynamicPresenter.getHttpData()
        adapter = NHDynamicsAdapter(mobile = mobile, houseId = intent.getStringExtra("houseId"), mobileMark = mobileMark, agentInfo = serializableExtra, IsNewHouseIM = isIM)
        adapter.bindToRecyclerView(contentRv)
        contentRv.adapter = adapter
        // Both of this layout's gestures are turned off, so paging goes through the adapter's own
        // load-more listener.
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setEnableRefresh(false)
        // Going back to page 1 makes the next success replace the list instead of appending to it.
        refreshLayout.setOnRefreshListener { it: RefreshLayout ->
            isRefresh = true;
            pageIndex = 1;
            dynamicListRequestBean.pageIndex = pageIndex;
            dynamicPresenter.isRefresh = isRefresh
            dynamicPresenter.getHttpData()
        }
        adapter.setOnLoadMoreListener({
            // For example, moving from page 1 to page 2 makes onDynamicsSuccess append the results
            // and check them against pm.pageCount.
            pageIndex++
            isRefresh = true;
            dynamicPresenter.isRefresh = isRefresh
            dynamicListRequestBean.pageIndex = pageIndex;
            dynamicPresenter.getHttpData()
        }, contentRv)

        // Only an agent with a nonempty e_Guid gets the IM layout and avatar. Both other branches
        // show the call layout labelled with mobileMark, whether or not an agent extra was passed.
        if (serializableExtra != null && (serializableExtra as AgentInfo).e_Guid.isNotEmpty()) {
            //置业顾问
            imLayout.visibility = View.VISIBLE
            call_phone_layout.visibility = View.GONE
            tvPhoneCall.text = "拨打电话"
            agentNameTv.text = (serializableExtra as AgentInfo).e_Name

            // The extra defaults to 0 when it is missing, which hides the badge.
            if (isIM == 1) {//判断是否有指定顾问新信息
                newIMtv.visibility = View.VISIBLE
            } else {
                newIMtv.visibility = View.GONE
            }
            lookNumTV.text = (serializableExtra as AgentInfo).serviceTimesMark

            CommonUtil.LoadingImage(this, R.mipmap.agent_default_icon, (serializableExtra as AgentInfo).e_HeadImg, agentIv)
            agentIv.setOnClickListener {
                var intent = Intent(this@NHDynamicsActivity, AgentDetailsActivity::class.java)
                // isAgent chooses which details page the url points to; AgentID is the same e_Id
                // in both cases.
                if ((serializableExtra as AgentInfo).isAgent != 1) {
                    intent.putExtra("url", "http://newhouseapi.example/Agent/NewHouseAgent?id=" + (serializableExtra as AgentInfo).e_Id)
                    intent.putExtra("AgentID", (serializableExtra as AgentInfo).e_Id)
                } else {
                    intent.putExtra("url", "http://appapi.example/Agent/Index?id=" + (serializableExtra as AgentInfo).e_Id)
                    intent.putExtra("AgentID", (serializableExtra as AgentInfo).e_Id)
                }
                JumpActivity(intent)
            }

        } else if (serializableExtra != null) {

            imLayout.visibility = View.GONE
            call_phone_layout.visibility = View.VISIBLE
            tvPhoneCall.text = "拨打${mobileMark}"
        } else {
            imLayout.visibility = View.GONE
            call_phone_layout.visibility = View.VISIBLE
            tvPhoneCall.text = "拨打${mobileMark}"
        }
        newIMtv.setOnClickListener {
            // The listener is always attached, but it does nothing when no agent extra exists.
            // isAgent 1 chooses JumpAgentMessage and any other value chooses JumpNHAgentMessage.
            serializableExtra?.apply {
                if ((serializableExtra as AgentInfo).isAgent == 1) {
                    CommonUtil.JumpAgentMessage(this@NHDynamicsActivity, (serializableExtra as AgentInfo).e_Guid, (serializableExtra as AgentInfo).e_Name, (serializableExtra as AgentInfo).mobile, (serializableExtra as AgentInfo).e_Id)
                } else {
                    CommonUtil.JumpNHAgentMessage(this@NHDynamicsActivity, (serializableExtra as AgentInfo).e_Id,
                            (serializableExtra as AgentInfo).e_Guid,
                            (serializableExtra as AgentInfo).e_Name,
                            (serializableExtra as AgentInfo).mobile, 3)
                }
            }
        }

        newPhonetv.setOnClickListener {
            callPhone(serializableExtra, mobile)
        }
        call_phone_layout.setOnClickListener {
            callPhone(serializableExtra, mobile)
        }
    }

    // Records the call with houseId and position 31, plus the agent's mobile and e_Id if an agent
    // was passed, or the intent's Mobile otherwise. The JSON and the same number are then passed
    // to CommonUtil.callPhone, so the number dialled always matches agentMobile.
    private fun callPhone(serializableExtra: Any?, mobile: String) {
        val mdPhoneDateInfo = MDPhoneDateInfo()
        mdPhoneDateInfo.houseID = intent.getStringExtra("houseId")
        mdPhoneDateInfo.phonePosition = 31;
        if (serializableExtra != null) {
            (serializableExtra as AgentInfo).apply {
                mdPhoneDateInfo.agentMobile = this.mobile
                mdPhoneDateInfo.agentID = e_Id
            }
        } else {
            mdPhoneDateInfo.agentMobile = mobile
        }
        val jsonInfo = GsonUtils.toJson(mdPhoneDateInfo)
        if (serializableExtra != null) {
            (serializableExtra as AgentInfo).apply {
                CommonUtil.callPhone(this@NHDynamicsActivity, this.mobile, jsonInfo)
            }
        } else {
            CommonUtil.callPhone(this@NHDynamicsActivity, mobile, jsonInfo)
        }
    }

    override fun onDynamicsSuccess(nhDynamicsBean: NHDynamicsBean) {
        // When pm is present, the title also shows the total count.
        if (nhDynamicsBean.pm != null) {
            val pm = nhDynamicsBean.pm;
            setTittile("最新动态(${pm.totalCount})")
        }
        if (pageIndex== 1) {
            refreshLayout.finishRefresh()
            adapter.setNewData(nhDynamicsBean.data)
        } else {
            // For example, with pageCount 3, page 2 calls loadMoreComplete so another page can
            // load, and page 3 calls loadMoreEnd so loading stops.
            if (pageIndex < nhDynamicsBean.pm.pageCount) {
                adapter.loadMoreComplete()
            } else {
                adapter.loadMoreEnd()
            }
            adapter.addData(nhDynamicsBean.data)
        }
    }

    // Stops both the refresh and load-more indicators.
    override fun onDynamicsError() {
        adapter.loadMoreFail()
        refreshLayout.finishRefresh()
    }

    fun AttentionHouseActon(view: View) {
    }
}
