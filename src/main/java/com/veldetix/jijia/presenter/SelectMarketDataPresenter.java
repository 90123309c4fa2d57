/*
 * Fetches market data for the index screen and passes the parsed result to the attached
 * IndexFrgView, or signals an error. setIndexFrgView must be called before getHttpData, because
 * both response paths call methods on the view.
 */
package com.veldetix.jijia.presenter;

import com.drarodor.androidbaselibrary.base.BasePresenter;
import com.drarodor.androidbaselibrary.http.AppCallBack;
import com.drarodor.androidbaselibrary.untils.GsonUtils;
import com.veldetix.jijia.api.AppRepository;
import com.veldetix.jijia.entity.SelectMarketDataBean;
import com.veldetix.jijia.interfacejijia.IndexFrgView;
import com.zhouyou.http.exception.ApiException;

public class SelectMarketDataPresenter extends BasePresenter {


    IndexFrgView indexFrgView;

    public SelectMarketDataPresenter setIndexFrgView(IndexFrgView indexFrgView) {
        this.indexFrgView = indexFrgView;
        return this;
    }

    @Override
    public void getHttpData() {
        AppRepository.getInstance().postSelectMarketData().execute(new AppCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                SelectMarketDataBean marketDataBean = GsonUtils.toBean(s, SelectMarketDataBean.class);
                // Data is passed on only when the body parses and holds at least one item. An
                // unparseable body, null data or an empty list all go to SelectMarketDataError,
                // the same call a transport failure makes.
                if (marketDataBean != null && marketDataBean.getData() != null && marketDataBean.getData().size() > 0) {
                    indexFrgView.SelectMarketData(marketDataBean);
                } else {
                    indexFrgView.SelectMarketDataError();
                }
            }

            @Override
            public void onError(ApiException e) {
                indexFrgView.SelectMarketDataError();
            }
        });
    }
}
