/*
 * Value holder for an OTA check entry that keeps a module's current version next to the version
 * being checked, so callers can compare the two strings themselves.
 */
package com.selsavex.lock.publiclibrary.http.result;

/**
 * OTA检测返回类
 */
public class CheckOtaResultNew {
    /**
     * 当前版本号
     */
    private String currentOtaVersion;
    /**
     * 模块类型
     */
    private int moduleCode;
    /**
     * 所检测的版本号
     */
    private String otaVersion;

    public String getCurrentOtaVersion() {
        return currentOtaVersion;
    }

    /**
     * Primitive int, so an unset module type reads as 0, not null.
     */
    public int getModuleCode() {
        return moduleCode;
    }

    public String getOtaVersion() {
        return otaVersion;
    }

    public void setCurrentOtaVersion(String currentOtaVersion) {
        this.currentOtaVersion = currentOtaVersion;
    }

    public void setModuleCode(int moduleCode) {
        this.moduleCode = moduleCode;
    }

    public void setOtaVersion(String otaVersion) {
        this.otaVersion = otaVersion;
    }
}
