/*
 * Fetches one contract's flow info by id and passes it to MyContractProcessView. Call setId and
 * setMyContractProcessView before either getHttpData overload. The lateinit view is read without a
 * check, so a missing view fails when the reply arrives.
 */
package com.veldetix.jijia.presenter

import android.app.Dialog
import com.drarodor.androidbaselibrary.base.BasePresenter
import com.drarodor.androidbaselibrary.http.StateAppCallBack
import com.drarodor.androidbaselibrary.untils.GsonUtils
import com.drarodor.androidbaselibrary.view.statemanager.StateManager
import com.veldetix.jijia.api.AppRepository
import com.veldetix.jijia.entity.ContractProcessBean
import com.veldetix.jijia.interfacejijia.MyContractProcessView

class ContractProcessPresenter(any: Any) : BasePresenter() {
    private lateinit var myContractProcessView: MyContractProcessView
    private var id = 0
    private var stateManager: StateManager
    fun getId(): Int {
        return id
    }

    fun setId(id: Int) {
        this.id = id
    }

    fun setMyContractProcessView(myContractProcessView: MyContractProcessView) {
        this.myContractProcessView = myContractProcessView
    }

    override fun getHttpData() {
        super.getHttpData()
        AppRepository
            .getInstance()
            .getSeachSingleFlowInfo(id)
            .execute(object : StateAppCallBack<String>(stateManager) {
                // This overload drives the page state itself. A null bean or null data shows the
                // error state, and anything else shows content before it is delivered to the view.
                override fun onSuccessOk(s: String) {
                    val contractProcessBean = GsonUtils.toBean<ContractProcessBean>(
                        s,
                        ContractProcessBean::class.java
                    )
                    // The safe call covers both cases. Example: a reply that parses but has data
                    // null shows the error state.
                    if (contractProcessBean?.data == null) {
                        stateManager.showError()
                    } else {
                        stateManager.showContent()
                        myContractProcessView.getData(contractProcessBean)
                    }
                }
            })
    }

    /**
     * Asks for the same data as the overload above. Here the stateManager is not switched directly
     * on success, and incomplete replies are simply ignored.
     */
    override fun getHttpData(tipDialog: Dialog?) {
        super.getHttpData(tipDialog)
        AppRepository
            .getInstance()
            .getSeachSingleFlowInfo(id)
            .execute(object : StateAppCallBack<String>(stateManager) {
                override fun onSuccessOk(s: String) {
                    val contractProcessBean = GsonUtils.toBean<ContractProcessBean>(
                        s,
                        ContractProcessBean::class.java
                    )
                    if (contractProcessBean != null && contractProcessBean.data != null) {
                        myContractProcessView.getData(contractProcessBean)
                    }
                }
            })
    }

    init {
        stateManager = getStateManage(any)
    }
}
