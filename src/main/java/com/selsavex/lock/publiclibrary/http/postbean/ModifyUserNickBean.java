package com.selsavex.lock.publiclibrary.http.postbean;

public class ModifyUserNickBean {
    private String uId;
    private String nickName;

    public ModifyUserNickBean(String uId, String nickName) {
        this.uId = uId;
        this.nickName = nickName;
    }
}
