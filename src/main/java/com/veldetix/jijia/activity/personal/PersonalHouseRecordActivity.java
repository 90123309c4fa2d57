/*
 * Shows the user's house-viewing records page by page. A header above the list follows the topmost
 * visible record's date and number of viewings. HouseSeeListPresenter fetches page pageIndex and
 * calls getData, which replaces the rows on page 1 and appends them on later pages. The adapter's
 * load-more callback advances pageIndex and asks for the next page, and onError rolls the counter
 * back. When there are no records, showEmpty reveals a layout whose two tiles open the second-hand
 * and rental listings.
 */
package com.veldetix.jijia.activity.personal;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drarodor.androidbaselibrary.base.BaseActivity;
import com.veldetix.jijia.R;
import com.veldetix.jijia.activity.list.RentHouseActivity;
import com.veldetix.jijia.activity.list.SecondHouseActivity;
import com.veldetix.jijia.adapter.personalcenter.HouseSeeListAdapter;
import com.veldetix.jijia.entity.HouseRecordBean;
import com.veldetix.jijia.entity.HouseSeeListBean;
import com.veldetix.jijia.interfacejijia.HouseRecordView;
import com.veldetix.jijia.presenter.HouseRecordPresenter;
import com.veldetix.jijia.presenter.HouseSeeListPresenter;

public class PersonalHouseRecordActivity extends BaseActivity implements View.OnClickListener, HouseRecordView {

    private RecyclerView house_record_contentrv;
    private HouseRecordPresenter houseRecordPresenter;
    private HouseSeeListAdapter houseRecordAdapter;
    private RelativeLayout house_record_rl;
    private LinearLayout house_record_es_ll;
    private LinearLayout house_record_cz_ll;
    private HouseSeeListPresenter houseSeeListPresenter;
    /**
     * SysCode intent extra, stored as an empty string when absent.
     */
    private String sysCode = "";
    /**
     * Set to true by every getData; onResume only refetches while it is false.
     */
    public boolean isFirst = true;
    /**
     * Page counter starting at 1, shared by the first load, load-more and onError.
     */
    private int pageIndex = 1;
    private ConstraintLayout topLayout;
    private TextView dateTV;
    private TextView numTV;
    private int scrollY = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_house_record;
    }

    @Override
    public void initVariables(Bundle savedInstanceState) {
        sysCode = getIntent().getStringExtra("SysCode") == null ? "" : getIntent().getStringExtra("SysCode");
        initContentView();
        houseSeeListPresenter = new HouseSeeListPresenter(house_record_contentrv);
        initData();
        bindListener();
    }

    private void initData() {
        houseSeeListPresenter.setPageIndex(pageIndex);
        houseSeeListPresenter.setHouseRecordView(this);
        houseSeeListPresenter.getHttpData();
    }

    private void bindListener() {
        house_record_es_ll.setOnClickListener(this);
        house_record_cz_ll.setOnClickListener(this);
    }

    private void initContentView() {
        setTittile("看房记录");
        house_record_contentrv = (RecyclerView) findViewById(R.id.house_record_contentrv);
        house_record_rl = (RelativeLayout) findViewById(R.id.house_record_rl);
        house_record_es_ll = (LinearLayout) findViewById(R.id.house_record_es_ll);
        house_record_cz_ll = (LinearLayout) findViewById(R.id.house_record_cz_ll);
        topLayout = (ConstraintLayout) findViewById(R.id.topLayout);
        dateTV = (TextView) findViewById(R.id.dateTV);
        numTV = (TextView) findViewById(R.id.numTV);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        house_record_contentrv.setLayoutManager(manager);
        houseRecordAdapter = new HouseSeeListAdapter();
        house_record_contentrv.setAdapter(houseRecordAdapter);

        // Load-more raises the page before it asks for it. For example, after page 2 is shown the
        // next call requests page 3, through getOther rather than getHttpData.
        houseRecordAdapter.setOnLoadMoreListener(() -> {
            pageIndex++;
            houseSeeListPresenter.setPageIndex(pageIndex);
            houseSeeListPresenter.getOther();
        }, house_record_contentrv);

        house_record_contentrv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Keeps the header in step with scrolling: if the first visible row is index 4,
                // dateTV and numTV show row 4's seeDate and seeNumber.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int topPosition = layoutManager.findFirstVisibleItemPosition();
                dateTV.setText(houseRecordAdapter.getData().get(topPosition).getSeeDate());
                numTV.setText("线下看房" + houseRecordAdapter.getData().get(topPosition).getSeeNumber() + "套");
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.house_record_es_ll:
                JumpActivity(SecondHouseActivity.class);
                break;
            case R.id.house_record_cz_ll:
                JumpActivity(RentHouseActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void getData(HouseRecordBean houseRecordBean) {

    }

    @Override
    public void getData(HouseSeeListBean houseSeeListBean) {
        isFirst = true;
        // Any successful response hides the empty layout and shows the header.
        house_record_rl.setVisibility(View.GONE);
        topLayout.setVisibility(View.VISIBLE);

        // Page 1 replaces all rows and sets the header from row 0; later pages are appended below.
        if (pageIndex == 1) {
            houseRecordAdapter.setNewData(houseSeeListBean.getData());


            //默认显示第一个
            dateTV.setText(houseRecordAdapter.getData().get(0).getSeeDate());
            numTV.setText("线下看房" + houseRecordAdapter.getData().get(0).getSeeNumber() + "套");

            // Fewer than 5 rows marks the last page. For example, 3 rows end load-more, while 5
            // rows leave it open for another request.
            if (houseSeeListBean.getData().size() < 5 && houseSeeListBean.getData().size() > 0) {
                houseRecordAdapter.loadMoreEnd();
            } else {
                houseRecordAdapter.loadMoreComplete();
            }
        } else if (houseSeeListBean != null && houseSeeListBean.getData() != null) {
            houseRecordAdapter.addData(houseSeeListBean.getData());

            if (houseSeeListBean.getData().size() < 5) {
                houseRecordAdapter.loadMoreEnd();
            } else {
                houseRecordAdapter.loadMoreComplete();
            }
        } else {
            // A later page with no bean or no list also ends load-more.
            houseRecordAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onError() {
        // Undoes the increment from the load-more callback so the same page is requested again. A
        // failed page 3 sets the counter back to 2, and the next load-more asks for 3 again; page
        // 1 is left as it is.
        if (pageIndex != 1) {
            pageIndex--;
        }
        houseRecordAdapter.loadMoreFail();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void showEmpty() {
        house_record_rl.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches on return only when rows are already shown and isFirst is false; initData
        // reuses the current pageIndex instead of resetting it to 1.
        if (houseRecordAdapter.getData() != null && houseRecordAdapter.getData().size() > 0) {
            if (isFirst) return;
            initData();
        }
    }
}
