/*
 * Lists a building's sales consultants. The NHDetails extra carries the detail data, and its
 * agents fill a vertical list adapter together with the agent count and IM flag.
 */
package com.veldetix.jijia.newhouse.activity

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager

import com.drarodor.androidbaselibrary.base.BaseActivity
import com.veldetix.jijia.R
import com.veldetix.jijia.newhouse.adapter.NewHouseAgentAdapter
import com.veldetix.jijia.newhouse.entity.NHDetailData

import kotlinx.android.synthetic.main.activity_new_house_agent_list.*

class NewHouseAgentListActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.activity_new_house_agent_list

    override fun initVariables(savedInstanceState: Bundle?) {

        this.setTittile("更多置业顾问")

        val nhAgent = intent.getSerializableExtra("NHDetails")

        nhAgentRV.layoutManager = LinearLayoutManager(this)
        val adapter = NewHouseAgentAdapter(R.layout.item_list_nh_agent)
        nhAgentRV.adapter = adapter

        // With no extra the list stays empty. A non-NHDetailData value makes the cast throw. size
        // and isNewHouseIM are set before setNewData hands over the rows.
        nhAgent?.let {
            nhAgent as NHDetailData
            adapter.size = nhAgent.agents.size
            adapter.isNewHouseIM = nhAgent.isNewHouseIM
            adapter.setNewData(nhAgent.agents)
        }


    }
}
