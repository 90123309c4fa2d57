/*
 * Runs a feedback form: it loads feedback categories into a three-column grid, lets the user pick
 * one category, write a description and attach up to three local images, then submits. Submitting
 * checks the input, disables the button and uploads each picked image. Each upload success adds a
 * URL to imageList, and once that count matches pathList the URLs are joined and the feedback
 * request is sent. pathList uses an empty string as the trailing "add picture" tile; submit strips
 * it and the failure paths put it back. A red dot beside the history link compares two counters
 * stored in SPUtils.
 */
package com.veldetix.jijia.activity.personal

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.EditText

import com.blankj.utilcode.constant.PermissionConstants
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.drarodor.androidbaselibrary.base.BaseActivity
import com.drarodor.androidbaselibrary.inter.ImageUpdateError
import com.drarodor.androidbaselibrary.inter.OSSUpdateCallback
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.veldetix.jijia.R
import com.veldetix.jijia.adapter.personalcenter.FeedBackTypeAdapter
import com.veldetix.jijia.adapter.personalcenter.ProblemPicAdapter
import com.veldetix.jijia.entity.AddFeedBackRequestBean
import com.veldetix.jijia.entity.AddfeedBackBean
import com.veldetix.jijia.entity.FeedBackTypeBackBean
import com.veldetix.jijia.interfacejijia.ProblemCallBack
import com.veldetix.jijia.presenter.AddFeedBackPresenter
import com.veldetix.jijia.presenter.FeedbackTypePresenter
import com.veldetix.jijia.presenter.UpLoadCropPresenter
import com.veldetix.jijia.utils.CommonUtil
import kotlinx.android.synthetic.main.activity_problem.*

class ProblemActivity : BaseActivity(),View.OnClickListener,OSSUpdateCallback,ProblemCallBack,View.OnTouchListener,ImageUpdateError{


    // The red dot shows while feedBackTipsNum exceeds productFeedbackNum; opening history stores
    // the first value under the second key, which keeps the dot hidden afterwards.
    private var feedBackTipsNum=0
    private var productFeedbackNum=0

    // Backs problemPicAdapter directly, so changes here appear after notifyDataSetChanged or
    // setNewData; "" marks the add tile.
    private var pathList = ArrayList<String>()
    private lateinit var problemPicAdapter: ProblemPicAdapter
    private var addFeedBackRequestBean = AddFeedBackRequestBean()
    // Comma-joined uploaded URLs sent with the feedback; reset at every submit and left empty when
    // no image is attached.
    private var image=""
    // Stays empty until a category is tapped, and submit refuses to continue while it is empty.
    private var feedbackType=""
    // Uploaded URLs in the order their success callbacks arrive; completion is detected when its
    // size equals pathList.size.
    private var imageList= ArrayList<String>()
    private var feedbackTypePresenter = FeedbackTypePresenter()


    //表格添加
    private lateinit var feedBackTypeAdapter: FeedBackTypeAdapter

    override fun getLayoutId(): Int =R.layout.activity_problem

    //初始化数据
    override fun initVariables(savedInstanceState: Bundle?) {
        problem_type_rv.layoutManager= GridLayoutManager(this,3)
        feedBackTypeAdapter = FeedBackTypeAdapter()
        problem_type_rv.adapter=feedBackTypeAdapter
        // The callback is assigned before the request starts, so the result reaches
        // getFeedBackTypeSuccess or getFeedBackTypeError.
        feedbackTypePresenter.problemCallBack=this
        feedbackTypePresenter.getHttpData(tipDialog)
        pic_rv.layoutManager=LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false)
        problemPicAdapter = ProblemPicAdapter(R.layout.item_problem_pic)
        pic_rv.adapter=problemPicAdapter
        // The list starts with only the add tile, so the first tap on it opens the picker.
        pathList.add("")
        problemPicAdapter.setNewData(pathList)
        //得到反馈提示数量
        feedBackTipsNum = SPUtils.getInstance().getInt("FeedBackTipsNum",0)
        productFeedbackNum= SPUtils.getInstance().getInt("ProductFeedbackNum",0)
        if (feedBackTipsNum>productFeedbackNum){
            history_feedback_iv.visibility=View.VISIBLE
        }

        //设置点击事件
        setListener()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        //设置全屏页面
        setSuperLayoutId(R.layout.activity_base_full)
        super.onCreate(savedInstanceState)
    }

    //添加监听事件
    private fun setListener(){
        feedback_back_iv.setOnClickListener(this)
        history_feedback_tv.setOnClickListener(this)
        commit_btn.setOnClickListener(this)
        problem_et.setOnTouchListener(this)

        // Deleting re-adds the add tile only if it is missing, so it never appears twice; e.g.
        // ["a","b","c"] minus index 1 becomes ["a","c",""].
        problemPicAdapter.setOnItemChildClickListener { adapter, view, i ->
            when(view.id){
                R.id.iv_delete1->{
                    pathList.removeAt(i)
                    if (!pathList.contains("")){
                        pathList.add("")
                    }
                    problemPicAdapter.notifyDataSetChanged()
                }
                // An empty entry is the add tile and opens the picker; a real path opens the
                // viewer with the whole list (add tile included) and the position, returning under
                // request code 93.
                R.id.iv_add_pic1->{
                   //点击添加照片
                    if (StringUtils.isEmpty(pathList[i])){
                        addPic()
                    }else{
                        //进去查看大图
                        var intent = Intent(this,ProblemImageActivity::class.java)
                        intent.putExtra("ProblemPicList",pathList)
                        intent.putExtra("ProblemPicPos",i)
                        startActivityForResult(intent,93)
                    }


                }
            }
        }

        // The counter uses the trimmed length, so leading and trailing spaces are not counted; the
        // notice fires only when the trimmed text is exactly 500 characters.
        problem_et.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                var str = problem_et.text.toString()
                var num = str.trim().length
                line_two_view.text="填写问题描述（$num/500）"
                if (problem_et.text.toString().trim().length==500){
                    CommonUtil.showNotification(this@ProblemActivity,"内容达到500字啦~")
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

        })

        // Single choice: the tapped row is marked selected, all others are cleared and its name is
        // kept; tapping index 1 of three rows gives [false, true, false].
        feedBackTypeAdapter.setOnItemChildClickListener { adapter, view, i ->
            var pos =  i
            for(index in feedBackTypeAdapter.data.indices){
                if (index==pos){
                    (feedBackTypeAdapter.data[index] as FeedBackTypeBackBean.DataBean).isSelect = true
                    //存一下type
                    feedbackType = (feedBackTypeAdapter.data[index] as FeedBackTypeBackBean.DataBean).feedbackTypeName
                }else{
                    (feedBackTypeAdapter.data[index] as FeedBackTypeBackBean.DataBean).isSelect = false
                }
            }
            feedBackTypeAdapter.notifyDataSetChanged()
        }
    }

    override fun onClick(p0: View?) {
        when(p0?.id){
            R.id.feedback_back_iv->{
                finish()
            }
            R.id.history_feedback_tv->{
                //看看有红点没红点
                if (feedBackTipsNum>productFeedbackNum){
                    history_feedback_iv.visibility=View.GONE
                    SPUtils.getInstance().put("ProductFeedbackNum",feedBackTipsNum)
                }
                JumpActivity(HistoryFeedbackActivity::class.java)
            }
            //提交反馈
            R.id.commit_btn->{
                //先置空
                image = ""
                imageList.clear()
                //点击提交按钮
                //1.检验输入
                var desc = problem_et.text.toString().trim()

                // Checks run in order: a category first, then a trimmed description of at least 15
                // characters; the first failure shows a notice and stops.
                if (StringUtils.isEmpty(feedbackType)){
                    CommonUtil.showNotification(this,"请您先选择问题发生的场景！")
                    return
                }
                if (StringUtils.isEmpty(desc)||desc.length<15){
                    CommonUtil.showNotification(this,"亲，描述至少15个字以上哦！")
                    return
                }

                // Blocks repeat submits while uploads run; imageUpdateError and both add-feedback
                // failure paths enable it again, while a successful submit finishes the screen.
                commit_btn.isClickable=false
                //2.看图片有没有
                if (pathList.size>1){
                    pathList.remove("")
                    for (index in pathList.indices){
                        var cutPath = pathList[index]
                        HttpUpLoadCrop(cutPath)
                    }

                }else{
                   //无图
                    addFeedBack()
                }
            }
        }
    }

    //添加图片
    private fun addPic() {
        // With the permission already granted the picker opens at once; otherwise the storage
        // group is requested, the rationale asks again, and a denial shows a dialog.
        if (PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            //权限已授权
            choosePic()

        } else {
            //权限未授权
            PermissionUtils.permission(PermissionConstants.STORAGE)
                    .callback(object : PermissionUtils.SimpleCallback {
                        override fun onGranted() {
                            choosePic()
                        }

                        override fun onDenied() {
                            CommonUtil.ShowDialog(this@ProblemActivity, "在设置-应用-吉家-权限中开启存储权限，以正常选择图片")
                        }

                    })
                    .rationale { shouldRequest ->
                        shouldRequest.again(true) }
                    .request()
        }
    }

    //选择照片
    private fun choosePic() {
        // The limit counts the add tile: [""] gives 4-1 = 3 images, and ["a","b",""] gives 1.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(4-pathList.size)
                .isCamera(false)
                .forResult(188)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode== Activity.RESULT_OK){
            when(requestCode){
                // 188 is the picker request code: the picked paths are appended to the current
                // list. 93 is the viewer's: its returned list replaces pathList and gets a fresh
                // add tile.
                188->{
                    var selectList = PictureSelector.obtainMultipleResult(data)
                    getImagPath(selectList)
                    problemPicAdapter.setNewData(pathList)
                }
                93->{
                    var pathList1 = data?.getStringArrayListExtra("ProblemPicList") as ArrayList<String>
                    if (pathList1!=null){
                        pathList=pathList1
                        pathList.add("")
                    }
                    problemPicAdapter.setNewData(pathList)
                }
            }
        }
    }

    //得到图片路径
    private fun getImagPath(selectList: MutableList<LocalMedia>){
        // The tile is taken off so new paths go before it, then put back last; ["a",""] plus b and
        // c gives ["a","b","c",""].
        pathList.remove("")
        for(index in selectList.indices){
            var path = selectList[index].path
            pathList.add(path)
        }
        pathList.add("")
    }

    //上传照片
    private fun HttpUpLoadCrop(cutPath: String) {
        //转圈圈
        var repository = UpLoadCropPresenter(cutPath,this).UpdateJJWImage(cutPath, tipDialog, 3)
        repository.updateCallback=this
        repository.imageUpdateError=this
    }

    //照片上传成功okk
    override fun UpdateSucess(fileUrl: String) {
        // A blank URL is not stored, so that upload never counts toward completion. With two
        // images the first callback gives size 1 ≠ 2; the second gives "u1,u2," and dropping the
        // last character leaves "u1,u2".
        var str= StringBuilder()
        if (!StringUtils.isEmpty(fileUrl)){
            imageList.add(fileUrl)
        }
        if (imageList.size==pathList.size){
            //遍历添加
            for(index in imageList.indices){
                str.append(imageList[index]).append(",")
            }
            var url = str.substring(0,str.toString().length-1)
            image=url
            addFeedBack()
        }
    }
    //上传图片失败
    override fun imageUpdateError() {
        // Restores the add tile so the user can change pictures before trying again; the next
        // submit clears imageList.
        if (!pathList.contains("")){
            pathList.add("")
        }
        commit_btn.isClickable=true
    }

    override fun UpdateSucess(fileUrl: String?, filePath: String?) {
    }

    override fun UpdateVoiceSucess(fileUrl: String?, filePath: String?) {
    }

    //添加建议
    private fun addFeedBack() {
        // One request bean is reused across attempts; each call overwrites its image, trimmed text
        // and category before a new presenter sends it.
        addFeedBackRequestBean.image=image
        addFeedBackRequestBean.contents=problem_et.text.toString().trim()
        addFeedBackRequestBean.feedbackType=feedbackType
        var addFeedBackPresenter=AddFeedBackPresenter()
        addFeedBackPresenter.addFeedBackRequestBean=addFeedBackRequestBean
        addFeedBackPresenter.problemCallBack=this
        addFeedBackPresenter.getHttpData(tipDialog)
    }


    //获取类型成功
    override fun getFeedBackTypeSuccess(feedBackTypeBackBean: FeedBackTypeBackBean) {
        //获取data
        if (feedBackTypeBackBean.data!=null&&feedBackTypeBackBean.data.size>0){
           feedBackTypeAdapter.setNewData(feedBackTypeBackBean.data)
        }
    }

    //获取失败
    override fun getFeedBackTypeError() {
        problem_type_rv.visibility=View.GONE
        problem_type_error_tv.visibility=View.VISIBLE
    }

    //添加成功
    override fun getAddfeedBackSuccess(addfeedBackBean: AddfeedBackBean) {
        // On success the history screen opens, any ProductFeedbackActivity still in the stack is
        // closed, and this screen finishes. Otherwise the add tile and button are restored and the
        // server message is shown.
        if (addfeedBackBean.isSuccess){
            //成功
            JumpActivity(HistoryFeedbackActivity::class.java)
            if (ActivityUtils.isActivityExistsInStack(ProductFeedbackActivity::class.java)){
                ActivityUtils.finishActivity(ProductFeedbackActivity::class.java)
            }
            finish()
        }else{
            //失败
            if (!pathList.contains("")){
                pathList.add("")
            }
            commit_btn.isClickable=true
            CommonUtil.showNotification(this@ProblemActivity,addfeedBackBean.msg)
        }
    }

    // A request error restores the add tile and the button the same way, without a message.
    override fun getAddfeedBackError() {
        if (!pathList.contains("")){
            pathList.add("")
        }
        commit_btn.isClickable=true
    }


    //事件冲突
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {

        // While the text field can scroll, the parent is told not to intercept touches so the
        // field scrolls instead; ACTION_UP releases the parent. Returning false leaves normal
        // EditText touch handling in place.
        when(v?.id){
            R.id.problem_et->{
                if (canVerticalScroll(problem_et)){
                    //禁止scrollview 滑动
                    v.parent.requestDisallowInterceptTouchEvent(true)
                    if (event?.action==MotionEvent.ACTION_UP){
                        v.parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
        }
        return false
    }

    //判断editText是否可以垂直滚动
    private fun canVerticalScroll(editText: EditText): Boolean {
        //scrollY表示editText 相对顶部的偏移距离，滚动时改变，未滚动时为0
        val scrollY: Int = editText.getScrollY()
        //scrollRange表示editText内容超出可视窗口的距离
        val scrollRange: Int = editText.getLayout().getHeight() - (editText.getHeight() - editText.getCompoundPaddingTop()
                - editText.getCompoundPaddingBottom())
        //内容未超出时不可滚动；已滚动或未到底部时可滚动
        return if (scrollRange == 0) {
            false
        } else scrollY > 0 || scrollY < scrollRange - 1
    }


}
