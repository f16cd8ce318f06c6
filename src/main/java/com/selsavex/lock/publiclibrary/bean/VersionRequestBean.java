/*
 * Request body carrying the system, app version and privacy version. All three are set in the
 * constructor and can be replaced later through setters.
 */
package com.selsavex.lock.publiclibrary.bean;

import com.google.gson.annotations.SerializedName;

public class VersionRequestBean {
    /**
     * Gson writes each value under its annotated key. By default Gson leaves out fields that are
     * null.
     */
    @SerializedName("system")
    private String system;
    @SerializedName("appVersion")
    private String appVersion;
    @SerializedName("privacyVersion")
    private String privacyVersion;

    /**
     * Stores the three arguments as given, without checking them, so a null argument stays null.
     */
    public VersionRequestBean(String system, String appVersion, String privacyVersion) {
        this.system = system;
        this.appVersion = appVersion;
        this.privacyVersion = privacyVersion;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getPrivacyVersion() {
        return privacyVersion;
    }

    public String getSystem() {
        return system;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setPrivacyVersion(String privacyVersion) {
        this.privacyVersion = privacyVersion;
    }

    public void setSystem(String system) {
        this.system = system;
    }
}
