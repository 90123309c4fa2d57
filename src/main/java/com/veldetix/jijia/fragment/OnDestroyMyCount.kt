/*
 * Gives property-object access to myCount on the SubscribeFragment passed at construction; get and
 * set delegate to that fragment and the metadata members identify the field.
 */
package com.veldetix.jijia.fragment

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

// Bound reference to SubscribeFragment.myCount
internal class OnDestroyMyCount(fragment: SubscribeFragment) : MutablePropertyReference0(fragment) {
    override fun get() = (receiver as SubscribeFragment).myCount

    override fun set(value: Any?) {
        (receiver as SubscribeFragment).myCount = value as SubscribeFragment.MyCount
    }

    override val name: String get() = "myCount"

    /**
     * The $ separates the nested MyCount class from SubscribeFragment in this JVM descriptor.
     */
    override fun getSignature() = "getMyCount()Lcom/veldetix/jijia/fragment/SubscribeFragment\$MyCount;"

    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(SubscribeFragment::class.java)
}
