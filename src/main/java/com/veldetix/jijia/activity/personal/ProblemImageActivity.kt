/*
 * Shows a list of problem image paths from the launching intent as a horizontal gallery that pages
 * one image at a time, with a page counter, a delete action and a replace action. initVariables
 * reads the list and start position, attaches a PagerSnapHelper and adapter, then wires listeners.
 * The scroll listener, the delete handler and onActivityResult all treat the first visible item as
 * the current page. Replacing runs addPic for the storage permission, then choosePic, then
 * onActivityResult. Delete and replace both change problemPicList in place and then notify the
 * adapter.
 */
package com.veldetix.jijia.activity.personal

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.PagerSnapHelper
import android.support.v7.widget.RecyclerView
import android.view.View

import com.blankj.utilcode.constant.PermissionConstants
import com.blankj.utilcode.util.PermissionUtils
import com.drarodor.androidbaselibrary.base.BaseActivity
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.veldetix.jijia.R
import com.veldetix.jijia.adapter.personalcenter.ProblemImageAdapter
import com.veldetix.jijia.utils.CommonUtil

import kotlinx.android.synthetic.main.activity_problem_image.*

class ProblemImageActivity: BaseActivity(), View.OnClickListener{
    // Shared by the counter, delete and replace code; every change is made here first and only
    // then pushed to the adapter with a notify call.
    var problemPicList = ArrayList<String>()
    private lateinit var problemImageAdapter: ProblemImageAdapter

    override fun getLayoutId(): Int {
       return R.layout.activity_problem_image
    }

    override fun initVariables(savedInstanceState: Bundle?) {
            // The caller must supply the list under this key; the position defaults to 0 when
            // absent.
            problemPicList = intent.getStringArrayListExtra("ProblemPicList")
            val pos = intent.getIntExtra("ProblemPicPos", 0)
            problem_rv.layoutManager =  LinearLayoutManager(
                this,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            // Snapping makes each fling settle on a single page, so the first visible item is the
            // image on screen.
            val pagerSnapHelper = PagerSnapHelper()
            pagerSnapHelper.attachToRecyclerView(problem_rv)
            problemImageAdapter = ProblemImageAdapter()
            problem_rv.adapter = problemImageAdapter

            // List.remove drops only the first empty-string entry, not every one.
            if (problemPicList.size > 0) {
                problemPicList.remove("")
                problemImageAdapter.setNewData(problemPicList)
                problem_rv.scrollToPosition(pos)
            }
            setListener()
    }

    private fun setListener() {
        problem_back_iv.setOnClickListener(this)
        problem_pic_delete_iv.setOnClickListener(this)
        reupload_tv.setOnClickListener(this)

        problem_rv.addOnScrollListener(object: RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView?.layoutManager as LinearLayoutManager
                // findFirstVisibleItemPosition is zero-based, so +1 gives the shown number;
                // showing the third of five images gives "3/5". Mid-swipe, the leftmost partly
                // visible page is the one counted.
                val pos = layoutManager.findFirstVisibleItemPosition() + 1
                problem_pic_num_tv.text = pos.toString() + "/" + problemPicList.size
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setSuperLayoutId(R.layout.activity_base_full)
        super.onCreate(savedInstanceState)
    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.reupload_tv -> addPic()
            R.id.problem_back_iv -> onBackPressed()
            R.id.problem_pic_delete_iv -> {
                var layoutManager = problem_rv.layoutManager as LinearLayoutManager
                // The image on screen is removed and the whole list is redrawn.
                var pos = layoutManager.findFirstVisibleItemPosition()
                problemPicList.removeAt(pos)
                problemImageAdapter.notifyDataSetChanged()
                // After a delete, the counter is recomputed from the new visible item; deleting
                // the last image leaves the screen through onBackPressed.
                if (problemPicList.size > 0) {
                    pos = layoutManager.findFirstVisibleItemPosition() + 1
                    problem_pic_num_tv.text = pos.toString() + "/" + problemPicList.size
                }else{
                    onBackPressed()
                }
            }
        }
    }

    override fun onBackPressed() {
        val intent = Intent()
        intent.putExtra("ProblemPicList", problemPicList)
        setResult(Activity.RESULT_OK, this.intent)
        super.onBackPressed()
    }

    private fun addPic() {
        // The storage permission must be granted before the gallery opens. On denial, a dialog says
        // where to turn it on.
        if (!PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            // When a rationale is due, the request is simply made again with no extra UI, and a
            // grant reaches the same choosePic call as an already granted permission.
            PermissionUtils.permission(PermissionConstants.STORAGE)
                .callback(object : PermissionUtils.SimpleCallback {
                    override fun onGranted() {
                        choosePic()
                    }
                    override fun onDenied() {
                        CommonUtil.ShowDialog(this@ProblemImageActivity, "在设置-应用-吉家-权限中开启存储权限，以正常选择图片")
                    }
                })
                .rationale { shouldRequest -> shouldRequest.again(true) }
                .request()
        }else{
            choosePic()
        }
    }
    private fun choosePic() {
        // Only one image can be picked and there is no camera button; the pick comes back in
        // onActivityResult under PictureConfig.CHOOSE_REQUEST.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .maxSelectNum(1)// 最大图片选择数量
            .isCamera(false)// 是否显示拍照按钮
            .forResult(PictureConfig.CHOOSE_REQUEST)
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both checks are needed so that cancelled picks and other request codes leave the list
        // untouched.
        if(resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST){
            val result = PictureSelector.obtainMultipleResult(data)
            if(result.size > 0){
                val layoutManager = problem_rv.layoutManager as LinearLayoutManager
                // Removing and re-adding at the same index keeps order and size: with [a, b, c]
                // and b on screen (pos 1) the list becomes [a, new, c], and only that item is
                // redrawn.
                val pos = layoutManager.findFirstVisibleItemPosition()
                problemPicList.removeAt(pos)
                problemPicList.add(pos, result[0].path)
                problemImageAdapter.notifyItemChanged(pos)
            }
        }
    }

}
