/*
 * Turns a saved house subscription, passed in through the intent, into a one-line summary of
 * location, layout, area and price, and shows its tags. The user then submits it as a renting or
 * buying demand with a contact name and phone number. initVariables reads the intent extras and
 * stored preferences, builds the summary and tags, and then binds the listeners. Text watchers
 * keep the name and phone fields in step with the inputs. The submit button validates them, and
 * commit copies the subscription into an AddDemandBean sent through AddDemandPresenter, whose
 * result comes back through showSuccess or showError.
 */
package com.veldetix.jijia.activity.personal;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.drarodor.androidbaselibrary.base.BaseActivity;
import com.drarodor.androidbaselibrary.view.ColorTextView;
import com.drarodor.androidbaselibrary.view.CommonDialog;
import com.veldetix.jijia.R;
import com.veldetix.jijia.entity.AddDemandBean;
import com.veldetix.jijia.entity.MySubscribeBean;
import com.veldetix.jijia.entity.ReleaseEntrustmentBean;
import com.veldetix.jijia.interfacejijia.RentOutSellHouseView;
import com.veldetix.jijia.presenter.AddDemandPresenter;
import com.veldetix.jijia.utils.CommonUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SubscribeRentingBuyHouseActivity extends BaseActivity implements RentOutSellHouseView{

    /**
     * Starts from the stored "city_id" (0 if absent), is replaced by the subscription's city when
     * one is passed in, and is sent with the demand.
     */
    private int cityId;
    /**
     * Only the value "rentinghouse" selects the renting wording; any other value, including null,
     * selects the buying wording.
     */
    private String type;
    private EditText name_et;
    private TextView phone_et;
    private TextView add_entrusted_tv;
    private TagFlowLayout id_flowlayout;
    private TextView tv_entrust_title;
    private MySubscribeBean.DataBean subscribeBean;
    private CommonDialog successDialog;
    private TextView subscribe_infotv;
    /**
     * Prefilled from the stored "phoneNum", then updated by the phone watcher; submit accepts it
     * only if RegexUtils.isMobileSimple passes.
     */
    private String phone;
    /**
     * Set only by the name watcher, so it stays null until the user types, and the empty check on
     * submit rejects it.
     */
    private String name;

    @Override
    public void initVariables(Bundle savedInstanceState) {
        type = getIntent().getStringExtra("entrust_type");
        cityId = SPUtils.getInstance().getInt("city_id",0);

        setTittile(StringUtils.equals(type, "rentinghouse") ? "我要租房" : "我要买房");

        // When this is null, the summary and tags are skipped and submitting shows the "信息获取失败"
        // toast instead of sending.
        subscribeBean = getIntent().getParcelableExtra("subscribeBean");

        subscribe_infotv = findViewById(R.id.subscribe_infotv);

        phone = SPUtils.getInstance().getString("phoneNum");
        id_flowlayout = findViewById(R.id.id_flowlayout);

        tv_entrust_title = findViewById(R.id.tv_entrust_title);
        tv_entrust_title.setText(StringUtils.equals(type, "rentinghouse") ? "您希望求租" : "您希望购买");

        name_et = findViewById(R.id.name_et);
        phone_et = findViewById(R.id.phone_et);
        phone_et.setText(phone);
        add_entrusted_tv = findViewById(R.id.add_entrusted_tv);

        if (subscribeBean!=null){
            String room = "";
            String hall = "";
            String zw = "";
            String totalname = "";
            String adress = "";
            //户型
            if (subscribeBean.getCountF()!=-1){
                if (subscribeBean.getCountW()==-1&&subscribeBean.getCountT()==-1){
                    room = String.valueOf(subscribeBean.getCountF())+"室";
                }else {
                    room = String.valueOf(subscribeBean.getCountF())+"室";
                }
            }
            if (subscribeBean.getCountT()!=-1){
                // The conditional appends an empty string either way, so hall is just the count
                // followed by "厅".
                hall = String.valueOf(subscribeBean.getCountT())+(subscribeBean.getCountW()==-1?"":"");
                hall = hall + "厅";
            }
            if (subscribeBean.getCountW()!=-1){
                zw = String.valueOf(subscribeBean.getCountW())+"卫";
            }

            String cityname = subscribeBean.getCityName();
            cityId = subscribeBean.getCityID();
            String brokerCityName = SPUtils.getInstance().getString("city_name");

            //商圈的地区id
            String arear = subscribeBean.getPosition1();
            String arear1 = subscribeBean.getPosition2();
            String arear2 = subscribeBean.getPosition3();

            //商圈的地区名字
            String adressname = subscribeBean.getPosition1Name();
            String adressnamecenter = subscribeBean.getPosition2Name();
            String adressnameleft = subscribeBean.getPosition3Name();
            // Each position name is expected as "A,B" and must not be null, since contains is
            // called on it directly. "A,不限" becomes "A", "不限,不限" becomes the city name, and other
            // pairs are kept as "A-B". A name without a comma leaves the address empty.
            if (adressname.contains(",")){
                adress = adressname.replace(",", "-");
                if (adress.substring(0,adress.indexOf("-")).equals("不限")&&adress.substring(adress.indexOf("-")+1,adress.length()).equals("不限")){
                    adress = cityname;
                }else if (adress.substring(adress.indexOf("-")+1,adress.length()).equals("不限")){
                    adress = adress.substring(0,adress.indexOf("-"));
                }
            }
            // The second and third positions follow the same rules but are appended after a "，",
            // so if the first position had no comma the address starts with "，".
            if (adressnamecenter.contains(",")){
                String temp = adressnamecenter.replace(",", "-");
                if (temp.substring(0,temp.indexOf("-")).equals("不限")&&temp.substring(temp.indexOf("-")+1,temp.length()).equals("不限")){
                    adress = adress + "，"+cityname;
                }else if (temp.substring(temp.indexOf("-")+1,temp.length()).equals("不限")){
                    adress = adress + "，"+ temp.substring(0,temp.indexOf("-"));
                }else {
                    adress = adress + "，"+ temp;
                }
            }
            if (adressnameleft.contains(",")){
                String temp = adressnameleft.replace(",", "-");
                if (temp.substring(0,temp.indexOf("-")).equals("不限")&&temp.substring(temp.indexOf("-")+1,temp.length()).equals("不限")){
                    adress = adress  +"，"+cityname;
                }else if (temp.substring(temp.indexOf("-")+1,temp.length()).equals("不限")){
                    adress = adress + "，"+ temp.substring(0,temp.indexOf("-"));
                }else {
                    adress = adress + "，"+ temp;
                }
            }
            String pricename = "";
            // Subscribe type 3 uses "元/月" and any other type uses "万元". Type 2 reads "，总价为" and
            // any other type reads "，租金为".
            String nuit = subscribeBean.getSubscribeType()==3?"元/月":"万元";
            String connect = "";
            connect = subscribeBean.getSubscribeType()==2?"，总价为":"，租金为";

            String areainfo = "";
            // A maximum of 0 means no upper bound: with a minimum of 2000 and type 3 this gives
            // "，租金为" + formatNum(2000) + "元/月以上". When both are 0, no price text is added.
            if (subscribeBean.getPriceMax()==0){
                //不限最高价格

                if (subscribeBean.getPriceMin()>0){
                    pricename =  connect+CommonUtil.formatNum(subscribeBean.getPriceMin())+nuit+"以上" ;
                }
            } else {
                //存在价格
                if (subscribeBean.getPriceMin()>0){
                    // When both bounds are set the text is "min—max" plus the unit; when only the
                    // maximum is set it ends in "以下".
                    pricename = connect+  CommonUtil.formatNum(subscribeBean.getPriceMin())+"—" + CommonUtil.formatNum(subscribeBean.getPriceMax()) + nuit ;
                }else{
                    //只存在最大价格
                    pricename =  connect+CommonUtil.formatNum(subscribeBean.getPriceMax()) + nuit +"以下";

                }
            }
            // Area uses the same zero-means-unbounded scheme as price, with "m²" as the unit.
            if (subscribeBean.getAreaMax()==0){
                //不限最大面积

                if (subscribeBean.getAreaMin()>0){
                    areainfo = "，"+ String.valueOf(CommonUtil.formatNum(subscribeBean.getAreaMin()))+"m²以上" ;
                }
            } else {
                //存在面积
                if (subscribeBean.getAreaMin()>0){
                    areainfo = "，"+ CommonUtil.formatNum(subscribeBean.getAreaMin()) + "—" + CommonUtil.formatNum(subscribeBean.getAreaMax()) + "m²" ;
                }else{
                    //只存在最大面积
                    areainfo = "，"+ CommonUtil.formatNum(subscribeBean.getAreaMax()) + "m²"  +"以下" ;

                }
            }
            // This local string is only the summary text; it shadows the name field, which this
            // method leaves untouched.
            String name= "";
           // The layout segment and its leading comma are added only when a room, hall or bathroom
           // count produced text, e.g. "A，2室1厅，" + area + price + "的房源".
           if (!StringUtils.isEmpty(room)||!StringUtils.isEmpty(hall)||!StringUtils.isEmpty(zw)){
               name = adress+ "，" + room+ hall + zw + areainfo + pricename + "的房源";
            }else {
               name = adress+  areainfo + pricename  + "的房源";
           }

            subscribe_infotv.setText(name);

            // Tags are rendered only for a non-empty list; each is inflated from item_flowlayout
            // as a ColorTextView and given its own name, text color and background color.
            if (subscribeBean.getMarkNameAndColor()!=null&&subscribeBean.getMarkNameAndColor().size()>0){
                id_flowlayout.setAdapter(new TagAdapter<MySubscribeBean.DataBean.MarkNameAndColorBean>(subscribeBean.getMarkNameAndColor()) {
                    @Override
                    public View getView(FlowLayout parent, int position, MySubscribeBean.DataBean.MarkNameAndColorBean markNameAndColorBean) {
                        ColorTextView colorTextView = (ColorTextView) LayoutInflater.from(SubscribeRentingBuyHouseActivity.this).inflate(R.layout.item_flowlayout, parent, false);
                        colorTextView.setCtvTitleText(markNameAndColorBean.getName());
                        colorTextView.setCtvTitleTextColor(markNameAndColorBean.getColor());
                        colorTextView.setCtvBackgroundColor(markNameAndColorBean.getBgColor());
                        return  colorTextView;
                    }
                });
            }
        }

        // Listeners are bound last, after every view field has been looked up.
        bindListener();
    }

    private void bindListener() {

        name_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The trimmed text is stored, so a name made only of spaces counts as empty on
                // submit.
                name = name_et.getText().toString().trim();
            }
        });

        phone_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                phone = phone_et.getText().toString().trim();
            }
        });

        add_entrusted_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: name, then phone, then subscription, and commit is reached
                // only when all three pass, so at most one toast appears per tap.
                if (StringUtils.isEmpty(name)) {
                    ToastUtils.showLong("请填写姓名");
                } else if (!RegexUtils.isMobileSimple(phone)) {
                    ToastUtils.showLong("请填写正确的手机号码");
                }else {
                    if (subscribeBean==null){
                        ToastUtils.showLong("信息获取失败");
                    }else {
                        commit();
                    }
                }
            }
        });
    }

    /**
     * Most demand values come straight from the subscription. The contact, mobile and city come
     * from this screen's fields, and message number 0, source type 2 and empty contents are fixed.
     * A new presenter is created for each submit, and its view is set before the request so that
     * the result can reach showSuccess or showError.
     */
    private void commit() {
        AddDemandBean addDemandBean= new AddDemandBean();

        addDemandBean.setAreaIDs(subscribeBean.getAreaId());
        addDemandBean.setContacts(name);

        addDemandBean.setCountF(subscribeBean.getCountF());
        addDemandBean.setCountT(subscribeBean.getCountT());
        addDemandBean.setCountW(subscribeBean.getCountW());
        addDemandBean.setDemandType(subscribeBean.getSubscribeType());
        addDemandBean.setMaxArea(subscribeBean.getAreaMax());
        addDemandBean.setMinArea(subscribeBean.getAreaMin());
        // Casting to int drops any fractional part of the price, so 1.5 is sent as 1.
        addDemandBean.setMaxPrice((int) subscribeBean.getPriceMax());
        addDemandBean.setMinPrice((int) subscribeBean.getPriceMin());
        addDemandBean.setMessNo(0);
        addDemandBean.setShangQuanIDs(subscribeBean.getShangQuanId());
        addDemandBean.setSourceType(2);
        addDemandBean.setContents("");
        addDemandBean.setMobile(phone);
        addDemandBean.setCityID(cityId);

        AddDemandPresenter addDemandPresenter = new AddDemandPresenter(addDemandBean);
        addDemandPresenter.setRentOutSellHouseView(this);
        addDemandPresenter.getHttpData(tipDialog);
    }


    @Override
    public void showSuccess(ReleaseEntrustmentBean bean) {
        if (bean.isSuccess()){
            // The dialog must be built here before show, because successDialog stays null until
            // showSuccessDialog assigns it.
            showSuccessDialog();
            successDialog.show();
        }else {
            ToastUtils.showLong(bean.getMsg());
        }
        ToastUtils.showLong(bean.getMsg());
    }

    @Override
    public void showError(String bean) {
        CommonUtil.SetToast();
        // The error text from the presenter is shown as a long toast after CommonUtil.SetToast
        // runs.
        ToastUtils.showLong(bean);
    }


    /**
     * Inflates the success layout into a fixed-size, centered dialog sized from the x580 and y410
     * dimensions.
     */
    private void showSuccessDialog(){
        RelativeLayout view1 = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.dialog_subscribe_demand_success, null);
        successDialog = CommonDialog.getDialog(this, R.style.DialogStyle,view1, (int) getResources().getDimension(R.dimen.x580), (int) getResources().getDimension(R.dimen.y410), Gravity.CENTER,false);
        // Making the dialog non-cancelable leaves its two buttons as the only way out; both
        // dismiss it and close this screen.
        successDialog.setCancelable(false);

        successDialog.findViewById(R.id.stay_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                successDialog.dismiss();
                finish();
            }
        });

        successDialog.findViewById(R.id.go_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                successDialog.dismiss();
                // MyEntrustActivity is opened before finish, so the user lands on that list
                // instead of returning to the previous screen.
                JumpActivity(MyEntrustActivity.class);
                finish();
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_subscribe_renting_buy;
    }
}
