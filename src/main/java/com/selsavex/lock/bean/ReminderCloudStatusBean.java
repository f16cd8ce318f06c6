/*
 * Holder of a status code, a price, a service type and three long time values: nowTime, expiryTime
 * and localElapsedRealtime. Every accessor stores and returns its value unchanged. No method here
 * compares the times or relates localElapsedRealtime to nowTime.
 */
package com.selsavex.lock.bean;

public class ReminderCloudStatusBean {
    private long nowTime;
    private long expiryTime;

    public long getLocalElapsedRealtime() {
        return localElapsedRealtime;
    }

    public void setLocalElapsedRealtime(long localElapsedRealtime) {
        this.localElapsedRealtime = localElapsedRealtime;
    }

    private long localElapsedRealtime;
    /**
     * status is a primitive int, so an unset status reads as 0.
     */
    private int status;
    private String price;
    private String serviceType;

    public long getNowTime() {
        return nowTime;
    }

    public long getExpiryTime() {
        return expiryTime;
    }

    public int getStatus() {
        return status;
    }

    public String getPrice() {
        return price;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setNowTime(long nowTime) {
        this.nowTime = nowTime;
    }

    public void setExpiryTime(long expiryTime) {
        this.expiryTime = expiryTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }
}
