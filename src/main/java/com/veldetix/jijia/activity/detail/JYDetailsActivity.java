/*
 * A WebViewActivity with its own layout. setTittle passes an empty string to the parent whatever
 * it receives, and initView does nothing.
 */
package com.veldetix.jijia.activity.detail;

import android.os.Bundle;

import com.veldetix.jijia.R;
import com.veldetix.jijia.activity.WebViewActivity;

public class JYDetailsActivity extends WebViewActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void setTittle(String tittle) {
        super.setTittle("");
    }

    @Override
    public int SubLayoutId() {
        return R.layout.activity_jydetails;
    }


    @Override
    public void initView() {

    }
}
