/*
 * Uploads images. getHttpData sends the cropped image at cropPath with an access token and time
 * stamp, shows a progress dialog built from the context, and passes the parsed UpLoadInfo to the
 * PersonalInfoView. The three Update helpers do not run anything themselves; each returns a
 * BaseAppRepository upload call for the caller. The profile and site uploads take an explicit path
 * and dialog, while the IM upload uses cropPath and the msgId set beforehand. getHttpData needs
 * the three-argument constructor, because the two-argument one leaves personalInfoView null.
 */
package com.veldetix.jijia.presenter;

import android.app.Dialog;
import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.drarodor.androidbaselibrary.base.BasePresenter;
import com.drarodor.androidbaselibrary.http.BaseAppRepository;
import com.drarodor.androidbaselibrary.untils.GsonUtils;
import com.veldetix.jijia.api.AppRepository;
import com.veldetix.jijia.entity.UpLoadInfo;
import com.veldetix.jijia.interfacejijia.PersonalInfoView;
import com.veldetix.jijia.utils.CommonUtil;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;

public class UpLoadCropPresenter extends BasePresenter {

    String cropPath;
    Context context;
    PersonalInfoView personalInfoView;
    private UpdateImagePresenter updateImagePresenter;
    /**
     * Sent with cropPath by UpdateIMImage; set it with setMsgId first.
     */
    private String msgId;

    public UpLoadCropPresenter(String cropPath, Context context) {
        this.cropPath = cropPath;
        this.context = context;
    }

    public UpLoadCropPresenter(String cropPath, Context context, PersonalInfoView personalInfoView) {
        this.cropPath = cropPath;
        this.context = context;
        this.personalInfoView = personalInfoView;
    }

    public UpLoadCropPresenter setUpdateImagePresenter(UpdateImagePresenter updateImagePresenter) {
        this.updateImagePresenter = updateImagePresenter;
        return this;
    }

    public UpLoadCropPresenter setMsgId(String msgId) {
        this.msgId = msgId;
        return this;
    }

    /**
     * 个人资料图片上传
     */
    public BaseAppRepository UpdateImage(String ImagePath, Dialog mWeiboDialog) {
        // Uses upload type 1 with the caller's path and dialog.
        return BaseAppRepository.getInstance().UpdateOSS(ImagePath, 1, mWeiboDialog);
    }
    /**
     * 吉家网图片上传
     */
    public BaseAppRepository UpdateJJWImage(String ImagePath, Dialog mWeiboDialog,int  urlType) {

        // The upload type comes from the caller as urlType instead of being fixed, as it is in
        // UpdateImage.
        return BaseAppRepository.getInstance().UpdateJJWOSS(ImagePath, urlType, mWeiboDialog);
    }

    /**
     * IM图片上传
     */
    public BaseAppRepository UpdateIMImage() {


        // Uses type 2 with this presenter's cropPath and msgId in place of a dialog, through a
        // different UpdateOSS overload from UpdateImage.
        return BaseAppRepository.getInstance().UpdateOSS(cropPath, 2, msgId);
    }

    @Override
    public void getHttpData() {
        // The request is marked to carry the access token and a time stamp before it is executed.
        AppRepository.getInstance()
                .requestUpLoadCrop(cropPath)
                .accessToken(true)
                .timeStamp(true)
                .execute(new ProgressDialogCallBack<String>(CommonUtil.getIProgressDialog(context)) {
                    @Override
                    public void onSuccess(String s) {
                        UpLoadInfo upLoadInfo = GsonUtils.toBean(s, UpLoadInfo.class);

                        personalInfoView.UpLoadCropCallback(upLoadInfo);



                    }

                    @Override
                    public void onError(ApiException e) {
                        // super.onError runs first so ProgressDialogCallBack does its own error
                        // handling, then a long toast reports the failed upload.
                        super.onError(e);

                        ToastUtils.showLong("上传图片失败");
                    }
                });
    }

}
