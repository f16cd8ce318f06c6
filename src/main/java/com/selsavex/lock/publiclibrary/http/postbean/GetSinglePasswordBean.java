package com.selsavex.lock.publiclibrary.http.postbean;

public class GetSinglePasswordBean {
    private String sn;
    private String uid;
    private int pwdType;
    private String publicKey;

    public GetSinglePasswordBean(String sn, String uid, int pwdType, String publicKey) {
        this.sn = sn;
        this.uid = uid;
        this.pwdType = pwdType;
        this.publicKey = publicKey;
    }
}
