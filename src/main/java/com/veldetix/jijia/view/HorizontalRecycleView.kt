package com.veldetix.jijia.view

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.View

class HorizontalRecycleView(context: Context) : RecyclerView(context) {

    // measure with an effectively unbounded width so all items fit on one row
    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // Shifted by 2 so the size stays clear of MeasureSpec's two mode bits.
        super.onMeasure(View.MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2,
                View.MeasureSpec.AT_MOST), heightSpec)
    }

}
