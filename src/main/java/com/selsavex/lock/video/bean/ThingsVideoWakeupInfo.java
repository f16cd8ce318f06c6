/*
 * Holds one wake-up message parsed by Gson. Each SerializedName annotation ties a field to the
 * JSON key of the same name, and a key missing from the JSON leaves its field null or 0. isOnline
 * turns the raw deviceState string into a flag.
 */
package com.selsavex.lock.video.bean;

import com.google.gson.annotations.SerializedName;

public class ThingsVideoWakeupInfo {
    @SerializedName("did")
    private String did;
    @SerializedName("msg_id")
    private int msg_id;
    @SerializedName("cmd")
    private String cmd;
    @SerializedName("time")
    private int time;
    @SerializedName("source")
    private String source;
    @SerializedName("deviceState")
    private String deviceState;//"Online"

    public String getCmd() {
        return cmd;
    }

    public String getDeviceState() {
        return deviceState;
    }

    public String getDid() {
        return did;
    }

    public int getMsg_id() {
        return msg_id;
    }

    public String getSource() {
        return source;
    }

    public int getTime() {
        return time;
    }

    public boolean isOnline() {
        // The match is exact and case-sensitive, so "online", "ONLINE" or a null deviceState all
        // give false.
        return "Online".equals(deviceState);
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public void setDeviceState(String deviceState) {
        this.deviceState = deviceState;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public void setMsg_id(int msg_id) {
        this.msg_id = msg_id;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTime(int time) {
        this.time = time;
    }
}
