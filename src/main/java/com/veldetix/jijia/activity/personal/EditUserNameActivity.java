/*
 * Edits the user's nickname. initVariables wires the presenter with this activity as callback,
 * focuses the field with the keyboard up, and toggles a clear icon as the text changes. Save sends
 * the trimmed name, and editUserNameCallBack stores that same name under the "username" preference
 * and closes the screen on success, or shows a failure notice.
 */
package com.veldetix.jijia.activity.personal;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.drarodor.androidbaselibrary.base.BaseActivity;
import com.veldetix.jijia.R;
import com.veldetix.jijia.entity.UserNameCallBack;
import com.veldetix.jijia.interfacejijia.EditUserNameCallBack;
import com.veldetix.jijia.presenter.UserNickNamePresenter;
import com.veldetix.jijia.utils.CommonUtil;

/**
 * 个人中心--个人信息编辑--昵称修改
 */
public class EditUserNameActivity extends BaseActivity implements View.OnClickListener,EditUserNameCallBack {

    private TextView cancelTv;
    private TextView saveTv;
    private EditText nameEt;
    private ImageView deleteIv;
    private UserNickNamePresenter userNickNamePresenter;
    /**
     * The value actually sent, kept so the callback saves exactly it even if the field changes
     * while the request is in flight.
     */
    private String nickName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_user_name;
    }

    @Override
    public void initVariables(Bundle savedInstanceState) {
        userNickNamePresenter = new UserNickNamePresenter();//编辑昵称
        userNickNamePresenter.setEditUserNameCallBack(this);

        cancelTv = findViewById(R.id.cancelTv);
        saveTv = findViewById(R.id.saveTv);
        nameEt = findViewById(R.id.nameEt);
        deleteIv = findViewById(R.id.deleteIv);


        cancelTv.setOnClickListener(this);
        saveTv.setOnClickListener(this);
        deleteIv.setOnClickListener(this);

        // Focus and keyboard are forced on so the user can type right after the screen opens.
        nameEt.setEnabled(true);
        nameEt.setFocusable(true);
        nameEt.setFocusableInTouchMode(true);
        nameEt.requestFocus();
        KeyboardUtils.showSoftInput(nameEt);
        nameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon shows only when the trimmed text is non-empty, so spaces alone
                // keep it hidden.
                if (nameEt.getText().toString().trim().length() > 0 ) {
                    deleteIv.setVisibility(View.VISIBLE);
                } else {
                    deleteIv.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the full-screen base layout is in place while the base
        // activity sets itself up.
        setSuperLayoutId(R.layout.activity_base_full);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancelTv:
                finish();
                break;

            case R.id.saveTv:
                // Blank or all-space input is rejected with a notice and no request.
                if (StringUtils.isEmpty(nameEt.getText().toString().trim())) {
                    CommonUtil.showNotification(this, "请输入昵称");
                } else {
                    nickName = nameEt.getText().toString().trim();//保存昵称，用于设置SP
                    userNickNamePresenter.setNickName(nickName);
                    userNickNamePresenter.getHttpData(tipDialog);
                }
                break;

            case R.id.deleteIv:
                // Clearing the text also hides the clear icon through the watcher.
                nameEt.setText("");
                break;
        }
    }

    @Override
    public void editUserNameCallBack(UserNameCallBack userNameCallBack) {
        // A null reply counts as failure; the preference is written only on success.
        if (userNameCallBack != null && userNameCallBack.isSuccess()) {
            SPUtils.getInstance().put("username", nickName);
            finish();
        } else {
            CommonUtil.showNotification(this, "昵称修改失败");
        }
    }

}
