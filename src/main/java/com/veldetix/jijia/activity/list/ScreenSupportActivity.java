package com.veldetix.jijia.activity.list;

import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * 筛选页面基类(带Fragment栈)
 * A BaseScreenActivity whose content is a stack of SupportFragments: a root fragment in a
 * container, fragments started over it with SupportFragment.start, and a back press that pops the
 * top one or closes the screen at the root.
 */
public abstract class ScreenSupportActivity extends BaseScreenActivity {

    /**
     * Nothing of its own to set up; subclasses call super and then load their root fragment.
     */
    @Override
    public void initChildVariables(Bundle savedInstanceState) {
    }

    /**
     * Puts the root fragment into the container. It is not on the back stack, so back at the
     * root closes the screen.
     */
    public void loadRootFragment(int containerId, SupportFragment toFragment) {
        getSupportFragmentManager().beginTransaction()
                .add(containerId, toFragment, toFragment.getClass().getName())
                .commitAllowingStateLoss();
    }

    /**
     * The last added SupportFragment that is not hidden, or null before the root is loaded.
     */
    public SupportFragment getTopFragment() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof SupportFragment && fragment.isAdded() && !fragment.isHidden()) {
                return (SupportFragment) fragment;
            }
        }
        return null;
    }

    /**
     * Pops the fragment started last, or finishes the screen when only the root is left.
     */
    public void onBackPressedSupport() {
        FragmentManager manager = getSupportFragmentManager();
        if (manager.getBackStackEntryCount() > 0) {
            manager.popBackStack();
        } else {
            ActivityCompat.finishAfterTransition(this);
        }
    }

    @Override
    public void onBackPressed() {
        onBackPressedSupport();
    }
}
