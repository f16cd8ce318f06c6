package com.selsavex.lock.publiclibrary.bean;

import java.io.Serializable;

/**
 * A device that hangs off a gateway (a cat-eye or a Zigbee lock) as the cloud records it: its id,
 * type, state ("event_str", online or offline), name, addresses and times.
 */
public class ServerGwDevice implements Serializable {
    private String SW;
    private String deviceId;
    private String device_type;
    private String event_str;
    private String ipaddr;
    private String macaddr;
    private String nickName;
    private String time;
    private String joinTime;
    private String delectTime;
    private String lockversion;
    private String moduletype;
    private int nwaddr;
    private String offlineTime;
    private String onlineTime;
    private int shareFlag;
    private int pushSwitch;

    public ServerGwDevice(String SW, String deviceId, String device_type, String event_str, String ipaddr, String macaddr, String nickName, String time, String joinTime, String delectTime, String lockversion, String moduletype, int nwaddr, String offlineTime, String onlineTime, int shareFlag, int pushSwitch) {
        this.SW = SW;
        this.deviceId = deviceId;
        this.device_type = device_type;
        this.event_str = event_str;
        this.ipaddr = ipaddr;
        this.macaddr = macaddr;
        this.nickName = nickName;
        this.time = time;
        this.joinTime = joinTime;
        this.delectTime = delectTime;
        this.lockversion = lockversion;
        this.moduletype = moduletype;
        this.nwaddr = nwaddr;
        this.offlineTime = offlineTime;
        this.onlineTime = onlineTime;
        this.shareFlag = shareFlag;
        this.pushSwitch = pushSwitch;
    }

    public String getSW() {
        return SW;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDevice_type() {
        return device_type;
    }

    public String getEvent_str() {
        return event_str;
    }

    public String getIpaddr() {
        return ipaddr;
    }

    public String getMacaddr() {
        return macaddr;
    }

    public String getNickName() {
        return nickName;
    }

    public String getTime() {
        return time;
    }

    public String getJoinTime() {
        return joinTime;
    }

    public String getDelectTime() {
        return delectTime;
    }

    public String getLockversion() {
        return lockversion;
    }

    public String getModuletype() {
        return moduletype;
    }

    public int getNwaddr() {
        return nwaddr;
    }

    public String getOfflineTime() {
        return offlineTime;
    }

    public String getOnlineTime() {
        return onlineTime;
    }

    public int getShareFlag() {
        return shareFlag;
    }

    public int getPushSwitch() {
        return pushSwitch;
    }

    public void setEvent_str(String event_str) {
        this.event_str = event_str;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
