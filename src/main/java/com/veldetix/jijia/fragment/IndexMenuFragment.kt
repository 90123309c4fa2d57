/*
 * Builds the home screen's navigation menu from a server JSON payload and keeps app-wide flags in
 * step with it. httpIndexMenu fetches the menu and caches it in SPUtils under "MenuJson". If the
 * request fails, it renders the cached copy instead. updateUI rebuilds one row per inner menu list
 * inside llMenu and maps each item tap to an activity by its navUrl code. It also sizes the bottom
 * indicator bar and writes one SPUtils flag per known menu code, which getHouseTypeList then reads
 * to re-pick the saved house type. A receiver registered in onCreateView and unregistered in
 * onDestroy reloads the menu when the city changes or a refresh is broadcast.
 */
package com.veldetix.jijia.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.drarodor.androidbaselibrary.http.AppCallBack
import com.drarodor.androidbaselibrary.untils.GsonUtils
import com.veldetix.jijia.MainActivity
import com.veldetix.jijia.R
import com.veldetix.jijia.activity.list.CommunityListActivity
import com.veldetix.jijia.activity.list.JiangYuActivity
import com.veldetix.jijia.activity.list.RentHouseActivity
import com.veldetix.jijia.activity.list.SecondHouseActivity
import com.veldetix.jijia.activity.map.NewMapHouseActivity
import com.veldetix.jijia.activity.message.MessageActivityThirdInfo
import com.veldetix.jijia.activity.personal.AssessmentActivity
import com.veldetix.jijia.activity.personal.CalculatorActivity
import com.veldetix.jijia.activity.personal.RentOutSellHouseActivity
import com.veldetix.jijia.activity.personal.SubscribeActivity
import com.veldetix.jijia.activity.personal.SubscriptionRecommendationActivity
import com.veldetix.jijia.adapter.indexfrag.NavMenuAdapter
import com.veldetix.jijia.api.AppRepository
import com.veldetix.jijia.entity.NavMenuBackBean
import com.veldetix.jijia.entity.NewMenuBean
import com.veldetix.jijia.newhouse.activity.NewHouseActivity
import com.veldetix.jijia.querydeal.activity.QueryDealActivity
import com.veldetix.jijia.search.BLRecycleViewBean
import com.veldetix.jijia.store.activity.StorePageIndexActivity
import com.veldetix.jijia.utils.CommonUtil
import com.veldetix.jijia.view.BottomLineView
import com.veldetix.jijia.view.HorizontalRecycleView
import com.veldetix.jijia.view.ObservableScrollView
import com.veldetix.jijia.view.ScrollViewListener
import com.zhouyou.http.exception.ApiException

/**
 * 首页菜单
 */
class IndexMenuFragment : JiJiaBaseFragment() {

    /**
     * Root view inflated in onCreateView; as a lateinit it must exist before updateUI or the
     * scroll listener touch it.
     */
    lateinit var meunView: View
    lateinit var llMenu: LinearLayout
    /**
     * Stays 0 until the post block in updateUI measures the views, so scrolling before then leaves
     * the bar still. Example: bar 300 px and llMenu 900 px give 1/3, so a scrollX of 300 moves the
     * bar 100 px.
     */
    var ratio: Double = 0.toDouble() // 移动距离和scrollView内容总宽度的比例
    /**
     * Default bar width, used only until updateUI's post block replaces it with a measured value.
     */
    var lbWidth: Float = 50f//黑条宽度

    override fun getFragment(): JiJiaBaseFragment = this

    /**
     * Undoes the registerReceiver call made in onCreateView on the same activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        getMyActivity().unregisterReceiver(broadcastReceiver)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        meunView = inflater.inflate(R.layout.fragment_index_menu, null)
        llMenu = meunView!!.findViewById(R.id.llMenu)
        // The request starts before the receiver is registered; a city broadcast arriving later
        // simply issues another request.
        httpIndexMenu()
        val rec = IntentFilter()
        rec.addAction("SelectCity") // 选择城市
        rec.addAction("ChangeCity")
        rec.addAction("RefreshMenu") //刷新首页菜单
        // Registered on the hosting activity rather than the fragment, which is why onDestroy
        // unregisters it through getMyActivity().
        activity!!.registerReceiver(broadcastReceiver, rec)
        val hlSrcoolView:ObservableScrollView = meunView!!.findViewById(R.id.hlScrollView) as ObservableScrollView
        hlSrcoolView.setScrollViewListener(object : ScrollViewListener {
            override fun onScrollChanged(scrollView: ObservableScrollView, x: Int, y: Int, oldx: Int, oldy: Int) {
                // Converts the outer scroll offset into bar travel using the ratio measured in
                // updateUI.
                val vMoveDistance = ratio * scrollView.scrollX // 黑条移动距离
                val lb:BottomLineView =meunView!!.findViewById(R.id.blv)
                lb.setMoveDistance(vMoveDistance.toFloat(),lbWidth)
            }
        })
        return meunView

    }

    /**
     * 获取菜单数据
     */
    private fun httpIndexMenu() {
        AppRepository.getInstance()
                .RequestSelectAppNavMenu()
                .execute(object : AppCallBack<String>() {
                    override fun onSuccess(menuJson: String?) {
                        super.onSuccess(menuJson)
                        // Each successful response overwrites the cache, so the error paths below
                        // always render the last good menu.
                        SPUtils.getInstance().put("MenuJson",menuJson)
                        if (menuJson != null) {
                            updateUI(menuJson)
                        }
                    }

                    override fun onNetworkError(e: ApiException?) {
                        super.onNetworkError(e)
                        // On a network failure the cached menu is rendered so the home screen
                        // still shows entries offline.
                        val json = SPUtils.getInstance().getString("MenuJson")
                        if (json != null) {
                            updateUI(json)
                        }
                    }

                    override fun onCommonError(e: ApiException?) {
                        super.onCommonError(e)
                        // Same cache fallback as the network error path, applied to the other
                        // error kind.
                        val json = SPUtils.getInstance().getString("MenuJson")
                        if (json != null) {
                            updateUI(json)
                        }
                    }
                })
    }


    /**
     * 刷新首页menu
     * @param menuJson 菜单数据
     */
    fun updateUI(menuJson:String){
        llMenu.removeAllViews()// 添加子View前要移除所有子View

        // If parsing yields null, nothing below runs and llMenu stays empty, because its views
        // were already removed. The saved flags then also keep their previous values.
        val entity = GsonUtils.toBean(menuJson, NewMenuBean::class.java)

        if (entity != null) {

            val navMenu = entity.data.navMenu
            val allMenuList = ArrayList<NavMenuBackBean.DataBean.NavMenuBean>()
            val navMenuSize = navMenu.size
            // 不为0时显示黑条
            var JudgeBlackWhiteEmpty = 0
            // One horizontal row is created per inner list. The bar flag is set when any row holds
            // more items than navCol; for example, navCol 5 with a 7-item row shows the bar.
            for (i in 0 until navMenuSize) {
                // 该行菜单数量超过列数时需要显示黑条
                if (navMenu[i].size > entity.data.navCol) {
                    JudgeBlackWhiteEmpty = 1
                }
                allMenuList.addAll(navMenu[i])


                // Scrolling in the row itself is turned off by the layout manager below, so the
                // row only lays items out.
                val scrollView = HorizontalRecycleView(myActivity)

                // 2、创建rlv 并设置LayoutManager
                scrollView.layoutManager = object : LinearLayoutManager(myActivity, LinearLayoutManager.HORIZONTAL, false) {
                    override fun canScrollHorizontally(): Boolean {
                        return false
                    }
                }

                // 3、创建适配器 设置添加数据

                val menuAdapter = NavMenuAdapter()
                scrollView.adapter = menuAdapter
                // The adapter receives the column count along with this row's items.
                menuAdapter.navCol = entity.data.navCol
                menuAdapter.setNewData(navMenu!![i])
                menuAdapter.setOnItemClickListener { adapter, view, position ->
                    val menuBean = menuAdapter!!.getData()[position] as NavMenuBackBean.DataBean.NavMenuBean
                    val menuUrl = menuBean.getNavUrl()

                    // The first tap on an item saves true under its navUrl, clears navIsHot and
                    // redraws just that item. Later taps find the flag set and skip this, so the
                    // hot marker disappears once per URL.
                    if (!StringUtils.isEmpty(menuUrl)) {
                        val ifHot = SPUtils.getInstance().getBoolean(menuUrl)
                        if (!ifHot) {
                            SPUtils.getInstance().put(menuUrl, true)
                            // 将新改变的状态保存到集合中
                            val menuBean1 = menuAdapter.data[position]
                            menuBean1.navIsHot = 0
                            menuAdapter.notifyItemChanged(position)
                        }
                    }
                    // The navUrl string picks the destination; unknown codes fall to the empty
                    // else and do nothing beyond the hot-flag update.
                    when (menuUrl) {
                        "1" -> {// 二手房
                            // Shared filter state is cleared before opening the list screen.
                            CommonUtil.clearTypeBean()
                            CommonUtil.clearMoreBean()
                            JumpActivity(SecondHouseActivity::class.java)
                        }
                        "2" -> {// 出租房
                            CommonUtil.clearTypeBean()
                            CommonUtil.clearMoreBean()
                            JumpActivity(RentHouseActivity::class.java)
                        }
                        "3" -> {// 新房
                            JumpActivity(NewHouseActivity::class.java)
                        }
                        "4" -> {// 小区
                            JumpActivity(CommunityListActivity::class.java)
                        }
                        "5" ->
                            if (SPUtils.getInstance().getBoolean("hasSubscribe") && CommonUtil.isLogin()) {
                                JumpActivity(SubscriptionRecommendationActivity::class.java)
                            } else {
                                JumpActivity(SubscribeActivity::class.java)
                            }

                        "6" -> {// 我要卖房
                            val entrustSell = Intent(context, RentOutSellHouseActivity::class.java)
                            entrustSell.putExtra("entrust_type", "sellhouse")
                            JumpActivity(entrustSell)
                        }
                        "7" ->// 我要估价
                            JumpActivity(AssessmentActivity::class.java)
                        "8" ->// 贷款信息
                            JumpActivity(CalculatorActivity::class.java)
                        "9" -> {// 圈子消息
                        val intent = Intent(context, MessageActivityThirdInfo::class.java)
                        intent.putExtra("GroupID", 1)
                        JumpActivity(intent)
                    }
                        "10" ->// 查成交
                            JumpActivity(QueryDealActivity::class.java)
                        "11" -> {// 地图找房
                        val intents = Intent()
                        intents.setClass(myActivity, NewMapHouseActivity::class.java)
                        // The cast assumes the fragment is hosted by MainActivity, whose location
                        // is handed to the map screen.
                        intents.putExtra("BDLocation", (context as MainActivity).location)
                        intents.putExtra("isIndexs", true)
                        JumpActivity(intents)
                    }
                        "12" ->// 公寓
                            JumpActivity(JiangYuActivity::class.java)
                        "13" ->// 办公
                            JumpActivity(StorePageIndexActivity::class.java)
                        else -> {
                        }
                    }
                }
                // Rows are appended in the order of navMenu, top to bottom.
                llMenu!!.addView(scrollView)
            }

            // 计算黑条宽度与菜单内容总宽的比例ratio(黑条宽 / 菜单宽)，使用post，保证在绘制完成后执行
            meunView.findViewById<View>(R.id.blv).post{
                ratio =(meunView.findViewById<View>(R.id.blv).width.toDouble() / llMenu!!.width.toDouble())// 移动距离和scrollView内容总宽度的比例
                LogUtils.d("黑条宽度：" + meunView.findViewById<View>(R.id.blv).width.toDouble() + "\nScrollView宽度" + llMenu!!.width.toDouble())
                lbWidth =(ratio * ScreenUtils.getScreenWidth().toDouble()).toFloat()// 黑条宽度
                val lb:BottomLineView =meunView!!.findViewById(R.id.blv)
                lb.setMoveDistance(0f,lbWidth)
            }

            // The bar is shown only when some row overflows navCol, as computed in the loop above.
            if (JudgeBlackWhiteEmpty != 0) {
                meunView.findViewById<BottomLineView>(R.id.blv).visibility = View.VISIBLE
            } else {
                meunView.findViewById<BottomLineView>(R.id.blv).visibility = View.GONE
            }

            // 判断是否显示办公、公寓
            val menuId = ArrayList<Int>()
            val nmSize = allMenuList.size
            // Entries whose navUrl is not an integer are skipped. The entries after them are still
            // added to menuId.
            for (i in 0 until nmSize) {
                try {
                    Integer.parseInt(allMenuList[i].navUrl)
                } catch (e: NumberFormatException) {
                    continue
                }

                menuId.add(Integer.parseInt(allMenuList[i].navUrl))
            }
            // 是否显示办公
            if (menuId.contains(13)) {
                // Each flag below is written true or false on every parse, so a code removed from
                // the server menu clears its flag rather than leaving a stale true.
                SPUtils.getInstance().put("IsShowOffice", true)
            } else {
                SPUtils.getInstance().put("IsShowOffice", false)
            }

            // 是否显示公寓
            if (menuId.contains(12)) {
                SPUtils.getInstance().put("IsShowJRoom", true)
            } else {
                SPUtils.getInstance().put("IsShowJRoom", false)
            }

            // 判断二手房菜单
            if (menuId.contains(1)) {
                SPUtils.getInstance().put("Esf", true)
            } else {
                SPUtils.getInstance().put("Esf", false)
            }

            // 判断小区菜单
            if (menuId.contains(4)) {
                SPUtils.getInstance().put("XQ", true)
            } else {
                SPUtils.getInstance().put("XQ", false)
            }

            // 判断出租房菜单
            if (menuId.contains(2)) {
                SPUtils.getInstance().put("Czf", true)
            } else {
                SPUtils.getInstance().put("Czf", false)
            }

            // 新房
            if (menuId.contains(3)) {
                SPUtils.getInstance().put("NH", true)
            } else {
                SPUtils.getInstance().put("NH", false)
            }

            // 保存本地后再发请求获取热门搜索，菜单不显示某组，就不显示其标签
            getHouseTypeList()
            // 通知刷新推荐房源
            CommonUtil.sendBroad("RecommendHouse",context)
        }
    }

    /**
     * Runs after the flags above are saved and depends on them. It keeps the saved "HouseType" if
     * it is still enabled; otherwise it switches to the first enabled type and broadcasts so hot
     * keywords are reloaded.
     */
    private fun getHouseTypeList() {

        // With nothing saved, this defaults to 2, the same id used for the "二手房" entry below.
        val oldID = SPUtils.getInstance().getInt("HouseType", 2)
        val ifEsf = SPUtils.getInstance().getBoolean("Esf")
        val ifCzf = SPUtils.getInstance().getBoolean("Czf")
        val ifNH = SPUtils.getInstance().getBoolean("NH")

        val mList = ArrayList<BLRecycleViewBean>()
        // Entries are added as 二手房, 新房, 租房, so the first enabled one in that order becomes the
        // fallback choice.
        if (ifEsf) {
            val typeBean = BLRecycleViewBean()
            typeBean.houseTypeName = "二手房"
            typeBean.houseTypeId = 2
            mList.add(typeBean)
        }

        if (ifNH) {
            val typeBean = BLRecycleViewBean()
            typeBean.houseTypeName = "新房"
            typeBean.houseTypeId = 5
            mList.add(typeBean)
        }

        if (ifCzf) {
            val typeBean = BLRecycleViewBean()
            typeBean.houseTypeName = "租房"
            typeBean.houseTypeId = 3
            mList.add(typeBean)
        }

        // selectId stays 0 unless the saved id matches an enabled type. For example, saved 5 with
        // 新房 disabled and 二手房 enabled leaves 0, so 2 is saved below.
        var selectId = 0
        for (i in mList.indices) {
            val bean = mList[i]
            if (bean.houseTypeId == oldID) {
                selectId = bean.houseTypeId
            }
        }

        // When no type is enabled the list is empty, so nothing is saved or broadcast and the old
        // HouseType stays.
        if (selectId <= 0 && mList.isNotEmpty()) {
            // 原选中的类型不在菜单中时，改选第一个并保存到本地，然后通知获取热门搜索关键词
            val id = mList[0].houseTypeId
            SPUtils.getInstance().put("HouseType", id)
            CommonUtil.sendBroad("RequestHotKeyWords",context)
        }
    }


    /**
     * Listens for the three actions registered in onCreateView; each one triggers a full menu
     * reload.
     */
    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A null intent is ignored instead of reaching the when block.
            if(intent == null){
                return
            }
            when (intent!!.action) {
                "ChangeCity", "SelectCity" -> // 切换城市刷新菜单
                    httpIndexMenu()
                "RefreshMenu" -> {//刷新首页菜单
                    httpIndexMenu()
                }
            }
        }
    }

}
