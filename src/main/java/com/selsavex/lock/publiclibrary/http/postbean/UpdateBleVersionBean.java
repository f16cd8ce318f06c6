/*
 * Holds a device name, a user id and a version string, set in the constructor or through setters.
 */
package com.selsavex.lock.publiclibrary.http.postbean;

public class UpdateBleVersionBean {
    private String devname;
    private String user_id;
    /**
     * Stored as a String, so any version text passes through unchanged, with no numeric parsing.
     */
    private String bleVersion;


    public UpdateBleVersionBean(String devname, String user_id, String  bleVersion) {
        this.devname = devname;
        this.user_id = user_id;
        this.bleVersion = bleVersion;
    }

    public String getBleVersion() {
        return bleVersion;
    }

    public String getDevname() {
        return devname;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setBleVersion(String bleVersion) {
        this.bleVersion = bleVersion;
    }

    public void setDevname(String devname) {
        this.devname = devname;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * Leaves every field null until the setters are called.
     */
    public UpdateBleVersionBean() {
    }
}
