/*
 * Pairs an integer module code with an OTA version string. The module code is an int here, unlike
 * the String in CheckSmartKeyBean, and it reads 0 when unset.
 */
package com.selsavex.lock.bean;

public class CheckAllSmartKeyBean {

    private int moduleCode;
    private String otaVersion;

    public int getModuleCode() {
        return moduleCode;
    }

    public String getOtaVersion() {
        return otaVersion;
    }

    public void setModuleCode(int moduleCode) {
        this.moduleCode = moduleCode;
    }

    public void setOtaVersion(String otaVersion) {
        this.otaVersion = otaVersion;
    }
}
