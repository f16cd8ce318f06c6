package com.selsavex.lock.publiclibrary.http.postbean;

public class LoginByEmailBean {
    private String username;
    private String token;

    public LoginByEmailBean(String username, String token) {
        this.username = username;
        this.token = token;
    }
}
