/*
 * Binds office info rows as key and value text, with two trailing spaces after the key as a gap.
 * The extra workstationTV appears only on the "工位" row, and only when its value is not "--".
 */
package com.veldetix.jijia.adapter.houselist

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.veldetix.jijia.R
import com.veldetix.jijia.entity.OfficeInfoBean

/**
 * <pre>
 *     desc   : 写字楼信息
 * </pre>
 */
class OfficeInfoAdapter: BaseQuickAdapter<OfficeInfoBean, BaseViewHolder>(R.layout.item_office_info) {
    override fun convert(helper: BaseViewHolder, item: OfficeInfoBean) {
        helper.setText(R.id.keyTv,item.key + "  ")
        helper.setText(R.id.valueTv,item.value)

        // In setGone, true shows the view and false hides it. So "工位" with "20" shows it, and "工位"
        // with "--" hides it. Every path sets it, which resets recycled rows.
        if(item.key == "工位") {
            if(item.value == "--") {
                helper.setGone(R.id.workstationTV,false)
            }else {
                helper.setGone(R.id.workstationTV,true)
            }
        }else {
            helper.setGone(R.id.workstationTV,false)
        }
    }
}
