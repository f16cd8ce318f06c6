package com.selsavex.lock.publiclibrary.http.postbean;

public class LoginByEmailBean {
    private String username;
    private String password;

    public LoginByEmailBean(String username, String password) {
        this.username = username;
        this.password = password;
    }
}
