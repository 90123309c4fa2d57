/*
 * Collects house-type and size preferences and forwards them to IntentionLabelActivity, together
 * with subscribeType and the three location strings received from the previous screen. Room, hall
 * and bathroom counts come from a three-wheel bottom dialog whose confirm handler turns each wheel
 * index into a count, using -1 for unlimited, and updates the summary text. Area bounds come from
 * a two-thumb seek bar whose listener floors both values to multiples of 10. The top value of that
 * bar is sent as maxArea 0, meaning no upper limit.
 */
package com.veldetix.jijia.activity.personal;

import android.content.Intent;
import android.graphics.Color;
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

import com.drarodor.androidbaselibrary.base.BaseActivity;
import com.drarodor.androidbaselibrary.view.CommonDialog;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.wx.wheelview.widget.WheelView;
import com.veldetix.jijia.R;
import com.veldetix.jijia.adapter.MyWheelAdapter;

import java.util.ArrayList;
import java.util.List;

public class IntentionalUnitActivity extends BaseActivity implements View.OnClickListener {

    private RangeSeekBar intentionalUnitSeekBar;
    private CommonDialog housetyDialog;

    /**
     * Copied from the Position1-3 extras and forwarded unchanged.
     */
    private String position1;
    private String position2;
    private String position3;

    /**
     * -1 when the extra is missing; forwarded unchanged.
     */
    private int subscribeType;

    List<String> rentList = new ArrayList<>();
    List<String> numS = new ArrayList<>();
    List<String> numT = new ArrayList<>();
    List<String> numW = new ArrayList<>();
    /**
     * These counts are sent on to the next screen. -1 means unlimited, and each count keeps that
     * value until the dialog is confirmed.
     */
    private int countF =-1, countT = -1, countW = -1;
    int IsJointRent = 0;//0是整租，1是合租

    private TextView intentionaUnitTv;

    /**
     * Wheel indices reported by the selection listeners; index 0 is the 不限 entry in each list.
     */
    private int posCountF = 0,posCountT = 0,posCountW = 0;

    /**
     * Area bounds kept at multiples of 10, where maxArea 0 stands for no upper limit.
     */
    private int minArea;
    private int maxArea;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setSuperLayoutId(R.layout.activity_base_full);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_intentional_unit;
    }

    @Override
    public void initVariables(Bundle savedInstanceState) {
        subscribeType = getIntent().getIntExtra("subscribeType", -1);

        position1 = getIntent().getStringExtra("Position1");
        position2 = getIntent().getStringExtra("Position2");
        position3 = getIntent().getStringExtra("Position3");

        ImageView imageView = findViewById(R.id.intentiona_unit_back_iv);
        RelativeLayout intentiona_unit_rl = findViewById(R.id.intentiona_unit_rl);
        intentionalUnitSeekBar =  findViewById(R.id.intentional_unit_seekbar);
        Button button = findViewById(R.id.intentiona_unit_btn);
        intentionaUnitTv =findViewById(R.id.intentiona_unit_tv);
        intentionaUnitTv.setText("不限室不限厅不限卫");

        // The bar starts at the full range. The fields are set by hand because the range listener
        // is attached only after this call.
        intentionalUnitSeekBar.setValue(0,500);
        intentionalUnitSeekBar.getRightSeekBar().setIndicatorText("不限");
        minArea = 0;
        maxArea = 500;
        intentionalUnitSeekBar.setIndicatorTextDecimalFormat("1");

        intentionalUnitSeekBar.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                // 面积按10取整
                if(rightValue % 10 !=0)
                    rightValue = rightValue - (rightValue % 10);
                if(leftValue % 10 !=0)
                    leftValue = leftValue - (leftValue % 10);
                // After flooring the ints are stored; for example, a right value of 137.4 has
                // remainder 7.4 and becomes 130.
                minArea = (int) leftValue;
                maxArea = (int) rightValue;
                // Reaching the top of the bar means no upper limit, so the right thumb reads 不限
                // and maxArea becomes 0. When the thumbs are within 100 of each other both labels
                // merge on the right thumb, so 470 and 500 show "470   不限" with the left label
                // blank.
                if(maxArea >= 500){
                    if(leftValue % 10 !=0)
                        leftValue = leftValue - (leftValue % 10);
                    if((rightValue - leftValue) <=100){
                        intentionalUnitSeekBar.getRightSeekBar().setIndicatorText((int)leftValue + "   不限");
                        intentionalUnitSeekBar.getLeftSeekBar().setIndicatorText("");
                    }else{
                        intentionalUnitSeekBar.getRightSeekBar().setIndicatorText("不限");
                        intentionalUnitSeekBar.getLeftSeekBar().setIndicatorText((int)leftValue+"");
                    }
                    maxArea = 0;
                }else if( (rightValue - leftValue) <=40) {
                    intentionalUnitSeekBar.getRightSeekBar().setIndicatorText((int)leftValue + "   " + (int)rightValue);
                    intentionalUnitSeekBar.getLeftSeekBar().setIndicatorText("");
                }else{
                    intentionalUnitSeekBar.getRightSeekBar().setIndicatorText((int)rightValue+"");
                    intentionalUnitSeekBar.getLeftSeekBar().setIndicatorText((int)leftValue+"");
                }
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });
        imageView.setOnClickListener(this);
        intentiona_unit_rl.setOnClickListener(this);
        button.setOnClickListener(this);
        rentList.add("整租");
        rentList.add("合租");
        numT.add("不限");
        numW.add("不限");
        numS.add("不限");
        // numT and numW offer 不限 followed by 0-9, 11 entries each, while numS offers 不限 followed
        // by 1-9, 10 entries. The same index therefore maps to a different count in numS than in
        // the other two lists.
        for(int i = 0; i < 10; i++){
            numT.add(i+"");
        }
        for(int i = 0; i < 10; i++){
            numW.add(i+"");
        }
        for(int i = 1; i < 10; i++){
            numS.add(i+"");
        }

        // The dialog is built after the lists are filled because setWheelData takes them at that
        // point.
        showHouseTypeDialog1();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.intentiona_unit_back_iv:
                onBackPressed();
                break;
            // Opens the wheel dialog built once in showHouseTypeDialog1.
            case R.id.intentiona_unit_rl:
                housetyDialog.show();
                break;
            case R.id.intentiona_unit_btn:
                // If the bar was never moved, maxArea still holds the initial 500, which the
                // listener would have turned into 0; this converts it the same way.
                if(maxArea == 500)
                    maxArea = 0;
                Intent intent = new Intent(this, IntentionLabelActivity.class);
                intent.putExtra("subscribeType", subscribeType);
                intent.putExtra("CountF", countF);
                intent.putExtra("CountT", countT);
                intent.putExtra("CountW", countW);
                intent.putExtra("IsJointRent", IsJointRent);
                intent.putExtra("minArea", minArea);
                intent.putExtra("maxArea", maxArea);
                intent.putExtra("Position1", position1);
                intent.putExtra("Position2", position2);
                intent.putExtra("Position3", position3);
                JumpActivity(intent);
                break;
        }
    }


    private void showHouseTypeDialog1() {
        LinearLayout layout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.dialog_housetype, null);
        housetyDialog = CommonDialog.getDialog(this, R.style.DialogStyle, layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, true);
        WheelView.WheelViewStyle wheelViewStyle = new WheelView.WheelViewStyle();
        wheelViewStyle.backgroundColor = Color.WHITE;//背景颜色
        wheelViewStyle.textColor = getResources().getColor(R.color.colorCommon1);//文字颜色
        wheelViewStyle.textSize = 18;//文字大小
        wheelViewStyle.selectedTextSize = 22;//选择的item字体大小
        wheelViewStyle.selectedTextColor = getResources().getColor(R.color.mainback);//选择的item文字颜色
        wheelViewStyle.holoBorderColor = getResources().getColor(R.color.line);//分割线颜色

        WheelView wheelView = layout.findViewById(R.id.countf_wheelview);
        wheelView.setWheelAdapter(new MyWheelAdapter(this));
        wheelView.setWheelSize(5);
        wheelView.setSkin(WheelView.Skin.Holo);
        wheelView.setWheelData(numS);
        wheelView.setStyle(wheelViewStyle);
        wheelView.setSelection(1);
        wheelView.setLoop(true);
        wheelView.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int position, Object o) {
                posCountF = position;
            }
        });

        WheelView wheelView1 = layout.findViewById(R.id.countt_wheelview);
        wheelView1.setWheelAdapter(new MyWheelAdapter(this));
        wheelView1.setWheelSize(5);
        wheelView1.setSkin(WheelView.Skin.Holo);
        wheelView1.setWheelData(numT);
        wheelView1.setStyle(wheelViewStyle);
        wheelView1.setSelection(1);
        wheelView1.setLoop(true);
        wheelView1.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int position, Object o) {
                posCountT = position;
            }
        });

        WheelView wheelView2 = layout.findViewById(R.id.countw_wheelview);
        wheelView2.setWheelAdapter(new MyWheelAdapter(this));
        wheelView2.setWheelSize(5);
        wheelView2.setSkin(WheelView.Skin.Holo);
        wheelView2.setWheelData(numW);
        wheelView2.setStyle(wheelViewStyle);
        wheelView2.setSelection(1);
        wheelView2.setLoop(true);
        wheelView2.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int position, Object o) {
               posCountW = position;
            }
        });


        layout.findViewById(R.id.commit_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Index 0 is 不限 and maps to -1, while any other index is parsed from its list. For
                // example, posCountT 1 reads "0", giving 0 halls, but posCountF 1 reads "1".
                if(posCountF == 0){
                    countF = -1;
                }else {
                    countF = Integer.parseInt(numS.get(posCountF));
                }

                if(posCountT == 0){
                    countT = -1;
                }else {
                    countT = Integer.parseInt(numT.get(posCountT));
                }

                if(posCountW == 0){
                    countW = -1;
                }else {
                    countW = Integer.parseInt(numW.get(posCountW));
                }

                // The summary uses the list text, so unlimited picks show as 不限, for example
                // "2室不限厅1卫".
                intentionaUnitTv.setText(numS.get(posCountF)+"室"+numT.get(posCountT)+"厅"+numW.get(posCountW)+"卫");
                housetyDialog.dismiss();
            }
        });
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
