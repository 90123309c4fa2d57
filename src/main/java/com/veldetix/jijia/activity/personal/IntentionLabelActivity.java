/*
 * Third step of a buy or rent request flow: it shows tags fetched from the server and lets the
 * user pick any number of them. initVariables reads the earlier steps' choices from the intent,
 * starts a SelectMarkPresenter for the saved city and wires both buttons. MarkCallBack fills two
 * parallel lists of tag names and ids and builds the tag adapter from them. The next button joins
 * the selected tags and forwards them, with every earlier value, to PriceRangeActivity.
 */
package com.veldetix.jijia.activity.personal;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.drarodor.androidbaselibrary.base.BaseActivity;
import com.veldetix.jijia.R;
import com.veldetix.jijia.entity.SelectMarkBean;
import com.veldetix.jijia.interfacejijia.SelectMarkCallBack;
import com.veldetix.jijia.presenter.SelectMarkPresenter;
import com.veldetix.jijia.utils.CommonUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * 求购 期望租赁  第三个界面
 * 意向标签
 */

public class IntentionLabelActivity extends BaseActivity implements SelectMarkCallBack {

    private TagFlowLayout id_flowlayout; //标签
    private Button intentiona_label_btn;//下一步
    private ImageView intentiona_label_back_iv;//返回
    private int houseType;
    private int subscribeType;
    private int IsJointRent = 0;
    private String MarkName = "";
    private String MarkId = "";
    /**
     * Parallel to tagList: index i in both lists belongs to the same tag, which is how a selected
     * position maps to its id.
     */
    private List<String> tagIDList = new ArrayList<>();
    private List<String> tagList = new ArrayList<>();
    //3级跳转
    private String position1;
    private String position2;
    private String position3;//位置
    private int CountF;
    private int CountT;
    private int CountW;//户型
    private int minArea;
    private int maxArea;//面积

    private String AreaIDs;
    private String ShangQuanIDs;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate so the layout id is already set when the base class's
        // creation code runs.
        setSuperLayoutId(R.layout.activity_base_full);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initVariables(Bundle savedInstanceState) {
        subscribeType = getIntent().getIntExtra("subscribeType", -1);
        position1 = getIntent().getStringExtra("Position1");
        position2 = getIntent().getStringExtra("Position2");
        position3 = getIntent().getStringExtra("Position3");//位置
        CountF = getIntent().getIntExtra("CountF", -1);
        CountT = getIntent().getIntExtra("CountT", -1);
        CountW = getIntent().getIntExtra("CountW", -1);//户型
        // -1 marks a value the previous step did not send; it is forwarded unchanged.
        IsJointRent = getIntent().getIntExtra("IsJointRent", -1);
        minArea = getIntent().getIntExtra("minArea", -1);
        maxArea = getIntent().getIntExtra("maxArea", -1);//面积
        // A subscribeType of 2 requests house type 2; every other value, including the
        // missing-extra -1, requests 3.
        houseType = subscribeType != 2 ? 3 : 2;
        // Falls back to city 0 when none has been saved.
        int CityID = SPUtils.getInstance().getInt("CityID", 0);
        intentiona_label_btn = findViewById(R.id.intentiona_label_btn);
        SelectMarkPresenter presenter = new SelectMarkPresenter();
        presenter.setCityId(CityID);
        presenter.setHouseType(houseType);//出租3
        presenter.setSelectMarkCallBack(this);
        presenter.getHttpData();
        id_flowlayout = findViewById(R.id.id_flowlayout);
        intentiona_label_back_iv = findViewById(R.id.intentiona_label_back_iv);
        intentiona_label_back_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        intentiona_label_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Positions of the chosen tags, in the set's iteration order; an empty set sends
                // an empty MarkName and MarkCode.
                Set<Integer> set = id_flowlayout.getSelectedList();
                String markname = "";
                String markId = "";
                for (Integer id : set) {

                    markname += tagList.get(id) + ",";
                    markId += tagIDList.get(id) + ",";
                }
                // Drops the trailing comma. For example, picking positions 0 and 2 of tags A, B, C
                // with ids 5, 6, 9 builds "A,C," and "5,9,", which are trimmed to "A,C" and "5,9".
                if (markname.length() > 1) {
                    markname = markname.substring(0, markname.length() - 1);
                    markId = markId.substring(0, markId.length() - 1);
                }
                MarkName = markname;
                MarkId = markId;

                // Every value received from the previous step is passed on, so the price range
                // screen sees the whole request.
                Intent intent = new Intent(IntentionLabelActivity.this, PriceRangeActivity.class);
                //要买的房子类型
                intent.putExtra("subscribeType", subscribeType);
                //想要购买户型
                intent.putExtra("CountF", CountF);
                intent.putExtra("CountT", CountT);
                intent.putExtra("CountW", CountW);
                //1合租，2整租
                intent.putExtra("IsJointRent", IsJointRent);
                //面积
                intent.putExtra("minArea", minArea);
                intent.putExtra("maxArea", maxArea);
                //选中的标签1，2，3
                intent.putExtra("MarkName", MarkName);
                intent.putExtra("MarkCode", MarkId);
                //代表选中第一个状态
                intent.putExtra("Position1", position1);
                intent.putExtra("Position2", position2);
                intent.putExtra("Position3", position3);
                JumpActivity(intent);
            }
        });
    }

    //回调
    @Override
    public void MarkCallBack(SelectMarkBean selectMarkBean) {
        if (selectMarkBean != null && selectMarkBean.getData() != null) {
            // Appends to the existing lists, so any further callback would add its tags after the
            // earlier ones.
            for (int i = 0; i < selectMarkBean.getData().size(); i++) {
                String paramname = selectMarkBean.getData().get(i).getParamName();//name
                String paramID = selectMarkBean.getData().get(i).getParamID();
                tagList.add(paramname);
                tagIDList.add(paramID);
            }
            TagAdapter tagAdapter = new TagAdapter<String>(tagList) {

                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView tv = (TextView) LayoutInflater.from(IntentionLabelActivity.this).inflate(R.layout.item_label_flowlayout,
                            parent, false);
                    tv.setText(s);
                    return tv;
                }

                @Override
                public void onSelected(int position, View view) {
                    super.onSelected(position, view);
                    view.setBackground(getResources().getDrawable(R.drawable.label_unselected_bg));
                    ((TextView) view).setTextColor(getResources().getColor(R.color.labletext));
                }

                @Override
                public void unSelected(int position, View view) {
                    super.unSelected(position, view);
                    view.setBackground(getResources().getDrawable(R.drawable.entrust_tv_bg));
                    ((TextView) view).setTextColor(getResources().getColor(R.color.mainback));
                }
            };
            id_flowlayout.setAdapter(tagAdapter);

        } else {
            // Runs when the response or its data list is null; no adapter is set, so the tag area
            // stays empty.
            CommonUtil.SetToast();
            ToastUtils.showLong("暂无标签");
        }

    }

    /**
     * 物理返回键返回
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_intention_label;
    }
}
