/*
 * Lets sqBean be read and written through a property object bound to the fragment passed in; name,
 * signature and owner supply its reflection metadata.
 */
package com.veldetix.jijia.fragment

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

// Bound reference to SubscribeFragment.sqBean
internal class LocationSelectSqBean(fragment: SubscribeFragment) : MutablePropertyReference0(fragment) {
    override fun get() = (receiver as SubscribeFragment).sqBean

    @Suppress("UNCHECKED_CAST")
    override fun set(value: Any?) {
        (receiver as SubscribeFragment).sqBean = value as List<Nothing>
    }

    override val name: String get() = "sqBean"

    /**
     * JVM descriptor of the getter; the List element type does not appear in it.
     */
    override fun getSignature() = "getSqBean()Ljava/util/List;"

    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(SubscribeFragment::class.java)
}
