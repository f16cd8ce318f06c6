/*
 * Carries three integer flags, isDuress, secType and syncStatus, each with a plain getter and
 * setter and each 0 until set; nothing here checks or limits their values.
 */
package com.selsavex.lock.bean;

public class PrestoreBean {

    private int isDuress;
    private int secType;
    private int syncStatus;

    public int getIsDuress() {
        return isDuress;
    }

    public int getSecType() {
        return secType;
    }

    public int getSyncStatus() {
        return syncStatus;
    }

    public void setIsDuress(int isDuress) {
        this.isDuress = isDuress;
    }

    public void setSecType(int secType) {
        this.secType = secType;
    }

    public void setSyncStatus(int syncStatus) {
        this.syncStatus = syncStatus;
    }

}
