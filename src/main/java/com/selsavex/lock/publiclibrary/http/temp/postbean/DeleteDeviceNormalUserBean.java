package com.selsavex.lock.publiclibrary.http.temp.postbean;

public class DeleteDeviceNormalUserBean {
    private String uId;
    private String lockSN;
    private String userId;

    public DeleteDeviceNormalUserBean(String uId, String lockSN, String userId) {
        this.uId = uId;
        this.lockSN = lockSN;
        this.userId = userId;
    }
}
