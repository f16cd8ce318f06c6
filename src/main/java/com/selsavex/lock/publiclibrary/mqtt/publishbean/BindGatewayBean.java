/*
 * Adds a message id and a device uuid to the user and gateway ids kept by the superclass, so one
 * object carries all four values.
 */
package com.selsavex.lock.publiclibrary.mqtt.publishbean;

public class BindGatewayBean extends GetBindGatewayListBean {

    private int msgId;
    private String devuuid;
    public BindGatewayBean(int msgId,String uid,String gwId,String devuuid) {
        super(uid,gwId);
        this.devuuid = devuuid;
        this.msgId = msgId;
    }

    public String getDevuuid() {
        return devuuid;
    }

    public int getMsgId() {

        return msgId;
    }

    public void setDevuuid(String devuuid) {
        this.devuuid = devuuid;
    }

    public void setMsgId(int msgId) {
        this.msgId = msgId;
    }
}
