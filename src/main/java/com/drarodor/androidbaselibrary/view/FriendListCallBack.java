package com.drarodor.androidbaselibrary.view;

/**
 * 会话（联系人）列表回调，由 WebSocketUntils 在删除联系人的回执里调用
 */
public interface FriendListCallBack {

    /**
     * 删除联系人成功
     *
     * @param msg 服务器返回的提示
     */
    void DeleteFriendOk(String msg);

    /**
     * 删除联系人失败
     *
     * @param msg 服务器返回的提示
     */
    void DeleteFriendFail(String msg);
}
