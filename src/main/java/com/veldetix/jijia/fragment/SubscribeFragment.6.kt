package com.veldetix.jijia.fragment

import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.drarodor.androidbaselibrary.base.BaseFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.veldetix.jijia.R
import com.veldetix.jijia.adapter.personalcenter.SubscribeHouseTypeAdapter
import com.veldetix.jijia.entity.HouseScreenBean
import com.veldetix.jijia.entity.MySubscribeBackBean
import com.veldetix.jijia.entity.SubscribeHouseTypeBean
import com.veldetix.jijia.interfacejijia.AddUserSubscribeCallBack
import com.veldetix.jijia.interfacejijia.LoginView
import com.veldetix.jijia.interfacejijia.SubscribeTipsCallBack

class SubscribeFragment : BaseFragment(), AddUserSubscribeCallBack, SubscribeTipsCallBack, LoginView {
    private var MetroID = ""
    private lateinit var contentView: View
    private var CountFS = ""
    private var countFList = ArrayList<Int>()
    private var AreaId = ""
    private lateinit var subscribeHouseTypeAdapter: SubscribeHouseTypeAdapter
    private lateinit var subscribeBean: MySubscribeBackBean.DataBean.SubscribeBean
    private var hasSubscribeBean = false
    var housetypeList = ArrayList<SubscribeHouseTypeBean>()

    private lateinit var bean: MutableList<HouseScreenBean.DataBean.LocationBean.LocationDataBean.LocationDataBeanBean>

    //添加户型
    private fun houseTypeSelect() {
        contentView.findViewById<RecyclerView>(R.id.housetypeRv).layoutManager = GridLayoutManager(context, 4)
        subscribeHouseTypeAdapter = SubscribeHouseTypeAdapter()
        contentView.findViewById<RecyclerView>(R.id.housetypeRv).adapter = subscribeHouseTypeAdapter

        var bean: SubscribeHouseTypeBean
        // There are six fixed entries, and the sixth stands for five rooms or more.
        for (i in 1..6) {
            bean = SubscribeHouseTypeBean()
            if (i == 6) {
                bean.type = "5室以上"
                bean.typeId = 6
            } else {
                bean.type = i.toString() + "室"
                bean.typeId = i
            }
            housetypeList.add(bean)
        }

        subscribeHouseTypeAdapter.setNewData(housetypeList)


        // This pre-selects the types stored in an existing subscription.
        if (hasSubscribeBean) {
            CountFS = subscribeBean.countFS
            val countFStr = CountFS.split(",")
            for (i in countFStr.indices) {
                countFList.add(countFStr[i].toInt())
                // Each id in countFS must be an integer from 1 to 6, because typeId equals list
                // position + 1. An empty or non-numeric entry throws, and so does an id outside
                // that range.
                housetypeList[countFStr[i].toInt() - 1].isSelect = true
            }
            subscribeHouseTypeAdapter.notifyDataSetChanged()
        }

        subscribeHouseTypeAdapter.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, i: Int) {
                // At most three types can be selected. Once three are selected, only a tap that
                // deselects is still accepted.
                if (countFList.size >= 3) {
                    if (!housetypeList[i].isSelect) {
                        ToastUtils.showShort("最多选择三种户型")
                        return
                    }
                }

                // CountFS is cleared here so the loop below rebuilds it from countFList alone.
                CountFS = ""
                if (housetypeList[i].isSelect) {
                    housetypeList[i].isSelect = false
                    // This removes the typeId value from countFList, not the element at that
                    // index.
                    countFList.remove(housetypeList[i].typeId)
                } else {
                    housetypeList[i].isSelect = true
                    countFList.add(housetypeList[i].typeId)
                }

                // This joins the ids in the order they were selected, e.g. [2, 5, 1] gives
                // "2,5,1".
                for (j in countFList.indices) {
                    if (countFList.size > 0) {
                        CountFS += if (j == countFList.size - 1) {
                            countFList[j].toString()
                        } else {
                            countFList[j].toString() + ","
                        }
                    }

                }
                // The count request is sent only when an area or a metro is set and at least one
                // type is selected.
                if ((!StringUtils.isEmpty(AreaId) || !StringUtils.isEmpty(MetroID)) &&
                        !StringUtils.isEmpty(CountFS)) {
                    setParame()
                    subscribeHouseNumPresenter.setRequestAddUserSubscribeBean(
                            requestAddUserSubscribeBean)
                    subscribeHouseNumPresenter.getHttpData()
                }
                subscribeHouseTypeAdapter.notifyDataSetChanged()
            }
        }
    }

}
