/*
 * Shows a short list of one kind of house, chosen by houseType, in a RecyclerView with a button to
 * open the full listing. onCreateView builds the adapter and footer, then httpRequestList sends a
 * rent or sale request whose StoreListCallBack reports back through the StoreHouseListCallBack
 * methods at the end of this class. Those callbacks fill the adapter or swap its empty view for an
 * error, network-error or empty state, and both error states retry the same request on tap.
 * houseType and navName are read only inside onCreateView, so they must be set before the view is
 * created.
 */
package com.veldetix.jijia.store.fragment

import android.app.ActivityOptions
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.veldetix.jijia.R
import com.veldetix.jijia.activity.detail.OfficeDetailActivity
import com.veldetix.jijia.adapter.houselist.HouseListAdapter
import com.veldetix.jijia.api.AppRepository
import com.veldetix.jijia.entity.HouseListBean
import com.veldetix.jijia.fragment.JiJiaBaseFragment
import com.veldetix.jijia.store.activity.FactoryActivity
import com.veldetix.jijia.store.activity.OfficeActivity
import com.veldetix.jijia.store.activity.StoreActivity
import com.veldetix.jijia.store.callback.StoreHouseListCallBack
import com.veldetix.jijia.store.callback.StoreListCallBack
import com.veldetix.jijia.store.entity.RequestHouseListInfo

class StoreIndexListFragment : JiJiaBaseFragment(),StoreHouseListCallBack {

    /**
     * Becomes the footer button text once, in onCreateView; later changes are not shown.
     */
    var navName : String=""
    /**
     * Inflated in onCreateView but added to the list only when the server reports more than 10
     * results.
     */
    lateinit var footView : View
    /**
     * Codes 101, 103 and 105 request rentals and 102, 104 and 106 request sales; each pair
     * (101/102, 103/104, 105/106) shares one purposeType and one target activity. The default 0
     * matches none of the request branches, so no request is sent.
     */
    var houseType : Int = 0
    lateinit var houseListAdapter :  HouseListAdapter
    override fun getFragment(): JiJiaBaseFragment {
        return this
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView=inflater.inflate(R.layout.fragment_store_index_list,null)
        footView= LayoutInflater.from(getMyActivity()).inflate(R.layout.store_more_layout,null)
        val lookMore = footView.findViewById<QMUIRoundButton>(R.id.lookMore)
        lookMore.text=navName

        val rlStoreIndex = rootView.findViewById(R.id.rlStoreIndex) as RecyclerView
        rlStoreIndex.layoutManager=LinearLayoutManager(getMyActivity())
        // The adapter takes houseType as it is at this moment.
        houseListAdapter= HouseListAdapter(houseType)
        val  rlStoreIndex1 = rootView.findViewById(R.id.rlStoreIndex) as RecyclerView
        rlStoreIndex1.adapter=houseListAdapter
        // The adapter is bound to the list before httpRequestList runs, so the empty views set by
        // loadingView and the callbacks have a RecyclerView to show in.
        houseListAdapter.bindToRecyclerView(rootView.findViewById(R.id.rlStoreIndex))
        httpRequestList()

        houseListAdapter.setOnItemClickListener(object :BaseQuickAdapter.OnItemClickListener{
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
                val intent = Intent(getMyActivity(), OfficeDetailActivity::class.java)
                // position indexes the data list, which does not include header or footer rows.
                intent.putExtra("houseId",houseListAdapter.data[position].id)
                intent.putExtra("InfoType",getInfoType())
                intent.putExtra("imageShang",houseListAdapter.data[position].imageUrl)
                intent.putExtra("titleShang",houseListAdapter.data[position].title)
                //注意从recyclerview 获取Item的view
                var ivPicList : View ? = null
                var tvHousingNameList : View ?= null
                val fragmentView = this@StoreIndexListFragment.view
                // getViewByPosition needs the adapter position, which counts header rows. For
                // example, with one header, data item 2 sits at adapter position 3.
                if(houseListAdapter.headerLayoutCount>0){
                    ivPicList= houseListAdapter.getViewByPosition(fragmentView?.findViewById<RecyclerView>(R.id.rlStoreIndex),position+houseListAdapter.headerLayoutCount,R.id.iv_pic_list)
                    tvHousingNameList =houseListAdapter.getViewByPosition(fragmentView?.findViewById<RecyclerView>(R.id.rlStoreIndex),position+houseListAdapter.headerLayoutCount,R.id.tv_housing_name_list)
                }else{
                    ivPicList= houseListAdapter.getViewByPosition(fragmentView?.findViewById<RecyclerView>(R.id.rlStoreIndex),position,R.id.iv_pic_list)
                    tvHousingNameList =houseListAdapter.getViewByPosition(fragmentView?.findViewById<RecyclerView>(R.id.rlStoreIndex),position,R.id.tv_housing_name_list)
                }
                // Each pair links a row view to a transition name for the shared-element animation
                // into the detail screen.
                val pair1 = Pair.create(ivPicList, "imageSHangList")
                val pair2 = Pair.create(tvHousingNameList, "titleShangList")
                val options : ActivityOptions
                // Scene transition animations need API 21 or later, so older devices get a plain
                // start.
                if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP) {
                    options = ActivityOptions.makeSceneTransitionAnimation(activity, pair1, pair2)
                    startActivity(intent, options.toBundle())
                }else{
                    startActivity(intent)
                }
            }
        })
        footView.findViewById<QMUIRoundButton>(R.id.lookMore).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val intent = Intent()
                when(houseType){
                   101,102 ->{
                       intent.setClass(getMyActivity(), StoreActivity::class.java)
                   }
                    103,104 ->{
                        intent.setClass(getMyActivity(), OfficeActivity::class.java)
                    }
                    105,106 ->{
                        intent.setClass(getMyActivity(), FactoryActivity::class.java)
                    }
                }
                // The target screen gets the same code through the HType extra.
                intent.putExtra("HType",houseType)
                JumpActivity(intent)
            }
        })
        return rootView
    }

    /**
     * Rent codes give 3 and sale codes give 2, for example 104 gives 2. Any other value gives 0.
     */
    private fun getInfoType(): Int{
        return when(houseType){
            101,103,105 ->3
            102,104,106 ->2
            else -> {
                0
            }
        }
    }

    /**
     * For example, 103 sets purposeType 4 and, being odd, goes to RentHouseListPost. Every call
     * first puts the loading view back, so retries show the spinner again.
     */
    private fun httpRequestList() {
        val requestHouseListInfo =RequestHouseListInfo()
        when(houseType){
            101,102 ->{
                requestHouseListInfo.purposeType = 3
            }
            103,104 ->{
                requestHouseListInfo.purposeType = 4
            }
            105,106 ->{
                requestHouseListInfo.purposeType = 7
            }
        }
         loadingView()
        val storeListCallBack = StoreListCallBack()
        storeListCallBack.callBack = this
        // The page size of 10 matches the threshold in houseListSuccess, so the footer appears
        // only when more rows exist than this page holds.
        requestHouseListInfo.pageSize = 10

         when(houseType){
             //租赁
            101,103,105 -> AppRepository.getInstance().RentHouseListPost(requestHouseListInfo).execute(storeListCallBack)
             //出售
            102,104,106 ->AppRepository.getInstance().SecondHouseListPost(requestHouseListInfo).execute(storeListCallBack)
        }

    }

    /**
     * The spinning image is set as the adapter's empty view, so it shows only while the list has
     * no data.
     */
    private fun loadingView(){
        val inflate = LayoutInflater.from(getMyActivity()).inflate(R.layout.state_loading, null)
        val iv_loading_anim = inflate.findViewById<ImageView>(R.id.iv_loading_anim)
        val operatingAnim = AnimationUtils.loadAnimation(getMyActivity(), R.anim.rotate_anim) ;
        operatingAnim.interpolator = LinearInterpolator() ;
        iv_loading_anim.animation= operatingAnim
        houseListAdapter.setEmptyView(inflate)
    }
    override fun houseListSuccess(houseListBean: HouseListBean) {
        // Replaces any earlier rows with this page.
        houseListAdapter.setNewData(houseListBean.data.listData)
        // For example, a totalCount of 25 shows the first 10 rows plus the look-more footer, while
        // a totalCount of 10 shows no footer.
        if(houseListBean.pm.totalCount>10){
            houseListAdapter.addFooterView(footView)
        }
    }

    override fun houseListNetWorkError() {
        houseListAdapter.setEmptyView(R.layout.state_net_error)
        // Tapping the error view runs the whole request again, starting with the loading view.
        houseListAdapter.emptyView.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                httpRequestList()
            }
        })
    }

    override fun houseListError() {
        houseListAdapter.setEmptyView(R.layout.state_error)
        houseListAdapter.emptyView.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                httpRequestList()
            }
        })
    }

    /**
     * Unlike the two error states, the empty state sets no click handler, so there is no retry.
     */
    override fun houseEmpty() {
        houseListAdapter.setEmptyView(R.layout.state_empty)
    }
}
