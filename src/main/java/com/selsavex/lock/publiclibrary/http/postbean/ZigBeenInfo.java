package com.selsavex.lock.publiclibrary.http.postbean;

public class ZigBeenInfo {
    private String devNo;
    private String userNo;
    private String location;

    public ZigBeenInfo(String devNo, String userNo, String location) {
        this.devNo = devNo;
        this.userNo = userNo;
        this.location = location;
    }
}
