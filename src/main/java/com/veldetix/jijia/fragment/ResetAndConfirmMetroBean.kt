/*
 * Binds metroBean of one SubscribeFragment as a mutable property object: get hands back that
 * fragment's list of LocationDataBean and set assigns a new one.
 */
package com.veldetix.jijia.fragment

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

// Bound reference to SubscribeFragment.metroBean
internal class ResetAndConfirmMetroBean(fragment: SubscribeFragment) : MutablePropertyReference0(fragment) {
    override fun get() = (receiver as SubscribeFragment).metroBean

    /**
     * Only List is checked at runtime; the element type is erased.
     */
    @Suppress("UNCHECKED_CAST")
    override fun set(value: Any?) {
        (receiver as SubscribeFragment).metroBean = value as MutableList<com.veldetix.jijia.entity.HouseScreenBean.DataBean.LocationBean.LocationDataBean>
    }

    override val name: String get() = "metroBean"

    /**
     * Descriptor declares java.util.List even though the setter casts to MutableList, since both
     * map to the same JVM interface.
     */
    override fun getSignature() = "getMetroBean()Ljava/util/List;"

    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(SubscribeFragment::class.java)
}
