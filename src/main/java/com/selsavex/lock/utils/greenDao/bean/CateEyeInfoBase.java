package com.selsavex.lock.utils.greenDao.bean;

/**
 * A cat-eye's settings as last read: its gateway, SD card (1 present), smart detection (1 on) and
 * linger setting ("times,seconds").
 */
public class CateEyeInfoBase {
    private String gwid;
    private String deviceId;
    private int sdStatus;
    private int pirEnable;
    private String pirWander;

    public String getGwid() {
        return gwid;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public int getSdStatus() {
        return sdStatus;
    }

    public int getPirEnable() {
        return pirEnable;
    }

    public String getPirWander() {
        return pirWander;
    }
}
