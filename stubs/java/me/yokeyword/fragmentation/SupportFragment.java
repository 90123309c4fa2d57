// Stand-in replacement for Fragmentation 1.x (me.yokeyword.fragmentation), written from the app's calls.
package me.yokeyword.fragmentation;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

/**
 * A fragment told when it becomes visible or invisible to the user (resumed and not hidden), and
 * able to start another fragment over itself in the same container, with back-stack return.
 */
public class SupportFragment extends Fragment {

    private boolean mSupportVisible;

    /** The fragment is now visible to the user. */
    public void onSupportVisible() {
    }

    /** The fragment is no longer visible to the user. */
    public void onSupportInvisible() {
    }

    private void dispatchSupportVisible(boolean visible) {
        if (mSupportVisible == visible) {
            return;
        }
        mSupportVisible = visible;
        if (visible) {
            onSupportVisible();
        } else {
            onSupportInvisible();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            dispatchSupportVisible(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatchSupportVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isResumed()) {
            dispatchSupportVisible(!hidden);
        }
    }

    /** Hides this fragment and shows the given one in the same container; back returns here. */
    public void start(SupportFragment toFragment) {
        FragmentManager manager = getFragmentManager();
        if (manager == null || toFragment == null) {
            return;
        }
        String tag = toFragment.getClass().getName();
        manager.beginTransaction()
                .hide(this)
                .add(getId(), toFragment, tag)
                .addToBackStack(tag)
                .commitAllowingStateLoss();
    }
}
