package com.selsavex.lock.bean;

/** The data of mobile/user/redirect/getCode: an authorisation code handed to the mini program. */
public class AuthGetCodeBean {
    private String authCode;

    public String getAuthCode() {
        return authCode;
    }
}
