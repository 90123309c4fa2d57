/*
 * Shop variant: uses code 101 when the intent has no HType and labels the tabs for renting and
 * buying shops.
 */
package com.veldetix.jijia.store.activity

import android.os.Bundle

class StoreActivity:BaseStoreOfficeActivity() {
    override fun getHType(): Int {
        return intent.getIntExtra("HType", 101)
    }

    override fun initVariables(savedInstanceState: Bundle?) {
        super.initVariables(savedInstanceState)
        updateTabName("租商铺", "买商铺")
    }
}
