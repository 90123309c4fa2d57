/*
 * Shows search suggestions, one row per result, with the match count and with the typed keyword
 * marked inside the name. searchType picks the label and which extra views appear. Types 1 to 4
 * are plain category rows with a more arrow. Type 5 rows may show an address, an average price and
 * an alias, depending on the houseTypeId given by the opening screen. Set keyname and houseTypeId
 * before the list binds, because convert reads both.
 */
package com.veldetix.jijia.adapter.houselist;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.drarodor.androidbaselibrary.untils.BaseAndroidUntils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldetix.jijia.R;
import com.veldetix.jijia.entity.SearchCommunityBean;

/**
 * Describe:搜索列表adapter
 */
public class SearchHouseListAdapter extends BaseQuickAdapter<SearchCommunityBean.DataBean, BaseViewHolder> {
    /**
     * Keyword that matcherAllSearchTitle marks in the name, address and alias. It defaults to
     * empty, so nothing is marked until setKeyname is called.
     */
    public String keyname = "";

    /**
     * Starts at 0, a value no branch of case 5 checks. With 0, case 5 hides both the address and
     * the average price.
     */
    private int houseTypeId = 0; //保存上级界面是什么类型的

    public SearchHouseListAdapter() {
        super(R.layout.item_search_layout);
    }

    /**
     * Returns this so it can be chained with setKeyname after construction. Rows bound before the
     * call keep their old layout until the list is refreshed.
     */
    public SearchHouseListAdapter setHouseTypeId(int houseTypeId) {
        this.houseTypeId = houseTypeId;
        return this;
    }

    public SearchHouseListAdapter setKeyname(String key) {
        keyname = key;
        return this;
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchCommunityBean.DataBean item) {
        TextView tv_search_name = helper.getView(R.id.tv_search_name);
        TextView tv_search_alias = helper.getView(R.id.tv_search_alias);

        TextView adressTv = helper.getView(R.id.adressTv); //地址

        helper.setText(R.id.tv_search_num, item.getHouseNums());

        //名字
        tv_search_name.setText(BaseAndroidUntils.matcherAllSearchTitle(mContext.getResources().getColor(R.color.maincolor), item.getBuildingName().trim(), keyname));

        // Each case sets the visibility of all three optional views because rows are recycled. A
        // searchType outside 1 to 5 changes none of them and leaves the alias text unset.
        switch (item.getSearchType()) {
            // Types 1 to 4 differ only in the fixed label: they hide the address and the price and
            // show the more arrow.
            case 1:
                tv_search_alias.setText("区域");
                helper.getView(R.id.adressTv).setVisibility(View.GONE);
                helper.getView(R.id.avgPriceTv).setVisibility(View.GONE);
                helper.getView(R.id.moreIv).setVisibility(View.VISIBLE);
                break;
            case 2:
                tv_search_alias.setText("商圈");
                helper.getView(R.id.adressTv).setVisibility(View.GONE);
                helper.getView(R.id.avgPriceTv).setVisibility(View.GONE);
                helper.getView(R.id.moreIv).setVisibility(View.VISIBLE);
                break;
            case 3:
                tv_search_alias.setText("地铁线路");
                helper.getView(R.id.adressTv).setVisibility(View.GONE);
                helper.getView(R.id.avgPriceTv).setVisibility(View.GONE);
                helper.getView(R.id.moreIv).setVisibility(View.VISIBLE);
                break;
            case 4:
                tv_search_alias.setText("地铁站");
                helper.getView(R.id.adressTv).setVisibility(View.GONE);
                helper.getView(R.id.avgPriceTv).setVisibility(View.GONE);
                helper.getView(R.id.moreIv).setVisibility(View.VISIBLE);
                break;
            // Type 5 is the only case with no more arrow. Its label comes from the alias check
            // below rather than from a fixed string.
            case 5:
                helper.getView(R.id.moreIv).setVisibility(View.GONE);

                // For example, houseTypeId 2 shows the marked address and the average price.
                // houseTypeId 1 shows only the address. Any other value, including the default 0,
                // hides both.
                if (houseTypeId == 2 || houseTypeId == 3) {  //二手房或出租
                    helper.getView(R.id.avgPriceTv).setVisibility(View.VISIBLE);
                    helper.getView(R.id.adressTv).setVisibility(View.VISIBLE);
                    adressTv.setText(BaseAndroidUntils.matcherAllSearchTitle(mContext.getResources().getColor(R.color.maincolor), item.getXQAddress().trim(), keyname));
                    helper.setText(R.id.avgPriceTv, item.getAvgPriceStr());
                } else {
                    helper.getView(R.id.avgPriceTv).setVisibility(View.GONE);
                    if (houseTypeId == 1) {  //新房显示地址
                        helper.getView(R.id.adressTv).setVisibility(View.VISIBLE);
                        adressTv.setText(BaseAndroidUntils.matcherAllSearchTitle(mContext.getResources().getColor(R.color.maincolor), item.getXQAddress().trim(), keyname));
                    } else {
                        helper.getView(R.id.adressTv).setVisibility(View.GONE);
                    }

                }


                // A blank or whitespace-only alias falls back to the server's type name. Otherwise
                // the alias is wrapped as (别名：X), and the keyword is marked inside it too.
                if (StringUtils.isTrimEmpty(item.getAliasName())) {  //别名为空
                    tv_search_alias.setText(item.getSearchTypeName());
                } else {
                    tv_search_alias.setText(BaseAndroidUntils.matcherAllSearchTitle(mContext.getResources().getColor(R.color.maincolor), ("(别名：" + item.getAliasName() + ")").trim(), keyname));
                }

                break;
        }


    }
}
