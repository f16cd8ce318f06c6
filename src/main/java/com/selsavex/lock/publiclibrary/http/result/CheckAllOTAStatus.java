/*
 * Serializable value pairing a module code with an OTA version string, read and written only
 * through plain getters and setters.
 */
package com.selsavex.lock.publiclibrary.http.result;

import java.io.Serializable;

public class CheckAllOTAStatus implements Serializable {
    /**
     * Boxed Integer, so an unset module code stays null rather than 0.
     */
    private Integer moduleCode;
    private String otaVersion;

    public Integer getModuleCode() {
        return moduleCode;
    }

    public String getOtaVersion() {
        return otaVersion;
    }

    public void setModuleCode(Integer moduleCode) {
        this.moduleCode = moduleCode;
    }

    public void setOtaVersion(String otaVersion) {
        this.otaVersion = otaVersion;
    }
}
