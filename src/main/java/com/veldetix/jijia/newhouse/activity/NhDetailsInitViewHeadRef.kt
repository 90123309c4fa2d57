/*
 * Mutable property reference bound to a single NewHouseDetailsActivity, exposing its nhDetails.
 * Reads and writes go straight to that receiver, and the owner class, name and getter signature
 * identify the property.
 */
package com.veldetix.jijia.newhouse.activity

import com.veldetix.jijia.newhouse.entity.NHDetailsBean

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class NhDetailsInitViewHeadRef(activity: NewHouseDetailsActivity) : MutablePropertyReference0(activity) {
    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(NewHouseDetailsActivity::class.java)
    }

    override val name: String get() {
        return "nhDetails"
    }

    override fun getSignature(): String {
        return "getNhDetails()Lcom/veldetix/jijia/newhouse/entity/NHDetailsBean;"
    }

    override fun get() = (receiver as NewHouseDetailsActivity).nhDetails

    /**
     * Writing requires an NHDetailsBean; a null or mistyped value makes the cast throw.
     */
    override fun set(value: Any?) {
        (receiver as NewHouseDetailsActivity).nhDetails = value as NHDetailsBean
    }
}
