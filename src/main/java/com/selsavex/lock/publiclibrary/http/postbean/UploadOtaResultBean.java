package com.selsavex.lock.publiclibrary.http.postbean;

public class UploadOtaResultBean {
    private String uid;
    private String fileVersion;
    private int moduleCode;
    private String result;
    private int code;

    public UploadOtaResultBean(String uid, String fileVersion, int moduleCode, String result, int code) {
        this.uid = uid;
        this.fileVersion = fileVersion;
        this.moduleCode = moduleCode;
        this.result = result;
        this.code = code;
    }
}
