/*
 * Shows the details of one entrust. It reads the entrustId and entrustType integer extras, each
 * defaulting to 0, and passes them to an EntrustDetailsPresenter bound to scrollView. It then
 * starts the load, after setting the customer-service icon as the screen's more action.
 */
package com.veldetix.jijia.activity.personal

import android.os.Bundle
import android.view.View

import com.drarodor.androidbaselibrary.base.BaseActivity
import com.veldetix.jijia.R
import com.veldetix.jijia.presenter.EntrustDetailsPresenter
import kotlinx.android.synthetic.main.activity_entrust_details.*

class EntrustDetailsActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.activity_entrust_details

    override fun initVariables(savedInstanceState: Bundle?) {
        setImageMore(R.mipmap.customer_service_icon)
        val entrustId = intent.getStringExtra("entrustId")
        val entrustId1 = intent.getIntExtra("entrustId",0)
        val entrustType =intent.getIntExtra("entrustType",0)
        val presenter = EntrustDetailsPresenter(scrollView)
        presenter.entrustId = entrustId1
        presenter.entrustType = entrustType
        presenter.getHttpData()
    }

    override fun MoreAction(view: View?) {
        super.MoreAction(view)
    }

}
