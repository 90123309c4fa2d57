/*
 * Fills the shared house-detail screen for a resale listing through a SecondDetailsPresenter.
 * RequstData creates the presenter and starts the detail request. DetailSucess renders the
 * response and, from its house id and shangquanId, asks the same presenter for similar listings
 * and consulting agents. Those results come back through GuessLikeSuess and ConsultAgentSuess.
 * RequstAgentData depends on the presenter that RequstData created.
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
import com.veldetix.jijia.presenter.SecondDetailsPresenter;
import com.veldetix.jijia.utils.CommonUtil;

import java.text.SimpleDateFormat;

public class SecondHouseDetailActivity extends HouseDetailActivity {
    SecondDetailsPresenter housePresenter;
    /**
     * Holds the id read from the last detail response. It starts at 0 and is the value the agent
     * request in DetailSucess sends.
     */
    private int shangquanId = 0;

    @Override
    public void RequstData(String houseId) {
        // String.valueOf on a null id yields the text "null" rather than null.
        housePresenter = new SecondDetailsPresenter(String.valueOf(houseId));
        housePresenter.setAgentId(AgentId);
        housePresenter.setCallBack(this);
        // The agent id and callback must be set before this call, since the response is handed
        // back to this activity.
        housePresenter.getHttpData(tipDialog);
    }

    @Override
    public void RequstAgentData(int houseShangquanId) {
        // Non-positive ids send no request.
        if (houseShangquanId > 0) {
            housePresenter.getEsfSelectAdvisoryAgent(houseShangquanId);
        }
    }

    @Override
    public void DetailSucess(HouseDetailsResponseBean bean) {
        // Results can arrive after the activity began finishing, and stopping here avoids building
        // views or dialogs for a closing screen.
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
        // For state 5 or 6 a non-cancelable dialog covers the page, and its only button dismisses
        // it and finishes the activity. The page below is still filled.
        if (houseState == 5 || houseState == 6) {
            RelativeLayout layout = (RelativeLayout) LayoutInflater.from(SecondHouseDetailActivity.this).inflate(R.layout.dialog_back, null);
            final CommonDialog dialog = CommonDialog.getDialog(SecondHouseDetailActivity.this, R.style.DialogStyle, layout, (int) getResources().getDimension(R.dimen.x536), (int) getResources().getDimension(R.dimen.y260), Gravity.CENTER, false);
            layout.findViewById(R.id.back_cancel).setVisibility(View.GONE);
            dialog.setCancelable(false);
            dialog.show();
            // State 5 shows the deal-closed message, and state 6 shows the delisted message.
            if (bean.getData().getHouseInfo().getHouseState() == 5) {
                ((TextView) layout.findViewById(R.id.back_title)).setText("该房源已成交！");
            } else {
                ((TextView) layout.findViewById(R.id.back_title)).setText("该房源已下架！");
            }
            layout.findViewById(R.id.back_unbind).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    SecondHouseDetailActivity.this.finish();
                }
            });
        }

        setHouseImagesData(bean.getData().getHouseImg());

        setImgTypes(bean.getData().getImgTypes());
        setHouseInfoData(bean.getData().getHouseInfo());

        setAgentLook(bean.getData().getAgentInfo());
        setBuildData(bean.getData());
        setTimeAxisLogBean(bean.getData().getTimeAxisLog());
        setValidationInfo(bean.getData().getValidationInfo());
        // The field is stored before the agent request below, which reads it back.
        shangquanId = bean.getData().getHouseInfo().getShangQuanID();
        setSysCode(bean.getData().getHouseInfo().getSysCode());

        // Follow-up requests use the id from the response, not the one passed to RequstData.
        housePresenter.setHouseId(String.valueOf(bean.getData().getHouseInfo().getID()));
        housePresenter.getSelectSimilarHouseEsf();
        housePresenter.getEsfSelectAdvisoryAgent(shangquanId);

        //浏览记录保存到本地
        if (bean.getData().getHouseInfo().getID() > 0) {
            ClickHistorySPBean clickHistorySPBean = new ClickHistorySPBean();
            clickHistorySPBean.setCreateDate(TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")));
            clickHistorySPBean.setInfoID(bean.getData().getHouseInfo().getID());
            clickHistorySPBean.setInfoType(2);
            CommonUtil.SavaHouseClickHistoryToJson(clickHistorySPBean, 2);
        }

    }

    @Override
    public void GuessLikeSuess(GuessLikeBean bean) {
        setGuessLikeData(bean);

    }

    @Override
    public void ConsultAgentSuess(ConsultAgentBean bean) {
        // A null result is ignored, so the consult-agent area keeps whatever it showed before.
        if (bean == null) {
            return;
        }
        setConsultAgent(bean.getData());
    }

    @Override
    public int getHouseType() {
        // This code matches the info type written to browsing history in DetailSucess.
        return 2;
    }
}
