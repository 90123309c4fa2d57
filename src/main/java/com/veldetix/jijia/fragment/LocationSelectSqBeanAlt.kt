/*
 * Gives get and set access to sqBean on the fragment handed to the constructor, so callers can
 * treat that field as a mutable property object.
 */
package com.veldetix.jijia.fragment

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

// Bound reference to SubscribeFragment.sqBean
internal class LocationSelectSqBeanAlt(fragment: SubscribeFragment) : MutablePropertyReference0(fragment) {
    override fun get() = (receiver as SubscribeFragment).sqBean

    /**
     * Only List-ness is checked here; a null or non-List value throws before sqBean changes.
     */
    @Suppress("UNCHECKED_CAST")
    override fun set(value: Any?) {
        (receiver as SubscribeFragment).sqBean = value as List<Nothing>
    }

    override val name: String get() = "sqBean"

    override fun getSignature() = "getSqBean()Ljava/util/List;"

    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(SubscribeFragment::class.java)
}
