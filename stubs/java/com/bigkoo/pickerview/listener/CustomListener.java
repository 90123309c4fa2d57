// Stand-in replacement for Android-PickerView 4.x (com.bigkoo.pickerview / com.contrarywind), written from the app's calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Receives the custom layout inflated for a picker, to wire its own buttons. */
public interface CustomListener {
    void customLayout(View v);
}
