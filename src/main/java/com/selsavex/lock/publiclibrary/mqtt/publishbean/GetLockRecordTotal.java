/*
 * Stores a message id, a function name, a uid, a devuuid and a deviceId for one request, each kept
 * exactly as passed to the constructor or the setters.
 */
package com.selsavex.lock.publiclibrary.mqtt.publishbean;

import java.io.Serializable;

public class GetLockRecordTotal  implements Serializable {
    private int msgId ;
    private String func ;
    private String uid ;
    private String devuuid ;
    private String deviceId ;

    /**
     * The last four arguments are all Strings, so swapping devuuid and deviceId compiles without
     * error and stores each in the other's field.
     */
    public GetLockRecordTotal(int msgId, String func, String uid, String devuuid, String deviceId) {
        this.msgId = msgId;
        this.func = func;
        this.uid = uid;
        this.devuuid = devuuid;
        this.deviceId = deviceId;
    }

    /**
     * Leaves msgId at 0 and the strings null.
     */
    public GetLockRecordTotal() {

    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDevuuid() {
        return devuuid;
    }

    public String getFunc() {
        return func;
    }

    public int getMsgId() {
        return msgId;
    }

    public String getUid() {
        return uid;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDevuuid(String devuuid) {
        this.devuuid = devuuid;
    }

    public void setFunc(String func) {
        this.func = func;
    }

    public void setMsgId(int msgId) {
        this.msgId = msgId;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
