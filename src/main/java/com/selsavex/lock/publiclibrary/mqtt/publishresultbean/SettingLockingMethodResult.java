package com.selsavex.lock.publiclibrary.mqtt.publishresultbean;

import java.io.Serializable;

/**
 * The lock's MQTT answer to a locking-method request (SettingLockingMethod): the request's
 * message fields and the result code (200 set, 201 refused).
 */
public class SettingLockingMethodResult implements Serializable {
    private String msgtype;
    private int msgId;
    private String userId;
    private String wfId;
    private String func;
    private int code;
    private String timestamp;

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        return "SettingLockingMethodResult{msgtype='" + msgtype + "', msgId=" + msgId + ", userId='" + userId
                + "', wfId='" + wfId + "', func='" + func + "', code=" + code + ", timestamp='" + timestamp + "'}";
    }
}
