package com.selsavex.lock.publiclibrary.http.postbean;

public class RegisterByPhoneBean {
    private String username;
    private String exitTime;
    private String newPsd;
    private String identification;

    public RegisterByPhoneBean(String username, String exitTime, String newPsd) {
        this.username = username;
        this.exitTime = exitTime;
        this.newPsd = newPsd;
    }

    public RegisterByPhoneBean(String username, String exitTime, String newPsd, String identification) {
        this.username = username;
        this.exitTime = exitTime;
        this.newPsd = newPsd;
        this.identification = identification;
    }
}
