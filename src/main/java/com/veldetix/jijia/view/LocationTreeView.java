/*
 * Builds a collapsible tree of labels from a flat list of NodeBean records linked by parent id,
 * with nodes whose pId is 0 as the top level. Each node becomes a label, a one-pixel divider and a
 * hidden container layout, and the container is stored as the label's tag. The first click on a
 * label fills its container through addMenuChild, and later clicks show or hide it. setData must
 * be called before anything is shown, and each call builds and appends a new ScrollView.
 */
package com.veldetix.jijia.view;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.veldetix.jijia.entity.NodeBean;

import java.util.ArrayList;
import java.util.List;

public class LocationTreeView extends LinearLayout {

    /**
     * Used as the Context for every view this class creates and for the toast.
     */
    private Context mContext;

    public LocationTreeView(Context context) {
        super(context);
        this.mContext = context;
    }
    /**
     * Flat node list scanned by getListByPid; a null list makes the first scan throw
     * NullPointerException.
     */
    List<NodeBean> mDatas;

    public void setData(List<NodeBean> datas) {
        this.mDatas = datas;
        initView();
    }


    /**
     * The root fills the parent, each label and container wraps its height, and dividers are 1
     * pixel tall.
     */
    LayoutParams rootLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    LayoutParams itemLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    LayoutParams dividerLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, 1);

    private void initView() {
        ScrollView scrollView = new ScrollView(mContext);
        scrollView.setLayoutParams(rootLayoutParams);
        scrollView.setBackgroundColor(Color.parseColor("#f0f0f0"));

        final LinearLayout rootLayout = new LinearLayout(mContext);
        rootLayout.setLayoutParams(rootLayoutParams);
        rootLayout.setOrientation(LinearLayout.VERTICAL);

        // Only nodes whose pId is 0 become top-level labels.
        List<NodeBean> list = getListByPid(0);

        for (int i = 0; i < list.size(); i++) {
            final NodeBean bean = list.get(i);

            final TextView textView = new TextView(mContext);
            textView.setLayoutParams(itemLayoutParams);
            // The node id becomes the view id, so the click handler can read it back with
            // v.getId() as the parent id of the next level.
            textView.setId(bean.getId());
            textView.setText(bean.getName());
            textView.setTextColor(Color.WHITE);
            textView.setBackgroundColor(Color.BLUE);
            textView.setPadding(30, 30, 30, 30);

            rootLayout.addView(textView);
            rootLayout.addView(getDivider());

            //需要动态添加子节点，为了方便操作，整个动态添加的内容作为一个独立的小Layout
            LinearLayout linearLayout = new LinearLayout(mContext);
            linearLayout.setLayoutParams(itemLayoutParams);
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            linearLayout.setVisibility(GONE);

            // The tag links each label to its own container, so one listener body works for every
            // label without capturing per-item variables.
            textView.setTag(linearLayout);

            rootLayout.addView(linearLayout);

            // A node with no children leaves its container empty, so every click on it calls
            // addMenuChild again and shows the toast again.
            textView.setOnClickListener(v -> {
                LinearLayout ll = (LinearLayout) v.getTag();
                if (ll.getChildCount() == 0) {
                    //没有子节点，需要添加子节点
                    addMenuChild(ll, v.getId());
                } else {
                    //已经添加过子节点或者手动添加了子节点，然后就只需要显示或者隐藏了
                    if (ll.isShown()) {
                        ll.setVisibility(GONE);
                    } else {
                        ll.setVisibility(VISIBLE);
                    }
                }
            });
        }

        // Labels, dividers and containers all go into one vertical layout inside the ScrollView,
        // so expanded levels push later items down and scroll together.
        scrollView.addView(rootLayout);
        addView(scrollView);
    }

    /**
     * Fills a container with the children of pid, using the same label, divider and hidden
     * container triple as the top level, so clicks can expand the tree to any depth. Indentation
     * depends only on whether a child has children of its own (left padding 60 for branches, 120
     * for leaves) and not on its depth.
     */
    private void addMenuChild(LinearLayout rootLayout, int pid) {
        // The container is made visible before filling, so the first click both loads and shows
        // it.
        rootLayout.setVisibility(VISIBLE);
        List<NodeBean> list = getListByPid(pid);
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                NodeBean item = list.get(i);
                final TextView textView = new TextView(mContext);
                textView.setId(item.getId());
                textView.setLayoutParams(itemLayoutParams);
                textView.setText(item.getName());
                textView.setTextColor(Color.BLACK);
                // One extra scan of mDatas for each child decides the branch or leaf style.
                if (getListByPid(item.getId()).size() > 0) {
                    //还有子节点
                    textView.setPadding(60, 30, 30, 30);
                    textView.setTextColor(Color.GRAY);
                    textView.setBackgroundColor(Color.parseColor("#f0f0f0"));
                } else {
                    //不包含子节点
                    textView.setPadding(120, 30, 30, 30);
                    textView.setTextColor(Color.BLACK);
                    textView.setBackgroundColor(Color.WHITE);
                }

                rootLayout.addView(textView);
                rootLayout.addView(getDivider());

                //需要动态添加子节点，为了方便操作，整个动态添加的内容作为一个独立的小Layout
                final LinearLayout linearLayout = new LinearLayout(mContext);
                linearLayout.setLayoutParams(itemLayoutParams);
                linearLayout.setOrientation(LinearLayout.VERTICAL);
                linearLayout.setVisibility(GONE);

                textView.setTag(linearLayout);

                rootLayout.addView(linearLayout);

                textView.setOnClickListener(v -> {
                    LinearLayout ll = (LinearLayout) v.getTag();
                    if (ll.getChildCount() == 0) {
                        //没有子节点，需要添加子节点
                        addMenuChild(ll, v.getId());
                    } else {
                        //已经添加过子节点或者手动添加了子节点，然后就只需要显示或者隐藏了
                        if (ll.isShown()) {
                            ll.setVisibility(GONE);
                        } else {
                            ll.setVisibility(VISIBLE);
                        }
                    }
                });
            }
        } else {
            // The container stays empty, which keeps the next click on this node on the loading
            // path.
            Toast.makeText(mContext, "没有数据，别点了！", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Linear scan that keeps the order of mDatas and returns a new list, empty when no node has
     * this parent id.
     */
    private List<NodeBean> getListByPid(int pid) {
        List<NodeBean> list = new ArrayList<>();
        for (int i = 0; i < mDatas.size(); i++) {
            NodeBean nodeBean = mDatas.get(i);
            if (nodeBean.getpId() == pid) {
                list.add(nodeBean);
            }
        }
        return list;
    }

    /**
     * Each call creates a new view, because a view can be attached to only one parent.
     */
    public View getDivider() {
        View view = new View(mContext);
        view.setLayoutParams(dividerLayoutParams);
        view.setBackgroundColor(Color.GRAY);
        return view;
    }
}
