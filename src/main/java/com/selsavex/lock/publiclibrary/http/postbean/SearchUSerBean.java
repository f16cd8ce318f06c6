package com.selsavex.lock.publiclibrary.http.postbean;

public class SearchUSerBean {
    private String phoneOrEmail;
    private String type;

    public SearchUSerBean(String phoneOrEmail, String type) {
        this.phoneOrEmail = phoneOrEmail;
        this.type = type;
    }
}
