/*
 * Pages through a list of image URLs, inflating one zoomable PhotoView per page and loading its
 * image with a default placeholder.
 */
package com.veldetix.jijia.newhouse.adapter

import android.content.Context
import android.support.v4.view.PagerAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.luck.picture.lib.photoview.PhotoView
import com.veldetix.jijia.R
import com.veldetix.jijia.utils.CommonUtil

import java.util.ArrayList

class NHDynamicsImageListAdapter(private val context: Context, private val imageList: ArrayList<String>) : PagerAdapter() {

    override fun isViewFromObject(view: View, any: Any): Boolean {
        return view === any
    }

    override fun getCount(): Int {
       return imageList.size
    }

    /**
     * The inflated page view itself is returned as the page key. That is why isViewFromObject
     * compares by identity and destroyItem casts the key back to a View to remove it.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(context).inflate(R.layout.item_preview_image, null)
        val photoView = view.findViewById<PhotoView>(R.id.iv_preview)
        CommonUtil.LoadingImage(context, R.mipmap.ic_big_pic_default, imageList[position], photoView)
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        container.removeView(any as View)
    }

    /**
     * Returns the URL at a page index; an index outside the list throws IndexOutOfBoundsException,
     * as list access does.
     */
    public fun getItem(postion : Int) : String{
        return imageList[postion]
    }

}
