/*
 * Declares a class with no fields or methods, so an instance carries no data.
 */
package com.veldetix.jijia.entity;

public class GongyuConcertCancelBean {
}
