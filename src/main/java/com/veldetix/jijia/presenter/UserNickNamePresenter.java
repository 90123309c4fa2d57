/*
 * Changes the user's nickname: the name given to setNickName is posted through AppRepository when
 * getHttpData runs. The reply handled in onSuccessOk is parsed into a UserNameCallBack and handed
 * to the EditUserNameCallBack. Both chained setters return the presenter, so they can be called in
 * one expression before getHttpData.
 */
package com.veldetix.jijia.presenter;

import android.app.Dialog;

import com.drarodor.androidbaselibrary.base.BasePresenter;
import com.drarodor.androidbaselibrary.http.AppCallBack;
import com.drarodor.androidbaselibrary.untils.GsonUtils;
import com.veldetix.jijia.api.AppRepository;
import com.veldetix.jijia.entity.UserNameCallBack;
import com.veldetix.jijia.interfacejijia.EditUserNameCallBack;

public class UserNickNamePresenter extends BasePresenter {
    private String nickName;
    private EditUserNameCallBack editUserNameCallBack;

    public UserNickNamePresenter setNickName(String nickName) {

        this.nickName = nickName;

        return this;
    }

    public UserNickNamePresenter setEditUserNameCallBack(EditUserNameCallBack editUserNameCallBack) {
        this.editUserNameCallBack = editUserNameCallBack;
        return this;
    }

    @Override
    public void getHttpData(Dialog tipDialog) {
        super.getHttpData(tipDialog);

        // The nickName reference is read at this moment, so a later setNickName call does not
        // change a request already under way.
        AppRepository.getInstance().PostEditUserNickName(nickName)
                .execute(new AppCallBack<String>(tipDialog) {
                    @Override
                    public void onSuccessOk(String response) {
                        super.onSuccessOk(response);
                        UserNameCallBack userNameCallBack = GsonUtils.toBean(response, UserNameCallBack.class);
                        editUserNameCallBack.editUserNameCallBack(userNameCallBack);
                    }
                });
    }
}
