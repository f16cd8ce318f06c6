package com.selsavex.lock.publiclibrary.http.postbean;

public class GetDevicesBean {
    private String uId;

    public GetDevicesBean(String uId) {
        this.uId = uId;
    }
}
