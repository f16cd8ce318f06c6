package com.selsavex.lock.publiclibrary.mqtt.publishresultbean;

import java.util.List;

/**
 * Reply to bindGatewayByUser: code "200" when the gateway is now bound to the user; data lists the
 * devices already joined to it and whether its media account is bound (meBindState 1).
 */
public class BindGatewayResultBean {
    private String func;
    private String code;
    private String msg;
    private DataBean data;

    public String getFunc() {
        return func;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<DeviceListBean> deviceList;
        private int meBindState;

        public List<DeviceListBean> getDeviceList() {
            return deviceList;
        }

        public int getMeBindState() {
            return meBindState;
        }

        /** A device joined to the gateway (a cat-eye or a zigbee lock). */
        public static class DeviceListBean {
            private String deviceId;
            private String device_type;
            private String nickName;

            public String getDeviceId() {
                return deviceId;
            }

            public String getDevice_type() {
                return device_type;
            }

            public String getNickName() {
                return nickName;
            }
        }
    }
}
