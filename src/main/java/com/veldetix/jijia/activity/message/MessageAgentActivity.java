/*
 * Lists an agent-message group and lets the user open an agent's profile, start a chat, call the
 * agent, or long-press a message to delete it. The activity gives a MsgSecondLevPresenter the
 * group ID, the first page, the list and itself as agent callback. The presenter answers through
 * MessageAgentSucess, LoadMoreSucess and LoadMoreError. Deletion runs in three steps that share
 * deletePosition and deletingBean: the long press records the row and shows the dialog, the
 * confirm button captures the bean and sends a DelUserPresenter request, and deleteOK removes that
 * bean once the request reports success.
 */
package com.veldetix.jijia.activity.message;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drarodor.androidbaselibrary.base.BaseActivity;
import com.drarodor.androidbaselibrary.untils.GsonUtils;
import com.drarodor.androidbaselibrary.view.CommonDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veldetix.jijia.R;
import com.veldetix.jijia.activity.detail.AgentDetailsActivity;
import com.veldetix.jijia.adapter.message.MessageAgentAdapter;
import com.veldetix.jijia.entity.MDPhoneDateInfo;
import com.veldetix.jijia.entity.MessageAgentBean;
import com.veldetix.jijia.interfacejijia.DeleteCallBack;
import com.veldetix.jijia.interfacejijia.MessageAgentCallBack;
import com.veldetix.jijia.presenter.DelUserPresenter;
import com.veldetix.jijia.presenter.MsgSecondLevPresenter;
import com.veldetix.jijia.utils.CommonUtil;

/***
 * 经纪人消息
 */
public class MessageAgentActivity extends BaseActivity implements MessageAgentCallBack, BaseQuickAdapter.OnItemChildClickListener, DeleteCallBack {

    private RecyclerView rvMessageList;
    private MsgSecondLevPresenter levPresenter;
    private MessageAgentAdapter adapter;
    private String GroupName;
    private int GroupID;
    private CommonDialog deleteDialog;
    /**
     * The adapter position of the row most recently long-pressed, read by the dialog's confirm
     * button.
     */
    private int deletePosition;
    /**
     * The bean captured when deletion is confirmed. deleteOK removes it by object, and if the bean
     * is no longer in the list, the list is left unchanged.
     */
    private MessageAgentBean.DataBean deletingBean;


    @Override
    protected int getLayoutId() {
        return R.layout.message_second_level;
    }


    @Override
    public void initVariables(Bundle savedInstanceState) {
        // Used as the screen title; it is null when the extra is absent.
        GroupName = getIntent().getStringExtra("GroupName");
        GroupID = getIntent().getIntExtra("GroupID", 0);
        setTittile(GroupName);
        rvMessageList = (RecyclerView) findViewById(R.id.rv_message_list);
        rvMessageList.setLayoutManager(new LinearLayoutManager(this));
        levPresenter = new MsgSecondLevPresenter();
        levPresenter.setGroupID(GroupID);
        levPresenter.setPageIndex(1);
        levPresenter.setRecyclerView(rvMessageList);
        levPresenter.setAgentCallBack(this);
        levPresenter.GetAppMsgByGroupID();
        //长按item删除
        createDeleteDialog();
        //创建adapter
        adapter = new MessageAgentAdapter();
        rvMessageList.setAdapter(adapter);
        //设置 加载事件
        adapter.setOnLoadMoreListener(() -> {
            levPresenter.LoadMoreMsg();
        }, rvMessageList);
        //设置 item 中View 点击事件
        adapter.setOnItemChildClickListener(this);
        //长按item删除
        adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // deletePosition is read by the dialog's confirm button, which records the row
                // that deleteOK removes once the server confirms the delete.
                deletePosition = position;
                MessageAgentBean.DataBean allMsgBean = (MessageAgentBean.DataBean) adapter.getItem(deletePosition);
                deleteDialog.show();
                // Returning false reports the long press as not consumed.
                return false;
            }
        });
    }



    /**
     * 经纪人消息  消息获取
     */
    @Override
    public void MessageAgentSucess(MessageAgentBean bean) {
        // Replaces any rows already shown with the first page of agent messages.
        adapter.setNewData(bean.getData());

    }
    /**
     * 加载更多
     */
    @Override
    public void LoadMoreSucess(MessageAgentBean bean) {
        // An empty page ends load-more. A non-empty page clears the loading state and appends its
        // rows.
        if (bean.getData().size() > 0) {
            adapter.loadMoreComplete();
            adapter.addData(bean.getData());
        } else {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void LoadMoreError() {
        // Switches the load-more footer to its failed state.
        adapter.loadMoreFail();
    }




    /**
     * 经纪人消息  点击 "图像 ，拨号 ，IM"选择不同的方式跳转
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Dispatches on the id of the tapped child view. Any other child ids do nothing.
        switch (view.getId()) {
            case R.id.iv_agent_image://  图像界面
                Intent intent = new Intent(this, AgentDetailsActivity.class);
                // The profile page URL is built from the agent ID, which is also passed on its own
                // as AgentID.
                intent.putExtra("url", "http://api.example/Agent/Index?id=" + this.adapter.getItem(position).getAgentID());
                intent.putExtra("AgentID", this.adapter.getItem(position).getAgentID());
                JumpActivity(intent);
                break;
            case R.id.iv_agent_im://IM
                // Passes the row's system code, name, mobile number and agent ID to open a chat
                // with that agent.
                CommonUtil.JumpAgentMessage(this, this.adapter.getItem(position).getSysCode(), this.adapter.getItem(position).getAgentName()
                        , this.adapter.getItem(position).getMobile(), this.adapter.getItem(position).getAgentID());
                break;
            case R.id.iv_message_phone://拨号
                MDPhoneDateInfo phoneDateInfo = new MDPhoneDateInfo();
                phoneDateInfo.setAgentID(this.adapter.getItem(position).getAgentID());
                // The agent ID and phone position 9 are serialised to JSON and passed to callPhone
                // along with the number to dial.
                phoneDateInfo.setPhonePosition(9);
                String json = GsonUtils.toJson(phoneDateInfo);
                CommonUtil.callPhone(this, this.adapter.getItem(position).getMobile(), json);
                break;
        }
    }

    /**
     * 删除弹出Dialog
     */
    private void createDeleteDialog() {
        final RelativeLayout inflate = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.dialog_back, null);
        // The dialog is centred, and its width and height come from dimension resources.
        deleteDialog = CommonDialog.getDialog(this, R.style.DialogStyle, inflate, (int) getResources().getDimension(R.dimen.x536), (int) getResources().getDimension(R.dimen.y260), Gravity.CENTER, true);
        TextView tx_title = (TextView) inflate.findViewById(R.id.back_title);
        tx_title.setText("是否删除该消息？");
        //删除 dialog 事件
        inflate.findViewById(R.id.back_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteDialog.dismiss();
            }
        });
        inflate.findViewById(R.id.back_unbind).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean is captured before the asynchronous delete starts, so deleteOK later
                // removes this exact row.
                deletingBean = adapter.getItem(deletePosition);
                // The server request identifies the message by its ID and message type.
                DelUserPresenter delUserPresenter = new DelUserPresenter(adapter.getItem(deletePosition).getID(),
                        adapter.getItem(deletePosition).getMsgType());
                delUserPresenter.setMsgSecondLevCallBack(MessageAgentActivity.this);
                delUserPresenter.getHttpData(tipDialog);
                deleteDialog.dismiss();
            }
        });
    }
    @Override
    public void deleteOK() {

        // The confirmed row is removed only after the server confirms. notifyDataSetChanged redraws
        // the whole list because every later position shifts by one.
        adapter.getData().remove(deletingBean);
        adapter.notifyDataSetChanged();
    }
}
