package com.veldetix.jijia.entity;

/**
 * A row of the test list that SearchActivity fills and TestAdapter shows; name is its text.
 */
public class MovieTestBean {

    public String name;
}
