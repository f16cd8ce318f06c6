package com.selsavex.lock.bean;

import java.io.Serializable;

/**
 * One device on the home list: its kind (for example 5 and 6 for Wi-Fi locks, 7 for a clothes
 * hanger), its id and nickname, and the device object itself.
 */
public class HomeShowBean implements Serializable {
    private int deviceType;
    private String deviceId;
    private String deviceNickName;
    private Object object;

    public HomeShowBean(int deviceType, String deviceId, String deviceNickName, Object object) {
        this.deviceType = deviceType;
        this.deviceId = deviceId;
        this.deviceNickName = deviceNickName;
        this.object = object;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceNickName() {
        return deviceNickName;
    }

    public Object getObject() {
        return object;
    }
}
