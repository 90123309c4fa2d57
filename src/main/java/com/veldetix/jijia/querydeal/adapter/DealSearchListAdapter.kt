/*
 * Shows building name suggestions for a search, with keyWord highlighted in the name and the
 * address using the app's main color through matcherAllSearchTitle. The address line is hidden
 * when the item has no address, and nunTv shows houseNums.
 */
package com.veldetix.jijia.querydeal.adapter

import android.view.View
import android.widget.TextView

import com.blankj.utilcode.util.StringUtils
import com.drarodor.androidbaselibrary.untils.BaseAndroidUntils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.veldetix.jijia.R
import com.veldetix.jijia.querydeal.entity.DealSearchListBean

/**
 * 描述	 搜索联想词适配器
 */
class DealSearchListAdapter :
    BaseQuickAdapter<DealSearchListBean.DataBean, BaseViewHolder>(
        R.layout.item_deal_search
    ) {
    /**
     * Must be assigned before the first bind. Reading an unset lateinit property throws
     * UninitializedPropertyAccessException.
     */
    lateinit var keyWord: String
    override fun convert(helper: BaseViewHolder, item: DealSearchListBean.DataBean?) {
        // This plain text is replaced a few lines later by the highlighted version.
        helper.setText(R.id.tvSearchName, item!!.buildingName)
        val titleTv = helper.getView<TextView>(R.id.tvSearchName)
        val addressTv = helper.getView<TextView>(R.id.adressTv)
        val color = mContext.resources.getColor(R.color.maincolor)
        val title = BaseAndroidUntils.matcherAllSearchTitle(color, item.buildingName.trim(), keyWord)
        titleTv.text = title
        val address = BaseAndroidUntils.matcherAllSearchTitle(color, item.xqAddress.trim(), keyWord)
        helper.setText(R.id.adressTv, address)
        // The address text is still set above, but it is shown only when xqAddress is non-empty.
        if (StringUtils.isEmpty(item.xqAddress)) {
            helper.getView<TextView>(R.id.adressTv).visibility = View.GONE
        } else {
            helper.getView<TextView>(R.id.adressTv).visibility = View.VISIBLE
        }
        helper.setText(R.id.nunTv, item.houseNums)
    }
}
