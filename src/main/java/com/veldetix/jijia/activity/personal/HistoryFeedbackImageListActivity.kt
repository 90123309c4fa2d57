/*
 * Full-screen viewer for a feedback's images that pages horizontally one image at a time, starting
 * from the position passed in the intent. The image list and start index come from the "ImageList"
 * and "ImageListPos" extras. A scroll listener keeps the current/total counter in step with the
 * visible image.
 */
package com.veldetix.jijia.activity.personal

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.PagerSnapHelper
import android.support.v7.widget.RecyclerView
import android.view.View
import com.drarodor.androidbaselibrary.base.BaseActivity
import com.veldetix.jijia.R
import com.veldetix.jijia.adapter.personalcenter.ProblemImageAdapter
import kotlinx.android.synthetic.main.activity_problem_image.*

/**
 * 历史反馈图片查看
 */
class HistoryFeedbackImageListActivity : BaseActivity() , View.OnClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the full-screen base layout is in place when the base
        // activity is created.
        setSuperLayoutId(R.layout.activity_base_full)
        super.onCreate(savedInstanceState)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_problem_image
    }

    override fun onClick(v: View?) {

    }

    override fun initVariables(savedInstanceState: Bundle?) {
        // The delete and re-upload controls are hidden because this screen only views images.
        problem_pic_delete_iv.visibility = View.GONE
        reupload_tv.visibility = View.GONE
        val nowPosition = intent.getIntExtra("ImageListPos",0)
        val imageList: ArrayList<String> = intent.getStringArrayListExtra("ImageList")

        problem_rv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL,false)
        // PagerSnapHelper makes each fling settle on a single image, like a pager.
        val pagerSnapHelper = PagerSnapHelper()
        pagerSnapHelper.attachToRecyclerView(problem_rv)
        val problemImageAdapter = ProblemImageAdapter()
        problem_rv.adapter = problemImageAdapter


        if (imageList != null && imageList.size>0) {
            problemImageAdapter.setNewData(imageList)
            problem_rv.scrollToPosition(nowPosition)
        }

        problem_rv.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView?.layoutManager as LinearLayoutManager
                // Positions are zero-based, so if the first visible item is at index 2 of 5
                // images, the counter shows 3/5.
                val pos = layoutManager.findFirstVisibleItemPosition() + 1
                problem_pic_num_tv.text = "$pos" + "/" + "${imageList.size}"
            }
        })

        problem_back_iv.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                this@HistoryFeedbackImageListActivity.finish()
            }
        })
    }

}
