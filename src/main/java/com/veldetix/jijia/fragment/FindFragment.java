/*
 * Fragment with no behavior of its own: onCreateView passes straight to BaseFragment, so
 * BaseFragment alone decides the view it shows.
 */
package com.veldetix.jijia.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drarodor.androidbaselibrary.base.BaseFragment;

public class FindFragment extends BaseFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

}
