package com.selsavex.lock.publiclibrary.http.postbean;

public class ModifyLockNickBean {
    private String uId;
    private String lockSN;
    private String nick;

    public ModifyLockNickBean(String uId, String lockSN, String nick) {
        this.uId = uId;
        this.lockSN = lockSN;
        this.nick = nick;
    }
}
