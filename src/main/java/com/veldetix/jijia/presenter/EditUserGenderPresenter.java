/*
 * Sends the chosen gender value to the server and forwards the parsed UserGenderBean to a
 * PersonalInfoView. The sex value and the view are set through chained setters before getHttpData;
 * sex is 0 if never set. The parsed bean is passed on without a null check, and so is the view.
 */
package com.veldetix.jijia.presenter;

import android.app.Dialog;

import com.drarodor.androidbaselibrary.base.BasePresenter;
import com.drarodor.androidbaselibrary.http.AppCallBack;
import com.drarodor.androidbaselibrary.untils.GsonUtils;
import com.veldetix.jijia.api.AppRepository;
import com.veldetix.jijia.entity.UserGenderBean;
import com.veldetix.jijia.interfacejijia.PersonalInfoView;

public class EditUserGenderPresenter extends BasePresenter {
    /**
     * Integer code sent unchanged to PostEditUserGender.
     */
    private int sex;
    private PersonalInfoView personalInfoView;

    public EditUserGenderPresenter setSex(int sex) {
        this.sex = sex;
        return this;
    }

    public EditUserGenderPresenter setPersonalInfoView(PersonalInfoView personalInfoView) {
        this.personalInfoView = personalInfoView;
        return this;
    }

    @Override
    public void getHttpData(Dialog tipDialog) {
        super.getHttpData(tipDialog);
        AppRepository.getInstance().PostEditUserGender(sex)
                .execute(new AppCallBack<String>(tipDialog) {
                    @Override
                    public void onSuccessOk(String jsonObject) {
                        super.onSuccessOk(jsonObject);
                        UserGenderBean userGenderBean = GsonUtils.toBean(jsonObject, UserGenderBean.class);
                        // Called on the success path only; the bean may be null if parsing fails.
                        personalInfoView.editUserGenderCallBack(userGenderBean);

                    }
                });
    }
}
