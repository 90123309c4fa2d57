// Stand-in for the Tencent XG push SDK operation callback (com.tencent.android.tpush), written from the app's calls.
package com.tencent.android.tpush;

public interface XGIOperateCallback {
    void onSuccess(Object data, int flag);

    void onFail(Object data, int errCode, String msg);
}
