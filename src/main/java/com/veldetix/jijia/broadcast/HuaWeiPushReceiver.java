/*
 * Declares an empty class with no fields, methods or superclass.
 */
package com.veldetix.jijia.broadcast;

public class HuaWeiPushReceiver {}
