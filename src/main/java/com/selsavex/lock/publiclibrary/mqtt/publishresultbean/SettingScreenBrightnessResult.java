package com.selsavex.lock.publiclibrary.mqtt.publishresultbean;

import java.io.Serializable;

/**
 * The lock's MQTT answer to a screen-brightness request: the result code (200 set, 201 refused)
 * and the params it took (screenLightLevel).
 */
public class SettingScreenBrightnessResult implements Serializable {
    private String msgtype;
    private int msgId;
    private String userId;
    private String wfId;
    private String func;
    private int code;
    private String timestamp;
    private ParamsBean params;

    public int getCode() {
        return code;
    }

    public ParamsBean getParams() {
        return params;
    }

    public static class ParamsBean implements Serializable {
        private int screenLightLevel;

        public int getscreenLightLevel() {
            return screenLightLevel;
        }
    }

    @Override
    public String toString() {
        return "SettingScreenBrightnessResult{msgtype='" + msgtype + "', msgId=" + msgId + ", userId='" + userId
                + "', wfId='" + wfId + "', func='" + func + "', code=" + code + ", timestamp='" + timestamp + "'}";
    }
}
