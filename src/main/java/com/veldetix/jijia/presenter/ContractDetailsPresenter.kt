/*
 * Loads one contract's details by id, with the StateManager for the given view or page driving
 * loading and error states. Only a reply that parses and has non-null data reaches the callback.
 */
package com.veldetix.jijia.presenter

import com.drarodor.androidbaselibrary.base.BasePresenter
import com.drarodor.androidbaselibrary.http.StateAppCallBack
import com.drarodor.androidbaselibrary.untils.GsonUtils
import com.drarodor.androidbaselibrary.view.statemanager.StateManager
import com.veldetix.jijia.api.AppRepository
import com.veldetix.jijia.entity.ConstraintDetailBean
import com.veldetix.jijia.interfacejijia.ConstraintDetailCallBack

class ContractDetailsPresenter internal constructor(any: Any) : BasePresenter() {
    /**
     * Has no initializer. It is assigned in the init block, which runs after the property
     * initializers above.
     */
    var stateManager: StateManager
    var id = 0
    lateinit var constraintDetailCallBack: ConstraintDetailCallBack
    override fun getHttpData() {
        super.getHttpData()
        AppRepository.getInstance()
            .getSeachSingleContractDetails(id)
            .execute(object : StateAppCallBack<String?>(stateManager) {
                override fun onSuccessOk(s: String?) {
                    val constraintDetailBean = GsonUtils.toBean(
                        s,
                        ConstraintDetailBean::class.java
                    ) ?: return
                    // The reply is skipped silently when no callback was set or data is null.
                    if (this@ContractDetailsPresenter::constraintDetailCallBack.isInitialized && constraintDetailBean.data != null) {
                        constraintDetailCallBack.detailCallBack(constraintDetailBean)
                    }
                }
            })
    }

    init {
        stateManager = getStateManage(any)
    }
}
