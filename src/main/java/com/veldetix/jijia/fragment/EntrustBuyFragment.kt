/*
 * Lists the user's entrust records of type 3 and offers four shortcuts for creating new entrusts.
 * onCreateView creates a MyEntrustPresenter on the list view, registers this fragment as its
 * MyEntrustView and starts the HTTP load, then sets up the layout manager, the adapter and the
 * click listeners. The presenter reports back through getData, which hides the empty layout and
 * fills the adapter, or through showEmpty, which shows that layout and hides a view in the host
 * activity.
 */
package com.veldetix.jijia.fragment

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.drarodor.androidbaselibrary.base.BaseFragment
import com.veldetix.jijia.R
import com.veldetix.jijia.activity.personal.MyEntrustSecActivity
import com.veldetix.jijia.activity.personal.RentOutSellHouseActivity
import com.veldetix.jijia.activity.personal.RentingBuyHouseActivity
import com.veldetix.jijia.adapter.personalcenter.MyEntrustAdapter
import com.veldetix.jijia.entity.MyEntrustBean
import com.veldetix.jijia.interfacejijia.MyEntrustView
import com.veldetix.jijia.presenter.MyEntrustPresenter

class EntrustBuyFragment: BaseFragment(), MyEntrustView {
    private lateinit var myEntrustSecActivity: MyEntrustSecActivity
    private lateinit var myEntrustAdapter: com.veldetix.jijia.adapter.personalcenter.MyEntrustAdapter
    private lateinit var contentView: View
    /**
     * Becomes true on the first getData callback and is never set back to false in this class, so
     * it records that data has arrived at least once.
     */
    var hasData: Boolean = false
    lateinit var myEntrustPresenter:MyEntrustPresenter

    /**
     * Needs onCreateView to have assigned contentView and myEntrustAdapter, since both are
     * lateinit and throw if read earlier.
     */
    override fun getData(myEntrustBean: MyEntrustBean?) {
        hasData = true
        contentView.findViewById<View>(R.id.entrust_empty_layout).visibility = View.GONE
        myEntrustAdapter.setNewData(myEntrustBean?.data)
    }

    override fun showEmpty() {
        contentView.findViewById<View>(R.id.entrust_empty_layout).visibility = View.VISIBLE
        // entrustAgainTv belongs to the host activity's layout, so it is looked up there rather
        // than in contentView.
        myEntrustSecActivity.findViewById<TextView>(R.id.entrustAgainTv).visibility = View.GONE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        contentView = inflater.inflate(R.layout.frag_entrust,null)
        myEntrustPresenter = MyEntrustPresenter(contentView.findViewById(R.id.contentRv))
        myEntrustPresenter.setMyEntrustView(this)
        // Type code 3 is what sets this list apart from EntrustGoRentFragment, which passes 2, and
        // it is set before getHttpData starts the request.
        myEntrustPresenter.setEntrustType(3)
        myEntrustPresenter.getHttpData()
        // Throws ClassCastException if the fragment is hosted by any other activity; showEmpty
        // relies on this reference.
        myEntrustSecActivity = activity as MyEntrustSecActivity
        contentView.findViewById<RecyclerView>(R.id.contentRv).layoutManager = LinearLayoutManager(context)
        myEntrustAdapter = MyEntrustAdapter(R.layout.item_entrust_list, context)
        contentView.findViewById<RecyclerView>(R.id.contentRv).adapter = myEntrustAdapter
        //委托卖房
        contentView.findViewById<LinearLayout>(R.id.my_entrust_sale_house_ll).setOnClickListener {
            //跳转委托卖房页面
            val intent = Intent(context, RentOutSellHouseActivity::class.java)
            // The four shortcuts pair a target activity with an entrust_type value: sellhouse and
            // leasehouse go to RentOutSellHouseActivity, buyhouse and rentinghouse go to
            // RentingBuyHouseActivity.
            intent.putExtra("entrust_type","sellhouse")
            startActivity(intent)
        }
        //出租房源
        contentView.findViewById<LinearLayout>(R.id.my_entrust_goto_rent_ll).setOnClickListener {
            val intent = Intent(context, RentOutSellHouseActivity::class.java)
            intent.putExtra("entrust_type","leasehouse")
            startActivity(intent)
        }
        //求购房屋
        contentView.findViewById<LinearLayout>(R.id.my_entrust_buy_house_ll).setOnClickListener {
            val intent = Intent(context, RentingBuyHouseActivity::class.java)
            intent.putExtra("entrust_type","buyhouse")
            startActivity(intent)
        }
        //求租房屋
        contentView.findViewById<LinearLayout>(R.id.my_entrust_rent_house_ll).setOnClickListener {
            val intent = Intent(context, RentingBuyHouseActivity::class.java)
            intent.putExtra("entrust_type","rentinghouse")
            startActivity(intent)
        }
        return contentView
    }
}
