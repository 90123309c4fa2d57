/*
 * Lets bean be read and written as a property object; get and set act on the fragment given to the
 * constructor.
 */
package com.veldetix.jijia.fragment

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

// Bound reference to SubscribeFragment.bean
internal class LocationSelectBean(fragment: SubscribeFragment) : MutablePropertyReference0(fragment) {
    override fun get() = (receiver as SubscribeFragment).bean

    /**
     * A non-List value, null included, fails the cast and throws before bean is written.
     */
    @Suppress("UNCHECKED_CAST")
    override fun set(value: Any?) {
        (receiver as SubscribeFragment).bean = value as List<Nothing>
    }

    override val name: String get() = "bean"

    override fun getSignature() = "getBean()Ljava/util/List;"

    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(SubscribeFragment::class.java)
}
