/*
 * Base for app fragments that requires each to return a JiJiaBaseFragment from getFragment.
 */
package com.veldetix.jijia.fragment;

import com.drarodor.androidbaselibrary.base.BaseFragment;

public abstract class JiJiaBaseFragment extends BaseFragment {


    public abstract JiJiaBaseFragment getFragment();
}
