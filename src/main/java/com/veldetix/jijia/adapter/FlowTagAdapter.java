/*
 * Builds one coloured tag view for each (title, colour) pair in a flow layout.
 */
package com.veldetix.jijia.adapter;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;

import com.drarodor.androidbaselibrary.view.ColorTextView;
import com.veldetix.jijia.JiJiaAppliction;
import com.veldetix.jijia.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class FlowTagAdapter extends TagAdapter<Pair<String,String>> {
    public FlowTagAdapter(List<Pair<String,String>> datas) {
        super(datas);
    }

    @Override
    public View getView(FlowLayout parent, int position, Pair<String,String> t) {

        String title=t.first;
        String color=t.second;

        // The second field must hold a background colour and a text colour joined by "-". For
        // example, "#EEF6E8-#5CA52A" gives the background "#EEF6E8" and the text colour "#5CA52A".
        // A value with no "-" yields a single element, so the read of index 1 fails.
        String[] colors= color.split("-");
        // The view is inflated from the application context with attachToRoot false, so the flow
        // layout adds the returned view itself.
        ColorTextView tagView = (ColorTextView) LayoutInflater.from(JiJiaAppliction.getInstance())
                .inflate(R.layout.item_flowlayout, parent, false);

        tagView.setCtvTitleText(title);
        tagView.setCtvBackgroundColor(colors[0]);
        tagView.setCtvTitleTextColor(colors[1]);



        return tagView;
    }


}
