/*
 * Carries an account, an Integer type and an auth code, each pinned to a JSON key by a Gson
 * annotation.
 */
package com.selsavex.lock.publiclibrary.http.postbean;

import com.google.gson.annotations.SerializedName;

public class BindThirdBean {
    /**
     * The keys match the field names, so renaming a Java field leaves the JSON keys "account",
     * "type" and "authCode" unchanged.
     */
    @SerializedName("account")
    private String account;
    @SerializedName("type")
    private Integer type;
    @SerializedName("authCode")
    private String authCode;
    public BindThirdBean(String account, Integer type, String authCode) {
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
