/*
 * Device record for video connection, filled from JSON with a name, product id, an info string,
 * online and enable flags stored as ints, an expiry and a random code. The two boolean helpers
 * turn the int flags into yes/no answers, and toString prints every field plus the derived online
 * state.
 */
package com.selsavex.lock.video.bean;

import com.google.gson.annotations.SerializedName;

public class VideoP2PInfo {
    @SerializedName("deviceName")
    private String deviceName;

    @SerializedName("productId")
    private String productId;

    @SerializedName("pinfo")
    private String pinfo;

    /**
     * 1 means online; any other value, including the default 0 left when the key is missing, reads
     * as offline.
     */
    @SerializedName("online")
    private int online;

    /**
     * Same encoding as online: only 1 counts as enabled.
     */
    @SerializedName("enableState")
    private int enableState;

    @SerializedName("expireTime")
    private long expireTime;

    @SerializedName("randomCode")
    private String randomCode;

    public boolean isOnline() {
        return online == 1;
    }

    public boolean isVideoEnable(){
        return enableState ==1;
    }

    public String getDeviceName() {return deviceName;}

    public int getEnableState() {return enableState;}

    public long getExpireTime() {return expireTime;}

    public int getOnline() {return online;}

    public String getPinfo() {return pinfo;}

    public String getProductId() {return productId;}

    public String getRandomCode() {return randomCode;}

    public void setDeviceName(String deviceName) { this.deviceName = deviceName;}

    public void setEnableState(int enableState) {this.enableState = enableState;}

    public void setExpireTime(long expireTime) {this.expireTime = expireTime;}

    public void setOnline(int online) {this.online = online;}

    public void setPinfo(String pinfo) {this.pinfo = pinfo;}

    public void setProductId(String productId) {this.productId = productId;}

    public void setRandomCode(String randomCode) {this.randomCode = randomCode;}

    /**
     * Shows isOnline() beside the raw value so both readings appear together, e.g. online=1,
     * isOnline=true.
     */
    @Override
    public String toString() {
        return "P2PInfo{" +
                "deviceName='" + deviceName + '\'' +
                ", productId='" + productId + '\'' +
                ", pinfo='" + pinfo + '\'' +
                ", online=" + online +
                ", isOnline=" + isOnline() +
                ", enableState=" + enableState +
                ", expireTime=" + expireTime +
                ", randomCode=" + randomCode +
                '}';
    }
}
