/*
 * Lists the user's entrustments and offers four ways to start a new one: sell, lease out, buy or
 * rent. MyEntrustPresenter is built on the list view, loads the data and answers through getData
 * when there are entries or showEmpty when there are none. The two callbacks switch between the
 * list with an "entrust again" action in the title and a layout holding the four entry tiles. Each
 * new entrustment, started from a tile or from the dialog behind the title action, opens its form
 * with request code 90 and an entrust_type extra. A RESULT_OK return reloads the list.
 */
package com.veldetix.jijia.activity.personal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drarodor.androidbaselibrary.base.BaseActivity;
import com.drarodor.androidbaselibrary.view.CommonDialog;
import com.veldetix.jijia.R;
import com.veldetix.jijia.adapter.personalcenter.MyEntrustAdapter;
import com.veldetix.jijia.entity.MyEntrustBean;
import com.veldetix.jijia.interfacejijia.MyEntrustView;
import com.veldetix.jijia.presenter.MyEntrustPresenter;

public class MyEntrustActivity extends BaseActivity implements View.OnClickListener, MyEntrustView {

    private RecyclerView my_entrust_contentrv;
    private TextView release_again_tv;
    private MyEntrustPresenter myEntrustPresenter;
    private MyEntrustAdapter myEntrustAdapter;
    private RelativeLayout my_entrust_release_rl;
    private LinearLayout my_entrust_sale_house_ll;
    private LinearLayout my_entrust_buy_house_ll;
    private LinearLayout my_entrust_goto_rent_ll;
    /**
     * Rebuilt on each call to showEntrustAgainDialog, so it always refers to the most recently
     * inflated dialog.
     */
    private CommonDialog entrustDialog;
    private LinearLayout my_entrust_rent_house_ll;

    @Override
    public void initVariables(Bundle savedInstanceState) {
        // Views are looked up first because the presenter below is built with the RecyclerView,
        // and bindListener needs the layouts to be non-null.
        initContentView();
        myEntrustPresenter = new MyEntrustPresenter(my_entrust_contentrv);
        bindListener();
        initData();
    }

    /**
     * Also the reload path for onClick's retry case and for onActivityResult; it registers the
     * view again each time before it requests data.
     */
    private void initData() {
        myEntrustPresenter.setMyEntrustView(this);
        myEntrustPresenter.getHttpData();
    }

    private void bindListener() {
        release_again_tv.setOnClickListener(this);
        my_entrust_sale_house_ll.setOnClickListener(this);
        my_entrust_goto_rent_ll.setOnClickListener(this);
        my_entrust_buy_house_ll.setOnClickListener(this);
        my_entrust_rent_house_ll.setOnClickListener(this);
    }

    private void initContentView() {
        setTittile("我的委托");
        // Hidden until getData confirms there is at least one entrustment, so the action only
        // appears beside a non-empty list.
        release_again_tv = setRightText("再次委托", R.dimen.y30);
        release_again_tv.setVisibility(View.GONE);
        my_entrust_contentrv = (RecyclerView) findViewById(R.id.my_entrust_contentrv);
        my_entrust_contentrv.setLayoutManager(new LinearLayoutManager(this));
        my_entrust_release_rl = (RelativeLayout) findViewById(R.id.my_entrust_release_rl);
        my_entrust_sale_house_ll = (LinearLayout) findViewById(R.id.my_entrust_sale_house_ll);
        my_entrust_goto_rent_ll = (LinearLayout) findViewById(R.id.my_entrust_goto_rent_ll);
        my_entrust_buy_house_ll = (LinearLayout) findViewById(R.id.my_entrust_buy_house_ll);
        my_entrust_rent_house_ll = (LinearLayout) findViewById(R.id.my_entrust_rent_house_ll);
        myEntrustAdapter = new MyEntrustAdapter(R.layout.item_entrust_list, this);
        my_entrust_contentrv.setAdapter(myEntrustAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_entrust;
    }

    @Override
    public View getStateView() {
        return null;
    }

    @Override
    public void onClick(View v) {
        // The four tiles lead to two screens: sellhouse and leasehouse go to
        // RentOutSellHouseActivity, and buyhouse and rentinghouse go to RentingBuyHouseActivity.
        // The entrust_type string is the only thing that tells the target which form to show.
        switch (v.getId()) {
            // Handles the title's right-hand text; showEntrustAgainDialog must run first because
            // it creates the dialog that show() is then called on.
            case R.id.tv_right:
                showEntrustAgainDialog();
                entrustDialog.show();
                break;
            case R.id.my_entrust_sale_house_ll:
                Intent goto_sale_house_intent = new Intent(this, RentOutSellHouseActivity.class);
                goto_sale_house_intent.putExtra("entrust_type", "sellhouse");
                startActivityForResult(goto_sale_house_intent, 90);
                break;
            case R.id.my_entrust_goto_rent_ll:
                Intent goto_rent_intent = new Intent(this, RentOutSellHouseActivity.class);
                goto_rent_intent.putExtra("entrust_type", "leasehouse");
                startActivityForResult(goto_rent_intent, 90);
                break;
            case R.id.my_entrust_buy_house_ll:
                Intent buy_house_intent = new Intent(this, RentingBuyHouseActivity.class);
                buy_house_intent.putExtra("entrust_type", "buyhouse");
                startActivityForResult(buy_house_intent, 90);
                break;
            case R.id.my_entrust_rent_house_ll:
                Intent rent_house_intent = new Intent(this, RentingBuyHouseActivity.class);
                rent_house_intent.putExtra("entrust_type", "rentinghouse");
                startActivityForResult(rent_house_intent, 90);
                break;
            // A click from a view with the button_retry id reloads the list through the presenter.
            case R.id.button_retry:
                initData();
                break;
            default:
                break;
        }
    }

    private void showEntrustAgainDialog() {
        // Inflated without a parent, so the dialog call sets the size: the x516 dimension as width
        // and WRAP_CONTENT as height, centered.
        RelativeLayout entrustAgainRl = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.dialog_entrust_again, null);
        entrustDialog = CommonDialog.getDialog(this, R.style.DialogStyle, entrustAgainRl, (int) getResources().getDimension(R.dimen.x516), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER, false);
        entrustAgainRl.findViewById(R.id.dialog_salehouse_icon_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each choice dismisses the dialog before it starts the form, using the same type
                // strings and request code as the tiles in onClick.
                entrustDialog.dismiss();
                Intent goto_sale_house_intent = new Intent(MyEntrustActivity.this, RentOutSellHouseActivity.class);
                goto_sale_house_intent.putExtra("entrust_type", "sellhouse");
                startActivityForResult(goto_sale_house_intent, 90);
            }
        });
        entrustAgainRl.findViewById(R.id.dialog_renthouse_icon_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                entrustDialog.dismiss();
                Intent intent = new Intent(MyEntrustActivity.this, RentOutSellHouseActivity.class);
                intent.putExtra("entrust_type", "leasehouse");
                startActivityForResult(intent, 90);
            }
        });
        entrustAgainRl.findViewById(R.id.dialog_buyhouse_icon_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                entrustDialog.dismiss();
                Intent buy_house_intent = new Intent(MyEntrustActivity.this, RentingBuyHouseActivity.class);
                buy_house_intent.putExtra("entrust_type", "buyhouse");
                startActivityForResult(buy_house_intent, 90);
            }
        });
        entrustAgainRl.findViewById(R.id.dialog_gorent_icon_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                entrustDialog.dismiss();
                Intent rent_house_intent = new Intent(MyEntrustActivity.this, RentingBuyHouseActivity.class);
                rent_house_intent.putExtra("entrust_type", "rentinghouse");
                startActivityForResult(rent_house_intent, 90);
            }
        });
        // The close icon only dismisses the dialog; no screen is opened.
        entrustAgainRl.findViewById(R.id.entrust_dialog_cancel_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                entrustDialog.dismiss();
            }
        });
    }

    @Override
    public void getData(MyEntrustBean myEntrustBean) {
        // Called when the presenter has entries. It hides the empty-state tiles and replaces the
        // adapter's rows instead of appending, so a reload after a new entrustment shows only the
        // fresh list.
        release_again_tv.setVisibility(View.VISIBLE);
        my_entrust_release_rl.setVisibility(View.GONE);
        myEntrustAdapter.replaceData(myEntrustBean.getData());
    }

    @Override
    public void showEmpty() {
        // The reverse of getData: shows the tiles and hides the title action, while the adapter
        // keeps whatever rows it had.
        my_entrust_release_rl.setVisibility(View.VISIBLE);
        release_again_tv.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code with RESULT_OK reloads; code 90 is the only code this class launches
        // with.
        if (resultCode == Activity.RESULT_OK) {
            initData();
        }
    }
}
