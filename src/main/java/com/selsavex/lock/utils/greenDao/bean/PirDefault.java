package com.selsavex.lock.utils.greenDao.bean;

import java.io.Serializable;

/**
 * A cat-eye's stored PIR defaults, kept in the PIR_DEFAULT table.
 */
public class PirDefault implements Serializable {
    private Long id;
    private String deviceId;
    private int periodtime;
    private int threshold;
    private int protecttime;
    private int ust;
    private int maxprohibition;
    private int enable;

    public PirDefault() {
    }

    public PirDefault(Long id, String deviceId, int periodtime, int threshold, int protecttime, int ust, int maxprohibition, int enable) {
        this.id = id;
        this.deviceId = deviceId;
        this.periodtime = periodtime;
        this.threshold = threshold;
        this.protecttime = protecttime;
        this.ust = ust;
        this.maxprohibition = maxprohibition;
        this.enable = enable;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public int getPeriodtime() {
        return periodtime;
    }

    public void setPeriodtime(int periodtime) {
        this.periodtime = periodtime;
    }

    public int getThreshold() {
        return threshold;
    }

    public void setThreshold(int threshold) {
        this.threshold = threshold;
    }

    public int getProtecttime() {
        return protecttime;
    }

    public void setProtecttime(int protecttime) {
        this.protecttime = protecttime;
    }

    public int getUst() {
        return ust;
    }

    public void setUst(int ust) {
        this.ust = ust;
    }

    public int getMaxprohibition() {
        return maxprohibition;
    }

    public void setMaxprohibition(int maxprohibition) {
        this.maxprohibition = maxprohibition;
    }

    public int getEnable() {
        return enable;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }
}
