package com.veldetix.jijia.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.drarodor.androidbaselibrary.base.BaseFragment
import com.drarodor.androidbaselibrary.view.CommonDialog
import com.veldetix.jijia.R
import com.veldetix.jijia.adapter.personalcenter.SubscribeFristTagAdapter
import com.veldetix.jijia.adapter.personalcenter.SubscribeHouseTypeAdapter
import com.veldetix.jijia.adapter.personalcenter.SubscribeSecTagAdapter
import com.veldetix.jijia.entity.HouseScreenBean
import com.veldetix.jijia.entity.MySubscribeBackBean
import com.veldetix.jijia.entity.RequestAddUserSubscribeBean
import com.veldetix.jijia.entity.SubscribeHouseTypeBean
import com.veldetix.jijia.interfacejijia.AddUserSubscribeCallBack
import com.veldetix.jijia.interfacejijia.LoginView
import com.veldetix.jijia.interfacejijia.SubscribeTipsCallBack
import com.veldetix.jijia.presenter.AddUserSubscribePresenter
import com.veldetix.jijia.presenter.SubscribeHouseNumPresenter

/**
 * Acts as the callback for both presenters created in onCreateView and as the LoginView.
 */
class SubscribeFragment : BaseFragment(), AddUserSubscribeCallBack,SubscribeTipsCallBack,LoginView {
    private lateinit var subscribeHouseTypeAdapter: SubscribeHouseTypeAdapter
    private lateinit var subscribeFirstTagAdapter: SubscribeFristTagAdapter
    private lateinit var subscribeSecTagAdapter: SubscribeSecTagAdapter
    private lateinit var contentView: View
    private var houseType = 0

    lateinit var subscribeBean: MySubscribeBackBean.DataBean.SubscribeBean

    private lateinit var addUserSubscribePresenter: AddUserSubscribePresenter
    private lateinit var subscribeHouseNumPresenter: SubscribeHouseNumPresenter
    private lateinit var requestAddUserSubscribeBean: RequestAddUserSubscribeBean
    private lateinit var loginLayout: LinearLayout
    lateinit var loginDialog: CommonDialog
    lateinit var myCount: MyCount
    private lateinit var qyBean: List<HouseScreenBean.DataBean.LocationBean.LocationDataBean>
    lateinit var metroBean: List<HouseScreenBean.DataBean.LocationBean.LocationDataBean>
    lateinit var bean: List<HouseScreenBean.DataBean.LocationBean.LocationDataBean.LocationDataBeanBean>
    lateinit var sqBean: List<HouseScreenBean.DataBean.LocationBean.LocationDataBean.LocationDataBeanBean>
    lateinit var zdBean: List<HouseScreenBean.DataBean.LocationBean.LocationDataBean.LocationDataBeanBean>

    private var CityId = 0
    private var priceMin = 0//最低价
    private var priceMax = 0//最高价
    private var areaMin = 0//最小面积
    private var areaMax = 0//最大面积
    private var hasSubscribeBean = false
    private var metroOn = false
    private var areaOn = true
    /**
     * The selection lists start empty and are filled as tags are picked.
     */
    private var secSelectedList = ArrayList<Int>()
    private var chooseMetro = ""
    private var chooseSq = ""
    private var secBeanList = ArrayList<Int>()
    private var secSqBeanList = ArrayList<Int>()
    private var secZdBeanList = ArrayList<Int>()
    private var countFList = ArrayList<Int>()
    private var CountFS = ""
    private var ShangQuanId = ""
    private var MetroSiteID = ""
    private var MetroID = ""
    private var AreaId = ""

    /**
     * 户型选择，数据
     */
    var housetypeList = ArrayList<SubscribeHouseTypeBean>()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        contentView = inflater.inflate(R.layout.subscribe_frag, null)

        // Requires arguments holding an Int under "houseType": if the bundle or the key is
        // missing, the null cast to Int throws and the view is never created.
        houseType = arguments?.get("houseType") as Int
        // Falls back to 0 when no "city_id" has been stored.
        CityId = SPUtils.getInstance().getInt("city_id", 0)

        if(arguments?.getSerializable("SubscribeBean")!=null){
            subscribeBean = arguments?.getSerializable("SubscribeBean") as MySubscribeBackBean.DataBean.SubscribeBean
        }
        // subscribeBean is only assigned when the bundle carries "SubscribeBean". The
        // isInitialized check keeps an unset lateinit from being read, which would throw, and
        // hasSubscribeBean records the result so later code can test the flag instead.
        if(this::subscribeBean.isInitialized && subscribeBean!=null)
            hasSubscribeBean = true

        // Only houseType 2 takes this text and background. Every other value, including 0, gets
        // the second set.
        if (houseType == 2) {
            contentView.findViewById<TextView>(R.id.infoTv1).text = "\u514d\u8d39\u5b9a\u5236\u60a8\u7684\u8d2d\u623f\u9700\u6c42"
            contentView.findViewById<TextView>(R.id.infoTv2).text = "\u586b\u5199\u8d2d\u623f\u610f\u5411"
            contentView.findViewById<RelativeLayout>(R.id.infoLayout).setBackgroundResource(R.mipmap.subscribe_bg)
        } else {
            contentView.findViewById<TextView>(R.id.infoTv1).text = "\u514d\u8d39\u5b9a\u5236\u60a8\u7684\u79df\u623f\u9700\u6c42"
            contentView.findViewById<TextView>(R.id.infoTv2).text = "\u586b\u5199\u79df\u623f\u610f\u5411"
            contentView.findViewById<RelativeLayout>(R.id.infoLayout).setBackgroundResource(R.mipmap.subscribe2_bg)
        }

        initSeekBar()

        houseTypeSelect()

        LocationSelect()

        resetAndConfirm()

        createLoginDialog()

        //init postbean
        requestAddUserSubscribeBean = RequestAddUserSubscribeBean()
        // The presenters and the request bean are created after the selection and dialog setup,
        // and each presenter gets this fragment as its callback before the view is returned.
        addUserSubscribePresenter = AddUserSubscribePresenter()
        addUserSubscribePresenter.setAddUserSubscribeCallBack(this)
        subscribeHouseNumPresenter = SubscribeHouseNumPresenter()
        subscribeHouseNumPresenter.setSubscribeTipsCallBack(this)

        return contentView
    }
}
