package com.selsavex.lock.publiclibrary.http.postbean;

public class UploadOtaBean {
    private String uid;
    private int fileLen;
    private String fileUrl;
    private String fileMd5;
    private int devNum;
    private String fileVersion;

    public UploadOtaBean(String uid, int fileLen, String fileUrl, String fileMd5, int devNum, String fileVersion) {
        this.uid = uid;
        this.fileLen = fileLen;
        this.fileUrl = fileUrl;
        this.fileMd5 = fileMd5;
        this.devNum = devNum;
        this.fileVersion = fileVersion;
    }
}
