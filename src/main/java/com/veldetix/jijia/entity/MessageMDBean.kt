/*
 * Wraps one mutable message ID string, empty by default.
 */
package com.veldetix.jijia.entity

data class MessageMDBean(var messageID: String = "")
