/*
 * Fills a building information page from the BuildingDetailBean passed in the buildingDetail
 * extra. Each field shows its value with a unit suffix, or "--" when the text is empty or the
 * number is zero, so a zero is treated as missing data. The metro and bus rows fall back to fixed
 * no-station messages.
 */
package com.veldetix.jijia.activity.detail

import android.os.Bundle
import com.blankj.utilcode.util.StringUtils
import com.drarodor.androidbaselibrary.base.BaseActivity
import com.veldetix.jijia.R
import com.veldetix.jijia.entity.CommunityDetailBean
import com.veldetix.jijia.utils.CommonUtil
import kotlinx.android.synthetic.main.activity_community_info.*

class CommunityInfoActivity : BaseActivity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_community_info
    }

    override fun initVariables(savedInstanceState: Bundle?) {
        setTittile("小区信息")
        val buildingDetail =
            intent.getSerializableExtra("buildingDetail") as CommunityDetailBean.DataBean.BuildingDetailBean
        if (buildingDetail != null){
            purpose_type_tv.text = if (StringUtils.isEmpty(buildingDetail.purposeTypeName)) "--" else buildingDetail.purposeTypeName
            completion_date_tv.text = if (StringUtils.isEmpty(buildingDetail.completionDateStr)) "--" else buildingDetail.completionDateStr
            // Areas are formatted through CommonUtil.formatNum and get a square-metre suffix, and
            // exactly 0.0 shows "--".
            area_covered_tv.text = if (buildingDetail.areaCovered==0.0) "--" else CommonUtil.formatNum(buildingDetail.areaCovered)+"m²"
            building_area_tv.text = if (buildingDetail.buildingArea==0.0) "--" else CommonUtil.formatNum(buildingDetail.buildingArea)+"m²"
            greening_rate_tv.text = if (StringUtils.isEmpty(buildingDetail.greeningRate)) "--" else buildingDetail.greeningRate
            // Household and parking counts are integers shown with a count suffix; parking also
            // gets a leading approximation marker, and 0 shows "--".
            sum_households_tv.text = if (buildingDetail.sumHouseholds==0) "--" else buildingDetail.sumHouseholds.toString()+"户"
            property_fee_tv.text = if (StringUtils.isEmpty(buildingDetail.propertyFee)) "--" else buildingDetail.propertyFee+"元/月/㎡"
            parking_space_tv.text = if (buildingDetail.parkingSpaceContent==0) "--" else "约"+buildingDetail.parkingSpaceContent+"个"
            property_company.text = if (StringUtils.isEmpty(buildingDetail.propertyCompany)) "--" else buildingDetail.propertyCompany
            developers_tv.text = if (StringUtils.isEmpty(buildingDetail.developers)) "--" else buildingDetail.developers
            // The volume ratio uses formatNumOne instead of formatNum and has no unit.
            volume_ratio.text = if (buildingDetail.volumeRatio==0.0) "--" else CommonUtil.formatNumOne(buildingDetail.volumeRatio)
            val metroName = buildingDetail.metroName
            // Only metroName decides which text is shown. When it is present, the station name and
            // the formatted distance in metres are appended with two-space separators.
            if (StringUtils.isEmpty(metroName)){
                metro_name_tv.text = "附近无地铁站"
            }else{
                metro_name_tv.text = metroName+ "  " +buildingDetail.metroSiteName + "  " + CommonUtil.formatNum(buildingDetail.beApartFromMetro) + "米"
            }
            val busSite = buildingDetail.busSite
            // Only busSite decides which text is shown. When it is present, the formatted distance
            // in metres follows it after two spaces.
            if (StringUtils.isEmpty(busSite)){
                transit_tv.text = "附近无公交站"
            }else{
                transit_tv.text = busSite  + "  " + CommonUtil.formatNum(buildingDetail.busSiteDistance) + "米"
            }
        }
    }
}
