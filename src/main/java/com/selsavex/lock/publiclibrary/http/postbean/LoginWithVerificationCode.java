package com.selsavex.lock.publiclibrary.http.postbean;

public class LoginWithVerificationCode {
    private String account;
    private String area;
    private String code;

    public LoginWithVerificationCode(String account, String area, String code) {
        this.account = account;
        this.area = area;
        this.code = code;
    }
}
