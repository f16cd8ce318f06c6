/*
 * Carries an Integer type, an auth code and an account, set in the constructor and changeable
 * through setters.
 */
package com.selsavex.lock.publiclibrary.http.postbean;

public class LoginByThirdBean {
    private Integer type;
    private String authCode;
    private String account;

    /**
     * Arguments run type, authCode, account, unlike BindThirdBean's account, type, authCode, so
     * calls cannot be copied between the two without reordering.
     */
    public LoginByThirdBean(Integer type, String authCode, String account) {
        this.type = type;
        this.authCode = authCode;
        this.account = account;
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
