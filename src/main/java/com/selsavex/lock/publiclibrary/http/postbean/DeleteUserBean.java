package com.selsavex.lock.publiclibrary.http.postbean;

public class DeleteUserBean {
    private String uId;
    private String lockSN;
    private String userId;

    public DeleteUserBean(String uId, String lockSN, String userId) {
        this.uId = uId;
        this.lockSN = lockSN;
        this.userId = userId;
    }
}
