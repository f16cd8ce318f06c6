/*
 * Holds five values (a numeric message id, three strings and an integer search type) that are set
 * together through the full constructor or one at a time through setters, and read back through
 * matching getters, with no method checking or changing a value.
 */
package com.selsavex.lock.publiclibrary.mqtt.publishbean;

public class GetAllBindDeviceBean {
    private int msgId;
    private String msgtype;
    private String func;
    private String uid;
    private int modelSearchType;


    public GetAllBindDeviceBean(int msgId, String msgtype, String func, String uid, int modelSearchType) {
        this.msgId = msgId;
        this.msgtype = msgtype;
        this.func = func;
        this.uid = uid;
        this.modelSearchType = modelSearchType;
    }

    public String getFunc() {
        return func;
    }

    public int getModelSearchType() {
        return modelSearchType;
    }

    public int getMsgId() {
        return msgId;
    }

    public String getMsgtype() {
        return msgtype;
    }

    public String getUid() {
        return uid;
    }

    public void setFunc(String func) {
        this.func = func;
    }

    public void setModelSearchType(int modelSearchType) {
        this.modelSearchType = modelSearchType;
    }

    public void setMsgId(int msgId) {
        this.msgId = msgId;
    }

    public void setMsgtype(String msgtype) {
        this.msgtype = msgtype;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * Leaves msgId and modelSearchType at 0 and the three String fields at null, so a caller using
     * this constructor must set each value it needs through the setters.
     */
    public GetAllBindDeviceBean() {

    }
}
