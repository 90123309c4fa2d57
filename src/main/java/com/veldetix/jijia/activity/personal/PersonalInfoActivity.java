/*
 * Shows the signed-in user's profile and lets them change the avatar, gender and birthday, unbind
 * WeChat, or open the name editor. Values are read from SPUtils storage into fields and labels
 * when the screen starts, and some of them again on each resume. All dialogs are built once at
 * start-up and shown later from onClick. Each edit sends a request through a presenter with
 * tipDialog, and the result comes back through a PersonalInfoView callback, which writes the new
 * value to the label and to storage only on success. Gender and birthday keep the pending choice
 * in the fields sex and birthday until their callback reads it.
 */
package com.veldetix.jijia.activity.personal;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.PermissionUtils.OnRationaleListener.ShouldRequest;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.drarodor.androidbaselibrary.base.BaseActivity;
import com.drarodor.androidbaselibrary.inter.OSSUpdateCallback;
import com.drarodor.androidbaselibrary.view.CommonDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldetix.jijia.R;
import com.veldetix.jijia.entity.EditUserImgBean;
import com.veldetix.jijia.entity.RemoveWeChatBindBean;
import com.veldetix.jijia.entity.UpLoadInfo;
import com.veldetix.jijia.entity.UserBirthdayBean;
import com.veldetix.jijia.entity.UserGenderBean;
import com.veldetix.jijia.interfacejijia.PersonalInfoView;
import com.veldetix.jijia.presenter.BirthdayPresenter;
import com.veldetix.jijia.presenter.EditUserGenderPresenter;
import com.veldetix.jijia.presenter.EditUserImgPresenter;
import com.veldetix.jijia.presenter.RemoveWeChatBindPresenter;
import com.veldetix.jijia.presenter.UpLoadCropPresenter;
import com.veldetix.jijia.utils.CommonUtil;
import com.veldetix.jijia.utils.WXUtils;
import com.veldetix.jijia.view.wheelview.WheelView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Acts as its own click listener for the profile rows. It receives presenter results through
 * PersonalInfoView and upload URLs through OSSUpdateCallback.
 */
public class PersonalInfoActivity extends BaseActivity implements View.OnClickListener, PersonalInfoView, OSSUpdateCallback {
    private ImageView icon;
    private RelativeLayout nameRl;
    private TextView name;
    private RelativeLayout phoneRl;
    private TextView phone;
    private LinearLayout wechatLl;
    private TextView wechatIsbind;
    private ImageView personalInfoWechatMore;
    private ImageView backIv;


    private String imageUrl;
    private String username;
    private String phoneNum;


    private CommonDialog changeIconDialog;
    private String photoUrl;
    private Dialog bindingWeChatDialog;
    /**
     * When this is true at onResume, the WeChat label and the avatar are reloaded from storage,
     * and the flag is reset to false.
     */
    public static boolean isWXbindChange;
    /**
     * Decides what a tap on the WeChat row does: open the unbind confirmation when true, or start
     * WeChat login when false.
     */
    private boolean isWeiXinIsBinding;
    // 性别修改界面
    private RelativeLayout xbRl;
    private TextView xbTv;
    private CommonDialog XBDialog;

    /**
     * 1 means male and 2 means female; any other value is shown as not filled in. The gender
     * dialog sets it before sending the request, so editUserGenderCallBack reads the pending
     * choice from here.
     */
    int sex;
    /**
     * Held as yyyy-MM-dd text. While the birthday dialog is open it holds the pending choice, and
     * it reaches storage only after a successful response.
     */
    private String birthday;

    // 生日修改界面
    private CommonDialog birthdayDialog;
    private TimePickerView timePickerBuilder;
    private RelativeLayout birthdayRl;
    private TextView birthdayRlTv;
    /**
     * The picker is seeded from this Calendar: the stored birthday if it parses, otherwise
     * 2000-01-01, and today if nothing is stored.
     */
    private Calendar selectedDate;

    private String year;
    private int yearPos;
    private int monthPos;
    private int dayPos;
    private WheelView yearWheelview;
    private WheelView monthWheelview;
    private WheelView dayWheelview;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_info2;
    }

    @Override
    public View getStateView() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setSuperLayoutId(R.layout.activity_base_full);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initVariables(Bundle savedInstanceState) {
        setTittile("我的个人信息");

        // The order matters: views must be found before listeners are bound, and initData must
        // fill birthday before CreateBirthdayDialog parses it.
        initContentView();
        bindListener();
        initData();
        // Despite its name, this only builds the avatar dialog; it has to exist before onClick
        // calls show on it.
        showChangeIconDialog();

        CreateChangeXBDialog();
        CreateBirthdayDialog();
        showBindingWeChatDialog();
    }

    private void initContentView() {
        icon = (ImageView) findViewById(R.id.personal_info_icon);

        nameRl = (RelativeLayout) findViewById(R.id.personal_info_name_rl);
        name = (TextView) findViewById(R.id.personal_info_name);

        phoneRl = (RelativeLayout) findViewById(R.id.personal_info_phone_rl);
        phone = (TextView) findViewById(R.id.personal_info_phone);

        wechatLl = (LinearLayout) findViewById(R.id.personal_info_WeChat_rl);
        wechatIsbind = (TextView) findViewById(R.id.personal_info_WeChat_isbind);
        personalInfoWechatMore = (ImageView) findViewById(R.id.personal_info_WeChat_more);

        xbRl = (RelativeLayout) findViewById(R.id.xbRl);
        xbTv = (TextView) findViewById(R.id.xbTv);

        birthdayRl = (RelativeLayout) findViewById(R.id.birthdayRl);
        birthdayRlTv = (TextView) findViewById(R.id.birthdayRlTv);

        backIv = (ImageView) findViewById(R.id.back_Iv);
    }


    private void bindListener() {
        nameRl.setOnClickListener(this);
        phoneRl.setOnClickListener(this);
        wechatLl.setOnClickListener(this);
        icon.setOnClickListener(this);
        xbRl.setOnClickListener(this);
        birthdayRl.setOnClickListener(this);
        backIv.setOnClickListener(this);
    }

    private void initData() {
        imageUrl = SPUtils.getInstance().getString("imageurl");
        username = SPUtils.getInstance().getString("username");
        phoneNum = SPUtils.getInstance().getString("phoneNum");
        // A missing Sex key gives 0, which shows as not filled in. A missing WeiXinIsBinding gives
        // false, which shows the row as unbound.
        sex = SPUtils.getInstance().getInt("Sex", 0);
        birthday = SPUtils.getInstance().getString("Birthday");
        isWeiXinIsBinding = SPUtils.getInstance().getBoolean("WeiXinIsBinding");
        // With no stored URL the avatar is left as the layout's own image.
        if (!TextUtils.isEmpty(imageUrl)) {
            CommonUtil.LoadingImage(this, R.mipmap.agent_icon, imageUrl, icon);
        }
        name.setText(username);
        phone.setText(phoneNum);
        if (isWeiXinIsBinding) {
            wechatIsbind.setText("已绑定");
        } else {
            wechatIsbind.setText("未绑定");
        }
        if (sex == 1) {
            xbTv.setText("男");
        } else if (sex == 2) {
            xbTv.setText("女");
        } else {
            xbTv.setText("未填写");
        }
        if (!StringUtils.isEmpty(birthday)) {
            birthdayRlTv.setText(birthday);
        } else {
            birthdayRlTv.setText("未填写");
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.personal_info_icon://我的头像
                changeIconDialog.show();
                break;
            case R.id.personal_info_icon_rl:
                showChangeIconDialog();
                changeIconDialog.show();
                break;
            case R.id.personal_info_name_rl:
                JumpActivity(EditUserNameActivity.class);
                break;
            case R.id.personal_info_phone_rl:
                // Detects five taps within DURATION. mHits holds the last five tap times: each tap
                // shifts them left, dropping the oldest, and stores now at the end. For taps at
                // 1000, 1500, 2000, 2500 and 3200 ms, mHits[0] is 1000, which is at least 3200 -
                // 3000 = 200, so it fires.
                System.arraycopy(mHits, 1, mHits, 0, mHits.length - 1);
                mHits[mHits.length - 1] = SystemClock.uptimeMillis();
                if (mHits[0] >= (SystemClock.uptimeMillis() - DURATION)) {
                    // Clearing the array means the next trigger needs five fresh taps rather than
                    // one more.
                    mHits = new long[5];
                    // Records when test cities were switched on, as epoch milliseconds under
                    // OpenTestCityDate.
                    SPUtils.getInstance().put("OpenTestCityDate", new Date().getTime());
                    ToastUtils.showShort("已开启测试城市，请刷新城市列表");
                }
                break;
            case R.id.personal_info_WeChat_rl:
                if (isWeiXinIsBinding) {
                    bindingWeChatDialog.show();
                } else {
                    WXUtils.loginByWX();
                }
                break;
            case R.id.xbRl:
                XBDialog.show();
                break;

            case R.id.birthdayRl:
                // Re-seeds the wheels and birthday from selectedDate each time the dialog opens.
                birthday = new SimpleDateFormat("yyyy-MM-dd").format(selectedDate.getTime());
                timePickerBuilder.setDate(selectedDate);
                timePickerBuilder.show();
                // The picker is drawn inside the dialog's FrameLayout (its decor view), so both
                // have to be shown.
                birthdayDialog.show();
                break;
            case R.id.back_Iv:
                finish();
                break;
        }
    }


    long[] mHits = new long[5];
    /**
     * Window in milliseconds for the five-tap check on the phone row.
     */
    static final long DURATION = 3000;// 3秒内点击5次有效


    private void showChangeIconDialog() {
        LinearLayout rootView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.dialog_change_icon, null);
        TextView takepic = (TextView) rootView.findViewById(R.id.chenge_icon_takepic_tv);
        TextView choosepic = (TextView) rootView.findViewById(R.id.chenge_icon_choosepic_tv);
        TextView cancel = (TextView) rootView.findViewById(R.id.chenge_icon_cancel);
        // A full-width dialog anchored to the bottom of the screen.
        changeIconDialog = CommonDialog.getDialog(this, R.style.DialogStyle, rootView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, true);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeIconDialog.dismiss();
            }
        });

        // One listener serves both the take-photo and the choose-photo item. Both check the CAMERA
        // permission first, then changePic picks the action from the tapped view's id.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                if (!PermissionUtils.isGranted(Manifest.permission.CAMERA)) {
                    PermissionUtils.permission(PermissionConstants.CAMERA)
                            .callback(new PermissionUtils.SimpleCallback() {
                                @Override
                                public void onGranted() {
                                    changePic(view);
                                }

                                @Override
                                public void onDenied() {
                                    // Shown when the request is refused; it tells the user to
                                    // grant the camera permission in the system settings.
                                    CommonUtil.ShowDialog(PersonalInfoActivity.this,
                                            "在设置-应用-吉家-权限中开启相机权限，以正常使用拍照功能");
                                }
                            })
                            .rationale(new PermissionUtils.OnRationaleListener() {
                                @Override
                                public void rationale(final ShouldRequest shouldRequest) {
                                    // Passing true asks for the permission again straight away
                                    // instead of stopping.
                                    shouldRequest.again(true);
                                }
                            })
                            .request();
                } else {
                    changePic(view);
                }

            }
        };
        takepic.setOnClickListener(listener);
        choosepic.setOnClickListener(listener);
    }

    private void changePic(View v) {
        // Any id other than the two items does nothing.
        switch (v.getId()) {
            case R.id.chenge_icon_takepic_tv:
                takePic();
                break;
            case R.id.chenge_icon_choosepic_tv:
                choosePic();
                break;
        }
    }


    private void takePic() {
        // Request code 188 must match the case in onActivityResult. Cropping at 1:1 gives a square
        // image and a cut path for the upload.
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .enableCrop(true)
                .withAspectRatio(1, 1)
                .forResult(188);
        changeIconDialog.dismiss();
    }

    private void choosePic() {
        // Picks one image from the gallery with no camera tile. It uses the same crop and request
        // code as takePic, so both routes reach the same result handling.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.SINGLE)
                .isCamera(false)
                .enableCrop(true)
                .withAspectRatio(1, 1)
                .forResult(188);
        changeIconDialog.dismiss();
    }

    private void showBindingWeChatDialog() {
        // A local presenter, kept alive by the unbind click listener that uses it.
        RemoveWeChatBindPresenter removeWeChatbindPresenter = new RemoveWeChatBindPresenter();
        removeWeChatbindPresenter.setPersonalInfoView(this);
        RelativeLayout root = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.dialog_binding_wechat, null);
        // getDimension returns pixels as a float, and the cast drops the fraction, so this is the
        // dialog's width in whole pixels.
        bindingWeChatDialog = CommonDialog.getDialog(this, R.style.DialogStyle, root, (int) getResources().getDimension(R.dimen.x680), WindowManager.LayoutParams.WRAP_CONTENT, Gravity.CENTER, true);
        root.findViewById(R.id.binding_wechat_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bindingWeChatDialog.dismiss();
            }
        });
        root.findViewById(R.id.binding_wechat_unbind).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog closes before the request starts, and the outcome arrives in
                // removeWeChatBindCallBack.
                bindingWeChatDialog.dismiss();
                removeWeChatbindPresenter.getHttpData(tipDialog);
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Name, phone and binding state are read again on each resume, so values saved to storage
        // while another screen, such as the name editor, was in front show up on return.
        phoneNum = SPUtils.getInstance().getString("phoneNum");
        username = SPUtils.getInstance().getString("username");
        isWeiXinIsBinding = SPUtils.getInstance().getBoolean("WeiXinIsBinding");
        name.setText(username);
        phone.setText(phoneNum);
        if (isWXbindChange) {
            if (isWeiXinIsBinding) {
                wechatIsbind.setText("已绑定");
            } else {
                wechatIsbind.setText("未绑定");
            }
            imageUrl = SPUtils.getInstance().getString("imageurl");
            if (!TextUtils.isEmpty(imageUrl)) {
                CommonUtil.LoadingImage(this, R.mipmap.agent_icon, imageUrl, icon);
            }
            isWXbindChange = false;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored.
        if (resultCode == RESULT_OK) {
            // 图片选择结果回调
            switch (requestCode) {
                case 188:
                    List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                    // Only the first item is used, and only when it was cropped; an uncropped
                    // image uploads nothing.
                    if (result.size() > 0) {
                        LocalMedia medial = result.get(0);
                        if (medial.isCut()) {
                            String cutPath = medial.getCutPath();
                            HttpUpLoadCrop(cutPath);
                        }
                    }
                    break;
            }
        }
    }

    private void HttpUpLoadCrop(String clipImagePath) {
        // This activity is both the view and the update callback, so the upload can report back
        // through UpLoadCropCallback or UpdateSucess. Either one leads to EditUserImg.
        new UpLoadCropPresenter(clipImagePath, this, this)
                .UpdateJJWImage(clipImagePath, tipDialog, 2).setUpdateCallback(this);
    }

    @Override
    public void UpLoadCropCallback(UpLoadInfo bean) {
        CommonUtil.SetToast();
        // The upload counts as done only when at least one image came back and the first has
        // issuccess equal to 1; later entries are ignored.
        if (bean != null && bean.getImages() != null && bean.getImages().size() >= 1) {
            if (bean.getImages().get(0).getIssuccess() == 1) {
                photoUrl = bean.getImages().get(0).getSrc();
                EditUserImg(photoUrl);
            } else {
                ToastUtils.showLong("上传图片失败");
            }
        } else {
            ToastUtils.showLong("上传图片失败");
        }
    }

    private void EditUserImg(String photoUrl) {
        // photoUrl has to be set before this call, because EditUserImgCallback stores and shows
        // that field, not anything from its bean.
        new EditUserImgPresenter(photoUrl, this).getHttpData(tipDialog);
    }

    @Override
    public void EditUserImgCallback(EditUserImgBean bean) {
        // Stores the URL so that initData and onResume load the new avatar later.
        SPUtils.getInstance().put("imageurl", photoUrl);
        CommonUtil.LoadingImage(this, R.mipmap.agent_icon, photoUrl, icon);
    }


    /**
     * 编辑用户性别
     *
     * @param bean     用户性别bean
     */
    @Override
    public void editUserGenderCallBack(UserGenderBean bean) {
        if (bean != null && bean.isSuccess()) {
            // On success only 1 or 2 can occur here, because the dialog sets nothing else. On
            // failure the label stays as it was, but sex keeps the value that was attempted.
            if (sex == 1) {
                xbTv.setText("男");
            } else if (sex == 2) {
                xbTv.setText("女");
            }
            SPUtils.getInstance().put("Sex", sex);
        } else {
            CommonUtil.showNotification(this, "性别修改失败");
        }
    }


    @Override
    public void editUserBirthdayCallBack(UserBirthdayBean bean) {
        // birthday was already set when the dialog opened and by the picker's change listener. Only a successful response
        // writes it to the label and storage.
        if (bean != null && bean.isSuccess()) {
            birthdayRlTv.setText(birthday);
            SPUtils.getInstance().put("Birthday", birthday);
        } else {
            CommonUtil.showNotification(this, "生日修改失败");
        }
    }


    /**
     * 微信解绑
     *
     * @param bean 微信解绑bean
     */
    @Override
    public void removeWeChatBindCallBack(RemoveWeChatBindBean bean) {
        if (bean != null && bean.isSuccess()) {
            // The label, the storage and the field all go back to unbound, so the next tap on the
            // row starts WeChat login. The server's own message is shown.
            wechatIsbind.setText("未绑定");
            SPUtils.getInstance().put("WeiXinIsBinding", false);
            isWeiXinIsBinding = false;
            CommonUtil.showNotification(PersonalInfoActivity.this, bean.getMsg());
        } else {
            CommonUtil.showNotification(PersonalInfoActivity.this, "微信解绑失败");
        }
    }

    /**
     * Left empty; only the one-argument UpdateSucess is acted on here.
     */
    @Override
    public void UpdateSucess(String url, String extra) {

    }

    @Override
    public void UpdateVoiceSucess(String url, String extra) {

    }

    @Override
    public void UpdateSucess(String url) {
        // Takes the same path as a successful UpLoadCropCallback: keep the URL, then send it to
        // the profile.
        photoUrl = url;
        EditUserImg(photoUrl);
    }

    /**
     * 创建修改性别的Dialog
     */
    private void CreateChangeXBDialog() {
        // One presenter serves both options; each tap sets the value on it, starts the request and
        // then closes the dialog.
        final EditUserGenderPresenter userGenderPresenter = new EditUserGenderPresenter();
        userGenderPresenter.setPersonalInfoView(this);
        ConstraintLayout constraintLayout = (ConstraintLayout) LayoutInflater.from(this).inflate(R.layout.xb_dialog, null);
        XBDialog = CommonDialog.getDialog(this, R.style.DialogStyle, constraintLayout, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, true);
        constraintLayout.findViewById(R.id.maleTv).setOnClickListener(view -> {
            sex = 1;
            userGenderPresenter.setSex(sex);
            userGenderPresenter.getHttpData(tipDialog);
            XBDialog.dismiss();
        });
        constraintLayout.findViewById(R.id.femaleTv).setOnClickListener(view -> {
            sex = 2;
            userGenderPresenter.setSex(sex);
            userGenderPresenter.getHttpData(tipDialog);
            XBDialog.dismiss();
        });

    }

    private void CreateBirthdayDialog() {
        // The presenter is attached to this view only when the user confirms.
        BirthdayPresenter birthdayPresenter = new BirthdayPresenter();
        ConstraintLayout constraintLayout = (ConstraintLayout) LayoutInflater.from(this).inflate(R.layout.dialog_birthday_layout, null);
        FrameLayout timePickerView = constraintLayout.findViewById(R.id.birthdayLayout);
        birthdayDialog = CommonDialog.getDialog(this, R.style.DialogStyle, constraintLayout, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, true);
        selectedDate = Calendar.getInstance();
        // Calendar months start at 0, so (2000, 0, 1) is 1 January 2000. For example, a stored
        // "1990-05-20" parses to 20 May 1990. If parsing fails, the stack trace is printed and
        // that fallback is used.
        if (!StringUtils.isEmpty(birthday)) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date parsedBirthday = null;
            try {
                parsedBirthday = dateFormat.parse(birthday);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (parsedBirthday != null) {
                selectedDate.setTime(parsedBirthday);
            } else {
                selectedDate.set(2000, 0, 1);
            }
        }
        // Confirms the birthday. If CommonUtil.isAfterDate reports the chosen date as after now,
        // it is replaced by today and the picker is moved to today. If the wheels were never
        // moved, birthday holds the date they were set to when the dialog opened.
        constraintLayout.findViewById(R.id.birthsday_ensure).setOnClickListener(view -> {
            timePickerBuilder.dismiss();
            if (CommonUtil.isAfterDate(birthday)) {
                birthday = new SimpleDateFormat("yyy-MM-dd").format(new Date());
                Calendar today = Calendar.getInstance();
                selectedDate.set(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
                timePickerBuilder.setDate(selectedDate);
                timePickerBuilder.show(false);
            }
            // The request sends birthday, possibly changed to today just above, and its result
            // arrives in editUserBirthdayCallBack.
            birthdayPresenter.setPersonalInfoView(this);
            birthdayPresenter.setBirthday(birthday);
            birthdayPresenter.getHttpData(tipDialog);
            birthdayDialog.dismiss();
        });
        //控制时间范围
        Calendar startDate = Calendar.getInstance();
        // Limits the picker to 1900-01-01 through 2100-12-31; month 11 is December.
        startDate.set(1900, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2100, 11, 31);
        //时间选择器
        timePickerBuilder = new TimePickerBuilder(this, null)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_time, new CustomListener() {
                    // Left empty: the custom layout is used as inflated, with no extra wiring.
                    @Override
                    public void customLayout(View v) {
                    }
                })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyy-MM-dd");
                        birthday = dateFormat.format(date);
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .setDividerColor(getResources().getColor(R.color.line_color))//中间线颜色
                .setTitleBgColor(0xFFF9F9F9)//标题bar背景
                .setBgColor(0xFFF9F9F9)//滚轮背景颜色
                .setContentTextSize(20)
                .setDecorView(timePickerView)
                .setOutSideColor(0)
                .setOutSideCancelable(false)
                .isDialog(false)
                .build();
        // The back key does not close the picker either, so it closes only through the confirm
        // handler.
        timePickerBuilder.setKeyBackCancelable(false);
    }
}
