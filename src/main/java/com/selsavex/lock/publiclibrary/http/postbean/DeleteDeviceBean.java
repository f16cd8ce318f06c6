package com.selsavex.lock.publiclibrary.http.postbean;

public class DeleteDeviceBean {
    private String uId;
    private String deviceId;

    public DeleteDeviceBean(String uId, String deviceId) {
        this.uId = uId;
        this.deviceId = deviceId;
    }
}
