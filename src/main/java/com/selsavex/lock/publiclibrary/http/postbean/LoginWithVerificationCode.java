package com.selsavex.lock.publiclibrary.http.postbean;

/**
 * A log-in that the cloud asked to confirm with a verification code; with the account alone it asks
 * for the picture code.
 */
public class LoginWithVerificationCode {
    private String account;
    private String password;
    private String code;

    public LoginWithVerificationCode(String account) {
        this.account = account;
    }

    public LoginWithVerificationCode(String account, String password, String code) {
        this.account = account;
        this.password = password;
        this.code = code;
    }
}
