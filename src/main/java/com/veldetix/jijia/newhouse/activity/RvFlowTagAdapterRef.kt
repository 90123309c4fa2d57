/*
 * Bound mutable property reference to rvFlowTagAdapter on one NewHouseDetailsActivity. get and set
 * forward to that instance, and the owner, name and JVM getter signature describe the property for
 * reflection.
 */
package com.veldetix.jijia.newhouse.activity

import com.veldetix.jijia.adapter.RvFlowTagAdapter

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class RvFlowTagAdapterRef(activity: NewHouseDetailsActivity) : MutablePropertyReference0(activity) {
    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(NewHouseDetailsActivity::class.java)
    }

    override val name: String get() {
        return "rvFlowTagAdapter"
    }

    override fun getSignature(): String {
        return "getRvFlowTagAdapter()Lcom/veldetix/jijia/adapter/RvFlowTagAdapter;"
    }

    override fun get() = (receiver as NewHouseDetailsActivity).rvFlowTagAdapter

    /**
     * The value is cast to RvFlowTagAdapter, so null or any other type throws.
     */
    override fun set(value: Any?) {
        (receiver as NewHouseDetailsActivity).rvFlowTagAdapter = value as RvFlowTagAdapter
    }
}
