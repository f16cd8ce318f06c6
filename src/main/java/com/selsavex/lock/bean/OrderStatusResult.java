/*
 * Gson-mapped order status holding dates as strings, order type and status as boxed Integers, and
 * a package type, storage time and service type. Only expiryDate, orderType and status carry
 * @SerializedName; the other fields map under their own names, as Gson does by default.
 */
package com.selsavex.lock.bean;

import com.google.gson.annotations.SerializedName;

public class OrderStatusResult {

    private String effectiveDate;

    @SerializedName("expiryDate")
    private String expiryDate;
    @SerializedName("orderType")
    private Integer orderType;
    @SerializedName("status")
    private Integer status;

    /**
     * Primitive int, so a missing packageType or storageTime reads as 0 and cannot be told apart
     * from an explicit 0.
     */
    private int packageType;

    public int getPackageType() {
        return packageType;
    }

    public void setPackageType(int packageType) {
        this.packageType = packageType;
    }

    private int storageTime;

    public int getStorageTime() {
        return storageTime;
    }

    public void setStorageTime(int storageTime) {
        this.storageTime = storageTime;
    }

    private String serviceType;

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public String getEffectiveDate() {
        return effectiveDate;
    }

    public void setEffectiveDate(String effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public Integer getOrderType() {
        return orderType;
    }

    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
