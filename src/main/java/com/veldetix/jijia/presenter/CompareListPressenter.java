/*
 * Loads the list from requestgetEsfFollowInfoList and the compare list into a state view built
 * from the given View. It also pages through the compare list and adds houses to or removes them
 * from the compare set. houseIds, the View and the two callbacks are set by fluent setters before
 * use. pageIndex is shared between the compare-list methods: CompareList() resets it to 1, and
 * LoadMoreCompareList() advances it and steps it back if that request fails. Every callback call
 * is guarded by a null check.
 */
package com.veldetix.jijia.presenter;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.drarodor.androidbaselibrary.base.BaseApiResult;
import com.drarodor.androidbaselibrary.base.BasePresenter;
import com.drarodor.androidbaselibrary.http.AppCallBack;
import com.drarodor.androidbaselibrary.http.StateAppCallBack;
import com.drarodor.androidbaselibrary.untils.GsonUtils;
import com.veldetix.jijia.api.AppRepository;
import com.veldetix.jijia.entity.CompareBuildingAboutBean;
import com.veldetix.jijia.entity.ConcernBean;
import com.veldetix.jijia.interfacejijia.AttentionListCallBack;
import com.veldetix.jijia.interfacejijia.CompareListCallBack;
import com.veldetix.jijia.utils.CommonUtil;
import com.zhouyou.http.exception.ApiException;

public class CompareListPressenter extends BasePresenter {
    /**
     * Passed unchanged to the add and cancel requests, so its format is up to the caller.
     */
    private String houseIds;

    public CompareListPressenter setAttentionListCallBack(AttentionListCallBack attentionListCallBack) {
        this.attentionListCallBack = attentionListCallBack;
        return this;
    }

    public CompareListPressenter setListCallBack(CompareListCallBack listCallBack) {
        this.listCallBack = listCallBack;
        return this;
    }

    public CompareListPressenter setHouseIds(String houseIds) {
        this.houseIds = houseIds;
        return this;
    }

    public CompareListPressenter setView(View view) {
        this.view = view;
        return this;
    }

    /**
     * getStateManage(view) is called on each load, so the View must be set before
     * AttentionHouseList() or CompareList().
     */
    private View view;


    /**
     * The same 100-row page size is used for the first load and for load-more.
     */
    int pageSize = 100;
    private int pageIndex = 1;

    private CompareListCallBack listCallBack;

    private AttentionListCallBack attentionListCallBack;

    public void AttentionHouseList() {

        AppRepository.getInstance().requestgetEsfFollowInfoList().execute(new StateAppCallBack<String>(getStateManage(view)) {
            @Override
            public void onSuccessOk(String s) {
                ConcernBean t = GsonUtils.toBean(s, ConcernBean.class);
                if (attentionListCallBack != null) {
                    attentionListCallBack.AttentionListOk(t);
                }
            }
        });
    }

    public void CompareList() {
        // Resetting the index before the request means the next LoadMoreCompareList() asks for
        // page 2, whatever was loaded before.
        pageIndex = 1;
        AppRepository.getInstance().CompareList(pageIndex, pageSize).execute(new StateAppCallBack<String>(getStateManage(view)) {
            @Override
            public void onSuccessOk(String s) {
                CompareBuildingAboutBean t = GsonUtils.toBean(s, CompareBuildingAboutBean.class);
                if (listCallBack != null) {
                    listCallBack.CompareListOK(t);
                }
            }
        });
    }

    public void LoadMoreCompareList() {
        // Pre-increment moves the index before the request. After CompareList(), the first call
        // here asks for page 2 and the next for page 3. The index is stepped back on error.
        final int requestedPage = ++pageIndex;
        AppRepository.getInstance().CompareList(requestedPage, pageSize).execute(new AppCallBack<String>() {
            // A successful load keeps the advanced index, so the next call asks for the following
            // page.
            @Override
            public void onSuccessOk(String s) {
                CompareBuildingAboutBean t = GsonUtils.toBean(s, CompareBuildingAboutBean.class);
                if (listCallBack != null) {
                    listCallBack.LoadMoreCompareListOk(t);
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // The index is stepped back only if no other call has moved it since. For example,
                // if load-mores for pages 2 and 3 are both in flight and page 2 fails, the index
                // stays at 3.
                if (pageIndex == requestedPage) {
                    pageIndex--;
                }
                if (listCallBack != null) {
                    listCallBack.onError();
                }
            }
        });
    }

    public void AddContrast() {
        AppRepository.getInstance().requestAddContrast(houseIds).execute(new AppCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                // The reply is parsed as BaseApiResult and only its code is read. A code of 2000
                // takes the success branch, and any other code shows the failure toast.
                BaseApiResult baseApiResult = GsonUtils.toBean(s, BaseApiResult.class);
                if (baseApiResult.getCode() == 2000) {
                    CommonUtil.SetToast();
                    ToastUtils.showShort("已加入对比");
                    // A successful add reports to the attention callback, while a successful
                    // cancel reports to the compare-list callback.
                    if (attentionListCallBack != null) {
                        attentionListCallBack.AddContrastOK();
                    }
                } else {
                    CommonUtil.SetToast();
                    ToastUtils.showShort("加入对比失败");
                }
            }
        });
    }

    public void CancelContrast() {
        AppRepository.getInstance().requestCancelContrast(houseIds).execute(new AppCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                BaseApiResult baseApiResult = GsonUtils.toBean(s, BaseApiResult.class);
                if (baseApiResult.getCode() == 2000) {
                    CommonUtil.SetToast();
                    ToastUtils.showShort("已取消对比");
                    if (listCallBack != null) {
                        listCallBack.CancleContrastOk();
                    }
                } else {
                    CommonUtil.SetToast();
                    ToastUtils.showShort("取消对比失败");
                }
            }
        });
    }
}
