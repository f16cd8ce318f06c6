package com.selsavex.lock.publiclibrary.http.postbean;

public class GetLockRecordBean {
    private String userId;
    private String gatewayId;
    private String startStamp;
    private String endStamp;

    public GetLockRecordBean(String userId, String gatewayId, String startStamp, String endStamp) {
        this.userId = userId;
        this.gatewayId = gatewayId;
        this.startStamp = startStamp;
        this.endStamp = endStamp;
    }
}
