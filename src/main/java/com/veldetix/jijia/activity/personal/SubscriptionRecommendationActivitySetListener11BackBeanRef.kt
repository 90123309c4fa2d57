/*
 * Gives reflective get and set access to mySubscribeBackBean on the
 * SubscriptionRecommendationActivity passed in, along with the property's name, getter signature
 * and declaring class.
 */
package com.veldetix.jijia.activity.personal

internal class SubscriptionRecommendationActivitySetListener11BackBeanRef(activity: com.veldetix.jijia.activity.personal.SubscriptionRecommendationActivity) :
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
     * Returns whatever the receiver currently holds, with no copy or caching.
     */
    override fun get(): Any? {
        return (this.receiver as com.veldetix.jijia.activity.personal.SubscriptionRecommendationActivity).mySubscribeBackBean
    }

    /**
     * Writing null or a value that is not a MySubscribeBackBean fails at the cast and leaves the
     * receiver unchanged.
     */
    override fun set(value: Any?) {
        (this.receiver as com.veldetix.jijia.activity.personal.SubscriptionRecommendationActivity).mySubscribeBackBean =
            value as com.veldetix.jijia.entity.MySubscribeBackBean
    }
}
