/*
 * Base activity that builds every screen inside a shared shell layout with a title bar, and
 * inflates the subclass layout into its content container. onCreate sets the shell, looks up the
 * title bar views, inflates getLayoutId() into the container, creates the loading dialog and then
 * calls initVariables. A state manager is built only when ActivityName matches one of two
 * hard-coded class names. The remaining methods toggle the title bar views and start activities
 * with the swipe-back forward animation.
 */
package com.drarodor.androidbaselibrary.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.bingoogolapple.swipebacklayout.BGASwipeBackHelper;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.drarodor.androidbaselibrary.R;
import com.drarodor.androidbaselibrary.untils.BaseAndroidUntils;
import com.drarodor.androidbaselibrary.view.JiJiaLoadingDialog;
import com.drarodor.androidbaselibrary.view.statemanager.StateManager;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

public abstract class BaseActivity extends BaseAppActivity {
    ImageView iv_more;
    TextView tv_right;
    private ImageView mIv_back;
    private TextView commonTitleTv;
    public RelativeLayout commonTitleTb;
    private RelativeLayout content;
    /**
     * Read once by setContentView in onCreate, so setSuperLayoutId only takes effect if called
     * before super.onCreate; the replacement layout must still contain the title bar and content
     * ids that initView looks up.
     */
    private int superLayoutId = R.layout.activity_base;
    public StateManager stateManager;
    public QMUITipDialog tipDialog;
    /**
     * Compared in onCreate right after initVariables, so calling getActivityName from
     * initVariables is early enough; the empty default matches neither name and leaves
     * stateManager null.
     */
    String ActivityName = "";
    private ImageView agentPhoneIv;

    public RelativeLayout getContent() {
        return content;
    }

    public void setSuperLayoutId(int superLayoutId) {
        this.superLayoutId = superLayoutId;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //隐藏状态栏
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        // Order matters: the shell must be set before initView can find its views, and content
        // must be found before setContentLayout adds into it; a layout id of 0 leaves the
        // container empty.
        setContentView(superLayoutId);
        initView();
        if (getLayoutId() != 0) {
            setContentLayout(getLayoutId());
        }
        // Created before initVariables so subclass setup code can already show the dialog.
        tipDialog = new JiJiaLoadingDialog.CustomBuilder(this).create();
        initVariables(savedInstanceState);
        if (ActivityName.equals("com.veldetix.jijia.newhouse.activity.NewHouseDetailsActivity") || ActivityName.equals("com.veldetix.jijia.newhouse.activity.HouseTypeActivity")) {
            stateManager = getStateManage();
            // Connectivity is checked once at creation; the screen is not updated if the network
            // changes later.
            if (NetworkUtils.isConnected()) {
                stateManager.showContent();
            } else {
                stateManager.showNetError();
            }
        }
    }

    private void initView() {
        commonTitleTv = findViewById(R.id.common_title_tv);
        commonTitleTb = findViewById(R.id.common_title_tb);
        mIv_back = findViewById(R.id.iv_back);
        content = findViewById(R.id.content);
        iv_more = findViewById(R.id.iv_more);
        tv_right = findViewById(R.id.tv_right);
        agentPhoneIv = findViewById(R.id.agentPhoneIv);
        PermissionUtils.getPermissions();
    }

    /**
     * 初始化参数变量;
     *
     * @param savedInstanceState onCreate 的bundle参数
     */
    public abstract void initVariables(Bundle savedInstanceState);

    /**
     * 设置layout
     */
    private void setContentLayout(int contentResId) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, so the root's XML layout params are dropped and replaced
        // below by -1, -1 (MATCH_PARENT in both directions).
        View localView = inflater.inflate(contentResId, null);
        android.view.ViewGroup.LayoutParams layoutParams = new android.view.ViewGroup.LayoutParams(-1, -1);
        content.addView(localView, layoutParams);
    }

    /**
     * 获取LayoutId
     */
    protected abstract int getLayoutId();

    /**
     * Wraps this activity's content; tapping the error view does nothing, while tapping the
     * network-error view calls onNetError.
     */
    public StateManager getStateManage() {
        return StateManager.builder(BaseApplication.getInstance())
                .setContent(this)
                .setErrorOnClickListener(v -> {
                })
                .setNetErrorOnClickListener(v -> {
                    onNetError();
                })
                .build();
    }

    public View getStateView() {
        return null;
    }

    /**
     * Default retry just shows the content again; subclasses override it to reload. It uses
     * stateManager, which is only non-null after onCreate built it or a subclass assigned it.
     */
    public void onNetError() {
        stateManager.showContent();

    }

    public void getActivityName(String activityName){
        ActivityName = activityName;
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();

    }

    public void setImageBackGone() {
        mIv_back.setVisibility(View.GONE);
    }

    /**
     * Shows the more icon and returns it so the caller can attach its own click handling.
     */
    public ImageView setImageMore(int resId) {
        iv_more.setImageResource(resId);
        iv_more.setVisibility(View.VISIBLE);
        return iv_more;
    }

    public ImageView getAgentphoneView() {
        agentPhoneIv.setVisibility(View.VISIBLE);
        return agentPhoneIv;
    }

    /**
     * The dimension resource is resolved to pixels and applied with COMPLEX_UNIT_PX, so the size
     * is not scaled a second time; taps go to RightClick, which subclasses override.
     */
    public TextView setRightText(String text, int sizeId) {
        if (tv_right != null) {
            tv_right.setVisibility(View.VISIBLE);
            tv_right.setText(text);
            tv_right.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(sizeId));
            tv_right.setOnClickListener(view -> {
                RightClick();
            });
        }
        return tv_right;
    }


    public void setBackImageRes(int resId) {
        mIv_back.setImageResource(resId);
    }

    public void setTittile(String tittile) {
        commonTitleTv.setText(tittile);
    }

    public void BackAction(View view) {
        onBackPressed();
    }

    public void MoreAction(View view) {
    }

    public void RightClick() {
    }

    /**
     * Each JumpActivity overload starts the target through ActivityUtils and then plays the
     * swipe-back forward transition on this activity.
     */
    public void JumpActivity(Class<? extends Activity> c) {
        ActivityUtils.startActivity(c);
        BGASwipeBackHelper.executeForwardAnim(this);
    }

    public void JumpActivity(Class<? extends Activity> c, Bundle bundle) {
        ActivityUtils.startActivity(c, bundle);
        BGASwipeBackHelper.executeForwardAnim(this);
    }

    public void JumpActivity(Intent intent) {
        ActivityUtils.startActivity(intent);
        BGASwipeBackHelper.executeForwardAnim(this);
    }

    /**
     * Overridden so result-based navigation also gets the forward transition.
     */
    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
        BGASwipeBackHelper.executeForwardAnim(this);
    }

    /**
     * Reads the isLogin flag from the default SPUtils store; an absent key yields false.
     */
    public boolean isLogin() {
        return SPUtils.getInstance().getBoolean("isLogin");
    }

    public String addStrs(String... texts) {
        return BaseAndroidUntils.addStr(texts);
    }

}
