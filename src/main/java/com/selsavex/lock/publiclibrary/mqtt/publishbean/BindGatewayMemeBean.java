/*
 * Holds the five values of one request: a numeric message id, a function name, a uid, a gateway id
 * and a devuuid. All are stored as given through the constructor or the setters, with no checks.
 */
package com.selsavex.lock.publiclibrary.mqtt.publishbean;

import java.io.Serializable;

public class BindGatewayMemeBean implements Serializable {

    private int msgId;
    private String func;
    private String uid;
    private String gwId;
    private String devuuid;

    public BindGatewayMemeBean(int msgId, String func, String uid, String gwId, String devuuid) {
        this.msgId = msgId;
        this.func = func;
        this.uid = uid;
        this.gwId = gwId;
        this.devuuid = devuuid;
    }
    /**
     * Leaves msgId at 0 and the strings null, for callers that fill the fields one by one through
     * the setters.
     */
    public BindGatewayMemeBean() {
    }
    public String getDevuuid() {
        return devuuid;
    }

    public String getFunc() {
        return func;
    }

    public String getGwId() {
        return gwId;
    }

    public int getMsgId() {
        return msgId;
    }

    public String getUid() {
        return uid;
    }

    public void setDevuuid(String devuuid) {
        this.devuuid = devuuid;
    }

    public void setFunc(String func) {
        this.func = func;
    }

    public void setGwId(String gwId) {
        this.gwId = gwId;
    }

    public void setMsgId(int msgId) {
        this.msgId = msgId;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
