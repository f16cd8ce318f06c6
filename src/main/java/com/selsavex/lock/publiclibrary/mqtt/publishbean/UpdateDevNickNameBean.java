package com.selsavex.lock.publiclibrary.mqtt.publishbean;

import java.io.Serializable;

/**
 * An MQTT request of the gateway protocol (and the device it addresses), as the builders send it:
 * who asks, the gateway and device, the function, its parameters; the reply fills returnCode and
 * returnData.
 */
public class UpdateDevNickNameBean implements Serializable {
    private String func;
    private String userId;
    private String gwId;
    private String deviceId;
    private String nickName;

    public UpdateDevNickNameBean() {
    }

    public UpdateDevNickNameBean(String func, String userId, String gwId, String deviceId, String nickName) {
        this.func = func;
        this.userId = userId;
        this.gwId = gwId;
        this.deviceId = deviceId;
        this.nickName = nickName;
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

    public String getDeviceId() {
        return deviceId;
    }

    public String getNickName() {
        return nickName;
    }

}
