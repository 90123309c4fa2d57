// Stand-in for the ShanYan one-click login SDK listener (com.chuanglan.shanyan_sdk.listener), written from the app's calls.
package com.chuanglan.shanyan_sdk.listener;

public interface OneKeyLoginListener {
    void getPhoneCode(int code, String result);
}
