/*
 * An ImageView that lets the user trace a freehand outline over a snapshot of itself. Each touch
 * point is passed to the hosting MapScreenActivity. Move events draw segments onto a bitmap shared
 * with a canvas. On lift, the outline is closed and shown, the activity's mapShow is called, and
 * the bitmap is wiped for the next gesture.
 */
package com.veldetix.jijia.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.ConvertUtils
import com.veldetix.jijia.activity.map.MapScreenActivity

class FreeHandView : ImageView {

    var paint: Paint = Paint ()
    lateinit var bitmap: Bitmap
    lateinit var canvas: Canvas

    var startX = 0f
    var startY = 0f
    var endX = 0f
    var endY = 0f
    var XMove = 0f
    var YMove = 0f
    var stopX = 0f
    var stopY = 0f

    lateinit var activity: MapScreenActivity

    constructor(context: Context?) : this (context, null)

    constructor(context: Context?, attrs: AttributeSet?) : this (context, attrs, 0)

    /**
     * initCanvas is posted rather than called directly, so the snapshot is taken after the view
     * has been laid out and has a size. activity is only set when the context is a
     * MapScreenActivity, but onTouchEvent always uses it.
     */
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super (context, attrs, defStyleAttr) {
        paint.strokeWidth = 15f
        paint.color = Color.GREEN
        post {
            initCanvas ()
        }
        if (context is MapScreenActivity) {
            activity = context
        }
    }

    fun initCanvas() {
        // bitmap and canvas are assigned only here. If the view is not visible when the posted
        // call runs, they stay uninitialized, and move or up events then fail.
        if (visibility == View.VISIBLE) {
            bitmap = ConvertUtils.view2Bitmap (this)
            canvas = Canvas (bitmap)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val pointX = event.x
        val pointY = event.y
        // Every event is reported, including down and up, so the activity receives the full
        // sequence of points.
        activity.saveAllPoint (pointX, pointY)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = pointX
                startY = pointY
                XMove = pointX
                YMove = pointY
            }
            MotionEvent.ACTION_MOVE -> {
                val moveX = event.x
                val moveY = event.y
                canvas.drawLine (XMove, YMove, moveX, moveY, paint)
                XMove = moveX
                YMove = moveY
                setImageBitmap (bitmap)
            }
            MotionEvent.ACTION_UP -> {
                endX = pointX
                endY = pointY
                // Reports the start point again, so the saved point list ends where the stroke
                // began.
                activity.saveAllPoint (startX, startY)

                // close the drawn shape back to its starting point
                canvas.drawLine (startX, startY, endX, endY, paint)
                canvas.drawLine (endX, endY, startX, startY, paint)

                setImageBitmap (bitmap)
                activity.mapShow ()
                clear ()
            }
        }
        // Returning true consumes ACTION_DOWN, which is needed for this view to keep receiving the
        // move and up events of the same gesture.
        return true
    }

    /**
     * CLEAR mode sets every pixel of the shared bitmap to transparent. Because that bitmap is the
     * displayed image, the redraw shows an empty view.
     */
    fun clear() {
        val paint = Paint ()
        paint.xfermode =
                PorterDuffXfermode (PorterDuff.Mode.CLEAR)
        canvas.drawPaint (paint)
        paint.xfermode = PorterDuffXfermode (PorterDuff.Mode.SRC)
        invalidate ()
    }
}
