/*
 * Holds a user id and a nickname, both set once by the constructor and never exposed.
 */
package com.selsavex.lock.publiclibrary.http.temp.postbean;

public class ModifyUserNicknameBean {
    private String uid;
    private String nickname;

    public ModifyUserNicknameBean(String uid,String nickname) {
        this.uid = uid;
        this.nickname = nickname;
    }
}
