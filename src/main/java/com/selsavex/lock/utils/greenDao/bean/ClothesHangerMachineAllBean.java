package com.selsavex.lock.utils.greenDao.bean;

import java.io.Serializable;

/**
 * A smart clothes hanger the user has bound, as the home list holds it, by its Wi-Fi serial.
 */
public class ClothesHangerMachineAllBean implements Serializable {
    private String wifiSN;

    public ClothesHangerMachineAllBean(String wifiSN) {
        this.wifiSN = wifiSN;
    }

    public String getWifiSN() {
        return wifiSN;
    }
}
