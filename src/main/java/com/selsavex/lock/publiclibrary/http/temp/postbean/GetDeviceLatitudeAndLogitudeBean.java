/*
 * Pairs a user id with a device name, both fixed by the constructor and exposed by no getters.
 */
package com.selsavex.lock.publiclibrary.http.temp.postbean;

/**
 * 功能描述: 获取设备经纬度类
 */

public class GetDeviceLatitudeAndLogitudeBean {
    private String user_id;
    private String devname;

    public GetDeviceLatitudeAndLogitudeBean(String user_id, String devname) {
        this.user_id = user_id;
        this.devname = devname;
    }
}
