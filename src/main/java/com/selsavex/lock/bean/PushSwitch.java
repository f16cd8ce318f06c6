package com.selsavex.lock.bean;

public class PushSwitch {
    private String uid;

    public PushSwitch(String uid) {
        this.uid = uid;
    }
}
