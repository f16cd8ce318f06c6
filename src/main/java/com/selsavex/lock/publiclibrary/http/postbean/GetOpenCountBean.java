package com.selsavex.lock.publiclibrary.http.postbean;

public class GetOpenCountBean {
    private String userId;

    public GetOpenCountBean(String userId) {
        this.userId = userId;
    }
}
