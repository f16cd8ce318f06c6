/*
 * Holds what a pairing check returns: a random code, a triple string, a uid and a Wi-Fi serial
 * number, all plain strings with getters and setters and no checks.
 */
package com.selsavex.lock.publiclibrary.http.result;

/**
 * 检测配对是否成功
 */
public class CheckPairResult {
    /**
     * Every field stays null until its setter runs.
     */
    private String randomCode;
    private String triple;
    private String uid;
    private String wifiSN;


    public String getRandomCode() {
        return randomCode;
    }

    public String getTriple() {
        return triple;
    }

    public String getUid() {
        return uid;
    }

    public String getWifiSN() {
        return wifiSN;
    }

    public void setRandomCode(String randomCode) {
        this.randomCode = randomCode;
    }

    public void setTriple(String triple) {
        this.triple = triple;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setWifiSN(String wifiSN) {
        this.wifiSN = wifiSN;
    }
}
