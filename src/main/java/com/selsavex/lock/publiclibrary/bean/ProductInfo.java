/*
 * Plain mutable holder for one product record made of nineteen String fields, with no logic beyond
 * storing and returning them. A caller fills it either all at once through the nineteen-argument
 * constructor or field by field through the setters, then reads values back through the matching
 * getters. Nothing is validated, trimmed or defaulted, so any field can be null or empty. It
 * implements Serializable, and since every field is a String, the whole record goes through Java
 * serialization as is.
 */
package com.selsavex.lock.publiclibrary.bean;

import java.io.Serializable;

/**
 * A product model as the cloud describes it (function set, pictures), kept in the PRODUCT_INFO table by device id.
 */
public class ProductInfo implements Serializable {
    private String deviceID;
    private String developmentModel;
    private String productModel;
    private String snHead;
    private String functionSet;
    /**
     * Stored as given, like functionSet above; the class does no parsing or checking of either
     * set.
     */
    private String featureSetSubset;
    /**
     * The URL fields come in four groups of three, each with admin, device list and auth: one
     * unsuffixed group, then one each for the suffixes 1x, 2x and 3x. The constructor takes them
     * in this same order.
     */
    private String adminUrl;
    private String deviceListUrl;
    private String authUrl;
    private String adminUrl1x;
    private String deviceListUrl1x;
    private String authUrl1x;
    private String adminUrl2x;
    private String deviceListUrl2x;
    private String authUrl2x;
    private String adminUrl3x;
    private String deviceListUrl3x;
    private String authUrl3x;
    /**
     * Kept as a String and never parsed, so whatever format the caller supplies is returned
     * unchanged.
     */
    private String createTime;

    /**
     * Leaves every field null, so each getter returns null until its setter has been called.
     */
    public ProductInfo() {
    }

    /**
     * Every parameter is a String and is matched by position only, so two swapped arguments still
     * compile and land in the wrong fields. The order follows the field declarations: for example,
     * the 7th argument becomes adminUrl, the 10th adminUrl1x and the 19th createTime.
     */
    public ProductInfo(String deviceID, String developmentModel, String productModel, String snHead, String functionSet, String featureSetSubset, String adminUrl, String deviceListUrl, String authUrl, String adminUrl1x, String deviceListUrl1x, String authUrl1x, String adminUrl2x, String deviceListUrl2x, String authUrl2x, String adminUrl3x, String deviceListUrl3x, String authUrl3x, String createTime) {
        this.deviceID = deviceID;
        this.developmentModel = developmentModel;
        this.productModel = productModel;
        this.snHead = snHead;
        this.functionSet = functionSet;
        this.featureSetSubset = featureSetSubset;
        this.adminUrl = adminUrl;
        this.deviceListUrl = deviceListUrl;
        this.authUrl = authUrl;
        this.adminUrl1x = adminUrl1x;
        this.deviceListUrl1x = deviceListUrl1x;
        this.authUrl1x = authUrl1x;
        this.adminUrl2x = adminUrl2x;
        this.deviceListUrl2x = deviceListUrl2x;
        this.authUrl2x = authUrl2x;
        this.adminUrl3x = adminUrl3x;
        this.deviceListUrl3x = deviceListUrl3x;
        this.authUrl3x = authUrl3x;
        this.createTime = createTime;
    }

    public String getDeviceID() {
        return deviceID;
    }

    /**
     * Overwrites only the id; the other fields keep their values, and null is accepted.
     */
    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public String getDevelopmentModel() {
        return developmentModel;
    }

    public void setDevelopmentModel(String developmentModel) {
        this.developmentModel = developmentModel;
    }

    public String getProductModel() {
        return productModel;
    }

    public void setProductModel(String productModel) {
        this.productModel = productModel;
    }

    public String getSnHead() {
        return snHead;
    }

    public void setSnHead(String snHead) {
        this.snHead = snHead;
    }

    public String getFunctionSet() {
        return functionSet;
    }

    public void setFunctionSet(String functionSet) {
        this.functionSet = functionSet;
    }

    public String getFeatureSetSubset() {
        return featureSetSubset;
    }

    public void setFeatureSetSubset(String featureSetSubset) {
        this.featureSetSubset = featureSetSubset;
    }

    public String getAdminUrl() {
        return adminUrl;
    }

    public void setAdminUrl(String adminUrl) {
        this.adminUrl = adminUrl;
    }

    public String getDeviceListUrl() {
        return deviceListUrl;
    }

    public void setDeviceListUrl(String deviceListUrl) {
        this.deviceListUrl = deviceListUrl;
    }

    public String getAuthUrl() {
        return authUrl;
    }

    public void setAuthUrl(String authUrl) {
        this.authUrl = authUrl;
    }

    /**
     * Returns the 1x value alone, with no fallback to the unsuffixed adminUrl when it is null. The
     * 2x and 3x getters below behave the same way.
     */
    public String getAdminUrl1x() {
        return adminUrl1x;
    }

    public void setAdminUrl1x(String adminUrl1x) {
        this.adminUrl1x = adminUrl1x;
    }

    public String getDeviceListUrl1x() {
        return deviceListUrl1x;
    }

    public void setDeviceListUrl1x(String deviceListUrl1x) {
        this.deviceListUrl1x = deviceListUrl1x;
    }

    public String getAuthUrl1x() {
        return authUrl1x;
    }

    public void setAuthUrl1x(String authUrl1x) {
        this.authUrl1x = authUrl1x;
    }

    public String getAdminUrl2x() {
        return adminUrl2x;
    }

    public void setAdminUrl2x(String adminUrl2x) {
        this.adminUrl2x = adminUrl2x;
    }

    public String getDeviceListUrl2x() {
        return deviceListUrl2x;
    }

    public void setDeviceListUrl2x(String deviceListUrl2x) {
        this.deviceListUrl2x = deviceListUrl2x;
    }

    public String getAuthUrl2x() {
        return authUrl2x;
    }

    public void setAuthUrl2x(String authUrl2x) {
        this.authUrl2x = authUrl2x;
    }

    public String getAdminUrl3x() {
        return adminUrl3x;
    }

    public void setAdminUrl3x(String adminUrl3x) {
        this.adminUrl3x = adminUrl3x;
    }

    public String getDeviceListUrl3x() {
        return deviceListUrl3x;
    }

    public void setDeviceListUrl3x(String deviceListUrl3x) {
        this.deviceListUrl3x = deviceListUrl3x;
    }

    public String getAuthUrl3x() {
        return authUrl3x;
    }

    public void setAuthUrl3x(String authUrl3x) {
        this.authUrl3x = authUrl3x;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * Like every setter here, it replaces the stored value outright, null included.
     */
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
