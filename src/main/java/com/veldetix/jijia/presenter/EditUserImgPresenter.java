/*
 * Submits a profile image path to the server and passes the parsed EditUserImgBean to a
 * PersonalInfoView. If the request fails, a long toast is shown. Both values are fixed by the
 * constructor. The tipDialog goes only to the base call, not to the AppCallBack.
 */
package com.veldetix.jijia.presenter;

import android.app.Dialog;

import com.blankj.utilcode.util.ToastUtils;
import com.drarodor.androidbaselibrary.base.BasePresenter;
import com.drarodor.androidbaselibrary.http.AppCallBack;
import com.drarodor.androidbaselibrary.untils.GsonUtils;
import com.veldetix.jijia.api.AppRepository;
import com.veldetix.jijia.entity.EditUserImgBean;
import com.veldetix.jijia.interfacejijia.PersonalInfoView;
import com.zhouyou.http.exception.ApiException;

public class EditUserImgPresenter extends BasePresenter {
    /**
     * Holds the constructor's imgPath, sent as-is to requestEditUserImg.
     */
    String photoUrl;
    PersonalInfoView personalInfoView;

    public EditUserImgPresenter(String imgPath, PersonalInfoView personalInfoView) {
        this.photoUrl = imgPath;
        this.personalInfoView = personalInfoView;
    }

    @Override
    public void getHttpData(Dialog tipDialog) {
        super.getHttpData(tipDialog);
        AppRepository.getInstance().requestEditUserImg(photoUrl)
                .execute(new AppCallBack<String>() {
                    @Override
                    public void onSuccess(String jsonObject) {
                        super.onSuccess(jsonObject);
                        EditUserImgBean editUserImgBean = GsonUtils.toBean(jsonObject, EditUserImgBean.class);
                        // A null parse result stops here; otherwise the view receives a second
                        // parse of the same JSON.
                        if (editUserImgBean == null) return;
                        personalInfoView.EditUserImgCallback(GsonUtils.toBean(jsonObject, EditUserImgBean.class));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // Any request error shows a fixed long toast after the base handling.
                        ToastUtils.showLong("上传图片失败");
                    }
                });
    }
}
