/*
 * Renders message groups as titled sections, each holding a nested vertical list. Every bind
 * builds a fresh LinearLayoutManager and MessageActivityAdapter and adds the group's contentList
 * to it. Because the new inner adapter replaces the previous one, a recycled section never shows
 * another group's entries.
 */
package com.veldetix.jijia.adapter.message;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldetix.jijia.R;
import com.veldetix.jijia.entity.MegSecondLevGroupsBean;

public class MessageActivitySecAdapter extends BaseQuickAdapter<MegSecondLevGroupsBean, BaseViewHolder> {
    public MessageActivitySecAdapter() {
        super(R.layout.item_activity_sec_info);
    }

    @Override
    protected void convert(BaseViewHolder helper, MegSecondLevGroupsBean item) {
        helper.setText(R.id.tv_title,item.getTitle());
        RecyclerView rv_content = helper.getView(R.id.rv_content);
        rv_content.setLayoutManager(new LinearLayoutManager(mContext));
        MessageActivityAdapter messageActivityAdapter = new MessageActivityAdapter();
        rv_content.setAdapter(messageActivityAdapter);
        // The inner adapter is new and empty, so addData leaves it holding this group's entries
        // alone.
        messageActivityAdapter.addData(item.getContentList());
    }
}
