/*
 * Load-more listener whose callback does nothing, so load-more requests have no effect.
 */
package com.veldetix.jijia.activity.personal

import com.chad.library.adapter.base.BaseQuickAdapter

internal object SubscriptionRecommendationActivitySetListener3 : BaseQuickAdapter.RequestLoadMoreListener{
    override fun onLoadMoreRequested() {
    }
}
