/*
 * Carries a Wi-Fi serial number with an integer result code. Both are set unchecked in the
 * constructor, and setters can replace either later.
 */
package com.selsavex.lock.publiclibrary.http.postbean;

public class WiFiLockViewBindFailBean {
    private String wifiSN;
    private int result;

    public WiFiLockViewBindFailBean(String wifiSN,int result){
        this.wifiSN=wifiSN;
        this.result=result;
    }

    public int getResult() {
        return result;
    }

    public String getWifiSN() {
        return wifiSN;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setWifiSN(String wifiSN) {
        this.wifiSN = wifiSN;
    }
}
