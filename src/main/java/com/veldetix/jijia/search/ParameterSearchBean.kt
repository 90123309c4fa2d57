/*
 * Pairs a parameter id with its parent id; both default to 0.
 */
package com.veldetix.jijia.search

data class ParameterSearchBean(var paramID: Int = 0,var parentID: Int=0)
