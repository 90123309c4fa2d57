/*
 * Shows a general message group, opens a screen chosen by each message's type when tapped, and
 * deletes messages after a long press and a confirmation. The group ID and name come from intent
 * extras, or from the launching URI's query string when the ID extra is 0 or absent. They are then
 * given, with the first page, to a MsgSecondLevPresenter whose results arrive through
 * SecondLevSucess, LoadMoreSucess and LoadMoreError. A long press stores deletePosition and shows
 * the dialog, confirming sends a DelUserPresenter request, and deleteOK removes the row at the
 * stored position.
 */
package com.veldetix.jijia.activity.message;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drarodor.androidbaselibrary.base.BaseActivity;
import com.drarodor.androidbaselibrary.view.CommonDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veldetix.jijia.R;
import com.veldetix.jijia.activity.detail.RentHouseDeatilActivity;
import com.veldetix.jijia.activity.detail.SecondHouseDetailActivity;
import com.veldetix.jijia.activity.personal.ConstraintDetailActivity;
import com.veldetix.jijia.activity.personal.MyEntrustSecActivity;
import com.veldetix.jijia.activity.personal.PersonalHouseRecordActivity;
import com.veldetix.jijia.adapter.message.SecondLevAdapter;
import com.veldetix.jijia.entity.MegSecondLevBean;
import com.veldetix.jijia.interfacejijia.DeleteCallBack;
import com.veldetix.jijia.interfacejijia.MsgSecondLevCallBack;
import com.veldetix.jijia.presenter.DelUserPresenter;
import com.veldetix.jijia.presenter.MsgSecondLevPresenter;
import com.veldetix.jijia.utils.ExtendFcunUtil;

/***
 * 通用消息列表
 */
public class MessageSecondLevelActivity extends BaseActivity implements MsgSecondLevCallBack, DeleteCallBack {

    private RecyclerView rvMessageList;
    private MsgSecondLevPresenter levPresenter;
    private SecondLevAdapter adapter;
    private String GroupName;
    private int GroupID;
    /**
     * Only the initial value is handed to the presenter; this activity does not change it
     * afterwards.
     */
    private int pageIndex = 1;
    private CommonDialog deleteDialog;
    private int deletePosition;

    @Override
    protected int getLayoutId() {
        return R.layout.message_second_level;
    }

    @Override
    public void initVariables(Bundle savedInstanceState) {
        GroupName = getIntent().getStringExtra("GroupName");

        GroupID = getIntent().getIntExtra("GroupID", 0);
        // 0 is the intent default, taken here as a sign that the activity was opened from a
        // notification URI rather than with extras.
        if (GroupID == 0){
            getNotificationParameter();
        }
        // The title is set after the URI fallback, so a launch from a notification still gets the
        // group name.
        setTittile(GroupName);
        createDeleteDialog();
        rvMessageList = (RecyclerView) findViewById(R.id.rv_message_list);
        rvMessageList.setLayoutManager(new LinearLayoutManager(this));
        levPresenter = new MsgSecondLevPresenter();
        levPresenter.setGroupID(GroupID)
                .setPageIndex(pageIndex)
                .setRecyclerView(rvMessageList)
                .setCallBack(this)
                .GetAppMsgByGroupID();
        //创建adapter
        adapter = new SecondLevAdapter();
        rvMessageList.setAdapter(adapter);
        //设置 加载事件
        adapter.setOnLoadMoreListener(() -> {
            levPresenter.LoadMoreMsg();
        }, rvMessageList);

        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            ClickJump(adapter.getItem(position));
        });

        //长按item删除
        adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                deletePosition = position;
                MegSecondLevBean.DataBean allMsgBean =
                        (MegSecondLevBean.DataBean) adapter.getItem(deletePosition);
                // Messages whose MsgGroup is 1 get no delete dialog, so for them the long press
                // only updates deletePosition.
                if (allMsgBean.getMsgGroup() != 1){
                    deleteDialog.show();
                }
                return false;
            }
        });

    }

    public void getNotificationParameter(){
        //获取通知栏跳转过来的参数
        Uri uri = getIntent().getData();
        // With a URI present, both values replace the extras. Without one, the ID stays 0 and the
        // name stays as the extra gave it.
        if (uri != null) {
            String groupId = uri.getQueryParameter("GroupID");
            // parseInt needs a decimal integer, and a missing or non-numeric GroupID parameter
            // throws NumberFormatException.
            GroupID = Integer.parseInt(groupId);
            String groupName = uri.getQueryParameter("GroupName");
            GroupName = groupName;
        }
    }


    /**
     * 删除弹出Dialog
     */
    private void createDeleteDialog() {
        final RelativeLayout inflate = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.dialog_back, null);
        deleteDialog = CommonDialog.getDialog(this, R.style.DialogStyle, inflate, (int) getResources().getDimension(R.dimen.x536), (int) getResources().getDimension(R.dimen.y260), Gravity.CENTER, true);
        TextView tx_title = (TextView) inflate.findViewById(R.id.back_title);
        tx_title.setText("是否删除该消息？");

        //2,删除 dialog 事件
        //2.1 取消按钮 事件
        inflate.findViewById(R.id.back_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteDialog.dismiss();
            }
        });
        //2.2 确定删除 按钮 事件
        inflate.findViewById(R.id.back_unbind).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request uses the ID and message type of the row at the position stored by
                // the long press.
                DelUserPresenter delUserPresenter = new DelUserPresenter(adapter.getItem(deletePosition).getID(),
                        adapter.getItem(deletePosition).getMsgType());
                delUserPresenter.setMsgSecondLevCallBack(MessageSecondLevelActivity.this);
                delUserPresenter.getHttpData(tipDialog);
                deleteDialog.dismiss();
            }
        });
    }
    /**
     * Chooses the target screen from the message type, and types matched by no branch open
     * nothing.
     */
    public void ClickJump(MegSecondLevBean.DataBean dataBean) {
        //按消息类型跳转到对应界面
        if (dataBean.getMsgType() == 205 || dataBean.getMsgType() == 206 || dataBean.getMsgType() == 207) {
            Intent intent = new Intent(MessageSecondLevelActivity.this, MsgCommunityAvtivity.class);
            intent.putExtra("msgType",dataBean.getMsgType());
            // For types 205 to 207, the message's URL field carries the building code for the
            // community screen.
            intent.putExtra("BuildingCode", dataBean.getUrl());
            JumpActivity(intent);
        } else if (dataBean.getMsgType() == 203 || dataBean.getMsgType() == 202 || dataBean.getMsgType() == 403) {
            // url 格式为 "房源类型:房源ID"
            String url = dataBean.getUrl();
            // Example: "2:1001" splits into type 2 and ID 1001 and opens the second-hand detail,
            // while "3:1001" opens the rental detail. A URL that does not split into exactly two
            // parts opens nothing.
            String[] split = url.split(":");
            if (split.length == 2) {
                int houseId = Integer.parseInt(split[1]);
                int houseType = Integer.parseInt(split[0]);
                if (houseType == 2) {
                    //二手房
                    Intent intent = new Intent(MessageSecondLevelActivity.this, SecondHouseDetailActivity.class);
                    intent.putExtra("houseId", houseId);
                    JumpActivity(intent);
                } else {
                    //租房
                    Intent intent = new Intent(MessageSecondLevelActivity.this, RentHouseDeatilActivity.class);
                    intent.putExtra("houseId", houseId);
                    JumpActivity(intent);
                }
            }
        } else if (dataBean.getMsgType() == 302){
            // Type 302 opens the house record screen with no extras.
            JumpActivity(PersonalHouseRecordActivity.class);
        } else if (dataBean.getMsgType() == 401 || dataBean.getMsgType() == 402){
            JumpActivity(MyEntrustSecActivity.class);
        } else if (dataBean.getMsgType() == 601 || dataBean.getMsgType() == 602){
            Intent intent = new Intent(this,ConstraintDetailActivity.class);
            // For types 601 and 602, the URL field is parsed as the integer constraint ID.
            intent.putExtra("ConstraintID",Integer.valueOf(dataBean.getUrl()));
            JumpActivity(intent);
        } else if (dataBean.getMsgType() == 201){
            // Type 201 hands navigation to ExtendFcunUtil.
            new ExtendFcunUtil().fromSubHouseNotification(this);
        }
    }
    /**
     * 二级消息列表  获取值
     */
    @Override
    public void SecondLevSucess(MegSecondLevBean megSecondLevBean) {
        // Replaces any rows already shown with the first page.
        adapter.setNewData(megSecondLevBean.getData());
    }
    /**
     * 二级消息列表加载更多
     */
    @Override
    public void LoadMoreSucess(MegSecondLevBean bean) {
        // An empty page ends load-more. A non-empty page clears the loading state and appends its
        // rows.
        if (bean.getData().size() > 0) {
            adapter.loadMoreComplete();
            adapter.addData(bean.getData());
        } else {
            adapter.loadMoreEnd();
        }
    }
    /**
     * 二级消息列表加载更多失败
     */
    @Override
    public void LoadMoreError() {
        // Switches the load-more footer to its failed state.
        adapter.loadMoreFail();
    }

    @Override
    public void deleteOK() {
        // Removes the row by the position stored at long-press time, then redraws the whole list
        // because every later row shifts up by one.
        adapter.getData().remove(deletePosition);
        adapter.notifyDataSetChanged();
    }
}
