/*
 * Shows a property encyclopedia screen whose content comes from its layout; the activity only sets
 * the title and returns no state view.
 */
package com.veldetix.jijia.activity.personal;

import android.os.Bundle;
import android.view.View;

import com.drarodor.androidbaselibrary.base.BaseActivity;
import com.veldetix.jijia.R;

/**
 * 房产百科
 */
public class EncyclopediasActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_encyclopedias;
    }

    @Override
    public void initVariables(Bundle savedInstanceState) {
        setTittile("房产百科");


    }

    @Override
    public View getStateView() {
        return null;
    }
}
