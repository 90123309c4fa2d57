/*
 * Shows the progress steps of one contract flow, picked by the flowID extra, and lets the user
 * rate a step that has not been evaluated yet. initVariables reads the intent extras and fills the
 * header with the current node's agent image, name and phone. initData then hands the flow id to
 * ContractProcessPresenter, which calls back getData with the steps. getData switches the header
 * between the in-progress and finished layouts and loads the list. A RESULT_OK return from the
 * evaluation screen makes the same presenter fetch the steps again, so the list shows the new
 * rating.
 */
package com.veldetix.jijia.activity.personal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.drarodor.androidbaselibrary.base.BaseActivity;
import com.drarodor.androidbaselibrary.view.RoundImageView;
import com.veldetix.jijia.R;
import com.veldetix.jijia.adapter.personalcenter.MyContractProcessAdapter;
import com.veldetix.jijia.entity.ContractProcessBean;
import com.veldetix.jijia.entity.GsonContractProcess;
import com.veldetix.jijia.interfacejijia.MyContractProcessView;
import com.veldetix.jijia.presenter.ContractProcessPresenter;
import com.veldetix.jijia.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class MyContractProcessActivity extends BaseActivity implements MyContractProcessView{
    /**
     * Flow id from the intent; it is -1 when the extra is absent and is passed unchanged to the
     * presenter.
     */
    private int flowID;
    private String extra_agent_name;
    private String extra_agent_phone;
    private String extra_agent_img;
    private MyContractProcessAdapter mAdapter;
    private RecyclerView mRvContent;
    List<GsonContractProcess.DataBean.FlowDetailBean> mData = new ArrayList<>();
    private View headerView;
    private TextView agentName;
    private RoundImageView agentImageIv;
    private TextView phoneIV;
    private ContractProcessPresenter contractProcessPresenter;
    /**
     * Contract state from the intent, 0 when absent; only the value 5 selects the finished header
     * in showContractProcessTitle.
     */
    private int contractState;
    private RelativeLayout agentLayout;
    private String planCompleteDate;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_contract_process;
    }

    @Override
    public void initVariables(Bundle savedInstanceState) {
        setTittile("合同进度");
        flowID = getIntent().getIntExtra("flowID", -1);
        extra_agent_name = getIntent().getStringExtra("extra_agent_name");
        extra_agent_phone = getIntent().getStringExtra("extra_agent_phone");
        extra_agent_img = getIntent().getStringExtra("extra_agent_img");
        contractState = getIntent().getIntExtra("ContractState", 0);
        planCompleteDate = getIntent().getStringExtra("PlanCompleteDate");


        mRvContent = findViewById(R.id.mRvContent);


        agentName = findViewById(R.id.agentName);
        agentImageIv = findViewById(R.id.agentImageIv);
        phoneIV = findViewById(R.id.phoneIV);
        agentLayout = findViewById(R.id.agentLayout);

        mAdapter = new MyContractProcessAdapter();
        mRvContent.setLayoutManager(new LinearLayoutManager(this));
        mRvContent.setAdapter(mAdapter);

        // Only steps whose isEvaluate is 0 open the evaluation screen; a tap on an already
        // evaluated step does nothing. The step id and the later executive's image, name and phone
        // go with it, and request code 1100 routes the answer back to onActivityResult.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (mAdapter.getData().get(position).getIsEvaluate() == 0) {
                Intent intent = new Intent(MyContractProcessActivity.this, ContractEvaluationActivity.class);
                intent.putExtra("EvaluationID", mAdapter.getData().get(position).getId());
                intent.putExtra("AgentImg", mAdapter.getData().get(position).getAgentImage());
                intent.putExtra("AgentName", mAdapter.getData().get(position).getLaterExecutiveName());
                intent.putExtra("AgentPhone", mAdapter.getData().get(position).getLaterExecutiveMobile());
                startActivityForResult(intent, 1100);
            }
        });


        CommonUtil.LoadingImage(this, R.mipmap.agent_default_icon, extra_agent_img, agentImageIv);
        agentName.setText("当前节点负责人：" + extra_agent_name);
        phoneIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dials the number from the extra_agent_phone intent extra, not a number taken
                // from any step in the list.
                CommonUtil.callPhone(MyContractProcessActivity.this, extra_agent_phone, "");
            }
        });
        // Runs last, after the adapter is attached, because the presenter's callback fills
        // mAdapter.
        initData();
    }

    private void initData() {
        // The presenter is created once here and reused by onActivityResult for every reload.
        contractProcessPresenter = new ContractProcessPresenter(mRvContent);
        contractProcessPresenter.setMyContractProcessView(this);
        contractProcessPresenter.setId(flowID);
        contractProcessPresenter.getHttpData();
    }

    @Override
    public void getData(ContractProcessBean bean) {
        // The header is only updated when at least one step came back; an empty list still reaches
        // setNewData and clears the adapter.
        if (bean.getData().size() > 0) {
            showContractProcessTitle(bean.getData());
        }
        mAdapter.setNewData(bean.getData());
    }

    private void showContractProcessTitle(List<ContractProcessBean.DataBean> mData) {
        LinearLayout layout_success = findViewById(R.id.layout_success);
        LinearLayout layout_process = findViewById(R.id.layout_process);
        TextView tvProcessing = findViewById(R.id.tvProcessing);

        // When PlanCompleteDate was passed, the text is the date wrapped in the two fixed words;
        // otherwise it is blank.
        tvProcessing.setText(StringUtils.isEmpty(planCompleteDate) ? "" : "计划" + planCompleteDate + "完成");


        // State 5 hides the progress layout and the agent row and shows the finished layout; any
        // other state, including the default 0, does the reverse.
        if (contractState == 5) {
            layout_process.setVisibility(View.GONE);
            layout_success.setVisibility(View.VISIBLE);
            agentLayout.setVisibility(View.GONE);
        } else {
            layout_process.setVisibility(View.VISIBLE);
            layout_success.setVisibility(View.GONE);
            agentLayout.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code that ends with RESULT_OK triggers the refetch; the presenter already
        // exists because initVariables ran initData.
        if (resultCode == Activity.RESULT_OK) {
            contractProcessPresenter.getHttpData();
        }
    }
}
