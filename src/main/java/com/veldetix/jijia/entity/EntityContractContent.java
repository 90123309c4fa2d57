package com.veldetix.jijia.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.veldetix.jijia.adapter.personalcenter.MyContractAdapter;

/**
 * The details row of one contract in the contract list, under its EntityContractTitle.
 */
public class EntityContractContent implements MultiItemEntity {

    private GsonContractList.DataBean content;

    public EntityContractContent(GsonContractList.DataBean content) {
        this.content = content;
    }

    public GsonContractList.DataBean getContent() {
        return content;
    }

    @Override
    public int getItemType() {
        return MyContractAdapter.TYPE_CONTRACT_CONTENT;
    }
}
