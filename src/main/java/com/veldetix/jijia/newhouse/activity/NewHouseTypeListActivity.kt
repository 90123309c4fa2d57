/*
 * Shows a new-house project's floor plans as a horizontal row of title tabs above a vertical list,
 * and a contact bar for either an agent or a plain phone number. initVariables reads the intent
 * extras, starts the presenter's request, and wires both adapters and the contact bar. When the
 * presenter later calls newHouseTypeListCallBack, it fills the tabs and stores the full plan list,
 * which the tab click handler then filters by title id. callPhone packs the house, agent and
 * number into a JSON record and passes it along with the number to CommonUtil.callPhone.
 */
package com.veldetix.jijia.newhouse.activity

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.View

import com.drarodor.androidbaselibrary.base.BaseActivity
import com.drarodor.androidbaselibrary.untils.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.veldetix.jijia.R
import com.veldetix.jijia.activity.detail.AgentDetailsActivity
import com.veldetix.jijia.entity.MDPhoneDateInfo
import com.veldetix.jijia.newhouse.adapter.NewHouseTypeAdapter
import com.veldetix.jijia.newhouse.adapter.NewHouseTypeListAdapter
import com.veldetix.jijia.newhouse.callback.NewHouseTypeListCallBack
import com.veldetix.jijia.newhouse.entity.AgentInfo
import com.veldetix.jijia.newhouse.entity.NewHouseTypeListBean
import com.veldetix.jijia.newhouse.presenter.NewHouseTypePresenter
import com.veldetix.jijia.utils.CommonUtil
import kotlinx.android.synthetic.main.activity_new_house_type_list.*

class NewHouseTypeListActivity : BaseActivity(), NewHouseTypeListCallBack {
    private lateinit var newHouseTypeAdapter: NewHouseTypeAdapter
    private lateinit var newHouseTypeListAdapter: NewHouseTypeListAdapter
    // Stays 0 when the "HouseTypeID" extra is absent; it is also sent as the house id in each
    // phone record.
    private var houseId: Long = 0
    // Holds the complete list from the last callback; the callback replaces it, and the first tab
    // displays this instance directly.
    private var newHouseTypeList = ArrayList<NewHouseTypeListBean.DataBean.HuXingDataListBean>()
    // A single list reused for every filtered tab: it is cleared and refilled on each click, and
    // the list adapter is given this same instance.
    private var selectTypeList = ArrayList<NewHouseTypeListBean.DataBean.HuXingDataListBean>()

    override fun initVariables(savedInstanceState: Bundle?) {
        setTittile("全部户型")
        houseId = intent.getLongExtra("HouseTypeID", 0)
        val mobile = intent.getStringExtra("Mobile")
        val mark = intent.getStringExtra("MobileMark")
        val isIm = intent.getIntExtra("IsNewHouseIM", 0)
        val agentInfo = intent.getSerializableExtra("nhAgentInfo")
        // The request starts before either adapter is assigned below, while the callback uses both
        // lateinit adapters, so the response must arrive after this method finishes.
        val newHouseTypeListPresenter = NewHouseTypePresenter(new_house_type_list_rv)
        newHouseTypeListPresenter.id = houseId
        newHouseTypeListPresenter.newHouseTypeListCallBack = this
        newHouseTypeListPresenter.getHttpData()
        new_house_type_rv.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false))
        newHouseTypeAdapter = NewHouseTypeAdapter()
        new_house_type_rv.setAdapter(newHouseTypeAdapter)
        newHouseTypeAdapter!!.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
                // Leaves only the clicked tab selected; clicking position 2 of four tabs sets the
                // flags to false, false, true, false.
                for (i in newHouseTypeAdapter!!.getData().indices) {
                    val dataBean = newHouseTypeAdapter!!.getData().get(i) as NewHouseTypeListBean.DataBean.HuXingTitileListBean
                    dataBean.setSelect(i == position)
                }
                // the first tab shows every house type, the others filter by title id
                if (position == 0) {
                    newHouseTypeListAdapter!!.setNewData(newHouseTypeList)
                } else {
                    selectTypeList.clear()
                    for (i in newHouseTypeList.indices) {
                        // Keeps each plan whose huxingTitle equals the clicked tab's id; a tab
                        // with no matching plans shows an empty list.
                        if ((newHouseTypeAdapter!!.getData().get(position) as NewHouseTypeListBean.DataBean.HuXingTitileListBean).id == newHouseTypeList.get(i).huxingTitle) {
                            selectTypeList.add(newHouseTypeList.get(i))
                        }
                    }
                    newHouseTypeListAdapter!!.setNewData(selectTypeList)
                }
                // Redraws the tab row so the changed selection flags show.
                newHouseTypeAdapter!!.notifyDataSetChanged()
            }
        })
        new_house_type_list_rv.setLayoutManager(LinearLayoutManager(this))
        newHouseTypeListAdapter = NewHouseTypeListAdapter()
        new_house_type_list_rv.setAdapter(newHouseTypeListAdapter)
        newHouseTypeListAdapter!!.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
                // Plans with is_del equal to 1 only show a notice and never open the detail
                // screen.
                if ((newHouseTypeListAdapter!!.getData().get(position) as NewHouseTypeListBean.DataBean.HuXingDataListBean).is_del == 1) {
                    CommonUtil.showNotification(this@NewHouseTypeListActivity, "亲，该户型已下架！")
                } else {
                    val intent = Intent(this@NewHouseTypeListActivity, HouseTypeActivity::class.java)
                    // The detail screen receives the plan id under the key "housetypeId".
                    intent.putExtra("housetypeId", (newHouseTypeListAdapter!!.getData().get(position) as NewHouseTypeListBean.DataBean.HuXingDataListBean).id)
                    JumpActivity(intent)
                }
            }
        })
        // The agent bar appears only when agentInfo exists and has a non-empty e_Guid. An
        // agentInfo with an empty e_Guid takes the phone branch, yet callPhone still dials the
        // agent's mobile because that object is not null.
        if (agentInfo != null && (agentInfo as AgentInfo).e_Guid.length > 0) {
            imLayout.visibility = View.VISIBLE
            call_phone_layout.visibility = View.GONE
            tvPhoneCall.text = "拨打电话"
            agentNameTv.text = (agentInfo as AgentInfo).e_Name
            // The chat button is shown only when the "IsNewHouseIM" extra is 1; it defaults to 0,
            // which hides it.
            if (isIm == 1) {
                newIMtv.visibility = View.VISIBLE
            } else {
                newIMtv.visibility = View.GONE
            }
            lookNumTV.text = (agentInfo as AgentInfo).serviceTimesMark
            CommonUtil.LoadingImage(this@NewHouseTypeListActivity, R.mipmap.agent_default_icon, (agentInfo as AgentInfo).e_HeadImg, agentIv)
            agentIv.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    val intent = Intent(this@NewHouseTypeListActivity, AgentDetailsActivity::class.java)
                    // isAgent equal to 1 opens the app agent page; any other value opens the
                    // new-house agent page. Both pages receive e_Id.
                    if ((agentInfo as AgentInfo).isAgent != 1) {
                        intent.putExtra("url", "http://newhouse.host.example/Agent/NewHouseAgent?id=" + (agentInfo as AgentInfo).e_Id)
                        intent.putExtra("AgentID", (agentInfo as AgentInfo).e_Id)
                    } else {
                        intent.putExtra("url", "http://app.host.example/Agent/Index?id=" + (agentInfo as AgentInfo).e_Id)
                        intent.putExtra("AgentID", (agentInfo as AgentInfo).e_Id)
                    }
                    JumpActivity(intent)
                }
            })
        } else {
            imLayout.visibility = View.GONE
            call_phone_layout.visibility = View.VISIBLE
            // A non-empty mark is appended to the call label, so a mark "X" gives "拨打X"; a null or
            // empty mark gives the generic label.
            if (mark != null && mark.length > 0) {
                tvPhoneCall.text = "拨打$mark"
            } else {
                tvPhoneCall.text = "拨打电话"
            }
        }
        newIMtv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Chat does nothing without agentInfo. isAgent chooses between the two messaging
                // helpers, which take their arguments in different orders.
                if (agentInfo != null) {
                    if ((agentInfo as AgentInfo).isAgent == 1) {
                        CommonUtil.JumpAgentMessage(this@NewHouseTypeListActivity, (agentInfo as AgentInfo).e_Guid, (agentInfo as AgentInfo).e_Name, (agentInfo as AgentInfo).mobile, (agentInfo as AgentInfo).e_Id)
                    } else {
                        CommonUtil.JumpNHAgentMessage(this@NewHouseTypeListActivity, (agentInfo as AgentInfo).e_Id, (agentInfo as AgentInfo).e_Guid, (agentInfo as AgentInfo).e_Name, (agentInfo as AgentInfo).mobile,3)
                    }
                }
            }
        })
        newPhonetv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Both phone entry points go through callPhone, so they log and dial identically.
                callPhone(agentInfo, mobile)
            }
        })
        call_phone_layout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                callPhone(agentInfo, mobile)
            }
        })
    }

    private fun callPhone(agentInfo: Any?, mobile: String) {
        val dateInfo = MDPhoneDateInfo()
        // A houseId of 123 becomes the string "123".
        dateInfo.houseID = houseId.toString() + ""
        dateInfo.phonePosition = 21
        // The agent's mobile and id are used whenever agentInfo is present; otherwise only the
        // extra's mobile is recorded and the agent id is left unset.
        if (agentInfo != null) {
            dateInfo.agentMobile = (agentInfo as AgentInfo).mobile
            dateInfo.agentID = (agentInfo as AgentInfo).e_Id
        } else {
            dateInfo.agentMobile = mobile
        }
        val dateInfoStr = GsonUtils.toJson(dateInfo)
        // The number dialed follows the same choice as the number recorded, so the record always
        // matches the call.
        if (agentInfo != null) {
            CommonUtil.callPhone(this, (agentInfo as AgentInfo).mobile, dateInfoStr)
        } else {
            CommonUtil.callPhone(this, mobile, dateInfoStr)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_new_house_type_list
    }

    override fun newHouseTypeListCallBack(newHouseTypeListBean: NewHouseTypeListBean) {
        // When the title list is null or empty, the tab row keeps its layout visibility and
        // adapter contents. Otherwise the first tab is preselected to match the unfiltered list
        // shown below.
        if (newHouseTypeListBean.data.huXingTitileList != null && newHouseTypeListBean.data.huXingTitileList.size > 0) {
            new_house_type_rv.visibility = View.VISIBLE
            (newHouseTypeListBean.data.huXingTitileList.get(0) as NewHouseTypeListBean.DataBean.HuXingTitileListBean).setSelect(true)
            newHouseTypeAdapter!!.setNewData(newHouseTypeListBean.data.huXingTitileList)
        }
        // The full list is stored for later tab filtering and shown unfiltered at once. The tab
        // selection made above is not applied to it.
        newHouseTypeList = newHouseTypeListBean.data.huXingDataList as ArrayList<NewHouseTypeListBean.DataBean.HuXingDataListBean>
        newHouseTypeListAdapter!!.setNewData(newHouseTypeList)
    }
}
