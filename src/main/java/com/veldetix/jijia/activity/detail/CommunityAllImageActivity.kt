/*
 * Shows a vertical list of image groups under a horizontal strip of group titles, and keeps the
 * two in step. Intent extras supply the group images, a big-image list and the title entries. All
 * three go to the content adapter, and the title entries also feed the title adapter. Tapping a
 * title scrolls the list to the row with the same index, and scrolling selects the title whose
 * index matches the first visible row, so title i is paired with content row i. Both paths share
 * the isSelecte flags on the title entries.
 */
package com.veldetix.jijia.activity.detail

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import com.drarodor.androidbaselibrary.base.BaseActivity
import com.veldetix.jijia.R
import com.veldetix.jijia.adapter.houselist.CommunityAllImageTypeAdapter
import com.veldetix.jijia.adapter.houselist.TitleRvAdapter
import com.veldetix.jijia.entity.CommunityBigImageBean
import com.veldetix.jijia.entity.CommunityDetailBean
import com.veldetix.jijia.entity.HouseDetailsResponseBean
import kotlinx.android.synthetic.main.activity_community_all_image.*

class CommunityAllImageActivity : BaseActivity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_community_all_image
    }

    override fun initVariables(savedInstanceState: Bundle?) {
        setTittile("全部图片")
        // Starts as an empty list so the content adapter still receives data when the imageBeans
        // extra is absent.
        var communityImageBeans = ArrayList<CommunityDetailBean.DataBean.BuildImgListBean>()
        if (intent.getSerializableExtra("imageBeans") != null) {
            communityImageBeans = intent.getSerializableExtra("imageBeans") as ArrayList<CommunityDetailBean.DataBean.BuildImgListBean>
        }
        val bean = intent.getSerializableExtra("imageList") as ArrayList<CommunityBigImageBean>
        val imageTypeBeans = intent.getSerializableExtra("imageTypeBeans") as ArrayList<HouseDetailsResponseBean.DataBean.HouseImgBean>
        // The title strip shows only when there is more than one group. With two entries the strip
        // is visible and the list has no top padding; with one entry the strip is hidden and the
        // list top is padded by the y30 dimension.
        if (imageTypeBeans.size>1){
            titleRl.visibility = View.VISIBLE
            contentRv.setPadding(0,0,0,0)
        }else{
            titleRl.visibility = View.GONE
            contentRv.setPadding(0,resources.getDimension(R.dimen.y30).toInt(),0,0)
        }
        val communityAllImageTypeAdapter = CommunityAllImageTypeAdapter()
        contentRv.layoutManager = LinearLayoutManager(this)
        contentRv.adapter = communityAllImageTypeAdapter
        communityAllImageTypeAdapter.bindToRecyclerView(contentRv)
        communityAllImageTypeAdapter.bean = bean
        communityAllImageTypeAdapter.imageTypeBeans = imageTypeBeans
        communityAllImageTypeAdapter.setNewData(communityImageBeans)

        // The first title starts selected to match the list's initial top row.
        imageTypeBeans[0].isSelecte = true
        titleRv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        var titleRvAdapter = TitleRvAdapter()
        titleRv.adapter = titleRvAdapter
        titleRvAdapter.setNewData(imageTypeBeans)
        // Marks only the tapped index i as selected and clears every other entry, then scrolls the
        // content list to row i and redraws the strip; for example, tapping index 2 of 4 leaves
        // only entry 2 selected.
        titleRvAdapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            for (j in 0 until imageTypeBeans.size){
                if (j == i){
                    imageTypeBeans[i].isSelecte = true
                    contentRv.scrollToPosition(i)
                    titleRvAdapter.notifyDataSetChanged()
                }else{
                    imageTypeBeans[j].isSelecte = false
                }
            }
        }
        // keep the selected title in sync with the first visible image group
        contentRv.addOnScrollListener(object :RecyclerView.OnScrollListener(){
            // Runs on every scroll step. When the first visible row index is inside the title
            // range, that title becomes the only selected one and the strip is redrawn. If the
            // index is past the last title, or is -1 because no row is visible, every flag is
            // cleared and no redraw is requested.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager
                if (layoutManager is LinearLayoutManager) {
                    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                    for (i in 0 until imageTypeBeans.size){
                        if (i == firstVisibleItemPosition){
                            imageTypeBeans[firstVisibleItemPosition].isSelecte = true
                            titleRvAdapter.notifyDataSetChanged()
                        }else{
                            imageTypeBeans[i].isSelecte = false
                        }
                    }
                }
            }
        })
    }
}
