/*
 * Office variant: uses code 103 when the intent has no HType and labels the tabs for renting and
 * buying offices.
 */
package com.veldetix.jijia.store.activity

import android.os.Bundle

class OfficeActivity : BaseStoreOfficeActivity(){
    override fun getHType(): Int {
       return intent.getIntExtra("HType",103)
    }
    override fun initVariables(savedInstanceState: Bundle?) {
        super.initVariables(savedInstanceState)
        updateTabName("租写字楼","买写字楼")
    }
}
