package com.selsavex.lock.publiclibrary.mqtt.publishbean;

import java.io.Serializable;

/**
 * An MQTT request of the gateway protocol (and the device it addresses), as the builders send it:
 * who asks, the gateway and device, the function, its parameters; the reply fills returnCode and
 * returnData.
 */
public class GetBindGatewayListBean implements Serializable {
    private String userId;
    private String func;

    public GetBindGatewayListBean() {
    }

    public GetBindGatewayListBean(String userId, String func) {
        this.userId = userId;
        this.func = func;
    }

    public String getUserId() {
        return userId;
    }

    public String getFunc() {
        return func;
    }
}
