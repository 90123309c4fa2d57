/*
 * Shows one contract's details, looked up by the id passed in the launching intent. initVariables
 * hands that id to a ContractDetailsPresenter, which reports back through detailCallBack.
 * detailCallBack fills the page, switching between a sale layout and a rental layout by whether
 * contType contains "买卖", and wires the copy and process-navigation clicks. A separate process
 * dialog is built once in initVariables. getData fills that dialog's list and header, but only
 * once the adapter and layout exist.
 */
package com.veldetix.jijia.activity.personal

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.ClipboardManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.drarodor.androidbaselibrary.base.BaseActivity
import com.drarodor.androidbaselibrary.view.CommonDialog
import com.veldetix.jijia.R
import com.veldetix.jijia.adapter.personalcenter.ContractProcessDialogAdapter
import com.veldetix.jijia.entity.ConstraintDetailBean
import com.veldetix.jijia.entity.ContractProcessBean
import com.veldetix.jijia.interfacejijia.ConstraintDetailCallBack
import com.veldetix.jijia.interfacejijia.MyContractProcessView
import com.veldetix.jijia.presenter.ContractDetailsPresenter
import com.veldetix.jijia.utils.CommonUtil
import com.veldetix.jijia.utils.SpannableStringUtils

import java.text.DecimalFormat

/**
 * Acts as the callback target for two interfaces: ConstraintDetailCallBack delivers the contract
 * body, and MyContractProcessView delivers the process steps shown in the dialog.
 */
class ConstraintDetailActivity : BaseActivity(), ConstraintDetailCallBack,MyContractProcessView {
    /**
     * These three lateinit fields are assigned only in createProcessDialog, which is why getData
     * checks isInitialized before touching the adapter or layout.
     */
    private lateinit var processDialogLayout: View
    private lateinit var contractProcessDialogAdapter: ContractProcessDialogAdapter
    private lateinit var processDialog: CommonDialog
    override fun getLayoutId(): Int = R.layout.activity_constraint_detail
    private var process=false
    /**
     * Falls back to 0 when the launching intent has no "ConstraintID" extra. The same id is later
     * forwarded as "flowID" to the process screen.
     */
    private var constraintId = 0
    override fun initVariables(savedInstanceState: Bundle?) {
        setTittile("我的合同")
        constraintId = intent.getIntExtra("ConstraintID", 0)
        var contentLayout = findViewById<ConstraintLayout>(R.id.contentLayout)
        // The presenter is given the content layout, and its id and callback are set before
        // getHttpData, so the request uses this contract's id and its result comes back to
        // detailCallBack here.
        var contractDetailsPresenter = ContractDetailsPresenter(contentLayout)
        contractDetailsPresenter.id = constraintId
        contractDetailsPresenter.constraintDetailCallBack = this
        contractDetailsPresenter.getHttpData()
        createProcessDialog()
    }

    /**
     * Inflates the dialog once and sizes it from the x606/y820 dimension resources, centered. The
     * RecyclerView gets a vertical LinearLayoutManager and an empty adapter that getData fills
     * later; the close icon only dismisses the dialog, so it can be shown again with the same
     * content.
     */
    private fun createProcessDialog() {
        processDialogLayout = LayoutInflater.from(this@ConstraintDetailActivity).inflate(R.layout.contract_process_dialog, null)
        processDialog = CommonDialog.getDialog(this@ConstraintDetailActivity, R.style.DialogStyle1, processDialogLayout, resources.getDimension(R.dimen.x606).toInt(), resources.getDimension(R.dimen.y820).toInt(), Gravity.CENTER, true)
        var contentRV = processDialogLayout.findViewById<RecyclerView>(R.id.contentRV)
        contentRV.layoutManager = LinearLayoutManager(this@ConstraintDetailActivity)
        contractProcessDialogAdapter= ContractProcessDialogAdapter()
        processDialogLayout.findViewById<RecyclerView>(R.id.contentRV).adapter=contractProcessDialogAdapter
        var closeIV = processDialogLayout.findViewById<ImageView>(R.id.closeIV)
        closeIV.setOnClickListener {
            processDialog.dismiss()
        }
    }

    /**
     * Renders the whole contract from one response. The visibility of moreIV decided at the top is
     * reused at the end: the processLayout click only navigates while moreIV is visible.
     */
    @SuppressLint("SetTextI18n")
    override fun detailCallBack(constraintDetailBean: ConstraintDetailBean) {

        val data = constraintDetailBean.data

        var statusLaterStage = data.statusLaterStage

        var moreIV = findViewById<ImageView>(R.id.moreIV)
        // Stages 3 and 5 are the only ones that show moreIV, and only when contChangeState is not
        // 1. For example, stage 3 with contChangeState 0 and a non-empty specifiedDay shows moreIV
        // and the planned-date text. Stage 5 shows the all-done text instead. Any other stage
        // hides moreIV and leaves tvFinishTime as it was.
        if (statusLaterStage==3||statusLaterStage==5){
            moreIV.visibility =if  (data.contChangeState==1){
                View.GONE
            }else{
                View.VISIBLE
            }

            if ( data.statusLaterStage==5){
                findViewById<TextView>(R.id.tvFinishTime).text="所有流程已全部完成"
            }else{
                var specifiedDay=data.specifiedDay
                if (specifiedDay.isNotEmpty()){
                    findViewById<TextView>(R.id.tvFinishTime).text="(计划${data.specifiedDay}完成)"
                }else{
                    findViewById<TextView>(R.id.tvFinishTime).text=""
                }

            }
        }else{
            moreIV.visibility = View.GONE
        }

        // contChangeState 1 picks the rescission icon; every other value, including 0, picks the
        // signing icon.
        if (data.contChangeState==1){
            findViewById<ImageView>(R.id.singleIv).setImageResource(R.mipmap.rescission_icon1)
        }else{
            findViewById<ImageView>(R.id.singleIv).setImageResource(R.mipmap.signing_icon1)
        }

        val decimalFormat = DecimalFormat("0.##")
        val contType = data.contType
        // The sale branch shows the title-certificate, mortgage, property-right and agent rows and
        // hides the separate signing-time and payment rows. The rental branch does the reverse.
        if (contType.contains("买卖")) {
            findViewById<TextView>(R.id.tvCredential).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvMortgage).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvPropertyRightId).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvSigningTime).visibility = View.GONE
            findViewById<TextView>(R.id.tvPaymentMethod).visibility = View.GONE
            findViewById<TextView>(R.id.textView8).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvBuyerAgent).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvBuyerAgentMobile).visibility = View.VISIBLE
            findViewById<TextView>(R.id.textView6).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvProxyName).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvProxyPhoneNumber).visibility = View.VISIBLE
            // Uses the same stage and contChangeState test as moreIV, so in a sale contract the
            // process row appears exactly when its click can navigate.
            if (data.statusLaterStage==5||data.statusLaterStage==3){
                findViewById<ConstraintLayout>(R.id.processLayout).visibility = if (data.contChangeState==1){
                    View.GONE
                }else{
                    View.VISIBLE
                }
            }else{
                findViewById<ConstraintLayout>(R.id.processLayout).visibility = View.GONE
            }
            findViewById<TextView>(R.id.textView4).text = "买方信息"
            // Both branches reuse tvRangType: sale contracts show the signing date there, rentals
            // show rentTypeInt.
            findViewById<TextView>(R.id.tvRangType).text = getContentCharSequence("签约日期 : ", data.signDate)

        } else {
            findViewById<TextView>(R.id.tvCredential).visibility = View.GONE
            findViewById<TextView>(R.id.tvMortgage).visibility = View.GONE
            findViewById<TextView>(R.id.tvPropertyRightId).visibility = View.GONE
            findViewById<TextView>(R.id.tvSigningTime).visibility = View.VISIBLE
            // Rental contracts never show the process row, whatever the stage.
            findViewById<ConstraintLayout>(R.id.processLayout).visibility = View.GONE
            findViewById<TextView>(R.id.tvPaymentMethod).visibility = View.GONE
            findViewById<TextView>(R.id.textView8).visibility = View.GONE
            findViewById<TextView>(R.id.tvBuyerAgent).visibility = View.GONE
            findViewById<TextView>(R.id.tvBuyerAgentMobile).visibility = View.GONE
            findViewById<TextView>(R.id.textView6).visibility = View.GONE
            findViewById<TextView>(R.id.tvProxyName).visibility = View.GONE
            findViewById<TextView>(R.id.tvProxyPhoneNumber).visibility = View.GONE
            findViewById<TextView>(R.id.textView4).text = "租客信息"
            findViewById<TextView>(R.id.tvRangType).text = getContentCharSequence("租赁方式 : ", data.rentTypeInt)
        }
        findViewById<TextView>(R.id.purposenameTV).text = data.housePurpose
        findViewById<TextView>(R.id.titleTV).text = data.estateName

        // The shape is prefixed with a slash only when present. For example, shape "X" with
        // formatNum giving "89" yields "X/89㎡", and an empty shape yields "89㎡".
        findViewById<TextView>(R.id.areaTV).text = ((if (StringUtils.isEmpty(data.shape)) "" else data.shape + "/") + CommonUtil.formatNum(data.squareStr) + "㎡")
        findViewById<TextView>(R.id.priceTv).text = CommonUtil.formatNum(data.dealPriceStr) + data.moneyUnit
        findViewById<TextView>(R.id.tvBuildingName).text = getContentCharSequence("小区名称 : ", data.estateName)
        findViewById<TextView>(R.id.tvArea).text = getContentCharSequence("建筑面积 : ", CommonUtil.formatNum(data.squareStr) + "㎡")
        findViewById<TextView>(R.id.tvCredential).text = getContentCharSequence("两证情况 : ", data.cardSituation)
        findViewById<TextView>(R.id.tvMortgage).text = getContentCharSequence("抵押情况 : ", data.mortgageSituation)
        findViewById<TextView>(R.id.tvPrice).text = getContentCharSequence("价格 : ", CommonUtil.formatNum(data.dealPriceStr) + data.moneyUnit)

        findViewById<TextView>(R.id.tvPropertyRightId).text = getContentCharSequence("权属证号 : ", data.ownershipNumber)
        findViewById<TextView>(R.id.tvPropertyAddress).text =data.address
        // Builds three segments: label, code (or "--" when empty) and a copy hint that is appended
        // only when a code exists. This matches the click handler below, which copies only a
        // non-empty code.
        findViewById<TextView>(R.id.tvContractId).text = SpannableStringUtils.getBuilder("合同编号 : ")
                .setForegroundColor(CommonUtil.getColor(this, R.color.colorCommon2))
                .append(if (StringUtils.isEmpty(data.code)) "--" else data.code)
                .setForegroundColor(CommonUtil.getColor(this, R.color.colorCommon1))
                .append(if (StringUtils.isEmpty(data.code)) "" else "    复制")
                .setForegroundColor(CommonUtil.getColor(this, R.color.tvblue2))
                .create()
        findViewById<TextView>(R.id.tvTransactionType).text = getContentCharSequence("交易类型 : ", data.contType)
        findViewById<TextView>(R.id.tvSigningTime).text = getContentCharSequence("签约日期 : ", data.signDate)
        findViewById<TextView>(R.id.tvName).text = getContentCharSequence("姓名 : ", data.buyerName)
        findViewById<TextView>(R.id.tvPaymentMethod).text = getContentCharSequence("付款方式 : ", data.buyerPaymentMethod)
        findViewById<TextView>(R.id.tvLoanBank).text = getContentCharSequence("贷款银行 : ", data.stagesBankName)
        // The unit is added only when there is an amount, so an empty loanAmount shows "--"
        // instead of a bare unit.
        findViewById<TextView>(R.id.tvLoanPrice).text = getContentCharSequence("贷款金额 : ", if (StringUtils.isEmpty(data.loanAmount)) "" else data.loanAmount + data.moneyUnit)
        // The year suffix is added only for a non-empty loanTerm; otherwise getContentCharSequence
        // turns the empty string into "--".
        findViewById<TextView>(R.id.tvLoanYear).text = getContentCharSequence("贷款年限 : ", if (data.loanTerm.isNotEmpty()) data.loanTerm + "年" else "")


        findViewById<TextView>(R.id.tvOwnersName).text = getContentCharSequence("姓名 : ", data.ownerName)
        findViewById<TextView>(R.id.tvWhetherToInherit).text = getContentCharSequence("是否析产（或继承） : ", data.isExtend)

        findViewById<TextView>(R.id.tvProxyName).text = getContentCharSequence("姓名 : ", data.sellerAgentName)
        findViewById<TextView>(R.id.tvProxyPhoneNumber).text = getContentCharSequence("联系电话 : ", data.sellerAgentMobileStr)

        //流程名称
        findViewById<TextView>(R.id.tvProcessName).text=if(data.progressName.isEmpty()){
            "--"
        }else{
            data.progressName
        }
        findViewById<TextView>(R.id.tvPrincipal).text = getContentCharSequence("负责人 : ", data.executiveName)
        val principalName = if(data.executiveName.isEmpty()){"--"}else{data.executiveName}
        val principalMobile = if(data.executiveMobile.isEmpty()){"--"}else{data.executiveMobile}
        // When executiveName is empty the line is blanked entirely. Otherwise it joins the name,
        // the mobile (or "--" when empty) and the role label.
        findViewById<TextView>(R.id.tvPrincipalPhoneNumber).text = if(data.executiveName.isEmpty()){
            ""
        }else{
            principalName + "    " + principalMobile + "  （负责人）"
        }

        findViewById<TextView>(R.id.tvBuyerAgent).text = getContentCharSequence("姓名 : ", data.buyerAgentName)
        findViewById<TextView>(R.id.tvBuyerAgentMobile).text = getContentCharSequence("联系电话 : ", data.buyerAgentMobileStr)
        findViewById<TextView>(R.id.tvBuyerMoblie).text = getContentCharSequence("联系电话 : ", data.buyerMobileStr)
        findViewById<TextView>(R.id.tvOwnersMobile).text = getContentCharSequence("联系电话 : ", data.ownerMobileStr)


        // Uses the android.text ClipboardManager setText. With an empty code the click does
        // nothing and no toast appears.
        findViewById<TextView>(R.id.tvContractId).setOnClickListener {
            //复制
            if (!StringUtils.isEmpty(data.code)){
                (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setText(data.code)
                ToastUtils.showShort("复制成功")
            }
        }
        
        
        // A new listener replaces the old one each time detailCallBack runs. The visibility check
        // means clicks do nothing unless the stage is 3 or 5 and contChangeState is not 1. The
        // current contract id, executive details, stage and plan date are passed as extras.
        findViewById<ConstraintLayout>(R.id.processLayout).setOnClickListener { 
            if (findViewById<ImageView>(R.id.moreIV).visibility==View.VISIBLE){
                var  intent=Intent(this,MyContractProcessActivity::class.java)
                intent.putExtra("flowID",constraintId)
                intent.putExtra("extra_agent_name",constraintDetailBean.data.executiveName)
                intent.putExtra("extra_agent_phone",constraintDetailBean.data.executiveMobile)
                intent.putExtra("extra_agent_img",constraintDetailBean.data.executiveImageUrl)
                intent.putExtra("ContractState",constraintDetailBean.data.statusLaterStage)
                intent.putExtra("PlanCompleteDate",constraintDetailBean.data.specifiedDay)//具体日期
                startActivity(intent)
            }

        }
    }

    /**
     * Builds a two-part span, the prefix then the value, with colors colorCommon2 and
     * colorCommon1. An empty value is shown as "--", so callers can pass empty strings without
     * their own fallback.
     */
    private fun getContentCharSequence(prefix: String, data: String): CharSequence {
        return SpannableStringUtils.getBuilder(prefix)
                .setForegroundColor(CommonUtil.getColor(this, R.color.colorCommon2))
                .append(if (StringUtils.isEmpty(data)) "--" else data)
                .setForegroundColor(CommonUtil.getColor(this, R.color.colorCommon1))
                .create()
    }

    /**
     * Results arriving before createProcessDialog has run are dropped silently. Otherwise the list
     * is replaced with the new data.
     */
    override fun getData(contractProcessBean:  ContractProcessBean) {
        if (::contractProcessDialogAdapter.isInitialized) {
            process=true
            contractProcessDialogAdapter.setNewData(contractProcessBean.data)
            // Only the first step decides the header: statusLaterStage 1 shows the completed
            // texts, any other value shows the in-progress texts. An empty list leaves the header
            // unchanged.
            if (contractProcessBean.data.size>0&&::processDialogLayout.isInitialized){
                if (contractProcessBean.data[0].statusLaterStage==1){
                    processDialogLayout.findViewById<TextView>(R.id.stateTV).text="已完成！"
                    processDialogLayout.findViewById<TextView>(R.id.infoTV).text="恭喜您，合同全部流程已完毕"
                }else{
                    processDialogLayout.findViewById<TextView>(R.id.stateTV).text="合同进行中..."
                    processDialogLayout.findViewById<TextView>(R.id.infoTV).text="耐心等待，详情请拨打右侧电话"
                }

            }
        }

    }
}
