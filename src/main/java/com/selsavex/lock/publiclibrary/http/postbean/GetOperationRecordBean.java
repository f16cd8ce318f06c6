package com.selsavex.lock.publiclibrary.http.postbean;

public class GetOperationRecordBean {
    private String userId;
    private int handleType;

    public GetOperationRecordBean(String userId, int handleType) {
        this.userId = userId;
        this.handleType = handleType;
    }
}
