/*
 * Lets reflection read and write mySubscribeBackBean on the bound
 * SubscriptionRecommendationActivity, and answers with the property name, getter signature and
 * owner class.
 */
package com.veldetix.jijia.activity.personal

internal class SubscriptionRecommendationActivitySetListener2BackBeanRef(activity: com.veldetix.jijia.activity.personal.SubscriptionRecommendationActivity) :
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
     * Reads through to the receiver every time instead of holding a copy.
     */
    override fun get(): Any? {
        return (this.receiver as com.veldetix.jijia.activity.personal.SubscriptionRecommendationActivity).mySubscribeBackBean
    }

    /**
     * The cast demands a non-null MySubscribeBackBean. Null or another type throws before the
     * receiver's property is assigned.
     */
    override fun set(value: Any?) {
        (this.receiver as com.veldetix.jijia.activity.personal.SubscriptionRecommendationActivity).mySubscribeBackBean =
            value as com.veldetix.jijia.entity.MySubscribeBackBean
    }
}
