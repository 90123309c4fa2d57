/*
 * Binds to one SubscriptionRecommendationActivity and presents its mySubscribeBackBean as a
 * mutable property reference with name, getter signature and owning class filled in.
 */
package com.veldetix.jijia.activity.personal

internal class SubscriptionRecommendationActivitySetListener10BackBeanRef(activity: com.veldetix.jijia.activity.personal.SubscriptionRecommendationActivity) :
    kotlin.jvm.internal.MutablePropertyReference0(activity) {
    override val name: String get() {
        return "mySubscribeBackBean"
    }

    override fun getSignature(): String {
        return "getMySubscribeBackBean()Lcom/veldetix/jijia/entity/MySubscribeBackBean;"
    }

    override fun getOwner(): kotlin.reflect.KDeclarationContainer {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(
            com.veldetix.jijia.activity.personal.SubscriptionRecommendationActivity::class.java)
    }

    /**
     * Each call fetches the live value from the bound receiver.
     */
    override fun get(): Any? {
        return (this.receiver as com.veldetix.jijia.activity.personal.SubscriptionRecommendationActivity).mySubscribeBackBean
    }

    /**
     * Only a non-null MySubscribeBackBean gets through the cast. Anything else throws, and the
     * field keeps its previous value.
     */
    override fun set(value: Any?) {
        (this.receiver as com.veldetix.jijia.activity.personal.SubscriptionRecommendationActivity).mySubscribeBackBean =
            value as com.veldetix.jijia.entity.MySubscribeBackBean
    }
}
