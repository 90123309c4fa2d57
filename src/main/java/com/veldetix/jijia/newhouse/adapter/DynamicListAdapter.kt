/*
 * Binds dated dynamic entries into a timeline of at most two rows. Each row shows a split date,
 * content clipped to two lines with an ellipsis, and an optional grid of up to three pictures. The
 * public fields houseId, isNewHouseIM, agentInfo, Mobile and MobileMark are read only when a
 * picture is clicked, so the caller should set them before the user can tap. Each bind builds a
 * fresh NHDynamicsImageAdapter for the row's nested RecyclerView.
 */
package com.veldetix.jijia.newhouse.adapter

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.veldetix.jijia.R
import com.veldetix.jijia.newhouse.activity.NHDynamicsActivity
import com.veldetix.jijia.newhouse.entity.AgentInfo
import com.veldetix.jijia.newhouse.entity.DynamicDetail

class DynamicListAdapter : BaseQuickAdapter<DynamicDetail, BaseViewHolder>(R.layout.item_nh_dynamics_layout1){

    var houseId = ""

    var isNewHouseIM = 0

    var agentInfo : AgentInfo? = null

    var Mobile = ""

    var MobileMark = ""

    /**
     * Caps the rows at two whatever the data size: five entries show two rows, and one entry shows
     * one.
     */
    override fun getItemCount(): Int {
        return if (data.size <= 2) data.size else 2
    }

    override fun convert(helper: BaseViewHolder, item: DynamicDetail?) {

        val contentTv= helper.getView<TextView>(R.id.contentTv)

        contentTv?.maxLines = 2
        helper.getView<TextView>(R.id.contentTv)?.ellipsize = TextUtils.TruncateAt.END


        // dayTv gets dynamicTime from index 5 to its end, while monthTv gets its first four
        // characters; a null item or time leaves both texts null.
        helper.setText(R.id.dayTv, item?.dynamicTime?.substring(5,item.dynamicTime.length))

        helper.setText(R.id.monthTv, item?.dynamicTime?.substring(0, 4))

        helper.setText(R.id.contentTv, item?.content)
        // The connector line above the first row is hidden with INVISIBLE rather than GONE, so it
        // keeps its space and the row layout does not shift.
        if (helper.layoutPosition == 0) {
            helper.getView<View>(R.id.topLine)?.visibility = View.INVISIBLE
        } else {
            helper.getView<View>(R.id.topLine)?.visibility = View.VISIBLE
        }

        val picture = item?.picture

        // isNullOrEmpty smart-casts picture to non-null inside this branch; with no pictures the
        // grid is GONE and takes no space.
        if (!picture.isNullOrEmpty()) {
            helper.getView<RecyclerView>(R.id.imageListRv)?.visibility = View.VISIBLE
            val gridLayoutManager = GridLayoutManager(mContext, 3)
            gridLayoutManager.orientation = LinearLayoutManager.VERTICAL
            helper.getView<RecyclerView>(R.id.imageListRv)?.layoutManager = gridLayoutManager

            val nhDynamicsImageAdapter = NHDynamicsImageAdapter()
            helper.getView<RecyclerView>(R.id.imageListRv)?.adapter = nhDynamicsImageAdapter
            // The nested adapter receives the full list, but its count limits the grid to three
            // cells, so seven pictures still show one row of three.
            nhDynamicsImageAdapter.count = if (picture.size <= 3) picture.size else 3
            nhDynamicsImageAdapter.setNewData(picture)
            // Every cell opens the same NHDynamicsActivity with the page-level extras; the clicked
            // position is ignored.
            nhDynamicsImageAdapter.setOnItemClickListener { _, _, _ ->
                val intent = Intent()
                intent.setClass(mContext, NHDynamicsActivity::class.java)


                intent.putExtra("Mobile", Mobile)
                intent.putExtra("MobileMark", MobileMark)
                intent.putExtra("houseId", houseId+"")
                intent.putExtra("IsNewHouseIM", isNewHouseIM)
                // agentInfo travels as a Serializable inside a bundle and is left out when null.
                agentInfo?.let {
                    val bundle = Bundle()
                    bundle.putSerializable("nhAgentInfo", it)
                    intent.putExtras(bundle)
                }
                ActivityUtils.startActivity(intent)
            }

        } else {
            helper.getView<RecyclerView>(R.id.imageListRv)?.visibility = View.GONE
        }

    }
}
