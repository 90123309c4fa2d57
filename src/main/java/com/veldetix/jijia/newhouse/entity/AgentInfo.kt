package com.veldetix.jijia.newhouse.entity

import java.io.Serializable

/**
 * Being Serializable lets an instance be passed as an Intent or Bundle extra.
 */
data class AgentInfo (
    var E_Guid :String = "",
    var E_HeadImg :String = "",
    var E_Name :String = "",
    var Mobile :String = "",
    var MobileMark :String = "",
    var E_Id :Int = 0,
    var ServiceTimes :Int = 0,
    var ServiceTimesMark :String = "",
    var IsAgent :Int = 0
) : Serializable
