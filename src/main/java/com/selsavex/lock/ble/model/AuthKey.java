/*
 * Holds the credential pair used to authenticate with a lock, plus the session key as a hex string
 * and as decoded bytes. getPwd1 and getPwd2 return the same fields as getBleEsn and getBlePwd, and
 * isValidAuth only reports whether key bytes are present.
 */
package com.selsavex.lock.ble.model;

import android.text.TextUtils;

import java.io.Serializable;

import unnamed.HexUtil;

public class AuthKey implements Serializable {
    private String  bleEsn;
    private String blePwd;
    private byte[]  key;
    private String sessionKey;

    public byte[] getBleAuthKey() {
        return key;
    }

    public String getBleEsn() {
        return bleEsn;
    }

    public String getBlePwd() {
        return blePwd;
    }

    public String getPwd1() {
        return bleEsn;
    }

    public String getPwd2() {
        return blePwd;
    }

    public boolean isEmptyParams() {
        return TextUtils.isEmpty(bleEsn) || TextUtils.isEmpty(blePwd);
    }

    public boolean isValidAuth() {
        return key != null && key.length > 0;
    }

    public void setBleAuthKey(byte[] key) {
        this.key = key;
    }

    public void setEsnPwd(String deviceEsn, String devicePwd) {
        this.bleEsn  = deviceEsn;
        this.blePwd = devicePwd;
    }

    public void setPwd1Pwd2(String bleEsn, String blePwd) {
        this.bleEsn = bleEsn;
        this.blePwd = blePwd;
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
        // The byte key is re-derived from the hex string each time, so a key set earlier through
        // setBleAuthKey is replaced.
        setBleAuthKey(HexUtil.hexToBytes(sessionKey));
    }

    public void update(AuthKey authKey) {
        if (authKey == null) {
            return;
        }
        if (!authKey.isEmptyParams()) {
            setEsnPwd(authKey.getBleEsn(), authKey.getBlePwd());
            setSessionKey(authKey.sessionKey);
        }
        // Runs after the session-key copy, so the other object's non-empty byte key wins over
        // bytes decoded from its hex string.
        if (authKey.isValidAuth()) {
            setBleAuthKey(authKey.getBleAuthKey());
        }
    }
}
