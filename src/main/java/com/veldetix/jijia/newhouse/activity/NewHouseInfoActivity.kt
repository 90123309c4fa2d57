/*
 * Shows the detail page of one new-house listing, taken from an NHDetailsBean in the launching
 * intent's extras. initVariables fills five sections: basic, sales, planning, property and
 * profile. A section is hidden as a whole when all its fields are null or empty; otherwise each
 * row goes through setContent, which hides any title/value pair whose value is empty. The bottom
 * bar shows either an agent panel or a plain call button, depending on whether the listing has an
 * agent with a non-empty e_Guid. Both bars place calls through callPhone, and nothing is bound
 * when the bean's data is null.
 */
package com.veldetix.jijia.newhouse.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.blankj.utilcode.util.StringUtils
import com.drarodor.androidbaselibrary.base.BaseActivity
import com.drarodor.androidbaselibrary.untils.GsonUtils
import com.drarodor.androidbaselibrary.view.RoundImageView
import com.veldetix.jijia.R
import com.veldetix.jijia.activity.detail.AgentDetailsActivity
import com.veldetix.jijia.entity.MDPhoneDateInfo
import com.veldetix.jijia.newhouse.entity.AgentInfo
import com.veldetix.jijia.newhouse.entity.NHDetailsBean
import com.veldetix.jijia.utils.CommonUtil

class NewHouseInfoActivity : BaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_new_house_info
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The full-screen base layout is set before super.onCreate, so the value is already in
        // place when the base onCreate runs.
        setSuperLayoutId(R.layout.activity_base_full)
        super.onCreate(savedInstanceState)
    }

    override fun initVariables(savedInstanceState: Bundle?) {
        val intent: Intent = intent
        val bundle = intent.getExtras()
        // The launching intent must carry extras, and the "nhHouseDetails" entry must be an
        // NHDetailsBean: `!!` throws when there are no extras, and the cast throws when the entry
        // has another type.
        val nhDetails: NHDetailsBean =  bundle!!.get("nhHouseDetails") as NHDetailsBean
        // All view binding below, including the back button listener, happens only when data is
        // non-null.
        if(nhDetails.data != null) {
//       标题
            val titleTv = findViewById<TextView>(R.id.title_tv)
            titleTv.setText(nhDetails.data.name)
//          基本信息
            if (StringUtils.isEmpty(nhDetails.data.project_StateName) && StringUtils.isEmpty(nhDetails?.data!!.buildingAvgPrice)
                && StringUtils.isEmpty(nhDetails.data.specific_Opening_Time)) {
                // This branch runs only when all three basic fields are null or empty, so the card
                // is hidden rather than shown with no rows.
                findViewById<View>(R.id.new_house_info_basic_layout).setVisibility(View.GONE)
            } else {
                // The card is visible when at least one field has a value; each row still hides
                // itself through setContent. For example, a state name with no price and no
                // opening time shows only the state row.
                findViewById<View>(R.id.new_house_info_basic_layout).setVisibility(View.VISIBLE)

                // The two vars are reused for each title/value pair in this section, so each
                // findViewById pair must stay next to the setContent call it feeds.
                var titleTv = findViewById<TextView>(R.id.state_title_tv)
                var contentTv = findViewById<TextView>(R.id.state_tv)
                setContent(titleTv, contentTv, nhDetails.data.project_StateName)
//             均价
                titleTv = findViewById<TextView>(R.id.price_title_tv)
                contentTv = findViewById<TextView>(R.id.price_tv)
                setContent(titleTv, contentTv, nhDetails.data.buildingAvgPrice)
//              开盘时间
                titleTv = findViewById<TextView>(R.id.open_time_title_tv)
                contentTv = findViewById<TextView>(R.id.open_time_tv)
                setContent(titleTv, contentTv, nhDetails.data.specific_Opening_Time)
//              交房时间
                titleTv = findViewById<TextView>(R.id.hand_time_title_tv)
                contentTv = findViewById<TextView>(R.id.hand_time_tv)
                setContent(titleTv, contentTv, "")
            }

//          销售信息
            if (StringUtils.isEmpty(nhDetails.data.hxKindName) && StringUtils.isEmpty(nhDetails.data.areaName) &&
                StringUtils.isEmpty(nhDetails.data.address)
            ) {
                // The sales card is hidden only when house kind, area and address are all null or
                // empty.
                findViewById<View>(R.id.new_house_info_sale_layout).setVisibility(View.GONE)
            } else {
                findViewById<View>(R.id.new_house_info_sale_layout).setVisibility(View.VISIBLE)

                // Same row-by-row pattern as the basic card; a row whose value is empty is hidden
                // on its own.
                var titleTv = findViewById<TextView>(R.id.sale_type_title_tv)
                var contentTv = findViewById<TextView>(R.id.sale_type_tv)
                setContent(titleTv, contentTv, nhDetails.data.hxKindName)

                titleTv = findViewById<TextView>(R.id.location_area_title_tv)
                contentTv = findViewById<TextView>(R.id.location_area_tv)
                setContent(titleTv, contentTv, nhDetails.data.areaName)

                titleTv = findViewById<TextView>(R.id.sales_address_title_tv)
                contentTv = findViewById<TextView>(R.id.sales_address_tv)
                setContent(titleTv, contentTv, nhDetails.data.address)
            }

//          建筑规划信息
            if (StringUtils.isEmpty(nhDetails.data.developer) && StringUtils.isEmpty(nhDetails.data.investors) &&
                StringUtils.isEmpty(nhDetails.data.years_of_property_rights) && StringUtils.isEmpty(nhDetails.data.decoration_standard) &&
                StringUtils.isEmpty(nhDetails.data.project_TypeName) && StringUtils.isEmpty(nhDetails.data.volumetric_rate) &&
                StringUtils.isEmpty(nhDetails.data.floor_condition) && StringUtils.isEmpty(nhDetails.data.number_Of_Floor) && StringUtils.isEmpty(nhDetails.data.area_covered) &&
                StringUtils.isEmpty(nhDetails.data.architecture_area) && StringUtils.isEmpty(nhDetails.data.project_progress)
            ) {
                // The planning card is hidden only when all eleven planning fields checked above
                // are null or empty; a single filled field keeps it visible.
                findViewById<View>(R.id.new_house_info_architectural_planning_layout).setVisibility(View.GONE)
            } else {
                // Each of the eleven rows below is hidden or shown independently by setContent.
                findViewById<View>(R.id.new_house_info_architectural_planning_layout).setVisibility(View.VISIBLE)

                var titleTv = findViewById<TextView>(R.id.developers_title_tv)
                var contentTv = findViewById<TextView>(R.id.developers_tv)
                setContent(titleTv, contentTv, nhDetails.data.developer)

                titleTv = findViewById<TextView>(R.id.investor_title_tv)
                contentTv = findViewById<TextView>(R.id.investor_tv)
                setContent(titleTv, contentTv, nhDetails.data.investors)

                titleTv = findViewById<TextView>(R.id.years_title_tv)
                contentTv = findViewById<TextView>(R.id.years_tv)
                setContent(titleTv, contentTv, nhDetails.data.years_of_property_rights)

                titleTv = findViewById<TextView>(R.id.decoration_title_tv)
                contentTv = findViewById<TextView>(R.id.decoration_tv)
                setContent(titleTv, contentTv, nhDetails.data.decoration_standard)

                titleTv = findViewById<TextView>(R.id.project_type_title_tv)
                contentTv = findViewById<TextView>(R.id.project_type_tv)
                setContent(titleTv, contentTv, nhDetails.data.project_TypeName)

                titleTv = findViewById<TextView>(R.id.plot_ratio_title_tv)
                contentTv = findViewById<TextView>(R.id.plot_ratio_tv)
                setContent(titleTv, contentTv, nhDetails.data.volumetric_rate)

                titleTv = findViewById<TextView>(R.id.floor_title_tv)
                contentTv = findViewById<TextView>(R.id.floor_tv)
                setContent(titleTv, contentTv, nhDetails.data.floor_condition)

                titleTv = findViewById<TextView>(R.id.floor_num_title_tv)
                contentTv = findViewById<TextView>(R.id.floor_num_tv)
                setContent(titleTv, contentTv, nhDetails.data.number_Of_Floor)

                titleTv = findViewById<TextView>(R.id.area_covered_title_tv)
                contentTv = findViewById<TextView>(R.id.area_covered_tv)
                setContent(titleTv, contentTv, nhDetails.data.area_covered)

                titleTv = findViewById<TextView>(R.id.built_up_area_title_tv)
                contentTv = findViewById<TextView>(R.id.built_up_area_tv)
                setContent(titleTv, contentTv, nhDetails.data.architecture_area)

                titleTv = findViewById<TextView>(R.id.progress_title_tv)
                contentTv = findViewById<TextView>(R.id.progress_tv)
                setContent(titleTv, contentTv, nhDetails.data.project_progress)
            }

//          物业信息
            if (StringUtils.isEmpty(nhDetails.data.property_Company) && StringUtils.isEmpty(nhDetails.data.property_cost) &&
                StringUtils.isEmpty(nhDetails.data.number_of_parking_spaces) && StringUtils.isEmpty(nhDetails.data.parking_ratio)
            ) {
                // The property card is hidden only when company, fee, parking space count and
                // parking ratio are all null or empty.
                findViewById<View>(R.id.new_house_info_property_layout).setVisibility(View.GONE)
            } else {
                findViewById<View>(R.id.new_house_info_property_layout).setVisibility(View.VISIBLE)

                // Rows are filled in the same order as the fields checked in the condition above.
                var titleTv = findViewById<TextView>(R.id.property_company_title_tv)
                var contentTv = findViewById<TextView>(R.id.property_company_tv)
                setContent(titleTv, contentTv, nhDetails.data.property_Company)

                titleTv = findViewById<TextView>(R.id.property_fee_title_tv)
                contentTv = findViewById<TextView>(R.id.property_fee_tv)
                setContent(titleTv, contentTv, nhDetails.data.property_cost)

                titleTv = findViewById<TextView>(R.id.cars_num_title_tv)
                contentTv = findViewById<TextView>(R.id.cars_num_tv)
                setContent(titleTv, contentTv, nhDetails.data.number_of_parking_spaces)

                titleTv = findViewById<TextView>(R.id.parking_ratio_title_tv)
                contentTv = findViewById<TextView>(R.id.parking_ratio_tv)
                setContent(titleTv, contentTv, nhDetails.data.parking_ratio)
            }

//          楼盘简介
            if (StringUtils.isEmpty(nhDetails.data.project_Profile)) {
                // The profile has no enclosing card layout, so its title and body are hidden one
                // by one.
                findViewById<TextView>(R.id.brief_introduction_tv).setVisibility(View.GONE)
                findViewById<TextView>(R.id.brief_introduction_content_tv).setVisibility(View.GONE)
            } else {
                findViewById<TextView>(R.id.brief_introduction_tv).setVisibility(View.VISIBLE)
                findViewById<TextView>(R.id.brief_introduction_content_tv).setVisibility(View.VISIBLE)
                val titleTv = findViewById<TextView>(R.id.brief_introduction_tv)
                val contentTv = findViewById<TextView>(R.id.brief_introduction_content_tv)
                // The eight leading spaces indent the profile paragraph. The emptiness check above
                // runs on the raw field, so the padding cannot cause an empty profile to be shown.
                setContent(titleTv, contentTv, "        "+nhDetails?.data!!.project_Profile)
            }


            // Captured once here so the click listeners below pass the listing's own number to
            // callPhone.
            var mobile: String? = nhDetails.data.mobile

            // This listener is attached even when the branch below hides the layout. It forwards
            // the agent, the listing mobile and the listing id, and callPhone decides which number
            // to dial.
            findViewById<RelativeLayout>(R.id.call_phone_layout).setOnClickListener {
                nhDetails?.let {
                    nhDetails?.data?.let {
                        callPhone(nhDetails?.data?.agentInfo,mobile, nhDetails?.data?.id)
                    }
                }
            }

            // The agent panel is used only when agentInfo exists and its e_Guid is non-empty. An
            // agent with an empty e_Guid falls through to the plain call button.
            if (nhDetails.data.agentInfo != null && nhDetails.data.agentInfo.e_Guid.length > 0) {
                findViewById<RelativeLayout>(R.id.imLayout).setVisibility(View.VISIBLE)
                findViewById<RelativeLayout>(R.id.call_phone_layout).setVisibility(View.GONE)
                // In agent mode the call button text is fixed and shows no number.
                findViewById<TextView>(R.id.tvPhoneCall).setText("拨打电话")
                findViewById<TextView>(R.id.agentNameTv).setText(nhDetails?.data?.agentInfo?.e_Name)

                // The chat entry is shown only when isNewHouseIM equals 1; any other value,
                // including null, hides it.
                if (nhDetails?.data?.isNewHouseIM == 1) {
                    findViewById<TextView>(R.id.newIMtv).visibility = View.VISIBLE
                } else {
                    findViewById<TextView>(R.id.newIMtv).visibility = View.GONE
                }
                findViewById<TextView>(R.id.lookNumTV).setText(nhDetails?.data?.agentInfo?.serviceTimesMark)

                // Loads the agent's head image into agentIv, with agent_default_icon passed as the
                // placeholder resource.
                CommonUtil.LoadingImage(
                    this,
                    R.mipmap.agent_default_icon,
                    nhDetails?.data?.agentInfo?.e_HeadImg,
                    findViewById(R.id.agentIv)
                )

                // Tapping the avatar opens AgentDetailsActivity with two extras: a page url built
                // from the agent's e_Id and the same id under "AgentID".
                findViewById<RoundImageView>(R.id.agentIv).setOnClickListener {
                    val intent = Intent(this, AgentDetailsActivity::class.java)
                    // An isAgent value other than 1 selects the new-house agent page; a value of 1
                    // selects the general agent page. Only the url differs between the branches.
                    if (nhDetails.data.agentInfo.isAgent != 1) {

                        intent.putExtra(
                            "url",
                            "http://newhouseapi.homes.example/Agent/NewHouseAgent?id=" +
                                    nhDetails?.data?.agentInfo?.e_Id
                        )

                        intent.putExtra("AgentID", nhDetails.data.agentInfo.e_Id)
                    } else {

                        intent.putExtra(
                            "url",
                            "http://appapi.homes.example/Agent/Index?id=" +
                                    nhDetails?.data?.agentInfo?.e_Id
                        )

                        intent.putExtra("AgentID", nhDetails.data.agentInfo.e_Id)
                    }
                    // JumpActivity is given the prepared intent rather than starting it directly.
                    JumpActivity(intent)
                }

            } else {
                findViewById<RelativeLayout>(R.id.imLayout).setVisibility(View.GONE)
                findViewById<RelativeLayout>(R.id.call_phone_layout).setVisibility(View.VISIBLE)
                // Without an agent, the button text is "拨打" followed by mobileMark, which is
                // appended even when it is null.
                findViewById<TextView>(R.id.tvPhoneCall).setText("拨打" + nhDetails?.data?.mobileMark)

            }
            // The chat listener is set regardless of mode, but it acts only when agentInfo is
            // non-null. isAgent == 1 opens the general agent chat with guid, name, mobile and id;
            // any other value opens the new-house agent chat, with the id first and a trailing
            // argument of 3.
            findViewById<TextView>(R.id.newIMtv).setOnClickListener {
                nhDetails?.let {
                    nhDetails?.data?.let {
                        if (nhDetails?.data?.agentInfo != null) {
                            if (nhDetails?.data?.agentInfo?.isAgent == 1) {
                                CommonUtil.JumpAgentMessage(
                                    this,
                                    nhDetails?.data?.agentInfo?.e_Guid,
                                    nhDetails?.data?.agentInfo?.e_Name,
                                    nhDetails?.data?.agentInfo?.mobile,
                                    nhDetails.data.agentInfo.e_Id
                                )
                            } else {
                                CommonUtil.JumpNHAgentMessage(
                                    this,
                                    nhDetails.data.agentInfo.e_Id,
                                    nhDetails?.data?.agentInfo?.e_Guid,
                                    nhDetails?.data?.agentInfo?.e_Name,
                                    nhDetails?.data?.agentInfo?.mobile,
                                    3
                                )
                            }
                        }
                    }
                }
            }
            // This is the call button inside the agent panel; it takes the same path as
            // call_phone_layout.
            findViewById<TextView>(R.id.newPhonetv).setOnClickListener {
                nhDetails?.let {
                    nhDetails?.data?.let {
                        callPhone(nhDetails?.data?.agentInfo,mobile,nhDetails?.data?.id)
                    }
                }
            }
            // The back button closes the page; this listener is also set only when data is
            // non-null.
            findViewById<ImageView>(R.id.back_iv).setOnClickListener { finish() }
        }
    }

    /**
     * agentInfo is typed Any? but is cast to AgentInfo whenever it is non-null, so callers must
     * pass an AgentInfo or null.
     */
    private fun callPhone(agentInfo: Any?, mobile: String?, houseId: Int?) {
        var mdPhoneInfo: MDPhoneDateInfo = MDPhoneDateInfo()
        // Kotlin's toString on a nullable Int gives "null" for null, so an id of 1024 becomes
        // "1024" and a missing id becomes "null".
        mdPhoneInfo.houseID = houseId.toString()
        mdPhoneInfo.phonePosition = 22
        // With an agent present, the record takes the agent's mobile and e_Id; otherwise it takes
        // the listing mobile and leaves agentID unset.
        if (agentInfo != null) {
            mdPhoneInfo.agentMobile = (agentInfo as AgentInfo).mobile
            mdPhoneInfo.agentID = (agentInfo as AgentInfo).e_Id
        } else {
            mdPhoneInfo.agentMobile = mobile
        }

        // The record is serialised to JSON and handed to CommonUtil.callPhone together with the
        // number to dial.
        var data = GsonUtils.toJson(mdPhoneInfo)
        if (agentInfo != null) {
            // The dialled number follows the same rule as the record: the agent's mobile when an
            // agent exists, otherwise the listing mobile.
            CommonUtil.callPhone(this, (agentInfo as AgentInfo).mobile, data)
        } else {
            CommonUtil.callPhone(this, mobile, data)
        }


    }

    /**
     * Shows or hides a title/value pair together, so no title appears without its value. Only the
     * value text is set; the title keeps its text from the layout.
     */
    private fun setContent(textViewTitle: TextView, textViewContent: TextView, content: String?) {
        // StringUtils.isEmpty is true for both null and "", so a missing field and a blank field
        // are handled the same way.
        if (StringUtils.isEmpty(content)) {
            textViewTitle.visibility = View.GONE
            textViewContent.visibility = View.GONE
        } else {
            textViewTitle.visibility = View.VISIBLE
            textViewContent.visibility = View.VISIBLE
            textViewContent.text = content
        }
    }

}
