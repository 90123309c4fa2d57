/*
 * Shows a refreshable, paged list of new-house projects with screening menus and a row of shortcut
 * filter chips. initChildVariables seeds requstBean from the launching intent and wires the
 * adapters. The screen fragment's callback replaces requstBean and triggers a refresh, and the
 * refresh listener calls RequestList, which resets paging and hands the bean to the presenter. The
 * presenter answers through onIndexSuccess, onSecondSuccess and the error methods. The empty
 * view's tag records the list state (1 loading, 2 empty, 3 error), and a tap on it retries only
 * when it is not loading.
 */
package com.veldetix.jijia.newhouse.activity

import android.app.ActivityOptions
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.text.Html
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.ImageView

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.veldetix.jijia.R
import com.veldetix.jijia.activity.detail.ShareWebDetailsActivity
import com.veldetix.jijia.activity.list.BaseScreenActivity
import com.veldetix.jijia.entity.HouseRequstBean
import com.veldetix.jijia.entity.HouseScreenBean
import com.veldetix.jijia.newhouse.adapter.NewHouseListAdapter
import com.veldetix.jijia.newhouse.adapter.ShortcutScreenAdapter
import com.veldetix.jijia.newhouse.callback.NHScreenCallBack
import com.veldetix.jijia.newhouse.callback.NewHouseCallBack
import com.veldetix.jijia.newhouse.callback.NewHouseMenuCallBack
import com.veldetix.jijia.newhouse.callback.NewHouseParamCallBack
import com.veldetix.jijia.newhouse.entity.NewHouseListInfo
import com.veldetix.jijia.newhouse.entity.NewHouseListRequest
import com.veldetix.jijia.newhouse.presenter.NewHoouseListPresenter
import com.veldetix.jijia.search.SearchKotlinActivity
import com.veldetix.jijia.utils.CommonUtil
import com.veldetix.jijia.utils.ShuntIndexUntils
import com.zhouyou.http.exception.ApiException
import kotlinx.android.synthetic.main.activity_new_house.*

class NewHouseActivity : BaseScreenActivity(), NewHouseCallBack, NHScreenCallBack {

    // Shared with the presenter by reference in RequestList and exposed through getNhRequest; the
    // screen callback swaps in a whole new instance.
    var requstBean = NewHouseListRequest()

    // Search keyword from the intent; it is copied back into every replacement request the screen
    // callback delivers, so screening keeps the keyword.
    private var keyWord = ""

    // Set by ClickMenu and never cleared; once true, every screen callback refreshes at once
    // instead of waiting for the three flags below.
    var isClickMenu = false

    // Latching flags: each turns true from the matching field of a delivered request and then
    // stays true, even if later requests carry false.
    var isLocation = false
    var isMore = false
    var isPriceType = false

    lateinit var newHousePresenter: NewHoouseListPresenter

    lateinit var listAdapter: NewHouseListAdapter

    lateinit var typeItemAdapter: ShortcutScreenAdapter

    lateinit var headView: View

    lateinit var qmuiHeadView:QMUIRadiusImageView

    override fun getSunLayoutId(): Int {
        return R.layout.activity_new_house
    }

    override fun NoMetro() {
    }

    override fun ClickMenu() {
        isClickMenu = true
    }

    override fun getSource(): Int {
        return 5
    }

    override fun setNHCallBack() {
        parameterPresenter.setNhScreenCallBack(this)
    }

    // An empty list only hides the chip row; the adapter keeps its previous chips.
    override fun ShortcutScreenData(data: List<HouseScreenBean.DataBean.BaseDataBean>) {
        if (data.size > 0) {
            rlScreenHistory.visibility = View.VISIBLE
            typeItemAdapter.setNewData(data)
        } else {
            rlScreenHistory.visibility = View.GONE
        }
    }

    override fun getRequest(): HouseRequstBean? {
        return null
    }

    override fun getHouseType(): Int {
        return 5
    }

    override fun initChildVariables(savedInstanceState: Bundle?) {
        setEditHintText("请输入楼盘名称/商圈/地铁站")
        // Missing extras default to 0, which matches no branch below, so requstBean keeps its
        // defaults.
        val searchId = intent.getIntExtra("SearchType", 0)
        val locationId = intent.getIntExtra("SearchId", 0)
        val metroLineId = intent.getIntExtra("SearchSuperId", 0)
        // SearchType 6 sets a keyword; 1 sets the area; 2 sets area (from SearchSuperId) plus
        // business circle; 4 sets metro line plus station. Any other value changes nothing.
        if (searchId == 6) {
            keyWord = intent.getStringExtra("SearchName")
            if (keyWord.isEmpty()) {
                keyWord = ""
                setEditHintText("请输入楼盘名称/商圈/地铁站")
            } else {
                setEditHintText(keyWord)
            }
            requstBean.keyWord = keyWord
            // Copies the value stored under "NHhouseScreenLn" into "NHhouseScreen".
            SPUtils.getInstance().put("NHhouseScreen", SPUtils.getInstance().getString("NHhouseScreenLn"))
        } else if (searchId == 1) {
            requstBean.areaID = locationId.toLong()
            screenFragment.setLoactionDataOne(ArePostion, locationId)
        } else if (searchId == 2) {
            requstBean.areaID = metroLineId.toLong()
            requstBean.shangQuanID = locationId.toLong()
            screenFragment.setLoactionDataTwo(ArePostion, locationId, metroLineId)
        } else if (searchId == 4) {
            requstBean.metroID = metroLineId.toLong()
            requstBean.metroSiteID = locationId.toLong()
            screenFragment.setLoactionDataTwo(MetroPostion, locationId, metroLineId)
        }

        typeItemAdapter = ShortcutScreenAdapter()
        rlScreenHistory.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        rlScreenHistory.adapter = typeItemAdapter
        // Chips toggle only while the refresh layout is idle, so a selection cannot change under a
        // running request; the full chip list is then pushed to the screen fragment.
        typeItemAdapter.setOnItemClickListener { _, _, position ->
            if (nhRefreshLayout.state == RefreshState.None) {
                typeItemAdapter.data[position].isSelecte = !typeItemAdapter.data[position].isSelecte
                typeItemAdapter.notifyItemChanged(position)
                screenFragment.UpdateDataSelect(typeItemAdapter.data)
            }
        }

        headView = initViewHead()
        listAdapter = NewHouseListAdapter()
        // Lets the activity header and the empty or loading view show at the same time.
        listAdapter.setHeaderAndEmpty(true)
        nhRecyclerView.layoutManager = LinearLayoutManager(this)
        nhRecyclerView.adapter = listAdapter
        listAdapter.bindToRecyclerView(nhRecyclerView)
        // Shows the loading state (tag 1) before the first request, so early taps on the empty
        // view are ignored.
        LoadingView()

        listAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(this, NewHouseDetailsActivity::class.java)
            intent.putExtra("houseId", listAdapter.data[position].ID) // 楼盘ID
            intent.putExtra("houseTitle", listAdapter.data[position].Name) // 楼盘标题
            intent.putExtra("houseImage", listAdapter.data[position].Cover_Photo)//楼盘封面
            val view: View?
            val view2: View?
            if (listAdapter.headerLayoutCount > 0) {
                view = listAdapter.getViewByPosition(nhRecyclerView, listAdapter.headerLayoutCount + position, R.id.houseiv_newhouselist)
                view2 = listAdapter.getViewByPosition(nhRecyclerView, position + listAdapter.headerLayoutCount, R.id.houseTitle_nh_list)
            } else {
                view = listAdapter.getViewByPosition(nhRecyclerView, position, R.id.houseiv_newhouselist)
                view2 = listAdapter.getViewByPosition(nhRecyclerView, position, R.id.houseTitle_nh_list)
            }
            val pair1 = Pair.create(view, "imageNHList")
            val pair2 = Pair.create(view2, "titleNHList")
            // Shared-element scene transitions need API 21; older devices start the detail screen
            // without animation.
            if (Build.VERSION.SDK_INT >= 21) {
                val compat = ActivityOptions.makeSceneTransitionAnimation(this, pair1)
                startActivity(intent, compat.toBundle())
            } else {
                startActivity(intent)
            }
        }

        // Paging is driven by the adapter's load-more listener below, not by the refresh layout.
        nhRefreshLayout.setEnableLoadMore(false)
        newHousePresenter = NewHoouseListPresenter()
        newHousePresenter.callBack = this
        nhRefreshLayout.setOnRefreshListener {
            RequestList(true)
        }


        // The page index moves forward before the request; onMoreCommonError moves it back so a
        // retry asks for the same page.
        listAdapter.setOnLoadMoreListener({
            requstBean.pageIndex += 1
            newHousePresenter.onLoadMoreRequest()
        }, nhRecyclerView)

        listAdapter.emptyView.setOnClickListener {
            // Tag 1 means a load is already showing, so taps do nothing; from the empty (2) or
            // error (3) state a tap shows loading and requests page 1 without the refresh
            // animation.
            if (listAdapter.emptyView.tag != 1) {
                LoadingView()
                RequestList(false)
            }
        }

        screenFragment.setParamCallBack(object : NewHouseParamCallBack {
            override fun onSuccess(moreBean: List<HouseScreenBean.DataBean.MoreBean>) {
                // Each chip paramID must have the form "type&mapping", since typeParams[1] is
                // read. For example, "12&34" matches the MoreBean with paramID "12" and takes the
                // selection of its entry "34".
                for (i in 0 until typeItemAdapter.data.size) {
                    for (j in moreBean.indices) {
                        val typeParams = typeItemAdapter.data[i].paramID.split("&")
                        val typeId = typeParams[0]
                        val typeMappingId = typeParams[1]

                        val typeBean = moreBean[j]

                        if (typeId == typeBean.paramID) {
                            for (k in 0 until typeBean.data.size) {
                                val paramBean = typeBean.data[k]
                                if (typeMappingId == paramBean.paramID) {
                                    typeItemAdapter.data[i].isSelecte = paramBean.isSelecte
                                    typeItemAdapter.notifyItemChanged(i)
                                }
                            }
                        }
                    }
                }
            }
        })

        screenFragment.setCallBack(object : NewHouseMenuCallBack {
            override fun onSuccess(newHouseListRequest: NewHouseListRequest, position: Int, title: String) {
                // The fragment's request replaces the current one wholesale, so the keyword is
                // restored afterwards.
                requstBean = newHouseListRequest
                LogUtils.d("新房筛选参数", requstBean.toString())
                if (!StringUtils.isEmpty(keyWord)) {
                    requstBean.keyWord = keyWord
                }
                if (!isLocation) {
                    isLocation = requstBean.isLocation
                }
                if (!isMore) {
                    isMore = requstBean.isMore
                }
                if (!isPriceType) {
                    isPriceType = requstBean.isPriceType
                }

                // Before any menu click, a refresh waits until location, more and price have each
                // been reported once. For example, with only isLocation and isMore set, no refresh
                // happens; the first request with isPriceType true then refreshes.
                if (!isClickMenu) {
                    if (isLocation && isMore && isPriceType) {
                        nhRefreshLayout.autoRefresh()
                    }
                } else {
                    nhRefreshLayout.autoRefresh()
                }
                screenFragment.dismissMenu()
                // Positions 0 to 3 update the matching menu title; any other position updates
                // none.
                when (position) {
                    0 -> setLocationTittle(title)
                    1 -> setPriceTittle(title)
                    2 -> setHouseTypeTittle(title)
                    3 -> setSortOrMoreTittle(title)
                }
            }
        })
    }

    // Every refresh restarts at page 1, discarding the page count built up by load-more.
    private fun RequestList(animation: Boolean) {
        requstBean.pageIndex = 1
        newHousePresenter.requstBean = requstBean
        newHousePresenter.onRefreshLoading(animation)
    }

    private fun initViewHead(): View {
        val view = LayoutInflater.from(this).inflate(R.layout.head_nh_image, null)
        qmuiHeadView = view.findViewById(R.id.qmuiHeadView)
        return view
    }

    // Clears the list first. The activity header is added at most once and is removed when the
    // response carries no activity.
    override fun onIndexSuccess(houseListBean: NewHouseListInfo) {
        listAdapter.setNewData(null)
        if (houseListBean.data.activity.isNotEmpty()) {
            if (listAdapter.headerLayoutCount <= 0) {
                listAdapter.addHeaderView(headView)
            }
            // Only the first activity is shown.
            CommonUtil.LoadingImage(this@NewHouseActivity, R.mipmap.activity_icon, houseListBean.data.activity[0].activityImg, qmuiHeadView as ImageView)
        } else {
            if (listAdapter.headerLayoutCount > 0) {
                listAdapter.removeHeaderView(headView)
            }
        }

        // The listener is reattached on each refresh and captures this response's first activity;
        // it can only be tapped while the header is attached, which happens only when that list is
        // non-empty.
        qmuiHeadView.setOnClickListener {
            val intent = Intent(this@NewHouseActivity, ShareWebDetailsActivity::class.java)
            intent.putExtra("url", houseListBean.data.activity[0].activityLink) //  分享链接
            intent.putExtra("name", houseListBean.data.activity[0].activityName)// 分享标题
            intent.putExtra("content", houseListBean.data.activity[0].contents)// 分享描述
            intent.putExtra("image", houseListBean.data.activity[0].activityImg) // 分享图标
            JumpActivity(intent)
            ShuntIndexUntils.acticitiesClick(houseListBean.data.activity[0].ID)
        }

        // An empty first page shows the empty state (tag 2) instead of list rows.
        if (houseListBean.data.newHouse.isEmpty()) {
            onEmptyError()
        } else {
            listAdapter.setNewData(houseListBean.data.newHouse)
        }
        nhRefreshLayout.finishRefresh()
        // Reports the server's total count, not the number of rows shown.
        CommonUtil.HouseTipToast(Html.fromHtml("小吉为您找到 <font color='#FF6A03'>" + houseListBean.PM.totalCount + "</font>个楼盘"))
    }

    // Handles pages after the first, which are appended to the rows already shown.
    override fun onSecondSuccess(houseListBean: NewHouseListInfo) {
        val adapterData = houseListBean.data.newHouse
        if (adapterData.isEmpty()) {
            listAdapter.loadMoreEnd()
            return
        }
        // Compares rows already held with the total, before appending. For example, with 25 total
        // and 20 shown, a page of 10 is appended (30 rows); the next load then ends because 30 >=
        // 25.
        if (listAdapter.data.size >= houseListBean.PM.totalCount) {
            listAdapter.loadMoreEnd()
        } else {
            listAdapter.addData(adapterData)
            listAdapter.loadMoreComplete()
        }
    }

    // Tag 2 lets a tap on the empty view retry.
    private fun onEmptyError() {
        nhRefreshLayout.finishRefresh()
        listAdapter.setEmptyView(R.layout.state_empty)
        listAdapter.emptyView.tag = 2
    }

    // Both error kinds use tag 3, so either can be retried by tapping.
    override fun onCommonError(e: String) {
        nhRefreshLayout.finishRefresh()
        listAdapter.setEmptyView(R.layout.state_error)
        listAdapter.emptyView.tag = 3
    }

    override fun onNetworkError(e: ApiException) {
        nhRefreshLayout.finishRefresh()
        listAdapter.setEmptyView(R.layout.state_net_error)
        listAdapter.emptyView.tag = 3
    }

    // Undoes the increment from the load-more listener, so the failed page is requested again.
    override fun onMoreCommonError(e: ApiException) {
        requstBean.pageIndex -= 1
        listAdapter.loadMoreFail()
    }


    // Builds the spinning loading view as the empty view and tags it 1, which blocks retry taps
    // until a result or error replaces it.
    fun LoadingView() {
        val view = LayoutInflater.from(this).inflate(R.layout.state_loading, null)
        val ivLoading = view.findViewById<ImageView>(R.id.iv_loading_anim)
        val animationDraw = AnimationUtils.loadAnimation(this, R.anim.rotate_anim)
        animationDraw.interpolator = LinearInterpolator()//设置插值器
        ivLoading.animation = animationDraw
        listAdapter.setEmptyView(view)
        listAdapter.emptyView.tag = 1
    }

    override fun getNhRequest(): NewHouseListRequest {
        return requstBean
    }

    // Passes this screen's house type so the search screen knows which listing it serves.
    override fun SearchAction(view: View) {
        val intent = Intent(this, SearchKotlinActivity::class.java)
        intent.putExtra("HouseType", getHouseType())
        JumpActivity(intent)
    }
}
