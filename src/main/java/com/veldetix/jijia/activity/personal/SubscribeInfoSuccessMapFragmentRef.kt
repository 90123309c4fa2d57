/*
 * Wraps the mapHouseFragment property of one SubscriptionRecommendationActivity as a mutable
 * property reference, and reports its name, getter signature and owning class for reflection.
 */
package com.veldetix.jijia.activity.personal

internal class SubscribeInfoSuccessMapFragmentRef(activity: com.veldetix.jijia.activity.personal.SubscriptionRecommendationActivity) :
    kotlin.jvm.internal.MutablePropertyReference0(activity) {
    override val name: String get() {
        return "mapHouseFragment"
    }

    override fun getSignature(): String {
        return "getMapHouseFragment()Lcom/veldetix/jijia/fragment/MapHouseFragment;"
    }

    override fun getOwner(): kotlin.reflect.KDeclarationContainer {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(
            com.veldetix.jijia.activity.personal.SubscriptionRecommendationActivity::class.java)
    }

    override fun get(): Any? {
        return (this.receiver as com.veldetix.jijia.activity.personal.SubscriptionRecommendationActivity).mapHouseFragment
    }

    /**
     * Casts to the non-null MapHouseFragment type, so a null or differently typed value throws
     * instead of being stored.
     */
    override fun set(value: Any?) {
        (this.receiver as com.veldetix.jijia.activity.personal.SubscriptionRecommendationActivity).mapHouseFragment =
            value as com.veldetix.jijia.fragment.MapHouseFragment
    }
}
