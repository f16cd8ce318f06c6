package com.selsavex.lock.publiclibrary.http.postbean;

public class ModifyPasswordNickBean {
    private String uId;
    private String lockSN;
    private int pwdType;
    private String pwdId;
    private String nick;

    public ModifyPasswordNickBean(String uId, String lockSN, int pwdType, String pwdId, String nick) {
        this.uId = uId;
        this.lockSN = lockSN;
        this.pwdType = pwdType;
        this.pwdId = pwdId;
        this.nick = nick;
    }
}
