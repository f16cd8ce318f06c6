/*
 * Request body for updating a Wi-Fi lock's details: user id, serial number, a random code, the
 * Wi-Fi name and an integer function set. All are set by the constructor and open to setters.
 * Values are stored exactly as given, with no checks.
 */
package com.selsavex.lock.publiclibrary.http.postbean;

public class WifiLockUpdateInfoBean {
    private String uid;
    private String wifiSN;
    private String randomCode;
    private String wifiName;
    /**
     * A primitive int, so unlike the string fields it cannot be null; whatever value the caller
     * passes is stored as is.
     */
    private int functionSet;

    public WifiLockUpdateInfoBean(String uid,String wifiSN,String randomCode,String wifiName,int functionSet){
        this.uid=uid;
        this.wifiSN=wifiSN;
        this.randomCode=randomCode;
        this.wifiName=wifiName;
        this.functionSet=functionSet;
    }

    public int getFunctionSet() {
        return functionSet;
    }

    public String getRandomCode() {
        return randomCode;
    }

    public String getUid() {
        return uid;
    }

    public String getWifiName() {
        return wifiName;
    }

    public String getWifiSN() {
        return wifiSN;
    }

    public void setFunctionSet(int functionSet) {
        this.functionSet = functionSet;
    }

    public void setRandomCode(String randomCode) {
        this.randomCode = randomCode;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setWifiName(String wifiName) {
        this.wifiName = wifiName;
    }

    public void setWifiSN(String wifiSN) {
        this.wifiSN = wifiSN;
    }
}
