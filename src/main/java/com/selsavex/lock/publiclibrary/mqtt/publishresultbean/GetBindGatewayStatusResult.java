package com.selsavex.lock.publiclibrary.mqtt.publishresultbean;

import java.io.Serializable;

/**
 * The "gatewayState" notice a gateway publishes over MQTT: its id (devuuid) and its state.
 */
public class GetBindGatewayStatusResult implements Serializable {
    private String msgtype;
    private String func;
    private String devuuid;
    private DataBean data;

    public String getFunc() {
        return func;
    }

    public String getDevuuid() {
        return devuuid;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String state;

        public String getState() {
            return state;
        }
    }
}
