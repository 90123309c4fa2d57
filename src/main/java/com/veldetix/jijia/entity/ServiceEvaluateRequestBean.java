/*
 * Collects three int ratings, an int id and a text content for one request, with setters that
 * return the same object so calls can be chained.
 */
package com.veldetix.jijia.entity;

public class ServiceEvaluateRequestBean {


    /**
     * These fields are package-private, and a rating left unset stays 0, so a request built
     * without its setter carries 0 for that rating.
     */
    int Friendliness ;
    int Id ;
    int Professionalism ;
    int Responsiveness ;

    /**
     * Starts as an empty string, but setContent accepts null; getContent maps null back to "",
     * while same-package code reading the field directly can still see null.
     */
    String Content = "" ;


    public String getContent() {
        return Content == null ?  "" : Content;
    }


    /**
     * Returns this, so new ServiceEvaluateRequestBean().setId(7).setContent(null) yields an object
     * whose getContent() returns "".
     */
    public ServiceEvaluateRequestBean setContent(String content) {
         Content = content;
         return this ;
    }


    public int getFriendliness() {
        return Friendliness;
    }

    public ServiceEvaluateRequestBean setFriendliness(int friendliness) {
        Friendliness = friendliness;
        return this ;
    }

    public int getId() {
        return Id;
    }

    public ServiceEvaluateRequestBean setId(int id) {
        Id = id;
        return this ;
    }

    public int getProfessionalism() {
        return Professionalism;
    }

    public ServiceEvaluateRequestBean setProfessionalism(int professionalism) {
        Professionalism = professionalism;
        return this ;
    }

    public int getResponsiveness() {
        return Responsiveness;
    }

    public ServiceEvaluateRequestBean setResponsiveness(int responsiveness) {
        Responsiveness = responsiveness;
        return this ;
    }


}
