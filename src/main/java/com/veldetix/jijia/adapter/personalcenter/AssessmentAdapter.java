/*
 * Renders one saved assessment per row: the community name, a house summary line, the total price,
 * the average unit price and a change-since-last-month block. The sign of PriceIncrease chooses
 * the arrow and the wording. A negative value shows a down icon and its magnitude, a positive
 * value shows an up icon, and zero hides the icon, the amount and the percent views. A room count
 * of -1 is dropped from the summary line.
 */
package com.veldetix.jijia.adapter.personalcenter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldetix.jijia.R;
import com.veldetix.jijia.entity.AssessmentListBean;
import com.veldetix.jijia.utils.CommonUtil;

public class AssessmentAdapter extends BaseQuickAdapter<AssessmentListBean.DataBean,BaseViewHolder> {
    public AssessmentAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, AssessmentListBean.DataBean item) {
        //小区名称
        helper.setText(R.id.assessment_community_name_tv,item.getBuildingName());
        // 房屋的信息（面积 户型 楼层 总楼层）
        double area=item.getArea();
        int floorNum=item.getFloorNum();
        int sumFloor=item.getSumFloor();
        // Each count of -1 turns into an empty string, so counts of 3, -1 and 1 give "3室1卫".
        String tempF=item.getCountF()==-1?"":item.getCountF()+"室";//如果返回数字等于-1，那么室 设置值为空
        String tempT=item.getCountT()==-1?"":item.getCountT()+"厅";
        String tempW=item.getCountW()==-1?"":item.getCountW()+"卫";
        // With area 89.5, layout 3/2/1 and floor 5 of 18, the line reads formatNum(89.5) + "㎡
        // 3室2厅1卫  5/18层".
        helper.setText(R.id.assessment_community_type_tv,CommonUtil.formatNum(area)+"㎡  "+tempF+tempT+tempW+"  "
                +floorNum+"/"+sumFloor+"层");
        // 详情的价格 以及价格浮动
        double price=item.getPrice();//详情总价
        double priceFloat=item.getPriceIncrease();//单价较上月浮动金额
        double priceFloatPecent=item.getPricePercent();//单价较上月浮动%
        double avgPrice=item.getAvgPrice();//均价

        // The branch is chosen by the sign of the amount, not the percent. The percent is only
        // formatted inside each branch, and Math.abs in the down branch turns -2.3 into "跌2.3%".
        if (priceFloat<0){//房屋单价出现降低了。所以要显示 下调差价
            // Made positive so the amount line below shows -1.5 as 1.5万元, with the arrow carrying
            // the direction.
            priceFloat=Math.abs(priceFloat);
            //设置小区的浮动百分比
            helper.setText(R.id.evaluation_results_price_floatinfo_tv,"单价较上月跌"+CommonUtil.formatNum(Math.abs(priceFloatPecent))+"%");
            //设置房屋单价浮动的图表
            ((ImageView)helper.getView(R.id.evaluation_results_price_iv)).setImageResource(R.mipmap.results_assessment_list_down);
            // Views are made visible again here because a recycled holder may have had them hidden
            // by the zero branch.
            helper.getView(R.id.evaluation_results_price_iv).setVisibility(View.VISIBLE);
            helper.getView(R.id.evaluation_results_price_float_tv).setVisibility(View.VISIBLE);
            helper.getView(R.id.evaluation_results_price_floatinfo_tv).setVisibility(View.VISIBLE);
        }else if (priceFloat>0){// 显示提高了
            //设置小区的浮动百分比
            helper.setText(R.id.evaluation_results_price_floatinfo_tv,"单价较上月涨"+CommonUtil.formatNum(priceFloatPecent)+"%");
            //设置房屋单价浮动的图表
            ((ImageView)helper.getView(R.id.evaluation_results_price_iv)).setImageResource(R.mipmap.results_assessment_list_up);
            helper.getView(R.id.evaluation_results_price_iv).setVisibility(View.VISIBLE);
            helper.getView(R.id.evaluation_results_price_float_tv).setVisibility(View.VISIBLE);
            helper.getView(R.id.evaluation_results_price_floatinfo_tv).setVisibility(View.VISIBLE);
        }else {// 单价不发生浮动  所以浮动的金额 和百分比就不显示
            // The views are hidden rather than emptied. The amount text below is still set, but it
            // stays invisible.
            helper.getView(R.id.evaluation_results_price_iv).setVisibility(View.GONE);
            helper.getView(R.id.evaluation_results_price_float_tv).setVisibility(View.GONE);
            helper.getView(R.id.evaluation_results_price_floatinfo_tv).setVisibility(View.GONE);
        }
        helper.setText(R.id.evaluation_results_price_tv,CommonUtil.formatNum(price));//详情总价
        // This runs after the branches, so in the down case priceFloat is already the absolute
        // value.
        helper.setText(R.id.evaluation_results_price_float_tv,CommonUtil.formatNum(priceFloat)+"万元");//浮动金额
        helper.setText(R.id.unit_price_tv,"单价"+CommonUtil.formatNum(avgPrice)+"元/㎡");//均价

    }
}
