/*
 * Lets the user pick up to three intended locations, each an area plus a business circle inside
 * it, and passes them on to IntentionalUnitActivity. Area data is requested once during setup, and
 * AreaCallBack fills parallel name and ID lists and links the two wheels in a bottom dialog.
 * Confirming the dialog appends one entry to each of five parallel selection lists, which are
 * shown as tags, and tapping a tag removes that index from all five. The next button turns the
 * selected IDs into up to three "areaId,circleId" strings and forwards them with subscribeType.
 */
package com.veldetix.jijia.activity.personal;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.drarodor.androidbaselibrary.base.BaseActivity;
import com.drarodor.androidbaselibrary.view.CommonDialog;
import com.wx.wheelview.widget.WheelView;
import com.veldetix.jijia.R;
import com.veldetix.jijia.adapter.MyWheelAdapter;
import com.veldetix.jijia.entity.SelectAreaBean;
import com.veldetix.jijia.interfacejijia.SelectAreaCallBack;
import com.veldetix.jijia.presenter.SelectAreaPresenter;
import com.veldetix.jijia.utils.CommonUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class IntentionaAreaActivity extends BaseActivity implements View.OnClickListener, SelectAreaCallBack {

    private CommonDialog areaDialog;
    private TagFlowLayout idFlowlayout;
    // 区域、商圈联动选择
    private WheelView qyWheelView;
    private WheelView sqWheelView;
    // 区域名称集合
    private List<String> areaList = new ArrayList<>();
    // 区域ID集合
    private List<String> areaIdList = new ArrayList<>();
    // 商圈名称集合
    private List<List<String>> allSQList = new ArrayList<>();
    // 商圈ID集合
    private List<List<String>> allSQIdList = new ArrayList<>();
    // 用户选择后的区域ID集合
    private List<String> selectAreaidList = new ArrayList<>();
    // 用户选择后的商圈ID集合
    private List<String> selectSQidList = new ArrayList<>();
    // 用户选择后的区域Name集合
    private List<String> selectAreaNameList = new ArrayList<>();
    // 用户选择后的商圈Name集合
    private List<String> selectSQNameList = new ArrayList<>();
    // 用户选择后的意向商圈集合
    private List<String> selectNameList = new ArrayList<>();

    /**
     * These hold "areaId,circleId" or an empty string once getAreaIDAndShangquanId has run, and
     * stay null before that; only an empty Position1 blocks moving on, because StringUtils.isEmpty
     * treats null and "" alike.
     */
    private String Position1;
    private String Position2;
    private String Position3;

    /**
     * These are the indices last reported by the two wheels' selection listeners. The confirm
     * handler uses them to index areaList, allSQList and both ID lists, and resets them to 0 after
     * each successful add.
     */
    private int posQy;
    private int posSq;
    /**
     * Read from the launching intent, -1 when the extra is absent, and only forwarded to the next
     * screen.
     */
    private int subscribeType;

    /**
     * Maps each area name to its circle-name list for joinDatas; because it is keyed by name, two
     * areas with the same name keep only the later list.
     */
    private HashMap<String, List<String>> areaMap = new HashMap<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setSuperLayoutId(R.layout.activity_base_full);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_intentiona_area;
    }

    @Override
    public void initVariables(Bundle savedInstanceState) {
        subscribeType = getIntent().getIntExtra("subscribeType", -1);
        Button button = findViewById(R.id.intentiona_area_btn);
        ImageView imageView = findViewById(R.id.intentiona_area_add_iv);
        idFlowlayout = findViewById(R.id.id_flowlayout);
        ImageView intentiona_area_back_iv = findViewById(R.id.intentiona_area_back_iv);

        imageView.setOnClickListener(this);
        intentiona_area_back_iv.setOnClickListener(this);
        button.setOnClickListener(this);
        // The dialog and its wheels are built before the data request because AreaCallBack writes
        // into qyWheelView and sqWheelView.
        showSelectAreaDialog();
        selectAreaData();
    }

    /**
     * 选择区域弹框
     */
    private void showSelectAreaDialog() {
        LinearLayout layout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.dialog_areatype, null);
        areaDialog = CommonDialog.getDialog(this, R.style.DialogStyle, layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, true);
        WheelView.WheelViewStyle wheelViewStyle = CommonUtil.getWheelStyle(this);
        qyWheelView = layout.findViewById(R.id.qy_wheelview);
        qyWheelView.setWheelAdapter(new MyWheelAdapter(this));
        qyWheelView.setWheelSize(5);
        qyWheelView.setSkin(WheelView.Skin.Holo);
        qyWheelView.setStyle(wheelViewStyle);
        qyWheelView.setSelection(0);
        qyWheelView.setLoop(true);
        qyWheelView.setOnWheelItemSelectedListener((position, o) -> posQy = position);

        sqWheelView = layout.findViewById(R.id.sq_wheelview);
        sqWheelView.setWheelAdapter(new MyWheelAdapter(this));
        sqWheelView.setWheelSize(5);
        sqWheelView.setSkin(WheelView.Skin.Holo);
        sqWheelView.setStyle(wheelViewStyle);
        sqWheelView.setSelection(0);
        sqWheelView.setOnWheelItemSelectedListener((position, o) -> posSq = position);

        layout.findViewById(R.id.commit_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both indices point into the parallel lists filled by AreaCallBack. An area
                // without circles holds a single "" name with ID "0", so posSq 0 still resolves.
                String area = areaList.get(posQy);
                String sq = allSQList.get(posQy).get(posSq);
                String areaId = areaIdList.get(posQy);
                String sqId = allSQIdList.get(posQy).get(posSq);
                String zhiduiqu = "";
                // The placeholder "" name is shown as 不限, so area A with no circle gives the label
                // "A-不限".
                if (StringUtils.isEmpty(sq)) {
                    zhiduiqu = area + "-" + "不限";
                } else {
                    zhiduiqu = area + "-" + sq;
                }
                // The label is the duplicate key, so the same area and circle pair cannot be added
                // twice.
                if (selectNameList.contains(zhiduiqu)) {
                    CommonUtil.SetToast();
                    ToastUtils.showShort("意向区域重复了");
                    return;
                }
                // This is checked after the duplicate test, so a new distinct pick is refused once
                // three are already held.
                if (selectNameList.size() == 3) {
                    CommonUtil.SetToast();
                    ToastUtils.showShort(" 最多选择三个意向区域");
                    return;
                }
                // All five lists are appended together so that one index refers to the same choice
                // in each; the tag removal below depends on this alignment.
                selectNameList.add(zhiduiqu);
                selectAreaNameList.add(area);
                selectSQNameList.add(sq);
                selectAreaidList.add(areaId);
                selectSQidList.add(sqId);
                // A new adapter over selectNameList is set on each add, so the tags mirror that
                // list.
                idFlowlayout.setAdapter(new TagAdapter<String>(selectNameList) {
                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        RelativeLayout tv = (RelativeLayout) LayoutInflater.from(IntentionaAreaActivity.this).inflate(R.layout.item_intentiona_area_flowlayout, parent, false);
                        TextView textView = (TextView) tv.findViewById(R.id.area_tv1);
                        textView.setText(s);
                        return tv;
                    }

                    @Override
                    public void onSelected(int position, View view) {
                        super.onSelected(position, view);
                        selectNameList.remove(position);
                        selectAreaNameList.remove(position);
                        selectSQNameList.remove(position);
                        selectAreaidList.remove(position);
                        selectSQidList.remove(position);
                        notifyDataChanged();
                    }

                    @Override
                    public void unSelected(int position, View view) {
                        super.unSelected(position, view);
                    }
                });

                // Both indices and both wheels go back to the first entry, ready for the next
                // pick, before the dialog closes.
                posQy = 0;
                posSq = 0;
                sqWheelView.setSelection(0);
                qyWheelView.setSelection(0);
                areaDialog.dismiss();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.intentiona_area_back_iv:
                onBackPressed();
                break;
            case R.id.intentiona_area_btn:
                // Position1-3 are rebuilt from the current selection on every press, so tags
                // removed earlier are not forwarded.
                getAreaIDAndShangquanId();
                // Position1 is empty only when nothing has been selected.
                if (StringUtils.isEmpty(Position1)) {
                    CommonUtil.SetToast();
                    ToastUtils.showLong("至少选择一个区域");
                    return;
                }

                Intent intent = new Intent(this, IntentionalUnitActivity.class);
                intent.putExtra("subscribeType", subscribeType);
                intent.putExtra("Position1", Position1);
                intent.putExtra("Position2", Position2);
                intent.putExtra("Position3", Position3);
                JumpActivity(intent);
                break;
            case R.id.intentiona_area_add_iv:
                // areaList stays empty until AreaCallBack has filled it, so the dialog is held
                // back while the data loads.
                if (areaList.size() == 0) {
                    CommonUtil.SetToast();
                    ToastUtils.showLong("区域信息正在加载");
                } else
                    areaDialog.show();
                break;
            default:
                break;
        }
    }

    /**
     * 获取城市区域信息
     */
    private void selectAreaData() {
        // The presenter reports its result back through AreaCallBack on this activity.
        SelectAreaPresenter selectAreaPresenter = new SelectAreaPresenter();
        selectAreaPresenter.setSelectAreaCallBack(this);
        selectAreaPresenter.getHttpData();
    }

    @Override
    public void AreaCallBack(SelectAreaBean selectAreaBean) {
        // A null bean or null data leaves every list untouched, so the add button keeps showing
        // the loading message.
        if (selectAreaBean != null && selectAreaBean.getData() != null) {
            if (selectAreaBean.getData().size() > 0) {
                for (int i = 0; i < selectAreaBean.getData().size(); i++) {
                    String Name = selectAreaBean.getData().get(i).getParamName();
                    String ID = selectAreaBean.getData().get(i).getParamID();
                    areaList.add(Name);
                    areaIdList.add(ID);
                    List<String> SQNameList = new ArrayList<>();
                    List<String> SQIdList = new ArrayList<>();
                    // An area with no circles gets one placeholder entry, name "" and ID "0". This
                    // keeps the circle wheel non-empty and lets the confirm handler read position
                    // 0.
                    if (selectAreaBean.getData().get(i).getData().size() == 0) {
                        SQNameList.add("");
                        SQIdList.add("0");
                    } else {
                        for (int j = 0; j < selectAreaBean.getData().get(i).getData().size(); j++) {
                            String SQName = selectAreaBean.getData().get(i).getData().get(j).getParamName();
                            String SQId = selectAreaBean.getData().get(i).getData().get(j).getParamID();
                            SQNameList.add(SQName);
                            SQIdList.add(SQId);
                        }
                    }
                    allSQList.add(SQNameList);
                    allSQIdList.add(SQIdList);
                }
            }
            for (int i = 0; i < areaList.size(); i++) {
                areaMap.put(areaList.get(i), allSQList.get(i));
            }
            // The circle wheel starts with the list for the area wheel's current selection. join
            // and joinDatas then tie the circle wheel to the area wheel through areaMap.
            qyWheelView.setWheelData(areaList);
            sqWheelView.setWheelData((List) allSQList.get(qyWheelView.getSelection()));
            qyWheelView.join(sqWheelView);
            qyWheelView.joinDatas(areaMap);
        }
    }

    /**
     * 拼接所选意向区域，格式为"区域ID,商圈ID"
     */
    private void getAreaIDAndShangquanId() {
        // Each position pairs the area and circle IDs at the same index. For example, area IDs
        // [12, 15] with circle IDs [301, 0] give Position1 "12,301", Position2 "15,0" and
        // Position3 "". Unused slots are set to "" rather than keeping values from an earlier
        // press.
        if (selectAreaidList != null && selectAreaidList.size() > 0) {
            Position1 = selectAreaidList.get(0) + "," + selectSQidList.get(0);

            if (selectAreaidList.size() > 1) {
                Position2 = selectAreaidList.get(1) + "," + selectSQidList.get(1);

                if (selectAreaidList.size() > 2) {
                    Position3 = selectAreaidList.get(2) + "," + selectSQidList.get(2);
                } else {
                    Position3 = "";
                }
            } else {
                Position2 = "";
                Position3 = "";
            }
        } else {
            Position1 = "";
            Position2 = "";
            Position3 = "";
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
