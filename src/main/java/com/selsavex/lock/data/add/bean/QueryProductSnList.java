/*
 * Holds paging values, a sale id and snList, all set only by the constructor; the list is stored
 * by reference, so later edits to the caller's list still show.
 */
package com.selsavex.lock.data.add.bean;

import java.util.List;

public class QueryProductSnList {

    private int pageNum;
    private int pageSize;
    private String productSaleId;
    private List<String> snList;

    public QueryProductSnList(int pageNum, int pageSize, List<String> snList, String productSaleId) {
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.snList = snList;
        this.productSaleId = productSaleId;
    }
}
