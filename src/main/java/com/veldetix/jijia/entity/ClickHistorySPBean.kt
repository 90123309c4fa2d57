package com.veldetix.jijia.entity

class ClickHistorySPBean {
    var InfoID = 0
    var InfoType = 0
    var CreateDate = ""
}
