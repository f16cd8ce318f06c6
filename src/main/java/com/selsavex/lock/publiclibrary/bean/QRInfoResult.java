/*
 * Maps a JSON object with appSoftware, appHttpAddr, brand and dataCenter keys onto fields through
 * Gson's SerializedName. The class only stores and returns these values.
 */
package com.selsavex.lock.publiclibrary.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QRInfoResult {

    /**
     * Each SerializedName repeats its field's name, so a Java field can be renamed without
     * changing the JSON key it binds to.
     */
    @SerializedName("appSoftware")
    private List<String> appSoftware;

    @SerializedName("appHttpAddr")
    private String appHttpAddr;

    @SerializedName("brand")
    private String brand;

    @SerializedName("dataCenter")
    private String dataCenter;

    /**
     * Returns the stored list itself, not a copy. It is null when the key was absent from the
     * parsed JSON.
     */
    public List<String> getAppSoftware() {
        return appSoftware;
    }

    public String getAppHttpAddr() {
        return appHttpAddr;
    }

    public String getBrand() {
        return brand;
    }

    public String getDataCenter() {
        return dataCenter;
    }

    public void setAppSoftware(List<String> appSoftware) {
        this.appSoftware = appSoftware;
    }

    public void setAppHttpAddr(String appHttpAddr) {
        this.appHttpAddr = appHttpAddr;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setDataCenter(String dataCenter) {
        this.dataCenter = dataCenter;
    }
}
