package com.selsavex.lock.publiclibrary.http.postbean;

public class SendVerificationCodeBean {
    private String exitTime;
    private String username;
    private int type;

    public SendVerificationCodeBean(String exitTime, String username, int type) {
        this.exitTime = exitTime;
        this.username = username;
        this.type = type;
    }
}
