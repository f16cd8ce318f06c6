package com.selsavex.lock.publiclibrary.http.postbean;

public class GetUserNickBean {
    private String uid;

    public GetUserNickBean(String uid) {
        this.uid = uid;
    }
}
