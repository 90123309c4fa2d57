/*
 * Presents zdBean of one SubscribeFragment as a mutable property object: get returns that
 * fragment's current list and set replaces it with the list passed in.
 */
package com.veldetix.jijia.fragment

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

// Bound reference to SubscribeFragment.zdBean
internal class LocationSelectZdBean(fragment: SubscribeFragment) : MutablePropertyReference0(fragment) {
    override fun get() = (receiver as SubscribeFragment).zdBean

    @Suppress("UNCHECKED_CAST")
    override fun set(value: Any?) {
        (receiver as SubscribeFragment).zdBean = value as List<Nothing>
    }

    override val name: String get() = "zdBean"

    /**
     * Getter descriptor: no parameters, returning java.util.List, with the element type erased.
     */
    override fun getSignature() = "getZdBean()Ljava/util/List;"

    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(SubscribeFragment::class.java)
}
