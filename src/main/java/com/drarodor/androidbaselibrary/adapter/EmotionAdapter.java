/*
 * Supplies the pages of an emoji pager. The page count is fixed at construction, and each page is
 * a new EmotionFragment created with a start offset of position times 20, so page 3 gets 60.
 * Created pages are kept in mPages by position and dropped again when the pager destroys them.
 */
package com.drarodor.androidbaselibrary.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.SparseArray;
import android.view.ViewGroup;

public class EmotionAdapter extends FragmentStatePagerAdapter {

    private int fragmentNum;//页数
    /**
     * Only touched here: filled in getItem and emptied in destroyItem.
     */
    private SparseArray<Fragment> mPages=new SparseArray<>();

    public EmotionAdapter(FragmentManager fm,int fragmentNum) {
        super(fm);
        this.fragmentNum=fragmentNum;
    }

    @Override
    public Fragment getItem(int position) {
        EmotionFragment fragment=EmotionFragment.newInstance(position * 20);
        mPages.put(position,fragment);
        return fragment;
    }

    @Override
    public int getCount() {
        return fragmentNum;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        if (mPages.indexOfKey(position) >= 0) {
            mPages.remove(position);
        }
        super.destroyItem(container, position, object);
    }
}
