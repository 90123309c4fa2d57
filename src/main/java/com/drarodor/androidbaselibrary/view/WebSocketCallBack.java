package com.drarodor.androidbaselibrary.view;

/**
 * IM 长连接状态回调，由聊天页面注册到 WebSocketUntils.setWebSocketCallBack
 * 回调可能来自 socket 线程，界面更新要切回主线程
 */
public interface WebSocketCallBack {

    /**
     * 连接服务器成功
     */
    void openOk();

    /**
     * 登录 IM 成功
     */
    void loginOk();

    /**
     * 正在重新登录
     */
    void logining();

    /**
     * 连接断开，正在重连
     */
    void onReconnect();

    /**
     * 服务器返回的错误提示
     */
    void onErrorTips(String msg);
}
