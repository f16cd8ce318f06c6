package com.selsavex.lock.publiclibrary.bean;

public class AppletsInfo {
    private String uid;

    public AppletsInfo(String uid) {
        this.uid = uid;
    }
}
