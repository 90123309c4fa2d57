/*
 * Draws a progress or indicator bar: a semi-transparent gray rounded track across the whole view,
 * with a green rounded segment over it whose position and length come from setMoveDistance. On API
 * levels below 21, lines are drawn instead of rounded rectangles.
 */
package com.veldetix.jijia.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Build
import android.util.AttributeSet
import android.view.View

class BottomLineView(context: Context?, attributeSet: AttributeSet?) : View(context, attributeSet) {

    var paintGray = Paint ()
    var paintGreen = Paint ()

    var startX = 0f
    var endX = 0f

    init {
        paintGray.color = Color.parseColor ("#88E7E7E7")
        paintGreen.color = Color.parseColor ("#5021BC5A")
    }

    override fun onDraw(canvas: Canvas?) {

        super.onDraw (canvas)

        if (Build.VERSION.SDK_INT >= 21) {
            canvas?.drawRoundRect (0f, 0f, width.toFloat (), height.toFloat (), 15f, 15f, paintGray)
            // endX is used as a length, not as an end coordinate: with startX 40 and endX 100, the
            // green segment covers x 40 to 140.
            canvas?.drawRoundRect (startX, 0f, startX + endX, height.toFloat (), 15f, 15f, paintGreen)
        } else {
            canvas?.drawLine (0f, 0f, width.toFloat (), height.toFloat (), paintGray)
            canvas?.drawLine (startX, 0f, startX + endX, height.toFloat (), paintGreen)
        }

    }

    /**
     * Stores the segment and then forces a re-layout and a redraw. getLineWidth returns the length
     * passed here as endX.
     */
    fun setMoveDistance(startX: Float, endX: Float) {
        this.startX = startX
        this.endX = endX
        requestLayout ()
        invalidate ()
    }

    fun getLineWidth() = endX
}
