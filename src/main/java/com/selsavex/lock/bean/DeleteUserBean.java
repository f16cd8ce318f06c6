/*
 * Holds an admin flag and a sync status as ints, together with a wifiSN string and a status
 * string, with plain accessors and no validation.
 */
package com.selsavex.lock.bean;

public class DeleteUserBean {
    /**
     * The int fields default to 0 when never set, while the String fields default to null.
     */
    private int isAdmin;
    private String wifiSN;
    private String status;
    private int syncStatus;

    public int getIsAdmin() {
        return isAdmin;
    }

    public String getStatus() {
        return status;
    }

    public int getSyncStatus() {
        return syncStatus;
    }

    public String getWifiSN() {
        return wifiSN;
    }

    public void setIsAdmin(int isAdmin) {
        this.isAdmin = isAdmin;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSyncStatus(int syncStatus) {
        this.syncStatus = syncStatus;
    }

    public void setWifiSN(String wifiSN) {
        this.wifiSN = wifiSN;
    }
}
