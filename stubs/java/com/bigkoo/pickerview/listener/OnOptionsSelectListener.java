// Stand-in replacement for Android-PickerView 4.x (com.bigkoo.pickerview / com.contrarywind), written from the app's calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
