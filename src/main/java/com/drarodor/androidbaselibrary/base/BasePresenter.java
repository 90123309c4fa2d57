/*
 * Presenter base offering a state manager whose retry taps reload data through overridable hooks.
 */
package com.drarodor.androidbaselibrary.base;

import android.app.Dialog;
import android.view.View;

import com.drarodor.androidbaselibrary.view.statemanager.StateListener;
import com.drarodor.androidbaselibrary.view.statemanager.StateManager;

public  abstract class BasePresenter {



    /**
     * Tapping either the error or the network-error view calls getHttpData() and then
     * onRefreshLoading(false).
     */
    public StateManager getStateManage(Object view){
        return StateManager.builder(BaseApplication.getInstance())
                .setContent(view)
                .setErrorOnClickListener(new StateListener.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //点击重试时触发的操作
                        getHttpData();
                        onRefreshLoading(false);
                    }
                })
                .setNetErrorOnClickListener(new StateListener.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getHttpData();
                        onRefreshLoading(false);
                    }
                })
                .build();
    }

    /**
     * These hooks do nothing by default; subclasses override the ones the retry path should run.
     */
    public void getHttpData(){}
    public void getHttpData(Dialog tipDialog){}
    public void onRefreshLoading(boolean refresh){}
}
