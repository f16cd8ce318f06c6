package com.selsavex.lock.pllock.bean;

public class SwitchLockBean {
    private String wifiSN;
    private int on;
    private long time;
    private int liveEnable;
    private String type;
    private String liveToken;

    public SwitchLockBean(String wifiSN, int on, long time, int liveEnable, String type, String liveToken) {
        this.wifiSN = wifiSN;
        this.on = on;
        this.time = time;
        this.liveEnable = liveEnable;
        this.type = type;
        this.liveToken = liveToken;
    }
}
