/*
 * Describes an available app update: version names and code, a download address, prompt and forced
 * flags, and upgrade notes in four languages. Every field, including versionCode, isForced and
 * isPrompt, is a String. A sample value such as true therefore arrives as text, and callers must
 * parse or compare it themselves. As a Serializable object it can be passed whole where Java
 * serialization is used, and toString prints every field.
 */
package com.selsavex.lock.bean;

import java.io.Serializable;

public class UpgradeBean implements Serializable {

    /**
     * appName : v1.3.1
     * lastVersionName : v1.0.12
     * versionName : v2.0.0
     * versionCode : 1
     * isForced : true
     * isPrompt : true
     * upgradeInfoEn : 1
     * upgradeInfoZh : 2
     * upgradeInfoTw : 3
     * upgradeInfoTai : 4
     */

    private String appName;
    private String lastVersionName;
    private String versionName;
    /**
     * Kept as text, so ordering versions by this value with string comparison goes character by
     * character, and "10" sorts before "9".
     */
    private String versionCode;
    /**
     * Not listed in the sample above, but it is stored, read and printed like the other fields; it
     * starts null until set.
     */
    private String updateURL;
    private String isForced;
    private String isPrompt;
    /**
     * The four upgradeInfo fields are independent, so a missing translation stays null; nothing
     * here falls back to another language.
     */
    private String upgradeInfoEn;
    private String upgradeInfoZh;
    private String upgradeInfoTw;
    private String upgradeInfoTai;

    public String getAppName() {
        return appName;
    }

    public String getIsForced() {
        return isForced;
    }

    public String getIsPrompt() {
        return isPrompt;
    }

    public String getLastVersionName() {
        return lastVersionName;
    }

    public String getUpdateURL() {
        return updateURL;
    }

    public String getUpgradeInfoEn() {
        return upgradeInfoEn;
    }

    public String getUpgradeInfoTai() {
        return upgradeInfoTai;
    }

    public String getUpgradeInfoTw() {
        return upgradeInfoTw;
    }

    public String getUpgradeInfoZh() {
        return upgradeInfoZh;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setIsForced(String isForced) {
        this.isForced = isForced;
    }

    public void setIsPrompt(String isPrompt) {
        this.isPrompt = isPrompt;
    }

    public void setLastVersionName(String lastVersionName) {
        this.lastVersionName = lastVersionName;
    }

    public void setUpdateURL(String updateURL) {
        this.updateURL = updateURL;
    }

    public void setUpgradeInfoEn(String upgradeInfoEn) {
        this.upgradeInfoEn = upgradeInfoEn;
    }

    public void setUpgradeInfoTai(String upgradeInfoTai) {
        this.upgradeInfoTai = upgradeInfoTai;
    }

    public void setUpgradeInfoTw(String upgradeInfoTw) {
        this.upgradeInfoTw = upgradeInfoTw;
    }

    public void setUpgradeInfoZh(String upgradeInfoZh) {
        this.upgradeInfoZh = upgradeInfoZh;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    @Override
    public String toString() {
        // Prints updateURL along with all other fields and quotes each value, so a field that was
        // never set shows as 'null'.
        return "UpgradeBean{" +
                "appName='" + appName + '\'' +
                ", lastVersionName='" + lastVersionName + '\'' +
                ", versionName='" + versionName + '\'' +
                ", versionCode='" + versionCode + '\'' +
                ", updateURL='" + updateURL + '\'' +
                ", isForced='" + isForced + '\'' +
                ", isPrompt='" + isPrompt + '\'' +
                ", upgradeInfoEn='" + upgradeInfoEn + '\'' +
                ", upgradeInfoZh='" + upgradeInfoZh + '\'' +
                ", upgradeInfoTw='" + upgradeInfoTw + '\'' +
                ", upgradeInfoTai='" + upgradeInfoTai + '\'' +
                '}';
    }
}
