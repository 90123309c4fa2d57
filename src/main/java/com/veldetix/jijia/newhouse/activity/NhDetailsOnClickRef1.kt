/*
 * Binds one NewHouseDetailsActivity and exposes its nhDetails as a mutable property reference. get
 * and set forward to the receiver, while owner, name and getter signature name the property.
 */
package com.veldetix.jijia.newhouse.activity

import com.veldetix.jijia.newhouse.entity.NHDetailsBean

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class NhDetailsOnClickRef1(activity: NewHouseDetailsActivity) : MutablePropertyReference0(activity) {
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
     * Only an NHDetailsBean is accepted; null or another type fails the cast.
     */
    override fun set(value: Any?) {
        (receiver as NewHouseDetailsActivity).nhDetails = value as NHDetailsBean
    }
}
