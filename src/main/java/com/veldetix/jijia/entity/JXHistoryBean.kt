/*
 * Holds one nullable premiseName, which stays null until it is assigned.
 */
package com.veldetix.jijia.entity

class JXHistoryBean {
    var premiseName: String? = null
}
