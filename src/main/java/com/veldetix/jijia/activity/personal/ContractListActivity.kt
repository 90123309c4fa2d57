/*
 * Shows the user's contracts in a RecyclerView with a header view on top. MyContractPresenter
 * loads the list and passes it back through contractListCallBack. The title fades in as the list
 * scrolls, based on the total scroll distance. When the launching or a later intent carries a
 * contractID query parameter, the screen opens ConstraintDetailActivity for that contract. It
 * checks on first setup and again in onNewIntent.
 */
package com.veldetix.jijia.activity.personal

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View

import com.drarodor.androidbaselibrary.base.BaseActivity
import com.veldetix.jijia.R
import com.veldetix.jijia.adapter.personalcenter.ContractAdapter
import com.veldetix.jijia.entity.ContractListBean
import com.veldetix.jijia.interfacejijia.ContractListCallBack
import com.veldetix.jijia.presenter.MyContractPresenter
import kotlinx.android.synthetic.main.activity_contract_list.*

class ContractListActivity : BaseActivity(), ContractListCallBack {

    // This is the running sum of each dy from the scroll listener. It is never reset when new data
    // arrives.
    var scrollY : Int = 0
    private lateinit var contractAdapter: ContractAdapter
    private lateinit var contractHeader: View

    override fun onCreate(savedInstanceState: Bundle?) {
        // This is set before super.onCreate, so the value is already in place when
        // BaseActivity.onCreate runs.
        setSuperLayoutId(R.layout.activity_base_full)
        super.onCreate(savedInstanceState)
    }

    override fun getLayoutId(): Int = R.layout.activity_contract_list

    override fun initVariables(savedInstanceState: Bundle?) {
        contractRV.layoutManager = LinearLayoutManager(this)
        contractAdapter = ContractAdapter()
        contractRV.adapter = contractAdapter
        contractHeader = LayoutInflater.from(this).inflate(R.layout.contract_header,null)
        contractAdapter.addHeaderView(contractHeader)
        val contractListPresenter = MyContractPresenter(contractRV)
        contractListPresenter.setContractListCallBack(this@ContractListActivity)
        contractListPresenter.getHttpData()
        backIV.setOnClickListener { onBackPressed() }

        // Fade the title in as the list scrolls
        contractRV.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                scrollY += dy
                // The scroll offset is divided by the y150 dimension and used as the title's
                // alpha. If y150 is 300px, a scroll of 150 gives 0.5, and anything past 300 is
                // held at 1.
                val scrollPercent = scrollY / resources.getDimension(R.dimen.y150)
                if(scrollPercent > 1){
                    titleTV.alpha = 1f
                }else{
                    titleTV.alpha = scrollPercent
                }
            }
        })
        ClickNoticeJump()
    }

    override fun contractListCallBack(contractListBean: ContractListBean) {
        // The title is hidden each time data arrives, even though scrollY keeps its old value
        // until the next scroll event.
        titleTV.alpha = 0.0f
        // This guards against a callback that arrives before the adapter has been assigned.
        if(this::contractAdapter.isInitialized)
            contractAdapter.setNewData(contractListBean.data)
    }

    /**
     * 当activity已经启动 从后台启动的时候
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replacing the stored intent lets ClickNoticeJump read the new data through getIntent.
        setIntent(intent)
        //点击通知跳转
        ClickNoticeJump()
    }

    /**
     * 通知跳转
     */
    private fun ClickNoticeJump(){
        val data = getIntent().data
        if (data != null) {
            val contractId = data.getQueryParameter("contractID")
            if(contractId != null){
                val intent = Intent(this@ContractListActivity, ConstraintDetailActivity::class.java)
                // The query value is parsed with toInt, so contractID=42 passes 42 as the
                // ConstraintID extra.
                intent.putExtra("ConstraintID", contractId.toInt())
                startActivity(intent)
            }
        }
    }
}
