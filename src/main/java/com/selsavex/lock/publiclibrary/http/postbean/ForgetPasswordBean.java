package com.selsavex.lock.publiclibrary.http.postbean;

public class ForgetPasswordBean {
    private String newPwd;
    private String lockSN;
    private int pswType;
    private String uid;

    public ForgetPasswordBean(String newPwd, String lockSN, int pswType, String uid) {
        this.newPwd = newPwd;
        this.lockSN = lockSN;
        this.pswType = pswType;
        this.uid = uid;
    }
}
