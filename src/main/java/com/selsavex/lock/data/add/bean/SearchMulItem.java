/*
 * A list row that groups product beans under a header, with an itemType that a multi-type adapter
 * uses to pick its layout.
 */
package com.selsavex.lock.data.add.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class SearchMulItem implements MultiItemEntity {

    String header;
    private int itemType;
    /**
     * The header and list start null and itemType starts at 0 until the setters run.
     */
    List<QueryProductListResult.DataBean> list;

    public String getHeader() {
        return header;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public List<QueryProductListResult.DataBean> getList() {
        return list;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setList(List<QueryProductListResult.DataBean> list) {
        this.list = list;
    }
}
