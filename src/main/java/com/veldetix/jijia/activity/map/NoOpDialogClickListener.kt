/*
 * A dialog button listener that ignores every click.
 */
package com.veldetix.jijia.activity.map

import android.content.DialogInterface

internal object NoOpDialogClickListener : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {

    }
}
