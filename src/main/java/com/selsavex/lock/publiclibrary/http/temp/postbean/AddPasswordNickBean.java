/*
 * Holds the five values that tie a nickname to one password entry of a device for a user. The
 * constructor sets all five together, and each can then be read or replaced through its own getter
 * and setter. There is no no-argument constructor, so every instance starts with all five values
 * supplied.
 */
package com.selsavex.lock.publiclibrary.http.temp.postbean;

/**
 * 功能描述: 密码通讯账号类
 */

public class AddPasswordNickBean {
    private String uid;
    private String devName;
    /**
     * pwdType is the only numeric field. The other four are strings and the constructor accepts
     * null for any of them.
     */
    private int pwdType;
    private String num;
    private String nickName;

    public AddPasswordNickBean(String uid,String devName,int pwdType,String num,String nickName) {
        this.uid = uid;
        this.devName = devName;
        this.pwdType = pwdType;
        this.num = num;
        this.nickName = nickName;
    }

    public String getDevName() {
        return devName;
    }

    public String getNickName() {
        return nickName;
    }

    public String getNum() {
        return num;
    }

    public int getPwdType() {
        return pwdType;
    }

    public String getUid() {
        return uid;
    }

    public void setDevName(String devName) {
        this.devName = devName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setPwdType(int pwdType) {
        this.pwdType = pwdType;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
