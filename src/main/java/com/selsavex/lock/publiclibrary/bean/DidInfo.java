/*
 * Holds a device's did, init string, auth key and p2p key. Each field is bound to an explicit Gson
 * key.
 */
package com.selsavex.lock.publiclibrary.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DidInfo implements Serializable {

    @SerializedName("did")
    private String did;
    /**
     * The JSON key "initStringApp" fills the field initString.
     */
    @SerializedName("initStringApp")
    private String initString;
    @SerializedName("deviceAuthKey")
    private String deviceAuthKey;
    @SerializedName("p2pKey")
    private String p2pKey;

    public String getDeviceAuthKey() {
        return deviceAuthKey;
    }

    public String getDid() {
        return did;
    }

    public String getInitString() {
        return initString;
    }

    public String getP2pKey() {
        return p2pKey;
    }

    public void setDeviceAuthKey(String deviceAuthKey) {
        this.deviceAuthKey = deviceAuthKey;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public void setInitString(String initString) {
        this.initString = initString;
    }

    public void setP2pKey(String p2pKey) {
        this.p2pKey = p2pKey;
    }

    /**
     * Returns true when did, initString or p2pKey is null. The check ignores deviceAuthKey.
     * Example: did set, initString set, p2pKey null gives true.
     */
    public boolean validInfo(){
       return did == null|| initString ==null||p2pKey==null;
    }
}
