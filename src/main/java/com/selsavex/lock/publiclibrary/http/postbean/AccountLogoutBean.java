package com.selsavex.lock.publiclibrary.http.postbean;

public class AccountLogoutBean {
    private String username;

    public AccountLogoutBean(String username) {
        this.username = username;
    }
}
