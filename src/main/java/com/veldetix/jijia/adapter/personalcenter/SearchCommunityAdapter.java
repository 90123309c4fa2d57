/*
 * Renders search suggestions. The building name is highlighted in maincolor wherever keyname
 * matches, via BaseAndroidUntils.matcherAllSearchTitle, and shown with its address and house
 * count. The alias text depends on the search type. setKeyname returns the adapter for chaining,
 * and the key must be set before rows are bound for the highlight to use it.
 */
package com.veldetix.jijia.adapter.personalcenter;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.drarodor.androidbaselibrary.untils.BaseAndroidUntils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldetix.jijia.R;
import com.veldetix.jijia.entity.SearchCommunityBean;

public class SearchCommunityAdapter extends BaseQuickAdapter<SearchCommunityBean.DataBean, BaseViewHolder> {

    /**
     * Starts empty, so highlighting uses an empty key until setKeyname is called.
     */
    private String keyname = "";

    public SearchCommunityAdapter() {
        super(R.layout.item_search_layout);
    }

    public SearchCommunityAdapter setKeyname(String keyname) {
        this.keyname = keyname;
        return this;
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchCommunityBean.DataBean item) {
        TextView tv_search_name = helper.getView(R.id.tv_search_name);
        TextView tv_search_alias = helper.getView(R.id.tv_search_alias);
        TextView adressTv = helper.getView(R.id.adressTv);
        TextView tv_search_num = helper.getView(R.id.tv_search_num);

        // The building name is trimmed before matching, so it must not be null.
        tv_search_name.setText(BaseAndroidUntils.matcherAllSearchTitle(
                mContext.getResources().getColor(R.color.maincolor), item.getBuildingName().trim(), keyname));

        adressTv.setVisibility(View.VISIBLE);
        adressTv.setText(item.getXQAddress());
        tv_search_num.setText(item.getHouseNums());
        // Types 1 to 4 get fixed labels (area, business district, metro line, metro station). Type
        // 5 shows the alias or the type name. Any other type leaves the alias view unchanged.
        switch (item.getSearchType()) {
            case 1:
                tv_search_alias.setText("区域");
                break;
            case 2:
                tv_search_alias.setText("商圈");
                break;
            case 3:
                tv_search_alias.setText("地铁线路");
                break;
            case 4:
                tv_search_alias.setText("地铁站");
                break;
            case 5:
                // A null or whitespace-only alias falls back to the search-type name. Otherwise
                // the alias is wrapped as "(别名：…)" and highlighted with the same key.
                if (StringUtils.isTrimEmpty(item.getAliasName())) {
                    tv_search_alias.setText(item.getSearchTypeName());
                } else {
                    tv_search_alias.setText(BaseAndroidUntils.matcherAllSearchTitle(
                            mContext.getResources().getColor(R.color.maincolor), ("(别名：" + item.getAliasName() + ")").trim(), keyname));
                }
                break;


        }

    }

}
