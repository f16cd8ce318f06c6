/*
 * Holds one device-binding record whose fields Gson maps to and from the JSON keys named in the
 * @SerializedName annotations; the constructor fills every field at once, and the getters and
 * setters read or replace them one at a time. zoneId has no annotation, so Gson uses the field
 * name itself as its key under the naming policy in effect.
 */
package com.selsavex.lock.data.add.bean;

import com.google.gson.annotations.SerializedName;

public class BindDevice {
    @SerializedName("sign")
    private String sign;
    @SerializedName("wifiSN")
    private String wifiSN;
    @SerializedName("bindStatus")
    private Integer bindStatus;
    @SerializedName("peripheralId")
    private String peripheralId;
    @SerializedName("bleMac")
    private String bleMac;
    @SerializedName("bleName")
    private String bleName;
    @SerializedName("bleEsn")
    private String bleEsn;
    @SerializedName("bleVersion")
    private String bleVersion;
    private String zoneId;

    /**
     * bindStatus arrives as a primitive int and is autoboxed into the Integer field, so an object
     * built here never starts with a null status; every other argument is stored as given, null
     * included.
     */
    public BindDevice(String sign, String wifiSN, int bindStatus, String peripheralId, String bleMac, String bleName, String bleEsn, String bleVersion, String zoneId) {
        this.sign = sign;
        this.wifiSN = wifiSN;
        this.bindStatus = bindStatus;
        this.peripheralId = peripheralId;
        this.bleMac = bleMac;
        this.bleName = bleName;
        this.bleEsn = bleEsn;
        this.bleVersion = bleVersion;
        this.zoneId = zoneId;
    }


    public Integer getBindStatus() {
        return bindStatus;
    }

    public String getBleEsn() {
        return bleEsn;
    }

    public String getBleMac() {
        return bleMac;
    }

    public String getBleName() {
        return bleName;
    }

    public String getBleVersion() {
        return bleVersion;
    }

    public String getPeripheralId() {
        return peripheralId;
    }

    public String getSign() {
        return sign;
    }

    public String getWifiSN() {
        return wifiSN;
    }

    public String getZoneId() {
        return zoneId;
    }

    public void setBindStatus(Integer bindStatus) {
        this.bindStatus = bindStatus;
    }

    public void setBleEsn(String bleEsn) {
        this.bleEsn = bleEsn;
    }

    public void setBleMac(String bleMac) {
        this.bleMac = bleMac;
    }

    public void setBleName(String bleName) {
        this.bleName = bleName;
    }

    public void setBleVersion(String bleVersion) {
        this.bleVersion = bleVersion;
    }

    public void setPeripheralId(String peripheralId) {
        this.peripheralId = peripheralId;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setWifiSN(String wifiSN) {
        this.wifiSN = wifiSN;
    }

    public void setZoneId(String zoneId) {
        this.zoneId = zoneId;
    }
}
