/*
 * A heading item in a BaseQuickAdapter multi-item list. getItemType returns TYPE_CONTRACT_TITLE,
 * and the adapter uses that value to tell headings from details rows, which return
 * TYPE_CONTRACT_CONTENT. Its fields are filled through the setters by whoever builds the list. The
 * list of details rows starts empty and grows only through addSubItem.
 */
package com.veldetix.jijia.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.veldetix.jijia.adapter.personalcenter.MyContractAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The heading row of one contract in the contract list (community, rooms, price), holding the
 * contract's details row as its sub-item. flowId opens the contract's progress; the progress
 * link is shown only for a transaction-report (online-signed) contract.
 */
public class EntityContractTitle implements MultiItemEntity {

    private String buildName;
    private int roomCount;
    private int livingRoomCount;
    private int toiletCount;
    private double price;
    private int flowId;
    private boolean transactionReportFlow;
    /**
     * Created with the object, so addSubItem works without any setup and getSubItems never returns
     * null.
     */
    private List<EntityContractContent> subItems = new ArrayList<>();

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public int getRoomCount() {
        return roomCount;
    }

    public void setRoomCount(int roomCount) {
        this.roomCount = roomCount;
    }

    public int getLivingRoomCount() {
        return livingRoomCount;
    }

    public void setLivingRoomCount(int livingRoomCount) {
        this.livingRoomCount = livingRoomCount;
    }

    public int getToiletCount() {
        return toiletCount;
    }

    public void setToiletCount(int toiletCount) {
        this.toiletCount = toiletCount;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getFlowId() {
        return flowId;
    }

    public void setFlowId(int flowId) {
        this.flowId = flowId;
    }

    public boolean isTransactionReportFlow() {
        return transactionReportFlow;
    }

    public void setTransactionReportFlow(boolean transactionReportFlow) {
        this.transactionReportFlow = transactionReportFlow;
    }

    /**
     * This returns the live list, not a copy, so a caller's changes to it show up in this heading.
     */
    public List<EntityContractContent> getSubItems() {
        return subItems;
    }

    /**
     * There is no duplicate check, so adding the same content twice makes two details rows.
     */
    public void addSubItem(EntityContractContent subItem) {
        subItems.add(subItem);
    }

    @Override
    public int getItemType() {
        return MyContractAdapter.TYPE_CONTRACT_TITLE;
    }
}
