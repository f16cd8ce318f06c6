/*
 * Paging parameters for records of one Wi-Fi lock: the serial number chooses the lock and page
 * chooses the slice. Page is not range-checked, so zero or negative values pass through.
 */
package com.selsavex.lock.publiclibrary.http.postbean;

public class WifiLockRecordBean {
    private String wifiSN;
    private int page;

    public WifiLockRecordBean(String wifiSN,int page){
        this.wifiSN=wifiSN;
        this.page=page;
    }

    public int getPage() {
        return page;
    }

    public String getWifiSN() {
        return wifiSN;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setWifiSN(String wifiSN) {
        this.wifiSN = wifiSN;
    }

}
