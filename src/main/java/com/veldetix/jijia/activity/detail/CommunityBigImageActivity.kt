/*
 * Full-screen page that uses the base full layout, closes when the back icon is tapped, and reads
 * the imageList extra as building image entries.
 */
package com.veldetix.jijia.activity.detail

import android.os.Bundle
import android.view.View
import com.drarodor.androidbaselibrary.base.BaseActivity
import com.veldetix.jijia.R
import com.veldetix.jijia.entity.CommunityDetailBean
import kotlinx.android.synthetic.main.activity_community_big_image.*

class CommunityBigImageActivity : BaseActivity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_community_big_image
    }

    // The outer layout id is set before super.onCreate runs, so it is already in place during the
    // base class's setup.
    override fun onCreate(savedInstanceState: Bundle?) {
        setSuperLayoutId(R.layout.activity_base_full)
        super.onCreate(savedInstanceState)
    }

    override fun initVariables(savedInstanceState: Bundle?) {
        backIv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                finish()
            }
        })
        var list = intent.getSerializableExtra("imageList") as ArrayList<CommunityDetailBean.DataBean.BuildImgListBean>

    }
}
