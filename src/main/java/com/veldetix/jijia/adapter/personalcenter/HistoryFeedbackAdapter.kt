/*
 * Binds one feedback history entry: type, date, content text limited to five lines with an expand
 * toggle, a horizontal strip of attached images, a result icon and an optional reply bubble. The
 * expanded state lives in the bean's isExpand flag, so it survives row recycling. The posted
 * layout check reads that flag to set the line limit and toggle text. The toggle's click handler
 * flips the flag, changes the limit and rotates the arrow.
 */
package com.veldetix.jijia.adapter.personalcenter

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.daasuu.bl.BubbleLayout
import com.veldetix.jijia.R
import com.veldetix.jijia.entity.HistoryFeedbackBean

class HistoryFeedbackAdapter:BaseQuickAdapter<HistoryFeedbackBean.DataBean,BaseViewHolder> (R.layout.item_history_feedback) {

    override fun convert(helper: BaseViewHolder, item: HistoryFeedbackBean.DataBean?) {
        helper.setText(R.id.feedback_type_tv,item?.feedbackType)
        helper.setText(R.id.feedback_creatdate_tv,item?.strCreatDate)
        val mFeedContentTV = helper.getView<TextView>(R.id.feedback_contents_tv)
        val mAllRL = helper.getView<RelativeLayout>(R.id.all_rl)
        val mAllIV = helper.getView<ImageView>(R.id.all_iv)
        mFeedContentTV?.text =item?.contents
        helper.setText(R.id.feedback_contents_tv,item?.contents)
        // lineCount is only valid after layout, so the check is posted. The bean bound here is
        // captured, so the check does not depend on the holder's position when it runs.
        mFeedContentTV?.post {
            val feedbackBean = item ?: return@post
            if (feedbackBean.isExpand){
                mAllRL?.visibility = View.VISIBLE
                // An expanded entry shows every measured line and offers to collapse.
                mFeedContentTV?.maxLines = mFeedContentTV.lineCount
                helper.setText(R.id.all_tv,"点击收起")
            }else{
                // For example, eight measured lines give a five-line limit with "展开全部". Four lines
                // hide the toggle entirely and show all of them.
                if (mFeedContentTV.lineCount > 5){
                    mAllRL?.visibility = View.VISIBLE
                    mFeedContentTV.maxLines = 5
                    helper.setText(R.id.all_tv,"展开全部")
                }else{
                    mAllRL?.visibility = View.GONE
                    mFeedContentTV.maxLines = mFeedContentTV.lineCount
                }
            }
        }
        mAllRL?.setOnClickListener {
            // Cancelling any running rotation first keeps quick repeated taps from stacking
            // animations on the arrow.
            mAllIV?.clearAnimation()
            // The bean is looked up at the row's current position when clicked, not taken from the
            // bind-time capture that the posted check uses.
            val feedbackBean = data[helper.layoutPosition]
            if (feedbackBean.isExpand){
                mFeedContentTV?.maxLines = 5
                val bean = data[helper.layoutPosition]
                bean.isExpand = false
                // The arrow rotates about its center from 180° back to 0° over 200 ms. fillAfter
                // keeps it at the end angle once the animation finishes.
                val animation = RotateAnimation(180f,0f,
                        Animation.RELATIVE_TO_SELF,0.5f,
                        Animation.RELATIVE_TO_SELF,0.5f)
                animation.duration = 200
                animation.fillAfter =true
                mAllIV?.startAnimation(animation)
                helper.setText(R.id.all_tv,"展开全部")
            }else{
                // Expanding lifts the limit completely rather than using the measured line count.
                mFeedContentTV?.maxLines= Integer.MAX_VALUE
                val bean = data[helper.layoutPosition]
                bean.isExpand =true
                val animation = RotateAnimation(0f,180f,
                        Animation.RELATIVE_TO_SELF,0.5f,
                        Animation.RELATIVE_TO_SELF,0.5f)
                animation.duration = 200
                animation.fillAfter =true
                mAllIV?.startAnimation(animation)
                helper.setText(R.id.all_tv,"点击收起")
            }
        }
        val mImageListRV = helper.getView<RecyclerView>(R.id.image_list_rv)
        // A null or empty image list hides the strip. Otherwise a fresh horizontal layout manager
        // and nested adapter are created on each bind.
        if (item?.imageList != null && item.imageList.size > 0){
            mImageListRV?.visibility = View.VISIBLE
            mImageListRV?.layoutManager = LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false)
            val adapter = HistoryFeedbackImageAdapter()
            mImageListRV?.adapter = adapter
            adapter.setNewData(item.imageList)
        }else{
            mImageListRV?.visibility = View.GONE
        }
        val mDisposeResultIV = helper.getView<ImageView>(R.id.dispose_result_iv)
        // A result of 1 shows the accepted icon and 0 the submitted icon. Any other value, or a
        // null item, clears the image.
        if(item?.disposeResult == 1) mDisposeResultIV?.setImageResource(R.mipmap.acceptance_icon) else if (item?.disposeResult == 0) mDisposeResultIV?.setImageResource(R.mipmap.submitted_icon) else mDisposeResultIV?.setImageDrawable(null)
        val mDisposeResultCL = helper.getView<BubbleLayout>(R.id.dispose_contents_bubblelayout)
        // StringUtils.isEmpty treats both null and "" as empty. In that case the bubble is hidden
        // and its text cleared, so a recycled row shows no earlier reply.
        if(!StringUtils.isEmpty(item?.disposeContents)){
            mDisposeResultCL?.visibility = View.VISIBLE
            helper.setText(R.id.dispose_contents_tv,item?.disposeContents)
        }else{
            mDisposeResultCL?.visibility =View.GONE
            helper.setText(R.id.dispose_contents_tv,"")
        }
    }

}
