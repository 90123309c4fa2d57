/*
 * Submits a user's birthday and returns the parsed result to a PersonalInfoView. Both the view and
 * the birthday come from chainable setters, which must run before getHttpData. The birthday string
 * is sent through the repository's PostEditUserGender request, and the dialog is handed to
 * AppCallBack.
 */
package com.veldetix.jijia.presenter;

import android.app.Dialog;

import com.drarodor.androidbaselibrary.base.BasePresenter;
import com.drarodor.androidbaselibrary.http.AppCallBack;
import com.drarodor.androidbaselibrary.untils.GsonUtils;
import com.veldetix.jijia.api.AppRepository;
import com.veldetix.jijia.entity.UserBirthdayBean;
import com.veldetix.jijia.interfacejijia.PersonalInfoView;

public class BirthdayPresenter extends BasePresenter {
    private PersonalInfoView personalInfoView;
    private String birthday;

    public BirthdayPresenter setPersonalInfoView(PersonalInfoView personalInfoView) {
        this.personalInfoView = personalInfoView;
        return this;
    }

    public BirthdayPresenter setBirthday(String birthday) {
        this.birthday = birthday;
        return this;
    }

    @Override
    public void getHttpData(Dialog dialog) {
        super.getHttpData(dialog);
        AppRepository.getInstance().PostEditUserGender(birthday).execute(new AppCallBack<String>(dialog) {

            @Override
            public void onSuccessOk(String response) {
                super.onSuccessOk(response);
                // The bean is passed on even when parsing returns null, so
                // editUserBirthdayCallBack must accept a null argument.
                UserBirthdayBean b = GsonUtils.toBean(response, UserBirthdayBean.class);
                personalInfoView.editUserBirthdayCallBack(b);
            }
        });
    }
}
