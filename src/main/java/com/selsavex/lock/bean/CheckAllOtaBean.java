/*
 * Holds a module code and an OTA version string as a plain data object, with getters and setters
 * and no checks.
 */
package com.selsavex.lock.bean;

public class CheckAllOtaBean {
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
