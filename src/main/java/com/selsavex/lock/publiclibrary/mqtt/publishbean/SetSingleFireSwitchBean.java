package com.selsavex.lock.publiclibrary.mqtt.publishbean;

import com.selsavex.lock.publiclibrary.bean.SingleFireSwitchInfo;

import java.io.Serializable;

/**
 * An MQTT request of the gateway protocol (and the device it addresses), as the builders send it:
 * who asks, the gateway and device, the function, its parameters; the reply fills returnCode and
 * returnData.
 */
public class SetSingleFireSwitchBean implements Serializable {
    private String msgtype;
    private String gwId;
    private int msgId;
    private String userId;
    private String func;
    private SingleFireSwitchInfo params;
    private String timestamp;

    public SetSingleFireSwitchBean() {
    }

    public SetSingleFireSwitchBean(String msgtype, String gwId, int msgId, String userId, String func, SingleFireSwitchInfo params, String timestamp) {
        this.msgtype = msgtype;
        this.gwId = gwId;
        this.msgId = msgId;
        this.userId = userId;
        this.func = func;
        this.params = params;
        this.timestamp = timestamp;
    }

    public String getMsgtype() {
        return msgtype;
    }

    public String getGwId() {
        return gwId;
    }

    public int getMsgId() {
        return msgId;
    }

    public String getUserId() {
        return userId;
    }

    public String getFunc() {
        return func;
    }

    public SingleFireSwitchInfo getParams() {
        return params;
    }

    public String getTimestamp() {
        return timestamp;
    }

}
