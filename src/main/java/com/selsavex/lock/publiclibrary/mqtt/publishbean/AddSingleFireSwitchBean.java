/*
 * Carries the fields of one message about a switch described by a SingleFireSwitchInfo: message
 * type, user, numeric message id, a wfId, a function name, the switch info as params and a long
 * timestamp, plus code, mac and type. All state is plain fields with getters and setters. Values
 * are stored as given, and the bean is Serializable so it can pass through Java object
 * serialization.
 */
package com.selsavex.lock.publiclibrary.mqtt.publishbean;

import com.selsavex.lock.publiclibrary.bean.SingleFireSwitchInfo;

import java.io.Serializable;

public class AddSingleFireSwitchBean  implements Serializable {
    private String code;
    private String mac;
    private int type;
    private String msgtype;
    private String userId;
    private int msgId;
    private String wfId;
    private String func;
    private SingleFireSwitchInfo params;
    private long timestamp;

    public AddSingleFireSwitchBean() {
    }

    /**
     * Fills seven of the ten fields; code, mac and type stay null, null and 0 unless their setters
     * are called afterwards.
     */
    public AddSingleFireSwitchBean(String msgtype, String userId, int msgId, String wfId, String func, SingleFireSwitchInfo params, long timestamp) {
        this.msgtype = msgtype;
        this.userId = userId;
        this.msgId = msgId;
        this.wfId = wfId;
        this.func = func;
        this.params = params;
        this.timestamp = timestamp;
    }

    public String getCode() {
        return code;
    }

    public String getFunc() {
        return func;
    }

    public String getMac() {
        return mac;
    }

    public int getMsgId() {
        return msgId;
    }

    public String getMsgtype() {
        return msgtype;
    }

    public SingleFireSwitchInfo getParams() {
        return params;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public String getWfId() {
        return wfId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setFunc(String func) {
        this.func = func;
    }

    /**
     * Writes the mac field read by getMac; it is the only method here that sets mac.
     */
    public void setMc(String mc) {
        this.mac = mc;
    }

    public void setMsgId(int msgId) {
        this.msgId = msgId;
    }

    public void setMsgtype(String msgtype) {
        this.msgtype = msgtype;
    }

    /**
     * Keeps the given SingleFireSwitchInfo reference itself rather than a copy.
     */
    public void setParams(SingleFireSwitchInfo params) {
        this.params = params;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWfId(String wfId) {
        this.wfId = wfId;
    }
}
