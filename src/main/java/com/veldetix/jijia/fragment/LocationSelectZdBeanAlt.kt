/*
 * Binds zdBean of the given SubscribeFragment into a property object, so get reads and set
 * overwrites that fragment's list rather than any other instance's.
 */
package com.veldetix.jijia.fragment

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

// Bound reference to SubscribeFragment.zdBean
internal class LocationSelectZdBeanAlt(fragment: SubscribeFragment) : MutablePropertyReference0(fragment) {
    override fun get() = (receiver as SubscribeFragment).zdBean

    /**
     * The unchecked cast lets any List through, whatever its elements; null or a non-List throws.
     */
    @Suppress("UNCHECKED_CAST")
    override fun set(value: Any?) {
        (receiver as SubscribeFragment).zdBean = value as List<Nothing>
    }

    override val name: String get() = "zdBean"

    override fun getSignature() = "getZdBean()Ljava/util/List;"

    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(SubscribeFragment::class.java)
}
