package com.selsavex.lock.publiclibrary.http.postbean;

public class GetUserProtocolContentBean {
    private String uid;

    public GetUserProtocolContentBean(String uid) {
        this.uid = uid;
    }
}
