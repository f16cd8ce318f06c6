package com.selsavex.lock.publiclibrary.http.postbean;

public class GetPasswordBean {
    private String uid;
    private String lockSN;
    private int pwdType;

    public GetPasswordBean(String uid, String lockSN, int pwdType) {
        this.uid = uid;
        this.lockSN = lockSN;
        this.pwdType = pwdType;
    }
}
