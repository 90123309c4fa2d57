/*
 * Renders navigation entries as icon-and-label cells sized by the column count, then decides
 * whether the "new" badge appears. setNavCol returns the adapter so it can be chained after
 * construction. convert reads navCol on every bind, so the count should be set before rows bind.
 * Icons load through CommonUtil.LoadingMenuImage using both the nav url and the icon, and badge
 * state is read from SPUtils using the nav url as key.
 */
package com.veldetix.jijia.adapter.indexfrag;

import android.support.constraint.ConstraintLayout;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldetix.jijia.R;
import com.veldetix.jijia.entity.NavMenuBackBean;
import com.veldetix.jijia.utils.CommonUtil;

public class NavMenuAdapter extends BaseQuickAdapter<NavMenuBackBean.DataBean.NavMenuBean, BaseViewHolder> {
    public boolean isStore = false;
    /**
     * Holds the column count that convert reads. It defaults to 4, so the larger x104/x26/x187
     * sizes apply unless a value of 5 or more is set.
     */
    public int navCol = 4;

    public NavMenuAdapter() {
        super(R.layout.item_nav_menu);
    }

    /**
     * Returns this so calls can chain, as in new NavMenuAdapter().setNavCol(5). It calls no notify
     * method, so a change after data is shown affects only rows bound afterwards.
     */
    public NavMenuAdapter setNavCol(int col) {
        navCol = col;
        return this;
    }

    @Override
    protected void convert(BaseViewHolder helper, NavMenuBackBean.DataBean.NavMenuBean item) {
        ConstraintLayout clMenu = helper.getView(R.id.clMenu);
        ImageView ivMenu = helper.getView(R.id.menu_iv);
        ImageView isNewIv = helper.getView(R.id.is_new_iv);
        TextView tvMenu = helper.getView(R.id.menu_tv);

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ivMenu.getLayoutParams();
        ViewGroup.LayoutParams parentLayout = clMenu.getLayoutParams();
        // Five or more columns select the x95 icon, x24 text and x150 cell width; 4 or fewer
        // select x104, x26 and x187. Each branch writes every size, so a recycled cell never keeps
        // the other layout's values.
        if (navCol>=5) {
            layoutParams.width = mContext.getResources().getDimensionPixelSize(R.dimen.x95);
            layoutParams.height = mContext.getResources().getDimensionPixelSize(R.dimen.x95);
            ivMenu.setLayoutParams(layoutParams);
            // getDimensionPixelSize already returns pixels, so the unit is given as PX. Without
            // it, setTextSize would read the number as sp and scale it a second time.
            tvMenu.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelSize(R.dimen.x24));
            parentLayout.width = mContext.getResources().getDimensionPixelSize(R.dimen.x150);
            clMenu.setLayoutParams(parentLayout);
        } else {
            layoutParams.width = mContext.getResources().getDimensionPixelSize(R.dimen.x104);
            layoutParams.height = mContext.getResources().getDimensionPixelSize(R.dimen.x104);
            ivMenu.setLayoutParams(layoutParams);
            tvMenu.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelSize(R.dimen.x26));
            parentLayout.width = mContext.getResources().getDimensionPixelSize(R.dimen.x187);
            clMenu.setLayoutParams(parentLayout);
        }
        
        CommonUtil.LoadingMenuImage(item.getNavUrl(),item.getNavsIcon(),ivMenu,mContext);
        helper.setText(R.id.menu_tv, item.getNavName());

        // Badge rule: a true boolean stored in SPUtils under the nav url hides is_new_iv.
        // Otherwise the badge shows only when navIsHot is 1. With an empty url, the badge
        // stays hidden.
        String url = item.getNavUrl();
        // Hiding the badge first means a recycled cell does not keep a badge from the item it
        // showed before.
        isNewIv.setVisibility(View.INVISIBLE);
        if (!StringUtils.isEmpty(url)) {
            // A url that was never stored reads as false, so only an explicit true suppresses the
            // badge.
            if (SPUtils.getInstance().getBoolean(url)) {
                isNewIv.setVisibility(View.INVISIBLE);
            } else {
                if (item.getNavIsHot() == 1) {
                    isNewIv.setVisibility(View.VISIBLE);
                } else {
                    isNewIv.setVisibility(View.INVISIBLE);
                }
            }
        }
    }
}
