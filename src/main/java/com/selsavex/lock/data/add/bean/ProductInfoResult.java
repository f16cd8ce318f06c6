/*
 * Models a paged product query response: the base result fields come from BaseResult, total,
 * pageNum and pageSize describe the page, and data holds one DataBean per returned entry. Gson
 * fills each field from the JSON key named in its @SerializedName annotation, so renaming a Java
 * field is harmless, but changing an annotation value changes which key is read.
 */
package com.selsavex.lock.data.add.bean;

import com.google.gson.annotations.SerializedName;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;

import java.util.List;

public class ProductInfoResult extends BaseResult {

    /**
     * All paging values are boxed Integers, so a key missing from the JSON leaves the field null
     * rather than 0; callers must check for null before unboxing.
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

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this
     * object; it is null when the response carried no data array.
     */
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

    /**
     * One element of the data array. Every field is a String except bindStatus, which is a boxed
     * Integer so that an absent key stays null; values are kept exactly as the JSON gave them,
     * with no parsing or checking.
     */
    public static class DataBean {

        @SerializedName("abbreviation")
        private String abbreviation;

        @SerializedName("esn")
        private String esn;

        /**
         * Uses the same JSON key name as BindDevice's bindStatus, but this class has no
         * constructor of its own, so the value is set only by Gson or by setBindStatus.
         */
        @SerializedName("bindStatus")
        private Integer bindStatus;

        @SerializedName("productImgUrl")
        private String productImgUrl;

        @SerializedName("saleId")
        private String saleId;

        @SerializedName("functionSet")
        private String functionSet;

        @SerializedName("distributionModel")
        private String distributionModel;

        @SerializedName("mac")
        private String mac;

        @SerializedName("researchId")
        private String researchId;

        @SerializedName("pid")
        private String pid;

        @SerializedName("lockSn")
        private String lockSn;

        @SerializedName("featureSetSubset")
        private String featureSetSubset;

        public String getAbbreviation() {
            return abbreviation;
        }

        public String getEsn() {
            return esn;
        }

        public Integer getBindStatus() {
            return bindStatus;
        }

        public String getProductImgUrl() {
            return productImgUrl;
        }

        public String getSaleId() {
            return saleId;
        }

        public String getFunctionSet() {
            return functionSet;
        }

        public String getDistributionModel() {
            return distributionModel;
        }

        public String getMac() {
            return mac;
        }

        public String getResearchId() {
            return researchId;
        }

        public String getPid() {
            return pid;
        }

        public String getLockSn() {
            return lockSn;
        }

        public String getFeatureSetSubset() {
            return featureSetSubset;
        }

        public void setAbbreviation(String abbreviation) {
            this.abbreviation = abbreviation;
        }

        public void setEsn(String esn) {
            this.esn = esn;
        }

        public void setBindStatus(Integer bindStatus) {
            this.bindStatus = bindStatus;
        }

        public void setProductImgUrl(String productImgUrl) {
            this.productImgUrl = productImgUrl;
        }

        public void setSaleId(String saleId) {
            this.saleId = saleId;
        }

        public void setFunctionSet(String functionSet) {
            this.functionSet = functionSet;
        }

        public void setDistributionModel(String distributionModel) {
            this.distributionModel = distributionModel;
        }

        public void setMac(String mac) {
            this.mac = mac;
        }

        public void setResearchId(String researchId) {
            this.researchId = researchId;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public void setLockSn(String lockSn) {
            this.lockSn = lockSn;
        }

        public void setFeatureSetSubset(String featureSetSubset) {
            this.featureSetSubset = featureSetSubset;
        }
    }
}
