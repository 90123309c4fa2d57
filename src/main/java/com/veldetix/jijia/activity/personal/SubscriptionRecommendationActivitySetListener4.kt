/*
 * Empty RequestLoadMoreListener: any load-more request passed to it is ignored.
 */
package com.veldetix.jijia.activity.personal

import com.chad.library.adapter.base.BaseQuickAdapter

internal object SubscriptionRecommendationActivitySetListener4 : BaseQuickAdapter.RequestLoadMoreListener{
    override fun onLoadMoreRequested() {

    }
}
