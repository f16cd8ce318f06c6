/*
 * Plain record of a device's esn, sn, sale model and bind time, with no serialization annotations.
 */
package com.selsavex.lock.bean;

public class DeviceInfoData {

    /**
     * Stored in a primitive int, so it reads 0 when never set and can hold only 32-bit values.
     */
    private int deviceBindTime;
    private String esn;
    private String saleModel;
    private String sn;

    public int getDeviceBindTime() {
        return deviceBindTime;
    }

    public String getEsn() {
        return esn;
    }

    public String getSaleModel() {
        return saleModel;
    }

    public String getSn() {
        return sn;
    }

    public void setDeviceBindTime(int deviceBindTime) {
        this.deviceBindTime = deviceBindTime;
    }

    public void setEsn(String esn) {
        this.esn = esn;
    }

    public void setSaleModel(String saleModel) {
        this.saleModel = saleModel;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }
}
