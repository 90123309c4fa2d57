/*
 * Shows the user's push-message settings as a list fetched from the server and lets each entry be
 * switched when system notifications are enabled for the app. The server list is kept in beanList,
 * and defaultList holds entries built from it with every value set to 1, which the toasts treat as
 * off. The adapter shows beanList while notifications are allowed, and defaultList plus a row
 * leading to the system app settings while they are not. onResume re-checks the permission, so
 * returning from the system settings swaps the list. A toggle sends the item's current value and
 * ID and flips the item locally only after the server confirms.
 */
package com.veldetix.jijia.activity.personal;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.drarodor.androidbaselibrary.base.BaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veldetix.jijia.R;
import com.veldetix.jijia.adapter.personalcenter.PushSettingAdapter;
import com.veldetix.jijia.entity.PushSettingBean;
import com.veldetix.jijia.entity.PushSettingUpdateBean;
import com.veldetix.jijia.interfacejijia.PushSettingCallBack;
import com.veldetix.jijia.presenter.PushSettingPresenter;
import com.veldetix.jijia.presenter.PushSettingUpdatePresenter;
import com.veldetix.jijia.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class PushSettingActivity extends BaseActivity implements PushSettingCallBack {


    private RecyclerView content_rv;
    private PushSettingAdapter pushSettingAdapter;
    private RelativeLayout rl_notice_setting;
    /**
     * Starts true and is refreshed in onResume on KitKat and later; below KitKat it stays true.
     */
    private boolean noticeEnabled = true;
    private List<PushSettingBean.DataBean> beanList = new ArrayList<>();
    /**
     * Index of the last tapped item; settingUpdateCallBack flips whichever row this names when the
     * response arrives.
     */
    private int pos;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_push_setting;
    }

    /**
     * Entries built from the server list with value 1, shown while notifications are off; value 0
     * means enabled, going by the toasts in settingUpdateCallBack.
     */
    private List<PushSettingBean.DataBean> defaultList = new ArrayList<>();

    @Override
    public void initVariables(Bundle savedInstanceState) {
        initContentView();
        // The fetched list comes back through settingCallBack().
        PushSettingPresenter presenter = new PushSettingPresenter(content_rv);
        presenter.setPushSettingCallBack(this);
        presenter.getHttpData();
    }

    private void initContentView() {
        setTittile("推送设置");
        rl_notice_setting = findViewById(R.id.rl_notice_setting);
        content_rv = findViewById(R.id.content_rv);
        content_rv.setLayoutManager(new LinearLayoutManager(this));
        pushSettingAdapter = new PushSettingAdapter(R.layout.item_push_setting);
        content_rv.setAdapter(pushSettingAdapter);
        pushSettingAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps are ignored while system notifications are off, because the list then shows
                // defaultList instead of the real values.
                if (noticeEnabled) {
                    pos = position;
                    int status = pushSettingAdapter.getData().get(position).getValue();
                    int msgTypeID = pushSettingAdapter.getData().get(position).getMsgTypeID();
                    PushSettingUpdatePresenter presenter = new PushSettingUpdatePresenter(status, msgTypeID);
                    presenter.setPushSettingCallBack(PushSettingActivity.this);
                    presenter.getHttpData(tipDialog);
                }
            }
        });
        // Opens this app's page in the system settings as a new task; onResume picks up any change
        // made there.
        rl_notice_setting.setOnClickListener(view -> {
            Intent localIntent = new Intent();
            localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The first branch covers every API level from 9 up; the second names the older
            // settings component for level 8 and below.
            if (Build.VERSION.SDK_INT >= 9) {
                localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                localIntent.setData(Uri.fromParts("package", getPackageName(), null));
            } else if (Build.VERSION.SDK_INT <= 8) {
                localIntent.setAction(Intent.ACTION_VIEW);
                localIntent.setClassName("com.android.settings", "com.android.setting.InstalledAppDetails");
                localIntent.putExtra("com.android.settings.ApplicationPkgName", getPackageName());
            }
            startActivity(localIntent);
        });
    }

    @Override
    public void settingCallBack(PushSettingBean bean) {
        // An empty list leaves the adapter and the settings row as they were.
        if (bean.getData().size() > 0) {
            beanList = bean.getData();
            for (int i = 0; i < beanList.size(); i++) {
                PushSettingBean.DataBean dataBean = new PushSettingBean.DataBean(beanList.get(i));
                dataBean.setValue(1);
                defaultList.add(dataBean);
            }
            // The permission state here is the one read by the most recent onResume.
            if (noticeEnabled) {//有权限
                rl_notice_setting.setVisibility(View.GONE);
                pushSettingAdapter.setNewData(bean.getData());
            } else {//无权限
                rl_notice_setting.setVisibility(View.VISIBLE);
                pushSettingAdapter.setNewData(defaultList);
            }
        }
    }

    @Override
    public void settingUpdateCallBack(PushSettingUpdateBean bean) {
        if (bean.isSuccess()) {
            // Flips between 0 and 1 locally; for example, an item at 1 that was sent with status 1
            // becomes 0, and the toast reports it as enabled.
            pushSettingAdapter.getData().get(pos).setValue(pushSettingAdapter.getData().get(pos).getValue() == 0 ? 1 : 0);
            pushSettingAdapter.notifyDataSetChanged();
            if (pushSettingAdapter.getData().get(pos).getValue() == 0) {
                CommonUtil.SetToast();
                ToastUtils.showShort("该推送消息已开启");
            } else {
                CommonUtil.SetToast();
                ToastUtils.showShort("该推送消息已关闭");
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The check runs only on KitKat and later, and each branch also needs data already loaded,
        // so a resume before any list has arrived changes nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            noticeEnabled = CommonUtil.isNotificationEnabled(this);
            if (null != pushSettingAdapter && noticeEnabled && beanList.size() > 0) {
                pushSettingAdapter.setNewData(beanList);
                rl_notice_setting.setVisibility(View.GONE);
            } else if (null != pushSettingAdapter && !noticeEnabled && defaultList.size() > 0) {
                pushSettingAdapter.setNewData(defaultList);
                rl_notice_setting.setVisibility(View.VISIBLE);
            }
        }
    }
}
