/*
 * Holds a device name, a user id and a software version, plus a lock serial number and a
 * peripheral id, all set through the five-argument constructor or the setters.
 */
package com.selsavex.lock.publiclibrary.http.postbean;

public class UpdateSoftwareVersionBean {
    private String devname;
    private String user_id;
    private String softwareVersion;

    // 门锁物理SN号
    private String deviceSN;
    // APP获取到的蓝牙广播Mac地址
    private String peripheralId;


    /**
     * All five arguments are Strings, so swapping deviceSN and peripheralId, or devname and
     * user_id, compiles without error; keep this order at every call.
     */
    public UpdateSoftwareVersionBean(String devname, String user_id, String softwareVersion, String deviceSN, String peripheralId) {
        this.devname = devname;
        this.user_id = user_id;
        this.softwareVersion = softwareVersion;
        this.deviceSN = deviceSN;
        this.peripheralId = peripheralId;
    }

    public String getDeviceSN() {
        return deviceSN;
    }

    public String getDevname() {
        return devname;
    }

    public String getPeripheralId() {
        return peripheralId;
    }

    public String getSoftwareVersion() {
        return softwareVersion;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setDeviceSN(String deviceSN) {
        this.deviceSN = deviceSN;
    }

    public void setDevname(String devname) {
        this.devname = devname;
    }

    public void setPeripheralId(String peripheralId) {
        this.peripheralId = peripheralId;
    }

    public void setSoftwareVersion(String softwareVersion) {
        this.softwareVersion = softwareVersion;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * Leaves all five fields null until the setters are called.
     */
    public UpdateSoftwareVersionBean() {
    }
}
