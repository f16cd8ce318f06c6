/*
 * Wake-up reply for a device, holding its state text, a command string and a serial number, all
 * read from JSON.
 */
package com.selsavex.lock.video.bean;

import com.google.gson.annotations.SerializedName;

public class VideoWakeupInfo {

    @SerializedName("deviceState")
    private String deviceState;
    @SerializedName("publishCmd")
    private String publishCmd;
    @SerializedName("sn")
    private String sn;

    public String getDeviceState() {
        return deviceState;
    }

    /**
     * Exact, case-sensitive match: "online" or a null state gives false, and putting the constant
     * on the left avoids a null dereference.
     */
    public boolean isOnline() {
        return "Online".equals(deviceState);
    }

    public String getPublishCmd() {
        return publishCmd;
    }

    public String getSn() {
        return sn;
    }

    public void setDeviceState(String deviceState) {
        this.deviceState = deviceState;
    }

    public void setPublishCmd(String publishCmd) {
        this.publishCmd = publishCmd;
    }

    public void setSn(String sn) {this.sn = sn;}
}
