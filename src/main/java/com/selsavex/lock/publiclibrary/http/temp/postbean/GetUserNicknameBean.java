/*
 * Holds only a user id, set by the constructor, with no accessors.
 */
package com.selsavex.lock.publiclibrary.http.temp.postbean;

/**
 * 功能描述: 获取用户昵称类
 */

public class GetUserNicknameBean {
    private String uid;

    public GetUserNicknameBean(String uid) {
        this.uid = uid;
    }
}
