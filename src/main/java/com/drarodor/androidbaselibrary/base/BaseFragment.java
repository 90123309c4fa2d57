/*
 * Base fragment that gives subclasses navigation with the swipe-back forward transition and a
 * loading dialog. It also provides a builder for a fully configured state manager. All of these go
 * through getMyActivity, so they need the fragment to be attached to an activity.
 */
package com.drarodor.androidbaselibrary.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import cn.bingoogolapple.swipebacklayout.BGASwipeBackHelper;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.drarodor.androidbaselibrary.R;
import com.drarodor.androidbaselibrary.view.JiJiaLoadingDialog;
import com.drarodor.androidbaselibrary.view.statemanager.StateListener;
import com.drarodor.androidbaselibrary.view.statemanager.StateManager;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

public abstract class BaseFragment extends Fragment {
    public QMUITipDialog tipDialog;

    public void JumpActivity(Class<? extends Activity> c) {
        ActivityUtils.startActivity(c);
        // getActivity returns null when the fragment is detached, so navigation should only be
        // triggered while it is attached.
        BGASwipeBackHelper.executeForwardAnim(getMyActivity());
    }

    /**
     * Single access point for the host activity, used by the dialog, the transitions and the state
     * manager.
     */
    public Activity getMyActivity() {
        return getActivity();
    }

    public void JumpActivity(Intent intent) {
        ActivityUtils.startActivity(intent);
        BGASwipeBackHelper.executeForwardAnim(getMyActivity());
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
        BGASwipeBackHelper.executeForwardAnim(getMyActivity());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Built in onActivityCreated, so tipDialog stays null in onCreate and onCreateView.
        tipDialog = new JiJiaLoadingDialog.CustomBuilder(getMyActivity()).create();
    }

    /**
     * Unlike the activity version, this sets its own layouts and texts for the loading, empty,
     * error and network-error states. Each click listener only shows a toast, so a subclass that
     * wants a retry must build its own manager.
     */
    public StateManager getmStateManage(Object view) {
        return StateManager.builder(getMyActivity())
                .setContent(view)
                .setLoadingView(R.layout.state_loading)
                .setLoadingText("加载我只服你…")
                .setEmptyView(R.layout.state_empty)
                .setEmptyText("大爷，实在是没有数据了")
                .setEmptyOnClickListener(new StateListener.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ToastUtils.showShort("没有数据");
                    }
                })
                .setErrorView(R.layout.state_error)
                .setErrorText("大爷，出错了")
                .setErrorOnClickListener(new StateListener.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ToastUtils.showShort("页面错误");
                    }
                })
                .setNetErrorView(R.layout.state_net_error)
                .setNetErrorText("大爷，有人拔网线了")
                .setNetErrorOnClickListener(new StateListener.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ToastUtils.showShort("网络异常");
                    }
                })
                .build();
    }
}
