package com.selsavex.lock.publiclibrary.http.postbean;

public class DeleteMessageBean {
    private String uid;
    private String messageId;

    public DeleteMessageBean(String uid, String messageId) {
        this.uid = uid;
        this.messageId = messageId;
    }
}
