/*
 * Turns each house seen on a visit into one line of text (name, optional layout description, area
 * and price) and limits the nested list to its first three houses.
 */
package com.veldetix.jijia.adapter.personalcenter;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldetix.jijia.R;
import com.veldetix.jijia.entity.HouseRecordBean;
import com.veldetix.jijia.utils.CommonUtil;

import java.math.RoundingMode;
import java.text.NumberFormat;

public class LookDataAdapter extends BaseQuickAdapter<HouseRecordBean.DataBean.HouseListBean, BaseViewHolder> {


    public LookDataAdapter(int layoutResId) {
        super(layoutResId);
    }
    @Override
    protected void convert(BaseViewHolder helper, HouseRecordBean.DataBean.HouseListBean item) {
        String houseNmae = item.getBuildingName();
        // Names longer than 7 characters are cut to 7 and end in "...", so a 10-character name
        // keeps its first 7.
        if(houseNmae.length() > 7 ){
            houseNmae = houseNmae.substring(0,7) + "..." ;
        }
        String countF = "";
        String counT = "";
        String countW = "";
        String huxing = "";
        String caprice = "";
        String priceUnit = "" ;
        String lookData = "" ;
        double price = item.getPrice();
        // Keeps at most one fraction digit, rounded up, so 123.41 becomes 123.5; the number
        // instance follows the default locale, which may add grouping separators.
        NumberFormat numberFormat = NumberFormat.getNumberInstance();
        numberFormat.setMaximumFractionDigits(1);//设置保留小数位
        numberFormat.setRoundingMode(RoundingMode.UP);
        caprice = numberFormat.format(price);
        countF = String.valueOf(item.getCountF()) +"室" ;
        if(item.getCountT() != 0){
            counT = String.valueOf(item.getCountT()) +"厅";
        }
        if(item.getCountW()!= 0){
            countW = String.valueOf(item.getCountW())+"卫" ;
        }
        if(!StringUtils.isEmpty(item.getHuxingDesc())){
            // The dash is added only with a description, so an empty one leaves no double dash.
            huxing = item.getHuxingDesc() +"-";
        }
        priceUnit = item.getPriceUnit() ;
        lookData = houseNmae+"-"+huxing + CommonUtil.formatNum(item.getProducingArea())+ "㎡" + '-' + caprice + priceUnit;
        helper.setText(R.id.lookdata_tv,lookData);
    }

    @Override
    public int getItemCount() {
        // Caps the count at 3 while getData() still holds every house.
        if (getData().size() < 3) {
            return getData().size();
        }
        return 3;
    }
}
