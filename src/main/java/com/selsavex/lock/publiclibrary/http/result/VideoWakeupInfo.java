/*
 * Stores a device serial, a state string and a command string, with isOnline as the only derived
 * value.
 */
package com.selsavex.lock.publiclibrary.http.result;

public class VideoWakeupInfo {
    private String sn;
    private String deviceState;
    private String publishCmd;

    public String getDeviceState() {
        return deviceState;
    }

    public String getPublishCmd() {
        return publishCmd;
    }

    public String getSn() {
        return sn;
    }

    /**
     * This is a case-sensitive exact match, so "online" or "Online " give false; putting the
     * literal first makes a null deviceState return false instead of throwing.
     */
    public boolean isOnline() {
        return "Online".equals(deviceState);
    }

    public void setDeviceState(String deviceState) {
        this.deviceState = deviceState;
    }

    public void setPublishCmd(String publishCmd) {
        this.publishCmd = publishCmd;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }
}
