/*
 * Binds agent rows for a new-house list: each row shows name, service-years text and avatar, plus
 * a chat icon, a phone icon and a whole-row tap. Every tap picks its path from item.isAgent: 1
 * uses the general agent chat and detail page, and any other value uses the new-house variants.
 * The row count comes from size, not from the data list.
 */
package com.veldetix.jijia.newhouse.adapter

import android.content.Intent
import android.view.View
import android.widget.ImageView

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.drarodor.androidbaselibrary.base.BaseActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.veldetix.jijia.R
import com.veldetix.jijia.activity.detail.AgentDetailsActivity
import com.veldetix.jijia.newhouse.entity.AgentInfo
import com.veldetix.jijia.utils.CommonUtil

class NewHouseAgentAdapter(layoutResId: Int) : BaseQuickAdapter<AgentInfo, BaseViewHolder>(layoutResId) {
    /**
     * Read once, at construction; getItemCount returns it, so callers must reassign it whenever
     * the data changes or the shown row count stays stale.
     */
    var size = data.size

    var isNewHouseIM = 0 //是否显示聊天按钮，1 显示 0 不显示

    override fun convert(helper: BaseViewHolder, item: AgentInfo) {
        // setGone(id, true) shows the view and false hides it, so the chat icon shows only when
        // isNewHouseIM is 1 and the agent has a non-empty e_Guid.
        if (isNewHouseIM == 1 && item.e_Guid.isNotEmpty()) {
            helper.setGone(R.id.nhAgentIMIV, true)
        } else {
            helper.setGone(R.id.nhAgentIMIV, false)
        }

        helper.setText(R.id.nhAgentName, item.e_Name)
        helper.setText(
            R.id.nhAgentServiceYear, item.serviceTimesMark
        )
        CommonUtil.LoadingImage(
            mContext, R.mipmap.agent_default_icon, item.e_HeadImg, helper.getView<ImageView>(R.id.nhAgentIV)
        )

        helper.getView<ImageView>(R.id.nhAgentIMIV).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // isAgent 1 opens the general chat, which needs mContext to be a BaseActivity or
                // the cast throws; other values open the new-house chat with a fixed last argument
                // of 3.
                if (item.isAgent == 1) {
                    CommonUtil.JumpAgentMessage(
                        mContext as BaseActivity,
                        item.e_Guid,
                        item.e_Name,
                        item.mobile,
                        item.e_Id
                    )
                } else {
                    CommonUtil.JumpNHAgentMessage(mContext, item.e_Id, item.e_Guid, item.e_Name, item.mobile, 3)
                }
            }

        })
        helper.getView<ImageView>(R.id.nhAgentPhoneIV).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // An agent with no mobile is dialled through the service number from
                // CommonUtil.ServiceTel() instead.
                if (StringUtils.isEmpty(item.mobile)) {
                    CommonUtil.callPhone(mContext, CommonUtil.ServiceTel(), "")
                } else {
                    CommonUtil.callPhone(mContext, item.mobile, "")
                }
            }

        })
        helper.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val intent: Intent = Intent(mContext, AgentDetailsActivity::class.java)
                // Both branches pass e_Id as AgentID; only the page URL differs, with the
                // new-house agent page for isAgent other than 1.
                if (item.isAgent != 1) {
                    intent.putExtra("url", "http://newhouseapi.listings.example/Agent/NewHouseAgent?id=${item.e_Id}")
                    intent.putExtra("AgentID", item.e_Id)
                } else {
                    intent.putExtra("url", "http://appapi.listings.example/Agent/Index?id=${item.e_Id}")
                    intent.putExtra("AgentID", item.e_Id)
                }

                ActivityUtils.startActivity(intent)
            }
        })
    }

    override fun getItemCount(): Int {
        return size
    }
}
