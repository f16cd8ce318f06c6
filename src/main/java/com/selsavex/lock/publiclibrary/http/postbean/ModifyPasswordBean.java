package com.selsavex.lock.publiclibrary.http.postbean;

public class ModifyPasswordBean {
    private String uId;
    private String lockSN;
    private String newPwd;

    public ModifyPasswordBean(String uId, String lockSN, String newPwd) {
        this.uId = uId;
        this.lockSN = lockSN;
        this.newPwd = newPwd;
    }
}
