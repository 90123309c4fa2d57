/*
 * Reference to the nhDetails property of one bound NewHouseDetailsActivity. get returns the
 * receiver's current value and set replaces it; owner, name and signature describe the property
 * for reflection.
 */
package com.veldetix.jijia.newhouse.activity

import com.veldetix.jijia.newhouse.entity.NHDetailsBean

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class NhDetailsJumpToMapRef(activity: NewHouseDetailsActivity) : MutablePropertyReference0(activity) {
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
     * The cast to NHDetailsBean throws on null or a value of any other type.
     */
    override fun set(value: Any?) {
        (receiver as NewHouseDetailsActivity).nhDetails = value as NHDetailsBean
    }
}
