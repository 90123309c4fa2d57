/*
 * Shows a RecyclerView list of entrust records and four shortcut buttons that open the entrust
 * creation screens. onCreateView builds the view, gives the RecyclerView and this fragment to a
 * MyEntrustPresenter set to type 4, and starts the request. The presenter answers through the
 * MyEntrustView callbacks, getData or showEmpty, which toggle the shared empty layout and fill the
 * adapter. The host must be a MyEntrustSecActivity, or the cast in onCreateView throws.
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

import com.drarodor.androidbaselibrary.base.BaseFragment
import com.veldetix.jijia.R
import com.veldetix.jijia.activity.personal.MyEntrustSecActivity
import com.veldetix.jijia.activity.personal.RentOutSellHouseActivity
import com.veldetix.jijia.activity.personal.RentingBuyHouseActivity
import com.veldetix.jijia.adapter.personalcenter.MyEntrustAdapter
import com.veldetix.jijia.entity.MyEntrustBean
import com.veldetix.jijia.interfacejijia.MyEntrustView
import com.veldetix.jijia.presenter.MyEntrustPresenter

class EntrustRentHouseFragment : BaseFragment(), MyEntrustView {
    /**
     * Becomes true once getData has delivered a result, and nothing in this class sets it back to
     * false.
     */
    var hasData = false
    lateinit var myEntrustPresenter: MyEntrustPresenter
    private lateinit var myEntrustAdapter: MyEntrustAdapter
    private lateinit var myEntrustSecActivity: MyEntrustSecActivity
    private lateinit var contentView: View

    /**
     * Hides the empty placeholder and replaces every adapter row with the bean's data list. A null
     * bean passes null on to setNewData.
     */
    override fun getData(myEntrustBean: MyEntrustBean?) {
        hasData = true
        val tvEmpty = contentView.findViewById(R.id.entrust_empty_layout) as View
        tvEmpty.visibility = View.GONE
        myEntrustAdapter.setNewData(myEntrustBean?.data)
    }

    /**
     * Only makes the placeholder visible. Any rows already in the adapter are left in place.
     */
    override fun showEmpty() {
        val emptyLayout = contentView.findViewById(R.id.entrust_empty_layout) as View
        emptyLayout.visibility = View.VISIBLE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without a parent, so the root element's layout_* attributes are not applied.
        contentView = inflater.inflate(R.layout.frag_entrust, null)
        myEntrustPresenter = MyEntrustPresenter(contentView.findViewById(R.id.contentRv) as RecyclerView)
        myEntrustPresenter.myEntrustView = this
        // Type 4 decides which entrust records the presenter requests. EntrustSaleFragment uses
        // the same layout with type 1.
        myEntrustPresenter.setEntrustType(4)
        myEntrustPresenter.getHttpData()
        myEntrustSecActivity = getActivity() as MyEntrustSecActivity

        contentView.findViewById<RecyclerView>(R.id.contentRv).layoutManager = LinearLayoutManager(context)

        myEntrustAdapter = MyEntrustAdapter(R.layout.item_entrust_list, context)
        contentView.findViewById<RecyclerView>(R.id.contentRv).adapter = myEntrustAdapter

        // 出售二手房
        contentView. findViewById<LinearLayout>(R.id.my_entrust_sale_house_ll).setOnClickListener {
            // Selling and leasing both open RentOutSellHouseActivity, and only the entrust_type
            // extra tells them apart. The buy and rent handlers below do the same with
            // RentingBuyHouseActivity.
            val intent = Intent(context, RentOutSellHouseActivity::class.java)
            intent.putExtra("entrust_type", "sellhouse")
            startActivity(intent)

        }

        // 出租
        contentView.findViewById<LinearLayout>(R.id.my_entrust_goto_rent_ll).setOnClickListener {
            val intent = Intent(context, RentOutSellHouseActivity::class.java)
            intent.putExtra("entrust_type", "leasehouse")
            startActivity(intent)
        }

        // 求购二手房
        contentView.findViewById<LinearLayout>(R.id.my_entrust_buy_house_ll).setOnClickListener {
            val intent = Intent(context, RentingBuyHouseActivity::class.java)
            intent.putExtra("entrust_type", "buyhouse")
            startActivity(intent)

        }

        // 求租
        contentView.findViewById<LinearLayout>(R.id.my_entrust_rent_house_ll).setOnClickListener {
            val intent = Intent(context, RentingBuyHouseActivity::class.java)
            intent.putExtra("entrust_type", "rentinghouse")
            startActivity(intent)
        }
        return contentView
    }
}
