/*
 * Presents subscribeChangeDialog on a given SubscriptionRecommendationActivity as a mutable
 * property reference, reporting its name, a getter signature returning CommonDialog, and the
 * declaring class.
 */
package com.veldetix.jijia.activity.personal

internal class SubscriptionRecommendationActivitySetListener2ChangeDialogRef(activity: com.veldetix.jijia.activity.personal.SubscriptionRecommendationActivity) :
    kotlin.jvm.internal.MutablePropertyReference0(activity) {
    override val name: String get() {
        return "subscribeChangeDialog"
    }

    override fun getSignature(): String {
        return "getSubscribeChangeDialog()Lcom/drarodor/androidbaselibrary/view/CommonDialog;"
    }

    override fun getOwner(): kotlin.reflect.KDeclarationContainer {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(
            com.veldetix.jijia.activity.personal.SubscriptionRecommendationActivity::class.java)
    }

    /**
     * Each call returns the dialog currently stored on the receiver.
     */
    override fun get(): Any? {
        return (this.receiver as com.veldetix.jijia.activity.personal.SubscriptionRecommendationActivity).subscribeChangeDialog
    }

    /**
     * Only a non-null CommonDialog passes the cast. Null or any other type throws and leaves the
     * receiver's dialog unchanged.
     */
    override fun set(value: Any?) {
        (this.receiver as com.veldetix.jijia.activity.personal.SubscriptionRecommendationActivity).subscribeChangeDialog =
            value as com.drarodor.androidbaselibrary.view.CommonDialog
    }
}
