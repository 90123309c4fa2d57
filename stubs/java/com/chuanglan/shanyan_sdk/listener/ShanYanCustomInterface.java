// Stand-in for the ShanYan one-click login SDK custom view callback (com.chuanglan.shanyan_sdk.listener), written from the app's calls.
package com.chuanglan.shanyan_sdk.listener;

import android.content.Context;
import android.view.View;

public interface ShanYanCustomInterface {
    void onClick(Context context, View view);
}
