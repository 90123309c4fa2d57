/*
 * Declares an empty class that holds no fields or methods.
 */
package com.veldetix.jijia.entity;

public class NhMsgDynamicBean {
}
