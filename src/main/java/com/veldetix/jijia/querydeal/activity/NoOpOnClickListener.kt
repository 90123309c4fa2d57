/*
 * A click listener whose onClick does nothing.
 */
package com.veldetix.jijia.querydeal.activity

import android.view.View

internal object NoOpOnClickListener : View.OnClickListener {
    override fun onClick(v: View?) {}
}
