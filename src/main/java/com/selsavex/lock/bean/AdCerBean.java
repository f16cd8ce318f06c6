/*
 * Plain holder for a certificate URL and an expiration time, with no serialization annotations.
 */
package com.selsavex.lock.bean;

public class AdCerBean {

    /**
     * Stored as a primitive int, so it reads 0 until it is set.
     */
    private int certificateExpirationTime;
    private String certificateUrl;

    public int getCertificateExpirationTime() {
        return certificateExpirationTime;
    }

    public String getCertificateUrl() {
        return certificateUrl;
    }

    public void setCertificateExpirationTime(int certificateExpirationTime) {
        this.certificateExpirationTime = certificateExpirationTime;
    }

    public void setCertificateUrl(String certificateUrl) {
        this.certificateUrl = certificateUrl;
    }
}
