package com.selsavex.lock.publiclibrary.http.postbean;

public class PutMessageBean {
    private String uid;
    private String message;

    public PutMessageBean(String uid, String message) {
        this.uid = uid;
        this.message = message;
    }
}
