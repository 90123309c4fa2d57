/*
 * A single shared click listener whose handler ignores every click.
 */
package com.veldetix.jijia.newhouse.activity

import android.view.View

object DiscountDialogClickListener : View.OnClickListener {
    override fun onClick(v: View?) {

    }
}
