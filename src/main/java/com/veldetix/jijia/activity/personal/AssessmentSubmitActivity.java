/*
 * Collects a flat's details for a price assessment (area, room counts, orientation, floor and
 * total floors) for a building passed in through the intent, and submits them. initVariables wires
 * the views, builds the two bottom dialogs and starts the orientation request. The dialogs and
 * text watchers write into fields that onClick later checks in a fixed order. The orientation list
 * arrives asynchronously through OrientationCallBack, which fills the wheel that
 * showOrientationDialog created. A successful submitCallBack opens EvaluationResultsActivity with
 * the result and closes this screen.
 */
package com.veldetix.jijia.activity.personal;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.drarodor.androidbaselibrary.base.BaseActivity;
import com.drarodor.androidbaselibrary.view.CommonDialog;
import com.wx.wheelview.widget.WheelView;
import com.veldetix.jijia.R;
import com.veldetix.jijia.adapter.MyWheelAdapter;
import com.veldetix.jijia.entity.SelectAssessmentRequestBean;
import com.veldetix.jijia.entity.SelectAssessmentResultBean;
import com.veldetix.jijia.entity.SelectOrientationBean;
import com.veldetix.jijia.interfacejijia.AssessmentSubmitCallBack;
import com.veldetix.jijia.interfacejijia.SelectOrientationCallBack;
import com.veldetix.jijia.presenter.SelectAssessmentResultPresenter;
import com.veldetix.jijia.presenter.SelectOrientationPresenter;
import com.veldetix.jijia.utils.CommonUtil;
import com.veldetix.jijia.view.EditInputFilter;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own click listener and as the callback target for both presenters, so each network
 * result comes back into this instance.
 */
public class AssessmentSubmitActivity extends BaseActivity implements View.OnClickListener,
        SelectOrientationCallBack, AssessmentSubmitCallBack {
    private LinearLayout orientationLl;
    private WheelView wheelview;
    private CommonDialog orientationDialog,housetyDialog;
    private EditText communityAreaEt,layersEt,alllayersEt;
    private TextView orientationTv,communityTypeTv;
    private Button communitySubmitBtn;
    /**
     * Building code from the intent extra "BuildingCode"; it is -1 when the extra is absent and is
     * sent unchanged as the request's building ID.
     */
    private int buildingId;
    private String area,paramName,paramId,layers,allLayers;
    /**
     * Public static flag set to true only after a successful submission, so other screens can see
     * that an assessment was added; nothing in this class resets it.
     */
    public static boolean addAssessment;
    /**
     * Wheel labels: numS holds 不限 then 1–9 for bedrooms, while numT and numW hold 不限 then 0–9 for
     * living rooms and bathrooms, so position 0 means no limit on every wheel.
     */
    private List<String> numS = new ArrayList<>();
    private List<String> numT = new ArrayList<>();
    private List<String> numW = new ArrayList<>();
    /**
     * Parsed floor and total floors; 0 stands for an empty field.
     */
    private int layersNum,alllayersNum;
    private double areaNam;
    /**
     * Room counts sent with the request; -1 means 不限 was chosen, and 0 is the value until the
     * dialog is first confirmed.
     */
    private int countF = 0;
    private int countT = 0;
    private int countW = 0;
    private List<SelectOrientationBean.DataBean> orientationList = new ArrayList<>();
    private List<String> paramNameList = new ArrayList<>();
    private List<String> paramIdList = new ArrayList<>();
    /**
     * Last wheel positions reported by the selection listeners, read only when a dialog's confirm
     * button is pressed.
     */
    private int posOrientation,posCountF = 0,posCountT = 0,posCountW = 0;
    /**
     * isSuccess marks that orientation data has arrived; onError marks that a request failed, so
     * the next tap on the row retries.
     */
    private boolean isSuccess;
    private boolean onError;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_assessment_submit;
    }

    @Override
    public void initVariables(Bundle savedInstanceState) {
        setTittile("房价评估");
        String communityName = getIntent().getStringExtra("BuildingName");
        buildingId = getIntent().getIntExtra("BuildingCode",-1);
        ((TextView)findViewById(R.id.community_name_tv)).setText(communityName);
        communityAreaEt = findViewById(R.id.community_area_et);
        LinearLayout communityTypeLl = findViewById(R.id.community_type_ll);
        communityTypeTv = findViewById(R.id.community_type_tv);
        orientationLl = findViewById(R.id.orientation_ll);
        orientationTv = findViewById(R.id.orientation_tv);
        layersEt = findViewById(R.id.layers_et);
        alllayersEt = findViewById(R.id.alllayers_et);
        // Starts empty, so the submit check for a house type fails until the dialog's confirm
        // fills this view.
        communityTypeTv.setText("");
        communitySubmitBtn = findViewById(R.id.community_submit_btn);
        communityTypeLl.setOnClickListener(this);
        orientationLl.setOnClickListener(this);
        communitySubmitBtn.setOnClickListener(this);
        //editText限制两位小数和最大值9999

        InputFilter[] filters={new EditInputFilter(9999,2)};
        communityAreaEt.setFilters(filters);

        CommonUtil.SetToast();
        // Order matters: showOrientationDialog must create wheelview before selectOrientation can
        // trigger OrientationCallBack, which writes to it.
        showHouseTypeDialog();
        showOrientationDialog();
        selectOrientation();

        bindListener();
    }

    private void bindListener() {
        communityAreaEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A lone 0 is erased as soon as it is typed, so the field never holds exactly "0".
                if (s.toString().startsWith("0")&&s.toString().length()==1){
                    communityAreaEt.setText("");
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Keeps area (the raw text) and areaNam (its value) in step; empty text or "0."
                // give 0.0, which submit rejects with its own message.
                area = communityAreaEt.getText().toString().trim();
                if (StringUtils.isEmpty(area)||StringUtils.equals(area,"0.")){
                    areaNam = 0.0;
                }else {
                    areaNam = Double.parseDouble(area);
                }
            }
        });
        layersEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                layers = layersEt.getText().toString().trim();
                if (StringUtils.isEmpty(layers)){
                    layersNum = 0;
                }else {
                    // A value of 0 or less is announced and cleared; clearing fires this watcher
                    // again with empty text, which resets layersNum to 0.
                    layersNum = Integer.parseInt(layers);
                    if (layersNum<=0){
                        ToastUtils.showLong("请填写正确的楼层数");
                        layersEt.setText("");
                    }
                }
            }
        });
        alllayersEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                allLayers = alllayersEt.getText().toString().trim();
                if (StringUtils.isEmpty(allLayers)){
                    alllayersNum = 0;
                }else {
                    // Same rule as the floor field; an empty total leaves alllayersNum at 0, so
                    // any floor then fails the floor-versus-total check on submit.
                    alllayersNum = Integer.parseInt(allLayers);
                    if (alllayersNum<=0){
                        ToastUtils.showLong("请填写正确的总楼层数");
                        alllayersEt.setText("");
                    }
                }
            }
        });
        // Each of the three fields hides the soft keyboard when it loses focus.
        communityAreaEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b){
                    KeyboardUtils.hideSoftInput(communityAreaEt);
                }
            }
        });
        alllayersEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b){
                    KeyboardUtils.hideSoftInput(alllayersEt);
                }
            }
        });
        layersEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b){
                    KeyboardUtils.hideSoftInput(layersEt);
                }
            }
        });

    }

    /**
     * A new presenter is made per call; results come back through OrientationCallBack or
     * OrientationOnError on this activity.
     */
    private void selectOrientation() {
        SelectOrientationPresenter presenter = new SelectOrientationPresenter();
        presenter.setSelectOrientationCallBack(this);
        presenter.getHttpData();
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()){
            case R.id.community_type_ll://户型选择
                housetyDialog.show();
                break;
            case R.id.orientation_ll://朝向选择
                // The dialog opens only once data has loaded. After a failure, the tap re-issues
                // the request and both toasts are raised, the loading one last.
                if (isSuccess){
                    orientationDialog.show();
                }else {
                    if (onError){
                        ToastUtils.showLong("朝向加载失败，正在为您重新加载！");
                        selectOrientation();
                    }
                    ToastUtils.showLong("朝向正在加载中");
                }

                break;
            case R.id.community_submit_btn:
                // Checks run in order and stop at the first failure. Example: area 80, a house
                // type and orientation chosen, floor 5 and total left empty gives 5 > 0, so the
                // floor-versus-total toast appears.
                if (StringUtils.isEmpty(area)){
                    ToastUtils.showLong("请填写面积");
                }else if(areaNam == 0.0){
                    ToastUtils.showLong("面积不得为0");
                } else if (StringUtils.isEmpty(communityTypeTv.getText().toString().trim())){
                    ToastUtils.showLong("请选择户型");
                }else if (StringUtils.isEmpty(paramName)){
                    ToastUtils.showLong("请选择朝向");
                }else if (layersNum == 0){
                    ToastUtils.showLong("请填写楼层");
                }else if(layersNum > alllayersNum){
                    ToastUtils.showLong("当前楼层不可大于总楼层");
                } else {
                    SelectAssessmentRequestBean requestBean = new SelectAssessmentRequestBean();
                    // paramId is the orientation's ID string stored by the confirm handler and
                    // parsed to int here; room counts carry -1 for 不限.
                    requestBean.setArea(areaNam).setBuildingID(buildingId)
                            .setCountF(countF).setCountT(countT).setCountW(countW).setOrientation(paramName)
                            .setOrientationId(Integer.parseInt(paramId))
                    .setFloorNum(layersNum)
                            .setSumFloor(alllayersNum);

                    SelectAssessmentResultPresenter resultPresenter = new SelectAssessmentResultPresenter(requestBean);
                    resultPresenter.setAssessmentSubmitCallBack(this);
                    // The inherited tipDialog is handed to the presenter; the outcome arrives in
                    // submitCallBack.
                    resultPresenter.getHttpData(tipDialog);

                }
                break;
        }
    }

    @Override
    public void OrientationCallBack(SelectOrientationBean bean) {
        // Setting isSuccess lets later taps open the dialog; paramNameList is cleared first so a
        // retried load does not duplicate names.
        isSuccess = true;
        orientationList = bean.getData();
        paramNameList.clear();
        for (int i = 0; i < orientationList.size(); i++) {
            paramNameList.add(orientationList.get(i).getParamName());
        }
        // The selection is set before the data is handed to the wheel.
        wheelview.setSelection(2);
        wheelview.setWheelData(paramNameList);
    }

    @Override
    public void OrientationOnError() {
        // Only records the failure; the retry happens on the next tap of the orientation row.
        onError = true;
    }

    @Override
    public void submitCallBack(SelectAssessmentResultBean bean) {
        // A success flag with null data is treated as a failure and only shows the server message.
        if (bean.isSuccess()&&bean.getData()!=null){
            // Flags for other screens are set before the jump, and finish() removes this form so
            // back does not return to it.
            AssessmentActivity.isAgain = false;
            addAssessment = true;
            Intent intent = new Intent(this,EvaluationResultsActivity.class);
            // The result bean goes to EvaluationResultsActivity under the key "AssessmentResul".
            intent.putExtra("AssessmentResul",bean);
            JumpActivity(intent);
            finish();
        }else {
            ToastUtils.showLong(bean.getMsg());
        }
    }

    //房型选择弹窗
    private void showHouseTypeDialog() {

        // The lists are appended to, not cleared, so this method relies on running once; a second
        // call would duplicate every label.
        numT.add("不限");
        numW.add("不限");
        numS.add("不限");
        for (int i = 0; i < 10; i++) {
            numT.add(i+"");
        }
        for (int i = 0; i < 10; i++) {
            numW.add(i+"");
        }
        for (int i = 1; i < 10; i++) {
            numS.add(i+"");
        }
        View view_housetype = View.inflate(this, R.layout.dialog_housetype,null);
        housetyDialog = CommonDialog.getDialog(this,R.style.DialogStyle,view_housetype,
                ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM,
                true);
        WheelView.WheelViewStyle wheelViewStyle = CommonUtil.getWheelStyle(this);
        //卧室选择器
        WheelView wheelf =  view_housetype.findViewById(R.id.countf_wheelview);
        //设置适配器
        wheelf.setWheelAdapter(new MyWheelAdapter(this));
        //设置dialog中要显示的数据（个数）
        wheelf.setWheelSize(5);
        // 设置样式皮肤
        wheelf.setSkin(WheelView.Skin.Holo);
        //传入数据
        wheelf.setWheelData(numS);
        //设置显示样式
        wheelf.setStyle(wheelViewStyle);
        //设置默认选中
        wheelf.setSelection(1);
        //设置可循环滑动
        wheelf.setLoop(true);
        //滚动选择监听
        wheelf.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int position, Object o) {
                posCountF = position;

            }
        });

        //客厅选择器
        WheelView wheelt =  view_housetype.findViewById(R.id.countt_wheelview);
        //设置适配器
        wheelt.setWheelAdapter(new MyWheelAdapter(this));
        //设置dialog中要显示的数据（个数）
        wheelt.setWheelSize(5);
        // 设置样式皮肤
        wheelt.setSkin(WheelView.Skin.Holo);
        //传入数据
        wheelt.setWheelData(numT);
        //设置显示样式
        wheelt.setStyle(wheelViewStyle);
        //设置默认选中
        wheelt.setSelection(1);
        //设置可循环滑动
        wheelt.setLoop(true);
        //滚动选择监听
        wheelt.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int position, Object o) {
                posCountT = position;

            }
        });

        //卫生间选择器
        WheelView wheelw =  view_housetype.findViewById(R.id.countw_wheelview);
        //设置适配器
        wheelw.setWheelAdapter(new MyWheelAdapter(this));
        //设置dialog中要显示的数据（个数）
        wheelw.setWheelSize(5);
        // 设置样式皮肤
        wheelw.setSkin(WheelView.Skin.Holo);
        //传入数据
        wheelw.setWheelData(numW);
        //设置显示样式
        wheelw.setStyle(wheelViewStyle);
        //设置默认选中
        wheelw.setSelection(1);
        //设置可循环滑动
        wheelw.setLoop(true);
        //滚动选择监听
        wheelw.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int position, Object o) {
                posCountW = position;
            }
        });

        //提交
        view_housetype.findViewById(R.id.commit_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Turns wheel positions into counts. Position 0 is 不限 and gives -1; otherwise the
                // label is parsed, so for numS the position equals the count and for numT and numW
                // it is one more. Example: positions 3, 1, 2 give countF 3, countT 0, countW 1 and
                // the label 3室0厅1卫.
                if (posCountF == 0){
                    countF = -1;
                }else {
                    countF = Integer.parseInt(numS.get(posCountF));
                }
                if (posCountT == 0){
                    countT = -1;
                }else {
                    countT = Integer.parseInt(numT.get(posCountT));
                }
                if (posCountW == 0){
                    countW = -1;
                }else {
                    countW = Integer.parseInt(numW.get(posCountW));
                }
                // The label uses the raw strings, so a 不限 choice shows as, for example, 不限室.
                communityTypeTv.setText(numS.get(posCountF)+"室"+numT.get(posCountT)+"厅"+numW.get(posCountW)+"卫");
                housetyDialog.dismiss();
            }
        });
    }


    public void showOrientationDialog(){
        View view_orientation = View.inflate(this, R.layout.dialog_orientation,null);
        orientationDialog = CommonDialog.getDialog(this,R.style.DialogStyle,view_orientation,
                ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM,
                true);
        //设置样式 不要删除
        WheelView.WheelViewStyle wheelViewStyle = CommonUtil.getWheelStyle(this);
        // Kept as a field because OrientationCallBack fills it with names once they load.
        wheelview = (WheelView) view_orientation.findViewById(R.id.wheelview);
        //设置适配器
        wheelview.setWheelAdapter(new MyWheelAdapter(this));
        //设置dialog中要显示的数据（个数）
        wheelview.setWheelSize(5);
        // 设置样式皮肤
        wheelview.setSkin(WheelView.Skin.Holo);
        //設置顯示樣式
        wheelview.setStyle(wheelViewStyle);
        //設置可循環滑動
        wheelview.setLoop(true);
        //滾動選擇監聽
        wheelview.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int position, Object o) {
                // posOrientation indexes orientationList directly, since paramNameList was built
                // from it in the same order.
                posOrientation = position;

            }
        });
        //取消
        view_orientation.findViewById(R.id.cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                orientationDialog.dismiss();
            }
        });
        //确定
        view_orientation.findViewById(R.id.commit_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Name and ID come from the same list entry; paramName being set is what submit
                // checks as a chosen orientation.
                orientationTv.setText(orientationList.get(posOrientation).getParamName());
                paramName = orientationList.get(posOrientation).getParamName();
                paramId = orientationList.get(posOrientation).getParamID();
                orientationDialog.dismiss();

            }
        });
    }

}
