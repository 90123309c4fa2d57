/*
 * Shows activity messages grouped by date, under a date header that is pushed up when the next
 * date group reaches it. MessageActivityPresenter sends the first page to SecondLevSucess, which
 * shows the header, records its height and fills the list. The load-more listener advances
 * pageIndex before each further request, and LoadMoreError rolls it back. A scroll listener copies
 * the first visible row's date into the header and shrinks the header to the top of the next row
 * when that row starts a new date.
 */
package com.veldetix.jijia.activity.message;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drarodor.androidbaselibrary.base.BaseActivity;
import com.veldetix.jijia.R;
import com.veldetix.jijia.adapter.message.MessageActivityRecAdapter;
import com.veldetix.jijia.entity.MegSecondLevBean;
import com.veldetix.jijia.entity.MegSecondLevGroupsBean;
import com.veldetix.jijia.interfacejijia.MsgSecondLevCallBack;
import com.veldetix.jijia.presenter.MessageActivityPresenter;

import java.util.ArrayList;
import java.util.List;

/***
 * 活动资讯
 */
public class MessageActivitySecInfo extends BaseActivity implements MsgSecondLevCallBack {


    private MessageActivityPresenter levPresenter;
    private RecyclerView  rv_message_list;
    private MessageActivityRecAdapter adapter;
    int GroupID;

    /**
     * The page most recently requested. It starts at 1 for the first load and is shared by the
     * load-more listener and LoadMoreError.
     */
    private int pageIndex = 1;
    private RelativeLayout title_rl;
    private TextView tv_date;
    private String title;
    /**
     * The header's full height in pixels, captured in SecondLevSucess and restored whenever the
     * header is not being collapsed.
     */
    private int titleHeight;
    List<MegSecondLevGroupsBean> groupsBeans= new ArrayList<>();

    @Override
    public void initVariables(Bundle savedInstanceState) {
        setTittile("活动资讯");
        GroupID = getIntent().getIntExtra("GroupID", 0);
        rv_message_list = (RecyclerView) findViewById(R.id.rv_message_list);
        rv_message_list.setLayoutManager(new LinearLayoutManager(this));
        tv_date = (TextView) findViewById(R.id.tv_date);
        title_rl = (RelativeLayout) findViewById(R.id.title_rl);
        adapter = new MessageActivityRecAdapter();
        rv_message_list.setAdapter(adapter);

        levPresenter = new MessageActivityPresenter();
        levPresenter.setPageIndex(pageIndex)
                .setCallBack(this)
                .setRecyclerView(rv_message_list)
                .setGroupID(GroupID)
                .GetAppMsgByGroupID();
        //设置 加载事件
        adapter.setOnLoadMoreListener(() -> {
            // Incremented before the request so the presenter receives the next page number.
            // LoadMoreError undoes it if the request fails.
            pageIndex++;
            levPresenter.setPageIndex(pageIndex);
            levPresenter.LoadMoreMsg();

        },rv_message_list);

        rv_message_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //RV滑动 监听
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
                    int lastItemPosition = manager.findLastVisibleItemPosition();
                    int firstItemPosition = manager.findFirstVisibleItemPosition();
                    // The header text always follows the topmost visible row, so scrolling past a
                    // date boundary swaps the date shown.
                    String time = adapter.getData().get(firstItemPosition).getDate();
                    tv_date.setText(time);
                    //layoutParams.height  表示title_rl布局高，设置改高度后，实现 折叠效果
                    ViewGroup.LayoutParams layoutParams = title_rl.getLayoutParams();
                    // A following data row to measure exists only when two or more rows are visible
                    // and the next one is not the footer. Otherwise the header keeps its full height.
                    if (lastItemPosition != firstItemPosition && firstItemPosition + 1 < adapter.getData().size()) {
                        android.view.View view1 = manager.findViewByPosition(firstItemPosition + 1);
                        int Time = view1.getTop();
                        String email = adapter.getData().get(firstItemPosition + 1).getDate();
                            // Only a date change between the first visible row and the row below
                            // it collapses the header. Rows that share a date leave it at full
                            // height.
                            if (!adapter.getData().get(firstItemPosition).getDate().equals(email)) {
                                // Example with titleHeight 60: when the next row's top is at 40
                                // px, the header is set to 40 px, so its bottom meets that row as
                                // the row pushes it up. At a top of 0, or of 60 or more, the full
                                // 60 is restored.
                                if (Time < titleHeight && Time > 0) {
                                    layoutParams.height = Time;
                                    title_rl.setLayoutParams(layoutParams);

                                } else {
                                    layoutParams.height = titleHeight;
                                    title_rl.setLayoutParams(layoutParams);

                                }
                            } else {
                                layoutParams.height = titleHeight;
                            title_rl.setLayoutParams(layoutParams);

                            }
                        } else {
                        layoutParams.height = titleHeight;
                        title_rl.setLayoutParams(layoutParams);

                        };
                    }

            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.message_activity;
    }


    /**
     * 二级消息列表  获取值
     */
    @Override
    public void SecondLevSucess(MegSecondLevBean megSecondLevBean) {
        List<MegSecondLevBean.DataBean> data = megSecondLevBean.getData();
        if (data!=null&&data.size()>0){
            //显示日期标题栏
            title_rl.setAlpha(1);
            // getHeight returns the laid-out size, so this is 0 if the header has not been
            // measured yet.
            titleHeight = title_rl.getHeight();
            //标题取值
            title = megSecondLevBean.getData().get(0).getDate();
            tv_date.setText(title);
            adapter.setNewData(megSecondLevBean.getData());
        }

    }
    /**
     * 活动资讯加载更多
     */
    @Override
    public void LoadMoreSucess(MegSecondLevBean bean) {
        List<MegSecondLevBean.DataBean> data = bean.getData();
        if (data!=null&&data.size()>0){
            // A null or empty page ends load-more. Otherwise the loading state is cleared and the
            // rows are appended.
            adapter.loadMoreComplete();
            adapter.addData(bean.getData());
        }else {
            adapter.loadMoreEnd();
        }
    }
    /**
     * 活动资讯加载更多失败
     */
    @Override
    public void LoadMoreError() {
        adapter.loadMoreFail();
        // Undoes the increment made in the load-more listener, so a retry asks for the same page.
        // The guard keeps pageIndex from going below 1.
        if (pageIndex!=1)
        pageIndex--;
    }



}
