/*
 * A flexbox layout manager that converts any incoming layout params into
 * FlexboxLayoutManager.LayoutParams, so every child gets flex-aware params. The when branches
 * differ only in which constructor overload Kotlin picks from the smart-cast type.
 */
package com.veldetix.jijia.view

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.ViewGroup
import com.google.android.flexbox.FlexboxLayoutManager

class SearchFlexboxLayoutManager : FlexboxLayoutManager {

    constructor(context: Context) : super (context)

    constructor(context: Context, flexDirection: Int) : super (context, flexDirection)

    constructor(context: Context, flexDirection: Int, flexWrap: Int) : super (context, flexDirection, flexWrap)

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams): RecyclerView.LayoutParams {
        return when (lp) {
            is RecyclerView.LayoutParams -> FlexboxLayoutManager.LayoutParams (lp)
            is ViewGroup.MarginLayoutParams -> FlexboxLayoutManager.LayoutParams (lp)
            else -> FlexboxLayoutManager.LayoutParams (lp)
        }
    }
}
