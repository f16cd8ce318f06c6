package com.selsavex.lock.publiclibrary.mqtt.publishbean;

import java.io.Serializable;

/**
 * An MQTT request of the gateway protocol (and the device it addresses), as the builders send it:
 * who asks, the gateway and device, the function, its parameters; the reply fills returnCode and
 * returnData.
 */
public class SettingVideoLockAliveTime implements Serializable {
    private String msgtype;
    private int msgId;
    private String userId;
    private String deviceId;
    private String func;
    private ParamsBean params;
    private String timestamp;
    private int returnCode;

    public SettingVideoLockAliveTime() {
    }

    public SettingVideoLockAliveTime(String msgtype, int msgId, String userId, String deviceId, String func, ParamsBean params, String timestamp, int returnCode) {
        this.msgtype = msgtype;
        this.msgId = msgId;
        this.userId = userId;
        this.deviceId = deviceId;
        this.func = func;
        this.params = params;
        this.timestamp = timestamp;
        this.returnCode = returnCode;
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

    public ParamsBean getParams() {
        return params;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public int getReturnCode() {
        return returnCode;
    }

    public static class AliveTimeBean implements Serializable {
        private int[] days;
        private int start;
        private int end;
        private int[] weeks;
        private int startHour;
        private int startMinute;

        public AliveTimeBean() {
        }

        public AliveTimeBean(int[] days, int start, int end) {
            this.days = days;
            this.start = start;
            this.end = end;
        }

        public int[] getDays() {
            return days;
        }

        public void setDays(int[] days) {
            this.days = days;
        }

        public int getStart() {
            return start;
        }

        public void setStart(int start) {
            this.start = start;
        }

        public int getEnd() {
            return end;
        }

        public void setEnd(int end) {
            this.end = end;
        }

        public int[] getWeeks() {
            return weeks;
        }

        public void setWeeks(int[] weeks) {
            this.weeks = weeks;
        }

        public int getStartHour() {
            return startHour;
        }

        public void setStartHour(int startHour) {
            this.startHour = startHour;
        }

        public int getStartMinute() {
            return startMinute;
        }

        public void setStartMinute(int startMinute) {
            this.startMinute = startMinute;
        }
    }

    public static class ParamsBean implements Serializable {
        private int keepAlive;
        private AliveTimeBean aliveTimeBean;
        private int aliveTime;

        public ParamsBean() {
        }

        public ParamsBean(int keepAlive, AliveTimeBean aliveTimeBean) {
            this.keepAlive = keepAlive;
            this.aliveTimeBean = aliveTimeBean;
        }

        public int getKeepAlive() {
            return keepAlive;
        }

        public void setKeepAlive(int keepAlive) {
            this.keepAlive = keepAlive;
        }

        public AliveTimeBean getAliveTimeBean() {
            return aliveTimeBean;
        }

        public void setAliveTimeBean(AliveTimeBean aliveTimeBean) {
            this.aliveTimeBean = aliveTimeBean;
        }

        public int getAliveTime() {
            return aliveTime;
        }

        public void setAliveTime(int aliveTime) {
            this.aliveTime = aliveTime;
        }
    }
}
