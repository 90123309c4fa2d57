/*
 * Wraps subscribeBean of one SubscribeFragment as a mutable property object; get returns the
 * fragment's current MySubscribeBackBean.DataBean.SubscribeBean and set replaces it.
 */
package com.veldetix.jijia.fragment

import com.veldetix.jijia.entity.MySubscribeBackBean
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

// Bound reference to SubscribeFragment.subscribeBean
internal class OnCreateViewSubscribeBean(fragment: SubscribeFragment) : MutablePropertyReference0(fragment) {
    override fun get() = (receiver as SubscribeFragment).subscribeBean

    /**
     * The cast accepts only a non-null SubscribeBean, so any other value throws and the field
     * keeps its old value.
     */
    override fun set(value: Any?) {
        (receiver as SubscribeFragment).subscribeBean = value as MySubscribeBackBean.DataBean.SubscribeBean
    }

    override val name: String get() = "subscribeBean"

    override fun getSignature() = "getSubscribeBean()Lcom/veldetix/jijia/entity/MySubscribeBackBean\$DataBean\$SubscribeBean;"

    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(SubscribeFragment::class.java)
}
