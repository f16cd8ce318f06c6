package com.selsavex.lock.bean;

/** One emergency contact of a lock: its id, nickname and phone number. */
public class EmergencyContactBean {
    private String id;
    private String nickname;
    private String tel;

    public String getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getTel() {
        return tel;
    }
}
