package com.selsavex.lock.publiclibrary.http.postbean;

public class GetMessageBean {
    private String uid;
    private int type;

    public GetMessageBean(String uid, int type) {
        this.uid = uid;
        this.type = type;
    }
}
