/*
 * Callback that receives a scroll view's new and previous scroll offsets.
 */
package com.veldetix.jijia.view

interface ScrollViewListener {
    fun onScrollChanged(scrollView: ObservableScrollView, x: Int, y: Int, oldx: Int, oldy: Int)
}
