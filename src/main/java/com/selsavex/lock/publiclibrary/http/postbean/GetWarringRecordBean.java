package com.selsavex.lock.publiclibrary.http.postbean;

public class GetWarringRecordBean {
    private String uId;
    private int limit;

    public GetWarringRecordBean(String uId, int limit) {
        this.uId = uId;
        this.limit = limit;
    }
}
