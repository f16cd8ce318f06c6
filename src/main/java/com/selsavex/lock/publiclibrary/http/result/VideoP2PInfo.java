/*
 * Holds peer-to-peer video session details for one device, with the online and enable states kept
 * as ints and read as booleans through isOnline and isVideoEnable. The class is marked deprecated,
 * so code that uses it compiles with a deprecation warning.
 */
package com.selsavex.lock.publiclibrary.http.result;

@Deprecated
public class VideoP2PInfo {
    private String productId;
    private String deviceName;
    private String randomCode;
    private long expireTime;
    private String pinfo;
    private int online;
    private int enableState;

    public String getDeviceName() {
        return deviceName;
    }

    public int getEnableState() {
        return enableState;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public int getOnline() {
        return online;
    }

    public String getPinfo() {
        return pinfo;
    }

    public String getProductId() {
        return productId;
    }

    public String getRandomCode() {
        return randomCode;
    }

    /**
     * Only the value 1 counts as online; 0, which is also the default when unset, and any other
     * number give false, while getOnline still returns the raw number.
     */
    public boolean isOnline() {
        return online == 1;
    }


    /**
     * Same rule as isOnline: enableState 1 gives true, while 0, 2 or -1 give false.
     */
    public boolean isVideoEnable() {
        return enableState == 1;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setEnableState(int enableState) {
        this.enableState = enableState;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public void setOnline(int online) {
        this.online = online;
    }

    public void setPinfo(String pinfo) {
        this.pinfo = pinfo;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setRandomCode(String randomCode) {
        this.randomCode = randomCode;
    }
}
