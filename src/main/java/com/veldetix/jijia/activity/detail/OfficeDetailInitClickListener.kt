/*
 * A single shared click listener whose onClick does nothing.
 */
package com.veldetix.jijia.activity.detail

import android.view.View

/*事件*/
internal object OfficeDetailInitClickListener: View.OnClickListener{
    override fun onClick(v: View?) {
    }

}
