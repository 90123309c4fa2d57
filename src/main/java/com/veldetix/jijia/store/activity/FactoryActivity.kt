/*
 * Factory variant: uses code 105 when the intent has no HType and labels the tabs for renting and
 * buying factories.
 */
package com.veldetix.jijia.store.activity

import android.os.Bundle

class FactoryActivity:BaseStoreOfficeActivity() {
    override fun getHType(): Int {
        return intent.getIntExtra("HType",105)
    }
    override fun initVariables(savedInstanceState: Bundle?) {
        super.initVariables(savedInstanceState)
        updateTabName("租厂房","买厂房")
    }
}
