/*
 * Pairs a wifiSN string with a showTips flag. The constructor sets both, and each can be changed
 * later through its own setter.
 */
package com.selsavex.lock.bean;

public class IllegalBatteryTips {

    private String wifiSN;
    private boolean showTips;

    public IllegalBatteryTips(String wifiSN, boolean showTips) {
        this.wifiSN = wifiSN;
        this.showTips = showTips;
    }

    public String getWifiSN() {
        return wifiSN;
    }

    /**
     * The is prefix makes the bean property name showTips.
     */
    public boolean isShowTips() {
        return showTips;
    }

    public void setShowTips(boolean showTips) {
        this.showTips = showTips;
    }

    public void setWifiSN(String wifiSN) {
        this.wifiSN = wifiSN;
    }
}
