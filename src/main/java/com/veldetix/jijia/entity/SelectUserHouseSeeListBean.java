/*
 * Declares an empty class with no fields or methods, so instances hold no data.
 */
package com.veldetix.jijia.entity;

public class SelectUserHouseSeeListBean {
}
