/*
 * Response of the paged product query: BaseResult's common fields plus paging data and a list of
 * DataBean entries that Gson fills from the "data" array. Each DataBean also carries itemType and
 * imgRes, which no SerializedName names. A caller can set these after parsing so a multi-type list
 * adapter can pick a row layout and a local image. SearchMulItem groups these beans under a
 * header.
 */
package com.selsavex.lock.data.add.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;

import java.util.ArrayList;
import java.util.List;

public class QueryProductListResult extends BaseResult {

    /**
     * All counts are boxed, so each is null when the response omits its key. Check for null before
     * unboxing.
     */
    @SerializedName("pageNum")
    private Integer pageNum;
    @SerializedName("pageSize")
    private Integer pageSize;
    @SerializedName("total")
    private Integer total;
    /**
     * Is null, not empty, when the response has no "data" key.
     */
    @SerializedName("data")
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public Integer getTotal() {
        return total;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    /**
     * One product row. MultiItemEntity lets a multi-type list adapter pick a row layout from
     * getItemType.
     */
    public static class DataBean implements MultiItemEntity {
        @SerializedName("abbreviation")
        private String abbreviation;
        @SerializedName("bindStatus")
        private Integer bindStatus;
        @SerializedName("distributionModel")
        private String distributionModel;
        @SerializedName("esn")
        private String esn;
        @SerializedName("featureSetSubset")
        private String featureSetSubset;
        @SerializedName("functionSet")
        private String functionSet;
        @SerializedName("lockSn")
        private String lockSn;
        @SerializedName("mac")
        private String mac;
        @SerializedName("pid")
        private String pid;
        @SerializedName("productImgUrl")
        private String productImgUrl;
        @SerializedName("researchId")
        private String researchId;
        @SerializedName("saleId")
        private String saleId;
        /**
         * A raw ArrayList gives Gson no element type. Its elements therefore come back as the
         * types Gson uses for untyped JSON values, such as strings, doubles or maps.
         */
        @SerializedName("pidList")
        private ArrayList pidList;

        public String getAbbreviation() {
            return abbreviation;
        }

        public Integer getBindStatus() {
            return bindStatus;
        }

        public String getDistributionModel() {
            return distributionModel;
        }

        public String getEsn() {
            return esn;
        }

        public String getFeatureSetSubset() {
            return featureSetSubset;
        }

        public String getFunctionSet() {
            return functionSet;
        }

        /**
         * Returns imgRes, which stays 0 until setImgRes is called, unless the payload happens to
         * carry an "imgRes" key.
         */
        public int getImgRes() {
            return imgRes;
        }

        public String getLockSn() {
            return lockSn;
        }

        public String getMac() {
            return mac;
        }

        public String getPid() {
            return pid;
        }

        public ArrayList getPidList() {
            return pidList;
        }

        public String getProductImgUrl() {
            return productImgUrl;
        }

        public String getResearchId() {
            return researchId;
        }

        public String getSaleId() {
            return saleId;
        }

        public void setAbbreviation(String abbreviation) {
            this.abbreviation = abbreviation;
        }

        public void setBindStatus(Integer bindStatus) {
            this.bindStatus = bindStatus;
        }

        public void setDistributionModel(String distributionModel) {
            this.distributionModel = distributionModel;
        }

        public void setEsn(String esn) {
            this.esn = esn;
        }

        public void setFeatureSetSubset(String featureSetSubset) {
            this.featureSetSubset = featureSetSubset;
        }

        public void setFunctionSet(String functionSet) {
            this.functionSet = functionSet;
        }

        public void setImgRes(int imgRes) {
            this.imgRes = imgRes;
        }

        public void setLockSn(String lockSn) {
            this.lockSn = lockSn;
        }

        public void setMac(String mac) {
            this.mac = mac;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public void setPidList(ArrayList pidList) {
            this.pidList = pidList;
        }

        public void setProductImgUrl(String productImgUrl) {
            this.productImgUrl = productImgUrl;
        }

        public void setResearchId(String researchId) {
            this.researchId = researchId;
        }

        public void setSaleId(String saleId) {
            this.saleId = saleId;
        }

        /**
         * Neither field has a SerializedName, so Gson still reads and writes them under their own
         * field names. Without such keys they default to 0.
         */
        private int itemType;
        private int imgRes;

        @Override
        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }
    }
}
