package com.selsavex.lock.publiclibrary.mqtt.publishbean;

import java.io.Serializable;

/**
 * An MQTT request of the gateway protocol (and the device it addresses), as the builders send it:
 * who asks, the gateway and device, the function, its parameters; the reply fills returnCode and
 * returnData.
 */
public class UpdateGatewayNickNameBean implements Serializable {
    private int msgId;
    private String func;
    private String userId;
    private String gwId;
    private String userId4;

    public UpdateGatewayNickNameBean() {
    }

    public UpdateGatewayNickNameBean(int msgId, String func, String userId, String gwId, String userId4) {
        this.msgId = msgId;
        this.func = func;
        this.userId = userId;
        this.gwId = gwId;
        this.userId4 = userId4;
    }

    public int getMsgId() {
        return msgId;
    }

    public String getFunc() {
        return func;
    }

    public String getUserId() {
        return userId;
    }

    public String getGwId() {
        return gwId;
    }

    public String getUserId4() {
        return userId4;
    }

}
