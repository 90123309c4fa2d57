/*
 * Callback contract for a home screen that groups many independent results, each delivered as its
 * own bean type. Several sections pair a success method with a no-argument error method. Others,
 * such as the city list, near house, hot themes and nearby housing, declare no error path. The
 * interface imposes no order among its methods, so implementers must handle each one on its own.
 */
package com.veldetix.jijia.interfacejijia;

import com.veldetix.jijia.entity.IndexBannerBean;
import com.veldetix.jijia.entity.IndexCityBean;
import com.veldetix.jijia.entity.IndexConfigBean;
import com.veldetix.jijia.entity.IndexHotNewHouseBean;
import com.veldetix.jijia.entity.IndexHotThemeBean;
import com.veldetix.jijia.entity.IndexNearHouseBean;
import com.veldetix.jijia.entity.IndexPreferredBean;
import com.veldetix.jijia.entity.NavMenuBackBean;
import com.veldetix.jijia.entity.NearbyHousingBean;
import com.veldetix.jijia.entity.RecommendHouseBean;
import com.veldetix.jijia.entity.SelectHotKeyWordsBean;
import com.veldetix.jijia.entity.SelectMarketDataBean;
import com.veldetix.jijia.entity.SubscribeTipBean;

public interface IndexFrgView {
    //    首页顶部banner数据
    void getBannerBean(IndexBannerBean bean);

    /**
     * No-argument failure signal paired with getBannerBean.
     */
    void bannerError();

    //    首页定位数据
    void getCityList(IndexCityBean indexCityBeans);

    //    首页获取最近的自然楼盘信息
    void getNearHouseBean(IndexNearHouseBean indexNearHouseBean);

//    首页自然楼盘推荐同性质
    void getPreferredHouse(IndexPreferredBean preferredBean);
    /**
     * Takes the same IndexPreferredBean type as getPreferredHouse, so implementers can tell the
     * two apart only by which method is called.
     */
    void getPreferredSelectHouse(IndexPreferredBean preferredBean);
    /**
     * One error signal declared for the preferred-house pair above.
     */
    void IndexPreferredError();

//    首页新房主题
    void getHotNewHouseTheme(IndexHotNewHouseBean hotNewHouseBean);

//    首页推荐同性质
    void getHotTheme(IndexHotThemeBean preferredBean);

//    客户热搜词
    void SelectHotError();
    void getSelectHotKeyWords(SelectHotKeyWordsBean bean);
//    市场行情指数

    void SelectMarketData(SelectMarketDataBean selectMarketDataBean);

    /**
     * Error counterpart of SelectMarketData.
     */
    void SelectMarketDataError();

//    获取首页活动
    void IndexActivityCallBack(IndexConfigBean activityConfigBean);
    /**
     * Error counterpart of IndexActivityCallBack.
     */
    void IndexActivityError();

//    导航下面的金刚区

    void navMenuCallBack(NavMenuBackBean hotThemeBean);
    /**
     * Error counterpart of navMenuCallBack, whose NavMenuBackBean parameter is named hotThemeBean.
     */
    void navMenuError();

//    推荐适合的房源
    void getRecommendHouse(RecommendHouseBean recommendHouseBean);
    /**
     * Error counterpart of getRecommendHouse.
     */
    void RecommendHouseError();

//    附近房源
    void getNearHouingBean(NearbyHousingBean nearbyHousingBean);


//    定阅提示
    void SubscribeTipsSuccess(SubscribeTipBean subscribeTipBean);
}
