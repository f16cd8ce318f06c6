/*
 * Models a paged product search response with the same layout as ProductInfoResult: total, pageNum
 * and pageSize describe the page, and data lists the matches, each field mapped by Gson from the
 * JSON key in its @SerializedName annotation. Its entries are leaner: each carries a list of pid
 * strings instead of a single pid, and it has no bindStatus, mac, esn or lockSn fields.
 */
package com.selsavex.lock.data.add.bean;

import com.google.gson.annotations.SerializedName;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;

import java.util.List;

public class SearchProductInfoResult extends BaseResult {

    /**
     * Boxed Integers stay null when the key is missing, so unbox them only after a null check.
     */
    @SerializedName("total")
    private Integer total;

    @SerializedName("pageNum")
    private Integer pageNum;

    @SerializedName("pageSize")
    private Integer pageSize;

    @SerializedName("data")
    private List<DataBean> data;

    public Integer getTotal() {
        return total;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        @SerializedName("abbreviation")
        private String abbreviation;

        @SerializedName("saleId")
        private String saleId;

        @SerializedName("productImgUrl")
        private String productImgUrl;

        @SerializedName("distributionModel")
        private String distributionModel;

        /**
         * A JSON array of strings becomes a List<String>; the getter and setter pass this same
         * list reference through without copying, and it is null when the key is absent.
         */
        @SerializedName("pidList")
        private List<String> pidList;

        public String getAbbreviation() {
            return abbreviation;
        }

        public String getSaleId() {
            return saleId;
        }

        public String getProductImgUrl() {
            return productImgUrl;
        }

        public String getDistributionModel() {
            return distributionModel;
        }

        public List<String> getPidList() {
            return pidList;
        }

        public void setAbbreviation(String abbreviation) {
            this.abbreviation = abbreviation;
        }

        public void setSaleId(String saleId) {
            this.saleId = saleId;
        }

        public void setProductImgUrl(String productImgUrl) {
            this.productImgUrl = productImgUrl;
        }

        public void setDistributionModel(String distributionModel) {
            this.distributionModel = distributionModel;
        }

        public void setPidList(List<String> pidList) {
            this.pidList = pidList;
        }
    }
}
