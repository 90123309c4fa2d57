/*
 * Shows a full-screen, swipeable gallery of chat images, opening on the image the caller chose.
 * The list of IMPreviewBean and the start position arrive as the intent extras "imageBeans" and
 * "index". initVariables fills a ViewPager through IMPreviewAdapter and keeps a "current/total"
 * title in step with the selected page. onCreate sets the full-screen base layout before
 * super.onCreate runs.
 */
package com.veldetix.jijia.activity.message

import android.os.Bundle
import android.support.v4.view.ViewPager

import com.drarodor.androidbaselibrary.base.BaseActivity
import com.veldetix.jijia.R
import com.veldetix.jijia.adapter.message.IMPreviewAdapter
import com.veldetix.jijia.entity.IMPreviewBean
import com.veldetix.jijia.utils.CommonUtil
import kotlinx.android.synthetic.main.activity_im_previewimage.*

    class IMPreviewImageActivity : BaseActivity(){
        lateinit var imageBeans: List<IMPreviewBean>
        var index = 0
        override fun initVariables(savedInstanceState: Bundle?) {
            // The extra must be a serializable List of IMPreviewBean; the unchecked cast throws if
            // it is another type.
            imageBeans=intent.getSerializableExtra("imageBeans") as List<IMPreviewBean>
            // Defaults to 0; it must lie between 0 and size - 1, or the imageBeans[index] lookup
            // below throws.
            index = intent.getIntExtra("index", 0)
            // The title is 1-based: index 2 in a list of 5 shows "3/5".
            im_pre_tittle.text = "%d/%d".format(index+1,imageBeans.size)
            CommonUtil.LoadingImage(this@IMPreviewImageActivity,imageBeans[index].imageUrl,iv_pic_tran)
            val mPagerAdapter=IMPreviewAdapter(this@IMPreviewImageActivity,imageBeans)
            im_rv_pic.adapter=mPagerAdapter
            // Set after the adapter is attached, so the pager opens on the chosen image.
            im_rv_pic.currentItem = index
            //添加页面切换监听
            im_rv_pic.addOnPageChangeListener (object : ViewPager.OnPageChangeListener{
                override fun onPageSelected(position: Int) {
                    // Uses the same 1-based format as the first title, so swiping to position 0
                    // shows "1/5".
                    im_pre_tittle.text = "%d/%d".format(position+1,imageBeans.size)
                }

                override fun onPageScrollStateChanged(state: Int) {

                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                }
            })
        }

        override fun getLayoutId(): Int {
           return R.layout.activity_im_previewimage
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            setSuperLayoutId(R.layout.activity_base_full)
            super.onCreate(savedInstanceState)
        }

        override fun onBackPressed() {
            onSysBackPressed()
        }
}
