/*
 * A base activity for new-house detail screens that puts a scrolling details list, an image
 * banner, a share dialog and an end-of-list tip bubble around content that subclasses supply.
 * Subclasses provide the list header, a type code that picks the banner layout, and the follow
 * action. initVariables wires the RecyclerView, its scroll listener and its click listener, then
 * builds the share dialog. CreatShareDialog can only be called after that, because it binds
 * buttons inside the dialog layout that initDialog inflates. The tip bubble is shown at most once,
 * when the list first reaches its end, and any finger lift hides it again.
 */
package com.veldetix.jijia.newhouse.activity

import android.content.Intent
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.drarodor.androidbaselibrary.base.BaseActivity
import com.drarodor.androidbaselibrary.view.CommonDialog
import com.drarodor.androidbaselibrary.view.RoundImageView
import com.daasuu.bl.BubbleLayout
import com.squareup.picasso.Picasso
import com.veldetix.jijia.R
import com.veldetix.jijia.adapter.houselist.BDViewPagerAdapter
import com.veldetix.jijia.entity.DetailsImageBean
import com.veldetix.jijia.interfacejijia.HouseDetailImageCallBak
import com.veldetix.jijia.newhouse.adapter.NewHouseDetalisAdapter
import com.veldetix.jijia.newhouse.entity.GoodBuilding
import com.veldetix.jijia.newhouse.entity.NewHouse
import com.veldetix.jijia.utils.CommonUtil
import com.veldetix.jijia.utils.GyroscopeTransFormation
import com.veldetix.jijia.utils.vrAnimationBottom
import com.veldetix.jijia.utils.vrAnimationTop
import com.veldetix.jijia.utils.WXUtils
import com.veldetix.jijia.view.GyroscopeImageView
import com.zhouyou.http.utils.Utils

/**
 * Subclasses fill the list header through initViewHead and get the callbacks of the image pager
 * through HouseDetailImageCallBak.
 */
abstract class BaseNewHouseDetails : BaseActivity(),HouseDetailImageCallBak{

    lateinit var detailsAdapter: NewHouseDetalisAdapter
    lateinit var shareDialogLayout:LinearLayout
    lateinit var bdViewPage:BDViewPagerAdapter
    /**
     * Latches to true the first time the list reaches its end, so the tip is offered at most once
     * for each activity instance.
     */
    var isTipsShow:Boolean=false
    var isAttention:Boolean=false
    /**
     * Assigned only in initDialog, so ShareAction throws UninitializedPropertyAccessException if
     * it runs earlier.
     */
    private lateinit var shareDialog:CommonDialog
    /**
     * Running sum of the vertical scroll deltas, which is the net offset from the starting
     * position.
     */
    var scrollY:Int=0

    override fun getLayoutId(): Int {
        return R.layout.activity_new_house_details
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The super layout id is set before super.onCreate runs, so any use of it during that call
        // sees the full-screen layout.
        setSuperLayoutId(R.layout.activity_base_full)
        super.onCreate(savedInstanceState)
    }

    override fun initVariables(savedInstanceState: Bundle?) {
        getActivityName(javaClass.name)
        findViewById<RelativeLayout>(R.id.rl_contrast).visibility= View.GONE
        findViewById<RecyclerView>(R.id.rlNHDetails).layoutManager = LinearLayoutManager(this)
        detailsAdapter = NewHouseDetalisAdapter(true)
        bdViewPage = BDViewPagerAdapter()
        bdViewPage.setImageCallBak(this)
        // The header is added before the adapter is attached, so the first layout pass already
        // includes it.
        detailsAdapter.addHeaderView(initViewHead())
        val footerView = layoutInflater.inflate(R.layout.new_house_footer, null)
        detailsAdapter.addFooterView(footerView)
        findViewById<RecyclerView>(R.id.rlNHDetails).adapter = detailsAdapter
        findViewById<RecyclerView>(R.id.rlNHDetails).addOnScrollListener(object :RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // For example, scrolling down 300 px and then up 100 px leaves scrollY at 200.
                scrollY+=dy
                // canScrollVertically(1) is false once nothing more can scroll downward, meaning
                // the bottom has been reached.
                val canScrollDown=recyclerView?.canScrollVertically(1)
                // Show the tip once the list has been scrolled to the bottom
                if (scrollY>0&&canScrollDown!=null&&!canScrollDown&&!isTipsShow){
                    // The flag is set before the network check, so reaching the bottom while
                    // offline uses up the only chance to show the tip.
                    isTipsShow=true
                    if (Utils.isNetworkAvailable(this@BaseNewHouseDetails)){
                        CommonUtil.setTips(findViewById<TextView>(R.id.tips_tv),findViewById<BubbleLayout>(R.id.bl_tips),1,isAttention,this@BaseNewHouseDetails)
                    }
                }
            }
        })

        detailsAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(this, NewHouseDetailsActivity::class.java)
            // The tapped item must be a NewHouse; any other item type makes this cast throw
            // ClassCastException.
            intent.putExtra("houseId", (detailsAdapter.data[position] as NewHouse).ID)
            JumpActivity(intent)
        }
        // Must run here, because CreatShareDialog and ShareAction both depend on the fields it
        // assigns.
        initDialog()
        // The empty listener makes the layout clickable, so taps on it are consumed and do not
        // reach the views underneath.
        findViewById<LinearLayout>(R.id.topInfoLayout).setOnClickListener {  }
    }

    abstract fun initViewHead():View

    abstract fun AttentionHouseActon(view: View)

    abstract fun getType():Int

    /**
     * Builds one view for each bean, in the same order, so an empty list gives an empty result.
     */
    fun getBannerViewPage(imageBeans:List<DetailsImageBean>): List<View> {
        val viewList = ArrayList<View>()
        val imageRes:Int
        if (getType()==6){
            imageRes=R.layout.item_detail_image2
        }else{
            imageRes=R.layout.item_detail_image3
        }

        for (i in 0 until imageBeans.size) {
            // Type 11 gets the gyroscope layout with the top and bottom animations, and Picasso
            // fits the image to the x690 by y518 pixel size.
            if (imageBeans[i].collectImageType==11){
                val returnView = layoutInflater.inflate(R.layout.item_detail_image, null)
                val vrYjImageView=returnView.findViewById<ImageView>(R.id.vr_yj)
                vrAnimationTop(returnView.findViewById<ImageView>(R.id.ivVrTop))
                vrAnimationBottom(returnView.findViewById<ImageView>(R.id.ivVrBottom))
                val imageView = returnView.findViewById<GyroscopeImageView>(R.id.giv_house)
                Picasso.get()
                        .load(imageBeans[i].imageUrl)
                        .placeholder(R.mipmap.house_bg)
                        .error(R.mipmap.house_bg)
                        .transform(GyroscopeTransFormation(resources.getDimensionPixelSize(R.dimen.x690),resources.getDimensionPixelSize(R.dimen.y518)))
                        .into(imageView)
                viewList.add(returnView)
            }else if (imageBeans[i].collectImageType==12){
                val returnView = layoutInflater.inflate(R.layout.vedio_image_icon, null)
                val view=returnView as ConstraintLayout
                val imageView = returnView.findViewById<RoundImageView>(R.id.videoHouseIV)
                CommonUtil.LoadingImage(this,R.mipmap.video_default_icon,imageBeans[i].imageUrl,imageView)
                viewList.add(view)
            }else{
                // Every other type uses the layout chosen from getType.
                val returnView = layoutInflater.inflate(imageRes, null)
                val view=returnView as ConstraintLayout
                val imageView = returnView.findViewById<RoundImageView>(R.id.houseIV)
                CommonUtil.LoadingImage(this,R.mipmap.house_bg,imageBeans[i].imageUrl,imageView)
                viewList.add(view)
            }
        }
        return viewList
    }

    fun ShareAction(view: View) {
        shareDialog.show()
    }

    /**
     * Only the fields listed here are copied, so every other NewHouse field keeps its default
     * value.
     */
    fun setNewHouseData(goodBuilding:GoodBuilding) :NewHouse{
        val house=NewHouse()
        house.AreaName=goodBuilding.AreaName
        house.BuildingAvgPrice=goodBuilding.BuildingAvgPrice
        house.Cover_Photo=goodBuilding.CoverPhoto
        house.FeaturesNameAndColor=goodBuilding.FeaturesNameAndColor
        house.ID=goodBuilding.ID
        house.Name=goodBuilding.BuildingName
        house.ShangQuanName=goodBuilding.ShangQuanName
        return house
    }

    fun initDialog() {
        shareDialogLayout = LayoutInflater.from(this).inflate(R.layout.dialog_share_wx, null) as LinearLayout
        // The dialog spans the full width, is y360 tall and is anchored to the bottom of the
        // screen.
        shareDialog = CommonDialog.getDialog(this, R.style.ShareDialogStyle, shareDialogLayout, ViewGroup.LayoutParams.MATCH_PARENT, resources.getDimension(R.dimen.y360).toInt(),
                Gravity.BOTTOM, true)
    }

    /**
     * Each call replaces the listeners on the button, so the values passed in the latest call are
     * the ones used when sharing.
     */
    fun CreatShareDialog(cityID: Int, houseType: Int, id: Int, tittle: String, content: String, imgUrl: String, shareUrl: String, mobile: String) {
        shareDialogLayout.findViewById<View>(R.id.share_wx)
                .setOnClickListener {
                    // The id of the tapped button is passed along, so WXUtils can tell which of
                    // the two share buttons was pressed.
                    WXUtils.shareWX(cityID, houseType, id, tittle, content, imgUrl, R.id.share_wx, shareUrl, this, mobile)
                    shareDialog.dismiss()
                }
        shareDialogLayout.findViewById<View>(R.id.share_friend)
                .setOnClickListener {
                    WXUtils.shareWX(cityID, houseType, id, tittle, content, imgUrl, R.id.share_friend, shareUrl, this, mobile)
                    shareDialog.dismiss()
                }
        shareDialogLayout.findViewById<View>(R.id.cancel_tv)
                .setOnClickListener {
                    shareDialog.dismiss()
                }
    }

    /**
     * Shows a blocking message that cannot be dismissed with Back. The cancel button is hidden, so
     * back_unbind is the only way out, and it closes the dialog and then finishes the activity.
     */
    fun UnshelveHouse(content: String) {
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_back, null) as RelativeLayout
        val backDialog = CommonDialog.getDialog(this, R.style.DialogStyle, view, resources.getDimension(R.dimen.x536).toInt(), resources.getDimension(R.dimen.y260).toInt(),
                Gravity.CENTER, false)
        view.findViewById<View>(R.id.back_cancel).visibility = View.GONE
        val tv = view.findViewById<TextView>(R.id.back_title)
        tv.text = content
        backDialog.setCancelable(false)
        backDialog.show()
        view.findViewById<View>(R.id.back_unbind).setOnClickListener {
            backDialog.dismiss()
            this@BaseNewHouseDetails.finish()
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when(ev.action){
            MotionEvent.ACTION_DOWN->{

            }
            MotionEvent.ACTION_UP->{
                // Every finger lift anywhere on the screen hides the tip bubble.
                findViewById<BubbleLayout>(R.id.bl_tips).visibility=View.GONE
            }
        }

        // The event is always passed on to the superclass, so normal touch handling is unchanged.
        return super.dispatchTouchEvent(ev)
    }
}
