package com.selsavex.lock.publiclibrary.http.postbean;

public class LoginByPhoneBean {
    private String username;
    private String password;

    public LoginByPhoneBean(String username, String password) {
        this.username = username;
        this.password = password;
    }
}
