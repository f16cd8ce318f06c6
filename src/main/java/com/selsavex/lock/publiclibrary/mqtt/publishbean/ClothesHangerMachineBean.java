package com.selsavex.lock.publiclibrary.mqtt.publishbean;

import java.io.Serializable;

/**
 * The MQTT requests of the clothes hanger (kind "KdsMxchipHanger"): read all its states, switch one
 * of its functions, move its rack.
 */
public class ClothesHangerMachineBean {
    public static class GetHangerAllStatus implements Serializable {
        private String msgtype;
        private int msgId;
        private String userId;
        private String deviceId;
        private String func;
        private Params params;
        private String func6;
        private String timestamp;

        public GetHangerAllStatus() {
        }

        public GetHangerAllStatus(String msgtype, int msgId, String userId, String deviceId, String func, Params params, String func6, String timestamp) {
            this.msgtype = msgtype;
            this.msgId = msgId;
            this.userId = userId;
            this.deviceId = deviceId;
            this.func = func;
            this.params = params;
            this.func6 = func6;
            this.timestamp = timestamp;
        }

        public String getMsgtype() {
            return msgtype;
        }

        public int getMsgId() {
            return msgId;
        }

        public String getUserId() {
            return userId;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public String getFunc() {
            return func;
        }

        public Params getParams() {
            return params;
        }

        public String getFunc6() {
            return func6;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public static class Params implements Serializable {

            public Params() {
            }
        }
    }

    public static class SetHangerLightingBean implements Serializable {
        private String msgtype;
        private int msgId;
        private String userId;
        private String deviceId;
        private String func;
        private SetHangerLightingParam param;
        private String func6;
        private String timestamp;

        public SetHangerLightingBean() {
        }

        public SetHangerLightingBean(String msgtype, int msgId, String userId, String deviceId, String func, SetHangerLightingParam param, String func6, String timestamp) {
            this.msgtype = msgtype;
            this.msgId = msgId;
            this.userId = userId;
            this.deviceId = deviceId;
            this.func = func;
            this.param = param;
            this.func6 = func6;
            this.timestamp = timestamp;
        }

        public String getMsgtype() {
            return msgtype;
        }

        public int getMsgId() {
            return msgId;
        }

        public String getUserId() {
            return userId;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public String getFunc() {
            return func;
        }

        public SetHangerLightingParam getParam() {
            return param;
        }

        public String getFunc6() {
            return func6;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public static class SetHangerLightingParam implements Serializable {
            private int single;

            public SetHangerLightingParam() {
            }

            public int getSingle() {
                return single;
            }

            public void setSingle(int single) {
                this.single = single;
            }
        }
    }

    public static class SetHangerMotorBean implements Serializable {
        private String msgtype;
        private int msgId;
        private String userId;
        private String deviceId;
        private String func;
        private SetHangerMotorParam param;
        private String func6;
        private String timestamp;

        public SetHangerMotorBean() {
        }

        public SetHangerMotorBean(String msgtype, int msgId, String userId, String deviceId, String func, SetHangerMotorParam param, String func6, String timestamp) {
            this.msgtype = msgtype;
            this.msgId = msgId;
            this.userId = userId;
            this.deviceId = deviceId;
            this.func = func;
            this.param = param;
            this.func6 = func6;
            this.timestamp = timestamp;
        }

        public String getMsgtype() {
            return msgtype;
        }

        public int getMsgId() {
            return msgId;
        }

        public String getUserId() {
            return userId;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public String getFunc() {
            return func;
        }

        public SetHangerMotorParam getParam() {
            return param;
        }

        public String getFunc6() {
            return func6;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public static class SetHangerMotorParam implements Serializable {
            private int action;

            public SetHangerMotorParam() {
            }

            public int getAction() {
                return action;
            }

            public void setAction(int action) {
                this.action = action;
            }
        }
    }
}
