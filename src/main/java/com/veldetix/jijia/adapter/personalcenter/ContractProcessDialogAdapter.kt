/*
 * Renders contract process steps as a vertical timeline from ContractProcessBean.DataBean. convert
 * styles the row at adapter position 0 as the current step: highlighted circle, main colour and no
 * line above. Every later row is styled as a finished step, with a line above and a line below
 * except on the last row. Date text comes from laterCompleteDate, split into year and remainder,
 * or is 进行中 on the first row while statusLaterStage is 0. Each row's call icon dials that step's
 * laterExecutiveMobile.
 */
package com.veldetix.jijia.adapter.personalcenter

import android.view.View
import android.widget.TextView
import com.drarodor.androidbaselibrary.base.BaseApplication
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.veldetix.jijia.R
import com.veldetix.jijia.entity.ContractProcessBean
import com.veldetix.jijia.utils.CommonUtil

class ContractProcessDialogAdapter : BaseQuickAdapter<ContractProcessBean.DataBean, BaseViewHolder>(R.layout.item_contract_process_dialog) {

    override fun convert(helper: BaseViewHolder, item: ContractProcessBean.DataBean) {
        // Styling depends on position, so each bind re-applies all line, circle and colour
        // settings.
        val position = helper.adapterPosition
        if (position == 0) {
            setFistItemStyle(helper, item)
        } else {
            setOtherItemStyle(helper)
        }
        // Only the first row can show 进行中; any later row always takes the date branch.
        if (position == 0 && item.statusLaterStage == 0) {
            helper.setText(R.id.dateTV, "进行中")
            helper.setText(R.id.yearTV, "")
        } else {
            // For a "YYYY-MM-DD" string, year is characters 0–3 and the date is from index 5 on,
            // giving "MM-DD". Strings of five characters or fewer blank both fields.
            if (item.laterCompleteDate.length > 5) {
                helper.setText(R.id.dateTV, item.laterCompleteDate.substring(5, item.laterCompleteDate.length))
                helper.setText(R.id.yearTV, item.laterCompleteDate.substring(0, 4))
            } else {
                helper.setText(R.id.dateTV, "")
                helper.setText(R.id.yearTV, "")
            }
        }
        val ivDeal = helper.itemView.findViewById<View>(R.id.ivDeal)
        ivDeal.tag = item.laterExecutiveMobile
        helper.setText(R.id.statusTV, item.laterStageName)
        helper.setText(R.id.tvProcessDate, "负责人:" + item.laterExecutiveName)
        // Reset on each bind, so a recycled view dials the current row's executive.
        ivDeal.setOnClickListener {
            CommonUtil.callPhone(it.getContext(), item.laterExecutiveMobile, "")
        }

    }

    private fun setFistItemStyle(helper: BaseViewHolder, item: ContractProcessBean.DataBean) {
        val itemView = helper.itemView
        val line1 = itemView.findViewById<View>(R.id.line1)
        val line2 = itemView.findViewById<View>(R.id.line2)
        // line1 is hidden so the timeline starts at the first circle.
        line1.visibility = View.GONE
        line2.visibility = View.VISIBLE
        val circle = itemView.findViewById<View>(R.id.circle)
        circle.setBackgroundResource(R.mipmap.process_on)
        val statusTV = itemView.findViewById<TextView>(R.id.statusTV)
        statusTV.setTextColor(CommonUtil.getColor(mContext, R.color.maincolor))
        // The year takes the main colour while the step is in progress (statusLaterStage 0) and
        // mainback otherwise.
        if (item.statusLaterStage == 0) {
            helper.setTextColor(R.id.yearTV, CommonUtil.getColor(mContext, R.color.maincolor))

        } else {
            helper.setTextColor(R.id.yearTV, CommonUtil.getColor(mContext, R.color.mainback))
        }
    }

    private fun setOtherItemStyle(helper: BaseViewHolder) {
        val itemView = helper.itemView
        val line1 = itemView.findViewById<View>(R.id.line1)
        val line2 = itemView.findViewById<View>(R.id.line2)

        line1.visibility = View.VISIBLE
        // The last row hides line2 so the timeline ends at its circle. With three steps,
        // layoutPosition 2 equals data.size - 1 and hides it.
        if (helper.layoutPosition != data.size - 1) {
            line2.visibility = View.VISIBLE
        } else {
            line2.visibility = View.GONE
        }
        val circle = itemView.findViewById<View>(R.id.circle)
        circle.setBackgroundResource(R.mipmap.process_done)
        val statusTV = itemView.findViewById<TextView>(R.id.statusTV)
        // Resets the colours setFistItemStyle may have left on a recycled view.
        statusTV.setTextColor(CommonUtil.getColor(BaseApplication.getInstance(), R.color.mainback))
        helper.setTextColor(R.id.yearTV, CommonUtil.getColor(mContext, R.color.mainback))
    }
}
