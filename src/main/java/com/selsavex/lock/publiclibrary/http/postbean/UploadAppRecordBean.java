package com.selsavex.lock.publiclibrary.http.postbean;

public class UploadAppRecordBean {
    private String wifiSN;
    private String uid;
    private String pwdType;
    private String pwdId;
    private String timeStamp;

    public UploadAppRecordBean(String wifiSN, String uid, String pwdType, String pwdId, String timeStamp) {
        this.wifiSN = wifiSN;
        this.uid = uid;
        this.pwdType = pwdType;
        this.pwdId = pwdId;
        this.timeStamp = timeStamp;
    }
}
