/*
 * Exposes the shareDialog property of one bound OfficeDetailActivity as a mutable property
 * reference. get reads the property through the receiver and set writes it back, while name, owner
 * and signature describe it for reflection.
 */
package com.veldetix.jijia.activity.detail

import com.drarodor.androidbaselibrary.view.CommonDialog

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection

internal class ShareDialogReference(activity: OfficeDetailActivity) : MutablePropertyReference0(activity) {
    override val name: String get() = "shareDialog"

    override fun getOwner() = Reflection.getOrCreateKotlinClass(OfficeDetailActivity::class.java)

    override fun get() = (receiver as OfficeDetailActivity).shareDialog

    override fun getSignature() = "getShareDialog()Lcom/drarodor/androidbaselibrary/view/CommonDialog;"

    /**
     * Null passes the cast, but any value that is not a CommonDialog throws ClassCastException.
     */
    override fun set(value: Any?) {
        (receiver as OfficeDetailActivity).shareDialog = value as CommonDialog?
    }

}
