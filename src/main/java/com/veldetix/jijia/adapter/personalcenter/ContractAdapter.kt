/*
 * Binds contract list rows from ContractListBean.DataBean. Each row shows the contract type, code,
 * estate, purpose, area and price, and picks icons from contType and contChangeState. If the row
 * has an agent it shows the agent block with chat and call buttons; if the agent is null it shows
 * a customer-service phone text instead. Each bind sets click listeners again, which replaces
 * those left from the view's previous item and captures the current item. Tapping the row opens
 * ConstraintDetailActivity, and tapping the avatar opens AgentDetailsActivity.
 */
package com.veldetix.jijia.adapter.personalcenter

import android.content.Intent
import android.support.constraint.ConstraintLayout
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.drarodor.androidbaselibrary.untils.BaseAndroidUntils
import com.drarodor.androidbaselibrary.untils.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.veldetix.jijia.R
import com.veldetix.jijia.activity.detail.AgentDetailsActivity
import com.veldetix.jijia.activity.personal.ConstraintDetailActivity
import com.veldetix.jijia.entity.ContractListBean
import com.veldetix.jijia.entity.MDPhoneDateInfo
import com.veldetix.jijia.utils.CommonUtil

class ContractAdapter : BaseQuickAdapter<ContractListBean.DataBean, BaseViewHolder>(R.layout.item_contract_list) {
    override fun convert(helper: BaseViewHolder, item: ContractListBean.DataBean) {
        // contType gets 合同 appended, so "买卖" shows as "买卖合同".
        helper.setText(R.id.typeTV, item.contType + "合同")
        // The code is wrapped in full-width parentheses after the label text.
        helper.setText(R.id.contractNumTv, "（合同编号：" + item.code + "）")
        helper.setText(R.id.estateNameTV, item.estateName)
        helper.setText(R.id.purposeTV, item.housePurpose)
        helper.setText(R.id.squareTV, CommonUtil.formatNum(item.squareStr) + "㎡")
        // The formatted price is followed directly by the item's moneyUnit, with no space.
        helper.setText(R.id.dealPriceTV, CommonUtil.formatNum(item.dealPriceStr) + item.moneyUnit)
        //合同类型图片
        if (item.contType == "买卖") {
            // Only a contType exactly equal to 买卖 gets the sell icon; any other value, null
            // included, falls to the rent icon.
            helper.setImageResource(R.id.contractIV, R.mipmap.sell_contract_icon)
        } else {
            helper.setImageResource(R.id.contractIV, R.mipmap.rent_contract_icon)
        }
        // contChangeState 1 shows the rescission icon and 0 the signing icon; any other value
        // clears the image with resource 0.
        if (item.contChangeState == 1) {
            helper.setImageResource(R.id.signingIV, R.mipmap.rescission_icon1)
        } else if (item.contChangeState == 0) {
            helper.setImageResource(R.id.signingIV, R.mipmap.signing_icon1)
        } else {
            helper.setImageResource(R.id.signingIV, 0)
        }

        if (item.agent != null){
            // Both branches toggle con_LL and noAgentPhoneTV because a recycled view may still
            // show the other layout.
            helper.setVisible(R.id.con_LL,true)
            helper.setVisible(R.id.noAgentPhoneTV,false)
            //经济人头像
            CommonUtil.LoadingImage(mContext, R.mipmap.agent_default_icon, item.agent.getImageUrl(), helper.getView(R.id.agentIcon) as ImageView)
            //经纪人姓名
            val name = if (item.agent.getAgentName().length > 4) item.agent.getAgentName().substring(0, 4) + "..." else item.agent.getAgentName()
            // name holds the agent name cut to its first four characters plus "..." when longer; a
            // six-character name shows four characters then "...".
            helper.setText(R.id.nameTV, name)
            helper.setText(R.id.brandNameTv, item.agent.getBrandName())
            // City and store are joined by one space.
            helper.setText(R.id.storeNameTv, item.agent.getCityName() + " " + item.agent.getStoreName())

            //联系经纪人
            helper.getView<ImageView>(R.id.contract_online_Iv).setOnClickListener {
                // The static BaseAndroidUntils.HouseInfoJson is emptied before JumpAgentIdMessage
                // runs, so a value set elsewhere is not in place for this call.
                BaseAndroidUntils.HouseInfoJson = ""
                CommonUtil.JumpAgentIdMessage(mContext, item.agent.getSysCode(), item.agent.getID(),
                        item.agent.getAgentName(), item.agent.getMobile())
            }
            //拨打电话
            helper.getView<ImageView>(R.id.contract_call_Iv).setOnClickListener {
                // Builds the call's extra data: the agent ID and a fixed phonePosition, serialized
                // to JSON by GsonUtils and passed as callPhone's third argument.
                val phoneDate = MDPhoneDateInfo()
                phoneDate.agentID = item.agent.getID()
                phoneDate.phonePosition = 51
                val json = GsonUtils.toJson(phoneDate)
                CommonUtil.callPhone(mContext, item.agent.getMobile(), json)
            }
        }else{
            helper.setVisible(R.id.con_LL,false)
            helper.setVisible(R.id.noAgentPhoneTV,true)
            //拨打电话
            helper.getView<TextView>(R.id.noAgentPhoneTV).setOnClickListener {
                // With no agent, the item's customer-service number is dialled and the extra
                // argument is an empty string.
                CommonUtil.callPhone(mContext, item.getCustomerService400(), "")
            }

        }
        //跳转详情
        helper.getView<ConstraintLayout>(R.id.itemLayout).setOnClickListener {
            // The contract id goes in under the "ConstraintID" key.
            val intent = Intent(mContext, ConstraintDetailActivity::class.java)
            intent.putExtra("ConstraintID", item.id)
            ActivityUtils.startActivity(intent)
        }
        //跳转经纪人详情
        helper.getView<ImageView>(R.id.agentIcon).setOnClickListener {
            val intentJJR = Intent(mContext, AgentDetailsActivity::class.java)
            // The detail page address ends with the agent's ID as the id query value, and the same
            // ID is also passed as the "AgentID" extra.
            intentJJR.putExtra("url", "http://appapi.host.example/Agent/Index?id=" + item.agent.getID())
            intentJJR.putExtra("AgentID", item.agent.getID())
            ActivityUtils.startActivity(intentJJR)
        }
    }
}
