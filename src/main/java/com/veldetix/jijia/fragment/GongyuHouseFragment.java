/*
 * Shows the user's followed apartments in a list and lets them unfollow several at once.
 * onCreateView binds the adapter, registers two broadcast receivers on the host activity and asks
 * JiangRoomPresenter for data, which comes back through gongyuHouseCallBack. The "apartment"
 * broadcast turns edit mode on or off, showing the checkboxes and the select-all bar. The
 * "gongyufragment" broadcast re-syncs the select-all icon after single items change. cancelData
 * sends the selected ids to GongYuCancelPresenter, and ConcertCancel then removes those rows using
 * the indices cancelData stored in position.
 */
package com.veldetix.jijia.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.drarodor.androidbaselibrary.base.BaseFragment;
import com.veldetix.jijia.R;
import com.veldetix.jijia.activity.list.MyConcernActivity;
import com.veldetix.jijia.adapter.personalcenter.GongyuHouseAdapter;
import com.veldetix.jijia.entity.GongyuHouseAttentionBean;
import com.veldetix.jijia.entity.JYCancelBean;
import com.veldetix.jijia.interfacejijia.GongyuHouseCallBack;
import com.veldetix.jijia.presenter.GongYuCancelPresenter;
import com.veldetix.jijia.presenter.JiangRoomPresenter;

import java.util.ArrayList;
import java.util.List;

public class GongyuHouseFragment extends BaseFragment implements View.OnClickListener, GongyuHouseCallBack {
    private View view;
    /**
     * Row indices that were selected when the last cancel request was built; cancelData fills them
     * in ascending order and ConcertCancel reads them.
     */
    private List<Integer> position = new ArrayList<>();
    private ImageView gongyu_all_selected_iv;
    private RecyclerView concert_rv;
    private GongyuHouseAdapter mAdapter;
    /**
     * Changed only by the select-all bar and by cancelData; notifyData updates the icon but not
     * this flag.
     */
    private boolean isSelectAll;//是否全选
    private TextView gongyu_all_selected_tv;
    private RelativeLayout all_selected_rl;
    private TextView cancel_concert_tv;
    private RelativeLayout all_rl;
    private JiangRoomPresenter jangRoomPresenter;
    /**
     * Becomes true once a list response arrives and false after the last row is removed.
     */
    public boolean hasContent = false;
    private MyConcernActivity activity;
    private String buildingID;
    private OpenOrCloseApartmentSelected openOrCloseApartmentSelected;
    private IntentFilter openOrCloseApartmentSelectedIntentFilter;
    private String editorText;
    private IntentFilter mIntenfilter;
    private NotifyBroadCast notifyBroadCast;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.frag_gongyu_house_concert, null);
        activity = (MyConcernActivity) getActivity();
        concert_rv = view.findViewById(R.id.gongyu_content_rv);
        all_selected_rl = view.findViewById(R.id.gongyu_all_selected_rl);
        all_rl = view.findViewById(R.id.gongyu_all_rl);
        cancel_concert_tv = view.findViewById(R.id.gongyu_cancel_concert_tv);
        gongyu_all_selected_iv = view.findViewById(R.id.gongyu_all_selected_iv);
        gongyu_all_selected_tv = view.findViewById(R.id.gongyu_all_selected_tv);
        // The adapter must exist before the receivers are registered, because both receivers touch
        // mAdapter; the presenter must exist before getData uses it.
        bindAdapter();
        getIntentData();
        initListener();
        jangRoomPresenter = new JiangRoomPresenter(concert_rv);
        getData();
        return view;
    }

    private void bindAdapter() {
        concert_rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new GongyuHouseAdapter(R.layout.item_gongyu_small_list);
        concert_rv.setAdapter(mAdapter);
    }

    private void initListener() {
        all_rl.setOnClickListener(this);
        cancel_concert_tv.setOnClickListener(this);
    }

    /**
     * The receivers are registered on the host activity, so onDestroy has to unregister both of
     * them.
     */
    private void getIntentData() {
        //注册广播
        openOrCloseApartmentSelectedIntentFilter = new IntentFilter();
        openOrCloseApartmentSelectedIntentFilter.addAction("apartment");
        openOrCloseApartmentSelected = new OpenOrCloseApartmentSelected();
        getActivity().registerReceiver(openOrCloseApartmentSelected, openOrCloseApartmentSelectedIntentFilter);
        notifyBroadCast = new NotifyBroadCast();
        mIntenfilter = new IntentFilter();
        mIntenfilter.addAction("gongyufragment");
        getActivity().registerReceiver(notifyBroadCast, mIntenfilter);

    }


    private void getData() {
        jangRoomPresenter.setGongyuHouseCallBack(this);
        jangRoomPresenter.getHttpData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.gongyu_all_rl:
                //全选
                isSelectAll = !isSelectAll;
                gongyu_all_selected_iv.setImageResource(isSelectAll ? R.mipmap.my_concert_selected : R.mipmap.my_concert_noselected);
                // Applies the new select-all state to every loaded item; the adapter is then
                // redrawn and the icon re-checked.
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    mAdapter.getItem(i).setSelecte(isSelectAll);
                }
                mAdapter.notifyDataSetChanged();
                notifyData();
                break;
            case R.id.gongyu_cancel_concert_tv:
                //取消关注(删除)
                cancelData();
                break;
        }
    }

    /**
     * Counts the selected items and shows the selected icon only when all of them are selected;
     * for example, 2 of 3 selected gives the unselected icon. An empty list gives 0 == 0, so it
     * shows the selected icon.
     */
    public void notifyData() {
        //根据选中数量调整全选按钮状态
        int count = 0;
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getData().get(i).isSelecte()) {
                count++;
            }
        }
        gongyu_all_selected_iv.setImageResource(count == mAdapter.getData().size() ? R.mipmap.my_concert_selected : R.mipmap.my_concert_noselected);
    }

    private void cancelData() {
        //取消关注(删除)
        position.clear();
        buildingID = "";
        // Builds a comma-joined id string plus matching row indices; for example, ids 12 and 40 at
        // rows 0 and 2 give ",12,40" and [0, 2].
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getData().get(i).isSelecte()) {
                buildingID = buildingID + "," + mAdapter.getData().get(i).getId();
                position.add(i);
            }
        }
        // Drops the leading comma, so ",12,40" becomes "12,40"; with nothing selected the string
        // stays empty.
        if (buildingID.length() > 0) {
            buildingID = buildingID.substring(1);
        }
        // Select-all is cleared as soon as a cancel is attempted, whether or not anything was
        // selected.
        if (isSelectAll) {
            isSelectAll = false;
            gongyu_all_selected_iv.setImageResource(R.mipmap.my_concert_noselected);
        }

        // A request is only sent when at least one item is selected; otherwise a toast asks the
        // user to pick a listing.
        if (!StringUtils.isEmpty(buildingID)) {
            GongYuCancelPresenter presenter = new GongYuCancelPresenter(buildingID);
            presenter.setGongyuHouseCallBack(this);
            presenter.getHttpData(tipDialog);
        } else {
            ToastUtils.showLong("请选择要取消关注的房源");

        }

    }

    @Override
    public void gongyuHouseCallBack(GongyuHouseAttentionBean bean) {
        // Set before the activity check, so the flag is true even when the list is not shown.
        hasContent = true;
        if (activity == null) {
            return;
        }
        // The activity's edit button is only revealed while the activity reports the apartment tab
        // through isGongYu.
        if (activity.isGongYu) {
            activity.tv_set.setVisibility(View.VISIBLE);
        }
        mAdapter.setNewData(bean.getData());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void ConcertCancel(JYCancelBean bean) {
        if (bean.isSuccess()) {
            // Walks the stored indices from last to first so earlier indices still point at the
            // right rows; [0, 2] removes row 2 and then row 0.
            for (int i = position.size() - 1; i >= 0; i--) {
                mAdapter.remove(position.get(i));
                mAdapter.getData().remove(position.get(i));
            }
            // Clears the selection of the remaining rows so the next cancel starts with nothing
            // selected.
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                mAdapter.getData().get(i).setSelecte(false);
            }
            // Once the list is empty, it requests the data again, leaves edit mode, hides the
            // select-all bar and resets the activity's button to "编辑" and hides it.
            if (mAdapter.getData().size() == 0) {
                getData();
                hasContent = false;
                mAdapter.setFlag(false);
                all_selected_rl.setVisibility(View.GONE);
                activity.secondClick = true;
                activity.tv_set.setText("编辑");
                activity.tv_set.setVisibility(View.GONE);
            }
            gongyu_all_selected_iv.setImageResource(R.mipmap.my_concert_noselected);
        } else {
            ToastUtils.showLong(bean.getMsg());

        }
    }


    class OpenOrCloseApartmentSelected extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            editorText = intent.getStringExtra("gongyuClick");
            // Edit mode is on exactly when the sender's button text is "完成"; any other text hides
            // the checkboxes and the select-all bar.
            mAdapter.setFlag(editorText.equals("完成"));
            all_selected_rl.setVisibility(editorText.equals("完成") ? View.VISIBLE : View.GONE);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().unregisterReceiver(openOrCloseApartmentSelected);
        getActivity().unregisterReceiver(notifyBroadCast);
    }


    class NotifyBroadCast extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Only re-syncs the select-all icon; isSelectAll is left unchanged.
            notifyData();
        }
    }

}
