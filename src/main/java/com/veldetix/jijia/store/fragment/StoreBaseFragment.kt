/*
 * Shows a paged list of listings for one property kind, chosen by houseType, with three filter
 * tabs, a sort dialog and pull-to-refresh. Filter choices come back from the child
 * BaseScreenFragment through requestInfo, and sort choices come from RightStyleDialog through
 * sortCallBack. Both store their choice in requestListInfo and call autoRefresh, whose listener
 * resets pageId to 1 and calls httpRequestList. httpRequestList posts requestListInfo to the rent
 * or sale endpoint, with this fragment set as the callback, and the StoreHouseListCallBack methods
 * then fill or reset the adapter. Callers must set cityID, houseType and intentData before
 * onActivityCreated, which reads them once to build the screen fragment, the adapter and the first
 * request.
 */
package com.veldetix.jijia.store.fragment

import android.app.ActivityOptions
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Html
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView

import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.veldetix.jijia.R
import com.veldetix.jijia.activity.detail.OfficeDetailActivity
import com.veldetix.jijia.adapter.houselist.HouseListAdapter
import com.veldetix.jijia.api.AppRepository
import com.veldetix.jijia.entity.HouseListBean
import com.veldetix.jijia.entity.HouseScreenBean
import com.veldetix.jijia.fragment.AbsMenuFragment
import com.veldetix.jijia.fragment.JiJiaBaseFragment
import com.veldetix.jijia.store.activity.BaseStoreOfficeActivity
import com.veldetix.jijia.store.callback.StoreHouseListCallBack
import com.veldetix.jijia.store.callback.StoreListCallBack
import com.veldetix.jijia.store.entity.RequestHouseListInfo
import com.veldetix.jijia.store.http.GetQueryParameter
import com.veldetix.jijia.utils.CommonUtil
import com.veldetix.jijia.view.RightStyleDialog

/**
 * Acts as the listener for four collaborators: the list request callback, the menu dismiss
 * callback, the screen fragment's filter callback and the dialog's sort callback.
 */
class StoreBaseFragment : JiJiaBaseFragment(), StoreHouseListCallBack, AbsMenuFragment.onMenuDismissCallBack, BaseScreenFragment.StoreScreenCallBack, RightStyleDialog.SortCallBack {
    override fun getFragment(): JiJiaBaseFragment {
        return this
    }

    /**
     * Read in onActivityCreated for the screen parameter and again on every request.
     */
    var cityID: Int = 0 // 城市ID
    /**
     * Expected to be one of 101 to 106; it drives purposeType, rent or sale endpoint, detail
     * InfoType and toast text, and any other value leaves those unset.
     */
    var houseType: Int = 0 // 房源类型
    lateinit var rightStyleDialog: RightStyleDialog
    lateinit var tvRegional: TextView
    lateinit var tvArea: TextView
    lateinit var tvPrice: TextView
    /**
     * Given the hType and cityId for the screen fragment in onActivityCreated, then handed to it
     * through setParameterPresenter.
     */
    private var parameter = GetQueryParameter()
    lateinit var screenFragment: BaseScreenFragment

    // 楼盘ID
    var buidingId = 0
    // 区域ID
    var areaId = 0
    // 商圈ID
    var shangquanId = 0
    // 面积ID
    var areaRangeId = 0
    // 价格ID
    var priceId = 0
    /**
     * 1.传递参数
     */
    fun intentData(buidingId: Int = 0, areaId: Int = 0, shangquanId: Int = 0, areaRangeId: Int = 0, priceId: Int = 0) {
        // These values are forwarded to the screen fragment only in onActivityCreated, so a call
        // after that point changes the fields but does not change the screen's state.
        this.buidingId = buidingId
        this.areaId = areaId
        this.shangquanId = shangquanId
        this.areaRangeId = areaRangeId
        this.priceId = priceId
        // Only the building id is written straight into the request; the other ids reach the
        // request only through the screen fragment.
        requestListInfo.buildingID = buidingId
    }

    private var requestListInfo = RequestHouseListInfo()
    /**
     * Starts at 1, is reset to 1 by pull-to-refresh, is increased by load-more, and is stepped
     * back by loadMoreFailed.
     */
    var pageId = 1
    private lateinit var houseListAdapter: HouseListAdapter

    fun dismissMenu() {
        // screenFragment is only assigned in onActivityCreated, so a call made before then does
        // nothing instead of throwing.
        if (::screenFragment.isInitialized)
            screenFragment.dismissMenu()
    }

    private fun getHType(): Int {
        // Maps each houseType to the hType passed to the screen parameter; for example, 103 gives
        // 8, and any value outside 101 to 106 gives 0.
        return when (houseType) {
            101 -> {
                6
            }
            102 -> {
                5
            }
            103 -> {
                8
            }
            104 -> {
                7
            }
            105 -> {
                10
            }
            106 -> {
                9
            }
            else -> 0
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        /**
         * 1.筛选页面
         */
        screenFragment = childFragmentManager.findFragmentById(R.id.fragScreen) as BaseScreenFragment
        // The dismiss callback lets this fragment recolor the tab labels whenever the menu closes.
        screenFragment.setOnMenuDismissCallBack(this)
        // 1.1数据接口
        screenFragment.storeScreenCallBack = this
        // 1.2 GetQueryParameter类
        parameter.hType = getHType()
        parameter.cityId = cityID
        screenFragment.setParameterPresenter(parameter)
        // 1.3传递参数
        screenFragment.intentData(buidingId, areaId, shangquanId, areaRangeId, priceId)
        // 1.4点击事件
        clickListener()

        /**
         * 2.recyclerviewList
         */
        houseListAdapter = HouseListAdapter(houseType)
        // The RecyclerView is looked up again at each use, and a null view makes these calls do
        // nothing.
        view?.findViewById<RecyclerView>(R.id.rlContent)?.layoutManager = LinearLayoutManager(myActivity)
        view?.findViewById<RecyclerView>(R.id.rlContent)?.adapter = houseListAdapter
        houseListAdapter.bindToRecyclerView(view?.findViewById(R.id.rlContent))

        // The first load is skipped when both a region and a trade-area id were passed, or when an
        // area range or price id was passed. In those cases the list is filled by a later refresh,
        // such as the autoRefresh in requestInfo.
        if (!(areaId > 0 && shangquanId > 0 || areaRangeId > 0 || priceId > 0)) {
            httpRequestList()
        }

        /**
         * 3.1下拉刷新
         */
        view?.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)?.setEnableLoadMore(false)
        // Load-more on the refresh layout is turned off because paging is done by the adapter's
        // load-more listener.
        view?.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)?.setOnRefreshListener { pageId = 1;httpRequestList() }

        /**
         * 3.2recyclerviewlistItem点击事件，跳转详情
         */
        houseListAdapter.setOnItemClickListener { _, _, i ->
            val intent = Intent(myActivity, OfficeDetailActivity::class.java)
            // The extras are read from adapter data at index i, which counts only data items and
            // not header rows.
            intent.putExtra("houseId", houseListAdapter.data[i].id)
            intent.putExtra("InfoType", getInfoType())
            intent.putExtra("imageShang", houseListAdapter.data[i].imageUrl)
            intent.putExtra("titleShang", houseListAdapter.data[i].title)
            intent.putExtra("InfoType", getInfoType())
            var imageSHang: View? = null
            var titleShang: View? = null
            // getViewByPosition counts header rows, so the data index is shifted by
            // headerLayoutCount. For example, with one header, data item 0 is at adapter position
            // 1.
            if (houseListAdapter.headerLayoutCount > 0) {
                imageSHang = houseListAdapter.getViewByPosition(view?.findViewById(R.id.rlContent), houseListAdapter.headerLayoutCount + i, R.id.iv_pic_list)
                titleShang = houseListAdapter.getViewByPosition(view?.findViewById(R.id.rlContent), i + houseListAdapter.headerLayoutCount, R.id.tv_housing_name_list)
            } else {
                imageSHang = houseListAdapter.getViewByPosition(view?.findViewById(R.id.rlContent), i, R.id.iv_pic_list)
                titleShang = houseListAdapter.getViewByPosition(view?.findViewById(R.id.rlContent), i, R.id.tv_housing_name_list)
            }
            // The transition names pair the list's image and title with matching views in the
            // detail screen for the shared-element animation.
            val imagePair = Pair.create(imageSHang, "imageSHangList")
            val titlePair = Pair.create(titleShang, "titleShangList")
            // Scene transitions need API 21, so older devices open the detail screen without the
            // animation.
            if (Build.VERSION.SDK_INT >= 21) {
                val activity = activity
                val options = ActivityOptions.makeSceneTransitionAnimation(activity, imagePair, titlePair)
                startActivity(intent, options.toBundle())
            } else {
                startActivity(intent)
            }
        }

        /**
         * 3.3上拉加载
         */
        houseListAdapter.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
            // The page number is raised before the request. If that request fails, loadMoreFailed
            // lowers it again so the retry asks for the same page.
            pageId++
            httpRequestList()
        }, view?.findViewById(R.id.rlContent))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Runs before onActivityCreated, so the dialog and the three label fields exist by the
        // time clickListener and updateColor use them.
        val view = inflater.inflate(R.layout.store_office_screen, null)

        /**
         * 1.右边弹出框
         */
        rightStyleDialog = RightStyleDialog(myActivity, 0)
        rightStyleDialog.setCancelable(true)
        rightStyleDialog.setCanceledOnTouchOutside(true)
        rightStyleDialog.setSortCallBack(this)

        tvRegional = view.findViewById(R.id.tvRegional)
        tvArea = view.findViewById(R.id.tvArea)
        tvPrice = view.findViewById(R.id.tvPrice)
        return view
    }

    private fun getInfoType(): Int {
        // Rent types 101, 103 and 105 give 3, sale types 102, 104 and 106 give 2, and any other
        // value stays 0.
        var type = 0
        when (houseType) {
            101 -> {
                type = 3
            }
            102 -> {
                type = 2
            }
            103 -> {
                type = 3
            }
            104 -> {
                type = 2
            }
            105 -> {
                type = 3
            }
            106 -> {
                type = 2
            }
        }
        return type
    }

    /**
     * 点击事件
     */
    private fun clickListener() {
        // 1.地区
        view?.findViewById<LinearLayout>(R.id.llRegional)?.setOnClickListener {
            // updateColor first resets every tab from its label, and then the tapped tab is
            // highlighted if its menu opens.
            updateColor()
            // Tapping the tab whose menu is already open closes it; tapping any other tab switches
            // the menu to that tab.
            if (screenFragment.isShowing && screenFragment.mCurrentShowId == R.id.llRegional) {
                screenFragment.dismissMenu()
            } else {
                screenFragment.showMenu(R.id.llRegional)
                updateRegionalColor(true)
            }

        }
        // 2.面积
        view?.findViewById<LinearLayout>(R.id.llArea)?.setOnClickListener {
            updateColor()
            if (screenFragment.isShowing && screenFragment.mCurrentShowId == R.id.llArea) {
                screenFragment.dismissMenu()
            } else {
                screenFragment.showMenu(R.id.llArea)
                updateAreaColor(true)
            }

        }
        // 3.价格
        view?.findViewById<LinearLayout>(R.id.llPrice)?.setOnClickListener {
            updateColor()
            if (screenFragment.isShowing && screenFragment.mCurrentShowId == R.id.llPrice) {
                screenFragment.dismissMenu()
            } else {
                screenFragment.showMenu(R.id.llPrice)
                updatePriceColor(true)
            }
        }
        // 4.右边筛选
        view?.findViewById<ImageView>(R.id.ivSort)?.setOnClickListener {
            // The drop-down menu is closed first so it does not stay open under the sort dialog.
            screenFragment.dismissMenu()
            rightStyleDialog.show()
        }
    }

    /**
     * 1.1接口返回数据
     */
    override fun getSortBeans(sortBeans: List<HouseScreenBean.DataBean.SortBean>) {
        // Dialog.create() only exists from API 21, so older devices pass the sort beans without
        // building the dialog first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            rightStyleDialog.create()
        }
        rightStyleDialog.setSortBeans(sortBeans)
    }

    /**
     * 2.排序回调
     */
    override fun sortCallBack(s: String?) {
        if (s != null) {
            // s must be a decimal integer string, because Integer.parseInt throws on anything
            // else; a null s is ignored entirely.
            requestListInfo.sort = Integer.parseInt(s!!)
            // autoRefresh runs the refresh listener, which resets pageId to 1, so a new sort
            // always reloads from the first page.
            view?.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)?.autoRefresh() //列表更新
            // A sort value above 0 highlights the sort icon, while 0 or a negative value shows it
            // in the plain color.
            if (Integer.parseInt(s!!) > 0) {
                view?.findViewById<ImageView>(R.id.ivSort)?.setColorFilter(resources.getColor(R.color.maincolor))
            } else {
                view?.findViewById<ImageView>(R.id.ivSort)?.setColorFilter(resources.getColor(R.color.mainback))
            }
        }
    }

    /**
     * 筛选条件回调
     */
    override fun requestInfo(requestInfo: RequestHouseListInfo, tittle: String, type: Int) {
        // The object from the screen replaces the current one, with the sort carried over;
        // buildingID set on the old object survives only if the new one carries it. pageIndex and
        // cityID are rewritten on every request anyway.
        requestInfo.sort = requestListInfo.sort
        // The screen fragment now owns the request object, and any later change it makes to it
        // takes effect on the next request.
        this.requestListInfo = requestInfo
        view?.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)?.autoRefresh() //列表更新
        // Only types 1, 2 and 3 change a tab label; any other type still refreshes the list but
        // leaves the labels as they are.
        when (type) {
            /**
             * 1.区域范围
             */
            1 -> {
                tvRegional.text = tittle
            }
            /**
             * 2.面积范围
             */
            2 -> {
                tvArea.text = tittle
            }
            /**
             * 3.价格范围
             */
            3 -> {
                tvPrice.text = tittle
            }
        }
        // The labels are recolored after the new title is set, so a chosen range shows as
        // highlighted.
        updateColor()
    }

    /**
     * dismiss(), 更新是否有选中状态
     */
    override fun dismiss() {
        updateColor()
    }

    private fun updateColor() {
        // A label still showing its placeholder word is drawn in the unselected style, and any
        // other text counts as a chosen filter.
        when (tvRegional.text) {
            "区域" -> {
                updateRegionalColor()
            }
            else -> {
                updateRegionalColor(true)
            }
        }
        when (tvArea.text) {
            "面积" -> {
                updateAreaColor()
            }
            else -> {
                updateAreaColor(true)
            }
        }
        when (tvPrice.text) {
            "价格" -> {
                updatePriceColor()
            }
            else -> {
                updatePriceColor(true)
            }
        }

    }

    private fun httpRequestList() {
        // For a houseType outside 101 to 106, purposeType keeps its earlier value and neither
        // request below is sent, although the loading view is still set.
        when (houseType) {
            101, 102 -> {
                // 商铺
                requestListInfo.purposeType = 3
            }
            103, 104 -> {
                // 写字楼
                requestListInfo.purposeType = 4
            }
            105, 106 -> {
                // 厂房
                requestListInfo.purposeType = 7
            }
        }
        // 0.loading显示
        loadingView()
        /**
         * 1.请求接口
         */
        val back = StoreListCallBack()
        back.callBack = this
        // pageIndex and cityID are written on every call because requestInfo may have replaced
        // requestListInfo with a new object.
        requestListInfo.pageIndex = pageId
        requestListInfo.cityID = cityID
        when (houseType) {
            101, 103, 105 -> {
                //出租
                AppRepository.getInstance().RentHouseListPost(requestListInfo).execute(back)
            }
            102, 104, 106 -> {
                //出售
                AppRepository.getInstance().SecondHouseListPost(requestListInfo).execute(back)
            }
        }
    }

    /**
     * 0.1加载loading布局
     */
    private fun loadingView() {
        // A fresh spinner layout is inflated on every request and replaces the previous empty
        // view.
        val view = LayoutInflater.from(myActivity).inflate(R.layout.state_loading, null)
        var loading = view.findViewById<ImageView>(R.id.iv_loading_anim)
        val circleAnim = AnimationUtils.loadAnimation(myActivity, R.anim.rotate_anim)
        val interpolator = LinearInterpolator()
        circleAnim.setInterpolator(interpolator)
        loading.setAnimation(circleAnim)
        houseListAdapter.setEmptyView(view)
    }

    /**
     * 1.1请求成功
     */
    override fun houseListSuccess(houseListBean: HouseListBean) {
        view?.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)?.finishRefresh()
        /**
         * 1.刷新数据
         */
        if (pageId <= 1) {
            // The total count is shown only on the first page, so load-more pages do not show the
            // toast again.
            val totalCount = houseListBean.pm.totalCount
            // If the fragment is detached, the method returns before the adapter is updated, and
            // the fetched data is dropped.
            activity ?: return
            when (houseType) {
                101 -> {
                    // The cast assumes the host is a BaseStoreOfficeActivity. Rent types toast
                    // only when rbNewHouse is checked and sale types only when rbSecondHouse is
                    // checked, so the hidden tab stays silent.
                    var rg = (activity as BaseStoreOfficeActivity).findViewById<RadioGroup>(R.id.rgTab)
                    if (rg.checkedRadioButtonId == R.id.rbNewHouse) {
                        CommonUtil.HouseTipToast(Html.fromHtml("小吉为您找到<font color='#FF6A03'>" + totalCount.toString() + "</font>个商铺"))
                    }
                }
                102 -> {
                    var rg = (activity as BaseStoreOfficeActivity).findViewById<RadioGroup>(R.id.rgTab)
                    if (rg.checkedRadioButtonId == R.id.rbSecondHouse) {
                        CommonUtil.HouseTipToast(Html.fromHtml("小吉为您找到<font color='#FF6A03'>" + totalCount.toString() + "</font>个商铺"))
                    }
                }
                103 -> {
                    var rg = (activity as BaseStoreOfficeActivity).findViewById<RadioGroup>(R.id.rgTab)
                    if (rg.checkedRadioButtonId == R.id.rbNewHouse) {
                        CommonUtil.HouseTipToast(Html.fromHtml("小吉为您找到<font color='#FF6A03'>" + totalCount.toString() + "</font>套写字楼"))
                    }
                }
                104 -> {
                    var rg = (activity as BaseStoreOfficeActivity).findViewById<RadioGroup>(R.id.rgTab)
                    if (rg.checkedRadioButtonId == R.id.rbSecondHouse) {
                        CommonUtil.HouseTipToast(Html.fromHtml("小吉为您找到<font color='#FF6A03'>" + totalCount.toString() + "</font>套写字楼"))
                    }
                }
                105 -> {
                    var rg = (activity as BaseStoreOfficeActivity).findViewById<RadioGroup>(R.id.rgTab)
                    if (rg.checkedRadioButtonId == R.id.rbNewHouse) {
                        CommonUtil.HouseTipToast(Html.fromHtml("小吉为您找到<font color='#FF6A03'>" + totalCount.toString() + "</font>个厂房"))
                    }
                }
                106 -> {
                    var rg = (activity as BaseStoreOfficeActivity).findViewById<RadioGroup>(R.id.rgTab)
                    if (rg.checkedRadioButtonId == R.id.rbSecondHouse) {
                        CommonUtil.HouseTipToast(Html.fromHtml("小吉为您找到<font color='#FF6A03'>" + totalCount.toString() + "</font>个厂房"))
                    }
                }
            }
            // Page 1 replaces the list, while later pages append to it and close the pending
            // load-more.
            houseListAdapter.setNewData(houseListBean.data.listData)
        } else {
            houseListAdapter.addData(houseListBean.data.listData)
            houseListAdapter.loadMoreComplete()
        }
        /**
         * 2.加载到最后一页
         */
        if (pageId == houseListBean.pm.pageCount) {
            houseListAdapter.loadMoreEnd()
        }
    }

    /** A failed later page steps pageId back and marks the load-more failed, so its retry asks for that page again. */
    private fun loadMoreFailed(): Boolean {
        // Page 1 failures return false, so the caller shows a full-screen error state instead.
        if (pageId <= 1) return false
        pageId--
        houseListAdapter.loadMoreFail()
        return true
    }

    override fun houseListNetWorkError() {
        view?.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)?.finishRefresh()
        // A failed later page keeps the items already shown and lets the adapter's load-more retry
        // handle it.
        if (loadMoreFailed()) return
        houseListAdapter.setEmptyView(R.layout.state_net_error)
        // Tapping the error view retries with the current pageId, which is 1 at this point.
        houseListAdapter.emptyView.setOnClickListener {
            httpRequestList()
        }
    }

    override fun houseListError() {
        view?.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)?.finishRefresh()
        if (loadMoreFailed()) return
        houseListAdapter.setEmptyView(R.layout.state_error)
        houseListAdapter.emptyView.setOnClickListener {
            httpRequestList()
        }
    }

    override fun houseEmpty() {
        view?.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)?.finishRefresh()
        // The data is cleared on every page, including load-more pages, so the empty layout
        // replaces any items already shown.
        houseListAdapter.setNewData(null)
        houseListAdapter.setEmptyView(R.layout.state_empty)
    }

    /***
     * 是否打开
     */
    override fun onMenuStateChanage(isOpen: Boolean) {
        //是否打开的状态
        KeyboardUtils.hideSoftInput(myActivity)
    }
    /**
     * 1.区域关闭
     */
    override fun RegionalClose() {
        // isSelect is false here, so the region tab goes back to the plain style only if its
        // layout tag is "Regional".
        updateRegionalColor()
    }
    /**
     * 2.面积关闭
     */
    override fun AreaClose() {
        updateAreaColor()
    }
    /**
     * 3.价格关闭
     */
    override fun PriceClose() {
        updatePriceColor()
    }



    /**
     * 1.区域背景颜色
     */
    private fun updateRegionalColor(isSelect: Boolean = false) {
        //是否有选中条件
        if (view?.findViewById<LinearLayout>(R.id.llRegional)?.getTag() == "Regional"&&!isSelect) {
            view?.findViewById<TextView>(R.id.tvRegional)?.setTextColor(resources.getColor(R.color.mainback))
            view?.findViewById<ImageView>(R.id.ivRegional)?.setImageResource(R.mipmap.bottom_unselecte)
        } else {
            view?.findViewById<TextView>(R.id.tvRegional)?.setTextColor(resources.getColor(R.color.maincolor))
            view?.findViewById<ImageView>(R.id.ivRegional)?.setImageResource(R.mipmap.bottom_selecte)
        }
    }

    /**
     * 2.面积背景颜色
     */
    private fun updateAreaColor(isSelect: Boolean = false) {
        //是否有选中条件
        if (view?.findViewById<LinearLayout>(R.id.llArea)?.getTag() == "Area"&&!isSelect) {
            view?.findViewById<TextView>(R.id.tvArea)?.setTextColor(resources.getColor(R.color.mainback))
            view?.findViewById<ImageView>(R.id.ivArea)?.setImageResource(R.mipmap.bottom_unselecte)
        } else {
            view?.findViewById<TextView>(R.id.tvArea)?.setTextColor(resources.getColor(R.color.maincolor))
            view?.findViewById<ImageView>(R.id.ivArea)?.setImageResource(R.mipmap.bottom_selecte)
        }
    }

    /**
     * 3.价格背景颜色
     */
    private fun updatePriceColor(isSelect: Boolean = false) {
        //是否有选中条件
        if (view?.findViewById<LinearLayout>(R.id.llPrice)?.getTag() == "Price"&&!isSelect) {
            view?.findViewById<TextView>(R.id.tvPrice)?.setTextColor(resources.getColor(R.color.mainback))
            view?.findViewById<ImageView>(R.id.ivPrice)?.setImageResource(R.mipmap.bottom_unselecte)
        } else {
            view?.findViewById<TextView>(R.id.tvPrice)?.setTextColor(resources.getColor(R.color.maincolor))
            view?.findViewById<ImageView>(R.id.ivPrice)?.setImageResource(R.mipmap.bottom_selecte)
        }
    }

}
