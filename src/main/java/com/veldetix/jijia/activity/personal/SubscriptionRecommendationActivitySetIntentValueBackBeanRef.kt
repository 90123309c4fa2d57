/*
 * Exposes mySubscribeBackBean on a bound SubscriptionRecommendationActivity as a readable and
 * writable property reference, and supplies its name, JVM getter signature and owner class.
 */
package com.veldetix.jijia.activity.personal

internal class SubscriptionRecommendationActivitySetIntentValueBackBeanRef(activity: com.veldetix.jijia.activity.personal.SubscriptionRecommendationActivity) :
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
     * Reads the activity's current value on every call, so nothing is cached here.
     */
    override fun get(): Any? {
        return (this.receiver as com.veldetix.jijia.activity.personal.SubscriptionRecommendationActivity).mySubscribeBackBean
    }

    /**
     * The non-null cast makes a null or wrongly typed value throw before the activity's field
     * changes.
     */
    override fun set(value: Any?) {
        (this.receiver as com.veldetix.jijia.activity.personal.SubscriptionRecommendationActivity).mySubscribeBackBean =
            value as com.veldetix.jijia.entity.MySubscribeBackBean
    }
}
