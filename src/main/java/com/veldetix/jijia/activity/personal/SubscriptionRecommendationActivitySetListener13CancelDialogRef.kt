/*
 * Presents the cancelSubscribeDialog property of one SubscriptionRecommendationActivity as a
 * mutable property reference, giving its name, a getter signature returning CommonDialog, and the
 * owning class.
 */
package com.veldetix.jijia.activity.personal

internal class SubscriptionRecommendationActivitySetListener13CancelDialogRef(activity: com.veldetix.jijia.activity.personal.SubscriptionRecommendationActivity) :
    kotlin.jvm.internal.MutablePropertyReference0(activity) {
    override val name: String get() {
        return "cancelSubscribeDialog"
    }

    override fun getSignature(): String {
        return "getCancelSubscribeDialog()Lcom/drarodor/androidbaselibrary/view/CommonDialog;"
    }

    override fun getOwner(): kotlin.reflect.KDeclarationContainer {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(
            com.veldetix.jijia.activity.personal.SubscriptionRecommendationActivity::class.java)
    }

    /**
     * Returns the dialog the receiver holds at the moment of the call.
     */
    override fun get(): Any? {
        return (this.receiver as com.veldetix.jijia.activity.personal.SubscriptionRecommendationActivity).cancelSubscribeDialog
    }

    /**
     * A value that is null or not a CommonDialog fails the cast and throws, so the activity's
     * dialog field stays as it was.
     */
    override fun set(value: Any?) {
        (this.receiver as com.veldetix.jijia.activity.personal.SubscriptionRecommendationActivity).cancelSubscribeDialog =
            value as com.drarodor.androidbaselibrary.view.CommonDialog
    }
}
