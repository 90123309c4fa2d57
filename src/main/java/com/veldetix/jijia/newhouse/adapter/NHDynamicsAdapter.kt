/*
 * Lists building dynamics in full, each row with a split date, an expandable content text and a
 * three-column grid of all its pictures. Tapping a picture opens NHDynamicsImageActivity with the
 * whole image list, the tapped index, the text and the constructor values. Expand and collapse
 * state is kept per adapter position in mPositionsAndStates, so recycled rows restore it. The text
 * width is measured once after the first layout and reused for every later row. Clicks on all_tv
 * are forwarded through the base adapter's child-click listener.
 */
package com.veldetix.jijia.newhouse.adapter

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.SparseArray
import android.view.View

import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.veldetix.jijia.R
import com.veldetix.jijia.newhouse.activity.NHDynamicsImageActivity
import com.veldetix.jijia.newhouse.entity.AgentInfo
import com.veldetix.jijia.newhouse.entity.NHDynamicsBean
import com.veldetix.jijia.view.ExpandableTextView

/**
 * 描述：楼盘动态
 */
class NHDynamicsAdapter(
        var mobile : String,
        var houseId: String,
        var mobileMark : String,
        var agentInfo : Any?,
        var IsNewHouseIM: Int)
    : BaseQuickAdapter<NHDynamicsBean.DataBean, BaseViewHolder>(R.layout.item_nh_dynamics_layout){

    // 行展开折叠状态记录
    private val mPositionsAndStates = SparseArray<Int>()
    // etv的宽度
    private var etvWidth = 0

    override fun convert(helper: BaseViewHolder, item: NHDynamicsBean.DataBean) {
        helper.setText(R.id.dayTv, item.dynamicTime?.substring(5,item.dynamicTime.length))

        helper.setText(R.id.monthTv, item.dynamicTime?.substring(0, 4))

        helper.setText(R.id.contentTv, item.content)
        if (helper.layoutPosition == 0) {
            helper.getView<View>(R.id.topLine)?.visibility = View.INVISIBLE
        } else {
            helper.getView<View>(R.id.topLine)?.visibility = View.VISIBLE
        }
        // contentTv is bound as plain text above and is also handled as an ExpandableTextView
        // below.
        val etv= helper.getView<ExpandableTextView>(R.id.contentTv)

        val imageList = item.picture
        if (imageList != null && imageList.size > 0) {
            helper.getView<RecyclerView>(R.id.imageListRv)?.visibility = View.VISIBLE
            val gridLayoutManager = GridLayoutManager(mContext, 3)
            gridLayoutManager.orientation = LinearLayoutManager.VERTICAL
            helper.getView<RecyclerView>(R.id.imageListRv)?.layoutManager = gridLayoutManager

            val nhDynamicsImageAdapter = NHDynamicsImageAdapter()
            helper.getView<RecyclerView>(R.id.imageListRv)?.adapter = nhDynamicsImageAdapter
            // Unlike the two-row list adapter, the grid count equals the list size, so every
            // picture is shown.
            nhDynamicsImageAdapter.count = imageList.size

            nhDynamicsImageAdapter.setNewData(imageList)
            nhDynamicsImageAdapter.setOnItemClickListener { _, _, position ->
                val intent = Intent()
                intent.setClass(mContext, NHDynamicsImageActivity::class.java)
                // The picture list is passed as an ArrayList, and the tapped cell's position
                // becomes the starting index.
                intent.putStringArrayListExtra("ImageList", imageList as ArrayList<String>?)
                intent.putExtra("index", position)
                intent.putExtra("content", item.content)
                intent.putExtra("mobile", mobile)
                intent.putExtra("mobileMark", mobileMark)
                intent.putExtra("houseId",houseId)
                intent.putExtra("IsNewHouseIM", IsNewHouseIM)
                // agentInfo is typed Any, so it is cast to AgentInfo before being put in the
                // bundle; a null value leaves the extra out.
                agentInfo?.let {
                    val bundle = Bundle()
                    bundle.putSerializable("nhAgentInfo", it as AgentInfo)
                    intent.putExtras(bundle)
                }
                ActivityUtils.startActivity(intent)

            }
        } else {
            helper.getView<RecyclerView>(R.id.imageListRv)?.visibility = View.GONE
        }


        // The tag lets the expand listener map the view back to the row position it was bound for.
        etv?.setTag(helper.adapterPosition)
        // Until the posted runnable runs, etvWidth is still 0, so rows bound before the first
        // layout pass a width of 0 to updateForRecyclerView.
        if (etvWidth == 0) {
            // 布局完成后再获取etv的宽度
            etv?.post(Runnable { etvWidth = etv.getWidth() })
        }
        // A position that was never expanded or shrunk has no entry, so its state defaults to 0.
        val mCollapsedStatus = mPositionsAndStates.get(helper.adapterPosition)
        etv?.updateForRecyclerView(item.content, etvWidth, mCollapsedStatus ?: 0)
        // A new listener replaces the old one on each bind; both callbacks store the view's
        // current state under its tagged position.
        etv?.setExpandListener(object :ExpandableTextView.OnExpandListener{
            override fun onExpand(view: ExpandableTextView?) {
                if (view != null && view.getTag() is Int) {
                    mPositionsAndStates.put(view.getTag() as Int, view.getExpandState());
                }
            }

            override fun onShrink(view: ExpandableTextView?) {
                if (view != null && view.getTag() is Int) {
                    mPositionsAndStates.put(view.getTag() as Int, view.getExpandState());
                }
            }

        });

        helper.addOnClickListener(R.id.all_tv)

    }


}
