package com.selsavex.lock.publiclibrary.http.postbean;

public class HangerUpdateNickNameBean {
    private String doorSN;
    private String uid;
    private String nickName;

    public HangerUpdateNickNameBean(String doorSN, String uid, String nickName) {
        this.doorSN = doorSN;
        this.uid = uid;
        this.nickName = nickName;
    }
}
