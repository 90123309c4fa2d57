/*
 * Serves a fixed list of fragments to a pager: the page position indexes straight into fragList,
 * and the page count is the list's size.
 */
package com.veldetix.jijia.adapter

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter

class TabFragmentPagerAdapter : FragmentPagerAdapter {

    var fragList : List<Fragment>

    constructor(fm : FragmentManager,fragmentList :List<Fragment>):super(fm) {
        this.fragList = fragmentList
    }

    override fun getItem(position: Int): Fragment = fragList[position]


    override fun getCount(): Int = fragList.size


}
