/*
 * Pairs a user id with a nickname, both fixed by the constructor, with no accessors.
 */
package com.selsavex.lock.publiclibrary.http.temp.postbean;

/**
 * 功能描述:修改用户昵称类
 */

public class ChangeNicknameBean {
    private String uid;
    private String nickname;

    public ChangeNicknameBean(String uid ,String nickname) {
        this.uid = uid;
        this.nickname = nickname;
    }
}
