/*
 * Bundles paging and filter values set once through the constructor; with no getters, its private
 * fields can only be read by reflection, as a JSON serializer such as Gson does.
 */
package com.selsavex.lock.data.add.bean;

public class QueryProductList {
    private int pageNum;
    private int pageSize;
    private String sn;
    private String productSaleId;
    private int productAttributes;

    public QueryProductList(int pageNum, int pageSize, String sn, String productSaleId, int productAttributes) {
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.sn = sn;
        this.productSaleId = productSaleId;
        this.productAttributes = productAttributes;
    }
}
