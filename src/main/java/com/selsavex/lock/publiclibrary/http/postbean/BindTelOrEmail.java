/*
 * Carries an account, a boxed Integer type and an auth code, all set in the constructor and
 * changeable through setters.
 */
package com.selsavex.lock.publiclibrary.http.postbean;

public class BindTelOrEmail {
    private String account;
    /**
     * Boxed Integer, so the type may be null, unlike a primitive int.
     */
    private Integer type;
    private String authCode;

    public BindTelOrEmail(String account, Integer type, String authCode) {
        this.account = account;
        this.type = type;
        this.authCode = authCode;
    }

    public String getAccount() {
        return account;
    }

    public String getAuthCode() {
        return authCode;
    }

    public Integer getType() {
        return type;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
