package com.selsavex.lock.bean;

public class PhoneMessage {
    private String nickName;
    private String phoneNum;
    private String smsBandStatus;
    private String source;
    private String uuid;

    public PhoneMessage(String nickName, String phoneNum, String smsBandStatus, String source, String uuid) {
        this.nickName = nickName;
        this.phoneNum = phoneNum;
        this.smsBandStatus = smsBandStatus;
        this.source = source;
        this.uuid = uuid;
    }
}
