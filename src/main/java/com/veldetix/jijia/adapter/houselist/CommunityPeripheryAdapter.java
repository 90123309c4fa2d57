/*
 * Adapter for a community's feature entries. Its row count comes from a static value set through
 * setItemCount, not from the list itself, and its binding step draws nothing from the items.
 */
package com.veldetix.jijia.adapter.houselist;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldetix.jijia.entity.CommunityDetailBean;

public class CommunityPeripheryAdapter extends BaseQuickAdapter<CommunityDetailBean.DataBean.BuildingDetailBean.BuildingFeatureBean, BaseViewHolder> {

    /**
     * Static, so one value is shared by every instance of this adapter.
     */
    private static int count;

    public CommunityPeripheryAdapter(int layoutResId) {
        super(layoutResId);
    }
    @Override
    public int getItemCount() {
        // With more than one item this returns the stored count, which is zero until setItemCount
        // runs; with zero or one item it returns a single row.
        return getData().size()>1?count:1;
    }
    @Override
    protected void convert(BaseViewHolder helper, final CommunityDetailBean.DataBean.BuildingDetailBean.BuildingFeatureBean item) {
    }
    public static int setItemCount(int itemCount){
        count = itemCount;
        return count;
    }

}
