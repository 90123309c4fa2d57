/*
 * Exposes the myCount field of the fragment passed in as a mutable property object, reading and
 * writing it through the fragment's own accessors.
 */
package com.veldetix.jijia.fragment

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

// Bound reference to SubscribeFragment.myCount
internal class LoginDialogMyCount(fragment: SubscribeFragment) : MutablePropertyReference0(fragment) {
    override fun get() = (receiver as SubscribeFragment).myCount

    /**
     * Value must be a SubscribeFragment.MyCount; null or another type throws instead of clearing
     * the field.
     */
    override fun set(value: Any?) {
        (receiver as SubscribeFragment).myCount = value as SubscribeFragment.MyCount
    }

    override val name: String get() = "myCount"

    override fun getSignature() = "getMyCount()Lcom/veldetix/jijia/fragment/SubscribeFragment\$MyCount;"

    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(SubscribeFragment::class.java)
}
