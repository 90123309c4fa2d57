package com.veldetix.jijia.entity;

/**
 * One node of the tree LocationTreeView draws: pId is the parent node's id, 0 for a top node.
 */
public class NodeBean {

    private int id;
    private int pId;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getpId() {
        return pId;
    }

    public void setpId(int pId) {
        this.pId = pId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
