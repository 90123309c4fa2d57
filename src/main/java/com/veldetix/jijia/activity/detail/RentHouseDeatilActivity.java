/*
 * Fills the shared house-detail screen for a rental listing by driving a RentDetailsPresenter and
 * handling its callbacks. RequstData builds the presenter and starts the detail request.
 * DetailSucess then pushes each part of the response into inherited setters, and uses the same
 * presenter to ask for similar listings and consulting agents; those results return through
 * GuessLikeSuess and ConsultAgentSuess. RequstAgentData reuses that presenter, so it needs
 * RequstData to have run first.
 */
package com.veldetix.jijia.activity.detail;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.drarodor.androidbaselibrary.view.CommonDialog;
import com.veldetix.jijia.R;
import com.veldetix.jijia.entity.ClickHistorySPBean;
import com.veldetix.jijia.entity.ConsultAgentBean;
import com.veldetix.jijia.entity.GuessLikeBean;
import com.veldetix.jijia.entity.HouseDetailsResponseBean;
import com.veldetix.jijia.presenter.RentDetailsPresenter;
import com.veldetix.jijia.utils.CommonUtil;

import java.text.SimpleDateFormat;

public class RentHouseDeatilActivity extends HouseDetailActivity {
    /**
     * Created in RequstData and reused by every later request; it is null until then.
     */
    RentDetailsPresenter housePresenter;
    private int shangQuaxnID;

    @Override
    public void RequstData(String houseId) {
        // Each call builds a fresh presenter. The agent id and callback are set before the request
        // starts, because results are delivered back to this activity.
        housePresenter = new RentDetailsPresenter(houseId);
        housePresenter.setAgentId(AgentId);
        housePresenter.setCallBack(this);
        housePresenter.RentDetailRequest(tipDialog);
    }

    @Override
    public void RequstAgentData(int houseShangquanId) {
        // Ids of zero or below are ignored, so no agent request is made without a positive id.
        if (houseShangquanId > 0) {
            housePresenter.getCzfSelectAdvisoryAgent(houseShangquanId);
        }
    }

    @Override
    public void DetailSucess(HouseDetailsResponseBean bean) {
        // The callback can arrive after the screen has started closing, and returning early keeps
        // views and dialogs from being touched then.
        if (isFinishing()) {
            return;
        }
        if (bean == null) {
            return;
        }
        if (bean.getData() == null) {
            return;
        }
        int houseState = bean.getData().getHouseInfo().getHouseState();
        // State 5 or 6 opens a blocking dialog whose only button closes the screen. The rest of
        // the method still fills the page behind it.
        if (houseState == 5 || houseState == 6) {
            RelativeLayout layout = (RelativeLayout) LayoutInflater.from(RentHouseDeatilActivity.this).inflate(R.layout.dialog_back, null);
            final CommonDialog dialog = CommonDialog.getDialog(RentHouseDeatilActivity.this, R.style.DialogStyle, layout, (int) getResources().getDimension(R.dimen.x536), (int) getResources().getDimension(R.dimen.y260), Gravity.CENTER, false);
            layout.findViewById(R.id.back_cancel).setVisibility(View.GONE);
            // The dialog is not cancelable, so back does not dismiss it and the button wired below
            // is the only exit.
            dialog.setCancelable(false);
            if (!isFinishing()) {
                dialog.show();
            }
            // State 5 shows the rented-out message, and state 6 shows the delisted message.
            if (bean.getData().getHouseInfo().getHouseState() == 5) {
                ((TextView) layout.findViewById(R.id.back_title)).setText("该房源已出租！");
            } else {
                ((TextView) layout.findViewById(R.id.back_title)).setText("该房源已下架！");
            }
            layout.findViewById(R.id.back_unbind).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    RentHouseDeatilActivity.this.finish();
                }
            });
        }

        setHouseImagesData(bean.getData().getHouseImg());

        setImgTypes(bean.getData().getImgTypes());
        setHouseInfoData(bean.getData().getHouseInfo());

        setValidationInfo(bean.getData().getValidationInfo());
        setAgentLook(bean.getData().getAgentInfo());
        setBuildData(bean.getData());
        setTimeAxisLogBean(bean.getData().getTimeAxisLog());

        shangQuaxnID = bean.getData().getHouseInfo().getShangQuanID();
        setSysCode(bean.getData().getHouseInfo().getSysCode());

        // The presenter's house id is replaced with the id from the response before the follow-up
        // requests, so they use the server's id rather than the one given to RequstData.
        housePresenter.setHouseId(String.valueOf(bean.getData().getHouseInfo().getID()));
        housePresenter.GetSelectSimilarHouseCzf();
        // The id is passed straight through, without the positive check RequstAgentData applies.
        housePresenter.getCzfSelectAdvisoryAgent(bean.getData().getHouseInfo().getShangQuanID());

        //浏览记录保存到本地
        if (bean.getData().getHouseInfo().getID() > 0) {
            // Only listings with a positive id are recorded, stamped with the current local time
            // as yyyy-MM-dd HH:mm:ss.
            ClickHistorySPBean clickHistorySPBean = new ClickHistorySPBean();
            clickHistorySPBean.setCreateDate(TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")));
            clickHistorySPBean.setInfoID(bean.getData().getHouseInfo().getID());
            // Info type 3 matches getHouseType, and the same 3 is passed as the history category.
            clickHistorySPBean.setInfoType(3);
            CommonUtil.SavaHouseClickHistoryToJson(clickHistorySPBean, 3);
        }
    }

    @Override
    public void GuessLikeSuess(GuessLikeBean bean) {
        setGuessLikeData(bean);

    }

    @Override
    public void ConsultAgentSuess(ConsultAgentBean bean) {
        setConsultAgent(bean.getData());
    }

    @Override
    public int getHouseType() {
        // This is the same code written as the info type of the browsing-history record in
        // DetailSucess.
        return 3;
    }
}
