/*
 * Request body for a paged product query, carrying the page, the page size, the serial numbers to
 * look up and a sale id. Gson maps each field to the JSON key named in its SerializedName.
 */
package com.selsavex.lock.data.add.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductInfo {
    /**
     * Boxed Integers let a page value stay null. With Gson's default settings, null fields are
     * left out of the JSON instead of being sent as zero.
     */
    @SerializedName("pageNum")
    private Integer pageNum;
    @SerializedName("pageSize")
    private Integer pageSize;
    @SerializedName("snList")
    private List<String> snList;
    @SerializedName("productSaleId")
    private String productSaleId;

    public ProductInfo(Integer pageNum, Integer pageSize, List<String> snList, String productSaleId) {
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.snList = snList;
        this.productSaleId = productSaleId;
    }

    public ProductInfo() {
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public String getProductSaleId() {
        return productSaleId;
    }

    public List<String> getSnList() {
        return snList;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setProductSaleId(String productSaleId) {
        this.productSaleId = productSaleId;
    }

    public void setSnList(List<String> snList) {
        this.snList = snList;
    }
}
