/*
 * Exposes the loginManager property of one bound OfficeDetailActivity as a mutable property
 * reference. get reads the property through the receiver and set writes it back, while name, owner
 * and signature describe it for reflection.
 */
package com.veldetix.jijia.activity.detail

import com.veldetix.jijia.utils.LoginManager

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection

internal class LoginManagerReference(activity: OfficeDetailActivity) : MutablePropertyReference0(activity) {
    override val name: String get() = "loginManager"

    override fun getOwner() = Reflection.getOrCreateKotlinClass(OfficeDetailActivity::class.java)

    override fun get() = (receiver as OfficeDetailActivity).loginManager

    override fun getSignature() = "getLoginManager()Lcom/veldetix/jijia/utils/LoginManager;"

    /**
     * Null is accepted, and any value that is not a LoginManager throws ClassCastException.
     */
    override fun set(value: Any?) {
        (receiver as OfficeDetailActivity).loginManager = value as LoginManager?
    }

}
