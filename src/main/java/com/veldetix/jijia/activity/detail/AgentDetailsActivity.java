/*
 * Shows an agent's page inside a web-view screen, using the full base layout and the agent detail
 * sub-layout. When a positive AgentID extra is present, it reports a click for that agent.
 */
package com.veldetix.jijia.activity.detail;

import android.os.Bundle;

import com.veldetix.jijia.R;
import com.veldetix.jijia.activity.WebViewActivity;
import com.veldetix.jijia.utils.ShuntIndexUntils;

public class AgentDetailsActivity extends WebViewActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base layout is set before super.onCreate runs.
        setSuperLayoutId(R.layout.activity_base_full);
        super.onCreate(savedInstanceState);
        int AgentID = getIntent().getIntExtra("AgentID", 0);
        // A missing extra reads as 0, so that case and any non-positive ID skip the click report.
        if (AgentID > 0) {
            ShuntIndexUntils.acticitiesClick(AgentID, 1);
        }
    }

    @Override
    public int SubLayoutId() {
        return R.layout.activity_agent_detail;
    }

    @Override
    public void initView() {

    }



}
