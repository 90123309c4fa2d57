/*
 * Callback contract for personal info with five result methods, each receiving its own bean:
 * gender, birthday, cropped upload, user image and removing a bind. No error method is declared,
 * so failures cannot be reported through this interface.
 */
package com.veldetix.jijia.interfacejijia;

import com.veldetix.jijia.entity.EditUserImgBean;
import com.veldetix.jijia.entity.RemoveWeChatBindBean;
import com.veldetix.jijia.entity.UpLoadInfo;
import com.veldetix.jijia.entity.UserBirthdayBean;
import com.veldetix.jijia.entity.UserGenderBean;

public interface PersonalInfoView {
    void editUserGenderCallBack(UserGenderBean genderBean);
    void editUserBirthdayCallBack(UserBirthdayBean birthdayBean);
    void UpLoadCropCallback(UpLoadInfo upLoadInfo);
    void EditUserImgCallback(EditUserImgBean editUserImgBackBean);
    void removeWeChatBindCallBack(RemoveWeChatBindBean removeWeChatBindBean);
}
