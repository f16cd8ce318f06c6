/*
 * Groups a wifiSN, a uid, a lock nickname and one SingleFireSwitchInfo into a Serializable bean,
 * with plain getters and setters and no validation.
 */
package com.selsavex.lock.publiclibrary.mqtt.publishbean;

import com.google.gson.annotations.SerializedName;
import com.selsavex.lock.publiclibrary.bean.SingleFireSwitchInfo;

import java.io.Serializable;

public class BindingSingleFireSwitchBean implements Serializable {

    private String wifiSN;
    private String uid;
    private String lockNickname;
    /**
     * Gson writes and reads this field under the JSON key switch; the field cannot use that name
     * directly because switch is a reserved word in Java.
     */
    @SerializedName("switch")
    private SingleFireSwitchInfo params;

    /**
     * All four fields start null.
     */
    public BindingSingleFireSwitchBean() {
    }

    public BindingSingleFireSwitchBean(String wifiSN, String uid, String lockNickname, SingleFireSwitchInfo params) {
        this.wifiSN = wifiSN;
        this.uid = uid;
        this.lockNickname = lockNickname;
        // Keeps the given SingleFireSwitchInfo reference itself, not a copy.
        this.params = params;
    }

    public String getLockNickname() {
        return lockNickname;
    }

    public SingleFireSwitchInfo getParams() {
        return params;
    }

    public String getUid() {
        return uid;
    }

    public String getWifiSN() {
        return wifiSN;
    }

    public void setLockNickname(String lockNickname) {
        this.lockNickname = lockNickname;
    }

    public void setParams(SingleFireSwitchInfo params) {
        this.params = params;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setWifiSN(String wifiSN) {
        this.wifiSN = wifiSN;
    }
}
