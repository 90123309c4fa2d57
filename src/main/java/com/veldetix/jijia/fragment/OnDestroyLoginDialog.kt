/*
 * Makes the fragment's loginDialog readable and writable as a property object, with every access
 * going to the fragment captured by the constructor.
 */
package com.veldetix.jijia.fragment

import com.drarodor.androidbaselibrary.view.CommonDialog
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

// Bound reference to SubscribeFragment.loginDialog
internal class OnDestroyLoginDialog(fragment: SubscribeFragment) : MutablePropertyReference0(fragment) {
    override fun get() = (receiver as SubscribeFragment).loginDialog

    override fun set(value: Any?) {
        (receiver as SubscribeFragment).loginDialog = value as CommonDialog
    }

    override val name: String get() = "loginDialog"

    /**
     * Descriptor names the CommonDialog class from the base library as the getter's return type,
     * matching the cast in set.
     */
    override fun getSignature() = "getLoginDialog()Lcom/drarodor/androidbaselibrary/view/CommonDialog;"

    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(SubscribeFragment::class.java)
}
